/*
 * Renders the page for adding or editing an authentication rule, made of three collapsible
 * sections: which users the rule covers, which authentication methods it accepts, and whether it
 * allows or denies. _jspService writes the markup in one top-to-bottom pass. Labels come from
 * c.string and per-request values from c.var. The page also embeds browser script whose handlers
 * build a "webacc" URL carrying taskId, User.context and an ARNextState step, then submit MainForm
 * or open a popup. Values placed in HTML attributes pass through escapeHtml, and values placed
 * inside script string literals pass through escapeScript. An inner catch reports page errors
 * inline; the outer catch and finally handle the rest and release the page context.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * HttpJspBase calls _jspService once per request. The class holds no per-request fields, so the
 * only state shared between requests is the static include list.
 */
public class AddAR_jsp extends HttpJspBase {


    /**
     * Static, so one list serves every instance of the page and every request.
     */
    static private Vector _jspx_includes;

    /**
     * Returns the static list itself, not a copy, so a caller that changes it changes what every
     * later call returns.
     */
    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Replaces the five characters that can end or open markup in an attribute value or element
     * text with entities, and passes everything else through. Example: a<b & "c" becomes a&lt;b
     * &amp; &quot;c&quot;. Null comes back as null and prints as "null". Values printed inside
     * script string literals use escapeScript instead.
     */
    private static String escapeHtml(String s) {
        if (s == null) return s;
        // The buffer starts at the input length. Each escaped character grows the output by up to
        // five characters (one quote becomes the six characters of &quot;), and the StringBuffer
        // expands as needed.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }

    private static String escapeScript(String s) {
        if (s == null) return s;
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // U+2028 and U+2029 are tested explicitly because script parsers treat them as line
            // terminators, which would break a string literal just as a raw newline would.
            // Newline, carriage return and tab fall under the below-0x20 test instead.
            if (ch == '\\' || ch == '"' || ch == '\'' || ch == '<' || ch == '>' || ch == '&'
                    || ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
                String hex = Integer.toHexString(ch);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) sb.append('0');
                sb.append(hex);
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }


  /**
   * The content type is set before getPageContext obtains the writer, so the ISO-8859-1 charset
   * applies to all output. Every write below is emitted in order, so moving a block of writes
   * moves that markup in the page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments after the response mean: no error page URL, a session is required, an
      // 8192-character buffer, and autoflush on. Output beyond 8192 characters is therefore sent
      // to the client as the buffer fills, and sent output can no longer be cleared by the outer
      // catch.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the original writer so the outer catch can restore out to it before clearing the
      // buffer.
      _jspx_out = out;

out.write("\r\n");

    // Both string tables are registered on c before any c.string lookup further down. Every label,
    // alert text and image name the page prints comes through c.
    JSPConduit c = JSPConduit.getJSPConduit(request);
    c.stringTable("DevResources");
    c.stringTable("VpnResources");

out.write("\r\n");

  // This inner try catches any Exception raised while building the page. It prints the stack trace
  // to standard error and appends a plain message wherever output stopped, so the client receives
  // partial HTML instead of reaching the outer handler. Errors and other non-Exception Throwables
  // still propagate to the outer catch.
  try 
  {

out.write("<HTML>\r\n");
out.write("<HEAD>\r\n    ");
out.write("<TITLE>\r\n        ");
// The title text goes through JSPConduit.toDisplay, whereas most labels below are printed straight
// from c.string.
out.print( JSPConduit.toDisplay(c.string("Title.EditRule")));
out.write("\r\n    ");
out.write("</TITLE>\r\n\t\t");

// Add style sheet.
out.write("<LINK rel='stylesheet' href='");
// c.getModulesUrl is the base for every stylesheet, image and help path on the page. Each is
// written as that base followed by a fixed relative path.
out.print( c.getModulesUrl());
out.write("/dev/css/hf_style.css'>\r\n\r\n    ");

// Variables for multiple browser support for context menu disable
out.write("<script language=\"JavaScript\">\r\n\r\n// ");
// Suppresses the context menu under both browser event models. Where window.Event exists, mouse-up
// is captured and e.which is checked. Otherwise event.button is checked and the event is
// cancelled. Values 2 and 3 are the non-left buttons blocked here.
out.write("<!--\r\n    if (window.Event) \r\n        document.captureEvents(Event.MOUSEUP);\r\n\r\n    function nocontextmenu()  \r\n    {\r\n        event.cancelBubble = true\r\n        event.returnValue = false;\r\n        return false;\r\n    }\r\n    \r\n    function norightclick(e)\r\n    {\r\n        if (window.Event)\r\n        {\r\n            if (e.which == 2 || e.which == 3)\r\n                return false;\r\n        }\r\n        else\r\n        if (event.button == 2 || event.button == 3)\r\n        {\r\n            event.cancelBubble = true\r\n            event.returnValue = false;\r\n            return false;\r\n        }\r\n    }\r\n\r\n    document.oncontextmenu = nocontextmenu;\r\n    document.onmousedown = norightclick;\r\n// end hide -->\r\n\r\n");
out.write("</script>\r\n\r\n\r\n\t");
out.write("<SCRIPT language=\"JavaScript\" src='");
out.print(c.getPath("dev/javascripts/PageScripts.js"));
out.write("' >\r\n    ");
out.write("</SCRIPT>\r\n\t");

// Inlude the scripts for frames check	
JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
out.write("\r\n\t");

// Inlude the OS page scripts
JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
out.write("\r\n\t");
// The script below calls spaceTrim, spaceTrimStr, validProfileName and spaceCheck without defining
// them, so it relies on the scripts loaded above to provide them.
JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
out.write("\r\n\r\n    ");

// JavaScript Functions
out.write("<SCRIPT language=\"JavaScript\">\r\n\r\n        function setChanged()\r\n        {\r\n            //parent.frames[\"TopFrame\"].document.C2SForm.TRFormChanged.value = true;\r\n            document.MainForm.FormChanged.value = true;\r\n            return true;\r\n        }\r\n\r\n        function resetChanged()\r\n        {\r\n            //parent.frames[\"TopFrame\"].document.C2SForm.TRFormChanged.value = false;\r\n            document.MainForm.FormChanged.value = false;\r\n            return true;\r\n        }\r\n\r\n        function ok() {\r\n            spaceTrim(document.MainForm.RuleDescription);\r\n\r\n            if(!validate()) {\r\n                if(!validProfileName(document.MainForm.RuleDescription.value)){\r\n                    alert(\"");
// In ok(), validate() returns true when a section fails, so only a rule with all three sections
// valid reaches the name check. The description inputs are re-enabled before submitting because
// disabled controls are left out of a form submission. When CallingForm is "MemberTask", ok() does
// not submit the rule and calls cancel() instead.
out.print(c.string("String.InvalidRuleName"));
out.write("\");\r\n                    document.MainForm.RuleDescription.focus();\r\n                    return false;\r\n                }\r\n                enableDesc();\r\n                if(document.MainForm.CallingForm.value!=\"MemberTask\")\r\n                {\r\n                    if(document.MainForm.RuleDescription.value==\"\")\r\n                    {\r\n                        alert(\"");
out.print(c.string("String.AlertRuleDesc"));
out.write("\");\r\n                        document.MainForm.RuleDescription.focus();\r\n                        return false;\r\n                    }\r\n\r\n                    resetChanged();\r\n                    var strURL= \"webacc\";\r\n                    strURL += \"?taskId=");
out.print( escapeScript(c.var("taskId")));
out.write("\";\r\n                    strURL += \"&merge=vpn.C2SAuthRules\";\r\n                    strURL += \"&error=vpn.RuleComplete\";\r\n                    strURL += \"&User.context=");
out.print( escapeScript(c.var("User.context")));
out.write("\";\r\n                    strURL += \"&ARNextState=finishAuthenticationRulesState\";\r\n                    strURL += \"&nextState=C2SARWState\";\r\n                    document.MainForm.action = strURL;\r\n                    document.MainForm.submit();\r\n                }\r\n                else\r\n                    cancel();\r\n                return true;\r\n            }\r\n        }\r\n\r\n        function cancel() {\r\n\r\n            var strURL= \"webacc\";\r\n            \r\n            resetChanged();\r\n            \r\n            strURL += \"?taskId=");
out.print( escapeScript(c.var("taskId")));
// cancel() always resets FormChanged and returns to C2SARWState. Only the ARNextState parameter
// depends on CallingForm: cancelRuleState for "ProfileCreationWizard" and initialState for
// anything else.
out.write("\";\r\n            if(document.MainForm.CallingForm.value==\"ProfileCreationWizard\")\r\n                strURL += \"&merge=vpn.C2SAuthRules\";\r\n            else\r\n                strURL += \"&merge=vpn.C2SAuthRules\";\r\n            strURL += \"&error=dev.GenErr\";\r\n            strURL += \"&User.context=");
out.print( escapeScript(c.var("User.context")));
// validate() checks users, then authentication, then action, and stops at the first check that
// returns true. Each check alerts and, where it has a field to point at, focuses it, so a true
// result means an error message has already been shown. validate() itself shows nothing when all
// three pass.
out.write("\";\r\n            strURL += \"&nextState=C2SARWState\";\r\n            if(document.MainForm.CallingForm.value==\"ProfileCreationWizard\")\r\n                strURL += \"&ARNextState=cancelRuleState\";\r\n            else\r\n                strURL += \"&ARNextState=initialState\";\r\n            document.MainForm.action = strURL;\r\n            document.MainForm.submit();\r\n            return true;\r\n        }\r\n\r\n        function validate() {\r\n            if(validateUser()) {\r\n                return true;\r\n            }\r\n            else if(validateAuthentication()) {\r\n                return true;\r\n            }\r\n            else if(validateAction()) {\r\n              return true;\r\n            }\r\n            return false;\r\n        }\r\n\r\n    //////////////////////// USER SCRIPTS /////////////////////////\r\n\r\n    function userProfileSelected() {\r\n        if(document.MainForm.UserProfileList.value != \"0\") {\r\n            \r\n            document.MainForm.profileName.value = document.MainForm.UserProfileList.value;\r\n        } else {\r\n            return false;\r\n");
// The three profile-selected handlers share one shape. The placeholder option with value "0" ends
// the handler without a request. Any other choice is copied into the hidden profileName field, the
// form is marked changed, and MainForm is submitted with merge=vpn.AddAR and an ARNextState naming
// which list changed.
out.write("        }\r\n        \r\n        setChanged();\r\n        var strURL= \"webacc\";\r\n        strURL += \"?taskId=");
out.print( escapeScript(c.var("taskId")));
out.write("\";\r\n        strURL += \"&merge=vpn.AddAR\";\r\n        strURL += \"&error=vpn.RuleComplete\";\r\n        strURL += \"&User.context=");
out.print( escapeScript(c.var("User.context")));
out.write("\";\r\n        strURL += \"&ARNextState=authUserProfileSelected\";\r\n        strURL += \"&nextState=C2SARWState\";\r\n        document.MainForm.action = strURL;\r\n        document.MainForm.submit();\r\n        return false;\r\n    }\r\n\r\n    function authProfileSelected() {\r\n        if(document.MainForm.AuthProfileList.value != \"0\") {\r\n            \r\n            document.MainForm.profileName.value = document.MainForm.AuthProfileList.value;\r\n        } else {\r\n            return false;\r\n        }\r\n        \r\n        setChanged();\r\n        var strURL= \"webacc\";\r\n        strURL += \"?taskId=");
out.print( escapeScript(c.var("taskId")));
out.write("\";\r\n        strURL += \"&merge=vpn.AddAR\";\r\n        strURL += \"&error=vpn.RuleComplete\";\r\n        strURL += \"&User.context=");
out.print( escapeScript(c.var("User.context")));
out.write("\";\r\n        strURL += \"&ARNextState=authProfileSelected\";\r\n        strURL += \"&nextState=C2SARWState\";\r\n        document.MainForm.action = strURL;\r\n        document.MainForm.submit();\r\n        return false;\r\n    }\r\n\r\n    function actionProfileSelected() {\r\n        if(document.MainForm.ActionProfileList.value != \"0\") {\r\n            \r\n            document.MainForm.profileName.value = document.MainForm.ActionProfileList.value;\r\n        } else {\r\n            return false;\r\n        }\r\n        \r\n        setChanged();\r\n        var strURL= \"webacc\";\r\n        strURL += \"?taskId=");
out.print( escapeScript(c.var("taskId")));
out.write("\";\r\n        strURL += \"&merge=vpn.AddAR\";\r\n        strURL += \"&error=vpn.RuleComplete\";\r\n        strURL += \"&User.context=");
out.print( escapeScript(c.var("User.context")));
// Each save-profile handler first runs its own section's check and stops if that reports an error,
// then prompts for a name. A cancelled prompt (null), an empty answer or an answer made only of
// spaces ends the handler with nothing submitted.
out.write("\";\r\n        strURL += \"&ARNextState=authActionProfileSelected\";\r\n        strURL += \"&nextState=C2SARWState\";\r\n        document.MainForm.action = strURL;\r\n        document.MainForm.submit();\r\n        return false;\r\n    }\r\n\r\n    function saveAuthUserProfile() {\r\n        if(validateUser()) {\r\n            return false;\r\n        }\r\n        var profileName = prompt(\"");
out.print( c.string("String.ProfileUserPrompt"));
// The length loop accepts names of 255 characters or fewer. For a 300-character name, confirming
// the warning cuts it to its first 255 characters and leaves the loop. Declining shows the prompt
// again, prefilled with the long name, and the new answer goes through the same empty and length
// checks.
out.write("\",\"\");\r\n        if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) return false;\r\n        var len = profileName.length;\r\n        while(true) {\r\n            if(len>255) {\r\n                if(confirm(\"");
out.print( c.string("alert.LongName"));
out.write("\")) {\r\n                    profileName = profileName.substring(0,255);\r\n                        break;\r\n                }\r\n            } else {\r\n                break;\r\n            }\r\n\r\n            profileName = window.prompt(\"");
out.print( c.string("String.ProfileUserPrompt"));
out.write("\",profileName);\r\n            if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) return false;\r\n            len = profileName.length;\r\n        }\r\n\r\n        for(i=0; i");
// The duplicate scan lower-cases both sides, so "Office" and "office" clash. The placeholder
// option with value "0" is in the list too, so a profile named 0 is also refused as a duplicate.
out.write("<document.MainForm.UserProfileList.length; i++) {\r\n            if(profileName.toLowerCase() == document.MainForm.UserProfileList.options[i].value.toLowerCase()) {\r\n                alert(\"");
out.print( c.string("String.DuplicateProfileName"));
out.write("\");\r\n                return false;\r\n            }\r\n        }\r\n        \r\n        document.MainForm.profileName.value = profileName;\r\n        var strURL= \"webacc\";\r\n        strURL += \"?taskId=");
out.print( escapeScript(c.var("taskId")));
out.write("\";\r\n        strURL += \"&merge=vpn.AddAR\";\r\n        strURL += \"&error=vpn.RuleComplete\";\r\n        strURL += \"&User.context=");
out.print( escapeScript(c.var("User.context")));
out.write("\";\r\n        strURL += \"&ARNextState=saveAuthUserProfile\";\r\n        strURL += \"&nextState=C2SARWState\";\r\n        document.MainForm.action = strURL;\r\n        document.MainForm.submit();\r\n        return false;\r\n    }\r\n\r\n    function saveAuthProfile() {\r\n\r\n    \tif(validateAuthentication()){\r\n            return false;\r\n        }\r\n\r\n        var profileName = prompt(\"");
out.print( c.string("String.ProfileAuthenticationPrompt"));
// Same prompt, empty check and 255-character loop as the user version, with the authentication
// prompt text.
out.write("\",\"\");\r\n\r\n        if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) return false;\r\n\r\n        var len = profileName.length;\r\n        while(true){\r\n            if(len>255){\r\n                if(confirm(\"");
out.print( c.string("alert.LongName"));
out.write("\")) {\r\n                    profileName = profileName.substring(0,255);\r\n                    break;\r\n                }\r\n            } else {\r\n                break;\r\n            }\r\n\r\n            profileName = window.prompt(\"");
out.print( c.string("String.ProfileAuthenticationPrompt"));
out.write("\",profileName);\r\n            if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) return false;\r\n            len = profileName.length;\r\n        }\r\n\r\n        for(i=0; i");
// Same case-insensitive duplicate scan, run over AuthProfileList.
out.write("<document.MainForm.AuthProfileList.length; i++) {\r\n            if(profileName.toLowerCase() == document.MainForm.AuthProfileList.options[i].value.toLowerCase()) {\r\n                alert(\"");
out.print( c.string("String.DuplicateProfileName"));
out.write("\");\r\n                return false;\r\n            }\r\n        }\r\n\r\n        document.MainForm.profileName.value = profileName;\r\n        var strURL= \"webacc\";\r\n        strURL += \"?taskId=");
out.print( escapeScript(c.var("taskId")));
out.write("\";\r\n        strURL += \"&merge=vpn.AddAR\";\r\n        strURL += \"&error=vpn.RuleComplete\";\r\n        strURL += \"&User.context=");
out.print( escapeScript(c.var("User.context")));
out.write("\";\r\n        strURL += \"&ARNextState=saveAuthProfile\";\r\n        strURL += \"&nextState=C2SARWState\";\r\n        document.MainForm.action = strURL;\r\n        document.MainForm.submit();\r\n        return false;\r\n    }\r\n\r\n    function saveAuthActionProfile() {\r\n        if(validateAction()) {\r\n            return false;\r\n        }\r\n\r\n        var profileName = prompt(\"");
out.print( c.string("String.ProfileActionPrompt"));
out.write("\",\"\");\r\n\r\n        if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) \r\n            return false;\r\n\r\n        var len = profileName.length;\r\n        while(true) {\r\n            if(len>255) {\r\n                if(confirm(\"");
out.print( c.string("alert.LongName"));
out.write("\")) {\r\n                    profileName = profileName.substring(0,255);\r\n                    break;\r\n                }\r\n            } else {\r\n                break;\r\n            }\r\n            profileName = window.prompt(\"");
out.print( c.string("String.ProfileActionPrompt"));
out.write("\",profileName);\r\n            if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) \r\n                return false;\r\n            len = profileName.length;\r\n        }\r\n\r\n        for(i=0; i");
// Same case-insensitive duplicate scan, run over ActionProfileList. A unique name is stored in
// profileName and submitted with ARNextState saveAuthActionProfile.
out.write("<document.MainForm.ActionProfileList.length; i++) {\r\n            if(profileName.toLowerCase() == document.MainForm.ActionProfileList.options[i].value.toLowerCase()) {\r\n                alert(\"");
out.print( c.string("String.DuplicateProfileName"));
out.write("\");\r\n                return false;\r\n            }\r\n        }\r\n        \r\n        document.MainForm.profileName.value = profileName;\r\n        var strURL= \"webacc\";\r\n        strURL += \"?taskId=");
out.print( escapeScript(c.var("taskId")));
out.write("\";\r\n        strURL += \"&merge=vpn.AddAR\";\r\n        strURL += \"&error=vpn.RuleComplete\";\r\n        strURL += \"&User.context=");
out.print( escapeScript(c.var("User.context")));
// disableDesc and enableDesc switch the three section description inputs together. doOnLoad
// disables them, and among the handlers here only ok() turns them back on before it submits.
out.write("\";\r\n        strURL += \"&ARNextState=saveAuthActionProfile\";\r\n        strURL += \"&nextState=C2SARWState\";\r\n        document.MainForm.action = strURL;\r\n        document.MainForm.submit();\r\n        return false;\r\n    }\r\n\r\nfunction disableDesc(){\r\n    document.MainForm.UserDesc.disabled = true;\r\n    document.MainForm.AuthDesc.disabled = true;\r\n    \r\n    document.MainForm.ActionDesc.disabled = true;\r\n    \r\n  }\r\n  \r\n  function enableDesc(){\r\n    document.MainForm.UserDesc.disabled = false;\r\n    document.MainForm.AuthDesc.disabled = false;\r\n    \r\n    document.MainForm.ActionDesc.disabled = false;\r\n  }\r\n\r\n\r\n    count = 0\r\n\r\n    function addUserProfile() {\r\n    }\r\n\r\n    function SelectedUserProfile() {\r\n    \r\n    }\r\n\r\n        function CollapseUser() {\r\n            UserDescriptionTable.style.display=\"none\";\r\n            UserTable.style.display =\"none\";\r\n            \r\n            UserTableRows.style.display =\"none\";\r\n           DynamicBody.style.display =\"none\";\r\n           UserSaveAsProfileTable.style.display =\"none\";\r\n");
out.write("\r\n            document.images['imageUserExpandCollapse'].src=\"");
out.print( c.getModulesUrl());
// Expand undoes the collapse, keeps the description row hidden, swaps the icon to collapse.gif,
// jumps to the section's anchor and focuses the section's profile list. ExpandOrCollapse chooses
// between the two by whether the description table is currently hidden.
out.write("/vpn/images/expand.gif\";\r\n        }\r\n         \r\n        function ExpandUser() {\r\n           UserDescriptionTable.style.display=\"\";\r\n           UserTable.style.display =\"\";\r\n           UserDescRow.style.display = \"none\";\r\n           \r\n           UserTableRows.style.display =\"\";\r\n           DynamicBody.style.display =\"\";\r\n           UserSaveAsProfileTable.style.display =\"\";\r\n           \r\n           \r\n           document.images['imageUserExpandCollapse'].src=\"");
out.print( c.getModulesUrl());
// editUser stores the row index in checkedUserIndex and opens the certificate-user window with
// that index in its URL. It sets the form action but never submits, so the main page is left as it
// is.
out.write("/vpn/images/collapse.gif\";\r\n           \r\n           window.location.href=\"#UserTab\";\r\n           \r\n           document.MainForm.UserProfileList.focus();\r\n        }\r\n        \r\n        function ExpandOrCollapseUser(){\r\n         \r\n         \t  if(UserDescriptionTable.style.display == \"none\"){\r\n          \t\t   ExpandUser();\r\n              }else{\r\n           \t\t \tCollapseUser();\r\n            \t}\r\n         \r\n        }\r\n         \r\n         \r\n         \r\n        function editUser(i) {\r\n        \r\n         \tsetChanged();\r\n         \t\r\n            document.MainForm.checkedUserIndex.value = i;\r\n            var strUrl=\"webacc?taskId=");
out.print( escapeScript(c.var("taskId")));
out.write("&merge=vpn.C2SCertificateUserPopUp&error=dev.GenErr&User.context=");
out.print( escapeScript(c.var("User.context")));
// deleteUser sends the row index through the checkedUserIndex hidden field, which travels in the
// form post rather than in the URL built here.
out.write("&ARNextState=modifyUserState&checkedUserIndex=\"+document.MainForm.checkedUserIndex.value\r\n            strUrl += \"&nextState=C2SARWState\";\r\n\t\t\tvar winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=600,height=500\";\r\n\t\t\tdocument.MainForm.action = strUrl;\r\n\t\t\tvar w = window.open( strUrl, \"CertificateWindow\", winOpts ); \r\n        }\r\n\r\n        function deleteUser(i) {\r\n\r\n        \tsetChanged();\r\n\r\n            document.MainForm.checkedUserIndex.value = i;\r\n\t\t\tvar strUrl=\"webacc?taskId=");
out.print( escapeScript(c.var("taskId")));
out.write("&merge=vpn.AddAR&error=dev.GenErr&User.context=");
out.print( escapeScript(c.var("User.context")));
// AddUser refuses an empty tempUserstore. addOSUser below fills that field from the browse results
// before calling AddUser.
out.write("&ARNextState=deleteUserState\"\r\n\t\t\tstrUrl += \"&nextState=C2SARWState\";\r\n\t\t\tdocument.MainForm.action=strUrl;\r\n\t\t\tdocument.MainForm.submit();\r\n\t\t\treturn true;\r\n        }\r\n\r\n        function AddUser()\r\n\t\t{\r\n\t\t    if(document.MainForm.tempUserstore.value==null || document.MainForm.tempUserstore.value==\"\")\r\n\t\t    {\r\n\t\t        alert(\"");
out.print( c.string("String.NullUser"));
out.write("\");\r\n\t\t        return false;\r\n\t\t\t}\r\n\r\n\t\t\tsetChanged();\r\n\r\n\t\t\tvar StrURL=\"webacc?taskId=");
out.print( escapeScript(c.var("taskId")));
out.write("&merge=vpn.AddAR&error=dev.GenErr&User.context=");
out.print( escapeScript(c.var("User.context")));
// addOSUser is the function named as OS.CallBack when the user browse control is set up further
// down. It acts only when the second usertype radio (value 2) is checked, and it uses only
// results[0], matching the control's MultiSelect "false" setting.
out.write("&ARNextState=UserState\"\r\n\t\t\tStrURL += \"&nextState=C2SARWState\";\r\n\t\t\tdocument.MainForm.action=StrURL;\r\n\t\t\tdocument.MainForm.submit();\r\n\t\t\treturn true;\r\n\t\t}\r\n        \r\n        function addOSUser(controlName,results) {\r\n\r\n\t\t\tif(document.MainForm.usertype[1].checked == false)\r\n\t\t\t{\r\n\t\t\t  alert(\"");
out.print( c.string("String.UseUserListNotEnabled"));
out.write("\");\r\n\t\t\t  return false;\r\n\t\t\t}\r\n\r\n\t\t\tdocument.MainForm.tempUserstore.value = results[0];\r\n\t\t\tAddUser();\r\n\t\t}\r\n        \r\n        function AddCertificateUserPopUp()\r\n\t\t{\r\n\t\t    if(document.MainForm.usertype[1].checked == false)\r\n\t\t\t{\r\n\t\t\t  alert(\"");
out.print( c.string("String.UseUserListNotEnabled"));
// Under the same second-radio condition, this handler opens a separate certificate-user window and
// returns without submitting the main form.
out.write("\");\r\n\t\t\t  return false;\r\n\t\t\t}\r\n\r\n\t\t\tsetChanged();  \r\n\t\t\tvar StrURL=\"webacc?taskId=");
out.print( escapeScript(c.var("taskId")));
out.write("&merge=vpn.C2SCertificateUserPopUp&error=dev.GenErr&User.context=");
out.print( escapeScript(c.var("User.context")));
// validateUser returns true, meaning an error, in two cases: the user description is empty, or the
// second usertype radio is checked while UserCounter parses to zero or less. UserCounter is
// written into the page after the user rows are drawn.
out.write("&ARNextState=CertificateUserState\"\r\n\t\t\tStrURL += \"&nextState=C2SARWState\";\r\n \t\t    var winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=600,height=500\";\r\n\t\t\tvar w = window.open( StrURL, \"CertificateUserWindow\", winOpts );                   \r\n\t\t\treturn true;\r\n\t\t}\r\n        \r\n        function validateUser() {\r\n            if(document.MainForm.UserDesc.value==null || document.MainForm.UserDesc.value==\"\")\r\n\t\t\t{\r\n\t\t\t    alert(\"");
out.print( c.string("Alert.UserDesc"));
out.write("\");\r\n\t\t\t\tdocument.MainForm.UserDesc.focus();\r\n\t\t\t\treturn true;\r\n\t\t\t}\r\n\t\t    if(document.MainForm.usertype[1].checked && parseInt(document.MainForm.UserCounter.value)");
out.write("<=0)\r\n\t\t\t{\r\n\t\t\t    alert(\"");
out.print( c.string("String.EmptyUserList"));
// The authentication collapse hides four blocks: the description table, the certificate options,
// the trusted root list and the NMAS options.
out.write("\");\r\n\t\t\t\treturn true;\r\n\t\t\t}\r\n\t        return false;\r\n        }\r\n         \r\n //////////////////////// END OF USER SCRIPTS ///////////////////////// \r\n\r\n\r\n //////////////////////// AUTHENTICATION SCRIPTS /////////////////////////\r\n\r\n\r\n    function CollapseAuthentication(){\r\n        AuthenticationDescriptionTable.style.display=\"none\";\r\n        AllowCerAuth.style.display =\"none\";\r\n        TrustedRootListTable.style.display =\"none\";\r\n        AllowNMASAuth.style.display =\"none\";\r\n        \r\n        document.images['imageAuthenticationExpandCollapse'].src=\"");
out.print( c.getModulesUrl());
out.write("/vpn/images/expand.gif\";\r\n    }\r\n\r\n    function ExpandAuthentication() {\r\n        AuthenticationDescriptionTable.style.display=\"\";\r\n        AllowCerAuth.style.display =\"\";\r\n        TrustedRootListTable.style.display =\"\";\r\n        AllowNMASAuth.style.display =\"\";\r\n        AuthDescRow.style.display =\"none\";\r\n\r\n        document.images['imageAuthenticationExpandCollapse'].src=\"");
out.print( c.getModulesUrl());
// addOSTR is the callback for the trusted root browse control. With CertAuth unchecked it only
// shows an alert. Otherwise it copies results[0] into the hidden TrustedRoot field and runs addTR.
out.write("/vpn/images/collapse.gif\";\r\n        window.location.href=\"#AuthTab\";\r\n\r\n        document.MainForm.AuthProfileList.focus();\r\n    }\r\n\r\n    function ExpandOrCollapseAuthentication() {\r\n        if(AuthenticationDescriptionTable.style.display == \"none\") {\r\n        \tExpandAuthentication();\r\n        } else {\r\n        \tCollapseAuthentication();\r\n        }\r\n    }\r\n\r\n    function addOSTR(controlName, results) {\r\n        if(document.MainForm.CertAuth.checked == false) {\r\n            alert(\"");
out.print( c.string("String.CertAuthNotEnabled"));
// TrustCASelected returns false when TrustCA is checked but TRContainer in the TopFrame form is
// empty. The onClick handler returns that value, which cancels the click, so the box does not stay
// checked. When a container value exists, it only shows a reminder and lets the click stand.
out.write("\");\r\n        } else {\r\n            document.MainForm.TrustedRoot.value = results[0];\r\n            addTR();\r\n        }\r\n    }\r\n\r\n    function TrustCASelected() {\r\n        if(document.MainForm.TrustCA.checked == true) {\r\n            if(parent.frames[\"TopFrame\"].document.C2SForm.TRContainer.value == '') {\r\n                alert(\"");
out.print( c.string("alert.MustAddTRC"));
out.write("\");\r\n                return false;\r\n            } else {\r\n                alert(\"");
out.print( c.string("alert.IssuerMustBeUnderTRC"));
// addTR keeps the part of the chosen name after its first dot and requires it to equal TRContainer
// in the TopFrame form. For A.B.C the kept part is B.C. A name with no dot gives indexOf -1, so
// the substring starts at 0 and the whole name is compared. On a match it sets IssuerAdded there
// to "true" before submitting.
out.write("\");\r\n            }\r\n        }\r\n        return true;\r\n    }\r\n\r\n    function addTR() {\r\n        if(document.MainForm.TrustedRoot.value==null || document.MainForm.TrustedRoot.value==\"\")\r\n        {\r\n            alert(\"");
out.print( c.string("String.BrowseTrustedRoot"));
out.write("\")\r\n            return false;\r\n        }\r\n        if(parent.frames[\"TopFrame\"].document.C2SForm.TRContainer.value == '') {\r\n            alert(\"");
out.print( c.string("alert.MustAddTRC"));
out.write("\");\r\n            return false;\r\n        } else {\r\n            var TRO = document.MainForm.TrustedRoot.value;\r\n            var dotIndex = TRO.indexOf('.');\r\n            var TRC = TRO.substring(dotIndex + 1, TRO.length);\r\n            if(TRC != parent.frames[\"TopFrame\"].document.C2SForm.TRContainer.value) {\r\n                alert(\"");
out.print( c.string("alert.IssuerMustBeUnderTRC"));
out.write("\");\r\n                return false;\r\n            }\r\n        }\r\n        parent.frames[\"TopFrame\"].document.C2SForm.IssuerAdded.value = \"true\";\r\n        setChanged();\r\n\r\n        var strURL= \"webacc\";\r\n        strURL += \"?taskId=");
out.print( escapeScript(c.var("taskId")));
out.write("\";\r\n        strURL += \"&merge=vpn.AddAR\";\r\n        strURL += \"&error=dev.GenErr\";\r\n        strURL += \"&User.context=");
out.print( escapeScript(c.var("User.context")));
// deleteTrustedRoot requires CertAuth to be checked. It then stores the row index in
// CheckedTRIndex and submits with ARNextState removeTRootState.
out.write("\";\r\n        strURL += \"&ARNextState=AddTRootState\";\r\n        strURL += \"&nextState=C2SARWState\";\r\n        document.MainForm.action = strURL;\r\n        document.MainForm.submit();\r\n        return true;\r\n    }\r\n\r\n    function deleteTrustedRoot(i) {\r\n        if(document.MainForm.CertAuth.checked == false){\r\n            alert(\"");
out.print( c.string("String.CertAuthNotEnabled"));
out.write(" \");\r\n            return false; \r\n        }\r\n        setChanged();\r\n        document.MainForm.CheckedTRIndex.value = i;\r\n        var strURL= \"webacc\";\r\n        strURL += \"?taskId=");
out.print( escapeScript(c.var("taskId")));
out.write("\" \r\n        strURL += \"&merge=vpn.AddAR\";\r\n        strURL += \"&error=dev.GenErr\";\r\n        strURL += \"&User.context=");
out.print( escapeScript(c.var("User.context")));
// Unchecking CertAuth also clears and disables TrustCA, so TrustCA can only be on while
// certificate authentication is on. initAuthForm runs both click handlers to bring TrustCA and
// nmasGrade into line with the boxes the server drew.
out.write("\";\r\n        strURL += \"&ARNextState=removeTRootState\";\r\n        strURL += \"&nextState=C2SARWState\";\r\n        document.MainForm.action = strURL;\r\n        document.MainForm.submit();\r\n        return true;\r\n    }\r\n\r\n\r\n    function certAuthClicked() {\r\n        setChanged();\r\n        if(document.MainForm.CertAuth.checked) {\r\n            document.MainForm.TrustCA.disabled = false;\r\n        } else {\r\n            document.MainForm.TrustCA.checked = false;\r\n            document.MainForm.TrustCA.disabled = true;\r\n        }\r\n    }\r\n\r\n    function initAuthForm() {\r\n       certAuthClicked();\r\n       nmasAuthClicked();\r\n    }\r\n\r\n    function validateAuthentication() {\r\n        if(document.MainForm.AuthDesc.value==null || document.MainForm.AuthDesc.value==\"\")\r\n        {\r\n            alert(\"");
out.print( c.string("String.NoAuthDescription"));
// validateAuthentication reports an error in three cases: an empty description, CertAuth checked
// while TRootCounter is zero or less, or neither CertAuth nor nmas checked.
out.write("\");\r\n            document.MainForm.AuthDesc.focus();\r\n            return true;\r\n        }\r\n\r\n        if(document.MainForm.CertAuth.checked && parseInt(document.MainForm.TRootCounter.value)");
out.write("<=0)\r\n        {\r\n            alert(\"");
out.print( c.string("String.EmptyTrustedRoot"));
out.write("\");\r\n            return true;\r\n        }\r\n\r\n        if(document.MainForm.CertAuth.checked == false && document.MainForm.nmas.checked == false)\r\n        {\r\n            alert(\"");
out.print( c.string("String.CertificateOrNmasShouldBeEnabled"));
// nmasGrade is enabled only while the nmas box is checked. The action section has only its
// description table to hide or show.
out.write("\");\r\n            return true;\r\n        }\r\n        return false;\r\n    }\r\n\r\n    function nmasAuthClicked(){\r\n\r\n        setChanged();\r\n        if(document.MainForm.nmas.checked == true) {\r\n            enableNMASGrade();\r\n        } else {\r\n            disableNMASGrade();\r\n        }\r\n    }\r\n\r\n    function enableNMASGrade() {\r\n        document.MainForm.nmasGrade.disabled = false;\r\n    }\r\n\r\n    function disableNMASGrade(){\r\n        document.MainForm.nmasGrade.disabled = true;\r\n    }\r\n\r\n    //////////////////////// END OF AUTHENTICATION SCRIPTS /////////////////////////\r\n\r\n\r\n    //////////////////////// ACTION SCRIPTS /////////////////////////\r\n    function CollapseAction() {\r\n        ActionDescriptionTable.style.display=\"none\";\r\n        \r\n        document.images['imageActionExpandCollapse'].src=\"");
out.print( c.getModulesUrl());
out.write("/vpn/images/expand.gif\";\r\n    }\r\n    \r\n    function ExpandAction() {\r\n        ActionDescriptionTable.style.display=\"\";\r\n        ActionDescRow.style.display=\"none\";\r\n        \r\n        document.images['imageActionExpandCollapse'].src=\"");
out.print( c.getModulesUrl());
out.write("/vpn/images/collapse.gif\";\r\n        window.location.href=\"#ActionTab\";\r\n        document.MainForm.ActionProfileList.focus();\r\n    }\r\n\r\n    function ExpandOrCollapseAction() {\r\n        if(ActionDescriptionTable.style.display == \"none\") {\r\n            ExpandAction();\r\n        } else {\r\n            CollapseAction();\r\n         }\r\n    }\r\n\r\n    function validateAction(){\r\n        if(document.MainForm.ActionDesc.value==null || document.MainForm.ActionDesc.value==\"\")\r\n        {\r\n            alert(\"");
out.print( c.string("String.NoActionDescription"));
// The order in doOnLoad matters. Sections collapse and descriptions are disabled first.
// initAuthForm then calls setChanged through the click handlers, so resetChanged must run after it
// for the page to start unchanged. A ReturnState of USER, AUTHENTICATION or ACTION then reopens
// that section and marks the form changed again.
out.write("\");\r\n            document.MainForm.ActionDesc.focus();\r\n            return true;\r\n        }\r\n        return false;\r\n    }\r\n    \r\n    //////////////////////// END OF ACTION SCRIPTS /////////////////////////\r\n    function doOnLoad() {\r\n        CollapseUser();\r\n        CollapseAuthentication();\r\n        CollapseAction();\r\n\r\n        disableDesc();\r\n\r\n        initAuthForm();\r\n        if(parent.frames[\"TopFrame\"].document.C2SForm)\r\n        {\r\n            if(\"");
out.print( escapeScript(c.var("ARNextState")));
// The help page stored in the TopFrame form is the modify variant only when ARNextState is exactly
// modifyARState. Each help function builds its URL from the modules URL, the User.lang string and
// a fixed page name, opens it in the window named by Help.WindowName at the configured size, and
// focuses it when window.open returns a window.
out.write("\" == \"modifyARState\")\r\n                parent.frames[\"TopFrame\"].document.C2SForm.activeHelpFile.value = \"Client_To_Site/Modify_Authentication_Rule.htm\";\r\n            else\r\n                parent.frames[\"TopFrame\"].document.C2SForm.activeHelpFile.value = \"Client_To_Site/Add_Authentication_Rule.htm\";\r\n        }\r\n        document.MainForm.RuleDescription.focus();\r\n        resetChanged();\r\n\r\n        if(document.MainForm.ReturnState.value==\"USER\"){\r\n            ExpandUser();\r\n            setChanged();\r\n        }\r\n        if(document.MainForm.ReturnState.value==\"AUTHENTICATION\"){\r\n            ExpandAuthentication();\r\n            setChanged();\r\n        }\r\n        if(document.MainForm.ReturnState.value==\"ACTION\"){\r\n            ExpandAction();\r\n            setChanged();\r\n        }\r\n    }\r\n\r\n    function showUserHelp()\r\n    {\r\n        var helpStr = '");
out.print( c.getModulesUrl());
out.write("/vpn/help/");
out.print(c.string("User.lang"));
out.write("/';\r\n        helpStr += \"Client_To_Site/User_Condition.htm\";\r\n\r\n        var w=window.open(helpStr, \"");
out.print( c.string("Help.WindowName"));
out.write("\", \"toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=");
out.print(c.string("Help.WindowWidth"));
out.write(",height=");
out.print(c.string("Help.WindowHeight"));
out.write("\");\r\n        if(w!=null)\r\n          w.focus();\r\n    }\r\n\r\n    function showAuthHelp()\r\n    {\r\n        var helpStr = '");
out.print( c.getModulesUrl());
out.write("/vpn/help/");
out.print(c.string("User.lang"));
out.write("/';\r\n        helpStr += \"Client_To_Site/Authentication_Condition.htm\";\r\n\r\n        var w=window.open(helpStr, \"");
out.print( c.string("Help.WindowName"));
out.write("\", \"toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=");
out.print(c.string("Help.WindowWidth"));
out.write(",height=");
out.print(c.string("Help.WindowHeight"));
out.write("\");\r\n        if(w!=null)\r\n          w.focus();\r\n    }\r\n    \r\n    function showActionHelp()\r\n    {\r\n        var helpStr = '");
out.print( c.getModulesUrl());
out.write("/vpn/help/");
out.print(c.string("User.lang"));
out.write("/';\r\n        helpStr += \"Client_To_Site/Authentication_Action_Condition.htm\";\r\n\r\n        var w=window.open(helpStr, \"");
out.print( c.string("Help.WindowName"));
out.write("\", \"toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=");
out.print(c.string("Help.WindowWidth"));
out.write(",height=");
out.print(c.string("Help.WindowHeight"));
// Choosing the first usertype radio (value 1) shows a warning. Either choice marks the form
// changed.
out.write("\");\r\n        if(w!=null)\r\n          w.focus();\r\n    }\r\n\r\n    \r\n    function userTypeSelected(){\r\n        if(document.MainForm.usertype[0].checked  == true){\r\n            alert(\"");
out.print( c.string("alert.UserListWillBeRemoved"));
out.write("\");\r\n        }\r\n        setChanged();\r\n    }\r\n\r\n    ");
out.write("</SCRIPT>\r\n\r\n    ");
out.write("</HEAD>\r\n\t");
// The onLoad hook runs doOnLoad only after the whole body, including the form fields the script
// reads, has been built.
out.write("<BODY  TEXT=\"#000000\"  LINK=\"#0000FF\"  VLINK=\"#0000FF\"  ALINK=\"RED\"  bgcolor=\"#FFFFFF\" onLoad=\"doOnLoad();\">\r\n\t\t");

// Form 
out.write("<FORM  name=\"MainForm\" method=post action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
// This value sits in an HTML attribute, so it goes through escapeHtml, and the separators between
// parameters are written as &amp;. The same variable inside the script literals above goes through
// escapeScript instead.
out.print( escapeHtml(c.var("User.context")));
// The form's fixed action above applies only to a plain submit. Every script handler replaces
// document.MainForm.action before it submits.
out.write("\">\r\n");
out.write("<div class=\"margintop3\"> ");
out.write("</div>\r\n\r\n");
out.write("<div class=\"mediumtext\">");
out.write("<nobr>");
out.print( c.string("String.Name"));
out.write(":\r\n      ");
// MAXLENGTH caps the typed name at 35 characters, and spaceCheck filters key presses. The initial
// value is RuleDesc, escaped for the attribute.
out.write("<input type=\"text\" name=\"RuleDescription\" SIZE=40 MAXLENGTH=35  onKeyPress='return spaceCheck(this, event);' onChange=\"javascript:setChanged();\"   VALUE=\"");
out.print( escapeHtml(c.var("RuleDesc")));
out.write("\">\r\n\t  ");
out.write("</nobr>\r\n      ");
out.write("<div class=\"mediumtext\">\r\n      ");
out.write("<nobr>\r\n    \t");
// The checkbox is drawn checked only when RuleEnable is exactly "1". The two branches differ only
// in the CHECKED attribute, and both close the enclosing div.
if(c.var("RuleEnable").equals("1")){ 
out.write("\r\n      \t\t");
out.write("<input type=\"checkbox\" name=\"RuleEnabled\" VALUE=\"1\" CHECKED onClick=\"javascript:setChanged();\">");
out.print( c.string("String.EnableRule"));
out.write("</div>\r\n    \t");
} else {
out.write("\r\n       \t\t");
out.write("<input type=\"checkbox\" name=\"RuleEnabled\" VALUE=\"1\" onClick=\"javascript:setChanged();\">");
out.print( c.string("String.EnableRule"));
out.write("</div>\r\n\t\t");
}
out.write("\r\n\t  ");
out.write("</nobr>\t\r\n  \t  ");
out.write("</div>\r\n  ");
out.write("<div class=\"margintop3\">");
out.write("</div>\r\n  ");
out.write("<div class=\"margintop3\">");
out.write("</div>\r\n  ");
out.write("<div class=\"margintop3\">");
out.write("</div>\r\n");
out.write("</div>\r\n\r\n");
// ReturnState carries RETURNSTATE from the server, so doOnLoad can reopen the section named by
// that value.
out.write("<INPUT TYPE=HIDDEN name=\"ReturnState\" value=\"");
out.print( escapeHtml(c.var("RETURNSTATE")));
out.write("\">   \r\n");
// FormChanged starts as "false" and is switched by setChanged and resetChanged. It is posted with
// every submit of MainForm.
out.write("<INPUT TYPE=HIDDEN name=\"FormChanged\" value=\"false\">\r\n \r\n");
out.write("<!-- VARIABLES FOR USER CONDITION -->\r\n\r\n");

//USER-DEF VARIABLES
out.write("<INPUT TYPE=HIDDEN name=\"SubjNameEnabled\" value=\"0\">\r\n");
out.write("<INPUT TYPE=HIDDEN name=\"SubjectName\" value=\"0\">\r\n");
out.write("<INPUT TYPE=HIDDEN name=\"AltNameEnabled\" value=\"\">\r\n");
out.write("<INPUT TYPE=HIDDEN name=\"typelist\" value=\"\">\r\n");
out.write("<INPUT TYPE=HIDDEN name=\"emaildns\" value=\"\">\r\n");
// profileName is filled by the profile-selected and save-profile handlers just before they submit.
// tempUserstore is filled by addOSUser. checkedUserIndex starts at -1 and is set by editUser and
// deleteUser.
out.write("<INPUT TYPE=HIDDEN name=\"profileName\" value=\"\">\r\n\r\n");
out.write("<INPUT TYPE=HIDDEN name=\"tempUserstore\" value=\"\">\r\n");
out.write("<INPUT TYPE=hidden name=\"checkedUserIndex\" value=\"-1\">\r\n\r\n");
out.write("<INPUT TYPE=hidden name=\"EditUser\" value=\"\">\r\n\r\n");
out.write("<!-- END OF VARIABLES FOR USER -->\r\n");
out.write("<!-- USER HEADING TABLE AND USER TABLE -->\r\n");
out.write("<a name=\"UserTab\">");
out.write("</a>\r\n    ");
out.write("<table width = \"85%\" border=\"0\" cellspacing=\"0\">\r\n    ");
out.write("<tr>\r\n    ");
out.write("<td width=\"96%\" bgcolor=\"#6b8899\" class=\"head4\">");
out.write("<font color=\"#FFFFFF\">");
out.write("<nobr>");
out.print( c.string("String.DefineUser"));
out.write("</nobr>");
out.write("</font>");
out.write("</td>\r\n    ");
out.write("<td width=\"4%\" bgcolor=\"#6b8899\" class=\"head4\"> \r\n    ");
out.write("<nobr>\r\n    ");
out.write("<div align=\"right\">\r\n        ");
out.write("<a href=\"javascript:ExpandOrCollapseUser();\" onkeypress=\"if(event.keyCode == 32) ExpandOrCollapseUser();\" border =\"0\">\r\n            ");
out.write("<IMG src=\"");
out.print(  c.getModulesUrl() );
out.write("/vpn/images/expand.gif\"  alt=\"");
out.print( JSPConduit.toDisplay(c.string("CommonValues.Expand")));
out.write("\" id=imageUserExpandCollapse width=\"20\" height=\"20\" border =0>\r\n        ");
out.write("</a>\r\n    ");
out.write("</div>\r\n    ");
out.write("</nobr>\r\n    ");
out.write("</td>\r\n    ");
out.write("</tr>\r\n    ");
out.write("</table>\r\n\r\n\t");
out.write("<BR>\r\n\t\t\t");
out.write("<TABLE id=\"UserDescriptionTable\" width=\"85%\">\r\n\t\t\t");

// Commented out so won't be used
out.write("<!--\r\n\t\t\t");
out.write("<tr>");
out.write("<td colspan=\"2\">");
out.write("<a href=\"#\" onClick=\"javascript:showUserHelp();return false;\">");
out.write("<IMG src=\"");
out.print( c.getModulesUrl());
out.write("/dev/images/help_16.gif\" alt=\"");
out.print( c.string("Button.Help.alt"));
out.write("\" align=\"right\" height=\"16\" width=\"16\" border=\"0\">");
out.write("</a>");
out.write("</td>");
out.write("</tr>\r\n\t\t\t-->\r\n\r\n\t\t\t");
out.write("<TR id=\"UserProfRow\">\r\n\t\t\t   ");
out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">");
out.write("<nobr>\r\n\t\t\t      ");
out.print( c.string("String.Profile"));
out.write("\r\n\t\t\t      ");
out.write("</nobr>\r\n\t\t\t      ");
out.write("</TD>\r\n\t\t\t      ");
out.write("<TD WIDTH = \"80%\">\r\n                    ");
out.write("<SELECT NAME=\"UserProfileList\" SIZE=1 onChange=\"javascript:userProfileSelected()\">\r\n                    ");
 	// The first option, value "0", is always the placeholder that the script handlers ignore. Only
 	// its label varies: the None text when UserProfilesCount is "0", and the select prompt
 	// otherwise.
 	if(c.var("UserProfilesCount").equals("0")){ 
out.write(" \r\n                        ");
out.write("<OPTION VALUE=\"0\" SELECTED> ");
out.print( c.string("String.None"));
out.write("\r\n                    ");
 	} else {
out.write("\r\n                        ");
out.write("<OPTION VALUE=\"0\" SELECTED> ");
out.print( c.string("String.SelectProfiles"));
out.write("\r\n                    ");
 	}
 	// The loop counter lives in c under the name "i", not in a Java variable. Each list on the
 	// page therefore resets it with c.set("i","0") before looping and advances it with c.inc("i").
 	// Row values are read by appending the counter to a name, as in UserProfileNames.0, then
 	// UserProfileNames.1.
 	c.set("i","0");
                       	while(c.lt(c.var("i"), c.var("UserProfilesCount"))){ 
out.write("\r\n                        ");
out.write("<OPTION VALUE=\"");
// The option value is escaped for the attribute, while the visible text goes through
// JSPConduit.toDisplay. The duplicate-name scans in the script compare against these values.
out.print( escapeHtml(c.var("UserProfileNames." + c.var("i"))));
out.write("\">");
out.print( JSPConduit.toDisplay(c.var("UserProfileNames." + c.var("i"))));
out.write("\r\n                      ");
                  			c.inc("i");
                  		}
out.write("\r\n                    ");
out.write("</SELECT>\r\n                   ");
out.write("</TD>\r\n            ");
out.write("</TR>\r\n\r\n            ");
out.write("<TR id=\"UserDescRow\">\r\n                ");
out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\r\n                        ");
out.print( c.string("String.Description"));
out.write("\r\n                        ");
out.write("</TD>\r\n                  ");
out.write("<TD WIDTH = \"80%\">\r\n                  ");
out.write("<INPUT TYPE=text NAME=\"UserDesc\" SIZE=40  VALUE=\"");
out.print( escapeHtml(c.var("userDesc")));
out.write("\">\r\n                ");
out.write("</TD>\r\n            ");
out.write("</TR>\r\n            ");
out.write("<TR id=\"UserAppliesToRow\" class=\"mediumtext\">\r\n                ");
out.write("<TD WIDTH = \"15%\">\r\n                ");
out.write("<nobr>\r\n                    ");
out.print( c.string("String.RuleAppliesTo"));
out.write("\r\n                ");
out.write("</nobr>\r\n                    ");
out.write("</TD>\r\n                ");
out.write("<TD WIDTH = \"85%\">\r\n                ");
out.write("<nobr>\r\n                    ");
 // The first radio (value 1) is checked only when userApplies is exactly "1". Any other value
 // checks the second (value 2), which the script handlers require before adding users.
 if  (c.var("userApplies").equals("1")){
out.write("\r\n                        ");
out.write("<INPUT TYPE=\"radio\" NAME=\"usertype\" VALUE=\"1\" CHECKED  onClick=\"javascript:userTypeSelected();\" >");
out.print( c.string("String.AllUsers"));
out.write(" \r\n                        ");
out.write("<INPUT TYPE=\"radio\" NAME=\"usertype\" VALUE=\"2\"  onClick=\"javascript:userTypeSelected();\"  > ");
out.print( c.string("String.UserList"));
out.write("\r\n                        ");
out.write("<BR>\r\n                    ");
} else {
out.write("\r\n                        ");
out.write("<INPUT TYPE=\"radio\" NAME=\"usertype\" VALUE=\"1\"   onClick=\"javascript:userTypeSelected();\" >");
out.print( c.string("String.AllUsers"));
out.write(" \r\n                        ");
out.write("<INPUT TYPE=\"radio\" NAME=\"usertype\" VALUE=\"2\" CHECKED   onClick=\"javascript:userTypeSelected();\"> ");
out.print( c.string("String.UserList"));
out.write("\r\n                        ");
out.write("<BR>\r\n                    ");
}
out.write("\r\n                 ");
out.write("</nobr>\r\n                ");
out.write("</TD>\r\n            ");
out.write("</TR>\r\n        ");
out.write("</TABLE>\r\n\r\n                ");
out.write("<TABLE id = \"UserTable\" width=\"80%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n                    ");
out.write("<TR id=\"UserInnerTableRow_1\">\r\n                        ");
out.write("<TD colspan=\"3\" class=\"mediumtext\" >\r\n                            ");
out.write("<div align=\"right\">\r\n                                ");

//ADD OS LINK
c.set("OS.Control","tempstore");
// These OS.* values are set before the include below runs. The same names are set again, with
// trusted-root values, before the second include in the authentication section. OS.CallBack names
// addOSUser, which the page script defines.
c.set("OS.Mode","Browse");
c.set("OS.CallBack","addOSUser");
c.set("OS.AltText", c.string("Button.Add.alt"));
c.set("OS.IconName", c.plus("dev/images/", c.string("Button.Add.image")));
c.set("OS.MultiSelect","false");
c.set("OS.TypeFilter","User,Group,Organization,Organizational Unit");
c.set("OS.InitialContext","[root]");
out.write("\r\n                                ");
// The include flushes the buffer first, like the header includes, and its output appears inside
// this right-aligned cell.
JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
out.write(" \r\n                                ");
// The button image path repeats User.lang twice: once as a directory and once in the file name.
out.write("<INPUT type=image name=\"AddCert\" alt=\"");
out.print( JSPConduit.toDisplay(c.string("CommonValues.AddCertificateUser")));
out.write("\" src=\"");
out.print( c.getModulesUrl());
out.write("/vpn/images/");
out.print( c.string("User.lang"));
out.write("/btnaddcertificateuser_");
out.print( c.string("User.lang"));
out.write(".gif\" align=\"absmiddle\" border=\"0\" onClick=\"javascript:AddCertificateUserPopUp();return false\">\r\n                            ");
out.write("</div>\r\n                        ");
out.write("</TD>\r\n                    ");
out.write("</TR>\r\n\r\n                    ");
out.write("<TR id=\"UserInnerTableRow_2\">\r\n                        ");
out.write("<TD colspan=\"3\" class=\"head4margin4\">");
out.write("<nobr>");
out.print( c.string("String.TabUserList"));
out.write("</nobr>");
out.write("</TD>\r\n                    ");
out.write("</TR>\r\n\r\n                    ");
out.write("<TR id=\"UserInnerTableRow_3\">\r\n                        ");
out.write("<TD class=\"head5tm6\" width=\"48%\">");
out.write("<nobr>");
out.print( c.string("String.UserName"));
out.write("</nobr>");
out.write("</td>\r\n                        ");
out.write("<TD class=\"head5tm6\" width=\"57%\">");
out.write("<nobr>");
out.print( c.string("String.UserAltName"));
out.write("</nobr>");
out.write("</td>\r\n                        ");
out.write("<TD class=\"head5tm6\" width=\"4%\">");
out.write("</TD>\r\n                    ");
out.write("</TR>\r\n             ");
out.write("</TABLE>\r\n\r\n            ");
out.write("<div id=DynamicBody >\r\n            ");
out.write("<TABLE id = \"UserTableRows\" width=\"80%\"  border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n                    ");
 	// The user rows reuse the counter i and start the row color at NonWhiteRow, the reverse of the
 	// issuer list further down, which starts at WhiteRow.
 	c.set("i","0");
                        c.set("color",c.string("CommonValues.NonWhiteRow"));
                    	while(c.lt(c.var("i"), c.var("UserCount"))){ 
out.write("\r\n                        ");
out.write("<TR bgcolor=\"");
out.print( c.var("color"));
out.write("\"> \r\n                            ");
out.write("<TD height=\"5\" width=\"49%\" class=\"mediumtext\">");
out.write("<NOBR>\r\n                              ");
// A user name links to editUser only when CertUserFlag for that row is exactly "true". The
// alternative-name cell beside it links to editUser for every row.
if(c.var("CertUserFlag." + c.var("i")).equals("true")){ 
out.write("\r\n                                ");
out.write("<a href=\"#\" onClick=\"javascript:editUser(");
out.print( c.var("i"));
out.write(");return false\">\r\n                                    ");
out.print( JSPConduit.toDisplay(c.var("UserName." + c.var("i"))));
out.write("</NOBR>\r\n                                ");
out.write("</a>\r\n                              ");
} else {
out.write("\r\n                                    ");
out.print( JSPConduit.toDisplay(c.var("UserName." + c.var("i"))));
out.write("</NOBR>\r\n                              ");
}
out.write("\r\n                            ");
out.write("</TD>\r\n                            ");
out.write("<TD height=\"5\" width=\"57%\" class=\"mediumtext\">\r\n                            \t");
out.write("<a href=\"#\" onClick=\"javascript:editUser(");
out.print( c.var("i"));
out.write(");return false\">\r\n                            \t\t");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay(c.var("AltName." + c.var("i"))));
out.write("</NOBR>\r\n                            \t");
out.write("</a>\r\n                            ");
out.write("</TD>\r\n                            ");
out.write("<TD width=\"4%\" class=\"mediumtext\" height=\"19\">\r\n                                ");
out.write("<div align=\"center\">\r\n                                ");
out.write("<INPUT type=image name=\"DeleteUser\" alt=\"");
out.print( JSPConduit.toDisplay(c.string("Button.Delete.alt")));
out.write("\" src=\"");
out.print( c.getModulesUrl());
// The delete button passes the row's counter value straight into deleteUser, which posts it back
// in checkedUserIndex.
out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:deleteUser(");
out.print( c.var("i"));
out.write(");return false\">\r\n                                ");
out.write("</div>\r\n                            ");
out.write("</TD>\r\n                        ");
out.write("</TR>\r\n                        ");
  	c.inc("i");
                                    // The color alternates by comparing the current color with the
                                    // WhiteRow string. Starting from NonWhiteRow, rows 0, 1 and 2
                                    // get NonWhiteRow, WhiteRow and NonWhiteRow.
                                    if(c.var("color").equals(c.string("CommonValues.WhiteRow"))){
                                        c.set("color", c.string("CommonValues.NonWhiteRow"));
                                    } else {
                                        c.set("color",  c.string("CommonValues.WhiteRow"));
                                    }
                                    }
 // When UserCount is the string "0", a single bracketed placeholder row is drawn instead of user
 // rows.
 if (c.var("UserCount").equals("0")) { 
out.write("\r\n                        ");
out.write("<tr>\r\n                            ");
// &lt; and &gt; make the message appear inside visible angle brackets.
out.write("<td colspan=\"3\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
out.print( c.string("String.NoUsers"));
out.write("&gt;");
out.write("</td>\r\n                        ");
out.write("</tr>\r\n                    ");
}
out.write("\r\n                    ");
// UserCounter records the counter's value after the loop. validateUser parses it to decide whether
// the user list is empty.
out.write("<INPUT TYPE=\"hidden\" name=\"UserCounter\" value=\"");
out.print( c.var("i"));
out.write("\">\r\n               ");
out.write("</TABLE>\r\n               ");
out.write("</div>\r\n\r\n               ");
out.write("<TABLE id=\"UserSaveAsProfileTable\" width = \"80%\">\r\n                    ");
out.write("<tr>\r\n                        ");
out.write("<td colspan=\"3\" class=\"mediumtext\" height=\"19\" nowrap align=\"center\">\r\n                        ");
out.write("<br>\r\n                        ");
// The save button's onClick returns false after calling saveAuthUserProfile, so the click itself
// triggers no default action.
out.write("<INPUT TYPE=button name=\"SaveUserProfileName\"  value=\"");
out.print( c.string("String.saveProfile"));
out.write("\" onClick=\"saveAuthUserProfile(); return false\">");
out.write("<br>\r\n                        ");
out.write("<br>\r\n                        ");
out.write("</td>\r\n                    ");
out.write("</tr>\r\n                ");
out.write("</TABLE>\r\n\r\n");
out.write("<!-- END OF USER CONDITION      -->\r\n\r\n");
out.write("<!-- AUTHENTICATION VARIABLES   -->\r\n\r\n");
// TrustedRoot is filled by addOSTR before addTR submits. CheckedTRIndex starts at -1 and is set by
// deleteTrustedRoot.
out.write("<INPUT TYPE=hidden NAME=\"TrustedRoot\" SIZE=40 VALUE=\"\">\r\n");
out.write("<INPUT TYPE=HIDDEN NAME=CheckedTRIndex Value=\"-1\"> \r\n\r\n");
out.write("<!-- END OF AUTHENTICATION VARIABLES.. -->\r\n\r\n");
out.write("<!-- AUTHENTICATION HEADING TABLE AND USER TABLE -->\r\n");
out.write("<a name=\"AuthTab\">");
out.write("</a>\r\n\t\t\t");
out.write("<table width = \"85%\" border=\"0\" cellspacing=\"0\">\r\n\t\t\t    ");
out.write("<tr>\r\n\t\t\t\t");
out.write("<td width=\"96%\" bgcolor=\"#6b8899\" class=\"head4\">");
out.write("<font color=\"#FFFFFF\">");
out.write("<nobr>");
out.print( c.string("String.AuthenticationCondition"));
out.write("</nobr>");
out.write("</font>");
out.write("</td>\r\n\t\t\t    ");
out.write("<td width=\"4%\" bgcolor=\"#6b8899\" class=\"head4\">\r\n\t\t\t    ");
out.write("<nobr>\r\n\t\t\t\t");
out.write("<div align=\"right\">\r\n                ");
out.write("<a href=\"javascript:ExpandOrCollapseAuthentication();\" onkeypress=\"if(event.keyCode == 32) ExpandOrCollapseAuthentication();\" border =\"0\">\r\n                        ");
out.write("<IMG src=\"");
out.print( c.getModulesUrl() );
out.write("/vpn/images/expand.gif\"  alt=\"");
out.print( JSPConduit.toDisplay(c.string("CommonValues.Expand")));
out.write("\" id=imageAuthenticationExpandCollapse width=\"20\" height=\"20\" border =0>\r\n\t\t\t\t\t");
out.write("</a>\r\n\t\t\t\t");
out.write("</div>\r\n\t\t\t\t");
out.write("</nobr>\r\n\t\t\t    ");
out.write("</td>\r\n\t\t\t    ");
out.write("</tr>\r\n\t\t\t");
out.write("</table>\r\n\r\n\t\t\t");
out.write("<TABLE id=\"AuthenticationDescriptionTable\" width=\"85%\">\r\n\t\t\t");
out.write("<tr>");
out.write("<br>");
out.write("</tr>\r\n\t\t\t");

// Commented out so won't be used
out.write("<!--\r\n\t\t\t    ");
out.write("<tr>");
out.write("<td colspan=\"2\">");
out.write("<a href=\"#\" onClick=\"javascript:showAuthHelp();return false;\">");
out.write("<IMG src=\"");
out.print( c.getModulesUrl());
out.write("/dev/images/help_16.gif\" alt=\"");
out.print( c.string("Button.Help.alt"));
out.write("\" align=\"right\" height=\"16\" width=\"16\" border=\"0\">");
out.write("</a>");
out.write("</td>");
out.write("</tr>\r\n\t\t\t-->\r\n\r\n\t\t\t");
out.write("<TR id=\"AuthProfRow\">\r\n\t\t\t   ");
out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\r\n\t\t\t    ");
out.write("<nobr>\r\n\t\t\t        ");
out.print( c.string("String.Profile"));
out.write("\r\n\t\t\t    ");
out.write("</nobr>\r\n\t\t\t      ");
out.write("</TD>\r\n\t\t\t      ");
out.write("<TD WIDTH = \"80%\">\r\n                        ");
out.write("<SELECT NAME=\"AuthProfileList\" SIZE=1 onChange=\"javascript:authProfileSelected()\">\r\n                        ");
 // Same placeholder rule as the user list: the option with value "0" is always first, and only its
 // label depends on AuthProfilesCount.
 if(c.var("AuthProfilesCount").equals("0")){ 
out.write("\r\n                            ");
out.write("<OPTION VALUE=\"0\" SELECTED> ");
out.print( c.string("String.None"));
out.write("\r\n                        ");
} else {
out.write("\r\n                            ");
out.write("<OPTION VALUE=\"0\" SELECTED> ");
out.print( c.string("String.SelectProfiles"));
out.write("\r\n                        ");
}
 	// The same shared counter i is reset here before the authentication profile names are listed.
 	c.set("i","0");
                        	while ( c.lt(c.var("i"), c.var("AuthProfilesCount"))) { 
out.write("\r\n                            ");
out.write("<OPTION VALUE=\"");
out.print( escapeHtml(c.var("AuthProfileNames." + c.var("i"))));
out.write("\">");
out.print( JSPConduit.toDisplay(c.var("AuthProfileNames." + c.var("i"))));
out.write("\r\n                          ");
                  			c.inc("i");
                  		}
out.write("\r\n                        ");
out.write("</SELECT>\r\n                   ");
out.write("</TD>\r\n\t\t\t");
out.write("</TR>\r\n\t\t\t");
out.write("<TR id=\"AuthDescRow\">\r\n\t\t\t\t");
out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\r\n\t\t\t\t\t");
out.print( c.string("String.Description"));
out.write("\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t      ");
out.write("<TD WIDTH = \"80%\">\r\n\t\t\t      ");
out.write("<INPUT TYPE=text NAME=\"AuthDesc\" SIZE=40 VALUE=\"");
// AuthDesc is escaped for the attribute. The field starts disabled by doOnLoad and is read by
// validateAuthentication.
out.print( escapeHtml(c.var("AuthDesc")));
out.write("\">\r\n\t\t\t\t");
out.write("</TD>\r\n\t\t\t");
out.write("</TR>\r\n\t\t\t");
out.write("<TABLE id=\"AllowCerAuth\" width=\"80%\">\r\n\t\t\t\t");
out.write("<TR>\r\n\t\t\t\t\t");
out.write("<TD WIDTH = \"6%\" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
// CertAuth is drawn checked only when Certificate is exactly "1". On load, certAuthClicked then
// sets TrustCA's enabled state to match.
if(c.var("Certificate").equals("1")){    
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<INPUT TYPE=checkbox NAME=\"CertAuth\" VALUE= \"1\" CHECKED onClick = \"javascript:certAuthClicked();\"> \r\n\t\t\t\t\t\t");
} else {
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<INPUT TYPE=checkbox NAME=\"CertAuth\" VALUE= \"1\" onClick = \"javascript:certAuthClicked();\"> \r\n\t\t\t\t\t\t");
}
out.write("\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("<TD class=\"mediumtext\">");
out.write("<nobr>");
out.print( c.string("String.AllowCertAuth"));
out.write("</nobr>");
out.write("</td>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR>\r\n\t\t\t\t\t");
out.write("<TD WIDTH = \"6%\" class=\"mediumtext\">&nbsp;\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("<TD class=\"mediumtext\">");
out.write("<nobr>");
out.print( c.string("String.CertAuthDetails"));
out.write("</nobr>");
out.write("</td>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR>\r\n\t\t\t\t\t");
out.write("<TD WIDTH = \"6%\" class=\"mediumtext\">&nbsp;\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("<TD class=\"mediumtext\">\r\n\t\t\t\t\t");
out.write("<nobr>\r\n\t\t\t\t\t\t");
// TrustCA is drawn checked when TrustServerCA is "1". If CertAuth is unchecked, certAuthClicked
// clears it again on load, so that server value does not survive.
if(c.var("TrustServerCA").equals("1")){ 
out.write("\r\n                            ");
out.write("<INPUT TYPE=checkbox NAME=\"TrustCA\" VALUE= \"1\" CHECKED  onClick=\"setChanged(); return TrustCASelected();\"> ");
out.print( c.string("String.TrustServerCA"));
out.write("\r\n\t\t\t\t\t\t");
 } else {
out.write("\r\n                            ");
out.write("<INPUT TYPE=checkbox NAME=\"TrustCA\" VALUE= \"1\" onClick=\"setChanged(); return TrustCASelected();\"> ");
out.print( c.string("String.TrustServerCA"));
out.write("\r\n\t\t\t\t\t\t");
 }
out.write("\r\n\t\t\t\t    ");
out.write("</nobr>\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t");
out.write("<TR>\r\n    \t\t");
out.write("<TD WIDTH = \"6%\" class=\"mediumtext\">&nbsp;\r\n\t\t\t");
out.write("</TD>\r\n\t\t\t");
out.write("<TD>\r\n\t\t\t");
out.write("<TABLE id = \"TrustedRootListTable\" width=\"80%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n\t\t\t\t");
out.write("<TR>\r\n\t\t\t\t\t");
out.write("<TD colspan=\"2\" class=\"mediumtext\" >\r\n\t\t\t\t\t\t");
out.write("<div align=\"right\">\r\n\t\t\t\t\t\t\t");

//ADD OS LINK
c.set("OS.Control","TrustedRoot");
// This second set of OS.* values replaces the user-browse values before the second include. The
// type filter limits the browse to trusted root objects, and the callback is addOSTR.
c.set("OS.Mode","Browse");
c.set("OS.MultiSelect","false");
c.set("OS.CallBack","addOSTR");
c.set("OS.AltText", c.string("Button.Add.alt"));
c.set("OS.IconName", c.plus("dev/images/", c.string("Button.Add.image")));
c.set("OS.TypeFilter","NDSPKI:Trusted Root Object");
c.set("OS.InitialContext","[root]");
out.write("\r\n\t\t\t\t\t\t\t");
JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
out.write("\r\n\t\t\t\t\t\t");
out.write("</div>\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR id=\"\">\r\n\t\t\t\t\t");
out.write("<TD colspan=\"2\" class=\"head4margin4\">");
out.write("<nobr>");
out.print( c.string("String.IssuerList"));
out.write("</nobr>");
out.write("</TD>\r\n\t\t\t\t");
out.write("</TR>\r\n\r\n\t\t\t\t");
	// The issuer rows start at WhiteRow and alternate the same way as the user rows. Each row's
	// text is the value stored under RootVector plus the counter.
	c.set("i", "0");
                   	c.set("color", c.string("CommonValues.WhiteRow"));
						while(c.lt(c.var("i"), c.var("RootVector.Count"))){ 
out.write("\r\n\t\t\t\t\t");
out.write("<TR bgcolor=\"");
out.print( c.var("color"));
out.write("\"> \r\n\t\t\t\t\t\t");
out.write("<TD height=\"96%\" width=\"600\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay(c.var("RootVector." + c.var("i"))));
out.write("&nbsp;");
out.write("</NOBR>");
out.write("</TD>\r\n\t\t\t\t\t\t");
out.write("<TD class=\"mediumtext\" width=\"4%\" class=\"smalltext\" >\r\n\t\t\t\t\t\t\t");
out.write("<div align=\"center\">\r\n    ");
out.write("<INPUT type=image name=\"DeleteTR\" alt=\"");
out.print( JSPConduit.toDisplay(c.string("Button.Delete.alt")));
out.write("\" src=\"");
out.print( c.getModulesUrl());
// Each issuer row's delete button passes its counter value to deleteTrustedRoot, which posts it in
// CheckedTRIndex.
out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:deleteTrustedRoot(");
out.print( c.var("i"));
out.write(");return false\">\r\n\t\t\t\t\t\t\t");
out.write("</div>\r\n\t\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t\t");
 	c.inc("i");
                  if(c.var("color").equals(c.string("CommonValues.WhiteRow"))){
                      c.set("color", c.string("CommonValues.NonWhiteRow"));
                  } else {
                       c.set("color", c.string("CommonValues.WhiteRow"));     
                  }  
}   // END OF ENTIRE WHILE FOR GETTING THE ISSUERS
 // The bracketed "no issuers" row appears only when RootVector.Count is exactly "0".
 if (c.var("RootVector.Count").equals("0")) { 
out.write("\r\n\t\t\t\t\t\t");
out.write("<tr> \r\n    \t\t\t\t\t\t");
out.write("<td colspan=\"2\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
out.print( c.string("String.noIssuersAdded"));
out.write("&gt;");
out.write("</td>\r\n\t\t\t\t\t\t");
out.write("</tr>\r\n\t\t\t\t");
} 
out.write("\r\n\t\t\t\t");
// Unlike UserCounter, TRootCounter is printed straight from RootVector.Count, not from the loop
// counter. validateAuthentication parses it.
out.write("<INPUT TYPE=HIDDEN NAME=\"TRootCounter\" value=");
out.print( c.var("RootVector.Count"));
out.write(">\r\n\t\t\t");
out.write("</TABLE>\r\n\t\t\t");
out.write("</TD>\r\n\t\t\t");
out.write("</TR>\r\n\t\t\t");
out.write("</TABLE>\r\n");
out.write("<br>\r\n\t\t\t");
out.write("<TABLE id=\"AllowNMASAuth\" width=\"80%\">\r\n\t\t\t\t");
out.write("<TR>\r\n\t\t\t\t\t");
out.write("<TD WIDTH = \"6%\" class=\"mediumtext\">\r\n\t\t\t\t\t\t");
// The nmas box carries value "2" and is drawn checked only when Nmas is "2". On load,
// nmasAuthClicked then sets nmasGrade's enabled state to match.
if(c.var("Nmas").equals("2")){
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<INPUT TYPE=checkbox NAME=\"nmas\" VALUE= \"2\" CHECKED onClick = \"javascript:nmasAuthClicked();\">\r\n\t\t\t\t\t\t");
} else {
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<INPUT TYPE=checkbox NAME=\"nmas\" VALUE= \"2\" onClick = \"javascript:nmasAuthClicked();\">\r\n\t\t\t\t\t\t");
}
out.write("\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("<TD class=\"mediumtext\">\t");
out.print( c.string("String.AllowNMASAuth"));
out.write("</TD>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR>\r\n\t\t\t\t\t");
out.write("<TD WIDTH = \"6%\" class=\"mediumtext\">&nbsp;");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("<TD class=\"mediumtext\">");
out.write("<nobr>");
out.print( c.string("String.NMASAuthDetails"));
out.write("</nobr>");
out.write("</td>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR>\r\n\t\t\t\t\t");
out.write("<TD WIDTH = \"6%\" class=\"mediumtext\">&nbsp;");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("<TD class=\"mediumtext\" width = \"93%\">");
out.print( JSPConduit.toDisplay(c.string("String.NMASSecurityText")));
out.write("</td>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t\t");
out.write("<TR>\r\n\t\t\t\t\t");
out.write("<TD WIDTH = \"6%\" class=\"mediumtext\">&nbsp;");
out.write("</TD>\r\n\t\t\t\t\t");
out.write("<TD class=\"mediumtext\" >");
out.write("<nobr>");
out.print( JSPConduit.toDisplay(c.string("String.NMASAuthGrade")));
out.write("</nobr>\r\n\t\t\t\t\t\t");
out.write("<SELECT name=nmasGrade   onChange=\"javascript:setChanged()\" >\r\n\t\t\t\t\t\t\t");
// Each of the eight grade options carries selected only when NMASGrade equals its value as a
// string. If NMASGrade matches none of them, no option is marked and the browser shows the first
// one, value 0.
if(c.var("NMASGrade").equals("0")){
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=0 selected> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.Logged")));
out.write("\r\n\t\t\t\t\t\t\t");
}else{
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=0> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.Logged")));
out.write("\r\n\t\t\t\t\t\t\t");
}
if(c.var("NMASGrade").equals("2")){
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=2 selected> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.Biometric")));
out.write("\r\n\t\t\t\t\t\t\t");
}else{
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=2> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.Biometric")));
out.write("\r\n\t\t\t\t\t\t\t");
}
if(c.var("NMASGrade").equals("4")){
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=4 selected> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.Token")));
out.write("\r\n\t\t\t\t\t\t\t");
}else{
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=4> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.Token")));
out.write("\r\n\t\t\t\t\t\t\t");
}
if(c.var("NMASGrade").equals("8")){
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=8 selected> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.Password")));
out.write("\r\n\t\t\t\t\t\t\t");
}else{
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=8> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.Password")));
out.write("\r\n\t\t\t\t\t\t\t");
}
if(c.var("NMASGrade").equals("12")){
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=12 selected> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.PasswordToken")));
out.write("\r\n\t\t\t\t\t\t\t");
}else{
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=12> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.PasswordToken")));
out.write("\r\n\t\t\t\t\t\t\t");
}
if(c.var("NMASGrade").equals("10")){
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=10 selected> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.PasswordBiometric")));
out.write("\r\n\t\t\t\t\t\t\t");
}else{
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=10> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.PasswordBiometric")));
out.write("\r\n\t\t\t\t\t\t\t");
}
if(c.var("NMASGrade").equals("6")){
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=6 selected> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.TokenBiometric")));
out.write("\r\n\t\t\t\t\t\t\t");
}else{
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=6> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.TokenBiometric")));
out.write("\r\n\t\t\t\t\t\t\t");
}
if(c.var("NMASGrade").equals("14")){
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=14 selected> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.TokenPasswordBiometric")));
out.write("\r\n\t\t\t\t\t\t\t");
}else{
out.write("\r\n\t\t\t\t\t\t\t");
out.write("<OPTION  value=14> ");
out.print( JSPConduit.toDisplay(c.string("NMAS.TokenPasswordBiometric")));
out.write("\r\n\t\t\t\t\t\t\t");
}
out.write("\r\n\t\t\t\t\t\t");
out.write("</SELECT>\r\n\t\t\t\t\t");
out.write("</TD>\r\n\t\t\t\t");
out.write("</TR>\r\n\t\t\t");
out.write("<tr>\r\n    \t\t\t");
out.write("<td colspan=\"3\" class=\"mediumtext\" height=\"19\" nowrap align=\"center\">\r\n\t\t\t        ");
// The authentication save button calls saveAuthProfile, which returns early when
// validateAuthentication reports an error.
out.write("<INPUT TYPE=button name=\"SaveAuthProfileName\"  value=\"");
out.print( c.string("String.saveProfile"));
out.write("\" onClick=\"saveAuthProfile()\">");
out.write("<br>");
out.write("<br>\r\n                ");
out.write("</td>\r\n\t\t\t");
out.write("</tr>\r\n\t\t\t");
out.write("</TABLE>\r\n\t");
out.write("</TABLE>\r\n\r\n");
out.write("<!-- END OF AUTHENTICATION HEADING TABLE AND USER TABLE -->\r\n\r\n");
out.write("<!-- ALLOW/DENY HEADING TABLE AND USER TABLE -->\r\n");
out.write("<a name=\"ActionTab\">");
out.write("</a>\r\n\t\t\t");
out.write("<table width = \"85%\" border=\"0\" cellspacing=\"0\">\r\n\t\t\t    ");
out.write("<tr>\r\n\t\t\t    ");
out.write("<td width=\"96%\" bgcolor=\"#6b8899\" class=\"head4\">");
out.write("<font color=\"#FFFFFF\">");
out.write("<nobr>");
out.print( c.string("String.AllowDenyAction"));
out.write("</nobr>");
out.write("</font>");
out.write("</td>\r\n\t\t\t    ");
out.write("<td width=\"4%\" bgcolor=\"#6b8899\" class=\"head4\"> \r\n\t\t\t    ");
out.write("<nobr>\r\n\t\t\t\t    ");
out.write("<div align=\"right\">\r\n                    ");
out.write("<a href=\"javascript:ExpandOrCollapseAction();\"  onkeypress=\"if(event.keyCode == 32) ExpandOrCollapseAction();\" border =\"0\">\r\n                        ");
out.write("<IMG src=\"");
out.print( c.getModulesUrl() );
out.write("/vpn/images/expand.gif\"  alt=\"");
out.print( JSPConduit.toDisplay(c.string("CommonValues.Expand")));
out.write("\" id=imageActionExpandCollapse width=\"20\" height=\"20\" border =0>\r\n\t\t\t\t\t");
out.write("</a>\r\n\r\n\t\t\t\t    ");
out.write("</div>\r\n\t\t\t\t");
out.write("</nobr>\r\n\t\t\t    ");
out.write("</td>\r\n\t\t\t    ");
out.write("</tr>\r\n\t\t\t");
out.write("</table>\r\n\r\n\t\t\t");
// The action section follows the same layout as the other two: an anchor, a header with the expand
// icon, then a table that doOnLoad collapses.
out.write("<TABLE id=\"ActionDescriptionTable\" width=\"85%\">\r\n\t\t\t");
out.write("<tr>");
out.write("<br>");
out.write("</tr>\r\n\t\t\t");
out.write("<!--\r\n\t\t\t");
out.write("<tr>");
out.write("<td colspan=\"2\">");
out.write("<a href=\"#\" onClick=\"javascript:showActionHelp();return false;\">");
out.write("<IMG src=\"");
out.print( c.getModulesUrl());
out.write("/dev/images/help_16.gif\" alt=\"");
out.print( c.string("Button.Help.alt"));
out.write("\" align=\"right\" height=\"16\" width=\"16\" border=\"0\">");
out.write("</a>");
out.write("</td>");
out.write("</tr>\r\n\t\t\t-->\r\n\r\n\t\t\t");
out.write("<TR id=\"ActionProfRow\">\r\n\t\t\t    ");
out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\r\n\t\t\t    ");
out.write("<nobr>\r\n\t\t\t        ");
out.print( c.string("String.Profile"));
out.write("\r\n\t\t\t    ");
out.write("</nobr>\r\n\t\t\t    ");
out.write("</TD>\r\n\t\t\t    ");
out.write("<TD WIDTH = \"80%\">\r\n                    ");
out.write("<SELECT NAME=\"ActionProfileList\" SIZE=1 onChange=\"javascript:actionProfileSelected()\">\r\n                    ");
 // Same placeholder rule again: value "0" is always the first option, and its label depends on
 // ActionProfilesCount.
 if(c.var("ActionProfilesCount").equals("0")){ 
out.write("\r\n                        ");
out.write("<OPTION VALUE=\"0\" SELECTED> ");
out.print( c.string("String.None"));
out.write("\r\n                    ");
} else {
out.write("\r\n                        ");
out.write("<OPTION VALUE=\"0\" SELECTED> ");
out.print( c.string("String.SelectProfiles"));
out.write("\r\n                    ");
}
 	c.set("i","0");
                        	while ( c.lt(c.var("i"), c.var("ActionProfilesCount"))) { 
out.write("\r\n                        ");
out.write("<OPTION VALUE=\"");
out.print( escapeHtml(c.var("ActionProfileNames." + c.var("i"))));
out.write("\">");
out.print( JSPConduit.toDisplay(c.var("ActionProfileNames." + c.var("i"))));
out.write("\r\n                      ");
                  			c.inc("i");
                  		}
out.write("\r\n                    ");
out.write("</SELECT>\r\n\t\t\t    ");
out.write("</TD>\r\n\t\t\t");
out.write("</TR>\r\n\t\t\t");
out.write("<TR id=\"ActionDescRow\">\r\n\t\t\t\t");
out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\r\n\t\t\t\t\t");
out.print( c.string("String.Description"));
out.write("\r\n\t\t\t\t");
out.write("</TD>\r\n\t\t\t    ");
out.write("<TD WIDTH = \"80%\">\r\n\t\t\t        ");
out.write("<INPUT TYPE=text NAME=\"ActionDesc\" SIZE=40  VALUE=\"");
// ActionDesc is escaped for the attribute. validateAction reports an error only when this field is
// empty.
out.print( escapeHtml(c.var("ActionDesc")));
out.write("\">\r\n\t\t\t\t");
out.write("</TD>\r\n\t\t\t");
out.write("</TR>\r\n\t\t\t");
out.write("<TR>\r\n\t\t\t\t");
out.write("<TD colspan = \"2\" class=\"mediumtext\">\r\n\t\t\t\t\t");
// The Allow checkbox is drawn checked only when Allow is exactly "1". Unchecked, it is left out of
// the post, as any unchecked box is.
if(c.var("Allow").equals("1")){
out.write("\r\n\t\t\t\t\t\t");
out.write("<INPUT TYPE=checkbox NAME=\"ActionType\" VALUE= \"1\" CHECKED  onClick=\"javascript:setChanged()\" >");
out.print( c.string("String.Allow"));
out.write("\r\n\t\t\t\t\t");
}else{
out.write("\r\n\t\t\t\t\t\t");
out.write("<INPUT TYPE=checkbox NAME=\"ActionType\" VALUE= \"1\"  onClick=\"javascript:setChanged()\" >");
out.print( c.string("String.Allow"));
out.write("\r\n\t\t\t\t\t");
}
out.write("\r\n\t\t\t\t");
out.write("</TD>\r\n\t\t\t");
out.write("</TR>\r\n\t\t\t");
out.write("<TR>\r\n\t\t\t");
out.write("<TD colspan = \"2\" class=\"mediumtext\" align=\"center\">\r\n\t\t\t    ");
out.write("<INPUT TYPE=button name=\"SaveAuthProfileName\"  value=\"");
out.print( c.string("String.saveProfile"));
out.write("\" onClick=\"saveAuthActionProfile()\">\r\n\t\t\t");
out.write("</TD>\r\n\t\t\t");
out.write("</TR>\r\n\t\t");
out.write("</TABLE>\r\n\r\n");
out.write("<!-- END OF ALLOW/DENY HEADING TABLE AND USER TABLE -->\r\n    ");
out.write("<BR>\r\n    ");
out.write("<INPUT TYPE=HIDDEN NAME=CallingForm value=\"");
// CallingForm is read by ok(), which only cancels for "MemberTask", and by cancel(), which picks
// ARNextState from it. It also decides below whether a Cancel button is drawn.
out.print( escapeHtml(c.var("CallingForm")));
out.write("\">\r\n    ");
// RuleType is posted with a fixed value of "Auth" on every submit of MainForm.
out.write("<INPUT TYPE=hidden NAME=RuleType VALUE=\"Auth\">\r\n    ");
out.write("</FORM>\r\n");
// The Apply and Cancel images sit after the closing FORM tag, so clicking them submits nothing by
// itself. Their onClick handlers, ok() and cancel(), build the URL and submit MainForm.
out.write("<TABLE width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n\r\n    ");
out.write("<TR>\r\n        ");
out.write("<TD colspan=\"5\" class=\"mediumtext\">\r\n        ");
out.write("<div align=\"right\">\r\n        ");
out.write("<nobr>\r\n        ");
out.write("<input type=image name=\"ok\" alt=\"");
out.print( c.string("Button.Apply.alt"));
out.write("\" src=\"");
out.print( c.getModulesUrl()+"/dev/images/" + c.string("Button.Apply.image") );
out.write("\" border=0 onClick=\"javascript:ok()\"> &nbsp\r\n        ");
// The Cancel button is drawn only when CallingForm is "CSTask" or "ProfileCreationWizard". Other
// callers get Apply alone.
if (c.var("CallingForm").equals("CSTask") || c.var("CallingForm").equals("ProfileCreationWizard")){
out.write("\r\n            ");
out.write("<input type=image name=\"Cancel\" alt=\"");
out.print( c.string("Button.Cancel.alt"));
out.write("\" src=\"");
out.print( c.getModulesUrl()+"/dev/images/" + c.string("Button.Cancel.image") );
out.write("\" border=0 onClick=\"javascript:cancel()\">\r\n        ");
}
out.write("\r\n    ");
out.write("</nobr>\r\n");
out.write("</DIV>\r\n");
out.write("</TR>\r\n");
out.write("</TABLE>\r\n    ");
out.write("</BODY>\r\n");
out.write("</HTML> ");
  }catch(Exception e)
   {
      // The message is appended after whatever markup was already written, so the client can
      // receive a truncated page that ends with this text.
      e.printStackTrace();
      out.write("Exception occured processing JSP page");
   }

out.write("\r\n");
  } catch (Throwable t) {
    // Restores the writer captured at setup before clearing and reporting.
    out = _jspx_out;
    // clearBuffer discards only output that is still buffered. With autoflush and the flushing
    // includes above, part of the page may already have been sent. A zero buffer size means there
    // is nothing to clear.
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    // No error page URL was given to getPageContext, so the page context reports the Throwable
    // through its own default handling.
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Runs on every path, including after an exception, so the page context is always returned to
    // the factory that created it.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
