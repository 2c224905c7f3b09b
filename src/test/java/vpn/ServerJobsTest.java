/*
 * Renders each VPN server job page from a page name and alternating key and value strings, then
 * hands the page text and the expected fragments to has. Indexed keys such as ServerName.0,
 * together with a length key, describe list rows. The fragments tie each input to where it shows:
 * names in links, flags as checked inputs, and the merge, error and nextState parts each button
 * submits. Tests share no state.
 */
package vpn;

import static host.Webacc.has;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import host.Webacc;

/** The VPN server configuration jobs, through webacc. */
class ServerJobsTest {

    @Test
    void memberListShowsTheServersOfTheContext() throws Exception {
        // Beta, with Enabled 2 and three site-to-site members, appears as Delete('Beta','2','3').
        // subtreeLevel true shows as a checked checkbox.
        String page = Webacc.open("vpn.MemberList", "MemListLength", "2", "subtreeLevel", "true",
                "ServerName.0", "Alpha", "Enabled.0", "1", "S2SMemberCount.0", "0",
                "ServerName.1", "Beta", "Enabled.1", "2", "Service.1", "65536", "S2SMemberCount.1", "3");
        has(page, ">Alpha</a>", ">Beta</a>", "NAME=\"subtreeLevel\" checked",
                "Delete('Beta','2','3')", "Master&nbsp;",
                "&merge=vpn.BrowseServer&error=dev.GenErr&User.context=ctx1&nextState=Add",
                "&merge=vpn.EditMember&error=dev.GenErr&User.context=ctx1&nextState=Modify",
                "&merge=vpn.MemberList&error=dev.GenErr&User.context=ctx1&nextState=UpdateServerList",
                "&nextState=deleteSiteAndClient", "confirm(\"Delete the selected VPN server?\")",
                "action=\"webacc?");
    }

    @Test
    void browseServerPicksAnNcpServerForTheNewServer() throws Exception {
        String page = Webacc.open("vpn.BrowseServer");
        // The handler is written with apostrophe entities and turned back into plain quotes by
        // replace, so the fragment sought is OSSelect('ServerName','','NCP Server').
        has(page, "OSSelect(&#39;ServerName&#39;,&#39;&#39;,&#39;NCP Server&#39;)".replace("&#39;", "'"),
                "&merge=vpn.NewServer&error=dev.GenErr&nextState=NewServer", "alert(\"Select a server.\")");
    }

    @Test
    void newServerWithItsCertificatesSiteToSiteAndNetworks() throws Exception {
        // S2Scheck and mastercheck of 1 give the checked master radio of value 1 and an S2SCreated
        // of 1. The single certificate row links by its subject CN=Slave1. PFS 2 is expected
        // although no input names it.
        String server = Webacc.open("vpn.NewServer", "S2Scheck", "1", "mastercheck", "1",
                "CertCount", "1", "CertSubName.0", "CN=Slave1", "AltName.0", "slave1.example");
        has(server, "name=\"master\" type=\"radio\" value=\"1\" checked", "name=S2SCreated value=\"1\"",
                ">CN=Slave1</a>", "&merge=vpn.VPNConf&error=dev.GenErr&nextState=NewServerFinished",
                "merge=vpn.SlaveAddCertNewServer", "name=\"PFS\" value=\"2\">");
        // AltType EMAIL selects its option, and SubEnable 1 checks SubNameEnabled. The certificate
        // page returns to NewServer.
        String certificate = Webacc.open("vpn.SlaveAddCertNewServer", "AltType", "EMAIL", "SubEnable", "1");
        has(certificate, "<OPTION VALUE=\"EMAIL\" SELECTED>", "NAME=\"SubNameEnabled\" VALUE=\"1\" CHECKED",
                "strURL +=\"&merge=vpn.NewServer\"", "&nextState=AddServerCertificateNewServer");
        // Dns 3 is the checked AltType radio of value 3. Pronet entries come as address and mask
        // pairs, so ProNetLength 2 is one network row, whose removal call reads removeProNet(1-1).
        String siteToSite = Webacc.open("vpn.S2SConfig", "NewServer", "true", "Dns", "3",
                "ProNetLength", "2", "Pronet.0", "10.1.0.0", "Pronet.1", "255.255.0.0");
        has(siteToSite, "name=\"AltType\" checked  value=\"3\"", ">10.1.0.0</td>", ">255.255.0.0</td>",
                "removeProNet(1-1)", "&merge=vpn.NewServer&error=dev.GenErr&nextState=SaveS2SMember",
                "merge=vpn.AddProNetPopUp&error=dev.GenErr&nextState=AddProNet",
                "name=EnableRIP  type=checkbox  value=\"true\">");
        // The popup copies each octet field into the opener's PROIP inputs and calls
        // opener.addProNet.
        String network = Webacc.open("vpn.AddProNetPopUp", "IP.0", "10", "IPM.0", "255");
        has(network, "opener.addProNet();", "opener.document.forms[0].PROIP[3].value = document.ProNetForm.IP[3].value;");
    }

