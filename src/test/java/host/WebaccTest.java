package host;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WebaccTest {

    @Test
    void unknownPageGoesToTheErrorPageNamedByError() throws Exception {
        String page = Webacc.open("vpn.NoSuchPage", "error", "dev.GenErr");
        assertTrue(page.contains("class=\"errorhead\""), page);
        assertTrue(page.contains("vpn.NoSuchPage"), page);
    }
}
