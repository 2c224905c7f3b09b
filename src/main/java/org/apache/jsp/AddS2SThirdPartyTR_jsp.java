/*
 * Renders, for one HTTP request, an HTML page for adding or editing a site-to-site third-party
 * traffic rule, split into collapsible source, destination and action sections. Every value comes
 * from a per-request JSPConduit. Its var(...) values fill fields, radio choices and counted lists,
 * and its string(...) values supply labels and alert texts. Counted lists are walked with a string
 * counter kept in that same conduit. The page also carries the browser script that checks the form
 * and posts it back to the "webacc" handler with state parameters such as S2STRNextState and
 * nextState, or opens popup windows for adding hosts. Markup is written strictly in document order
 * to the page's JspWriter. An inner handler writes a message into the page on an Exception, and an
 * outer one hands any other Throwable to the page context.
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
 * Page servlet whose container calls _jspService once per request. The only state shared between
 * requests is the static include list; everything else lives in locals of _jspService and in the
 * request's conduit.
 */
public class AddS2SThirdPartyTR_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    /**
     * Returns the one static _jspx_includes object to every caller without copying it, so all
     * instances see the same list.
     */
    public List getIncludes() {
        return _jspx_includes;
    }

    private static String toScriptString(String value) {
        String s = String.valueOf(value);
        // The initial capacity is the input length because kept characters map one to one. Each
        // escaped character adds six characters, and StringBuffer grows by itself when that
        // capacity is passed.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // Only letters and digits, as Character.isLetterOrDigit defines them (this includes
            // non-ASCII letters such as 'é'), plus the seven listed punctuation marks are copied
            // unchanged. Quotes, backslash, '&', '<', '/', '?' and control characters all take the
            // escape branch.
            if (Character.isLetterOrDigit(ch) || ch == '.' || ch == '_' || ch == '-' || ch == ' ' || ch == ',' || ch == '=') {
                sb.append(ch);
            } else {
                String hex = Integer.toHexString(ch);
                // The backslash is doubled only in the Java source; the output gets one backslash
                // followed by 'u', which is the JavaScript unicode escape form.
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            }
        }
        return sb.toString();
    }

    /**
     * Writes the entire page for one request. Setup of the page context and writer comes first,
     * and then the markup and script go out in the order the browser will read them. The conduit
     * for the request is fetched once and consulted throughout. Any Exception raised while writing
     * the page body is caught by the inner handler. Other Throwables, and Exceptions raised before
     * that point, reach the outer handler. The finally block returns the page context to the
     * factory in every case.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // All implicit objects start as null so that the Throwable handler and the finally block
        // can test how far setup got before a failure; for instance, releasePageContext is skipped
        // when the factory was never obtained.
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
            // The content type and its ISO-8859-1 charset are set before getPageContext creates
            // the writer and before any output. The charset decides how every character written
            // below is encoded on the wire.
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments mean: no error page URL, a session is required, an 8192-character
            // buffer, and autoflush on. Because autoflush is on and this page is far longer than
            // 8192 characters, earlier parts can reach the client while later parts are still
            // being written. The clearBuffer in the outer handler can therefore discard only what
            // has not yet been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the writer from the page context so the Throwable handler clears and reports
            // through that same writer.
            _jspx_out = out;

            out.write("\n");

// The conduit is looked up from the request object. Every var(...) and string(...) value below
// comes from it, and this page also stores its own working values in it: the loop counter "i", the
// row counter "ipIndex" and the row colour "color".
JSPConduit c = JSPConduit.getJSPConduit(request);
// Both tables are named once per request, before the first string(...) lookup at the page title.
// Any string lookup added to the page should stay below these two calls so it runs after them.
c.stringTable("DevResources");
c.stringTable("VpnResources");

            out.write('\n');

// Inner handler scope: an Exception thrown anywhere while the page body is written is caught here.
// Markup already written stays in the output, and the error text is appended after it. Errors and
// other non-Exception Throwables are not caught here and go to the outer handler.
try 
{

            out.write("<HTML>\n    ");
            out.write("<HEAD>\n    ");
            out.write("<TITLE>\n    ");
            // The title text passes through JSPConduit.toDisplay before it is placed in the HTML
            // head, like the other string-table and var values that land in HTML text or attribute
            // positions further down.
            out.print( JSPConduit.toDisplay(c.string("Title.EditRule")) );
            out.write("\n    ");
            out.write("</TITLE>\n    ");
            out.write("<LINK rel='stylesheet' href='");
            // getModulesUrl is the prefix for every static resource on this page: the stylesheet
            // here, plus the expand and collapse icons, delete icons, button images and help pages
            // further down.
            out.print( c.getModulesUrl() );
            out.write("/dev/css/hf_style.css'>\n    ");
            out.write("<SCRIPT language=\"JavaScript\" src='");
            out.print( c.getPath("dev/javascripts/PageScripts.js") );
            out.write("' >\n    ");
            out.write("</SCRIPT>\n    ");
            // Both includes pass flush=true, so the writer's buffer is flushed before each
            // included page writes. The included output therefore appears at this point in the
            // head, before the inline scripts that follow.
            JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
            out.write("\n    ");
            JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
            out.write("\n\n    ");
            out.write("<script language=\"JavaScript\">\n    // ");
            // Suppresses the browser context menu and right clicks. When window.Event exists (the
            // older event model), mouse-up events are captured at document level, and norightclick
            // reads e.which, returning false for 2 or 3. Otherwise it reads the global
            // event.button, setting cancelBubble and returnValue for buttons 2 and 3.
            // nocontextmenu always cancels the event. Both handlers are assigned to the document
            // when this script block runs.
            out.write("<!--\n    if(window.Event)\n        document.captureEvents(Event.MOUSEUP);\n    \n    function nocontextmenu()\n    {\n        event.cancelBubble = true;\n        event.returnValue = false;\n        return false;\n    }\n    \n    function norightclick(e)\n    {\n        if(window.Event)\n        {\n            if(e.which == 2 || e.which == 3)\n                return false;\n        }\n        else\n        if(event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true\n            event.returnValue = false;\n            return false;\n        }\n    }\n\n        document.oncontextmenu = nocontextmenu;\n        document.onmousedown = norightclick;\n    // end hide -->\n    ");
            out.write("</script>\n\n    ");
            // ok() runs from the Apply button. validate() returns true when something is wrong, so
            // ok() continues only when it returns false. It then re-enables the description fields
            // and the other disabled inputs, because browsers leave disabled controls out of a
            // form post. When CallingForm is "MemberTask" it calls cancel() instead of posting.
            // Otherwise an empty RuleDescription stops it with an alert and focus, and a filled
            // one leads to the post built below.
            out.write("<SCRIPT language=\"JavaScript\">\n\n    function ok() {\n        spaceTrim(document.MainForm.RuleDescription);\n        if(!validate()) {\n            enableDesc();\n            enableAll();\n            if(document.MainForm.CallingForm.value!=\"MemberTask\")\n            {\n                if(document.MainForm.RuleDescription.value==\"\")\n                {\n                    alert(\"");
            out.print( c.string("String.AlertRuleDesc") );
            // The top frame's FormChanged flag is cleared and the button frame's Modified flag is
            // set before the post. The URL then gets taskId, a merge target, an error target and
            // User.context, followed by the finish state in S2STRNextState and the shared
            // S2S3TRWState in nextState.
            out.write("\");\n                    document.MainForm.RuleDescription.focus();\n                    return false;\n                }\n                parent.frames[\"TopFrame\"].document.forms[0].FormChanged.value = \"false\";\n                parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\n                var strURL= \"webacc\";\n                strURL += \"?taskId=");
            out.print( toScriptString(c.var("taskId")) );
            out.write("\";\n                strURL += \"&merge=vpn.S2SThirdPartyTrafficRules\";\n                strURL += \"&error=vpn.RuleComplete\";\n                strURL += \"&User.context=");
            out.print( toScriptString(c.var("User.context")) );
            // cancel() performs no validation. It clears FormChanged and posts to the same handler
            // with S2STRNextState=cancelState and error=dev.GenErr, always returning true.
            out.write("\";\n                strURL += \"&S2STRNextState=finishS2SThirdPartyTrafficRulesState\";\n                strURL += \"&nextState=S2S3TRWState\";\n                document.MainForm.action = strURL;\n                document.MainForm.submit();\n            }\n            else\n                cancel();\n            return true;\n        }\n    }\n\n    function cancel() {\n        parent.frames[\"TopFrame\"].document.forms[0].FormChanged.value = \"false\";\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
            out.print( toScriptString(c.var("taskId")) );
            out.write("\";\n        strURL += \"&merge=vpn.S2SThirdPartyTrafficRules\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
            out.print( toScriptString(c.var("User.context")) );
            // validate() checks in a fixed order (action, then destination, then source), so only
            // the first failing section shows its alert. validateAction and validateDestination
            // return true on failure, while validateSource returns true on success, which is why
            // its result is negated. disableDesc and enableDesc toggle ServerDesc and ActionDesc
            // together. allowedChar accepts only key codes 48 to 57, the characters '0' to '9',
            // and returns false for every other code.
            out.write("\";\n        strURL += \"&S2STRNextState=cancelState\";\n        strURL += \"&nextState=S2S3TRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function validate() {\n         if(validateAction()) {\n            return true;\n        }\n        \n        if(validateDestination()) {\n            return true;\n        }\n        \n        if(! validateSource()){\n            return true;\n        }\n        return false;\n    }\n\n    function disableDesc() {\n        document.MainForm.ServerDesc.disabled = true;\n        document.MainForm.ActionDesc.disabled = true;\n    }\n\n    function enableDesc() {\n        document.MainForm.ServerDesc.disabled = false;\n        document.MainForm.ActionDesc.disabled = false;\n    }\n\n    \n    function allowedChar(field, e) {\n        var keyValue = e.keyCode;\n        if(keyValue >= 48 && keyValue ");
            // actionProfileSelected() stops without posting when the placeholder option "0" is
            // selected. Otherwise it copies the chosen name into the hidden actionProfileName and
            // posts back to this page's merge target with S2STRNextState=actionProfileSelected.
            // saveActionProfile() starts by running validateAction, which returns true on an
            // error, and so refuses to save an action that fails those checks.
            out.write("<= 57) {\n            return true;\n        } else {\n            return false;\n        }\n    }\n\n    \n\n    function actionProfileSelected() {\n        if(document.MainForm.ActionProfileList.value != \"0\") {\n            document.MainForm.actionProfileName.value = document.MainForm.ActionProfileList.value;\n        } else {\n            return false;\n        }\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
            out.print( toScriptString(c.var("taskId")) );
            out.write("\";\n        strURL += \"&merge=vpn.AddS2SThirdPartyTR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
            out.print( toScriptString(c.var("User.context")) );
            out.write("\";\n        strURL += \"&S2STRNextState=actionProfileSelected\";\n        strURL += \"&nextState=S2S3TRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n\n    function saveActionProfile() {\n    \n        if(validateAction()){\n              return false;\n        }\n\n        var profileName = prompt(\"");
            out.print( c.string("String.ProfileActionPrompt") );
            // The prompted name is trimmed, and it is rejected when cancelled, empty or all
            // spaces. The loop repeats while the name is longer than 255 characters. Confirming
            // truncates it: a 300-character name becomes its first 255 characters, and the loop
            // breaks. Declining re-prompts with the current text and re-measures it. A name of 255
            // characters or fewer breaks out at once.
            out.write("\", \"\");\n        if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) \n            return false;\n        profileName = spaceTrimStr(profileName);\n        var len = profileName.length;\n        while(true) {\n            if(len>255) {\n                if(confirm(\"");
            out.print( c.string("alert.LongName") );
            out.write("\")) {\n                    profileName = profileName.substring(0,255);\n                    break;\n                }\n            } else {\n                break;\n            }\n\n            profileName = window.prompt(\"");
            out.print( c.string("String.ProfileActionPrompt") );
            out.write("\",profileName);\n            if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) return false;\n            len = profileName.length;\n        }\n\n        for(i=0; i");
            // Names are compared in lower case against every ActionProfileList option value, so
            // "Web" is rejected when "web" already exists. The placeholder option's value "0" also
            // takes part in this comparison.
            out.write("<document.MainForm.ActionProfileList.length; i++) {\n            if(profileName.toLowerCase() == document.MainForm.ActionProfileList.options[i].value.toLowerCase()) {\n                alert(\"");
            out.print( c.string("String.DuplicateProfileName") );
            out.write("\");\n                return false;\n            }\n        }\n        document.MainForm.actionProfileName.value = profileName;\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
            out.print( toScriptString(c.var("taskId")) );
            out.write("\";\n        strURL += \"&merge=vpn.AddS2SThirdPartyTR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
            out.print( toScriptString(c.var("User.context")) );
            // The accepted name travels in the hidden actionProfileName field, and
            // S2STRNextState=saveActionProfile tells the handler what to do with it.
            // CollapseSource hides only SourceDescriptionTable and switches its header icon to
            // expand.gif.
            out.write("\";\n        strURL += \"&S2STRNextState=saveActionProfile\";\n        strURL += \"&nextState=S2S3TRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n\n\n//////////////////////// SOURCE SCRIPTS /////////////////////////\n\n        function CollapseSource() {\n            SourceDescriptionTable.style.display=\"none\";\n           // HostTable.style.display =\"none\";\n            \n           // DynamicBodyHOST.style.display = \"none\";\n           // HostTableRows.style.display = \"none\";\n           // HostSaveAsProfileTable.style.display = \"none\";\n            \n            document.images['imageSourceExpandCollapse'].src=\"");
            out.print( c.getModulesUrl() );
            // ExpandSource clears the inline display style to show the table again, switches the
            // icon to collapse.gif, and then jumps to the SourceTab anchor so the opened section
            // scrolls into view.
            out.write("/vpn/images/expand.gif\";\n        }\n\n        function ExpandSource(){\n            SourceDescriptionTable.style.display=\"\";\n           // HostTable.style.display =\"\";\n           // ServerDescRow.style.display = \"none\";\n\n            // DynamicBodyHOST.style.display = \"\";\n            //HostTableRows.style.display = \"\";\n            // HostSaveAsProfileTable.style.display = \"\";\n            \n            \n\n            document.images['imageSourceExpandCollapse'].src=\"");
            out.print( c.getModulesUrl() );
            // The toggle tests only for display == "none". A table with no inline style counts as
            // open, so doOnLoad's collapse calls set the starting state. validateSource rejects
            // selectedIndex 0, which is always the placeholder option written first into
            // SlaveIPList. Its alert joins two string-table texts with a space.
            out.write("/vpn/images/collapse.gif\";\n            window.location.href=\"#SourceTab\";\n         //   document.MainForm.ServerProfileList.focus();\n        }\n\n        function ExpandOrCollapseSource() {\n            if(SourceDescriptionTable.style.display == \"none\") {\n                ExpandSource();\n            } else {\n                CollapseSource();\n            }\n        }\n\n        function validateSource() {\n            if(document.MainForm.SlaveIPList.selectedIndex == 0){\n              alert(\"");
            out.print( c.string("CommonValues.Select") );
            out.write(" ");
            out.print( c.string("String.S2S3TRSourceList") );
            // When the second SourceServerType radio is chosen, SourceIPCount must parse to a
            // positive number. With the hidden count "0", parseInt gives 0, the alert shows, and
            // validateSource returns false, which validate() reports as an error.
            out.write("\");\n              ExpandSource();\n              document.MainForm.SlaveIPList.focus();\n              return false;\n            }\n\n            if(document.MainForm.SourceServerType[1].checked && parseInt(document.MainForm.SourceIPCount.value)");
            out.write("<=0)\n            {\n            \talert(\"");
            out.print( c.string("String.EmptyHostList") );
            // On success the chosen slave address is copied into the hidden SelectedSlaveIP field
            // for the post. validateSourceOld runs address checks on the IP0 to IP3 fields and
            // rejects a last octet of 0.
            out.write("\");\n            \treturn false;\n            }\n\n            document.MainForm.SelectedSlaveIP.value = document.MainForm.SlaveIPList.value;\n            return true;\n        }\n\n        function validateSourceOld(){\n        \n\t        if(!validateIPValues(document.MainForm.IP0, document.MainForm.IP1, document.MainForm.IP2, document.MainForm.IP3))\n    \t        return false;\n    \t        \n    \t    if(document.MainForm.IP3.value==0)\n        \t{\n            \tdocument.MainForm.IP3.focus();\n            \talert(\"");
            out.print( c.string("String.AlertIPAddr") );
            // CollapseServer hides the description table, the add-host bar and the host rows
            // together, so the whole destination section folds to its header.
            out.write("\");\n            \treturn false;\n        \t}\n        \t\n        \tif(!hostAllZerosOrOnesCheck(document.MainForm.IP0,document.MainForm.IP1,document.MainForm.IP2,document.MainForm.IP3))\n            return false;\n            \n       \t\tif(!loopbackCheck(document.MainForm.IP0))\n            return false;\n            \n        \tif(!validClassCheck(document.MainForm.IP0))\n        \treturn false;\n        \t\n        \tdocument.MainForm.SelectedSlaveIP.value = document.MainForm.SlaveIPList.value;\n        \t\n        \treturn true;\n        \n            \n            \n        }\n\n\n//////////////////////// END OF SOURCE SCRIPTS /////////////////////////\n    \n\n//////////////////////// SERVER SCRIPTS /////////////////////////\n\n        function CollapseServer() {\n            ServerDescriptionTable.style.display=\"none\";\n            HostTable.style.display =\"none\";\n            \n           // DynamicBodyHOST.style.display = \"none\";\n            HostTableRows.style.display = \"none\";\n           // HostSaveAsProfileTable.style.display = \"none\";\n            \n");
            out.write("            document.images['imageServerExpandCollapse'].src=\"");
            out.print( c.getModulesUrl() );
            // ExpandServer shows the three tables again but hides ServerDescRow on every expand,
            // so the destination description row is never displayed by this toggle.
            out.write("/vpn/images/expand.gif\";\n        }\n\n        function ExpandServer(){\n            ServerDescriptionTable.style.display=\"\";\n            HostTable.style.display =\"\";\n            ServerDescRow.style.display = \"none\";\n\n            // DynamicBodyHOST.style.display = \"\";\n            HostTableRows.style.display = \"\";\n            // HostSaveAsProfileTable.style.display = \"\";\n            \n            \n\n            document.images['imageServerExpandCollapse'].src=\"");
            out.print( c.getModulesUrl() );
            // validateDestination returns true on an error. That happens only when the second
            // servertype radio is chosen and HostCounter parses to 0 or less; HostCounter is
            // written further down from ProNetLength.
            out.write("/vpn/images/collapse.gif\";\n            window.location.href=\"#ServerTab\";\n         //   document.MainForm.ServerProfileList.focus();\n        }\n\n    function ExpandOrCollapseServer() {\n        if(ServerDescriptionTable.style.display == \"none\") {\n            ExpandServer();\n        } else {\n            CollapseServer();\n        }\n    }\n\n    function initServerForm() {\n\n    }\n\n    function initDestination() {\n       \n    }\n\n    function validateDestination() {\n        if(document.MainForm.servertype[1].checked && parseInt(document.MainForm.HostCounter.value)");
            out.write("<=0)\n        {\n            alert(\"");
            out.print( c.string("String.EmptyHostList") );
            // A source host can be added only when the second SourceServerType radio is chosen;
            // otherwise the function alerts and returns false before opening anything. setChanged
            // runs before the window opens, so the top frame already counts the form as modified.
            out.write("\");\n            return true;\n        }\n        return false;\n    }\n\n    function AddThirdPartySourcePopUp()\n    {\n    \t\n    \tif(document.MainForm.SourceServerType[1].checked == false) {\n            alert(\"");
            out.print( c.string("String.UseIpListNotEnabled") );
            out.write("\");\n            return false;\n        }\n        \n        setChanged();\n        var strURL = \"webacc?User.context=");
            out.print( toScriptString(c.var("User.context")) );
            out.write("&taskId=");
            out.print( toScriptString(c.var("taskId")) );
            // Popups are opened under the window name "AddHostWindow". A later call with the same
            // name loads into that existing window instead of creating a new one, and focus()
            // brings it forward. EditThirdPartySourcePopUp(i) first stores i in checkedHostIndex
            // and then appends that field's value to the URL.
            out.write("&merge=vpn.AddThirdPartySourcePopUp&error=dev.GenErr&nextState=S2S3TRWState&S2STRNextState=AddThirdPartySourcePopup\";\n        var winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=450,height=400\";\n        var w = window.open( strURL, \"AddHostWindow\", winOpts );\n        if (w != null)\n        {\n            w.focus();\n        }\n        return true;\n        \n    }\n    \n    \n\n    function EditThirdPartySourcePopUp(i) {\n        document.MainForm.checkedHostIndex.value = i;\n        setChanged();\n        var StrURL=\"webacc?taskId=");
            out.print( toScriptString(c.var("taskId")) );
            out.write("&merge=vpn.C2SAddHostPopUp&error=dev.GenErr&User.context=");
            out.print( toScriptString(c.var("User.context")) );
            // The edit popup sets TRNextState rather than S2STRNextState and opens at 500 by 500.
            // openAddProNetWindowNew has the same precondition as the source popup, but it checks
            // the destination servertype radios instead.
            out.write("&TRNextState=ModifyHostState&checkedHostIndex=\"+document.MainForm.checkedHostIndex.value\n        StrURL += \"&nextState=S2S3TRWState\";\n\n        var winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=500,height=500\";\n        var w = window.open( StrURL, \"AddHostWindow\", winOpts ); \n        if (w != null)\n        {\n            w.focus();\n        }\n        return true; \n    }\n\n    function openAddProNetWindowNew()\n    {\n        if(document.MainForm.servertype[1].checked == false) {\n            alert(\"");
            out.print( c.string("String.UseIpListNotEnabled") );
            out.write("\");\n            return false;\n        }\n\n       \n\n       // document.MainForm.SelectedServerProNet.value = document.MainForm.ServerProNetList.selectedIndex-1;\n\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
            out.print( toScriptString(c.var("taskId")) );
            out.write("\";\n        strURL += \"&merge=vpn.AddThirdPartyDestinationPopUp\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
            out.print( toScriptString(c.var("User.context")) );
            // The destination popup posts S2STRNextState=AddProNet. serverTypeSelected only warns
            // when the first radio, all hosts, is chosen; it removes nothing on the page and
            // always marks the form changed.
            out.write("\";\n        strURL += \"&nextState=S2S3TRWState\";\n        strURL += \"&S2STRNextState=AddProNet\";\n\n        var winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=450,height=400\";\n        var w = window.open( strURL, \"AddHostWindow\", winOpts );\n        if (w != null)\n        {\n            w.focus();\n        }\n        return true;\n        \n        \n        \n        \n    }\n\n    function serverTypeSelected() {\n        if(document.MainForm.servertype[0].checked  == true) {\n            alert(\"");
            out.print( c.string("alert.HostListWillBeRemoved") );
            out.write("\");\n            //document.MainForm.ServerProNetList.disabled = true;\n        } else {\n            //document.MainForm.ServerProNetList.disabled = false;\n        }\n        setChanged();\n    }\n    \n    function sourceServerTypeSelected() {\n        if(document.MainForm.SourceServerType[0].checked  == true) {\n            alert(\"");
            out.print( c.string("alert.HostListWillBeRemoved") );
            // sourceServerTypeSelected repeats that warning for the source radios. removeProNet(i)
            // calls enableIPAddresses, records i in remNum, and posts to the vpn.S2SModify merge
            // target with nextState=RemProNet.
            out.write("\");\n            //document.MainForm.ServerProNetList.disabled = true;\n        } else {\n            //document.MainForm.ServerProNetList.disabled = false;\n        }\n        setChanged();\n    }\n\n    function removeProNet(i) {\n        enableIPAddresses();\n        document.MainForm.remNum.value = i;\n        var strURL = \"webacc?User.context=");
            out.print( toScriptString(c.var("User.context")) );
            out.write("&taskId=");
            out.print( toScriptString(c.var("taskId")) );
            // deleteDestinationHost(i) receives the row number (ipIndex) from the destination
            // table, not the entry position, and posts it in checkedHostIndex with
            // S2STRNextState=DeleteDestinationHostState.
            out.write("&merge=vpn.S2SModify&error=dev.GenErr&nextState=RemProNet\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function deleteDestinationHost(i) {\n        document.MainForm.checkedHostIndex.value = i;\n        setChanged();\n        var strUrl=\"webacc?taskId=");
            out.print( toScriptString(c.var("taskId")) );
            out.write("&merge=vpn.AddS2SThirdPartyTR&error=dev.GenErr&User.context=");
            out.print( toScriptString(c.var("User.context")) );
            // deleteSourceIP(i) receives the source row counter written into that row's delete
            // button, and posts it in checkedSourceIPIndex with
            // S2STRNextState=DeleteSourceIPState.
            out.write("&S2STRNextState=DeleteDestinationHostState\"\n        strUrl += \"&nextState=S2S3TRWState\";\n        document.MainForm.action=strUrl;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function deleteSourceIP(i) {\n        document.MainForm.checkedSourceIPIndex.value = i;\n        setChanged();\n        var strUrl=\"webacc?taskId=");
            out.print( toScriptString(c.var("taskId")) );
            out.write("&merge=vpn.AddS2SThirdPartyTR&error=dev.GenErr&User.context=");
            out.print( toScriptString(c.var("User.context")) );
            // CollapseAction hides both the description table and the modes table, which hold the
            // action radios, key lifetime and packet security controls.
            out.write("&S2STRNextState=DeleteSourceIPState\"\n        strUrl += \"&nextState=S2S3TRWState\";\n        document.MainForm.action=strUrl;\n        document.MainForm.submit();\n        return true;\n    }\n\n\n//////////////////////// END OF SERVER SCRIPTS   /////////////////////////\n//////////////////////// START OF ACTION SCRIPTS /////////////////////////\n\n    function CollapseAction() {\n        ActionDescriptionTable.style.display=\"none\";\n        ActionModesTable.style.display=\"none\";\n        \n        document.images['imageActionExpandCollapse'].src=\"");
            out.print( c.getModulesUrl() );
            // ExpandAction hides ActionDescRow on every expand, the same way ExpandServer hides
            // the destination description row.
            out.write("/vpn/images/expand.gif\";\n    }\n\n    function ExpandAction() {\n        ActionDescriptionTable.style.display=\"\";\n        ActionModesTable.style.display=\"\";\n        ActionDescRow.style.display = \"none\";\n        \n        document.images['imageActionExpandCollapse'].src=\"");
            out.print( c.getModulesUrl() );
            // addEncryptionPopUp posts nextState=dummyState. The window is named
            // "C2SSecurityWindow", so a window already open under that name is reused; the reload
            // makes it fetch the page again before it is focused.
            out.write("/vpn/images/collapse.gif\";\n        \n        window.location.href=\"#ActionTab\";\n        \n//        document.MainForm.ActionProfileList.focus();\n    }\n    \n    function ExpandOrCollapseAction(){\n         \n         \t  if(ActionDescriptionTable.style.display == \"none\"){\n          \t\t   ExpandAction();\n              }else{\n           \t\t \tCollapseAction();\n            \t}\n         \n    }\n\n    function addEncryptionPopUp()\n\t{\n\t\tvar StrURL=\"webacc?taskId=");
            out.print( toScriptString(c.var("taskId")) );
            out.write("&merge=vpn.S2SSecurityMethodPopUp&error=dev.GenErr&User.context=");
            out.print( toScriptString(c.var("User.context")) );
            // keyLifeTimeClicked refuses the second limit radio: it alerts and checks the first
            // instead. Both radios share the name CheckLimit, so checking the first unchecks the
            // second. Each text field is then enabled with a white background when its radio is
            // checked, or cleared, disabled and greyed when it is not.
            out.write("&nextState=dummyState\"\n\t\tvar winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=600,height=500\";\n\t\tvar w = window.open( StrURL, \"C2SSecurityWindow\", winOpts );                   \n\t\tif (w != null)\n\t\t{\n\t\t    // make sure the new packet selector window has focus.\n        \tw.location.reload();\n        \tw.focus();\n        }\n\t\t\t\n\t\treturn true;\n\t}\n\n    function updatecheckbox() {\n\t\tif(!document.MainForm.CheckLimit[0].checked)\n        \tdocument.MainForm.TextLimitByTime.value=\"0\"\n        \tif(!document.MainForm.CheckLimit[1].checked)\n        \t    document.MainForm.TextLimitByData.value=\"0\"\n\t}\n\n\tfunction keyLifeTimeClicked() {\n\t    if(document.MainForm.CheckLimit[1].checked) {\n\t        alert(\"");
            out.print( c.string("String.AlertNotCurntVer") );
            // Only the third ActionType radio (value "2", encrypt) turns on the key lifetime and
            // packet security controls; choosing either other action turns them off.
            out.write("\");\n\t        document.MainForm.CheckLimit[0].checked = true;\n\t        return true;\n\t    }\n\t  \n\t    if(document.MainForm.CheckLimit[0].checked){\n\t        document.MainForm.TextLimitByTime.disabled=false;\n\t        document.MainForm.TextLimitByTime.style.background = \"#ffffff\";\n\t    }else{\n\t        document.MainForm.TextLimitByTime.value = \"\";\n\t        document.MainForm.TextLimitByTime.disabled=true; \n\t        document.MainForm.TextLimitByTime.style.background = \"#dfdfdf\";\n\t    \n\t    }\n\t  \n\t    if(document.MainForm.CheckLimit[1].checked){\n\t        document.MainForm.TextLimitByData.disabled = false;\n\t        document.MainForm.TextLimitByData.style.background = \"#ffffff\";\n\t    } else {\n\t        document.MainForm.TextLimitByData.value = \"\";\t  \n\t        document.MainForm.TextLimitByData.disabled = true;\n\t        document.MainForm.TextLimitByData.style.background = \"#dfdfdf\";\n\t    }\n\t}\n\n    function actionTypeSelected() {\n        if(document.MainForm.ActionType[2].checked){\n            enableCheckLimit();\n            enablePacketSecurity();\n");
            // disableCheckLimit unchecks and disables both limit radios and clears, disables and
            // greys both text fields. disableKeyLifeTimeKB does the same for the data field alone.
            out.write("        } else {\n            disableCheckLimit();\n            disablePacketSecurity();\n        }\n    }\n\n    function disableCheckLimit() {\n        document.MainForm.CheckLimit[0].checked = false;\n        document.MainForm.CheckLimit[1].checked = false;\n\n        document.MainForm.CheckLimit[0].disabled = true;\n        document.MainForm.CheckLimit[1].disabled = true;\n\n        document.MainForm.TextLimitByTime.value = \"\";\n        document.MainForm.TextLimitByTime.disabled=true;\n        document.MainForm.TextLimitByTime.style.background = \"#dfdfdf\";\n        \n        document.MainForm.TextLimitByData.value = \"\";\n        document.MainForm.TextLimitByData.disabled = true;\n        document.MainForm.TextLimitByData.style.background = \"#dfdfdf\";\n    }\n\n    function disableKeyLifeTimeKB() {\n        document.MainForm.TextLimitByData.value = \"\";     \n        document.MainForm.TextLimitByData.disabled = true;\n        document.MainForm.TextLimitByData.style.background = \"#dfdfdf\";\n    }\n\n    function enableCheckLimit() {\n        document.MainForm.CheckLimit[0].checked = true;\n");
            // enableCheckLimit defaults to the time limit with the value "15", a unit the page
            // labels with String.Minutes. The data field stays disabled. actionModeSelected
            // refuses the second mode radio and re-checks the first.
            out.write("        document.MainForm.CheckLimit[1].checked = false;\n        document.MainForm.CheckLimit[0].disabled = false;\n        document.MainForm.CheckLimit[1].disabled = false;\n        document.MainForm.TextLimitByTime.disabled=false;\n        document.MainForm.TextLimitByTime.value = \"15\";\n        document.MainForm.TextLimitByTime.style.background = \"#ffffff\";\n        // the below two lines should be uncommented when key life time in KB is implemented\n        // document.MainForm.TextLimitByData.disabled = false;\n        // document.MainForm.TextLimitByData.value = \"\";\n    }\n\n    function actionModeSelected() {\n        if(document.MainForm.actionMode[1].checked) {\n            alert(\"");
            out.print( c.string("String.AlertNotCurntVer") );
            // The encryption and authentication selects are switched with the action type.
            // initActionForm runs from doOnLoad: it disables the limits and packet security unless
            // encrypt is already chosen, and it always disables the data field. validateAction,
            // like validateDestination, returns true on an error, with an empty ActionDesc checked
            // first.
            out.write("\");\n            document.MainForm.actionMode[0].checked = true;\n        }\n    }\n\n    function disablePacketSecurity() {\n        document.MainForm.EncryptionType.disabled = true;\n        document.MainForm.AuthenticationType.disabled = true\n    }\n\n    function enablePacketSecurity() {\n        document.MainForm.EncryptionType.disabled = false;\n        document.MainForm.AuthenticationType.disabled = false\n    }\n\n    function initActionForm() {\n        if(! document.MainForm.ActionType[2].checked) {\n            disableCheckLimit();\n            disablePacketSecurity();\n        }\n        disableKeyLifeTimeKB();\n    }\n\n    function validateAction() {\n        if(document.MainForm.ActionDesc.value==\"\")\n        {\n            alert(\"");
            out.print( c.string("String.EmptyActionDescription") );
            // With encrypt chosen, at least one of the two limit radios must be checked; otherwise
            // the function returns true with an alert.
            out.write("\");\n            document.MainForm.ActionDesc.focus();\n            return true;\n        }\n\n        if(document.MainForm.ActionType[2].checked) {\n            if(document.MainForm.CheckLimit[0].checked == false && document.MainForm.CheckLimit[1].checked==false) {\n                alert(\"");
            out.print( c.string("String.NoKeyLifeTime") );
            // The comparison with "0" is a string comparison. "15" passes because '1' sorts after
            // '0'. "-5" fails because '-' sorts before '0', so the alert shows and the field gets
            // focus. An empty value fails through its own test.
            out.write("\");\n                return true;\n            }\n        }\n\n        if(document.MainForm.ActionType[2].checked)\n        {\n            if(document.MainForm.CheckLimit[0].checked && (document.MainForm.TextLimitByTime.value==\"\" ||document.MainForm.TextLimitByTime.value");
            out.write("<\"0\" ))\n            {\n                alert(\"");
            out.print( c.string("String.InvalidKeyLifeTime") );
            out.write("\");\n                document.MainForm.TextLimitByTime.focus();\n                return true;\n            }\n            if(document.MainForm.CheckLimit[1].checked && (document.MainForm.TextLimitByData.value==\"\" || document.MainForm.TextLimitByData.value");
            out.write("<\"0\"))\n            {\n                alert(\"");
            out.print( c.string("String.InvalidKeyLifeTimeData") );
            // After the checks pass, updatecheckbox writes "0" into the text field of whichever
            // limit is not checked. doOnLoad first collapses all three sections, fills the source
            // selection, runs the destination and action setup, and disables the description
            // fields. Only then does it reopen the section named by ReturnState, so a page
            // reloaded after a popup or delete lands on that section with FormChanged set.
            out.write("\");\n                document.MainForm.TextLimitByData.focus();\n                return true;\n            }\n            updatecheckbox();\n        }\n        return false;\n    }\n\n    function updatecheckbox() {\n        if(!document.MainForm.CheckLimit[0].checked)\n            document.MainForm.TextLimitByTime.value=\"0\";\n        if(!document.MainForm.CheckLimit[1].checked)\n            document.MainForm.TextLimitByData.value=\"0\";\n    }\n\n    //////////////////////// END OF ACTION SCRIPTS /////////////////////////\n    function doOnLoad() {\n       \n        CollapseSource();\n        CollapseServer();\n        CollapseAction();\n\n        initSource();\n        initDestination();\n        //initServerForm();\n        initActionForm();\n        disableDesc();\n\n        if(parent.frames[\"TopFrame\"].document.S2SListForm)\n        {\n            if(\"");
            // The S2STRNextState value is placed in a script literal through toScriptString, which
            // leaves letters unchanged. So "AddS2SThirdPartyTRState" compares equal and selects
            // the add-rule help page; any other value selects the modify-rule help page.
            out.print( toScriptString(c.var("S2STRNextState")) );
            // The help-file field is set only when the top frame has an S2SListForm.
            // RuleDescription is focused only when it is enabled, so a rule with DefaultStatus
            // TRUE gets no focus call.
            out.write("\" == \"AddS2SThirdPartyTRState\")\n                parent.frames[\"TopFrame\"].document.S2SListForm.activeHelpFile.value = \"Site_To_Site/Add_3rdParty_Traffic_Rule.htm\";\n            else\n                parent.frames[\"TopFrame\"].document.S2SListForm.activeHelpFile.value = \"Site_To_Site/Modify_3rdParty_Traffic_Rule.htm\";\n        }\n        if(document.MainForm.ReturnState.value==\"SOURCE\") {\n            ExpandSource();\n            setChanged();\n        }\n        \n        if(document.MainForm.ReturnState.value==\"DESTINATION\") {\n            ExpandServer();\n            setChanged();\n        }\n        if(document.MainForm.ReturnState.value==\"ACTION\") {\n            ExpandAction();\n            setChanged();\n        }\n        if(document.MainForm.RuleDescription.disabled == false) {\n            document.MainForm.RuleDescription.focus();\n        }\n        return true;\n    }\n\n    function showActionHelp()\n    {\n        var helpStr = '");
            out.print( c.getModulesUrl() );
            out.write("/vpn/help/");
            out.print( c.string("User.lang") );
            // The help URL is the modules URL, then /vpn/help/, then the User.lang string, then
            // the page path. The window name, width and height all come from the string table.
            out.write("/';\n        helpStr += 'Site_To_Site/Action_Condition.htm';\n        var w=window.open(helpStr, \"");
            out.print( c.string("Help.WindowName") );
            out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
            out.print( c.string("Help.WindowWidth") );
            out.write("\",height=\"");
            out.print( c.string("Help.WindowHeight") );
            // setChanged always sets the top frame's FormChanged flag to "true" and returns true,
            // so onChange handlers can use it inline. enableAll re-enables the controls that
            // DefaultStatus TRUE writes as disabled, so that ok() can post their values.
            out.write("\"');\n        if(w!=null)\n            w.focus();\n    }\n\n    function setChanged()\n    {\n        parent.frames[\"TopFrame\"].document.forms[0].FormChanged.value = \"true\";\n        return true;\n    }\n\n    function enableAll() {\n        document.MainForm.RuleDescription.disabled=false;\n        document.MainForm.RuleEnabled.disabled=false;\n        document.MainForm.servertype.disabled=false;\n    }\n\n    function initSource() {\n        for(i = 0; i");
            out.write("< document.MainForm.SlaveIPList.length; i++) {\n            if(document.MainForm.SlaveIPList.options[i].value == document.MainForm.CurrentSource.value)\n                document.MainForm.SlaveIPList.options[i].selected = true;\n        }\n    }\n\n    ");
            out.write("</SCRIPT>\n    ");
            out.write("</HEAD>\n    ");
            // doOnLoad runs from the body's onLoad, after the whole document is parsed, so every
            // form field it touches already exists.
            out.write("<BODY  TEXT=\"#000000\"  LINK=\"#0000FF\"  VLINK=\"#0000FF\"  ALINK=\"RED\"  bgcolor=\"#FFFFFF\" onLoad=\"doOnLoad();\">\n        ");
            // This default action is used only if the form is posted without going through the
            // scripts. Every script path that submits MainForm sets document.MainForm.action
            // first, so posts from those paths go to the URLs built there.
            out.write("<FORM  name=\"MainForm\" method=post action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
            out.print( JSPConduit.toDisplay(c.var("User.context")) );
            out.write("\">\n        ");
            out.write("<div class=\"mediumtext\">");
            out.write("<nobr>");
            out.print( c.string("String.Name") );
            out.write(":\n        ");

            // With DefaultStatus equal to "TRUE", the rule name field is written disabled and so
            // cannot be edited. A disabled field is left out of a post, which is why ok() calls
            // enableAll before submitting. MAXLENGTH limits typed input to 35 characters, although
            // SIZE shows 40.
            if ( c.var("DefaultStatus").equals("TRUE") )
            {

            out.write(" \n            ");
            out.write("<input type=\"text\" name=\"RuleDescription\" SIZE=40 MAXLENGTH=\"35\" VALUE=\"");
            out.print( JSPConduit.toDisplay(c.var("RuleDesc")) );
            out.write("\" disabled onKeyPress='return spaceCheck(this, event);' onChange=\"setChanged(); return true\">\n        ");

            }
            else
            {

            out.write("\n            ");
            out.write("<input type=\"text\" name=\"RuleDescription\" SIZE=40 MAXLENGTH=\"35\" VALUE=\"");
            out.print( JSPConduit.toDisplay(c.var("RuleDesc")) );
            out.write("\" onKeyPress='return spaceCheck(this, event);' onChange=\"setChanged(); return true\">\n        ");

            }

            out.write("\n            ");
            out.write("</nobr>\n            ");
            out.write("<div class=\"mediumtext\">\n            ");
            out.write("<nobr>\n\n            ");

            // Four checkbox variants: DefaultStatus decides whether the box is disabled, and
            // RuleEnable equal to "1" decides whether it starts checked. A checkbox posts its
            // value "1" only while it is checked.
            if ( c.var("DefaultStatus").equals("TRUE") )
            {

            out.write(" \n                ");

	            if ( c.var("RuleEnable").equals("1") )
	            {

                out.write("\n                    ");
                out.write("<input type=\"checkbox\" name=\"RuleEnabled\" VALUE=\"1\" CHECKED disabled onChange=\"setChanged(); return true\">");
                out.print( c.string("String.EnableRule") );
                out.write("</div>\n                ");

	             }
	            else
	            {

                out.write("\n                    ");
                out.write("<input type=\"checkbox\" name=\"RuleEnabled\" VALUE=\"1\" disabled onChange=\"setChanged(); return true\">");
                out.print( c.string("String.EnableRule") );
                out.write("</div>\n                ");

	            }

                out.write("\n            ");

            }
            else
            {

            out.write("\n            \t");

	            if ( c.var("RuleEnable").equals("1") )
	            {

                out.write("\n                    ");
                out.write("<input type=\"checkbox\" name=\"RuleEnabled\" VALUE=\"1\" CHECKED onChange=\"setChanged(); return true\">");
                out.print( c.string("String.EnableRule") );
                out.write("</div>\n                ");

	             }
	            else
	            {

                out.write("\n                    ");
                out.write("<input type=\"checkbox\" name=\"RuleEnabled\" VALUE=\"1\" onChange=\"setChanged(); return true\">");
                out.print( c.string("String.EnableRule") );
                out.write("</div>\n                ");

	            }

                out.write("\n            \n            \n            ");

            }

            out.write("\n             \n            ");
            out.write("</nobr>\n            ");
            out.write("</div>\n            ");
            out.write("<div class=\"margintop3\">");
            out.write("</div>\n            ");
            out.write("<div class=\"margintop3\">");
            out.write("</div>\n            ");
            out.write("<div class=\"margintop3\">");
            out.write("</div>\n        ");
            out.write("</div>\n\n        ");
            // The SourceTab anchor is the jump target used by ExpandSource; the header table below
            // it holds the section title and the expand or collapse toggle.
            out.write("<!-- DEFINE SOURCE DESCRIPTION HEADING TABLE AND SOURCE TABLE -->\n\t\t");
            out.write("<a name=\"SourceTab\">");
            out.write("</a>\n\t\t\t");
            out.write("<TABLE width = \"85%\" border=\"0\" cellspacing=\"0\">\n\t\t\t    ");
            out.write("<tr>\n\t\t\t    ");
            out.write("<td width=\"96%\" bgcolor=\"#6b8899\" class=\"head4\">");
            out.write("<font color=\"#FFFFFF\">");
            out.write("<nobr>");
            out.print( c.string("String.S2S3TRSource") );
            out.write("</nobr>");
            out.write("</font>");
            out.write("</td>\n\t\t\t    ");
            out.write("<td width=\"4%\" bgcolor=\"#6b8899\" class=\"head4\"> \n\t\t\t    ");
            out.write("<nobr>\n\t\t\t\t");
            out.write("<div align=\"right\">\n                ");
            // The toggle works by click and by the space bar (key code 32). The icon starts as
            // expand.gif, matching the collapsed state that doOnLoad sets.
            out.write("<a href=\"javascript:ExpandOrCollapseSource();\" onkeypress=\"if(event.keyCode == 32) ExpandOrCollapseSource();\" tabindex = \"javascript:getNextTabIndex();\"  border =\"0\">\n                    ");
            out.write("<IMG  src=\"");
            out.print( c.getModulesUrl() );
            out.write("/vpn/images/expand.gif\" alt=\"");
            out.print( JSPConduit.toDisplay(c.string("CommonValues.Expand")) );
            out.write("\" id=imageSourceExpandCollapse width=\"20\" height=\"20\" border =0>\n\t\t\t\t");
            out.write("</a>\n\t\t\t\t");
            out.write("</div>\n\t\t\t\t");
            out.write("</nobr>\n\t\t\t    ");
            out.write("</td>\n\t\t\t    ");
            out.write("</tr>\n\t\t\t");
            out.write("</TABLE>\n\n            ");
            out.write("<TABLE id=\"SourceDescriptionTable\" width=\"85%\">\n            ");
            out.write("<tr>\n            ");
            out.write("<td width=20% class=\"mediumtext\">");
            out.write("<nobr>");
            out.print( JSPConduit.toDisplay(c.string("String.S2S3TRSourceList")) );
            out.write(":&nbsp;\n                ");
            out.write("<SELECT NAME=\"SlaveIPList\"   tabindex = \"javascript:getNextTabIndex();\" ");

            // The slave address list is written disabled under DefaultStatus "TRUE", like the rule
            // name and enable box.
            if ( c.var("DefaultStatus").equals("TRUE") )
            {

            out.write(" disabled ");

            }

            out.write(" SIZE=1 >\n                    ");

                // The first option always has the value "0". It is labelled None when SLAVEIPCOUNT
                // is "0", and with a select-address prompt otherwise. validateSource rejects index
                // 0 in both cases, so a rule with no slave addresses cannot pass validation.
                if ( c.var("SLAVEIPCOUNT").equals("0") )
                {

                out.write("\n                        ");
                out.write("<OPTION VALUE=\"0\" SELECTED>");
                out.print( c.string("String.None") );
                out.write("\n                    ");

                }
                else
                {

                out.write("\n                        ");
                out.write("<OPTION VALUE=\"0\" SELECTED>");
                out.print( c.string("String.SelectIPAddress") );
                out.write("\n                    ");

                }

                // The counter "i" is stored as a string in the conduit and is reused by every list
                // loop on this page, so each loop sets it back to "0" first. With SLAVEIPCOUNT
                // "2", SLAVEIP.0 and SLAVEIP.1 are written, and the loop stops when "i" reaches
                // "2".
                c.set("i", "0" );
                
                while ( c.lt(c.var("i"), c.var("SLAVEIPCOUNT")) )
                {

                out.write("\n                        ");
                out.write("<OPTION VALUE=\"");
                // The option's value and label are the same address text. initSource matches
                // against the value, and validateSource copies it into SelectedSlaveIP.
                out.print( JSPConduit.toDisplay(c.var("SLAVEIP." + c.var("i"))) );
                out.write("\">");
                out.print( JSPConduit.toDisplay(c.var("SLAVEIP." + c.var("i"))) );
                out.write("\n                      ");

                    c.inc("i");
                }

                out.write("\n                ");
                out.write("</SELECT>\n\n            ");
            out.write("</nobr>\n            ");
            out.write("</td>\n            ");
            out.write("<tr>\n            ");
            out.write("<td width=80%>\n                ");
            out.write("<TABLE width=100%>\n\t\t           ");
            out.write("<TR id=\"UserAppliesToRow\" class=\"mediumtext\">\n\t\t                ");
            out.write("<TD colspan = \"2\">\n\t\t                ");
            out.write("<nobr>\n\t\t                    ");
            out.print(  c.string("String.RuleAppliesTo"));
            out.write("&nbsp;\n\t\t                \n\t\t                ");

	                // The two source radios share the name SourceServerType, with values "1" (all
	                // hosts) and "2" (use IP list). SourceServerApplies equal to "1" checks the
	                // first; any other value checks the second. The scripts test the second by
	                // position, as SourceServerType[1].
	                if ( c.var("DefaultStatus").equals("TRUE") )
	                {

                    out.write("\n\t\t                    ");

	                    if ( c.var("SourceServerApplies").equals("1") )
	                    {

                        out.write("\n\t\t                        ");
                        out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourceServerType\" disabled VALUE=\"1\" CHECKED  onClick=\"javascript:sourceServerTypeSelected();\" > ");
                        out.print( c.string("String.AllHosts") );
                        out.write("\n\t\t                        ");
                        out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourceServerType\" disabled VALUE=\"2\"  onClick=\"javascript:sourceServerTypeSelected();\" > ");
                        out.print( c.string("String.UseIPList") );
                        out.write("\n\t\t                        ");
                        out.write("<BR>\n\t\t                    ");

	                    }
	                    else
	                    {

                        out.write("\n\t\t                        ");
                        out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourceServerType\" disabled VALUE=\"1\"  onClick=\"javascript:sourceServerTypeSelected();\" > ");
                        out.print( c.string("String.AllHosts") );
                        out.write(" \n\t\t                        ");
                        out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourceServerType\" disabled VALUE=\"2\" CHECKED  onClick=\"javascript:sourceServerTypeSelected();\" > ");
                        out.print( c.string("String.UseIPList") );
                        out.write("\n\t\t                        ");
                        out.write("<BR>\n\t\t                    ");

	                    }

                        out.write("\n\t\t                ");

	                }
	                else
	                {

                    out.write("\n\t\t                    ");

	                    if ( c.var("SourceServerApplies").equals("1") )
	                    {

                        out.write("\n\t\t                        ");
                        out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourceServerType\" VALUE=\"1\" CHECKED  onClick=\"javascript:sourceServerTypeSelected();\" > ");
                        out.print( c.string("String.AllHosts") );
                        out.write("\n\t\t                        ");
                        out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourceServerType\" VALUE=\"2\"  onClick=\"javascript:sourceServerTypeSelected();\" > ");
                        out.print( c.string("String.UseIPList") );
                        out.write("\n\t\t                        ");
                        out.write("<BR>\n\t\t                    ");

	                    }
	                    else
	                    {

                        out.write("\n\t\t                        ");
                        out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourceServerType\" VALUE=\"1\"  onClick=\"javascript:sourceServerTypeSelected();\" > ");
                        out.print( c.string("String.AllHosts") );
                        out.write(" \n\t\t                        ");
                        out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourceServerType\" VALUE=\"2\" CHECKED  onClick=\"javascript:sourceServerTypeSelected();\" > ");
                        out.print( c.string("String.UseIPList") );
                        out.write("\n\t\t                        ");
                        out.write("<BR>\n\t\t                    ");

	                    }

                        out.write("\n\t\t                ");

	                }

                    out.write("\n\t\t                ");
                    out.write("</nobr>\n\t\t                ");
                    out.write("</TD>\n\t\t            ");
                    out.write("</TR>\n\n                    ");
                    out.write("<TR>\n                    ");
                    out.write("<TD colspan=\"5\" class=\"mediumtext\">\n                        ");
                    out.write("<div align=\"right\">\n                ");
                    // The add button is an image input, which would otherwise submit MainForm. The
                    // handler's return false stops that post, so only the popup opens.
                    out.write("<INPUT type=image name=\"AddTPSource\" alt=\"");
                    out.print( JSPConduit.toDisplay(c.string("CommonValues.AddHost")) );
                    out.write("\" src=\"");
                    out.print( c.getModulesUrl() +"/dev/images/"+ c.string("Button.Add.image") );
                    out.write("\" border=\"0\" onClick=\"javascript:AddThirdPartySourcePopUp();return false\">\n                        ");
                    out.write("</div>\n                    ");
                    out.write("</TD>\n                    ");
                    out.write("</TR>\n                    ");
                    out.write("<TR>\n                        ");
                    out.write("<TD colspan=\"5\" class=\"head4margin4\">");
                    out.print( c.string("String.S2S3TRIPList") );
                    out.write("</TD>\n                    ");
                    out.write("</TR>\n                    ");
                    out.write("<TR id=\"UserInnerTableRow_3\">\n                        ");
                    out.write("<td class=\"head5tm6\" width=\"45%\">");
                    out.write("<div align=\"left\">");
                    out.write("<NOBR>");
                    out.print( JSPConduit.toDisplay(c.string("String.IPAddressWOColon")) );
                    out.write("</NOBR>");
                    out.write("</div>");
                    out.write("</td>\n                        ");
                    out.write("<td class=\"head5tm6\" width=\"45%\">");
                    out.write("<NOBR>");
                    out.print( JSPConduit.toDisplay(c.string("String.SubnetMaskWOColon")) );
                    out.write("</NOBR>");
                    out.write("</td>\n                        ");
                    out.write("<td class=\"head5tm6\" width=\"10%\">  ");
                    out.write("</td>\n                    ");
                    out.write("</TR>\n                ");
                    out.write("</TABLE>\n\n                ");
                    out.write("<div id=\"DynamicBodyHOST\">\n                ");
                    out.write("<TABLE id = \"IPAdrsTableRows\" width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n                ");

                    // The source rows start with the non-white colour; the loop below alternates
                    // it after each row.
                    c.set("i", "0");
                    c.set("color", c.string("CommonValues.NonWhiteRow"));

                    out.write("\n\n                ");
                    // SourceIPCount is read back by validateSource. The dummy hidden pair is
                    // written unconditionally, so SourceIPHidden and SourceIPMaskHidden are always
                    // posted, and the real entries start at the second position.
                    out.write("<input type=\"hidden\" name = \"SourceIPCount\" value =\"");
                    out.print( JSPConduit.toDisplay(c.var("SourceIPCount")) );
                    out.write("\">\n                ");
                    out.write("<input type=\"hidden\" name = \"SourceIPHidden\" value =\"dummy\">\n                ");
                    out.write("<input type=\"hidden\" name = \"SourceIPMaskHidden\" value =\"dummy\">\n\n                ");

                    // One table row per source entry, for entries 0 up to SourceIPCount. Each row
                    // reads SourceIP.i and SourceIPMask.i.
                    while ( c.lt(c.var("i"), c.var("SourceIPCount")) )
                    {

                    out.write("\n                    ");
                    out.write("<TR bgcolor=\"");
                    out.print( c.var("color") );
                    out.write("\">\n            ");
                    // This cell, with its edit link and HostType.i value, sits inside an HTML
                    // comment, so the browser ignores it even though the server still writes it
                    // for every row.
                    out.write("<!--        ");
                    out.write("<TD class=\"mediumtext\" height=\"5\" width=\"29%\">\n                            ");
                    out.write("<a href=\"#\"   tabindex = \"javascript:getNextTabIndex();\" onClick=\"javascript:EditThirdPartySourcePopUp(");
                    out.print( c.var("i") );
                    out.write(");return false\">\n                                ");
                    out.write("<NOBR>");
                    out.print( JSPConduit.toDisplay(c.var("HostType." + c.var("i"))) );
                    out.write("</NOBR>\n                            ");
                    out.write("</a>\n                        ");
                    out.write("</TD>       -->\n                        ");
                    // The hidden address and mask inputs repeat the same names on every row, so
                    // the post carries them in row order, after the leading dummy pair.
                    out.write("<input type=\"hidden\" name = \"SourceIPHidden\" value =\"");
                    out.print( JSPConduit.toDisplay(c.var("SourceIP." + c.var("i"))) );
                    out.write("\">\n                        ");
                    out.write("<input type=\"hidden\" name = \"SourceIPMaskHidden\" value =\"");
                    out.print( JSPConduit.toDisplay(c.var("SourceIPMask." + c.var("i"))) );
                    out.write("\">\n\n                        ");
                    out.write("<TD class=\"mediumtext\" height=\"5\" width=45%>");
                    out.write("<NOBR>");
                    out.print( JSPConduit.toDisplay(c.var("SourceIP." + c.var("i"))) );
                    out.write("</NOBR>");
                    out.write("</TD>\n                        ");
                    out.write("<TD class=\"mediumtext\" height=\"5\" width=45%>");
                    out.write("<NOBR>");
                    out.print( JSPConduit.toDisplay(c.var("SourceIPMask." + c.var("i"))) );
                    out.write("</NOBR>");
                    out.write("</TD>\n                        ");
                    out.write("<TD class=\"mediumtext\" width=\"10%\" class=\"smalltext\" height=\"19\">\n                            ");
                    out.write("<div align=\"center\">\n    ");
                    out.write("<INPUT type=image name=\"DeleteIP\" alt=\"");
                    out.print( JSPConduit.toDisplay(c.string("Button.Delete.alt")) );
                    out.write("\" src=\"");
                    out.print( c.getModulesUrl() );
                    // The counter is printed into the delete call before it is incremented, so the
                    // first row passes 0 and the second passes 1.
                    out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:deleteSourceIP(");
                    out.print( c.var("i") );
                    out.write(");return false\">\n                            ");
                    out.write("</div>\n                        ");
                    out.write("</TD>\n                    ");
                    out.write("</TR>\n                    ");

                    // After each row the counter advances and the colour flips between the two
                    // string-table values. With three entries the rows come out non-white, white,
                    // non-white.
                    c.inc("i");
                    if(c.var("color").equals(c.string("CommonValues.WhiteRow")))
                    {
                      c.set("color", c.string("CommonValues.NonWhiteRow"));
                    }
                    else
                    {
                      c.set("color", c.string("CommonValues.WhiteRow"));
                    }

                    }

                    out.write("\n\n                    \n                    ");

                    // Below the rows the table ends with one more row: the None message in angle
                    // brackets (written as entities) when SourceIPCount is "0", or an empty spacer
                    // row otherwise.
                    if ( c.var("SourceIPCount").equals("0") )
                    {

                    out.write("\n                        ");
                    out.write("<tr>\n                            ");
                    out.write("<td colspan=\"5\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
                    out.print( c.string("String.NOSourceIP") );
                    out.write("&gt;");
                    out.write("</td>\n                        ");
                    out.write("</tr>\n                    ");

                    }
                    else
                    {

                    out.write("\n                        ");
                    out.write("<tr>\n                            ");
                    out.write("<td colspan=\"5\" class=\"mediumtext\" height=\"19\" nowrap>&nbsp;");
                    out.write("</td>\n                        ");
                    out.write("</tr>\n                    ");

                    }

                    out.write("\n\n                ");
                    out.write("</TABLE>\n            ");
                    out.write("</td>\n            ");
                    out.write("<td width=\"20%\">\n            ");
                    out.write("</td>\n            ");
                    out.write("</tr>\n            ");
                    out.write("</TABLE>\n\n");
                    out.write("<!-- END OF SOURCE CONDITION -->\n");
                    out.write("<BR>\n");
                    out.write("<!-- VARIABLES FOR SERVER CONDITION -->\n\n");
                    // These hidden fields are always posted with empty values unless a script
                    // fills them first.
                    out.write("<INPUT TYPE=HIDDEN name=\"hostType\"   VALUE=\"\">\n\n");
                    out.write("<INPUT TYPE=HIDDEN name=\"StartIP1\"   VALUE=\"\">\n");
                    out.write("<INPUT TYPE=HIDDEN name=\"StartIP2\"   VALUE=\"\">\n");
                    out.write("<INPUT TYPE=HIDDEN name=\"StartIP3\"   VALUE=\"\">\n");
                    out.write("<INPUT TYPE=HIDDEN name=\"StartIP4\"   VALUE=\"\">\n\n");
                    out.write("<INPUT TYPE=HIDDEN name=\"EndIP1\"   VALUE=\"\">\n");
                    out.write("<INPUT TYPE=HIDDEN name=\"EndIP2\"   VALUE=\"\">\n");
                    out.write("<INPUT TYPE=HIDDEN name=\"EndIP3\"   VALUE=\"\">\n");
                    out.write("<INPUT TYPE=HIDDEN name=\"EndIP4\"   VALUE=\"\">\n\n");
                    out.write("<INPUT TYPE=HIDDEN name=\"MaskIP1\"   VALUE=\"\">\n");
                    out.write("<INPUT TYPE=HIDDEN name=\"MaskIP2\"   VALUE=\"\">\n");
                    out.write("<INPUT TYPE=HIDDEN name=\"MaskIP3\"   VALUE=\"\">\n");
                    out.write("<INPUT TYPE=HIDDEN name=\"MaskIP4\"   VALUE=\"\">\n\n");
                    out.write("<INPUT TYPE=HIDDEN NAME=\"SelectedServerProNet\" value=\"\">\n");
                    out.write("<INPUT TYPE=HIDDEN NAME=\"SelectedSlaveIP\" value=\"\">\n");
                    // CurrentSource joins IP.0 to IP.3 with dots, and initSource uses it to
                    // preselect the matching slave address.
                    out.write("<INPUT TYPE=hidden name=\"CurrentSource\" value=\"");
                    out.print( c.var("IP.0") );
                    out.write(".");
                    out.print( c.var("IP.1") );
                    out.write(".");
                    out.print( c.var("IP.2") );
                    out.write(".");
                    out.print( c.var("IP.3") );
                    out.write("\">\n\n\n");
                    // Both index fields start at -1. The edit and delete functions overwrite them
                    // before posting, so any other post carries -1.
                    out.write("<INPUT TYPE=hidden name=\"checkedHostIndex\" value=\"-1\">\n");
                    out.write("<INPUT TYPE=hidden name=\"checkedSourceIPIndex\" value=\"-1\">\n");
                    out.write("<INPUT TYPE=hidden name=\"EditHost\" value=\"\">\n\n");
                    out.write("<!-- END OF VARIABLES FOR SERVER CONDITION -->\n\n\n");
                    out.write("<!-- DEFINE SERVER DESCRIPTION HEADING TABLE AND SERVER TABLE -->\n\t\t");
                    out.write("<a name=\"ServerTab\">");
                    out.write("</a>\n\t\t");
                    out.write("<TABLE width = \"85%\" border=\"0\" cellspacing=\"0\">\n\t\t\t");
                    out.write("<tr>\n\t\t\t    ");
                    out.write("<td width=\"96%\" bgcolor=\"#6b8899\" class=\"head4\">");
                    out.write("<font color=\"#FFFFFF\">");
                    out.write("<nobr>");
                    out.print( c.string("String.S2S3TRDestination") );
                    out.write("</nobr>");
                    out.write("</font>");
                    out.write("</td>\n\t\t\t    ");
                    out.write("<td width=\"4%\" bgcolor=\"#6b8899\" class=\"head4\"> \n\t\t\t    ");
                    out.write("<nobr>\n\t\t\t    ");
                    out.write("<div align=\"right\">\n                ");
                    out.write("<a href=\"javascript:ExpandOrCollapseServer();\" onkeypress=\"if(event.keyCode == 32) ExpandOrCollapseServer();\" tabindex = \"javascript:getNextTabIndex();\"  border =\"0\">\n                    ");
                    out.write("<IMG  src=\"");
                    out.print( c.getModulesUrl() );
                    out.write("/vpn/images/expand.gif\" alt=\"");
                    out.print( JSPConduit.toDisplay(c.string("CommonValues.Expand")) );
                    out.write("\" id=imageServerExpandCollapse width=\"20\" height=\"20\" border =0>\n\t\t\t\t");
                    out.write("</a>\n\t\t\t\t");
                    out.write("</div>\n\t\t\t\t");
                    out.write("</nobr>\n\t\t\t    ");
                    out.write("</td>\n\t\t\t");
                    out.write("</tr>\n\t\t\t");
                    out.write("</TABLE>\n            ");
                    out.write("<TABLE id=\"ServerDescriptionTable\" width=\"85%\">\n            ");
                    // The help row and the server profile row below sit inside HTML comments, so
                    // the browser shows neither. The server still runs their loop and reads
                    // ServerProfilesCount and ServerProfileNames.i.
                    out.write("<!--\n                ");
                    out.write("<tr>");
                    out.write("<td colspan=\"2\">");
                    out.write("<a href=\"#\"   tabindex = \"javascript:getNextTabIndex();\"  onClick=\"javascript:showServerHelp();return false;\">");
                    out.write("<IMG src=\"");
                    out.print( c.getModulesUrl() );
                    out.write("/dev/images/help_16.gif\" alt=\"");
                    out.print( c.string("Button.Help.alt") );
                    out.write("\" align=\"right\" height=\"16\" width=\"16\" border=\"0\">");
                    out.write("</a>");
                    out.write("</td>");
                    out.write("</tr>\n            -->\n            ");
                    out.write("<TR id=\"ServerProfRow\">\n            ");
                    out.write("<!--\n                  ");
                    out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n                   ");
                    out.write("<nobr>\n                     ");
                    out.print( c.string("String.Profile") );
                    out.write("\n                   ");
                    out.write("</nobr>\n                  ");
                    out.write("</TD>\n                  \n                  ");
                    out.write("<TD WIDTH = \"80%\">\n                    ");
                    out.write("<SELECT NAME=\"ServerProfileList\"   tabindex = \"javascript:getNextTabIndex();\" SIZE=1 onChange=\"javascript:serverProfileSelected()\">\n                    ");
 // Same pattern as the slave list: placeholder option "0", then one option per profile name, with
 // the counter "i" reset first.
 if ( c.var("ServerProfilesCount").equals("0")  ) 
                    {

                    out.write(" \n                        ");
                    out.write("<OPTION VALUE=\"0\" SELECTED>");
                    out.print( c.string("String.None") );
                    out.write("\n                    ");

                    } 
                    else 
                    {

                    out.write("\n                        ");
                    out.write("<OPTION VALUE=\"0\" SELECTED>");
                    out.print( c.string("String.SelectProfiles") );
                    out.write("\n                    ");

                    }
                    c.set("i", "0");
                    while ( c.lt(c.var("i"), c.var("ServerProfilesCount")) ) 
                    {

                    out.write("\n                        ");
                    out.write("<OPTION VALUE=\"");
                    out.print( JSPConduit.toDisplay(c.var("ServerProfileNames." + c.var("i"))) );
                    out.write("\">");
                    out.print( JSPConduit.toDisplay(c.var("ServerProfileNames." + c.var("i"))) );
                    out.write("\n                      ");

                      c.inc("i");
                    }

                    out.write("\n                    ");
                    out.write("</SELECT>\n                 ");
                    out.write("</TD>\n            -->\n            ");
                    out.write("</TR>\n\n            ");
                    // ExpandServer hides ServerDescRow, and disableDesc disables ServerDesc on
                    // load. enableDesc in ok() re-enables it so that its value is still posted.
                    out.write("<TR id=\"ServerDescRow\">\n                ");
                    out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n                    ");
                    out.print( c.string("String.Description") );
                    out.write(" \n                ");
                    out.write("</TD>\n                ");
                    out.write("<TD WIDTH = \"80%\">\n                  ");
                    out.write("<INPUT TYPE=text NAME=\"ServerDesc\" SIZE=40 VALUE=\"");
                    out.print( JSPConduit.toDisplay(c.var("ServerDesc")) );
                    out.write("\">\n                ");
                    out.write("</TD>\n            ");
                    out.write("</TR>\n\n            ");
                    out.write("<TR id=\"UserAppliesToRow\" class=\"mediumtext\">\n                ");
                    out.write("<TD WIDTH = \"15%\">\n                ");
                    out.write("<nobr>\n                    ");
                    out.print( c.string("String.RuleAppliesTo") );
                    out.write("\n                ");
                    out.write("</nobr>\n                ");
                    out.write("</TD>\n                ");
                    out.write("<TD WIDTH = \"85%\">\n                    ");
                    out.write("<nobr>\n                ");

                // The destination radios servertype follow the same four-way pattern as the source
                // radios: DefaultStatus decides disabled, and ServerApplies equal to "1" checks
                // the first (all hosts) instead of the second (use IP list).
                if ( c.var("DefaultStatus").equals("TRUE") )
                {

                out.write("\n                    ");

                    if ( c.var("ServerApplies").equals("1") )
                    {

                    out.write("\n                        ");
                    out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"servertype\" disabled VALUE=\"1\" CHECKED  onClick=\"javascript:serverTypeSelected();\" > ");
                    out.print( c.string("String.AllHosts") );
                    out.write("\n                        ");
                    out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"servertype\" disabled VALUE=\"2\"  onClick=\"javascript:serverTypeSelected();\" > ");
                    out.print( c.string("String.UseIPList") );
                    out.write("\n                        ");
                    out.write("<BR>\n                    ");

                    }
                    else
                    {

                    out.write("\n                        ");
                    out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"servertype\" disabled VALUE=\"1\"  onClick=\"javascript:serverTypeSelected();\" > ");
                    out.print( c.string("String.AllHosts") );
                    out.write(" \n                        ");
                    out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"servertype\" disabled VALUE=\"2\" CHECKED  onClick=\"javascript:serverTypeSelected();\" > ");
                    out.print( c.string("String.UseIPList") );
                    out.write("\n                        ");
                    out.write("<BR>\n                    ");

                    }
                    
                	out.write("\n                ");
                }
                else
                {

                out.write("\n                    ");

                    if ( c.var("ServerApplies").equals("1") )
                    {

                    out.write("\n                        ");
                    out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"servertype\" VALUE=\"1\" CHECKED  onClick=\"javascript:serverTypeSelected();\" > ");
                    out.print( c.string("String.AllHosts") );
                    out.write("\n                        ");
                    out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"servertype\" VALUE=\"2\"  onClick=\"javascript:serverTypeSelected();\" > ");
                    out.print( c.string("String.UseIPList") );
                    out.write("\n                        ");
                    out.write("<BR>\n                    ");

                    }
                    else
                    {

                    out.write("\n                        ");
                    out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"servertype\" VALUE=\"1\"  onClick=\"javascript:serverTypeSelected();\" > ");
                    out.print( c.string("String.AllHosts") );
                    out.write(" \n                        ");
                    out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"servertype\" VALUE=\"2\" CHECKED  onClick=\"javascript:serverTypeSelected();\" > ");
                    out.print( c.string("String.UseIPList") );
                    out.write("\n                        ");
                    out.write("<BR>\n                    ");

                    }
	
                	out.write("\n                ");
                }

                out.write("\n                ");
                out.write("</nobr>\n                ");
                out.write("</TD>\n            ");
                out.write("</TR>\n        ");
                out.write("</TABLE>\n\n        ");
                // HostTable holds only the add button bar; the address rows are in HostTableRows
                // below, and both are shown and hidden together by the server toggle.
                out.write("<table id = \"HostTable\" width=\"65%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n            ");
                out.write("<tr> ");
                out.write("</tr>\n            ");
                out.write("<tr>\n            ");
                out.write("<td class=\"head5tm6\" width=\"5%\">&nbsp;");
                out.write("</td>\n            ");
                out.write("<td class=\"head5tm6\" width=\"95%\">\n              ");
                out.write("<div align=\"right\">\n                ");
                // The ServerProNetList select and its options sit inside an HTML comment, so the
                // browser ignores them while the server still writes them.
                out.write("<!--\n                ");
                out.write("<SELECT NAME=\"ServerProNetList\"  tabindex = \"javascript:getNextTabIndex();\" SIZE=1 >\n                    ");

                if ( c.var("SERVERPRONETIPCOUNT").equals("0") )
                {

                out.write(" \n                        ");
                out.write("<OPTION VALUE=\"0\" SELECTED>");
                out.print( c.string("String.None") );
                out.write("\n                    ");

                }
                else
                {

                out.write("\n                        ");
                out.write("<OPTION VALUE=\"0\" SELECTED>");
                out.print( c.string("String.SelectIPAddress") );
                out.write("\n                    ");

                }

                c.set("i", "0");

                while ( c.lt(c.var("i"), c.var("SERVERPRONETIPCOUNT")) )
                {

                out.write("\n                        ");
                out.write("<OPTION VALUE=\"");
                out.print( JSPConduit.toDisplay(c.var("SERVERPRONETIP." + c.var("i"))) );
                out.write("\">");
                out.print( JSPConduit.toDisplay(c.var("SERVERPRONETIP." + c.var("i"))) );
                out.write("\n                      ");

                    c.inc("i");
                }

                out.write("\n                ");
                out.write("</SELECT>\n                -->\n            ");
                // The image input's return false stops the form post, so the button only runs
                // openAddProNetWindowNew.
                out.write("<input type=image name=\"AddSource\" alt=\"");
                out.print( c.string("Button.Add.alt") );
                out.write("\" src=\"");
                out.print( c.getModulesUrl() +"/dev/images/"+ c.string("Button.Add.image") );
                out.write("\" border=0 onClick=\"javascript:openAddProNetWindowNew();return false;\">\n            ");
                out.write("</div>\n            ");
                out.write("</td>\n            ");
                out.write("</tr>\n        ");
                out.write("</table>\n        ");
                out.write("<table id = \"HostTableRows\" width=\"65%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n          ");
                out.write("<tr bgcolor=\"#000000\">\n            ");
                out.write("<td colspan=\"8\" class=\"mediumtext\" height=\"2\" nowrap>");
                out.write("</td>\n          ");
                out.write("</tr>\n\n          ");
                out.write("<tr bgcolor=\"#dfddd5\">\n            ");
                out.write("<td height=\"25\" class=\"head5tm6\" width=\"45%\">");
                out.write("<nobr>");
                out.print( JSPConduit.toDisplay(c.string("String.IPAddressWOColon")) );
                out.write("</nobr>");
                out.write("</td>\n            ");
                out.write("<td width=\"45%\" class=\"head5tm6\" height=\"19\">");
                out.write("<nobr>");
                out.print( JSPConduit.toDisplay(c.string("String.SubnetMaskWOColon")) );
                out.write("</nobr>");
                out.write("</td>\n            ");
                out.write("<td width=\"10%\" class=\"head5tm6\" height=\"19\">&nbsp;");
                out.write("</td>\n          ");
                out.write("</tr>\n            ");

              // Pronet entries come in pairs, with the address at an even position and the mask at
              // the following one, so each table row consumes two entries. The table is built only
              // when ProNetLength is not "0".
              if ( !c.var("ProNetLength").equals("0"))
            {

              c.set("i", "0");
              // "i" counts entries and "ipIndex" counts rows. With ProNetLength "4", row 0 shows
              // Pronet.0 and Pronet.1 and deletes with index 0, and row 1 shows Pronet.2 and
              // Pronet.3 and deletes with index 1. Colours start at white here, unlike the source
              // rows.
              c.set("ipIndex", "0");
              c.set("color", c.string("CommonValues.WhiteRow"));
              while ( c.lt(c.var("i"), c.var("ProNetLength" )) )
                {

                out.write("\n                        ");
                out.write("<tr bgcolor=\"");
                out.print( c.var("color") );
                out.write("\">\n                        ");
                out.write("<td width=\"45%\" class=\"mediumtext\" height=\"25\">");
                out.print( JSPConduit.toDisplay(c.var("Pronet." + c.var("i"))) );
                out.write("</td>\n                        ");
                // Each displayed entry is also posted as a hidden Pronet input, so the post lists
                // address, mask, address, mask in table order.
                out.write("<input type=\"hidden\" name=\"Pronet\" value=\"");
                out.print( JSPConduit.toDisplay(c.var("Pronet." + c.var("i"))) );
                out.write("\">\n                    ");
 // Moves "i" from the address to the mask of the same row before the second cell is written.
 c.inc("i"); 
                out.write("\n                        ");
                out.write("<td width=\"45%\" class=\"mediumtext\" height=\"19\">");
                out.print( JSPConduit.toDisplay(c.var("Pronet." + c.var("i"))) );
                out.write("</td>\n                        ");
                out.write("<input type=\"hidden\" name=\"Pronet\" value=\"");
                out.print( JSPConduit.toDisplay(c.var("Pronet." + c.var("i"))) );
                out.write("\">\n                        ");
                out.write("<td width=\"10%\" class=\"mediumtext\" height=\"19\">\n    ");
                out.write("<INPUT type=image name=\"Ok\" alt=\"");
                out.print( c.string("Button.Delete.alt") );
                out.write("\"  src=\"");
                out.print( c.getModulesUrl() );
                out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:deleteDestinationHost(");
                // The row number, not the entry position, goes to deleteDestinationHost.
                out.print( c.var("ipIndex") );
                out.write(");return false\">\n                        ");
                out.write("</td>\n                        ");
                out.write("</tr>\n                    ");
 // The entry counter advances past the mask and the row counter by one. The colour alternates
 // between the white string-table value and the literal shade "efeee9".
 c.inc("i");
                    c.inc("ipIndex");
                    if(c.var("color").equals(c.string("CommonValues.WhiteRow")))
                    {
                      c.set("color", "efeee9");
                    }
                    else
                    {
                      c.set("color", c.string("CommonValues.WhiteRow"));
                    }
                }

              

              }
              else
              {

                // When ProNetLength is "0", a single message row is written in place of the pairs.
                out.write("\n              ");
                out.write("<tr>\n                ");
                out.write("<td colspan=\"8\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
                out.print( JSPConduit.toDisplay(c.string("String.NoProtNetDefined")) );
                out.write("&gt;");
                out.write("</td>\n              ");
                out.write("</tr>\n            ");

              }

            out.write("\n            ");
            // HostCounter carries the entry count, which is twice the row count.
            // validateDestination only tests whether it is 0 or less, so the factor of two does
            // not change the outcome.
            out.write("<INPUT TYPE=\"hidden\" name=\"HostCounter\" value=\"");
            out.print( JSPConduit.toDisplay(c.var("ProNetLength")) );
            out.write("\">\n        ");
            out.write("</table>\n\n    ");
            out.write("</TABLE>\n\n");
            out.write("<!-- END OF DEFINE SERVER DESCRIPTION HEADING TABLE AND SERVER TABLE -->\n\n");
            out.write("<BR>\n\n");
            out.write("<!-- VARIABLES FOR ACTION CONDITION -->\n");
            out.write("<!-- END OF VARIABLES FOR ACTION -->\n");
            out.write("<!-- DEFINE ACTION DESCRIPTION HEADING TABLE AND ACTION TABLE -->\n");
            // The ActionTab anchor is the jump target for ExpandAction. The header table repeats
            // the source and destination layout, with its own toggle and icon id.
            out.write("<a name=\"ActionTab\">");
            out.write("</a>\n\n\t\t\t");
            out.write("<TABLE width = \"85%\" border=\"0\" cellspacing=\"0\">\n\t\t\t    ");
            out.write("<tr>\n\t\t\t    ");
            out.write("<td width=\"96%\" bgcolor=\"#6b8899\" class=\"head4\">");
            out.write("<font color=\"#FFFFFF\">");
            out.write("<nobr>");
            out.print( c.string("String.DefineAction") );
            out.write("</nobr>");
            out.write("</font>");
            out.write("</td>\n\t\t\t    ");
            out.write("<td width=\"4%\" bgcolor=\"#6b8899\" class=\"head4\"> \n\t\t\t    ");
            out.write("<nobr>\n\t\t\t\t");
            out.write("<div align=\"right\">\n                    ");
            out.write("<a href=\"javascript:ExpandOrCollapseAction();\"  onkeypress=\"if(event.keyCode == 32) ExpandOrCollapseAction();\" border =\"0\">\n                        ");
            out.write("<IMG src=\"");
            out.print( c.getModulesUrl() );
            out.write("/vpn/images/expand.gif\" alt=\"");
            out.print( JSPConduit.toDisplay(c.string("CommonValues.Expand")) );
            out.write("\" id=imageActionExpandCollapse width=\"20\" height=\"20\" border =0>\n\t\t\t\t    ");
            out.write("</a>\n\t\t\t\t");
            out.write("</div>\n\t\t\t\t");
            out.write("</nobr>\n\t\t\t    ");
            out.write("</td>\n\t\t\t    ");
            out.write("</tr>\n\t\t\t");
            out.write("</TABLE>\n\t\t\t");
            out.write("<TABLE id=\"ActionDescriptionTable\" width=\"85%\">\n\t\t\t");
            out.write("<tr>");
            out.write("<br>");
            out.write("</tr>\n\t\t\t");
            // The help row and the ActionProfRow that follow are inside HTML comments, so the
            // browser ignores them. The action profile loop still reads ActionProfilesCount and
            // ActionProfileNames.i from the conduit.
            out.write("<!--\n\t\t\t");
            out.write("<tr>");
            out.write("<td colspan=\"2\">");
            out.write("<a href=\"#\" onClick=\"javascript:showActionHelp();return false;\">");
            out.write("<IMG src=\"");
            out.print( c.getModulesUrl() );
            out.write("/dev/images/help_16.gif\" alt=\"");
            out.print( c.string("Button.Help.alt") );
            out.write("\" align=\"right\" height=\"16\" width=\"16\" border=\"0\">");
            out.write("</a>");
            out.write("</td>");
            out.write("</tr>\n\t\t\t-->\n\t\t\t\n\t   ");
            out.write("<!--\t\t\n            ");
            out.write("<TR id=\"ActionProfRow\">\n            \n            \n                ");
            out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n                ");
            out.write("<nobr>\n                    ");
            out.print( c.string("String.Profile") );
            out.write("\n                ");
            out.write("</nobr>\n                ");
            out.write("</TD>\n                ");
            out.write("<TD WIDTH = \"80%\">\n                    ");
            out.write("<SELECT NAME=\"ActionProfileList\" SIZE=1 onChange=\"javascript:actionProfileSelected()\">\n                    ");

                if ( c.var("ActionProfilesCount").equals("0") )
                {

                out.write("\n                        ");
                out.write("<OPTION VALUE=\"0\" SELECTED>");
                out.print( c.string("String.None") );
                out.write("\n                    ");

                }
                else
                {

                out.write("\n                        ");
                out.write("<OPTION VALUE=\"0\" SELECTED>");
                out.print( c.string("String.SelectProfiles") );
                out.write("\n                    ");

                }
                c.set("i", "0");
                while ( c.lt(c.var("i"), c.var("ActionProfilesCount")) )
                {

                out.write("\n                        ");
                out.write("<OPTION VALUE=\"");
                out.print( JSPConduit.toDisplay(c.var("ActionProfileNames." + c.var("i"))) );
                out.write("\">");
                out.print( JSPConduit.toDisplay(c.var("ActionProfileNames." + c.var("i"))) );
                out.write("\n                        ");

                    c.inc("i");
                }

                out.write("\n                    ");
                out.write("</SELECT>\n                ");
                out.write("</TD>\n            ");
                out.write("</TR>\n            \n           --> \n            ");
                // ActionDescRow is hidden by ExpandAction. ActionDesc is still required by
                // validateAction, and its value comes from the ActionDesc variable.
                out.write("<TR id=\"ActionDescRow\">\n                ");
                out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n                    Description:\n                ");
                out.write("</TD>\n                ");
                out.write("<TD WIDTH = \"80%\">\n                ");
                out.write("<INPUT TYPE=text NAME=\"ActionDesc\" SIZE=\"40\" VALUE=\"");
                out.print( JSPConduit.toDisplay(c.var("ActionDesc")) );
                out.write("\" onChange=\"setChanged(); return true\">\n                ");
                out.write("</TD>\n            ");
                out.write("</TR>\n\n            ");
                out.write("<TR>\n\t\t\t\t");
                out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">");
                out.write("<nobr> ");
                out.print( c.string("String.VpnMode") );
                out.write("</nobr>\n\t\t\t\t");
                out.write("</TD>\n                ");
                out.write("<TD WIDTH = \"80%\">\n                    ");
                // The mode select is always disabled with the tunnel option selected, so it is
                // never posted.
                out.write("<SELECT NAME=\"VpnMode\" disabled onChange=\"setChanged(); return true\">\n\t\t\t\t\t\t");
                out.write("<OPTION  SELECTED> ");
                out.print( c.string("String.TunnelOption") );
                out.write("\n\t\t\t\t\t\t");
                out.write("<OPTION > ");
                out.print( c.string("String.TransportOption") );
                out.write("\n\t\t\t\t\t");
                out.write("</SELECT>\n\t\t\t");
                // The tunnel and transport radios are inside an HTML comment. ActionMode equal to
                // "1" would check tunnel, and any other value transport.
                out.write("<!--    ");

                if ( c.var("ActionMode").equals("1") )
                {

                out.write("\n                        ");
                out.write("<INPUT TYPE=\"radio\" NAME=\"actionMode\" VALUE=\"1\" CHECKED onClick=\"javacsript:actionModeSelected();\" onChange=\"setChanged(); return true\"> &nbsp ");
                out.print( c.string("String.Tunnel") );
                out.write("\n                        &nbsp &nbsp ");
                out.write("<INPUT TYPE=\"radio\" NAME=\"actionMode\" VALUE=\"2\" onClick=\"javacsript:actionModeSelected();\" onChange=\"setChanged(); return true\"> ");
                out.print( c.string("String.Transport") );
                out.write("\n\t\t\t\t    \t");
                out.write("<BR>\n\t\t\t \t\t");
                  
                } 
                else 
               {
				
                out.write("\n                        ");
                out.write("<INPUT TYPE=\"radio\" NAME=\"actionMode\" VALUE=\"1\" onClick=\"javacsript:actionModeSelected();\" onChange=\"setChanged(); return true\"> &nbsp ");
                out.print( c.string("String.Tunnel") );
                out.write("\n                        &nbsp &nbsp ");
                out.write("<INPUT TYPE=\"radio\" NAME=\"actionMode\" VALUE=\"2\" CHECKED onClick=\"javacsript:actionModeSelected();\" onChange=\"setChanged(); return true\"> ");
                out.print( c.string("String.Transport") );
                out.write("\n\t\t\t\t    \t");
                out.write("<BR>\n\t\t\t\t\t");
                  
               }					
                        
				
			
					
                out.write("\n\t\t\t-->\n\t\t\t    ");
                out.write("</TD>\n\t\t\t");
                out.write("</TR>\n\t\t\t\n\t\t");
                out.write("</TABLE>\n\n        ");
                out.write("<TABLE id = \"ActionModesTable\">\n            ");
                out.write("<TR>\n                ");
                out.write("<TD WIDTH = \"7%\" class=\"mediumtext\">\n                ");

                // The ActionType radios are checked by position from the Action variable: "0" for
                // the first, "1" for the second and "2" for the third, the encrypt choice that the
                // scripts test as ActionType[2].
                if ( c.var("Action").equals("0") )
                {

                out.write("\n                    ");
                out.write("<INPUT TYPE=radio NAME=\"ActionType\" VALUE= \"0\" CHECKED onClick=\"javascript:actionTypeSelected();\" onChange=\"setChanged(); return true\"> \n                ");

                } 
                else 
                {

                out.write("\n                    ");
                out.write("<INPUT TYPE=radio NAME=\"ActionType\" VALUE= \"0\" onClick=\"javascript:actionTypeSelected();\" onChange=\"setChanged(); return true\"> \n                ");

                }

                out.write("\n                ");
                out.write("</TD>\n                ");
                out.write("<TD colspan=\"5\" class=\"smalltext\">");
                out.print( c.string("String.EncryptionDeny") );
                out.write(" ");
                out.write("</td>\n            ");
                out.write("</TR>\n            ");
                out.write("<TR>\n                ");
                out.write("<TD WIDTH = \"7%\" class=\"mediumtext\">\n                ");

                // The second action radio is always written disabled, whether or not it is the
                // checked one.
                if ( c.var("Action").equals("1") )
                {

                out.write("\n                    ");
                out.write("<INPUT TYPE=radio NAME=\"ActionType\" VALUE= \"1\" CHECKED onClick=\"javascript:actionTypeSelected();\" disabled onChange=\"setChanged(); return true\"> \n                ");

                } 
                else 
                {

                out.write("\n                    ");
                out.write("<INPUT TYPE=radio NAME=\"ActionType\" VALUE= \"1\" onClick=\"javascript:actionTypeSelected();\" disabled onChange=\"setChanged(); return true\"> \n                ");

                }

                out.write("\n                ");
                out.write("</TD>\n                ");
                out.write("<TD colspan=\"5\" class=\"smalltext\">");
                out.print( c.string("String.AllowUnencrypted") );
                out.write("</td>\n            ");
                out.write("</TR>\n            ");
                out.write("<tr>\n                ");
                out.write("<td WIDTH = \"7%\" class=\"mediumtext\">\n                ");

                    if ( c.var("Action").equals("2") )
                    {

                    out.write("\n                    ");
                    out.write("<INPUT TYPE=radio NAME=\"ActionType\" VALUE= \"2\" CHECKED onClick=\"javascript:actionTypeSelected();\" onChange=\"setChanged(); return true\"> \n                ");

                    } 
                    else 
                    {

                    out.write("\n                    ");
                    out.write("<INPUT TYPE=radio NAME=\"ActionType\" VALUE= \"2\" onClick=\"javascript:actionTypeSelected();\" onChange=\"setChanged(); return true\"> \n                ");

                    }

                    out.write("\n                ");
                    out.write("</td>\n                ");
                    out.write("<td colspan=\"5\" class=\"smalltext\">");
                    out.print( c.string("String.Encrypt") );
                    out.write(" ");
                    out.write("</td>\n            ");
                    out.write("</tr>\n            ");
                    out.write("<tr>\n                ");
                    out.write("<td width=\"7%\">&nbsp;");
                    out.write("</td>\n                ");
                    out.write("<td colspan=\"5\" class=\"smalltext2d\">");
                    out.write("<nobr>");
                    out.write("<b>");
                    out.print( c.string("String.Encryption") );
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
                    out.print( c.string("String.KeyLifeTime") );
                    out.write("</u>");
                    out.write("</nobr>");
                    out.write("</td>\n            ");
                    out.write("</tr>\n            ");
                    out.write("<tr>\n                ");
                    out.write("<td width=\"7%\">&nbsp;");
                    out.write("</td>  \n                ");
                    out.write("<td width=\"7%\">&nbsp;");
                    out.write("</td>\n                ");
                    out.write("<TD WIDTH = \"7%\" class=\"mediumtext\">\n                ");

                // The time limit radio starts checked when KeyTime is greater than "0" by the
                // conduit's gt test. Both limit radios share the name CheckLimit and the value
                // "1", so a post shows only that one of them was chosen, and the text fields carry
                // the numbers.
                if ( c.gt(c.var("KeyTime"), "0") )
                {

                out.write("\n                    ");
                out.write("<INPUT TYPE=radio NAME=CheckLimit VALUE=\"1\" checked onClick=\"javascript:keyLifeTimeClicked();\" onChange=\"setChanged(); return true\">\n                ");


                }

                else
                {

                out.write("\n                    ");
                out.write("<INPUT TYPE=radio NAME=CheckLimit VALUE=\"1\" onClick=\"javascript:keyLifeTimeClicked();\" onChange=\"setChanged(); return true\">\n                ");

                }

                out.write("\n                ");
                out.write("</td>   \n                ");
                out.write("<TD class=\"smalltext\">");
                out.print( c.string("String.KeyTime") );
                out.write(" ");
                out.write("</td>\n                ");
                out.write("<td  class=\"mediumtext\">\n                    ");
                // MAXLENGTH 3 and allowedChar together keep typed input to at most three digits,
                // so the largest value typed here is 999.
                out.write("<INPUT TYPE=text NAME=TextLimitByTime  SIZE=3 MAXLENGTH = 3 VALUE=\"");
                out.print( JSPConduit.toDisplay(c.var("KeyTime")) );
                out.write("\" onKeyPress='return allowedChar(this, event);' onChange=\"setChanged(); return true\">\n                ");
                out.write("</td>\n                ");
                out.write("<TD class=\"smalltext\">");
                out.print( c.string("String.Minutes") );
                out.write("</td>\n            ");
                out.write("</tr>\n            ");
                out.write("<tr>\n                ");
                out.write("<td width=\"7%\">&nbsp;");
                out.write("</td>  \n                ");
                out.write("<td width=\"7%\">&nbsp;");
                out.write("</td>\n                ");
                out.write("<td WIDTH = \"7%\" class=\"mediumtext\">\n                    ");
                // The data limit radio uses the same gt test on KeyData. When both KeyTime and
                // KeyData are above zero, both radios are written checked, and the browser keeps
                // only one of them in the shared CheckLimit group.
                if ( c.gt(c.var("KeyData"), "0") )
                {

                out.write("\n                        ");
                out.write("<INPUT TYPE=radio NAME=CheckLimit VALUE=\"1\" checked  onClick=\"javascript:keyLifeTimeClicked();\" onChange=\"setChanged(); return true\">\n                    ");


                }

                else
                {

                out.write("\n                        ");
                out.write("<INPUT TYPE=radio NAME=CheckLimit VALUE=\"1\"  onClick=\"javascript:keyLifeTimeClicked();\" onChange=\"setChanged(); return true\">\n                    ");

                }

                out.write("\n                ");
                out.write("</td>\n                ");
                out.write("<td class=\"smalltext\">");
                out.print( c.string("String.KeyTransfer") );
                out.write("</td>\n                ");
                out.write("<td class=\"mediumtext\">\n                    ");
                out.write("<INPUT TYPE=text NAME=TextLimitByData  SIZE=3 MAXLENGTH = 3 VALUE=\"");
                out.print( JSPConduit.toDisplay(c.var("KeyData")) );
                out.write("\" onKeyPress='return allowedChar(this, event);' onChange=\"setChanged(); return true\">\n                ");
                out.write("</td>\n                ");
                out.write("<td class=\"smalltext\">");
                out.print( c.string("String.KiloBytes") );
                out.write("</td>\n            ");
                out.write("</tr>\n            ");
                out.write("<tr>\n                ");
                out.write("<td width=\"7%\">&nbsp;");
                out.write("</td>  \n                ");
                out.write("<td width=\"7%\">&nbsp;");
                out.write("</td>  \n                ");
                out.write("<td colspan=\"4\" class=\"smalltext2d\">");
                out.write("<nobr>");
                out.write("<u>");
                out.print( c.string("String.PacketSecurity") );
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
                out.print( c.string("String.EncryptionColon") );
                out.write("</nobr>");
                out.write("</td>\n                ");
                out.write("<td colspan=\"2\" class=\"smalltext2d\"> \n                    ");
                out.write("<SELECT NAME=\"EncryptionType\" onChange=\"setChanged(); return true\">\n                        ");
 // Each encryption option is marked SELECTED only when Encryption equals its value exactly. If
 // none matches, the browser selects the first option, 3DES.
 if ( c.var("Encryption").equals("3DES")  ) 
                        {

                        out.write("\n                            ");
                        out.write("<OPTION VALUE=\"3DES\" SELECTED> ");
                        out.print( c.string("String.3DES") );
                        out.write("\n                        ");

                        }
                        else
                        {

                        out.write("\n                            ");
                        out.write("<OPTION VALUE=\"3DES\"> ");
                        out.print( c.string("String.3DES") );
                        out.write("\n                        ");

                        }
                        if ( c.var("Encryption").equals("DES") ) 
                        {

                        out.write("\n                            ");
                        out.write("<OPTION VALUE=\"DES\" SELECTED> ");
                        out.print( c.string("String.DES") );
                        out.write("\n                        ");

                        }
                        else
                        {

                        out.write("\n                            ");
                        out.write("<OPTION VALUE=\"DES\"> ");
                        out.print( c.string("String.DES") );
                        out.write("\n                        ");

                        }
                        if ( c.var("Encryption").equals("RC5") ) 
                        {

                        out.write("\n                            ");
                        out.write("<OPTION VALUE=\"RC5\" SELECTED> ");
                        out.print( c.string("String.RC5") );
                        out.write("\n                        ");

                        }
                        else
                        {

                        out.write("\n                            ");
                        out.write("<OPTION VALUE=\"RC5\"> ");
                        out.print( c.string("String.RC5") );
                        out.write("\n                        ");

                        }
                        if ( c.var("Encryption").equals("NULL") ) 
                        {

                        out.write("\n                            ");
                        out.write("<OPTION VALUE=\"NULL\" SELECTED> ");
                        out.print( c.string("String.NULL") );
                        out.write("\n                        ");

                        }
                        else
                        {

                        out.write("\n                            ");
                        out.write("<OPTION VALUE=\"NULL\"> ");
                        out.print( c.string("String.NULL") );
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
                        out.print( c.string("String.AuthenticationColon") );
                        out.write("</nobr>");
                        out.write("</td>\n                ");
                        out.write("<td colspan=\"2\" class=\"smalltext2d\"> \n                    ");
                        out.write("<SELECT NAME=\"AuthenticationType\" onChange=\"setChanged(); return true\">\n                    ");
 // Each authentication option is marked SELECTED only when Authentication equals the literal in
 // its test; when neither test matches, the browser selects the first option.
 if ( c.var("Authentication").equals("HMAC-MD5")  ) 
                        {

                        out.write("\n                        ");
                        out.write("<OPTION VALUE=\"HMAC_MD5\" SELECTED> ");
                        out.print( c.string("String.HMACMD5") );
                        out.write("\n                    ");

                        }
                        else
                        {

                        out.write("\n                        ");
                        out.write("<OPTION VALUE=\"HMAC_MD5\"> ");
                        out.print( c.string("String.HMACMD5") );
                        out.write("\n                    ");

                        }
                        if ( c.var("Authentication").equals("HMAC_SHA1") ) 
                        {

                        out.write("\n                        ");
                        out.write("<OPTION VALUE=\"HMAC_SHA1\" SELECTED> ");
                        out.print( c.string("String.HMACSHA1") );
                        out.write("\n                    ");

                        }
                        else
                        {

                        out.write("\n                        ");
                        out.write("<OPTION VALUE=\"HMAC_SHA1\"> ");
                        out.print( c.string("String.HMACSHA1") );
                        out.write("\n                    ");

                        }

                        out.write("\n                    ");
                        out.write("</SELECT>\n                ");
                        out.write("</td>\n            ");
                        out.write("</tr>\n            \n        ");
                        out.write("</TABLE>\n    ");
                        out.write("</TABLE>\n\n");
                        out.write("<!-- END OF ACTION DESCRIPTION HEADING TABLE AND ACTION TABLE -->\n");
                        // CallingForm is compared by ok() with "MemberTask" to decide between
                        // posting and cancelling; actionProfileName is filled only by the profile
                        // scripts.
                        out.write("<INPUT TYPE=HIDDEN NAME=CallingForm value=\"");
                        out.print( JSPConduit.toDisplay(c.var("CallingForm")) );
                        out.write("\">\n");
                        out.write("<INPUT TYPE=HIDDEN NAME=\"actionProfileName\" value=\"\">\n\n");
                        // ReturnState names the section that doOnLoad reopens: SOURCE, DESTINATION
                        // or ACTION. Any other value leaves all three collapsed.
                        out.write("<INPUT TYPE=HIDDEN name=\"ReturnState\" value=\"");
                        out.print( JSPConduit.toDisplay(c.var("RETURNSTATE")) );
                        out.write("\"> \n");
                        out.write("</FORM>\n\n");
                        // The Apply and Cancel images come after the closing FORM tag, so clicking
                        // them does not submit anything by itself; they act only through ok() and
                        // cancel().
                        out.write("<TABLE width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
                        out.write("<tr>\n        ");
                        out.write("<td colspan=\"5\" class=\"mediumtext\">\n            ");
                        out.write("<div align=\"right\">\n    ");
                        out.write("<INPUT type=image name=\"Ok\"     alt=\"");
                        out.print( c.string("Button.Apply.alt") );
                        out.write("\"  src=\"");
                        out.print( c.getModulesUrl() +"/dev/images/"+ c.string("Button.Apply.image") );
                        out.write("\"     border=\"0\" onClick=\"javascript:ok();return false\">&nbsp;\n    ");
                        out.write("<INPUT type=image name=\"Cancel\" alt=\"");
                        out.print( c.string("Button.Cancel.alt") );
                        out.write("\" src=\"");
                        out.print( c.getModulesUrl() +"/dev/images/"+ c.string("Button.Cancel.image") );
                        out.write("\"    border=\"0\" onClick=\"javascript:cancel()\">\n            ");
                        out.write("</div>\n        ");
                        out.write("</td>\n    ");
                        out.write("</tr>\n");
                        out.write("</TABLE>\n");
                        out.write("</BODY>\n");
                        out.write("</HTML> ");

}
catch(Exception e)
{
  // Prints the stack trace and appends a plain message after whatever part of the page was already
  // written, so the client gets a partial page ending in this text.
  e.printStackTrace();

            out.write("Exception occured processing JSP page");

}	

            out.write('\n');
        } catch (Throwable t) {
            // Reached for any Throwable not handled by the inner block, including failures during
            // setup. It switches back to the writer from the page context.
            out = _jspx_out;
            // Discards only what is still in the buffer; with autoflush on, content already sent
            // to the client stays sent. A buffer size of 0 means there is nothing to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // The page context was created with no error page URL, and handlePageException is left
            // to deal with the failure; it is skipped when setup failed before the page context
            // existed.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success and on failure, returning the page context to the factory that
            // issued it, but only when that factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