    @Test
    void editMemberSavesTheServerConfiguration() throws Exception {
        // Here S2Scheck 1 checks the master radio of value 3, where NewServer checks value 1 for
        // the same input. formChanged true is carried in a FormChanged field.
        String page = Webacc.open("vpn.EditMember", "ServerName", "Alpha", "S2Scheck", "1", "formChanged", "true");
        has(page, "name=\"master\" type=\"radio\" value=\"3\" checked",
                "&merge=vpn.VPNConf&error=dev.GenErr&nextState=SaveServerConfig",
                "name=\"FormChanged\" value=\"true\"", "merge=vpn.SlaveAddCertServerDetails",
                "name=\"PFS\" value=\"2\" onChange");
        String certificate = Webacc.open("vpn.SlaveAddCertServerDetails", "AltType", "IPADDRESS");
        has(certificate, "<OPTION VALUE=\"IPADDRESS\" SELECTED>", "merge=vpn.EditMember",
                "&nextState=AddServerCertificateState");
    }

    @Test
    void serverDetailsShowItsServicesRulesAndMembers() throws Exception {
        // currentProfile none renders None on its own line after twelve spaces. The fragment
        // includes that indentation and both newlines, so it must match the page's layout exactly.
        String clientToSite = Webacc.open("vpn.C2SDetails", "ServerName", "Alpha", "currentProfile", "none");
        has(clientToSite, "Client-to-site details for&nbspAlpha", "\n            None\n", "&nextState=attachState");
        // Topology 1 and ConnProp 1 show as the star and both radios, each checked and disabled.
        String siteToSite = Webacc.open("vpn.S2SDetails", "ServerName", "Alpha", "Topology", "1", "ConnProp", "1");
        has(siteToSite, "value=\"star\" checked disabled", "value=\"both\" checked disabled",
                "&merge=vpn.MemDetails&error=dev.GenErr&nextState=MemberDetails",
                "&merge=vpn.TrafficRulesDet&error=dev.GenErr&nextState=S2STrafficRulesDetails");
        // RuleEnable 1 shows as Yes. The cells end with &nbsp;.
        String rules = Webacc.open("vpn.TrafficRulesDet", "ElementVector.Count", "1",
                "RuleEnable.0", "1", "RuleDesc.0", "Allow web", "ServiceDesc.0", "HTTP", "ActionDesc.0", "Encrypt");
        has(rules, "Allow web&nbsp;", "HTTP&nbsp;", "Yes", "&merge=vpn.S2SDetails&error=dev.GenErr&nextState=S2SDetailsOnOK");
        // Two rows with their addresses and roles. A row with the #efeee9 background is expected
        // among them.
        String members = Webacc.open("vpn.MemDetails", "ServerName", "Alpha", "S2SListLength", "2",
                "MemberName.0", "Alpha", "IPAddress.0", "10.0.0.1", "MasterSlave.0", "Master",
                "MemberName.1", "Beta", "IPAddress.1", "10.0.0.2", "MasterSlave.1", "Slave");
        has(members, "Site-to-Site Details&nbspAlpha", "10.0.0.2&nbsp;", "<tr bgcolor=\"#efeee9\">", "Slave&nbsp;",
                "&merge=vpn.S2SDetails&error=dev.GenErr&nextState=S2SDetailsOnOK");
        // No MemberName.2 text may appear, so the listing stops at S2SListLength rather than
        // showing an unfilled key.
        assertFalse(members.contains("MemberName.2"));
    }

    @Test
    void vpnConfShowsTheResultOfASave() throws Exception {
        String page = Webacc.open("vpn.VPNConf", "GeneralMsg.Mode", "success", "GeneralMsg.MsgTitle", "Saved");
        has(page, "Saved", "dev/success32.gif", "webacc?taskId=task1\\u0026taskComplete=true\\u0026User.context=ctx1");
    }
}
