/*
 * Drives each client-to-site page through webacc, passing request parameters as the conduit values
 * the page reads. Each test then checks fragments of the rendered HTML, such as row links, checked
 * inputs, and the merge and nextState values the page's scripts post to. The expected strings
 * depend both on the string tables, for example "No hosts defined", and on the fixed task1 and
 * ctx1 that the harness adds to every request. Tests share one server, but each request has its
 * own session, so no test depends on another's order.
 */
package vpn;

import static host.Webacc.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import host.Webacc;

/** The client-to-site jobs, through webacc. */
class ClientToSiteJobsTest {

    @Test
    void clientToSiteListShowsTheServicesOfTheContext() throws Exception {
        // Profiles.Count 2 gives two rows. The fragments check that row 0 is an edit link labelled
        // Sales and that row 1 has a remove handler.
        String page = Webacc.open("vpn.C2SMain", "Profiles.Count", "2", "ProfileName.0", "Sales",
                "ProfileName.1", "Staff", "SubContext", "Acme", "SubTreeLevelSearch", "1");
        has(page, "edit(0);return false\" class=\"mediumtext\">Sales</a>", "remove(1);return false",
                "name=\"SubContext\" size=\"30\" MAXLENGTH=\"255\" value=\"Acme\"",
                "name=\"SubTreeLevelSearch\" value=\"1\" checked", "confirm(\"Delete the selected client-to-site service?\")",
                "refreshPage(\"vpn.C2SEditFrame\",\"editState\")", "refreshPage(\"vpn.C2SMain\",\"UpdateCSListState\")",
                "refreshPage(\"vpn.C2SMain\",\"deleteState\")", "goToPage(\"vpn.AddC2SService\",\"vpn.C2SMain\",\"FrameDummyState\")");
    }

    @Test
    void editFramesetWithTabsAndButtons() throws Exception {
        // The edit frameset passes CheckedIndex on to each frame it loads, and C2SEditFr1 keeps it
        // on its tab links.
        has(Webacc.open("vpn.C2SEditFrame", "CheckedIndex", "1"),
                "&nextState=editState&merge=vpn.C2SEditFr1&CheckedIndex=1", "&nextState=editState&merge=vpn.C2SGeneral&CheckedIndex=1",
                "&nextState=C2SFrameDummyState&merge=vpn.Buttons");
        has(Webacc.open("vpn.C2SEditFr1", "name", "Sales", "CheckedIndex", "1"), "name=\"ProfileName\"", "value=\"Sales\"",
                "&merge=vpn.DnsSlp&error=dev.GenErr&User.context=ctx1&nextState=ShowDnsSlpState&CheckedIndex=1",
                "&merge=vpn.C2SGeneral&error=dev.GenErr&User.context=ctx1&nextState=ShowGeneral&CheckedIndex=1",
                "&merge=vpn.C2SLdap");
        // callingHtt selects the button bar's action. With add, the bar posts to
        // confirmCreateState and must not contain putState; with modify, it does.
        String add = Webacc.open("vpn.Buttons", "callingHtt", "add");
        has(add, "strURL += \"&merge=vpn.VPNConf\";", "strURL += \"&error=vpn.GenC2SErr\";", "&nextState=confirmCreateState",
                "strURL += \"&merge=vpn.C2SMain\";");
        assertFalse(add.contains("&nextState=putState"), add);
        has(Webacc.open("vpn.Buttons", "callingHtt", "modify"), "&nextState=putState");
    }

    @Test
    void newServiceFramesetWithItsHeader() throws Exception {
        String frames = Webacc.open("vpn.AddC2SService");
        has(frames, "<FRAMESET rows=\"150,*,40\"", "<FRAME name=\"TopFrame\"", "&nextState=FrameDummyState&merge=vpn.C2SFr1",
                "<FRAME name=\"BottomFrame\"", "&nextState=ShowGeneral&merge=vpn.C2SGeneral",
                "<FRAME name=\"ButtonFrame\"", "&nextState=C2SFrameDummyState&merge=vpn.Buttons");
        // Unlike the edit frameset, the new-service frameset writes no CheckedIndex into any frame
        // URL.
        assertFalse(frames.contains("CheckedIndex"), frames);
        has(Webacc.open("vpn.C2SFr1", "ProfileName", "Guests"), "New Client-to-Site Service", "value=\"Guests\"",
                "&merge=vpn.C2SGeneral&error=dev.GenErr&User.context=ctx1&nextState=ShowGeneral");
    }

