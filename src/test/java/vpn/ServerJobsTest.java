package vpn;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import host.Webacc;

/** The VPN server configuration jobs, through webacc. */
class ServerJobsTest {

    @Test
    void memberListShowsTheServersOfTheContext() throws Exception {
        String page = Webacc.open("vpn.MemberList", "MemListLength", "2",
                "ServerName.0", "Alpha", "Enabled.0", "1", "S2SMemberCount.0", "0",
                "ServerName.1", "Beta", "Enabled.1", "2", "S2SMemberCount.1", "1");
        assertTrue(page.contains(">Alpha</a>"), page);
        assertTrue(page.contains(">Beta</a>"), page);
        assertTrue(page.contains("&merge=vpn.EditMember&error=dev.GenErr&User.context=ctx1&nextState=Modify"), page);
        assertTrue(page.contains("action=\"webacc?"), page);
    }
}
