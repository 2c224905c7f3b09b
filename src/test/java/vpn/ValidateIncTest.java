/*
 * Extracts the script of the rendered Validate_inc page on the first test only, then evaluates it
 * for every test in a fresh Rhino scope after a small harness. The harness defines navigator, an
 * alert that records into alerts, and a field builder that gives each input a name. run clears
 * alerts and evaluates one call, and check compares the call's truthiness and its one alert text
 * with the expected ones. octets builds the four named fields most IP checks take.
 */
package vpn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;

import host.Webacc;

/**
 * The shared field checks of vpn/Validate_inc.jsp, run as a browser runs them: its script rendered
 * through webacc, evaluated with Rhino, called with small field objects.
 */
class ValidateIncTest {

    /**
     * Static, so the texts and the extracted script are loaded once and reused by later tests in
     * the same JVM.
     */
    private static final Properties TEXTS = new Properties();
    private static String script;

    private Context context;
    private ScriptableObject scope;
    private final List<String> alerts = new ArrayList<>();

    @BeforeEach
    void loadScript() throws Exception {
        // script stays null until an extraction succeeds, so a test that fails while rendering
        // leaves the loading to the next one.
        if (script == null) {
            try (InputStream in = ValidateIncTest.class.getClassLoader().getResourceAsStream("VpnResources.properties")) {
                TEXTS.load(in);
            }
            String page = Webacc.open("vpn.Validate_inc");
            // The page must contain a lowercase <script> tag with no attributes. Only the text up
            // to the first </script> after it is kept.
            int start = page.indexOf("<script>");
            script = page.substring(start + "<script>".length(), page.indexOf("</script>", start));
        }
        context = Context.enter();
        scope = context.initStandardObjects();
        ScriptableObject.putProperty(scope, "alerts", alerts);
        // field takes a name because the checks read it: the same bad value draws a different
        // alert under the IP prefix than under MIP, SMIP or FMIP.
        context.evaluateString(scope, "var navigator = { appName: 'Netscape' };"
                + "function alert(message) { alerts.add(String(message)); }"
                + "function field(name, value) { return { name: name, value: value, focus: function() {}, select: function() {} }; }",
                "harness", 1, null);
        // The page script is evaluated after the harness, so navigator and alert exist before any
        // of its top-level code runs.
        context.evaluateString(scope, script, "Validate_inc", 1, null);
    }

    @AfterEach
    void exit() {
        Context.exit();
    }

    /**
     * Alerts are cleared first, so a check sees only what this call raised.
     */
    private Object run(String call) {
        alerts.clear();
        return context.evaluateString(scope, call, "call", 1, null);
    }

    /**
     * Context.toBoolean applies JavaScript truthiness, so a result of 1 or a non-empty string
     * counts as true. A null alertKey demands no alert at all; otherwise exactly one alert with
     * that key's text.
     */
    private void check(String call, boolean result, String alertKey) {
        assertEquals(result, Context.toBoolean(run(call)), call);
        assertEquals(alertKey == null ? List.of() : List.of(TEXTS.getProperty(alertKey)), alerts, call);
    }

    /**
     * For example, ("IP","10"," 1","2","3") gives field('IP1','10'),field('IP2','
     * 1'),field('IP3','2'),field('IP4','3'). Values sit inside single quotes unescaped, so they
     * must hold no quote.
     */
    private static String octets(String name, String a, String b, String c, String d) {
        return String.format("field('%s1','%s'),field('%s2','%s'),field('%s3','%s'),field('%s4','%s')", name, a, name, b, name, c, name, d);
    }

    @Test
    void octetsAndMasks() {
        // " 1" with a leading space is accepted. All-blank octets draw the enter-address alert,
        // and 256 or 1.5 draw the invalid-address alert. Under the MIP, SMIP and FMIP prefixes,
        // bad values, including -0, draw the subnet-mask alert instead.
        check("validateIPValues(" + octets("IP", "10", " 1", "2", "3") + ")", true, null);
        check("validateIPValues(" + octets("IP", "", "", " ", "") + ")", false, "Common.EnterIPAddress");
        check("validateIPValues(" + octets("IP", "10", "256", "2", "3") + ")", false, "Common.InvalidIPAddress");
        check("validateIPValues(" + octets("IP", "10", "1.5", "2", "3") + ")", false, "Common.InvalidIPAddress");
        check("validateIPValues(" + octets("MIP", "255", "255", "300", "0") + ")", false, "ErrorMsg.InvalidSubnetMask");
        check("validateIPValues(" + octets("SMIP", "-0", "0", "0", "0") + ")", false, "ErrorMsg.InvalidSubnetMask");
        check("validateIPValues(" + octets("FMIP", "255", "x", "0", "0") + ")", false, "ErrorMsg.InvalidSubnetMask");
        check("validateSubnetMask(" + octets("M", "255", "255", "255", "0") + ")", true, null);
        check("validateSubnetMask(" + octets("M", "255", "255", "240", "0") + ")", true, null);
        check("validateSubnetMask(" + octets("M", "255", "0", "255", "0") + ")", false, null);
        check("validateSubnetMask(" + octets("M", "0", "0", "0", "0") + ")", false, null);
        check("validateSubnetMask(" + octets("M", "255", "255", "255", "255") + ")", false, null);
        check("validMask(252)", true, null);
        check("validMask(253)", false, null);
        // A blank third octet fails with the String.ValidIP text, not a Common one.
        check("validIPAdr(" + octets("IP", "10", "1", "", "3") + ")", false, "String.ValidIP");
        // maxIPValue rewrites the field in place, turning '007' into '7', which is read back
        // through f.value.
        Object value = run("var f = field('IP1', '007'); maxIPValue(f); f.value");
        assertEquals("7", Context.toString(value));
    }

