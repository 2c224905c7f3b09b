/*
 * Renders the site-to-site pages with Webacc.open and checks their text with has. A list of
 * services leads to a properties frameset of tabs, members and buttons, then to member,
 * general-setting and traffic-rule forms and their popups. Each test pairs input keys with the
 * fragments they must produce, and above all with the merge and next-state parts each button
 * builds into its webacc request. Tests share no state.
 */
package vpn;

import static host.Webacc.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import host.Webacc;

/** The site-to-site jobs, through webacc. */
class SiteToSiteJobsTest {

    @Test
    void siteToSiteListShowsTheServicesOfTheContext() throws Exception {
        // Each service name becomes a Modify link whose onclick returns false, so the anchor
        // itself does not navigate.
        String page = Webacc.open("vpn.S2SList", "S2SListLength", "2",
                "S2SServiceName.0", "SiteA", "S2SServiceName.1", "SiteB");
        has(page, "Modify('SiteA'); return false\" class=\"mediumtext\">SiteA</a>", "<tr bgcolor=\"#efeee9\">",
                "Modify('SiteB')", "&merge=vpn.S2SMemberList&error=dev.GenErr&User.context=ctx1&nextState=S2SMemberList",
                "&merge=vpn.S2SList&error=dev.GenErr&User.context=ctx1&nextState=UpdateS2SList");
    }

    @Test
    void propertiesFramesetWithTabsMembersAndButtons() throws Exception {
        // The frameset loads S2SListFr2 for members and S2SButtons with FrameDummyState.
        // S2SListFr1 carries the profile in an S2SProfile input with the value SiteA.
        has(Webacc.open("vpn.S2SMemberList"), "<FRAME name=\"TopFrame\"",
                "nextState=S2SMembers&merge=vpn.S2SListFr2", "nextState=FrameDummyState&merge=vpn.S2SButtons");
        has(Webacc.open("vpn.S2SListFr1", "S2SProfile", "SiteA"), "name=\"S2SProfile\"", "Value=\"SiteA\"",
                "&merge=vpn.S2SThirdPartyTrafficRules&error=dev.GenErr&User.context=ctx1&nextState=ShowThirdPartyTrafficRules");
        // Each Delete call carries the member's role, and the page script tests masterSlave
        // against "Master".
        String members = Webacc.open("vpn.S2SListFr2", "S2SListLength", "2",
                "MemberName.0", "Alpha", "MasterSlave.0", "Master", "MemberName.1", "Beta", "MasterSlave.1", "Slave");
        has(members, "Delete('Alpha', 'Master')", "Delete('Beta', 'Slave')", "if(masterSlave == \"Master\")",
                "&merge=vpn.S2SListFr2&error=dev.GenErr&User.context=ctx1&nextState=DeleteMember",
                "&merge=vpn.S2SListFr2&error=dev.GenErr&User.context=ctx1&nextState=SyncMembers",
                "&merge=vpn.AddSiteMem&error=dev.GenErr&User.context=ctx1&nextState=AddSiteMem");
        // callingHtt picks the OK target. add merges VPNConf with confirmCreateState and never
        // uses putState. modify uses putState and merges back to S2SList.
        String add = Webacc.open("vpn.S2SButtons", "callingHtt", "add");
        has(add, "strURL += \"&merge=vpn.VPNConf\";", "&nextState=confirmCreateState");
        assertFalse(add.contains("&nextState=putState"), add);
        has(Webacc.open("vpn.S2SButtons", "callingHtt", "modify"), "&nextState=putState",
                "strURL += \"&merge=vpn.S2SList\";");
    }

    @Test
    void generalSettingsShowTheTopologyAndIntervals() throws Exception {
        // Topology 1 checks star and ConnProp 0 checks one, while ConnProp 1 in the server details
        // checks both. updateHrs 2 fills UpdateIntervalHrs.
        String page = Webacc.open("vpn.S2SGeneral", "Topology", "1", "ConnProp", "0", "updateHrs", "2");
        has(page, "value=\"star\" onChange=\"javascript:setChanged();\" checked",
                "value=\"one\" onChange=\"javascript:setChanged();\" checked", "name=\"UpdateIntervalHrs\"",
                "value=\"2\"", "&merge=vpn.S2SGeneral&error=dev.GenErr&nextState=SaveGeneralParameters");
    }

    @Test
    void modifyMemberAppliesItsSettings() throws Exception {
        // bm false checks EnableNonBmVpn, and AuthMethod 3 checks its radio. The one network pair
        // shows its address. Saving goes back to S2SListFr2, where S2SConfig's save goes to
        // NewServer.
        String page = Webacc.open("vpn.S2SModify", "bm", "false", "AuthMethod", "3",
                "ProNetLength", "2", "Pronet.0", "10.2.0.0", "Pronet.1", "255.255.0.0");
        has(page, "name=EnableNonBmVpn type=checkbox  value=\"true\"  checked", "name=\"AuthMethod\" checked  value=\"3\"",
                ">10.2.0.0</td>", "removeProNet(1-1)",
                "&merge=vpn.S2SListFr2&error=dev.GenErr&nextState=SaveS2SMember",
                "&merge=vpn.AddProNetPopUp&error=dev.GenErr&nextState=AddProNet",
                "name=EnableRIP  type=checkbox  value=\"true\" onChange");
    }

