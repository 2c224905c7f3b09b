/*
 * Drives the OK buttons of several rendered pages inside a Rhino scope that plays the browser.
 * Each test renders a page with Webacc.open. click then runs a setup script that builds the fields
 * the handler reads, evaluates every script block of the page, and evaluates the button's onClick
 * body. The harness alert and MainForm.submit append to the alerts and posts lists shared with the
 * scope, and refused or posted judge the handler's result against those lists. enter must run
 * before click, and exit releases the Context that enter bound to the thread.
 */
package vpn;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;

import host.Webacc;

/**
 * The OK buttons of S2SButtons, RuleComplete, C2SProfiles and the message page, clicked as a
 * browser clicks them: the page's own scripts, rendered through webacc, and the button's onClick
 * evaluated with Rhino over a few form objects. A handler that does not give false lets the image
 * input submit its form as well.
 */
class OkButtonsTest {

    /**
     * The reluctant body with DOTALL captures each script block separately, even across lines, up
     * to its own closing tag. Group 1 is the code without the tags, and CASE_INSENSITIVE also
     * matches SCRIPT.
     */
    private static final Pattern SCRIPT = Pattern.compile("<script[^>]*>(.*?)</script>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    /**
     * Alert texts keyed as in VpnResources.properties, so an expected alert is compared with the
     * page's real wording.
     */
    private final Properties texts = new Properties();

    private Context context;
    private ScriptableObject scope;
    /**
     * JUnit makes a new instance per test, so these lists start empty in each test. Within one
     * test, alerts is cleared on every click but posts keeps growing.
     */
    private final List<String> alerts = new ArrayList<>();
    private final List<String> posts = new ArrayList<>();

    @BeforeEach
    void enter() throws Exception {
        // getResourceAsStream gives null when the file is missing from the test classpath, and
        // load then throws.
        try (InputStream in = OkButtonsTest.class.getClassLoader().getResourceAsStream("VpnResources.properties")) {
            texts.load(in);
        }
        // Context.enter binds a context to the current thread; exit must pair it with
        // Context.exit.
        context = Context.enter();
        scope = context.initStandardObjects();
        ScriptableObject.putProperty(scope, "alerts", alerts);
        ScriptableObject.putProperty(scope, "posts", posts);
        // Minimal browser globals the page scripts touch. window starts empty so that an
        // assignment to window.location can be read back. field builds an input with no-op focus
        // and select. MainForm.submit records its action and its target joined by one space, and
        // document reaches the form both by index and by name.
        context.evaluateString(scope, "var navigator = { appName: 'Netscape' }, window = {};"
                + "function alert(message) { alerts.add(String(message)); }"
                + "function field(value) { return { value: value, focus: function() {}, select: function() {} }; }"
                + "var MainForm = { submit: function() { posts.add(this.action + ' ' + this.target); } };"
                + "var document = { forms: [MainForm], MainForm: MainForm };", "harness", 1, null);
    }

    @AfterEach
    void exit() {
        Context.exit();
    }

    /** Runs page's scripts after setup, then the onClick of its image input named button; gives its result. */
    private Object click(String page, String button, String setup) {
        // setup runs before the page scripts, so the objects it defines exist when any script's
        // top-level code runs. All of it shares one scope, so state from earlier clicks in the
        // same test stays.
        context.evaluateString(scope, setup, "setup", 1, null);
        Matcher script = SCRIPT.matcher(page);
        while (script.find())
            context.evaluateString(scope, script.group(1), "page", 1, null);
        // The button name goes into the regex unquoted, so it must hold no regex metacharacters.
        // onClick must follow name inside the same tag, and the handler body cannot contain a
        // double quote.
        Matcher handler = Pattern.compile("name=\"" + button + "\"[^>]*onClick=\"([^\"]*)\"").matcher(page);
        assertTrue(handler.find(), page);
        // Alerts raised while the page scripts load are dropped, so only the handler's alerts
        // count.
        alerts.clear();
        // The body is wrapped in a function called with an empty object as this, so a return in
        // onClick becomes the result. A handler without a return yields undefined.
        return context.evaluateString(scope, "(function() {" + handler.group(1) + "}).call({})", "onClick", 1, null);
    }

    /**
     * A refused click returns false, raises exactly the alert text stored under alertKey, and has
     * posted nothing. No earlier click in the same test may have posted either.
     */
    private void refused(Object result, String alertKey) {
        assertEquals(Boolean.FALSE, result);
        assertEquals(List.of(texts.getProperty(alertKey)), alerts);
        assertEquals(List.of(), posts);
    }

    /**
     * A good click must still return false, so the image input does not submit the form a second
     * time. Exactly one submit is recorded, and every part must occur in that action-and-target
     * string. Because posts is never cleared, a test can expect only one good click.
     */
    private void posted(Object result, String... parts) {
        assertEquals(Boolean.FALSE, result);
        assertEquals(List.of(), alerts);
        assertEquals(1, posts.size(), posts::toString);
        for (String part : parts)
            assertTrue(posts.get(0).contains(part), posts.get(0));
    }

    /**
     * Builds the frames the S2S handler reaches: the top frame's S2SListForm through
     * parent.frames, which is parent itself here, plus MainForm's Modified and an empty
     * S2SProfile. Values are spliced inside single quotes, so they must hold no quote.
     */
    private static String s2sForms(boolean formChanged, String profile) {
        return "var top = { FormChanged: field('" + formChanged + "'), S2SProfile: field('" + profile + "') };"
                + "var parent = { TopFrame: { document: { forms: [top], S2SListForm: top } } }; parent.frames = parent;"
                + "MainForm.Modified = field('true'); MainForm.S2SProfile = field('');";
    }

    @Test
    void siteToSiteOkStaysWhenRefusedAndPostsOnceWhenGood() throws Exception {
        // With FormChanged true the click is refused even though a profile is given. With
        // FormChanged false an empty profile is refused. Only false with a name posts, and that
        // name is copied into MainForm.S2SProfile.
        String page = Webacc.open("vpn.S2SButtons", "callingHtt", "modify");
        refused(click(page, "Ok", s2sForms(true, "SiteA")), "String.WarningFormChanged");
        refused(click(page, "Ok", s2sForms(false, "")), "String.ProfileNameNull");
        // " Content" begins with the space the harness puts between action and target, so it looks
        // for Content at the start of the target.
        posted(click(page, "Ok", s2sForms(false, "SiteA")), "merge=vpn.VPNConf", "nextState=putState", " Content");
        assertEquals("SiteA", Context.toString(context.evaluateString(scope, "MainForm.S2SProfile.value", "s", 1, null)));
    }

    @Test
    void duplicateRuleOkStaysWhenRefusedAndPostsOnceWhenGood() throws Exception {
        // A description of three spaces is refused like an empty one. "Web 2" posts with the
        // duplicate next state, and the post must not name fw.HomePage.
        String page = Webacc.open("vpn.RuleComplete", "Duplicate", "true", "RuleDesc", "Web", "ruleType", "Traffic");
        String setup = "MainForm.ruleType = field('Traffic'); MainForm.RuleDescription = field('%s');";
        refused(click(page, "ok", String.format(setup, "   ")), "String.AlertRuleDesc");
        posted(click(page, "ok", String.format(setup, "Web 2")), "merge=vpn.C2STrafficRules",
                "TRNextState=finishTrafficRulesStateDuplicate", "error=vpn.RuleComplete");
        assertFalse(posts.get(0).contains("fw.HomePage"), posts.get(0));
    }

    @Test
    void profileOkReturnsToTheDetailsWhateverTheCallingForm() throws Exception {
        // CSTask is given both in the request and in the form, yet the post still goes to
        // C2SDetails with closedetailsState.
        String page = Webacc.open("vpn.C2SProfiles", "name", "Sales", "CallingForm", "CSTask");
        posted(click(page, "Ok", "MainForm.CallingForm = field('CSTask');"), "merge=vpn.C2SDetails",
                "nextState=closedetailsState");
    }

    @Test
    void fatalMessageOkGoesToTheTaskCompletionUrl() throws Exception {
        // In fatal mode with a repeatable task, the ok handler returns true and sets
        // window.location. The taskId and User.context values in the expected URL are not passed
        // by this test.
        String page = Webacc.open("vpn.VPNConf", "GeneralMsg.Mode", "fatal", "Task.Repeat.repeatable", "true");
        assertEquals(Boolean.TRUE, click(page, "ok", ""));
        assertEquals("webacc?taskId=task1&taskComplete=true&User.context=ctx1",
                Context.toString(context.evaluateString(scope, "window.location", "s", 1, null)));
    }
}