    @Test
    void loopbackAndClass() {
        // Each boundary is checked on both sides: 127 is refused as loopback and 126 passes; 224
        // is refused by the class check and 223 passes.
        check("loopbackCheck(field('IP1','127'))", false, "Common.LoopbackAddIsInvalid");
        check("loopbackCheck(field('IP1','126'))", true, null);
        check("validClassCheck(field('IP1','224'))", false, "Common.NotAValidClass");
        check("validClassCheck(field('IP1','223'))", true, null);
        check("hostAllZerosOrOnesCheck(" + octets("IP", "10", "0", "0", "0") + ")", false, "Common.HostAllZerosOrOnesInvalid");
        check("hostAllZerosOrOnesCheck(" + octets("IP", "172", "16", "255", "255") + ")", false, "Common.HostAllZerosOrOnesInvalid");
        check("hostAllZerosOrOnesCheck(" + octets("IP", "192", "168", "1", "255") + ")", false, "Common.HostAllZerosOrOnesInvalid");
        check("hostAllZerosOrOnesCheck(" + octets("IP", "192", "168", "1", "7") + ")", true, null);
        check("hostAllZerosOrOnesCheck(" + octets("IP", "0", "1", "1", "1") + ")", false, "Common.NotAValidClass");
    }

    @Test
    void hexValues() {
        // Colon-separated groups of one or two hex digits pass in either case. An empty group, a
        // trailing colon, the three digits of 'abc', a non-hex letter and seventeen groups all
        // fail, with no alert.
        check("checkHexValue(field('IPX','0a:1B'))", true, null);
        check("checkHexValue(field('IPX','f'))", true, null);
        check("checkHexValue(field('IPX','a::b'))", false, null);
        check("checkHexValue(field('IPX','0a:'))", false, null);
        check("checkHexValue(field('IPX','abc'))", false, null);
        check("checkHexValue(field('IPX','0g'))", false, null);
        // "1:" repeated sixteen times plus a final "1" makes seventeen groups.
        check("checkHexValue(field('IPX','" + "1:".repeat(16) + "1'))", false, null);
        // checkHexChars takes a plain string rather than a field.
        check("checkHexChars('09afAF')", true, null);
    }

    @Test
    void namesAndAddresses() {
        // Dotted names pass. An empty value, a doubled dot or a # each fail with InvalidDN.
        check("isValidDN(field('DN','Sales.Acme'))", true, null);
        check("isValidDN(field('DN',''))", false, "Common.InvalidDN");
        check("isValidDN(field('DN','Sales..Acme'))", false, "Common.InvalidDN");
        check("isValidDN(field('DN','Sales.Ac#me'))", false, "Common.InvalidDN");
        // A slash makes a DNS name invalid.
        check("isValidDns(field('DNS','vpn.example.com'))", true, null);
        check("isValidDns(field('DNS','vpn.exa/mple'))", false, "Common.InvalidDNS");
        // An address without a dot after the @, with two @ signs, or with a space fails.
        check("isValidEmailId(field('Mail','ann.lee@example.com'))", true, null);
        check("isValidEmailId(field('Mail','ann@example'))", false, "Common.InvalidEmailAddress");
        check("isValidEmailId(field('Mail','ann@b@example.com'))", false, "Common.InvalidEmailAddress");
        check("isValidEmailId(field('Mail','an n@example.com'))", false, "Common.InvalidEmailAddress");
        // Each kind of bad dotted text has its own alert: three parts draw InvalidIPAddress, an
        // empty part or 300 draws InvalidIpNumber, and a letter draws InvalidNumberChar.
        check("isValidIPStr(field('IP','10.0.0.1'))", true, null);
        check("isValidIPStr(field('IP','10.0.1'))", false, "Common.InvalidIPAddress");
        check("isValidIPStr(field('IP','10..0.1'))", false, "Common.InvalidIpNumber");
        check("isValidIPStr(field('IP','10.a.0.1'))", false, "Common.InvalidNumberChar");
        check("isValidIPStr(field('IP','10.300.0.1'))", false, "Common.InvalidIpNumber");
        // spaceTrim trims both ends in place, turning '  12 ' into '12'.
        Object trimmed = run("var f = field('Name', '  12 '); spaceTrim(f); f.value");
        assertEquals("12", Context.toString(trimmed));
        // The brackets make an emptied value visible: three spaces become [].
        assertTrue(Context.toString(run("var g = field('Name', '   '); spaceTrim(g); '[' + g.value + ']'")).equals("[]"));
    }
}