    @Test
    void addSiteMemberPicksAServerForTheMemberForm() throws Exception {
        // The server picker carries an alert asking for a selection and an example name. OK goes
        // on to S2SModify, and Cancel returns to S2SListFr2.
        String page = Webacc.open("vpn.AddSiteMem");
        has(page, "OSSelect('ServerName','','NCP Server')", "alert(\"Select a server.\")", "Example: VPNServer.Sales.Acme",
                "&merge=vpn.S2SModify&error=dev.GenErr&nextState=ModifyMember",
                "strURL += \"&merge=vpn.S2SListFr2\";", "strURL += \"&nextState=Cancel\";");
    }

    @Test
    void trafficRulesListAndRuleForm() throws Exception {
        // CheckedRuleIndex 0 checks the first SR radio. The rule count of two is spliced into the
        // guard as the text 2-2, which the browser evaluates. Default is shown without an edit
        // link, and DefaultRuleEncryption Deny selects its option.
        String rules = Webacc.open("vpn.S2STrafficRules", "ElementVector.Count", "2", "CheckedRuleIndex", "0",
                "RuleDesc.0", "Web", "RuleEnable.0", "1", "RuleDesc.1", "Default", "DefaultRuleEncryption", "Deny");
        has(rules, "name=\"SR\"   checked   value=0", "editRule(0);return false\">Web", "&nbsp;&nbsp;Default",
                "<OPTION VALUE=\"Deny\" SELECTED>", "if(parseInt(document.MainForm.CheckedIndex.value)>=2-2)",
                "strURL += \"&S2STRNextState=TRMoveUp\";", "strURL += \"&S2STRNextState=TRDelete\";");
        // IpProtocol 17, Encryption DES and Action 2 each select their input. The fragment keeps
        // the page's space after VALUE=, so spacing must match exactly.
        String rule = Webacc.open("vpn.AddS2STR", "Encryption", "DES", "IpProtocol", "17", "Action", "2",
                "ServiceProfilesCount", "1", "ServiceProfileNames.0", "Web");
        has(rule, "NAME=\"IPProtocol\" VALUE=\"17\" CHECKED", "<OPTION VALUE=\"DES\" SELECTED>",
                "NAME=\"ActionType\" VALUE= \"2\" CHECKED", "<OPTION VALUE=\"Web\">Web",
                "strURL += \"&S2STRNextState=finishS2STrafficRulesState\";");
    }

    @Test
    void thirdPartyTrafficRulesWithTheirSourceDestinationAndHostWindows() throws Exception {
        // The one rule links through editRule(0), with its source and destination descriptions in
        // their own cells.
        String rules = Webacc.open("vpn.S2SThirdPartyTrafficRules", "ElementVector.Count", "1",
                "RuleDesc.0", "Partner", "SourceDesc.0", "Branch", "DestinationDesc.0", "Office", "DefaultRuleCount", "0");
        has(rules, "editRule(0);return false\">Partner</a>", ">Branch</td>", ">Office</td>",
                "strURL += \"&merge=vpn.AddS2SThirdPartyTR\";");
        // SourceServerApplies 2 checks SourceServerType 2. The source IP and the network pair show
        // as cells. The rule page opens source, destination and host popups.
        String rule = Webacc.open("vpn.AddS2SThirdPartyTR", "SourceServerApplies", "2", "SourceIPCount", "1",
                "SourceIP.0", "10.3.0.1", "ProNetLength", "2", "Pronet.0", "10.4.0.0", "Pronet.1", "255.255.0.0",
                "Encryption", "RC5");
        has(rule, "NAME=\"SourceServerType\" VALUE=\"2\" CHECKED", "<NOBR>10.3.0.1</NOBR>", ">10.4.0.0</td>",
                "<OPTION VALUE=\"RC5\" SELECTED>", "merge=vpn.AddThirdPartySourcePopUp",
                "merge=vpn.AddThirdPartyDestinationPopUp", "merge=vpn.C2SAddHostPopUp",
                "strURL += \"&S2STRNextState=finishS2SThirdPartyTrafficRulesState\";");
        // Edit true is echoed into the Edit input and sets the source popup's next state to
        // ModifyThirdPartySource. The popup finishes by submitting the opener's MainForm.
        has(Webacc.open("vpn.AddThirdPartySourcePopUp", "Edit", "true"), "NAME=Edit  defaultvalue=\"0\" VALUE=\"true\"",
                "strURL += \"&S2STRNextState=ModifyThirdPartySource\";", "opener.document.MainForm.submit();");
        // With Edit false, the destination popup uses DestinationHostAdd and also submits the
        // opener's form.
        has(Webacc.open("vpn.AddThirdPartyDestinationPopUp", "Edit", "false"),
                "strURL += \"&S2STRNextState=DestinationHostAdd\";", "opener.document.MainForm.submit();");
        // HostType 2 selects option 2. This popup sets TRNextState rather than the S2STRNextState
        // the other popups use.
        has(Webacc.open("vpn.C2SAddHostPopUp", "HostType", "2"), "<OPTION VALUE=\"2\" SELECTED >",
                "strURL += \"&TRNextState=HostModify\";");
    }
}