    @Test
    void generalSettingsWithTheAddressPool() throws Exception {
        String page = Webacc.open("vpn.C2SGeneral", "keepAlive", "1", "IPVectorCount", "0", "PoolIPVectorCount", "1",
                "PoolHostType.0", "Range", "PoolIPVector.0", "10.5.0.1", "PoolIPEnd.0", "10.5.0.9");
        has(page, "name=\"KeepAlive\" value=\"1\"  onClick=\"javascript:keepAliveClicked();\" onChange=\"javascript:setChanged(); \" checked",
                "<NOBR>10.5.0.9</NOBR>", "editPoolEntry(0)", "&merge=vpn.C2SAddAddressPoolPopUp&error=dev.GenErr&User.context=ctx1&nextState=AddIPState",
                "&merge=vpn.C2SGeneral&error=dev.GenErr&User.context=ctx1&nextState=saveGeneral");
        // PoolIPVectorCount 1 draws the entry, so the empty-list text must be absent. The next
        // call, with count 0, must show it.
        assertFalse(page.contains("No hosts defined"), "a pool with an entry shows no empty row");
        has(Webacc.open("vpn.C2SGeneral", "PoolIPVectorCount", "0"), "No hosts defined");
        has(Webacc.open("vpn.C2SAddAddressPoolPopUp", "PoolHostType", "1"), "<OPTION VALUE=\"1\" SELECTED >",
                "strURL += \"&merge=vpn.C2SGeneral\";", "strURL += \"&nextState=IPModify\";");
    }

    @Test
    void trafficRulesWithTheRuleFormAndItsWindows() throws Exception {
        // Two traffic rules. DefaultRuleEncryption Encrypt must preselect that option, and both
        // the add state and the move-down state must be wired.
        String rules = Webacc.open("vpn.C2STrafficRules", "ElementVector.Count", "2", "RuleDesc.0", "Web",
                "User.0", "Staff", "RuleDesc.1", "Default", "DefaultRuleEncryption", "Encrypt");
        has(rules, "edit(0);return false;\">Web</a>", ">Staff</td>", "<OPTION VALUE=\"Encrypt\" SELECTED>",
                "strURL += \"&TRNextState=addTRState\";", "strURL += \"&TRNextState=TRMoveDown\";");
        String rule = Webacc.open("vpn.AddTR", "RuleEnable", "1", "IPVectorCount", "1", "HostType.0", "Host",
                "IPVector.0", "10.6.0.1", "Encryption", "3DES", "UserCount", "1", "UserName.0", "CN=Ann");
        has(rule, "name=\"RuleEnabled\" VALUE=\"1\" CHECKED", "<NOBR>10.6.0.1</NOBR>", "CN=Ann</NOBR>",
                "<OPTION VALUE=\"3DES\" SELECTED> 3DES", "strURL += \"&TRNextState=finishTrafficRulesState\";",
                "merge=vpn.C2SAddHostPopUp&error=dev.GenErr&User.context=ctx1&TRNextState=AddHostState",
                "merge=vpn.C2SCertificateUserPopUp&error=dev.GenErr&User.context=ctx1&TRNextState=CertificateUserState");
        has(Webacc.open("vpn.C2SAddHostPopUp", "Edit", "false"), "strURL += \"&merge=vpn.AddTR\";",
                "strURL += \"&TRNextState=HostAdd\";");
        has(Webacc.open("vpn.C2SCertificateUserPopUp", "Type", "Email", "SubEnable", "1"),
                "<OPTION VALUE=\"Email\" SELECTED>", "NAME=\"SubNameEnabled\" VALUE=\"1\" onClick=\"javascript:updateSubfield()\" CHECKED",
                "strURL += \"&TRNextState=AddCertificateState\";");
    }

    @Test
    void authenticationRulesWithTheRuleForm() throws Exception {
        // CheckedRuleIndex 0 must check the radio button of rule 0.
        String rules = Webacc.open("vpn.C2SAuthRules", "AuthRules.Count", "1", "AuthRuleDesc.0", "Staff",
                "AuthUser.0", "Ann", "CheckedRuleIndex", "0");
        has(rules, "NAME=\"SR\"  checked  VALUE=0", "edit(0);return false;\">Staff", ">Ann</td>",
                "strURL += \"&ARNextState=ARMoveUp\";", "confirm(\"Delete the selected rule?\")");
        // NMASGrade 12 and userApplies 1 must select option 12 and check the user type box.
        has(Webacc.open("vpn.AddAR", "NMASGrade", "12", "userApplies", "1"), "<OPTION  value=12 selected>",
                "NAME=\"usertype\" VALUE=\"1\" CHECKED", "strURL += \"&ARNextState=finishAuthenticationRulesState\";");
    }

