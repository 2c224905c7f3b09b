/*
 * Renders an editing page for a rule: a name and enable checkbox, then a collapsible service
 * section (protocol type, IP protocol, source and destination ports, saved service profiles) and a
 * collapsible action section (deny or encrypt, key lifetime, encryption and authentication lists,
 * saved action profiles). _jspService gets a JSPConduit for the request and loads two string
 * tables. It then writes the head, a large embedded script and the form in document order, filling
 * labels through string lookups and field values through var lookups. Values placed inside
 * JavaScript string literals go through escapeJs, and values placed inside HTML attributes go
 * through escapeHtml. The browser script posts MainForm back to webacc and picks the next state
 * from whichever button or list fired.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * The servlet container calls _jspService once per request. The only field is static, so all
 * per-request state lives in locals and in the JSPConduit.
 */
public class AddS2STR_jsp extends org.apache.jasper.runtime.HttpJspBase {

    private static java.util.Vector _jspx_includes;
    
    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Replaces the five characters that matter in HTML text and attribute values with entities, so
     * the value can sit inside either kind of quoted attribute. Example: a"b<c becomes
     * a&quot;b&lt;c. The buffer starts at the input length and grows as entities lengthen the
     * text. Null in gives null out.
     */
    private static String escapeHtml(String s) {
        if (s == null) return null;
        StringBuffer b = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            switch (ch) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&#39;"); break;
                default: b.append(ch);
            }
        }
        return b.toString();
    }

    private static String escapeJs(String s) {
        if (s == null) return null;
        StringBuffer b = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // Besides the quotes and backslash that could end the literal, the list covers the
            // characters JavaScript treats as line terminators, all of which are either below 0x20
            // or one of the two separators.
            if (ch == '\\' || ch == '"' || ch == '\'' || ch == '<' || ch == '>' || ch == '&'
                    || ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
                String hex = Integer.toHexString(ch);
                b.append("\\u");
                for (int k = hex.length(); k < 4; k++) b.append('0');
                b.append(hex);
            } else {
                b.append(ch);
            }
        }
        return b.toString();
    }
    
    /**
     * Per-request entry point. It sets up the page context and writer, then writes the whole page
     * inside an inner try that turns any Exception into a short message. Errors, and a failed
     * fallback write, go to the outer handler, which clears what it can and hands the throwable to
     * the page context. The finally block releases the page context on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
    
    
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before getPageContext and before any write, so the writer is
            // created for ISO-8859-1 and the header goes out with the first flush.
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments after request and response are: no error page URL, a session is
            // required, an 8192-byte buffer, and autoflush on. Because a session is required,
            // getSession below returns the request's session and creates one if needed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // The outer Throwable handler resets out to this saved writer before clearing it, so
            // that handler always works on the page's own top-level writer.
            _jspx_out = out;
    
out.write("\n");

	// Every label below comes from c.string with a key such as Title.EditRule, and every form
	// value comes from c.var with a name such as RuleDesc. The two stringTable calls come before
	// the first such lookup.
	JSPConduit c = JSPConduit.getJSPConduit(request);
    c.stringTable("DevResources");
    c.stringTable("VpnResources");

out.write("\n");
// Any Exception thrown while writing the page lands in the catch at the end. Its stack trace is
// printed and a fixed message is appended to whatever output already exists, so the client can get
// partial markup followed by that message rather than an error page.
try{

out.write("<HTML>\n    ");
out.write("<HEAD>\n    ");
out.write("<TITLE>\n    ");
// The title and the alt text of the two expand icons pass through JSPConduit.toDisplay; most other
// labels are printed straight from string lookups.
out.print( JSPConduit.toDisplay(c.string("Title.EditRule")) );
out.write("\n    ");
out.write("</TITLE>\n    ");
out.write("<LINK rel='stylesheet' href='");
// getModulesUrl is the prefix for the stylesheet, images and help pages, while getPath builds the
// script path and the two include paths.
out.print(c.getModulesUrl());
out.write("/dev/css/hf_style.css'>\n    ");
out.write("<SCRIPT language=\"JavaScript\" src='");
out.print(c.getPath("dev/javascripts/PageScripts.js"));
out.write("' >\n    ");
out.write("</SCRIPT>\n    ");
        // The last argument turns flushing on. The page's buffered output is flushed before the
        // included page runs, so from here on the response is committed. After that point the
        // outer handler's clearBuffer can only drop output written since the most recent flush.
        org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response,
                c.getPath("dev/eMFrameScripts_inc.jsp"),
                out, true);

out.write("\n    ");
        // The second include follows the same flush rule. Its output lands after the first include
        // and before this page's own script blocks, all inside HEAD.
        org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response,
                c.getPath("vpn/Validate_inc.jsp"),
                out, true);

out.write("\n\n    ");
out.write("<script language=\"JavaScript\">\n    // ");
// Blocks the context menu. Browsers that expose window.Event capture mouseup and reject mousedown
// when which is 2 or 3. Other browsers cancel mousedown when button is 2 or 3. oncontextmenu
// always cancels bubbling and the default action.
out.write("<!--\n    if(window.Event)\n        document.captureEvents(Event.MOUSEUP);\n    \n    function nocontextmenu()\n    {\n        event.cancelBubble = true;\n        event.returnValue = false;\n        return false;\n    }\n    \n    function norightclick(e)\n    {\n        if(window.Event)\n        {\n            if(e.which == 2 || e.which == 3)\n                return false;\n        }\n        else\n        if(event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true\n            event.returnValue = false;\n            return false;\n        }\n    }\n\n        document.oncontextmenu = nocontextmenu;\n        document.onmousedown = norightclick;\n    // end hide -->\n    ");
out.write("</script>\n\n    ");
// ok() runs from the Apply image. validate() returns true when it finds a problem, after alerting
// and focusing the field, so !validate() means every check passed. enableDesc() then re-enables
// ServiceDesc and ActionDesc, because disabled controls are left out of a form post. Unless
// CallingForm is MemberTask, an empty name stops with an alert. Otherwise TopFrame's FormChanged
// becomes "false", ButtonFrame's Modified becomes "true", and the form posts with
// S2STRNextState=finishS2STrafficRulesState. For MemberTask it calls cancel() instead.
out.write("<SCRIPT language=\"JavaScript\">\n\n    function ok() {\n        spaceTrim(document.MainForm.RuleDescription);\n        if(!validate()) {\n            enableDesc();\n            if(document.MainForm.CallingForm.value!=\"MemberTask\")\n            {\n                if(document.MainForm.RuleDescription.value==\"\")\n                {\n                    alert(\"");
out.print(c.string("String.AlertRuleDesc"));
out.write("\");\n                    document.MainForm.RuleDescription.focus();\n                    return false;\n                }\n                parent.frames[\"TopFrame\"].document.forms[0].FormChanged.value = \"false\";\n                parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\n                var strURL= \"webacc\";\n                strURL += \"?taskId=");
out.print(escapeJs(c.var("taskId")));
out.write("\";\n                strURL += \"&merge=vpn.S2STrafficRules\";\n                strURL += \"&error=vpn.RuleComplete\";\n                strURL += \"&User.context=");
out.print(escapeJs(c.var("User.context")));
// ok, cancel and the four profile functions all build their URL this way, with taskId, merge,
// error, User.context, S2STRNextState and nextState=S2STRWState. ok and cancel use
// merge=vpn.S2STrafficRules; the profile functions use vpn.AddS2STR.
out.write("\";\n                strURL += \"&S2STRNextState=finishS2STrafficRulesState\";\n                strURL += \"&nextState=S2STRWState\";\n                document.MainForm.action = strURL;\n                document.MainForm.submit();\n            }\n            else\n                cancel();\n            return true;\n        }\n    }\n\n    function cancel() {\n        parent.frames[\"TopFrame\"].document.forms[0].FormChanged.value = \"false\";\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
out.print(escapeJs(c.var("taskId")));
out.write("\";\n        strURL += \"&merge=vpn.S2STrafficRules\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print(escapeJs(c.var("User.context")));
// cancel() skips every check and enableDesc, resets only TopFrame's FormChanged, and posts with
// error=dev.GenErr and S2STRNextState=cancelState. validate() checks the service section first and
// reaches validateAction only when the service section passed, so one click shows at most one
// alert. allowedChar lets through only key codes 48 to 57, the digits 0 to 9; returning false from
// the keypress handler drops any other key.
out.write("\";\n        strURL += \"&S2STRNextState=cancelState\";\n        strURL += \"&nextState=S2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function validate() {\n        if(validateService()) {\n            return true;\n        }\n        else if(validateAction()) {\n            return true;\n        }\n        return false;\n    }\n\n    function disableDesc() {\n        document.MainForm.ServiceDesc.disabled = true;\n        document.MainForm.ActionDesc.disabled = true;\n    }\n\n    function enableDesc() {\n        document.MainForm.ServiceDesc.disabled = false;\n        document.MainForm.ActionDesc.disabled = false;\n    }\n\n    //////////////////////// SERVICE SCRIPTS /////////////////////////\n    function allowedChar(field, e) {\n        var keyValue = e.keyCode;\n        if(keyValue >= 48 && keyValue ");
// serviceProfileSelected submits nothing for the placeholder option, whose value is "0". For a
// real profile it copies the name into the hidden serviceProfileName field and posts with
// S2STRNextState=serviceProfileSelected. ServiceDesc and ActionDesc were disabled by doOnLoad, so
// they are not part of this post.
out.write("<= 57) {\n            return true;\n        } else {\n            return false;\n        }\n    }\n\n    function serviceProfileSelected() {\n        if(document.MainForm.ServiceProfileList.value != \"0\") {\n            document.MainForm.serviceProfileName.value = document.MainForm.ServiceProfileList.value;\n        } else {\n            return false;\n        }\n\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
out.print(escapeJs(c.var("taskId")));
out.write("\";\n        strURL += \"&merge=vpn.AddS2STR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
out.print(escapeJs(c.var("User.context")));
// actionProfileSelected mirrors serviceProfileSelected, using ActionProfileList and the hidden
// actionProfileName, and posts with S2STRNextState=actionProfileSelected.
out.write("\";\n        strURL += \"&S2STRNextState=serviceProfileSelected\";\n        strURL += \"&nextState=S2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n\n    function actionProfileSelected() {\n        if(document.MainForm.ActionProfileList.value != \"0\") {\n            document.MainForm.actionProfileName.value = document.MainForm.ActionProfileList.value;\n        } else {\n            return false;\n        }\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
out.print(escapeJs(c.var("taskId")));
out.write("\";\n        strURL += \"&merge=vpn.AddS2STR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
out.print(escapeJs(c.var("User.context")));
// saveActionProfile first runs validateAction and stops if it reports a problem. It then prompts
// for a name; cancel, empty or all-blank input aborts. A trimmed name longer than 255 characters
// enters the loop. If the user confirms, the name is cut to its first 255 characters. If not, the
// prompt reappears with the current text and the new length is rechecked. Example: a 300-character
// name, once confirmed, becomes 255 characters.
out.write("\";\n        strURL += \"&S2STRNextState=actionProfileSelected\";\n        strURL += \"&nextState=S2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n\n    function saveActionProfile() {\n    \n        if(validateAction()){\n              return false;\n        }\n\n        var profileName = prompt(\"");
out.print(c.string("String.ProfileActionPrompt"));
out.write("\", \"\");\n        if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) \n            return false;\n        profileName = spaceTrimStr(profileName);\n        var len = profileName.length;\n        while(true) {\n            if(len>255) {\n                if(confirm(\"");
out.print(c.string("alert.LongName"));
out.write("\")) {\n                    profileName = profileName.substring(0,255);\n                    break;\n                }\n            } else {\n                break;\n            }\n\n            profileName = window.prompt(\"");
out.print(c.string("String.ProfileActionPrompt"));
out.write("\",profileName);\n            if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) return false;\n            len = profileName.length;\n        }\n\n        for(i=0; i");
// The duplicate check compares lower-cased names against every option value in ActionProfileList,
// including the "0" placeholder. Example: typing "web" when a profile "Web" exists alerts and
// submits nothing, and typing "0" is also rejected. Otherwise the name goes to actionProfileName
// and the form posts with S2STRNextState=saveActionProfile.
out.write("<document.MainForm.ActionProfileList.length; i++) {\n            if(profileName.toLowerCase() == document.MainForm.ActionProfileList.options[i].value.toLowerCase()) {\n                alert(\"");
out.print(c.string("String.DuplicateProfileName"));
out.write("\");\n                return false;\n            }\n        }\n        document.MainForm.actionProfileName.value = profileName;\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
out.print(escapeJs(c.var("taskId")));
out.write("\";\n        strURL += \"&merge=vpn.AddS2STR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
out.print(escapeJs(c.var("User.context")));
// saveServiceProfile follows the same steps as saveActionProfile, using validateService,
// ServiceProfileList, the service prompt text, serviceProfileName and
// S2STRNextState=saveServiceProfile.
out.write("\";\n        strURL += \"&S2STRNextState=saveActionProfile\";\n        strURL += \"&nextState=S2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n\n    function saveServiceProfile() {\n\n        if(validateService()){\n            return false;\n        }\n        var profileName = prompt(\"");
out.print(c.string("String.ProfileServicePrompt"));
out.write("\", \"\");\n        if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) \n            return false;\n        profileName = spaceTrimStr(profileName);\n        var len = profileName.length;\n        while(true) {\n            if(len>255) {\n                if(confirm(\"");
out.print(c.string("alert.LongName"));
out.write("\")) {\n                    profileName = profileName.substring(0,255);\n                        break;\n                }\n            } else{\n                break;\n            }\n\n            profileName = window.prompt(\"");
out.print(c.string("String.ProfileServicePrompt"));
out.write("\",profileName);\n            if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) \n                return false;\n            len = profileName.length;\n        }\n\n        for(i=0; i");
out.write("<document.MainForm.ServiceProfileList.length; i++) {\n            if(profileName.toLowerCase() == document.MainForm.ServiceProfileList.options[i].value.toLowerCase()) {\n                alert(\"");
out.print(c.string("String.DuplicateProfileName"));
out.write("\");\n                return false;\n            }\n        }\n        document.MainForm.serviceProfileName.value = profileName;\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
out.print(escapeJs(c.var("taskId")));
out.write("\";\n        strURL += \"&merge=vpn.AddS2STR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
out.print(escapeJs(c.var("User.context")));
// CollapseService hides both service tables and shows the expand icon. The markup leaves the
// section open, but doOnLoad calls this first, so the section is collapsed once loading finishes.
out.write("\";\n        strURL += \"&S2STRNextState=saveServiceProfile\";\n        strURL += \"&nextState=S2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n\n    function CollapseService() {\n        ServiceDescriptionTable.style.display=\"none\";\n        ServiceProtocolsTable.style.display =\"none\";\n        \n        document.images['imageServiceExpandCollapse'].src=\"");
out.print(c.getModulesUrl());
// ExpandService shows both service tables and then hides ServiceDescRow, SourceDynamicPortRow and
// the cells SourcePortCol1 to SourcePortCol5. So the service description, the dynamic-port row and
// the source-port column stay hidden whenever the section is open. It then jumps to the ServiceTab
// anchor and focuses the profile list.
out.write("/vpn/images/expand.gif\";\n    }\n\n    function ExpandService() {\n        ServiceDescriptionTable.style.display=\"\";\n        ServiceProtocolsTable.style.display =\"\";\n        ServiceDescRow.style.display = \"none\";\n        SourceDynamicPortRow.style.display = \"none\";\n        \n         SourcePortCol1.style.display = \"none\";\n           SourcePortCol2.style.display = \"none\";\n           SourcePortCol3.style.display = \"none\";\n           SourcePortCol4.style.display = \"none\";\n           SourcePortCol5.style.display = \"none\";\n           \n       document.images['imageServiceExpandCollapse'].src=\"");
out.print(c.getModulesUrl());
// ExpandOrCollapseService decides by the display of ServiceDescriptionTable alone: "none" means
// collapsed. In initServiceForm, ProtocolType[0] and [1] are the radios with values "0" and "2",
// and for them every protocol and port control is disabled. Otherwise the port controls stay
// enabled only when IPProtocol[2] is checked, and disablePortText then greys each port number
// field whose specify radio, index 2, is unchecked.
out.write("/vpn/images/collapse.gif\";\n       \n       window.location.href=\"#ServiceTab\";\n       \n       document.MainForm.ServiceProfileList.focus();\n    }\n    \n    \n    function ExpandOrCollapseService(){\n         \n         \t  if(ServiceDescriptionTable.style.display == \"none\"){\n          \t\t   ExpandService();\n              }else{\n           \t\t \tCollapseService();\n            \t}\n         \n       }\n         \n         \n    \n    \n\n    function initServiceForm() {\n        if((document.MainForm.ProtocolType[0].checked)||(document.MainForm.ProtocolType[1].checked))\n        {\n            disableIPProtocols();\n            disableTCPUDP();\n            IPProtocolTypeSelected();\n        }\n        if(document.MainForm.IPProtocol[2].checked == false)\n        {\n            disableTCPUDP();\n        } else {\n            disablePortText();\n        }\n    }\n\n    function disablePortText(){\n        if(document.MainForm.SourcePort[2].checked == false){\n             document.MainForm.SourcePortNo.value =\"\";\n             document.MainForm.SourcePortNo.disabled = true; \n");
// disablePortText handles each number field on its own: it clears it, disables it and gives it the
// #dfdfdf grey background.
out.write("             document.MainForm.SourcePortNo.style.background = \"#dfdfdf\";\n        \n        }\n        if(document.MainForm.DestPort[2].checked == false){\n             document.MainForm.DestPortNo.value =\"\";\n             document.MainForm.DestPortNo.disabled = true; \n             document.MainForm.DestPortNo.style.background = \"#dfdfdf\"\n        }\n    }\n\n    function disableIPProtocols() {\n        for(i=0; i");
out.write("<document.MainForm.IPProtocol.length; i++) {\n           document.MainForm.IPProtocol[i].disabled = true;\n        }\n    }\n\n    function enableIPProtocols() {\n        for(i=0; i");
out.write("<document.MainForm.IPProtocol.length; i++) {\n           document.MainForm.IPProtocol[i].disabled = false;\n        }\n    }\n\n    function disableTCPUDP() {\n        for(i=0; i");
// disableTCPUDP unchecks and disables all three radios in each port group and clears, disables and
// greys both number fields. A post made in this state therefore carries no port choice.
out.write("<document.MainForm.SourcePort.length; i++) {\n            document.MainForm.SourcePort[i].disabled = true;\n            document.MainForm.SourcePort[i].checked = false;\n        }\n\n        document.MainForm.SourcePortNo.value =\"\";\n        document.MainForm.SourcePortNo.disabled = true; \n        document.MainForm.SourcePortNo.style.background = \"#dfdfdf\";\n        \n        for(i=0; i");
out.write("<document.MainForm.DestPort.length; i++){\n           document.MainForm.DestPort[i].disabled = true;\n           document.MainForm.DestPort[i].checked = false;\n        }\n        \n        document.MainForm.DestPortNo.value =\"\";\n        document.MainForm.DestPortNo.disabled = true; \n        document.MainForm.DestPortNo.style.background = \"#dfdfdf\";\n    }\n\n    function enableTCPUDP() {\n        for(i=0; i");
// enableTCPUDP re-enables the radios and number fields without restoring earlier values. It then
// calls PortSelected, which disables again any number field whose specify radio is unchecked.
out.write("<document.MainForm.SourcePort.length; i++) {\n            document.MainForm.SourcePort[i].disabled = false;\n        }\n        \n        // document.MainForm.SourcePortNo.value =\"\";\n        document.MainForm.SourcePortNo.disabled = false; \n        document.MainForm.SourcePortNo.style.background = \"#ffffff\";\n        \n        for(i=0; i");
// IPProtocolTypeSelected: for ProtocolType[0] or [1] it unchecks the IPProtocol radios and both
// port groups, then disables them. For ProtocolType[2], the radio with value "1", it checks the
// first IP protocol and both any-port radios, enables the protocol radios, and lets
// IPProtocolSelected set up the ports.
out.write("<document.MainForm.DestPort.length; i++) {\n            document.MainForm.DestPort[i].disabled = false;\n        }\n        \n        // document.MainForm.DestPortNo.value =\"\";\n        document.MainForm.DestPortNo.disabled = false;\n        document.MainForm.DestPortNo.style.background = \"#ffffff\";\n        \n        PortSelected();\n        \n    }\n\n    function IPProtocolTypeSelected()\n    {\n        if((document.MainForm.ProtocolType[0].checked)||(document.MainForm.ProtocolType[1].checked)) {\n            for(i=0; i");
// The bounds 4 and 3 match the markup below: four IPProtocol radios and three radios in each port
// group.
out.write("<4; i++) {\n                document.MainForm.IPProtocol[i].checked = false;\n            }\n            for(j=0; j");
// IPProtocolSelected forces ProtocolType[2]. Indexes 0, 1 and 3 clear and disable the port
// controls. Index 2 enables them, checks the any-port radio in both groups and empties both number
// fields. Example: clicking the radio with value 17, which sits at index 3, leaves the ports
// disabled.
out.write("<3; j++) {\n                document.MainForm.SourcePort[j].checked = false;\n                document.MainForm.DestPort[j].checked = false;\n            }\n            disableIPProtocols();\n            disableTCPUDP();\n        }\n        if(document.MainForm.ProtocolType[2].checked) {\n            document.MainForm.IPProtocol[0].checked = true;\n            document.MainForm.SourcePort[0].checked = true;\n            document.MainForm.DestPort[0].checked = true;\n\n            document.MainForm.IPProtocol[0].checked = true;\n            enableIPProtocols();\n            IPProtocolSelected();\n        }\n    }\n\n    function IPProtocolSelected()\n    {\n        document.MainForm.ProtocolType[2].checked = true;\n        if(document.MainForm.IPProtocol[0].checked == true\n          || document.MainForm.IPProtocol[1].checked == true\n          || document.MainForm.IPProtocol[3].checked == true)\n        {\n            for(i=0; i");
// PortSelected also forces ProtocolType[2] and checks index 0 when no IP protocol is checked. If
// index 1 is checked, every port radio is unchecked. Each number field is then enabled with a
// white background only while its specify radio (index 2, value "3") is checked; otherwise it is
// cleared, disabled and greyed.
out.write("<document.MainForm.SourcePort.length; i++)\n            {\n                document.MainForm.SourcePort[i].checked = false;\n                document.MainForm.DestPort[i].checked = false;\n            }\n            disableTCPUDP();\n        }\n\n        if(document.MainForm.IPProtocol[2].checked == true)\n        {\n            enableTCPUDP();\n            document.MainForm.SourcePort[0].checked = true;\n            document.MainForm.DestPort[0].checked = true;\n            document.MainForm.SourcePortNo.value =\"\";\n            document.MainForm.DestPortNo.value =\"\";\n        }\n    }\n\n    function PortSelected()\n    {\n        document.MainForm.ProtocolType[2].checked = true;\n        if((document.MainForm.IPProtocol[0].checked == false) && (document.MainForm.IPProtocol[1].checked == false) && \n          (document.MainForm.IPProtocol[2].checked == false) && (document.MainForm.IPProtocol[3].checked == false))\n              document.MainForm.IPProtocol[0].checked = true;\n        if(document.MainForm.IPProtocol[1].checked == true) {\n");
out.write("            for(i=0; i");
// validatePort alerts and returns true when the number is unusable. The relational comparisons
// convert the field's string to a number, so the accepted range is 1 to 1023. Example: "80"
// passes, "0" and "1024" fail, and "" fails on the first test. The comparison text continues into
// the next write, which is still the same script.
out.write("<3; i++) {\n                document.MainForm.SourcePort[i].checked = false;\n                document.MainForm.DestPort[i].checked = false;\n            }\n        }\n        if(document.MainForm.SourcePort[2].checked == false){\n            document.MainForm.SourcePortNo.value =\"\";\n            document.MainForm.SourcePortNo.disabled = true; \n            document.MainForm.SourcePortNo.style.background = \"#dfdfdf\";\n        } else{\n            document.MainForm.SourcePortNo.disabled = false; \n            document.MainForm.SourcePortNo.style.background = \"#ffffff\";\n        }\n\n        if(document.MainForm.DestPort[2].checked == false){\n            document.MainForm.DestPortNo.value =\"\";\n            document.MainForm.DestPortNo.disabled = true; \n            document.MainForm.DestPortNo.style.background = \"#dfdfdf\";\n        } else {\n            document.MainForm.DestPortNo.disabled = false; \n            document.MainForm.DestPortNo.style.background = \"#ffffff\";\n        }\n    }\n\n    function validatePort(portNo) {\n\t\t     if(portNo==\"\" || portNo");
out.write("<=0 || portNo>=1024 ) \n        {\n            alert(\"");
out.print(c.string("String.InvalidPort"));
// validateService requires a non-empty ServiceDesc. It then checks a port number only for a group
// whose specify radio, index 2, is checked. On the first failure it focuses the field in question
// and returns true.
out.write("\");\n            return true;\n        }\n        return false;\n    }\n\n    function validateService() {\n        if(document.MainForm.ServiceDesc.value==\"\")\n        {\n            alert(\"");
out.print(c.string("String.EmptyServiceDescription"));
// CollapseAction and ExpandAction repeat the service pattern for ActionDescriptionTable and
// ActionModesTable. ExpandAction keeps ActionDescRow hidden, jumps to the ActionTab anchor and
// focuses ActionProfileList.
out.write("\");\n            document.MainForm.ServiceDesc.focus();\n            return true;\n        }\n        if(document.MainForm.SourcePort[2].checked && validatePort(document.MainForm.SourcePortNo.value))\n        {\n            document.MainForm.SourcePortNo.focus();\n            return true;\n        }\n        if(document.MainForm.DestPort[2].checked && validatePort(document.MainForm.DestPortNo.value))\n        {\n            document.MainForm.DestPortNo.focus();\n            return true;\n        }\n        return false;\n    }\n\n////////////////////////END OF SERVICE SCRIPTS /////////////////////////\n\n\n////////////////////////START OF ACTION SCRIPTS ///////////////////////// \n\n    function CollapseAction() {\n        ActionDescriptionTable.style.display=\"none\";\n        ActionModesTable.style.display=\"none\";\n\n        document.images['imageActionExpandCollapse'].src=\"");
out.print(c.getModulesUrl());
out.write("/vpn/images/expand.gif\";\n    }\n\n    function ExpandAction() {\n        ActionDescriptionTable.style.display=\"\";\n        ActionModesTable.style.display=\"\";\n        ActionDescRow.style.display = \"none\";\n        \n        document.images['imageActionExpandCollapse'].src=\"");
out.print(c.getModulesUrl());
out.write("/vpn/images/collapse.gif\";\n        \n        window.location.href=\"#ActionTab\";\n        \n        document.MainForm.ActionProfileList.focus();\n    }\n    \n    function ExpandOrCollapseAction(){\n         \n         \t  if(ActionDescriptionTable.style.display == \"none\"){\n          \t\t   ExpandAction();\n              }else{\n           \t\t \tCollapseAction();\n            \t}\n         \n    }\n         \n    \n    function addEncryptionPopUp()\n\t{\n\t\tvar StrURL=\"webacc?taskId=");
out.print(escapeJs(c.var("taskId")));
out.write("&merge=vpn.S2SSecurityMethodPopUp&error=dev.GenErr&User.context=");
out.print(escapeJs(c.var("User.context")));
// actionTypeSelected enables the key lifetime field and both security lists when ActionType[1] is
// checked, and clears and disables them for any other choice.
out.write("&nextState=dummyState\"\n\t\tvar winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=600,height=500\";\n\t\tvar w = window.open( StrURL, \"C2SSecurityWindow\", winOpts );                   \n\t\tif (w != null)\n\t\t{\n\t\t    // make sure the new packet selector window has focus.\n        \tw.location.reload();\n        \tw.focus();\n        }\n\t\treturn true;\n\t}\n\n    function updatecheckbox() {\n        if(document.MainForm.TextLimitByTime.value==\"\")\n        \tdocument.MainForm.TextLimitByTime.value=\"0\"\n\t}\n\n\tfunction actionTypeSelected(){\n\t    if(document.MainForm.ActionType[1].checked){\n\t        enableCheckLimit();\n\t        enablePacketSecurity();\n\t    }\n\t    else{\n\t        disableCheckLimit();\n\t        disablePacketSecurity();\n\t    }\n\t}\n\n    function disableCheckLimit() {\n//        document.MainForm.CheckLimit[0].checked = false;\n//        document.MainForm.CheckLimit[1].checked = false;\n\n//        document.MainForm.CheckLimit[0].disabled = true;\n//        document.MainForm.CheckLimit[1].disabled = true;\n");
// enableCheckLimit always writes "15" into TextLimitByTime, overwriting any earlier value.
// Example: switching from the other action choice to ActionType[1] shows 15 even when the stored
// KeyTime differed. disableCheckLimit empties the field, and while it is disabled the field is
// left out of any post.
out.write("\n        document.MainForm.TextLimitByTime.value = \"\";\n        document.MainForm.TextLimitByTime.disabled=true;\n        document.MainForm.TextLimitByTime.style.background = \"#dfdfdf\";\n\n    }\n\n    function enableCheckLimit() {\n        document.MainForm.TextLimitByTime.disabled=false;\n        document.MainForm.TextLimitByTime.value = \"15\";\n        document.MainForm.TextLimitByTime.style.background = \"#ffffff\";\n    }\n\n    function actionModeSelected() {\n        if(document.MainForm.actionMode[1].checked) {\n            alert(\"");
out.print(c.string("String.AlertNotCurntVer"));
// initActionForm disables the key lifetime field and the security lists unless ActionType[1] is
// checked at load, and always hides VpnModeTable. validateAction requires a non-empty ActionDesc
// and checks the key lifetime only for ActionType[1].
out.write("\");\n            document.MainForm.actionMode[0].checked = true;\n        }\n    }\n\n    function disablePacketSecurity() {\n        document.MainForm.EncryptionType.disabled = true;\n        document.MainForm.AuthenticationType.disabled = true\n    }\n\n    function enablePacketSecurity() {\n        document.MainForm.EncryptionType.disabled = false;\n        document.MainForm.AuthenticationType.disabled = false\n    }\n\n    function initActionForm() {\n        if(! document.MainForm.ActionType[1].checked) {\n            disableCheckLimit();\n            disablePacketSecurity();\n        }\n        VpnModeTable.style.display=\"none\";\n    }\n\n    function validateAction() {\n        if(document.MainForm.ActionDesc.value==\"\")\n        {\n            alert(\"");
out.print(c.string("String.EmptyActionDescription"));
// The test TextLimitByTime.value < "0" compares two strings, not numbers, so it fails only for
// text whose first character sorts below "0". Example: "15" passes because "1" sorts after "0".
out.write("\");\n            document.MainForm.ActionDesc.focus();\n            return true;\n        }\n\n        if(document.MainForm.ActionType[1].checked)\n        {\n            if(document.MainForm.TextLimitByTime.value==\"\" ||document.MainForm.TextLimitByTime.value");
out.write("<\"0\" )\n            {\n                alert(\"");
out.print(c.string("String.InvalidKeyLifeTime"));
// doOnLoad first collapses both sections, runs both init functions and disables the description
// fields. When TopFrame has S2SListForm, it sets that form's activeHelpFile to
// Site_To_Site/Add_Traffic_Rule.htm if S2STRNextState equals addS2STRState, and to
// Site_To_Site/Modify_Traffic_Rule.htm otherwise. A ReturnState of SERVICE or ACTION reopens that
// section and marks the form changed. Focus ends on RuleDescription.
out.write("\");\n                document.MainForm.TextLimitByTime.focus();\n                return true;\n            }\n            updatecheckbox();\n        }\n        return false;\n    }\n\n    function updatecheckbox() {\n        if(document.MainForm.TextLimitByTime.value==\"\")\n            document.MainForm.TextLimitByTime.value=\"0\";\n    }\n\n    //////////////////////// END OF ACTION SCRIPTS /////////////////////////\n    function doOnLoad() {\n        CollapseService();\n        CollapseAction();\n        initServiceForm();\n        initActionForm();\n        disableDesc();\n\n        if(parent.frames[\"TopFrame\"].document.S2SListForm)\n        {\n            if(\"");
out.print(escapeJs(c.var("S2STRNextState")));
out.write("\" == \"addS2STRState\")\n                parent.frames[\"TopFrame\"].document.S2SListForm.activeHelpFile.value = \"Site_To_Site/Add_Traffic_Rule.htm\";\n            else\n                parent.frames[\"TopFrame\"].document.S2SListForm.activeHelpFile.value = \"Site_To_Site/Modify_Traffic_Rule.htm\";\n        }\n        if(document.MainForm.ReturnState.value != \"\") {\n            if(document.MainForm.ReturnState.value==\"SERVICE\") {\n                ExpandService();\n                setChanged();\n            }\n            if(document.MainForm.ReturnState.value==\"ACTION\") {\n                ExpandAction();\n                setChanged();\n            }\n        }\n        document.MainForm.RuleDescription.focus();\n        return true;\n    }\n\n    function showServiceHelp()\n    {\n        var helpStr = '");
out.print(c.getModulesUrl());
out.write("/vpn/help/");
out.print(c.string("User.lang"));
out.write("/';\n        helpStr += 'Site_To_Site/Service_Condition.htm';\n        var w=window.open(helpStr, \"");
out.print(c.string("Help.WindowName"));
out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
out.print(c.string("Help.WindowWidth"));
out.write("\",height=\"");
out.print(c.string("Help.WindowHeight"));
out.write("\"');\n        if(w!=null)\n            w.focus();\n    }\n\n    function showActionHelp()\n    {\n        var helpStr = '");
out.print(c.getModulesUrl());
out.write("/vpn/help/");
out.print(c.string("User.lang"));
out.write("/';\n        helpStr += 'Site_To_Site/Action_Condition.htm';\n        var w=window.open(helpStr, \"");
out.print(c.string("Help.WindowName"));
out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
out.print(c.string("Help.WindowWidth"));
out.write("\",height=\"");
out.print(c.string("Help.WindowHeight"));
// setChanged is the onChange handler of every input and list except the two profile lists and the
// hidden fields. It sets TopFrame's FormChanged to "true"; ok() and cancel() set it back to
// "false" just before posting.
out.write("\"');\n        if(w!=null)\n            w.focus();\n    }\n\n    function setChanged()\n    {\n        parent.frames[\"TopFrame\"].document.forms[0].FormChanged.value = \"true\" \n        return true;\n    }\n\n    ");
out.write("</SCRIPT>\n    ");
out.write("</HEAD>\n    ");
// onLoad fires once the whole document has loaded, including MainForm and the table after it, so
// doOnLoad can reach every named element.
out.write("<BODY  TEXT=\"#000000\"  LINK=\"#0000FF\"  VLINK=\"#0000FF\"  ALINK=\"RED\"  bgcolor=\"#FFFFFF\" onLoad=\"doOnLoad();\">\n        ");
// This action is only the starting value. Every script path that submits MainForm sets
// document.MainForm.action first. The &amp; entities become & in the attribute. User.context sits
// inside the attribute, so it goes through escapeHtml.
out.write("<FORM  name=\"MainForm\" method=post action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
out.print(escapeHtml(c.var("User.context")));
out.write("\">\n        ");
out.write("<div class=\"mediumtext\">");
out.write("<nobr>");
out.print(c.string("String.Name"));
out.write(":\n            ");
// RuleDescription takes at most 35 characters, starts from RuleDesc, and passes each keypress
// through spaceCheck. ok() trims it and requires it unless CallingForm is MemberTask.
out.write("<input type=\"text\" name=\"RuleDescription\" SIZE=40 MAXLENGTH=\"35\" VALUE=\"");
out.print(escapeHtml(c.var("RuleDesc")));
out.write("\" onKeyPress='return spaceCheck(this, event);' onChange=\"setChanged(); return true\">\n            ");
out.write("</nobr>\n            ");
out.write("<div class=\"mediumtext\">\n            ");
out.write("<nobr>\n                ");
// RuleEnable equal to "1" renders the checkbox checked; the two branches differ only by CHECKED. A
// post includes RuleEnabled=1 only while the box is checked.
if(c.var("RuleEnable").equals("1")){
out.write("\n                    ");
out.write("<input type=\"checkbox\" name=\"RuleEnabled\" VALUE=\"1\" CHECKED onChange=\"setChanged(); return true\">");
out.print(c.string("String.EnableRule"));
out.write("</div>\n                ");
} else {
out.write("\n                    ");
out.write("<input type=\"checkbox\" name=\"RuleEnabled\" VALUE=\"1\" onChange=\"setChanged(); return true\">");
out.print(c.string("String.EnableRule"));
out.write("</div>\n                ");
}
out.write("\n            ");
out.write("</nobr>\n            ");
out.write("</div>\n            ");
out.write("<div class=\"margintop3\">");
out.write("</div>\n            ");
out.write("<div class=\"margintop3\">");
out.write("</div>\n            ");
out.write("<div class=\"margintop3\">");
out.write("</div>\n        ");
out.write("</div>\n\n        ");
out.write("<!-- DEFINE SERVICE DESCRIPTION HEADING TABLE AND SERVICE TABLE -->\n");
out.write("<a name=\"ServiceTab\">");
out.write("</a>\n            ");
out.write("<TABLE width = \"85%\" border=\"0\" cellspacing=\"0\">\n                ");
out.write("<tr>\n                ");
out.write("<td width=\"85%\" bgcolor=\"#6b8899\" class=\"head4\">");
out.write("<font color=\"#FFFFFF\">");
out.write("<nobr>");
out.print(c.string("String.ApplyServices"));
out.write("</nobr>");
out.write("</font>");
out.write("</td>\n                ");
out.write("<td width=\"15%\" bgcolor=\"#6b8899\" class=\"head4\"> \n                    ");
out.write("<nobr>\n                    ");
out.write("<div align=\"right\">\n                    \n                    ");
out.write("<a href=\"javascript:ExpandOrCollapseService();\"  onkeypress=\"if(event.keyCode == 32) ExpandOrCollapseService();\" border =\"0\">\n                        ");
out.write("<IMG src=\"");
out.print(c.getModulesUrl());
out.write("/vpn/images/expand.gif\" alt=\"");
out.print( JSPConduit.toDisplay(c.string("CommonValues.Expand")) );
out.write("\" id=imageServiceExpandCollapse width=\"20\" height=\"20\" border =0>\n\t\t\t\t    ");
out.write("</a>\n                     ");
out.write("</div>\n                    ");
out.write("</nobr>\n                ");
out.write("</td>\n                ");
out.write("</tr>\n            ");
out.write("</TABLE>\n            ");
out.write("<TABLE id=\"ServiceDescriptionTable\" width=\"85%\">\n            ");
out.write("<tr>");
out.write("<br>");
out.write("</tr>\n            ");
out.write("<TR id=\"ServiceProfRow\">\n                ");
out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">");
out.write("<nobr>\n                    ");
out.print(c.string("String.Profile"));
out.write("</nobr>\n                ");
out.write("</TD>\n                ");
out.write("<TD WIDTH = \"80%\">\n                    ");
out.write("<SELECT NAME=\"ServiceProfileList\" SIZE=1 onChange=\"javascript:serviceProfileSelected()\">\n                    ");
// Both branches write a first option with value "0". Its label is String.None when
// ServiceProfilesCount is "0" and String.SelectProfiles otherwise, and serviceProfileSelected
// treats "0" as no choice.
if(c.var("ServiceProfilesCount").equals("0")){
out.write("\n                        ");
out.write("<OPTION VALUE=\"0\" SELECTED> ");
out.print(c.string("String.None"));
out.write("\n                    ");
} else {
out.write("\n                        ");
out.write("<OPTION VALUE=\"0\" SELECTED> ");
out.print(c.string("String.SelectProfiles"));
out.write("\n                    ");
} c.set("i","0");
while(c.lt(c.var("i"), c.var("ServiceProfilesCount"))){
out.write("\n                        ");
out.write("<OPTION VALUE=\"");
// The option value goes through escapeHtml because it sits in a quoted attribute, and the visible
// label goes through JSPConduit.toDisplay. The duplicate-name check in the script compares these
// values after lower-casing them.
out.print(escapeHtml(c.var("ServiceProfileNames."+c.var("i"))));
out.write("\">");
out.print( JSPConduit.toDisplay(c.var("ServiceProfileNames."+c.var("i"))) );
out.write("\n                        ");
c.inc("i");
}
out.write("\n                    ");
out.write("</SELECT>\n                ");
out.write("</TD>\n            ");
out.write("</TR>\n\n            ");
out.write("<TR id=\"ServiceDescRow\">\n                ");
out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n                    ");
out.print(c.string("String.Description"));
out.write("\n                ");
out.write("</TD>\n                ");
out.write("<TD WIDTH = \"80%\">\n                  ");
out.write("<INPUT TYPE=text NAME=\"ServiceDesc\" SIZE=\"40\" VALUE=\"");
out.print(escapeHtml(c.var("ServiceDesc")));
out.write("\" onChange=\"setChanged(); return true\">\n                ");
out.write("</TD>\n            ");
out.write("</TR>\n            ");
out.write("<TR>\n                ");
out.write("<TD class=\"mediumtext\">");
out.write("<br>");
out.write("<nobr>");
out.print(c.string("String.RuleAppliesTo"));
out.write("</nobr>");
out.write("</TD>\n            ");
out.write("</TR>\n\n            ");
out.write("<TABLE id = \"ServiceProtocolsTable\" width = \"75%\" border=\"0\" cellpadding=\"3\" cellspacing=\"0\" >\n                ");
out.write("<tr>\n                    ");
out.write("<td width=\"7%\">\n                        ");
// The three ProtocolType radios are written in the value order 0, 2, 1, so in the script
// ProtocolType[1] has value "2" and ProtocolType[2] has value "1". ServiceProtocol picks which one
// starts checked.
if(c.var("ServiceProtocol").equals("0")){
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"ProtocolType\" VALUE=\"0\" CHECKED onClick=\"javascript:IPProtocolTypeSelected()\" onChange=\"setChanged(); return true\">\n                        ");
} else {
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"ProtocolType\" VALUE=\"0\" onClick=\"javascript:IPProtocolTypeSelected()\" onChange=\"setChanged(); return true\">\n                        ");
}
out.write("\n                    ");
out.write("</td>\n                    ");
out.write("<td colspan=\"5\" class=\"smalltext\">");
out.print(c.string("String.AnyProto"));
out.write(" ");
out.write("</td>\n                ");
out.write("</tr>\n\n                ");
out.write("<tr>\n                    ");
out.write("<td width=\"7%\">\n                        ");
if(c.var("ServiceProtocol").equals("2")){
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"ProtocolType\" VALUE=\"2\" CHECKED onClick=\"javascript:IPProtocolTypeSelected()\" onChange=\"setChanged(); return true\">\n                        ");
} else {
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"ProtocolType\" VALUE=\"2\" onClick=\"javascript:IPProtocolTypeSelected()\" onChange=\"setChanged(); return true\">\n                        ");
}
out.write("\n                    ");
out.write("</td>\n                    ");
out.write("<td colspan=\"5\" class=\"smalltext\">");
out.print(c.string("String.IPXProtocols"));
out.write(" ");
out.write("</td>\n                ");
out.write("</tr>\n\n                ");
out.write("<tr>\n                    ");
out.write("<td width=\"7%\">\n                        ");
if(c.var("ServiceProtocol").equals("1")){
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"ProtocolType\" VALUE=\"1\" CHECKED onClick=\"javascript:IPProtocolTypeSelected()\" onChange=\"setChanged(); return true\">\n                        ");
} else {
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"ProtocolType\" VALUE=\"1\" onClick=\"javascript:IPProtocolTypeSelected()\" onChange=\"setChanged(); return true\">\n                        ");
}
out.write("\n                    ");
out.write("</td>\n                    ");
out.write("<td colspan=\"5\" class=\"smalltext\">");
out.print(c.string("String.IPProtocols"));
out.write(" ");
out.write("</td>\n                ");
out.write("</tr>\n\n                ");
out.write("<tr>\n                    ");
out.write("<td width=\"7%\" height=\"29\">&nbsp; ");
out.write("</td>\n                    ");
out.write("<td width=\"7%\" height=\"29\"> \n                        ");
// The IPProtocol radios carry values 0, 1, 6 and 17 in that order, and IpProtocol picks the
// checked one. In the script only index 2, value "6", enables the port controls.
if(c.var("IpProtocol").equals("0")){
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"IPProtocol\" VALUE=\"0\" CHECKED onClick=\"javascript:IPProtocolSelected()\" onChange=\"setChanged(); return true\">\n                        ");
} else {
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"IPProtocol\" VALUE=\"0\" onClick=\"javascript:IPProtocolSelected()\" onChange=\"setChanged(); return true\">\n                        ");
}
out.write("\n                    ");
out.write("</td>\n                    ");
out.write("<td colspan=\"2\" height=\"29\" class=\"smalltext\">");
out.print(c.string("String.AllIPProtocols"));
out.write("</td>\n                    ");
out.write("<td height=\"29\" colspan=\"2\">&nbsp;");
out.write("</td>\n                ");
out.write("</tr>\n\n                ");
out.write("<tr>\n                    ");
out.write("<td width=\"7%\" height=\"29\">&nbsp; ");
out.write("</td>\n                    ");
out.write("<td width=\"7%\" height=\"29\">\n                        ");
if(c.var("IpProtocol").equals("1")){
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"IPProtocol\" VALUE=\"1\" CHECKED onClick=\"javascript:IPProtocolSelected()\" onChange=\"setChanged(); return true\">\n                        ");
} else {
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"IPProtocol\" VALUE=\"1\" onClick=\"javascript:IPProtocolSelected()\" onChange=\"setChanged(); return true\">\n                        ");
}
out.write("\n                    ");
out.write("</td>\n                    ");
out.write("<td colspan=\"2\" height=\"29\" class=\"smalltext\">");
out.print(c.string("String.ICMP"));
out.write(" ");
out.write("</td>\n                    ");
out.write("<td height=\"29\" colspan=\"2\">&nbsp;");
out.write("</td>\n                ");
out.write("</tr>\n                \n                ");
out.write("<tr>\n                    ");
out.write("<td width=\"7%\" height=\"29\">&nbsp; ");
out.write("</td>\n    \t\t\t\t");
out.write("<td width=\"7%\" height=\"29\">\n                        ");
if(c.var("IpProtocol").equals("6")){
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"IPProtocol\" VALUE=\"6\" CHECKED onClick=\"javascript:IPProtocolSelected()\" onChange=\"setChanged(); return true\">\n                        ");
} else {
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"IPProtocol\" VALUE=\"6\" onClick=\"javascript:IPProtocolSelected()\" onChange=\"setChanged(); return true\">\n                        ");
}
out.write("\n                     ");
out.write("</td>\n                     ");
out.write("<td colspan=\"2\" height=\"29\" class=\"smalltext\">");
out.print(c.string("String.TCP"));
out.write(" ");
out.write("</td>\n                     ");
out.write("<td height=\"29\" colspan=\"2\">&nbsp;");
out.write("</td>   \n                ");
out.write("</tr>\n                \n                ");
out.write("<tr>\n                    ");
out.write("<td width=\"7%\" height=\"29\">&nbsp; ");
out.write("</td>\n    \t\t\t\t");
out.write("<td width=\"7%\" height=\"29\">\n                        ");
if(c.var("IpProtocol").equals("17")){
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"IPProtocol\" VALUE=\"17\" CHECKED onClick=\"javascript:IPProtocolSelected()\" onChange=\"setChanged(); return true\">\n                        ");
} else {
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"IPProtocol\" VALUE=\"17\" onClick=\"javascript:IPProtocolSelected()\" onChange=\"setChanged(); return true\">\n                        ");
}
out.write("\n                    ");
out.write("</td>\n                    ");
out.write("<td colspan=\"2\" height=\"29\" class=\"smalltext\">");
out.print(c.string("String.UDP"));
out.write(" ");
out.write("</td>\n                    ");
out.write("<td height=\"29\" colspan=\"2\">&nbsp;");
out.write("</td> \n                 ");
out.write("</tr>\n                 \n                 ");
out.write("<tr> \n    \t\t\t\t");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>\n    \t\t\t\t");
out.write("<td colspan=\"5\" class=\"smalltext2d\">");
out.write("<nobr>");
out.print(c.string("String.MessagePort"));
out.write("</nobr>");
out.write("</td>\n  \t\t\t\t ");
out.write("</tr>\n  \t\t\t\t \n  \t\t\t\t ");
out.write("<tr> \n    \t\t\t\t");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>\n    \t\t\t\t");
out.write("<td  id=\"SourcePortCol1\" colspan=\"3\" class=\"smalltext\">");
out.write("<b>");
out.print(c.string("String.SPort"));
out.write("</b>");
out.write("</td>\n    \t\t\t\t");
out.write("<td colspan=\"2\" class=\"smalltext\">");
out.write("<b>");
out.print(c.string("String.DPort"));
out.write("</b>");
out.write("</td>\n\t\t\t\t");
out.write("</tr>\n                ");
out.write("<tr>\n                    ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>\n    \t\t\t\t");
out.write("<td    id=\"SourcePortCol2\" width=\"7%\"> \n\t\t\t\t\t\t");
// Each port group has three radios written in the order -1, -2, 3, so the script's index 2 is the
// specify radio with value "3". Both -2 radios sit in SourceDynamicPortRow, which ExpandService
// hides.
if(c.var("SourcePort").equals("-1")){
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"SourcePort\" VALUE=\"-1\" CHECKED onClick=\"javascript:PortSelected()\" onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
} else {
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"SourcePort\" VALUE=\"-1\" onClick=\"javascript:PortSelected()\" onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
}
out.write("\n\t\t\t\t\t");
out.write("</td>\n\t\t\t\t\t");
out.write("<td   id=\"SourcePortCol3\" colspan=\"2\" class=\"smalltext\">");
out.print(c.string("String.AnyPort"));
out.write("</td>\n\t\t\t\t\t");
out.write("<td width=\"5%\">\n\t\t\t\t\t\t");
if(c.var("DestPort").equals("-1")){
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"DestPort\" VALUE=\"-1\" CHECKED onClick=\"javascript:PortSelected()\" onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
} else {
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"DestPort\" VALUE=\"-1\" onClick=\"javascript:PortSelected()\" onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
}
out.write("\n\t\t\t\t\t");
out.write("</td>\n                    ");
out.write("<td width=\"58%\" class=\"smalltext\">");
out.print(c.string("String.AnyPort"));
out.write(" ");
out.write("</td>\n                 ");
out.write("</tr>\n                 ");
out.write("<tr id = \"SourceDynamicPortRow\">\n                    ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>\n    \t\t\t\t");
out.write("<td width=\"7%\">\n\t\t\t\t\t\t");
if(c.var("SourcePort").equals("-2")){
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"SourcePort\" VALUE=\"-2\" CHECKED onClick=\"javascript:PortSelected()\" onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
} else {
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"SourcePort\" VALUE=\"-2\" onClick=\"javascript:PortSelected()\" onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
}
out.write("\n\t\t\t\t\t");
out.write("</td>\n                    ");
out.write("<td colspan=\"2\" class=\"smalltext\">");
out.print(c.string("String.AnyDynPort"));
out.write("</td>\n                    ");
out.write("<td width=\"5%\">\n\t\t\t\t\t\t");
if(c.var("DestPort").equals("-2")){
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"DestPort\" VALUE=\"-2\" CHECKED onClick=\"javascript:PortSelected()\" onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
} else {
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"DestPort\" VALUE=\"-2\" onClick=\"javascript:PortSelected()\" onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
}
out.write("\n\t\t\t        ");
out.write("</td>\n                    ");
out.write("<td width=\"58%\" class=\"smalltext\">");
out.print(c.string("String.AnyDynPort"));
out.write(" ");
out.write("</td>\n                 ");
out.write("</tr>\n                 \n                 ");
out.write("<tr>\n                    ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>\n    \t\t\t\t");
out.write("<td   id=\"SourcePortCol4\" width=\"7%\">\n\t\t\t\t\t\t");
// Any SourcePort other than -1 and -2 counts as a port number. The specify radio starts checked,
// and the number is copied into sourcePortNo, which fills SourcePortNo below. Example: SourcePort
// "80" checks the radio with value 3 and shows 80. For -1 or -2 this page does not set
// sourcePortNo.
if(!c.var("SourcePort").equals("-1") && !c.var("SourcePort").equals("-2")){c.set("sourcePortNo",c.var("SourcePort"));
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"SourcePort\" VALUE=\"3\" CHECKED onClick=\"javascript:PortSelected()\" onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
} else {
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"SourcePort\" VALUE=\"3\" onClick=\"javascript:PortSelected()\" onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
}
out.write("\n\t\t\t\t\t");
out.write("</td>\n\t\t\t\t\t");
out.write("<td   id=\"SourcePortCol5\" colspan=\"2\" class=\"smalltext\">");
out.write("<nobr>");
out.print(c.string("String.SpecifyPort"));
out.write("\n                        ");
// allowedChar lets only digit keys into SourcePortNo. It accepts up to five characters, while
// DestPortNo accepts four, and validatePort limits both to 1 to 1023 when their specify radio is
// checked.
out.write("<INPUT TYPE=TEXT NAME=\"SourcePortNo\" MAXLENGTH = 5 SIZE=5 DEFAULTVALUE=\"\" VALUE=\"");
out.print(escapeHtml(c.var("sourcePortNo")));
out.write("\" onKeyPress='return allowedChar(this, event);' onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
out.write("</nobr>\n\t\t\t\t\t");
out.write("</td>\n\t\t\t\t\t");
out.write("<td width=\"5%\">\n\t\t\t\t\t\t");
// DestPort follows the same rule as SourcePort and fills destPortNo, which the DestPortNo field
// below displays.
if(!c.var("DestPort").equals("-1") && !c.var("DestPort").equals("-2")){c.set("destPortNo",c.var("DestPort"));
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"DestPort\" VALUE=\"3\" CHECKED onClick=\"javascript:PortSelected()\" onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
} else {
out.write("\n                            ");
out.write("<INPUT TYPE=\"RADIO\" NAME=\"DestPort\" VALUE=\"3\" onClick=\"javascript:PortSelected()\" onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
}
out.write("\n\t\t\t\t\t");
out.write("</td>\n\t\t\t\t\t");
out.write("<td width=\"58%\" class=\"smalltext\">");
out.write("<nobr>");
out.print(c.string("String.SpecifyPort"));
out.write("\n                        ");
out.write("<INPUT TYPE=TEXT NAME=\"DestPortNo\" MAXLENGTH = 4 SIZE=5 DEFAULTVALUE=\"\" VALUE=\"");
out.print(escapeHtml(c.var("destPortNo")));
out.write("\" onKeyPress='return allowedChar(this, event);' onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
out.write("</nobr>\n\t\t\t\t\t");
out.write("</td>\n                ");
out.write("</tr>\n            ");
// The save button's handler returns false after saveServiceProfile, so the click does nothing
// more; any post comes from the function itself.
out.write("<td colspan=\"6\" align=\"center\">\n                ");
out.write("<INPUT TYPE=button name=\"ServiceProfile\"  value=\"");
out.print(c.string("String.saveProfile"));
out.write("\" onClick=\"saveServiceProfile(); return false\">\n            ");
out.write("</td>\n             ");
out.write("</table>\n        ");
out.write("</table>\n\n");
out.write("<!-- END OF DEFINE SERVICE DESCRIPTION HEADING TABLE AND SERVICE TABLE -->\n\n");
out.write("<BR>\n\n");
out.write("<!-- VARIABLES FOR ACTION CONDITION -->\n");
out.write("<!-- END OF VARIABLES FOR ACTION -->\n");
out.write("<!-- DEFINE ACTION DESCRIPTION HEADING TABLE AND ACTION TABLE -->\n");
out.write("<a name=\"ActionTab\">");
out.write("</a>\n\t\t\t");
out.write("<TABLE width = \"85%\" border=\"0\" cellspacing=\"0\">\n\t\t\t    ");
out.write("<tr>\n\t\t\t    ");
out.write("<td width=\"96%\" bgcolor=\"#6b8899\" class=\"head4\">");
out.write("<font color=\"#FFFFFF\">");
out.write("<nobr>");
out.print(c.string("String.DefineAction"));
out.write("</nobr>");
out.write("</font>");
out.write("</td>\n\t\t\t    ");
out.write("<td width=\"4%\" bgcolor=\"#6b8899\" class=\"head4\"> \n\t\t\t    ");
out.write("<nobr>\n\t\t\t\t");
out.write("<div align=\"right\">\n                    ");
out.write("<a href=\"javascript:ExpandOrCollapseAction();\"  onkeypress=\"if(event.keyCode == 32) ExpandOrCollapseAction();\" border =\"0\">\n                        ");
out.write("<IMG src=\"");
out.print(c.getModulesUrl());
out.write("/vpn/images/expand.gif\" alt=\"");
out.print( JSPConduit.toDisplay(c.string("CommonValues.Expand")) );
out.write("\" id=imageActionExpandCollapse width=\"20\" height=\"20\" border =0>\n\t\t\t\t    ");
out.write("</a>\n\t\t\t\t\n\t\t\t\t\n\t\t\t\t    \n\t\t\t\t");
out.write("</div>\n\t\t\t\t");
out.write("</nobr>\n\t\t\t    ");
out.write("</td>\n\t\t\t    ");
out.write("</tr>\n\t\t\t");
out.write("</TABLE>\n\t\t\t");
out.write("<TABLE id=\"ActionDescriptionTable\" width=\"85%\">\n\t\t\t");
out.write("<tr>");
out.write("<br>");
out.write("</tr>\n            ");
out.write("<TR id=\"ActionProfRow\">\n                ");
out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n                ");
out.write("<nobr>\n                    ");
out.print(c.string("String.Profile"));
out.write("\n                ");
out.write("</nobr>\n                ");
out.write("</TD>\n                ");
out.write("<TD WIDTH = \"80%\">\n                    ");
out.write("<SELECT NAME=\"ActionProfileList\" SIZE=1 onChange=\"javascript:actionProfileSelected()\">\n                    ");
// The action list repeats the service list pattern with ActionProfilesCount and
// ActionProfileNames.<i>, and its placeholder also has value "0", which actionProfileSelected
// ignores.
if(c.var("ActionProfilesCount").equals("0")){
out.write("\n                        ");
out.write("<OPTION VALUE=\"0\" SELECTED> ");
out.print(c.string("String.None"));
out.write("\n                    ");
} else {
out.write("\n                        ");
out.write("<OPTION VALUE=\"0\" SELECTED>");
out.print(c.string("String.SelectProfiles"));
out.write("\n                    ");
} c.set("i","0");
while(c.lt(c.var("i"), c.var("ActionProfilesCount"))){
out.write("\n                        ");
out.write("<OPTION VALUE=\"");
out.print(escapeHtml(c.var("ActionProfileNames."+c.var("i"))));
out.write("\"> ");
out.print( JSPConduit.toDisplay(c.var("ActionProfileNames."+c.var("i"))) );
out.write("\n                        ");
c.inc("i");
}
out.write("\n                    ");
out.write("</SELECT>\n                ");
out.write("</TD>\n            ");
out.write("</TR>\n            ");
out.write("<TR id=\"ActionDescRow\">\n                ");
out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n                    Description:\n                ");
out.write("</TD>\n                ");
out.write("<TD WIDTH = \"80%\">\n                ");
out.write("<INPUT TYPE=text NAME=\"ActionDesc\" SIZE=\"40\" VALUE=\"");
out.print(escapeHtml(c.var("ActionDesc")));
out.write("\" onChange=\"setChanged(); return true\">\n                ");
out.write("</TD>\n            ");
out.write("</TR>\n\n            ");
out.write("<TR>\n\t\t\t\t");
out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">");
out.write("<nobr> ");
out.print(c.string("String.VpnMode"));
out.write("</nobr>\n\t\t\t\t");
out.write("</TD> \n                ");
out.write("<TD WIDTH = \"80%\">\n                    ");
out.print(c.string("String.TunnelOption"));
out.write("\n                ");
out.write("</TD>\n                ");
// VpnModeTable holds a disabled VpnMode list that initActionForm hides at load. Because it is
// disabled, the list is never part of a post.
out.write("<TABLE id = \"VpnModeTable\">\n                ");
out.write("<TD WIDTH = \"80%\">\n                    ");
out.write("<SELECT NAME=\"VpnMode\" disabled onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
out.write("<OPTION  SELECTED> ");
out.print(c.string("String.TunnelOption"));
out.write("\n\t\t\t\t\t\t");
out.write("<OPTION > ");
out.print(c.string("String.TransportOption"));
out.write("\n\t\t\t\t\t");
out.write("</SELECT>\n\t\t\t    ");
out.write("</TD>\n\t\t\t    ");
out.write("</TABLE>\n\t\t\t");
out.write("</TR>\n\n\t\t");
out.write("</TABLE>\n\n        ");
out.write("<TABLE id = \"ActionModesTable\">\n            ");
out.write("<TR>\n                ");
out.write("<TD WIDTH = \"7%\" class=\"mediumtext\">\n                ");
// The ActionType radios carry values "0" then "2", so the script's ActionType[1] is value "2",
// labelled with String.Encrypt. Action picks which one starts checked.
if(c.var("Action").equals("0")){
out.write("\n                    ");
out.write("<INPUT TYPE=radio NAME=\"ActionType\" VALUE= \"0\" CHECKED onClick=\"javascript:actionTypeSelected();\" onChange=\"setChanged(); return true\"> \n                ");
} else {
out.write("\n                    ");
out.write("<INPUT TYPE=radio NAME=\"ActionType\" VALUE= \"0\" onClick=\"javascript:actionTypeSelected();\" onChange=\"setChanged(); return true\"> \n                ");
}
out.write("\n                ");
out.write("</TD>\n                ");
out.write("<TD colspan=\"5\" class=\"smalltext\">");
out.print(c.string("String.EncryptionDeny"));
out.write(" ");
out.write("</td>\n            ");
out.write("</TR>\n\n            ");
out.write("<tr>\n                ");
out.write("<td WIDTH = \"7%\" class=\"mediumtext\">\n                ");
if(c.var("Action").equals("2")){
out.write("\n                    ");
out.write("<INPUT TYPE=radio NAME=\"ActionType\" VALUE= \"2\" CHECKED onClick=\"javascript:actionTypeSelected();\" onChange=\"setChanged(); return true\"> \n                ");
} else {
out.write("\n                    ");
out.write("<INPUT TYPE=radio NAME=\"ActionType\" VALUE= \"2\" onClick=\"javascript:actionTypeSelected();\" onChange=\"setChanged(); return true\"> \n                ");
}
out.write("\n                ");
out.write("</td>\n                ");
out.write("<td colspan=\"5\" class=\"smalltext\">");
out.print(c.string("String.Encrypt"));
out.write(" ");
out.write("</td>\n            ");
out.write("</tr>\n            ");
out.write("<tr>\n                ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>\n                ");
out.write("<td colspan=\"5\" class=\"smalltext2d\">");
out.write("<nobr>");
out.write("<b>");
out.print(c.string("String.Encryption"));
out.write("</b>");
out.write("</nobr>");
out.write("</td>\n            ");
out.write("</tr>\n            \n            ");
out.write("<tr>\n                ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>  \n                ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>  \n                ");
out.write("<td colspan=\"4\" class=\"smalltext2d\">");
out.write("<nobr>");
out.write("<u>");
out.print(c.string("String.KeyLifeTime"));
out.write("</u>");
out.write("</nobr>");
out.write("</td>\n            ");
out.write("</tr>\n            ");
out.write("<tr>\n                ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>  \n                ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>\n                ");
out.write("<TD colspan=\"2\" class=\"smalltext\">");
out.print(c.string("String.KeyTime"));
out.write(" ");
out.write("</td>\n                ");
out.write("<td  class=\"mediumtext\">\n                    ");
// TextLimitByTime takes up to three digit characters, filtered by allowedChar, and starts from
// KeyTime. The String.Minutes label sits beside it.
out.write("<INPUT TYPE=text NAME=TextLimitByTime  SIZE=3 MAXLENGTH = 3 VALUE=\"");
out.print(escapeHtml(c.var("KeyTime")));
out.write("\" onKeyPress='return allowedChar(this, event);' onChange=\"setChanged(); return true\">\n                ");
out.write("</td>\n                ");
out.write("<TD class=\"smalltext\">");
out.print(c.string("String.Minutes"));
out.write("</td>\n            ");
out.write("</tr>\n            ");
// Both hidden inputs share the name CheckLimit and the value 1, so a post carries CheckLimit=1
// twice.
out.write("<INPUT TYPE=hidden NAME=CheckLimit VALUE=\"1\">\n            ");
out.write("<INPUT TYPE=hidden NAME=CheckLimit VALUE=\"1\">\n            ");
out.write("<tr>\n                ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>  \n                ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>  \n                ");
out.write("<td colspan=\"4\" class=\"smalltext2d\">");
out.write("<nobr>");
out.write("<u>");
out.print(c.string("String.PacketSecurity"));
out.write("</u>");
out.write("</nobr>");
out.write("</td>\n            ");
out.write("</tr>\n            ");
out.write("<tr>\n                ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>  \n                ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>  \n                ");
out.write("<td colspan=\"2\" class=\"smalltext\">");
out.write("<nobr>");
out.print(c.string("String.EncryptionColon"));
out.write("</nobr>");
out.write("</td>\n                ");
out.write("<td colspan=\"2\" class=\"smalltext2d\"> \n                    ");
out.write("<SELECT NAME=\"EncryptionType\" onChange=\"setChanged(); return true\">\n                        ");
// Each of the four encryption options is tested against Encryption on its own. When Encryption
// matches none of them, no option carries SELECTED and the browser shows the first one, 3DES.
if(c.var("Encryption").equals("3DES")){
out.write("\n                            ");
out.write("<OPTION VALUE=\"3DES\" SELECTED> ");
out.print(c.string("String.3DES"));
out.write("\n                        ");
} else {
out.write("\n                            ");
out.write("<OPTION VALUE=\"3DES\"> ");
out.print(c.string("String.3DES"));
out.write("\n                        ");
}
if(c.var("Encryption").equals("DES")){
out.write("\n                            ");
out.write("<OPTION VALUE=\"DES\" SELECTED> ");
out.print(c.string("String.DES"));
out.write("\n                        ");
} else {
out.write("\n                            ");
out.write("<OPTION VALUE=\"DES\"> ");
out.print(c.string("String.DES"));
out.write("\n                        ");
}
if(c.var("Encryption").equals("RC5")){
out.write("\n                            ");
out.write("<OPTION VALUE=\"RC5\" SELECTED> ");
out.print(c.string("String.RC5"));
out.write("\n                        ");
} else {
out.write("\n                            ");
out.write("<OPTION VALUE=\"RC5\"> ");
out.print(c.string("String.RC5"));
out.write("\n                        ");
}
if(c.var("Encryption").equals("NULL")){
out.write("\n                            ");
out.write("<OPTION VALUE=\"NULL\" SELECTED> ");
out.print(c.string("String.NULL"));
out.write("\n                        ");
} else {
out.write("\n                            ");
out.write("<OPTION VALUE=\"NULL\"> ");
out.print(c.string("String.NULL"));
out.write("\n                        ");
}
out.write("\n                    ");
out.write("</SELECT>\n                 ");
out.write("</td>\n            ");
out.write("</tr>\n            ");
out.write("<tr>\n                ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>\n                ");
out.write("<td width=\"7%\">&nbsp;");
out.write("</td>\n                ");
out.write("<td colspan=\"2\" class=\"smalltext\">");
out.write("<nobr>");
out.print(c.string("String.AuthenticationColon"));
out.write("</nobr>");
out.write("</td>\n                ");
out.write("<td colspan=\"2\" class=\"smalltext2d\"> \n                    ");
out.write("<SELECT NAME=\"AuthenticationType\" onChange=\"setChanged(); return true\">\n                    ");
if(c.var("Authentication").equals("HMAC-MD5")){
out.write("\n                        ");
out.write("<OPTION VALUE=\"HMAC_MD5\" SELECTED> ");
out.print(c.string("String.HMACMD5"));
out.write("\n                    ");
} else {
out.write("\n                        ");
out.write("<OPTION VALUE=\"HMAC_MD5\"> ");
out.print(c.string("String.HMACMD5"));
out.write("\n                    ");
}
if(c.var("Authentication").equals("HMAC_SHA1")){
out.write("\n                        ");
out.write("<OPTION VALUE=\"HMAC_SHA1\" SELECTED> ");
out.print(c.string("String.HMACSHA1"));
out.write("\n                    ");
} else {
out.write("\n                        ");
out.write("<OPTION VALUE=\"HMAC_SHA1\"> ");
out.print(c.string("String.HMACSHA1"));
out.write("\n                    ");
}
out.write("\n                    ");
out.write("</SELECT>\n                ");
out.write("</td>\n            ");
out.write("</tr>\n            ");
out.write("<tr>\n            ");
out.write("<td colspan=\"6\" align=\"center\">\n                ");
out.write("<INPUT TYPE=button name=\"ProfName\"  value=\"");
out.print(c.string("String.saveProfile"));
out.write("\" onClick=\"saveActionProfile(); return false\">\n            ");
out.write("</td>\n            ");
out.write("</tr>\n        ");
out.write("</TABLE>\n    ");
out.write("</TABLE>\n\n");
out.write("<!-- END OF ACTION DESCRIPTION HEADING TABLE AND ACTION TABLE -->\n");
// These hidden fields link the form to the script: ok() reads CallingForm, the profile functions
// fill actionProfileName and serviceProfileName before posting, and doOnLoad reads ReturnState,
// which is filled from RETURNSTATE.
out.write("<INPUT TYPE=HIDDEN NAME=CallingForm value=\"");
out.print(escapeHtml(c.var("CallingForm")));
out.write("\">\n");
out.write("<INPUT TYPE=HIDDEN NAME=\"actionProfileName\" value=\"\">\n");
out.write("<INPUT TYPE=HIDDEN NAME=\"serviceProfileName\" value=\"\">\n");
out.write("<INPUT TYPE=HIDDEN name=\"ReturnState\" value=\"");
out.print(escapeHtml(c.var("RETURNSTATE")));
out.write("\"> \n");
out.write("</FORM>\n\n");
out.write("<TABLE width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
out.write("<tr>\n        ");
out.write("<td colspan=\"5\" class=\"mediumtext\">\n            ");
out.write("<div align=\"right\">\n            ");
// The Apply and Cancel images sit after the closing FORM tag, so they are not form controls and a
// click posts nothing by itself. Their onClick handlers call ok() and cancel(), which post
// MainForm. Each image path joins the modules URL, /dev/images/ and a string-table file name.
out.write("<INPUT type=image name=\"Ok\"     alt=\"");
out.print(c.string("Button.Apply.alt"));
out.write("\"  src=\"");
out.print(c.getModulesUrl() + "/dev/images/" + c.string("Button.Apply.image"));
out.write("\"  border=\"0\" onClick=\"javascript:ok();return false\">&nbsp;\n            ");
out.write("<INPUT type=image name=\"Cancel\" alt=\"");
out.print(c.string("Button.Cancel.alt"));
out.write("\" src=\"");
out.print(c.getModulesUrl() + "/dev/images/" + c.string("Button.Cancel.image"));
out.write("\" border=\"0\" onClick=\"javascript:cancel()\">\n            ");
out.write("</div>\n        ");
out.write("</td>\n    ");
out.write("</tr>\n");
out.write("</TABLE>\n");
out.write("</BODY>\n");
out.write("</HTML> ");

}catch(Exception e){
e.printStackTrace();
out.write("Exception occured processing JSP page");
}
    
out.write("\n");
        } catch (Throwable t) {
        // clearBuffer discards only output not yet flushed; after the flushing includes, the
        // earlier markup has already gone to the client. With no error page named at
        // getPageContext, handlePageException passes the throwable on to the container.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
        }
        finally {
            // Runs on every path, including when handlePageException throws, so the page context
            // obtained above goes back to the factory. It is skipped only when getDefaultFactory
            // returned null.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