    @Test
    void dnsAndSlpServersWithTheAddressWindow() throws Exception {
        // Two DNS addresses and no SLP addresses, so the DNS table has rows and the SLP table
        // shows the empty-list row between &lt; and &gt;.
        String page = Webacc.open("vpn.DnsSlp", "DNSIPVectorCount", "2", "DNSIPVector.0", "10.8.0.1",
                "DNSIPVector.1", "10.8.0.2", "SLPIPVectorCount", "0");
        has(page, "<FORM name=\"MainForm\" method=post", "NAME=\"IP4\"", "NAME=\"Edit\"", "NAME=\"FormChanged\" VALUE=\"false\"",
                "<NOBR>10.8.0.1</NOBR>", "<TR bgcolor=\"#ffffff\">", "&lt;No hosts defined&gt;",
                "merge=vpn.C2SAddDnsSlpPopUp&error=dev.GenErr&User.context=ctx1&nextState=dummyState&IpType=\" + ipType",
                "AddPopUp('DNS')", "AddPopUp('SLP')");
        // With IpType SLP, the window titles itself for SLP and carries the existing SLP address
        // in a hidden field. Its post returns to vpn.DnsSlp with nextState SLPAdd.
        has(Webacc.open("vpn.C2SAddDnsSlpPopUp", "IpType", "SLP", "showTitle", "SLP", "SLPIPVectorCount", "1",
                "SLPIPVector.0", "10.7.0.1"), "Add SLP Server", "name = \"SLPIPHidden\" value =\"10.7.0.1\"",
                "strURL += \"&merge=vpn.DnsSlp\";", "strURL += \"&nextState=SLPAdd\";");
    }

    @Test
    void profilesAndServerDetails() throws Exception {
        // One traffic rule and zero authentication rules: the rule is listed and the empty-rules
        // text is shown.
        String page = Webacc.open("vpn.C2SProfiles", "name", "Sales", "ElementVector.Count", "1",
                "RuleDesc.0", "Web", "AuthRules.Count", "0");
        has(page, "Client-to-Site Profiles Sales", "<NOBR>Web&nbsp</NOBR>", "No authentication rules defined",
                "&merge=vpn.C2SDetails&error=dev.GenErr&User.context=ctx1&nextState=closedetailsState");
        has(Webacc.open("vpn.C2SDetails", "currentProfile", "Sales", "NewServer", "true"), "Sales",
                "name=\"NewServer\" value=\"true\"", "strURL += \"vpn.C2SProfiles\"");
    }

    @Test
    void ruleCompleteAsksForAnotherNameOrShowsTheMessagePage() throws Exception {
        // Duplicate true with a Traffic rule asks for a new name and posts to the duplicate-finish
        // state. Duplicate false shows the message page with a back link instead.
        has(Webacc.open("vpn.RuleComplete", "Duplicate", "true", "RuleDesc", "Web", "ruleType", "Traffic"),
                "A rule named &nbsp;  <i> Web  </I> &nbsp; already exists.", "NAME=\"RuleDescription\"",
                "strURL += \"&TRNextState=finishTrafficRulesStateDuplicate\";");
        has(Webacc.open("vpn.RuleComplete", "Duplicate", "false"), "class=\"errorhead\"", "javascript:history.back()");
    }

    @Test
    void errorPageAfterAFailedSaveGoesBackToTheTask() throws Exception {
        // c2sModifyIndex 2 must come back as CheckedIndex=2 in the URL that returns to the edit
        // frameset, together with the merge and nextState given in GeneralMsg.
        String page = Webacc.open("vpn.GenC2SErr", "GeneralMsg.Mode", "error", "GeneralMsg.MsgTitle", "Save failed",
                "GeneralMsg.merge", "vpn.C2SEditFrame", "GeneralMsg.nextState", "editState", "c2sModifyIndex", "2");
        has(page, "<FONT class=errorhead>Save failed</FONT>", "strURL += \"&merge=vpn.C2SEditFrame\";",
                "strURL += \"&nextState=editState\";", "strURL += \"&CheckedIndex=2\";");
    }
}
