/*
 * Renders the HTML page for adding or editing a client-to-site traffic rule. The page has four
 * collapsible condition sections (users, servers, services, action) and a large embedded script
 * that validates the form and submits it back to webacc. _jspService sets up the page context,
 * gets one JSPConduit for the request and loads two string tables. It then writes markup whose
 * labels come from c.string and whose field values and list rows come from c.var. Each list is
 * drawn by a loop whose counter lives in the conduit under the key i and is reset before every
 * loop, and each loop's final count goes into a hidden field that the browser script checks.
 * Conduit variables spliced into script string literals pass through toScriptString, and most
 * values written into HTML pass through JSPConduit.toDisplay.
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
 * Servlet for the page: the container calls _jspService once per request, and toScriptString is
 * the only helper it uses.
 */
public class AddTR_jsp extends HttpJspBase {
	/**
	 * Static, so one vector is shared by every instance of the class; getIncludes hands out this
	 * same object, not a copy.
	 */
	static private Vector includes;

	/**
	 * Exposes the shared includes vector through the List interface; the cast is valid because
	 * Vector implements List, and a null field passes through the cast as null.
	 */
	public List getIncludes() {
		return (List) this.includes;
	}

	private static String toScriptString(String value) {
		// Null passes straight through; the caller then prints it, and JspWriter.print writes the
		// four letters null for a null String.
		if (value == null)
			return null;
		// The input length is only the starting capacity, since each escape adds characters; a
		// 10-character value holding two quotes yields 12 characters and the buffer grows as
		// needed.
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			switch (ch) {
				// Each input character is handled exactly once in this single pass, so the
				// backslashes added for quotes and other characters are never escaped a second
				// time.
				case '\\': sb.append("\\\\"); break;
				case '"': sb.append("\\\""); break;
				case '\'': sb.append("\\'"); break;
				// A raw CR or LF would end a JavaScript string literal early, so they are written
				// as the two-character escapes \r and \n.
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '<': sb.append("\\u003C"); break;
				case '>': sb.append("\\u003E"); break;
				// U+2028 and U+2029 count as line terminators in JavaScript source, so if left raw
				// they would break the string literal just as a newline would.
				case '\u2028': sb.append("\\u2028"); break;
				case '\u2029': sb.append("\\u2029"); break;
				default: sb.append(ch);
			}
		}
		return sb.toString();
	}

	/**
	 * Writes the whole page for one request. It gets a page context from the default JspFactory
	 * and the request's JSPConduit. It then emits the head with the client script, the MainForm
	 * with its four sections, and finally the Apply and Cancel buttons, which sit outside the
	 * form. The inner try reports body errors inside the page itself. The outer try passes
	 * anything else to the page context, and the finally releases that context on every path.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		// These locals start as null so that the catch and finally blocks can tell how far setup
		// got before a failure.
		JspFactory _jspxFactory = null;
		PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;


		try {
			// The container's JspFactory; the finally block releases the page context through this
			// same factory object.
			_jspxFactory = JspFactory.getDefaultFactory();
			// Set before the page context and its writer are created, so the ISO-8859-1 charset
			// applies to everything written to out.
			response.setContentType("text/html;charset=ISO-8859-1");
			// The arguments ask for no error page URL, a session, an 8192-character buffer and
			// auto-flush. With auto-flush on, a full buffer is sent to the client instead of
			// raising an overflow error, so output written before a later failure may already be
			// committed.
			pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the page's base writer so the outer catch can work with it directly when
			// something fails.
			_jspx_out = out;

 
			out.write("\n");
 
            // Every later label, variable, path and loop counter on the page is read from or
            // written to this one conduit object, obtained for the current request.
            JSPConduit c = JSPConduit.getJSPConduit(request);
            // Both string tables are registered before the first c.string call. All the label keys
            // used further down, such as Title.EditRule, are looked up only after this point.
            c.stringTable("DevResources");
            c.stringTable("VpnResources");

			out.write("\n");
 
                        // From here to the closing HTML tag, any Exception is caught locally. The
                        // stack trace is printed and a short message is appended, so the response
                        // still completes with whatever markup was already written.
                        try {

			out.write("<HTML>\n");
			out.write("<HEAD>\n\t");
			out.write("<TITLE>\n\t\t");
			// The title text goes through toDisplay because it sits in HTML content, unlike the
			// labels printed later between quotes inside the script.
			out.print(JSPConduit.toDisplay(c.string("Title.EditRule")));
			out.write("\n\t");
			out.write("</TITLE>\n\t");
			// The stylesheet, the images and the help pages are all addressed as the getModulesUrl
			// value followed by a fixed sub-path.
			out.write("<LINK rel='stylesheet' href='");
			out.print(c.getModulesUrl());
			out.write("/dev/css/hf_style.css'>\n\n\t");
			out.write("<SCRIPT language=\"JavaScript\" src='");
			// Script and include paths come from c.getPath, a different route from the
			// getModulesUrl prefix used for the stylesheet and images.
			out.print(c.getPath("dev/javascripts/PageScripts.js"));
			out.write("' >\n\t");
			out.write("</SCRIPT>\n\t");
			// Each include passes flush=true, so the buffered output is flushed before the
			// included page runs. After this first include, the head already written is committed
			// to the client, and the outer catch can no longer clear it.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
			out.write("\n\t");
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
			out.write("\n    ");
			// The output of all three includes lands here, inside the head and before the page's
			// own script block that follows.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
			out.write("\n\n\t");
			out.write("<script language=\"JavaScript\">\n\n");
			// Suppresses the browser context menu and right-hand mouse buttons. oncontextmenu
			// cancels the event, and onmousedown returns false for button codes 2 and 3, read from
			// e.which or from event.button depending on which event model the browser offers.
			out.write("<!--\nif (window.Event)\n\tdocument.captureEvents(Event.MOUSEUP);\n\nfunction nocontextmenu()\n{\n\tevent.cancelBubble = true;\n\tevent.returnValue = false;\n\treturn false;\n}\n\nfunction norightclick(e)\n{\n\tif (window.Event)\n\t{\n\t\tif (e.which == 2 || e.which == 3)\n\t\t\treturn false;\n\t}\n\telse \n\t\tif (event.button == 2 || event.button == 3)\n\t\t{\n\t\t\tevent.cancelBubble = true;\n\t\t\tevent.returnValue = false;\n\t\t\treturn false;\n\t\t}\n}\n\n   document.oncontextmenu = nocontextmenu;\n   document.onmousedown = norightclick;\n// end hide -->\n\n");
			out.write("</script>\t\n\n\n\n");
			// Start of the main script. setChanged and resetChanged keep the hidden FormChanged
			// field in step with edits. ok() trims RuleDescription and then runs validate(), which
			// returns true when any section fails, so only a passing form moves on to the
			// rule-name check and the submit.
			out.write("<SCRIPT language=\"JavaScript\">\n\n    function setChanged()\n\t{\n        //parent.frames[\"TopFrame\"].document.C2SForm.TRFormChanged.value = true;\n        document.MainForm.FormChanged.value = true;\n        return true;\n\t}\n\n    function resetChanged()\n    {\n        //parent.frames[\"TopFrame\"].document.C2SForm.TRFormChanged.value = false;\n        document.MainForm.FormChanged.value = false;\n        return true;\n    }\n\n\t\tcount = 0;\n\n\t\tfunction ok(){\n\t\t   spaceTrim(document.MainForm.RuleDescription);\n\n\t\t   if(!validate()){\n\t\t   \n\t\t   if(!validProfileName(document.MainForm.RuleDescription.value)){\n         \t   alert(\"");
			// The localized message is printed raw between the double quotes of the alert call, so
			// the string table text must not hold an unescaped double quote or a newline for the
			// script to parse.
			out.print(c.string("String.InvalidRuleName"));
			// enableDesc runs before the submit because browsers leave disabled controls out of a
			// form submission. Without it, the four section descriptions that doOnLoad disabled
			// would not reach the server. When CallingForm is MemberTask, the rule name is not
			// required and ok() calls cancel() instead of submitting.
			out.write("\");\n         \t   document.MainForm.RuleDescription.focus();\n               return false;\n        \t}\n\t\t   \n\t\t    \n\t\t     enableDesc();\n\t\t     if(document.MainForm.CallingForm.value!=\"MemberTask\")\n\t\t      {\n\t\t\t     if(document.MainForm.RuleDescription.value==\"\")\n\t\t\t\t     {\n\t\t\t\t     alert(\"");
			out.print(c.string("String.AlertRuleDesc"));
			// The action URL is webacc plus query parameters. merge names vpn.C2STrafficRules,
			// error names vpn.RuleComplete, and nextState and TRNextState select C2STRWState and
			// finishTrafficRulesState.
			out.write("\");\n\t\t\t\t     document.MainForm.RuleDescription.focus();\n\t\t\t\t     return false;\n\t\t\t\t     }\n\t\t\t\t \n\t\t\t\tresetChanged();\n\t\t\t\t\n\t\t\t\tvar strURL= \"webacc\";\n\t\t\t    strURL += \"?taskId=");
			// taskId is spliced inside a double-quoted script literal, so it goes through
			// toScriptString; a quote in the value becomes \" instead of ending the literal.
			out.print(toScriptString(c.var("taskId")));
			out.write("\";\n\t\t\t   \tstrURL += \"&merge=vpn.C2STrafficRules\";\n                strURL += \"&error=vpn.RuleComplete\";\n\t\t       strURL += \"&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// cancel() clears FormChanged, points MainForm at a URL with nextState
			// ShowTrafficRules and error page dev.GenErr, and submits without running any
			// validation.
			out.write("\";\n\t\t\t   strURL += \"&nextState=C2STRWState\";\n\t\t\t   strURL += \"&TRNextState=finishTrafficRulesState\";\n\t\t\t   document.MainForm.action = strURL;\n\t\t        document.MainForm.submit();\n\t\t     }\n\t\t     else\n\t\t       cancel();\n\t\t     return true;\n\t\t    }\n\t    }\n\n\t\t\tfunction cancel() {\n\t\t\t    resetChanged();\n\t\t\t    var strURL= \"webacc\";\n\t\t\t    strURL += \"?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("\";\n\t\t\t    if(document.MainForm.CallingForm.value==\"ProfileCreationWizard\")\n\t\t\t        strURL += \"&merge=vpn.C2STrafficRules\";\n\t\t\t    else\n\t\t\t        strURL += \"&merge=vpn.C2STrafficRules\";\n\t\t\t    strURL += \"&error=dev.GenErr\";\n\t\t\t    strURL += \"&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// validate() checks the sections in the order user, server, service, action and stops
			// at the first check that returns true. Each check shows an alert and usually focuses
			// the offending field, so the user sees one problem at a time. disableDesc and
			// enableDesc switch all four description inputs together.
			out.write("\";\n\t\t\t    //strURL += \"&nextState=C2STRWState\";\n\t\t\t    strURL += \"&nextState=ShowTrafficRules\";\n\t\t\t    /* if(document.MainForm.CallingForm.value==\"ProfileCreationWizard\")\n\t\t\t    \tstrURL += \"&TRNextState=cancelRuleState\";\n\t\t\t    else\n\t\t\t\t    strURL += \"&TRNextState=initialState\";      */\n\t\t\t    document.MainForm.action = strURL;\n\t\t\t    document.MainForm.submit();\n\t\t\t    return true;\n\t\t\t}\n\n\t\t\t\n    \t\t\n    \tfunction initUserForm(){\n    \t}\n\n    function validate(){\n            if(validateUser()){\n              return true;\n             }\n            else if(validateServer()){\n              return true;\n            }\n            \n            else if(validateService()){\n             \n              return true;\n            }\n            \n            \n            else if(validateAction()){\n              return true;\n            }\n            return false;\n    }\n    \n\n    function disableDesc(){\n        document.MainForm.UserDesc.disabled = true;\n        document.MainForm.ServerDesc.disabled = true;\n        document.MainForm.ServiceDesc.disabled = true;\n");
			// CollapseUser hides every user-section table and swaps the toggle image to
			// expand.gif. ExpandUser shows them again but keeps UserDescRow hidden, then jumps to
			// the UserTab anchor and focuses the profile list.
			out.write("        document.MainForm.ActionDesc.disabled = true;\n    }\n\n    function enableDesc(){\n        document.MainForm.UserDesc.disabled = false;\n        document.MainForm.ServerDesc.disabled = false;\n        document.MainForm.ServiceDesc.disabled = false;\n        document.MainForm.ActionDesc.disabled = false;\n    }\n\n    //////////////////////// USER SCRIPTS /////////////////////////\n    function CollapseUser() {\n        UserDescriptionTable.style.display=\"none\";\n        UserTable.style.display =\"none\";\n        LDAPGroupTable.style.display = \"none\";\n\n        UserTableRows.style.display = \"none\";\n        DynamicBody.style.display = \"none\";\n        \n        LDAPGroupTableRows.style.display = \"none\";\n        DynamicBodyLDAP.style.display = \"none\";\n        UserSaveAsProfileTable.style.display = \"none\";\n\n        document.images['imageUserExpandCollapse'].src=\"");
			out.print(c.getModulesUrl());
			out.write("/vpn/images/expand.gif\";\n    }\n\n    function ExpandUser() {\n        UserDescriptionTable.style.display=\"\";\n        UserTable.style.display =\"\";\n        LDAPGroupTable.style.display = \"\";\n        UserDescRow.style.display = \"none\";\n\n        UserTableRows.style.display = \"\";\n        DynamicBody.style.display = \"\";\n        \n        LDAPGroupTableRows.style.display = \"\";\n        DynamicBodyLDAP.style.display = \"\";\n        UserSaveAsProfileTable.style.display = \"\";\n        \n         \n\n        document.images['imageUserExpandCollapse'].src=\"");
			out.print(c.getModulesUrl());
			// ExpandOrCollapseUser toggles on UserDescriptionTable being display none, which
			// CollapseUser sets. editUser stores the row index in checkedUserIndex and opens the
			// certificate-user popup, also passing the index in the URL. Because the window name
			// CertificateWindow is reused, an already open popup is navigated instead of a second
			// one being created.
			out.write("/vpn/images/collapse.gif\";\n\n            // document.MainForm.UserHelpImage.focus();\n            window.location.href=\"#UserTab\";\n            document.MainForm.UserProfileList.focus();\n    }\n\n    function ExpandOrCollapseUser(){\n\n        if(UserDescriptionTable.style.display == \"none\"){\n            ExpandUser();\n        } else {\n            CollapseUser();\n        }\n    }\n\n    function editUser(i) {\n\n        setChanged();\n        document.MainForm.checkedUserIndex.value = i;\n        var strUrl=\"webacc?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("&merge=vpn.C2SCertificateUserPopUp&error=dev.GenErr&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// deleteUser submits MainForm with TRNextState deleteUserState; the row to delete
			// travels in checkedUserIndex, which is set just before the submit.
			out.write("&TRNextState=modifyUserState&checkedUserIndex=\"+document.MainForm.checkedUserIndex.value\n        strUrl += \"&nextState=C2STRWState\";\n        \n\t\tvar winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=600,height=500\";\n\t\tdocument.MainForm.action = strUrl;\n\t\tvar w = window.open( strUrl, \"CertificateWindow\", winOpts ); \n\t\tif (w != null)\n\t\t{\n\t\t\tw.focus();\n\t\t}\n    }\n\n    function deleteUser(i) {\n        setChanged();\n        document.MainForm.checkedUserIndex.value = i;\n\t\tvar strUrl=\"webacc?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("&merge=vpn.AddTR&error=dev.GenErr&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// AddUser refuses an empty tempUserstore. That hidden field is filled by addOSUser,
			// whose name is given as OS.CallBack to the object-selector include further down.
			out.write("&TRNextState=deleteUserState\"\n\t\tstrUrl += \"&nextState=C2STRWState\";\n\t\tdocument.MainForm.action=strUrl;\n\t\tdocument.MainForm.submit();\n\t\treturn true;\n    }\n\n\n        function AddUser()\n\t\t{\n\t\t    setChanged();\n\t\t\tif(document.MainForm.tempUserstore.value==null || document.MainForm.tempUserstore.value==\"\")\n\t\t\t{\n\t\t\t    alert(\"");
			out.print(c.string("String.NullUser"));
			out.write("\");\n\t\t\t    return false;\n\t\t\t}\n\t\t\tvar StrURL=\"webacc?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("&merge=vpn.AddTR&error=dev.GenErr&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// addOSUser proceeds only when the second usertype radio, the user list with value 2,
			// is checked. It copies the first selected result into tempUserstore and reuses
			// AddUser to submit with TRNextState UserState.
			out.write("&TRNextState=UserState\"\n\t\t\tStrURL += \"&nextState=C2STRWState\";\n\t\t\tdocument.MainForm.action=StrURL;\n\t\t\tdocument.MainForm.submit();\n\t\t\treturn true;\n\t\t}\n\n        function addOSUser(controlName,results) {\n\t        if(document.MainForm.usertype[1].checked == false)\n\t\t\t{\n\t\t\t    alert(\"");
			out.print(c.string("String.UseUserListNotEnabled"));
			out.write("\");\n\t\t\t    return false;\n\t\t\t}\n\n\t\t    setChanged(); \n\t\t    document.MainForm.tempUserstore.value = results[0];\n\t\t    AddUser();\n\t\t}\n\n        function AddCertificateUserPopUp()\n\t\t{\n\t\t\tif(document.MainForm.usertype[1].checked == false)\n\t\t\t{\n\t\t\t  alert(\"");
			out.print(c.string("String.UseUserListNotEnabled"));
			out.write("\");\n\t\t\t  return false;\n\t\t\t}\n\n\t\t\tsetChanged();\n\t\t\tvar StrURL=\"webacc?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("&merge=vpn.C2SCertificateUserPopUp&error=dev.GenErr&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// AddCertificateUserPopUp has the same user-list precondition and opens the
			// CertificateWindow popup for CertificateUserState. addLDAPGroupName applies the same
			// check and then prompts for a remote user or group name.
			out.write("&TRNextState=CertificateUserState\"\n\t\t\tStrURL += \"&nextState=C2STRWState\";\n\t\t    var winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=600,height=400\";\n\n\t\t\tvar w = window.open( StrURL, \"CertificateWindow\", winOpts ); \n\t\t\tif (w != null)\n    \t\t{\n        \t\tw.focus();\n    \t\t}\n\t    return true;\n\t}\n\n    function addLDAPGroupName() {\n    \t\n    \tif(document.MainForm.usertype[1].checked == false)\n\t\t\t{\n\t\t\t  alert(\"");
			out.print(c.string("String.UseUserListNotEnabled"));
			out.write("\");\n\t\t\t  return false;\n\t\t\t}\n    \n    \n        var groupName = window.prompt(\"");
			out.print(c.string("String.LDAPRemoteNamePrompt"));
			// A null, empty or all-space answer cancels. A name longer than 255 characters loops:
			// if the user confirms, the name is cut to its first 255 characters; if not, the
			// prompt reopens with the current text. For example, a 300-character entry the user
			// confirms is kept as its first 255 characters, while one edited down to 200
			// characters on the second prompt leaves the loop as typed.
			out.write("\",\"\");\n        if(groupName == null || groupName == \"\" || (spaceTrimStr(groupName)).length == 0) \n            return false;\n        var len = groupName.length;\n        while(true) {\n            if(len>255) {\n                if(confirm(\"");
			out.print(c.string("alert.LongName"));
			out.write("\")) {\n                    groupName = groupName.substring(0,255);\n                    break;\n                }\n            } else {\n                break;\n            }\n            groupName = window.prompt(\"");
			out.print(c.string("String.LDAPRemoteNamePrompt"));
			// The accepted name goes into TempLDAPGroupName, and MainForm is submitted with
			// TRNextState addLDAPGroup.
			out.write("\",groupName);\n            if(groupName == null || groupName == \"\" || (spaceTrimStr(groupName)).length == 0)\n                return false;\n            len = groupName.length;\n        }\n        setChanged();\n        document.MainForm.TempLDAPGroupName.value = groupName;\n        strURL = \"webacc?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("&merge=vpn.AddTR&error=dev.GenErr&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// deleteLDAPGroupName records the row index in selectedLDAPGroupName, whose initial
			// value is -1, and then submits with TRNextState removeLDAPGroup.
			out.write("&TRNextState=addLDAPGroup&nextState=C2STRWState\";\n\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function deleteLDAPGroupName(i) {\n        document.MainForm.selectedLDAPGroupName.value = i;\n        setChanged();\n        strURL = \"webacc?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("&merge=vpn.AddTR&error=dev.GenErr&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// validateUser follows the section convention that true means invalid. An empty
			// UserDesc fails first. Then, with the user-list radio checked, the check fails when
			// both counters are zero or less.
			out.write("&TRNextState=removeLDAPGroup&nextState=C2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function validateUser() {\n        if(document.MainForm.UserDesc.value==null || document.MainForm.UserDesc.value==\"\")\n        {\n            alert(\"");
			out.print(c.string("Alert.UserDesc"));
			// UserCounter and LDAPUserCounter are hidden fields written right after the
			// server-side user and LDAP loops, so emptiness is judged from the row counts the
			// server rendered. For example, one certificate user and no LDAP groups gives counters
			// 1 and 0, and the check passes.
			out.write("\");\n            document.MainForm.UserDesc.focus();\n            return true;\n        }\n\n        if(document.MainForm.usertype[1].checked && parseInt(document.MainForm.UserCounter.value)");
			out.write("<=0 && parseInt(document.MainForm.LDAPUserCounter.value)");
			out.write("<=0 )\n        {\n            alert(\"");
			out.print(c.string("String.EmptyUserList"));
			// Server section: CollapseServer and ExpandServer mirror the user-section pair for the
			// host tables. ExpandServer keeps ServerDescRow hidden, jumps to ServerTab and focuses
			// ServerProfileList.
			out.write("\");\n            return true;\n        }\n        return false;\n    }\n\n    //////////////////////// END OF USER SCRIPTS /////////////////////////\n\n    //////////////////////// SERVER SCRIPTS /////////////////////////\n\n        function CollapseServer() {\n            ServerDescriptionTable.style.display=\"none\";\n            HostTable.style.display =\"none\";\n            \n            DynamicBodyHOST.style.display = \"none\";\n            HostTableRows.style.display = \"none\";\n            HostSaveAsProfileTable.style.display = \"none\";\n            \n            document.images['imageServerExpandCollapse'].src=\"");
			out.print(c.getModulesUrl());
			out.write("/vpn/images/expand.gif\";\n        }\n\n        function ExpandServer(){\n            ServerDescriptionTable.style.display=\"\";\n            HostTable.style.display =\"\";\n            ServerDescRow.style.display = \"none\";\n\n            DynamicBodyHOST.style.display = \"\";\n            HostTableRows.style.display = \"\";\n            HostSaveAsProfileTable.style.display = \"\";\n            \n            \n\n            document.images['imageServerExpandCollapse'].src=\"");
			out.print(c.getModulesUrl());
			// editHost stores the row index in checkedHostIndex and opens the AddHostWindow popup
			// for ModifyHostState, also passing the index in the URL.
			out.write("/vpn/images/collapse.gif\";\n            window.location.href=\"#ServerTab\";\n            document.MainForm.ServerProfileList.focus();\n        }\n\n        function ExpandOrCollapseServer() {\n            if(ServerDescriptionTable.style.display == \"none\") {\n                ExpandServer();\n            } else {\n                CollapseServer();\n            }\n        }\n\n    function editHost(i) {\n        document.MainForm.checkedHostIndex.value = i;\n        setChanged();\n        var StrURL=\"webacc?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("&merge=vpn.C2SAddHostPopUp&error=dev.GenErr&User.context=");
			out.print(toScriptString(c.var("User.context")));
			out.write("&TRNextState=ModifyHostState&checkedHostIndex=\"+document.MainForm.checkedHostIndex.value\n        StrURL += \"&nextState=C2STRWState\";\n\n\t\tvar winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=500,height=500\";\n\t\tvar w = window.open( StrURL, \"AddHostWindow\", winOpts ); \n\t\tif (w != null)\n\t    {\n\t\t\tw.focus();\n      \t}\n        return true; \n    }\n         \n    function deleteHost(i) {\n         \n         \tdocument.MainForm.checkedHostIndex.value = i;\n         \tsetChanged();\n\t\t\t var strUrl=\"webacc?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("&merge=vpn.AddTR&error=dev.GenErr&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// deleteHost submits MainForm with TRNextState DeleteHostState. AddHostPopUp requires
			// the second servertype radio, the IP list, and opens the add-host popup for
			// AddHostState.
			out.write("&TRNextState=DeleteHostState\"\n\t\t\t strUrl += \"&nextState=C2STRWState\";\n\t\t\t document.MainForm.action=strUrl;\n\t\t\t document.MainForm.submit();\n\t\t\t return true;\n         \n    }\n\n    function AddHostPopUp()\n    {\n        if(document.MainForm.servertype[1].checked == false) {\n            alert(\"");
			out.print(c.string("String.UseIpListNotEnabled"));
			out.write("\");\n            return false;\n        }\n\n        setChanged();\n        var StrURL=\"webacc?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("&merge=vpn.C2SAddHostPopUp&error=dev.GenErr&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// validateServer fails on an empty ServerDesc. With the IP-list radio checked, it also
			// fails when HostCounter, written after the server-side host loop, is zero or less.
			out.write("&TRNextState=AddHostState\"\n        StrURL += \"&nextState=C2STRWState\";\n        var winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=450,height=400\";\n        var w = window.open( StrURL, \"AddHostWindow\", winOpts );                   \n        if (w != null)\n        {\n            w.focus();\n        }\n        return true;\n    }\n\n\tfunction initServerForm() {\n\n\t}\n\n\n       function validateServer(){\n       \n       \t\tif(document.MainForm.ServerDesc.value==\"\")\n\t\t\t\t     {\n\t\t\t\t     alert(\"");
			out.print(c.string("String.EmptyServerDescription"));
			out.write("\");\n\t\t\t\t     document.MainForm.ServerDesc.focus();\n\t\t\t\t     return true;\n\t\t\t\t}\n\t\t\t\t\n\t\t    if(document.MainForm.servertype[1].checked && parseInt(document.MainForm.HostCounter.value)");
			out.write("<=0)\n\t\t\t\t  {\n\t\t\t\t  alert(\"");
			out.print(c.string("String.EmptyHostList"));
			// allowedChar is the keypress filter for the port and key-lifetime text fields. It
			// accepts only key codes 48 to 57, the ASCII digits 0 to 9. Typing 7 (code 55) is
			// accepted, while a minus sign (code 45) or any letter is blocked.
			out.write("\");\n\t\t\t\t  return true;\n\t\t\t\t  }\n\t\t    \n\t\t    return false;\n       \n       \n       }\n//////////////////////// END OF SERVER SCRIPTS /////////////////////////         \n\n\n//////////////////////// SERVICE SCRIPTS /////////////////////////         \n\n    function allowedChar(field, e) {\n\n        var keyValue = e.keyCode;\n       \n        if(keyValue >= 48 && keyValue ");
			out.write("<= 57) {\n            return true;\n        } else {\n            return false;\n        }\n    }\n    \n    function CollapseService(){\n         \n           ServiceDescriptionTable.style.display=\"none\";\n           ServiceProtocolsTable.style.display =\"none\";\n           document.images['imageServiceExpandCollapse'].src=\"");
			out.print(c.getModulesUrl());
			// ExpandService shows the service tables but hides SourceDynamicPortRow,
			// ServiceDescRow and the five SourcePortCol cells. This leaves the destination
			// any-port and specify-port choices as the visible port controls.
			out.write("/vpn/images/expand.gif\";\n           \n           \n           \n         }\n         \n    function ExpandService(){\n           ServiceDescriptionTable.style.display=\"\";\n           ServiceProtocolsTable.style.display =\"\";\n           SourceDynamicPortRow.style.display = \"none\";\n           ServiceDescRow.style.display = \"none\";\n           \n           SourcePortCol1.style.display = \"none\";\n           SourcePortCol2.style.display = \"none\";\n           SourcePortCol3.style.display = \"none\";\n           SourcePortCol4.style.display = \"none\";\n           SourcePortCol5.style.display = \"none\";\n           \n           document.images['imageServiceExpandCollapse'].src=\"");
			out.print(c.getModulesUrl());
			// disableIPProtocols and enableIPProtocols loop over every IPProtocol radio and change
			// only its disabled flag, never its checked state.
			out.write("/vpn/images/collapse.gif\";\n           window.location.href=\"#ServiceTab\";\n           \n           document.MainForm.ServiceProfileList.focus();\n           \n           \n         }\n    \n    \n    function ExpandOrCollapseService(){\n         \n         \t  if(ServiceDescriptionTable.style.display == \"none\"){\n          \t\t   ExpandService();\n              }else{\n           \t\t \tCollapseService();\n            \t}\n         \n         }\n    \n    \n    \n    \n    \n    \n    function disableIPProtocols(){\n\t\t     for(i=0; i");
			out.write("<document.MainForm.IPProtocol.length; i++){\n\t\t       document.MainForm.IPProtocol[i].disabled = true;\n\t\t      }\n\t\t    }\n\t\t    \n\t\t    function enableIPProtocols(){\n\t\t     for(i=0; i");
			out.write("<document.MainForm.IPProtocol.length; i++){\n\t\t       document.MainForm.IPProtocol[i].disabled = false;\n\t\t      }\n\t\t    \n\t\t    }\n\t\t    \n\t\t    function disableTCPUDP(){\n\t\t    \n\t\t     for(i=0; i");
			// disableTCPUDP unchecks and disables every source and destination port radio, empties
			// both port text fields and greys them with #dfdfdf.
			out.write("<document.MainForm.SourcePort.length; i++){\n\t\t       document.MainForm.SourcePort[i].disabled = true;\n\t\t       document.MainForm.SourcePort[i].checked = false;\n\t\t         \t\t       \n\t\t      }\n\t\t     \n\t\t     document.MainForm.SourcePortNo.value =\"\";\n\t\t     document.MainForm.SourcePortNo.disabled = true; \n\t\t     document.MainForm.SourcePortNo.style.background = \"#dfdfdf\";\n\t\t      \n\t\t      for(i=0; i");
			out.write("<document.MainForm.DestPort.length; i++){\n\t\t       document.MainForm.DestPort[i].disabled = true;\n\t\t       document.MainForm.DestPort[i].checked = false;\n\t\t      }\n\t\t     \n\t\t     document.MainForm.DestPortNo.value =\"\";\n\t\t     document.MainForm.DestPortNo.disabled = true; \n\t\t     document.MainForm.DestPortNo.style.background = \"#dfdfdf\";\n\t\t      \n\t\t      \n\t\t      \n\t\t    \n\t\t    \n\t\t    }\n\t\t    \n\t\t    function enableTCPUDP(){\n\t\t    \n\t\t      for(i=0; i");
			out.write("<document.MainForm.SourcePort.length; i++){\n\t\t       document.MainForm.SourcePort[i].disabled = false;\n\t\t      }\n\t\t      \n\t\t     // document.MainForm.SourcePortNo.value =\"\";\n\t\t     document.MainForm.SourcePortNo.disabled = false; \n\t\t     document.MainForm.SourcePortNo.style.background = \"#ffffff\";\n\t\t      \n\t\t      for(i=0; i");
			// enableTCPUDP re-enables the port radios and text fields without restoring their
			// values, then calls PortSelected, which marks the form changed and applies the rule
			// for the text fields. In IPProtocolTypeSelected, the first two ProtocolType radios
			// (values 0 and 2) clear and disable every protocol and port choice. The third radio
			// (value 1, IP protocols) checks the first IP-protocol and port radios and re-enables
			// the protocol list.
			out.write("<document.MainForm.DestPort.length; i++){\n\t\t       document.MainForm.DestPort[i].disabled = false;\n\t\t      }\n\t\t      \n\t\t     // document.MainForm.DestPortNo.value =\"\";\n\t\t     document.MainForm.DestPortNo.disabled = false;\n\t\t     document.MainForm.DestPortNo.style.background = \"#ffffff\";\n\t\t     \n\t\t     PortSelected();\n\t\t    \n\t\t    }\n\t\t    \n\t\t      \n\t\t    function IPProtocolTypeSelected()\n\t\t\t{\n\t\t\t\n\t\t\t    setChanged();\n\t\t\t     \n\t\t\t    \n\t\t\t    \n\t\t\t\tif((document.MainForm.ProtocolType[0].checked)||(document.MainForm.ProtocolType[1].checked)) {\n\t\t\t\t\tfor(i=0; i");
			// The fixed counts 4 and 3 match the four IPProtocol radios and the three radios each
			// of SourcePort and DestPort drawn in the service table below.
			out.write("<4; i++) {\n\t\t\t\t\t\tdocument.MainForm.IPProtocol[i].checked = false;\n\t\t\t\t\t}\n\t\t\t\t\tfor(j=0; j");
			// IPProtocolSelected forces ProtocolType[2] on. IPProtocol positions 0, 1 and 3
			// (values 0, 1 and 17) clear and disable the ports. Position 2 (value 6) enables them
			// with both any-port radios checked and both port numbers emptied.
			out.write("<3; j++) {\n\t\t\t\t\t\tdocument.MainForm.SourcePort[j].checked = false;\n\t\t\t\t\t\tdocument.MainForm.DestPort[j].checked = false;\n\t\t\t\t\t}\n\t\t\t\t\t\n\t\t\t\t\tdisableIPProtocols();\n\t\t\t\t\tdisableTCPUDP();\n\t\t\t\t}\n\t\t\t\tif(document.MainForm.ProtocolType[2].checked) {\n\t\t\t\t\tdocument.MainForm.IPProtocol[0].checked = true;\n\t\t\t\t\tdocument.MainForm.SourcePort[0].checked = true;\n\t\t\t\t\tdocument.MainForm.DestPort[0].checked = true;\n\t\t\t\t\t\n\t\t\t\t\tdocument.MainForm.IPProtocol[0].checked = true;\n\t\t\t\t\tenableIPProtocols();\n\t\t\t\t\tIPProtocolSelected();\n\t\t\t\t}\n\t\t\t}\n\t\t\t\n\t\t\tfunction IPProtocolSelected()\n\t\t\t{\n\t\t\t\n\t\t\t    setChanged();\n\t\t\t    document.MainForm.ProtocolType[2].checked = true;\n\n                if(document.MainForm.IPProtocol[0].checked == true ||\n                   document.MainForm.IPProtocol[1].checked == true ||\n                   document.MainForm.IPProtocol[3].checked == true)\n                {\n\t\t\t\t\n\t\t\t\t    for(i=0; i");
			// PortSelected also forces ProtocolType[2] on and, if no IP protocol is checked,
			// checks the first one. With IPProtocol[1] checked it unchecks all port radios. Each
			// port text field is editable only when its third radio, the specify-port choice, is
			// checked; otherwise it is emptied, disabled and greyed.
			out.write("<document.MainForm.SourcePort.length; i++)\n\t\t\t\t    {\n\t\t\t\t        document.MainForm.SourcePort[i].checked = false;\n\t\t\t\t        document.MainForm.DestPort[i].checked = false;\n\t\t\t\t    }\n\t\t\t\t    disableTCPUDP();\n\t\t\t\t}\n\t\t\t\t\n\t\t\t\tif(document.MainForm.IPProtocol[2].checked == true  )\n\t\t\t\t{\n\t\t\t\t    enableTCPUDP();\n\t\t\t\t    document.MainForm.SourcePort[0].checked = true;\n\t\t\t\t\tdocument.MainForm.DestPort[0].checked = true;\n\t\t\t\t\tdocument.MainForm.SourcePortNo.value =\"\";\n\t\t\t\t\tdocument.MainForm.DestPortNo.value =\"\";\n\t\t\t\t}\n\t\t\t}\n\t\t\t\n\t\t\t\n\t\t\tfunction PortSelected()\n\t\t\t{\n\t\t\t\n\t\t\t  setChanged();\n\t\t\t  \n\t\t\t\tdocument.MainForm.ProtocolType[2].checked = true;\n\t\t\t\tif((document.MainForm.IPProtocol[0].checked == false) &&\n\t\t\t\t(document.MainForm.IPProtocol[1].checked == false) && \n\t\t\t\t(document.MainForm.IPProtocol[2].checked == false) &&\n\t\t\t\t(document.MainForm.IPProtocol[3].checked == false))\n\t\t\t\tdocument.MainForm.IPProtocol[0].checked = true;\n\t\t\t\tif(document.MainForm.IPProtocol[1].checked == true) {\n\t\t\t\t\tfor(i=0; i");
			// validatePort returns true for an invalid port: empty, zero or less, or 1024 and
			// above. JavaScript converts the text to a number for the comparisons, so "80" passes
			// while "0" and "1024" fail.
			out.write("<3; i++) {\n\t\t\t\t\t\tdocument.MainForm.SourcePort[i].checked = false;\n\t\t\t\t\t\tdocument.MainForm.DestPort[i].checked = false;\n\t\t\t\t\t}\n\t\t\t\t}\n\t\t\t\t\n\t\t\t\t\n\t\t\t\tif(document.MainForm.SourcePort[2].checked == false){\n\t\t\t\t  document.MainForm.SourcePortNo.value =\"\";\n\t\t\t\t  document.MainForm.SourcePortNo.disabled = true; \n\t\t     \t  document.MainForm.SourcePortNo.style.background = \"#dfdfdf\";\n\t\t\t\t} else{\n\t\t\t\t  \n\t\t\t\t     document.MainForm.SourcePortNo.disabled = false; \n\t\t     \t  document.MainForm.SourcePortNo.style.background = \"#ffffff\";\n\t\t\t\t\n\t\t\t\t}\n\t\n\t            if(document.MainForm.DestPort[2].checked == false){\n\t              document.MainForm.DestPortNo.value =\"\";\n\t              document.MainForm.DestPortNo.disabled = true; \n\t\t     \t  document.MainForm.DestPortNo.style.background = \"#dfdfdf\";\n\t            } else {\n\t               document.MainForm.DestPortNo.disabled = false; \n\t\t     \t  document.MainForm.DestPortNo.style.background = \"#ffffff\";\n\t            }\n\t\t\t}\n\t\t\t\n\t\t\tfunction validatePort(portNo){\n\t\t\t\n\t\t     if(portNo==\"\" || portNo");
			out.write("<=0 || portNo>=1024  )\n\t\t        {\n\t\t        alert(\"");
			out.print(c.string("String.InvalidPort"));
			// initServiceForm reapplies the disabled states after load, based on the radios the
			// server checked. With ProtocolType[0] or [1] checked, everything is disabled through
			// IPProtocolTypeSelected. Otherwise the ports are disabled unless IPProtocol[2] is
			// checked, in which case disablePortText greys only the text fields whose specify
			// radio is off.
			out.write("\");\n\t\t        return true;\n\t\t        }\n\t\t     return false;\n\t\t  }\n\n    function initServiceForm() {\n\t\tif((document.MainForm.ProtocolType[0].checked)||(document.MainForm.ProtocolType[1].checked))\n\t\t{\n\t\t\tdisableIPProtocols();\n\t\t\tdisableTCPUDP();\n\t\t\tIPProtocolTypeSelected();\n\t\t}\n\n\t\tif(document.MainForm.IPProtocol[2].checked == false)\n\t\t{\n\t\t    disableTCPUDP();\n\t\t}\n\t\telse\n\t\t{\n\t\t    disablePortText();\n\t\t}\n\t}\n\n    function disablePortText() {\n\n    \tif(document.MainForm.SourcePort[2].checked == false){\n    \t\t document.MainForm.SourcePortNo.value =\"\";\n\t\t     document.MainForm.SourcePortNo.disabled = true; \n\t\t     document.MainForm.SourcePortNo.style.background = \"#dfdfdf\";\n    \t\n    \t}\n    \t\n    \tif(document.MainForm.DestPort[2].checked == false){\n    \t\t document.MainForm.DestPortNo.value =\"\";\n\t\t     document.MainForm.DestPortNo.disabled = true; \n\t\t     document.MainForm.DestPortNo.style.background = \"#dfdfdf\"\n    \t\n    \t}\n    }\n\t\t  \n\t\t  \nfunction validateService(){\n\t\t      if(document.MainForm.ServiceDesc.value==\"\")\n");
			out.write("\t\t\t     {\n\t\t\t     alert(\"");
			out.print(c.string("String.EmptyServiceDescription"));
			// validateService fails on an empty ServiceDesc, or when a checked specify-port radio
			// has a number that validatePort rejects; it then focuses that field.
			out.write("\");\n\t\t\t     document.MainForm.ServiceDesc.focus();\n\t\t\t     return true;\n\t\t\t     }\n\t\t\t   if(document.MainForm.SourcePort[2].checked && validatePort(document.MainForm.SourcePortNo.value))\n\t\t\t     {\n\t\t\t     \n\t\t\t     document.MainForm.SourcePortNo.focus();\n\t\t\t     return true;\n\t\t\t     }\n\t\t\t   if(document.MainForm.DestPort[2].checked && validatePort(document.MainForm.DestPortNo.value))\n\t\t\t    {\n\t\t\t    document.MainForm.DestPortNo.focus();\n\t\t\t     return true;\n\t\t\t     }\n\t\t\t    \n\t\t\t   \n\t\t\t   if(document.MainForm.ProtocolType[1].checked && document.MainForm.servertype[1].checked){\n\t\t\t    \n\t\t\t    \t if(!confirm(\"");
			out.print(c.string("alert.IPXSelected"));
			// When ProtocolType[1] (value 2) is combined with the IP-list server radio, the user
			// must confirm. Declining fails validation; accepting switches servertype to the
			// all-hosts radio and passes. CollapseAction then starts the action scripts by hiding
			// the description and modes tables.
			out.write("\")){\n\t\t\t    \t \n\t\t\t       \t\treturn true;\n\t\t\t     \t\t}\n\t\t\t         document.MainForm.servertype[0].checked = true;\n\t\t\t    \n\t\t\t    \t}\n\t\t\t     \n\t\t\t    \n\t\t\t   return false;\n\t\t   }\n\t\t   \n\n\n\t\t  \n////////////////////////END OF SERVICE SCRIPTS /////////////////////////  \n\n\n\n////////////////////////START OF ACTION SCRIPTS ///////////////////////// \n\n\nfunction CollapseAction(){\n         \n     \n     ActionDescriptionTable.style.display=\"none\";    \n     ActionModesTable.style.display=\"none\";\n     document.images['imageActionExpandCollapse'].src=\"");
			out.print(c.getModulesUrl());
			out.write("/vpn/images/expand.gif\";\n\n\n          \n           \n         }\n         \nfunction ExpandAction(){\n           ActionDescriptionTable.style.display=\"\";    \n     ActionModesTable.style.display=\"\";\n\tActionDescRow.style.display=\"none\";\n    document.images['imageActionExpandCollapse'].src=\"");
			out.print(c.getModulesUrl());
			// ExpandAction keeps ActionDescRow hidden, jumps to ActionTab and focuses
			// ActionProfileList. addEncryptionPopUp opens the C2SSecurityWindow popup with
			// nextState dummyState.
			out.write("/vpn/images/collapse.gif\";\n\t window.location.href=\"#ActionTab\";\n\tdocument.MainForm.ActionProfileList.focus();\n           \n         }\n\n    function ExpandOrCollapseAction() {\n        if(ActionDescriptionTable.style.display == \"none\") {\n            ExpandAction();\n        } else {\n            CollapseAction();\n        }\n    }\n\n    function addEncryptionPopUp()\n    {\n        var StrURL=\"webacc?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("&merge=vpn.C2SSecurityMethodPopUp&error=dev.GenErr&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// The returned window is reloaded and then focused. updatecheckbox writes 0 into the
			// limit field of any unchecked CheckLimit radio. keyLifeTimeClicked refuses the second
			// CheckLimit radio, the kilobyte limit, with an alert and re-checks the first;
			// otherwise it enables the minutes field and empties and disables the kilobyte field.
			out.write("&nextState=dummyState\"\n        var winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=600,height=500\";\n        var w = window.open( StrURL, \"C2SSecurityWindow\", winOpts );                   \n        if (w != null)\n        {\n            // make sure the new packet selector window has focus.\n            w.location.reload();\n            w.focus();\n        }\n        return true;\n    }\n\n    function updatecheckbox() {\n        if(!document.MainForm.CheckLimit[0].checked)\n            document.MainForm.TextLimitByTime.value=\"0\"\n        if(!document.MainForm.CheckLimit[1].checked)\n            document.MainForm.TextLimitByData.value=\"0\"\n    }\n\n\n\tfunction keyLifeTimeClicked() {\n\t    setChanged();\n\t    if(document.MainForm.CheckLimit[1].checked){\n\t        alert(\"");
			out.print(c.string("String.AlertNotCurntVer"));
			// actionTypeSelected turns the key-lifetime radios and the encryption and
			// authentication selects on only for ActionType[2], the encrypt choice, and off for
			// the other two choices.
			out.write("\");\n\t        document.MainForm.CheckLimit[0].checked = true;\n\t        return true;\n\t    }\n\n        if(document.MainForm.CheckLimit[0].checked){\n            document.MainForm.TextLimitByTime.disabled=false;\n            document.MainForm.TextLimitByTime.style.background = \"#ffffff\";\n        } else {\n            document.MainForm.TextLimitByTime.value = \"\";\n            document.MainForm.TextLimitByTime.disabled=true; \n            document.MainForm.TextLimitByTime.style.background = \"#dfdfdf\";\n        }\n\n        if(document.MainForm.CheckLimit[1].checked) {\n            document.MainForm.TextLimitByData.disabled = false;\n            document.MainForm.TextLimitByData.style.background = \"#ffffff\";\n        } else {\n            document.MainForm.TextLimitByData.value = \"\";     \n            document.MainForm.TextLimitByData.disabled = true;\n            document.MainForm.TextLimitByData.style.background = \"#dfdfdf\";\n        }\n    }\n\n    function actionTypeSelected() {\n         setChanged();\n         if(document.MainForm.ActionType[2].checked) {\n");
			// disableCheckLimit unchecks and disables both CheckLimit radios and empties and greys
			// both limit fields; disableKeyLifeTimeKB does the same for the kilobyte field alone.
			out.write("            enableCheckLimit();\n            enablePacketSecurity();\n         } else {\n            disableCheckLimit();\n            disablePacketSecurity();\n         }\n    }\n\n    function disableCheckLimit() {\n        document.MainForm.CheckLimit[0].checked = false;\n        document.MainForm.CheckLimit[1].checked = false;\n\n        document.MainForm.CheckLimit[0].disabled = true;\n        document.MainForm.CheckLimit[1].disabled = true;\n\n        document.MainForm.TextLimitByTime.value = \"\";\n        document.MainForm.TextLimitByTime.disabled=true; \n        document.MainForm.TextLimitByTime.style.background = \"#dfdfdf\";\n\n        document.MainForm.TextLimitByData.value = \"\";     \n        document.MainForm.TextLimitByData.disabled = true;\n        document.MainForm.TextLimitByData.style.background = \"#dfdfdf\";\n    }\n\n    function disableKeyLifeTimeKB() {\n        document.MainForm.TextLimitByData.value = \"\";     \n        document.MainForm.TextLimitByData.disabled = true;\n        document.MainForm.TextLimitByData.style.background = \"#dfdfdf\";\n");
			// enableCheckLimit selects the minutes limit and fills in 15 as its starting value, so
			// choosing encrypt yields a key lifetime without typing. actionModeSelected alerts and
			// reverts to the first actionMode radio when the second is picked.
			out.write("    }\n\n    function enableCheckLimit() {\n        document.MainForm.CheckLimit[0].checked = true;\n        document.MainForm.CheckLimit[1].checked = false;\n        document.MainForm.CheckLimit[0].disabled = false;\n        document.MainForm.CheckLimit[1].disabled = false;\n        document.MainForm.TextLimitByTime.disabled=false;\n        document.MainForm.TextLimitByTime.value = \"15\";\n        document.MainForm.TextLimitByTime.style.background = \"#ffffff\";\n        //the below two lines should be uncommented when key life time in KB is implemented\n        //document.MainForm.TextLimitByData.disabled = false;\n        //document.MainForm.TextLimitByData.value = \"\";\n    }\n\n    function actionModeSelected(){\n       if(document.MainForm.actionMode[1].checked) {\n          alert(\"");
			out.print(c.string("String.AlertNotCurntVer"));
			// initActionForm disables the key-lifetime and packet-security controls unless the
			// encrypt radio came back checked from the server, and it disables the kilobyte field
			// in every case. validateAction fails first on an empty ActionDesc.
			out.write("\");\n          document.MainForm.actionMode[0].checked = true;\n        }\n    }\n\n\n    function disablePacketSecurity(){\n        document.MainForm.EncryptionType.disabled = true;\n        document.MainForm.AuthenticationType.disabled = true\n    }\n\n    function enablePacketSecurity(){\n      document.MainForm.EncryptionType.disabled = false;\n      document.MainForm.AuthenticationType.disabled = false\n    }\n\n    function initActionForm(){\n        if(! document.MainForm.ActionType[2].checked){\n            disableCheckLimit();\n            disablePacketSecurity();\n        }\n\n        disableKeyLifeTimeKB();\n    }\n\n    function validateAction() {\n        if(document.MainForm.ActionDesc.value==\"\")\n        {\n            alert(\"");
			out.print(c.string("String.EmptyActionDescription"));
			// For the encrypt action, at least one CheckLimit radio must be checked, otherwise
			// validation fails with String.NoKeyLifeTime.
			out.write("\");\n            document.MainForm.ActionDesc.focus();\n            return true;\n        }\n\n        if(document.MainForm.ActionType[2].checked){\n            if(document.MainForm.CheckLimit[0].checked == false && document.MainForm.CheckLimit[1].checked==false){\n                alert(\"");
			out.print(c.string("String.NoKeyLifeTime"));
			// The limit text is compared with "0" as a string, so the test is lexicographic: an
			// empty value, or one starting with a character that sorts below '0' such as '-',
			// fails, while values starting with a digit pass.
			out.write("\");\n                return true;\n            }\n        }\n\n        if(document.MainForm.ActionType[2].checked)\n        {\n             if(document.MainForm.CheckLimit[0].checked && (document.MainForm.TextLimitByTime.value==\"\" ||document.MainForm.TextLimitByTime.value");
			out.write("<\"0\" ))\n             {\n                alert(\"");
			out.print(c.string("String.InvalidKeyLifeTime"));
			out.write("\");\n                document.MainForm.TextLimitByTime.focus();\n                return true;\n             }\n             if(document.MainForm.CheckLimit[1].checked && (document.MainForm.TextLimitByData.value==\"\" || document.MainForm.TextLimitByData.value");
			out.write("<\"0\"))\n             {\n                alert(\"");
			out.print(c.string("String.InvalidKeyLifeTimeData"));
			// Once all checks pass, updatecheckbox zeroes the field of the unused limit. doOnLoad,
			// run from the body's onLoad, collapses all four sections, disables the descriptions
			// and runs the four init functions. If the top frame has a C2SForm, it then sets that
			// form's help file to the modify page or the add page.
			out.write("\");\n                document.MainForm.TextLimitByData.focus();\n                return true;\n             }\n             updatecheckbox();\n        }\n        return false;\n    }\n\n    function updatecheckbox() {\n        if(!document.MainForm.CheckLimit[0].checked)\n            document.MainForm.TextLimitByTime.value=\"0\"\n        if(!document.MainForm.CheckLimit[1].checked)\n            document.MainForm.TextLimitByData.value=\"0\"\n    }\n\n    //////////////////////// END OF ACTION SCRIPTS /////////////////////////\n    \n    function doOnLoad() {\n        CollapseUser();\n        CollapseServer();\n        CollapseService();\n        CollapseAction();\n\n        // To disabled description fields\n        disableDesc();\n\n        initUserForm();\n        initServerForm();\n        initServiceForm();\n        initActionForm();\n\n        if(parent.frames[\"TopFrame\"].document.C2SForm)\n        {\n            if(\"");
			// TRNextState is embedded in a string literal and compared with "modifyTRState" in the
			// browser, so the server value picks the help page; toScriptString stops a quote in it
			// from ending the literal.
			out.print(toScriptString(c.var("TRNextState")));
			// After the help-file choice, focus goes to the rule name and FormChanged is reset,
			// undoing setChanged calls made by the init functions. ReturnState, echoed from the
			// server, then re-expands the section the user was working in and marks the form
			// changed again; for example, SERVICE reopens the service section after a round trip.
			out.write("\" == \"modifyTRState\")\n                parent.frames[\"TopFrame\"].document.C2SForm.activeHelpFile.value = \"Client_To_Site/Modify_Traffic_Rule.htm\";\n            else\n                parent.frames[\"TopFrame\"].document.C2SForm.activeHelpFile.value = \"Client_To_Site/Add_Traffic_Rule.htm\";\n        }\n\n        document.MainForm.RuleDescription.focus();\n            resetChanged();\n\n        if(document.MainForm.ReturnState.value==\"USER\") {\n            ExpandUser();\n            setChanged();\n        }\n        if(document.MainForm.ReturnState.value==\"SERVER\") {\n            ExpandServer();\n            setChanged();\n        }\n        if(document.MainForm.ReturnState.value==\"SERVICE\") {\n            ExpandService();\n            setChanged();\n        }\n        if(document.MainForm.ReturnState.value==\"ACTION\") {\n            ExpandAction();\n            setChanged();\n        }\n        return true;\n    }\n\n    function showUserHelp()\n    {\n        var helpStr = '");
			out.print(c.getModulesUrl());
			// Each show*Help function builds the help address from the modules URL, /vpn/help/,
			// the User.lang string and a fixed page name. It opens that page in a window named by
			// Help.WindowName, with its width and height from the string table.
			out.write("/vpn/help/");
			out.print(c.string("User.lang"));
			out.write("/';\n        helpStr += 'Client_To_Site/User_Condition.htm';\n\n        var w=window.open(helpStr, \"");
			out.print(c.string("Help.WindowName"));
			out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
			out.print(c.string("Help.WindowWidth"));
			out.write("\",height=\"");
			out.print(c.string("Help.WindowHeight"));
			out.write("\"');\n        if(w!=null)\n          w.focus();\n    }\n\n    function showServerHelp()\n    {\n        var helpStr = '");
			out.print(c.getModulesUrl());
			out.write("/vpn/help/");
			out.print(c.string("User.lang"));
			out.write("/';\n        helpStr += 'Client_To_Site/Server_Condition.htm';\n\n        var w=window.open(helpStr, \"");
			out.print(c.string("Help.WindowName"));
			out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
			out.print(c.string("Help.WindowWidth"));
			out.write("\",height=\"");
			out.print(c.string("Help.WindowHeight"));
			out.write("\"');\n        if(w!=null)\n          w.focus();\n    }\n\n    function showServiceHelp()\n    {\n        var helpStr = '");
			out.print(c.getModulesUrl());
			out.write("/vpn/help/");
			out.print(c.string("User.lang"));
			out.write("/';\n        helpStr += 'Client_To_Site/Service_Condition.htm';\n\n        var w=window.open(helpStr, \"");
			out.print(c.string("Help.WindowName"));
			out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
			out.print(c.string("Help.WindowWidth"));
			out.write("\",height=\"");
			out.print(c.string("Help.WindowHeight"));
			out.write("\"');\n        if(w!=null)\n            w.focus();\n    }\n\n    function showActionHelp()\n    {\n        var helpStr = '");
			out.print(c.getModulesUrl());
			out.write("/vpn/help/");
			out.print(c.string("User.lang"));
			out.write("/';\n        helpStr += 'Client_To_Site/Action_Condition.htm';\n\n        var w=window.open(helpStr, \"");
			out.print(c.string("Help.WindowName"));
			out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
			out.print(c.string("Help.WindowWidth"));
			out.write("\",height=\"");
			out.print(c.string("Help.WindowHeight"));
			// saveTrafficUserProfile first runs validateUser and stops if it fails. It then
			// prompts for a profile name under the same blank-answer and 255-character rules as
			// the LDAP group prompt.
			out.write("\"');\n        if(w!=null)\n          w.focus();\n    }\n\n\n  ///////////////// PROFILE SCRIPTS//////////////////////////////\n\n\n    function saveTrafficUserProfile() {\n        if(validateUser()) {\n            return false;\n        }\n\n        var profileName = prompt(\"");
			out.print(c.string("String.ProfileUserPrompt"));
			out.write("\",\"\");\n\n        if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0)\n            return false;\n\n        var len = profileName.length;\n        while(true) {\n            if(len>255) {\n                if(confirm(\"");
			out.print(c.string("alert.LongName"));
			out.write("\")) {\n                    profileName = profileName.substring(0,255);\n                    break;\n                }\n            } else {\n                break;\n            }\n            profileName = window.prompt(\"");
			out.print(c.string("String.ProfileUserPrompt"));
			// Duplicate names are rejected case-insensitively against every option value in
			// UserProfileList, the placeholder valued "0" included, so "Staff" is refused when
			// "staff" already exists.
			out.write("\",profileName);\n            if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) \n                return false;\n            len = profileName.length;\n        }\n        \n        for(i=0; i");
			out.write("<document.MainForm.UserProfileList.length; i++) {\n            if(profileName.toLowerCase() == document.MainForm.UserProfileList.options[i].value.toLowerCase()) {\n                alert(\"");
			out.print(c.string("String.DuplicateProfileName"));
			// The chosen name travels in the shared profileName hidden field; all four save
			// functions and all four select functions write that one field, and each sends its own
			// TRNextState.
			out.write("\");\n                return false;\n            }\n        }\n        \n        document.MainForm.profileName.value = profileName;\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("\";\n        strURL += \"&merge=vpn.AddTR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// saveTrafficHostProfile repeats the user flow with validateServer, the
			// String.ProfileHostPrompt prompt and ServerProfileList, and submits TRNextState
			// saveTrafficHostProfile.
			out.write("\";\n        strURL += \"&TRNextState=saveTrafficUserProfile\";\n        strURL += \"&nextState=C2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n\n    function saveTrafficHostProfile() {\n\n        if(validateServer()) {\n            return false;\n        }\n\n        var profileName = prompt(\"");
			out.print(c.string("String.ProfileHostPrompt"));
			out.write("\",\"\");\n\n        if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) \n            return false;\n\n        var len = profileName.length;\n        while(true) {\n            if(len>255) {\n                if(confirm(\"");
			out.print(c.string("alert.LongName"));
			out.write("\")) {\n                    profileName = profileName.substring(0,255);\n                    break;\n                }\n            } else {\n                break;\n            }\n\n            profileName = window.prompt(\"");
			out.print(c.string("String.ProfileHostPrompt"));
			out.write("\",profileName);\n            if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) \n                return false;\n            len = profileName.length;\n        }\n\n        for(i=0; i");
			out.write("<document.MainForm.ServerProfileList.length; i++) {\n            if(profileName.toLowerCase() == document.MainForm.ServerProfileList.options[i].value.toLowerCase()) {\n                alert(\"");
			out.print(c.string("String.DuplicateProfileName"));
			out.write("\");\n                return false;\n            }\n        }\n        \n        \n        \n        document.MainForm.profileName.value = profileName;\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("\";\n        strURL += \"&merge=vpn.AddTR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// saveTrafficServiceProfile runs the same flow with validateService and
			// ServiceProfileList. Because validateService may switch servertype after a confirm,
			// saving can also change the server section's radio.
			out.write("\";\n        strURL += \"&TRNextState=saveTrafficHostProfile\";\n        strURL += \"&nextState=C2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n\n    function saveTrafficServiceProfile() {\n\n        if(validateService()) {\n            return false;\n        }\n\n        var profileName = prompt(\"");
			out.print(c.string("String.ProfileServicePrompt"));
			out.write("\",\"\"); \n\n        if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0)\n            return false;\n        var len = profileName.length;\n        while(true) {\n            if(len>255) {\n                if(confirm(\"");
			out.print(c.string("alert.LongName"));
			out.write("\")) {\n                profileName = profileName.substring(0,255);\n                    break;\n                }\n            } else {\n                  break;\n            }\n            profileName = window.prompt(\"");
			out.print(c.string("String.ProfileServicePrompt"));
			out.write("\",profileName);\n            if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) return false;\n            len = profileName.length;\n        }\n\n        for(i=0; i");
			out.write("<document.MainForm.ServiceProfileList.length; i++) {\n            if(profileName.toLowerCase() == document.MainForm.ServiceProfileList.options[i].value.toLowerCase()) {\n                alert(\"");
			out.print(c.string("String.DuplicateProfileName"));
			out.write("\");\n                return false;\n            }\n        }\n        \n        document.MainForm.profileName.value = profileName;\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("\";\n        strURL += \"&merge=vpn.AddTR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// saveTrafficActionProfile runs the same flow with validateAction and
			// ActionProfileList. A passing validateAction also zeroes the unused limit field
			// through updatecheckbox before the prompt appears.
			out.write("\";\n        strURL += \"&TRNextState=saveTrafficServiceProfile\";\n        strURL += \"&nextState=C2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n    \n    function saveTrafficActionProfile() {\n\n        if(validateAction()) {\n            return false;\n        }\n        var profileName = prompt(\"");
			out.print(c.string("String.ProfileActionPrompt"));
			out.write("\",\"\");\n        if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) \n            return false;\n\n        var len = profileName.length;\n        while(true){\n            if(len>255) {\n                if(confirm(\"");
			out.print(c.string("alert.LongName"));
			out.write("\")) {\n                    profileName = profileName.substring(0,255);\n                    break;\n                }\n            } else{\n                break;\n            }\n            profileName = window.prompt(\"");
			out.print(c.string("String.ProfileActionPrompt"));
			out.write("\",profileName);\n            if(profileName == null || profileName == \"\" || (spaceTrimStr(profileName)).length == 0) \n                return false;\n            len = profileName.length;\n        }\n\n        for(i=0; i");
			out.write("<document.MainForm.ActionProfileList.length; i++) {\n            if(profileName.toLowerCase() == document.MainForm.ActionProfileList.options[i].value.toLowerCase()) {\n                alert(\"");
			out.print(c.string("String.DuplicateProfileName"));
			out.write("\");\n                return false;\n            }\n        }\n        \n        document.MainForm.profileName.value = profileName;\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("\";\n        strURL += \"&merge=vpn.AddTR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
			out.print(toScriptString(c.var("User.context")));
			// userProfileSelected ignores the placeholder option valued "0"; any other choice is
			// copied into profileName and submitted with TRNextState TrafficUserProfileSelected.
			// The three functions that follow do the same for the server, service and action
			// lists.
			out.write("\";\n        strURL += \"&TRNextState=saveTrafficActionProfile\";\n        strURL += \"&nextState=C2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n  \n  // when the user selects a profile\n  \n  \n  function userProfileSelected() {\n        if(document.MainForm.UserProfileList.value != \"0\") {\n            \n            document.MainForm.profileName.value = document.MainForm.UserProfileList.value;\n        } else {\n            return false;\n        }\n        \n        setChanged();\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("\";\n        strURL += \"&merge=vpn.AddTR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
			out.print(toScriptString(c.var("User.context")));
			out.write("\";\n        strURL += \"&TRNextState=TrafficUserProfileSelected\";\n        strURL += \"&nextState=C2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n   function serverProfileSelected() {\n        if(document.MainForm.ServerProfileList.value != \"0\") {\n            \n            document.MainForm.profileName.value = document.MainForm.ServerProfileList.value;\n        } else {\n            return false;\n        }\n        \n        setChanged();\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("\";\n        strURL += \"&merge=vpn.AddTR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
			out.print(toScriptString(c.var("User.context")));
			out.write("\";\n        strURL += \"&TRNextState=TrafficServerProfileSelected\";\n        strURL += \"&nextState=C2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n    \n    function serviceProfileSelected() {\n        if(document.MainForm.ServiceProfileList.value != \"0\") {\n            \n            document.MainForm.profileName.value = document.MainForm.ServiceProfileList.value;\n        } else {\n            return false;\n        }\n        \n        setChanged();\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("\";\n        strURL += \"&merge=vpn.AddTR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
			out.print(toScriptString(c.var("User.context")));
			out.write("\";\n        strURL += \"&TRNextState=TrafficServiceProfileSelected\";\n        strURL += \"&nextState=C2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n    \n    function actionProfileSelected() {\n        if(document.MainForm.ActionProfileList.value != \"0\") {\n            \n            document.MainForm.profileName.value = document.MainForm.ActionProfileList.value;\n        } else {\n            return false;\n        }\n        \n        setChanged();\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
			out.print(toScriptString(c.var("taskId")));
			out.write("\";\n        strURL += \"&merge=vpn.AddTR\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
			out.print(toScriptString(c.var("User.context")));
			out.write("\";\n        strURL += \"&TRNextState=TrafficActionProfileSelected\";\n        strURL += \"&nextState=C2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n  \n    /////////////////END OF PROFILE SCRIPTS //////////////////////\n    function getNextTabIndex() {\n\n        document.MainForm.CurrentTabIndex.value = document.MainForm.CurrentTabIndex.value+1;\n        alert(document.MainForm.CurrentTabIndex.value);\n        return document.MainForm.CurrentTabIndex.value;\n    }\n\n    function userTypeSelected() {\n\n        if(document.MainForm.usertype[0].checked  == true){\n            alert(\"");
			// userTypeSelected warns, when the all-users radio is chosen, that the user list will
			// be removed, and marks the form changed in either case; serverTypeSelected does the
			// same for the host list.
			out.print(c.string("alert.UserListWillBeRemoved"));
			out.write("\");\n        }\n\n        setChanged();\n    }\n\n    function serverTypeSelected() {\n\n        if(document.MainForm.servertype[0].checked  == true){\n            alert(\"");
			out.print(c.string("alert.HostListWillBeRemoved"));
			out.write("\");\n        }\n        setChanged();\n    }\n\n\t");
			out.write("</SCRIPT>\n\t");
			out.write("</HEAD>\n\n\t");
			// onLoad runs doOnLoad only after the whole document, including all four sections
			// below, has loaded, so every element its collapse and init functions name already
			// exists.
			out.write("<BODY  TEXT=\"#000000\"  LINK=\"#0000FF\"  VLINK=\"#0000FF\"  ALINK=\"RED\"  bgcolor=\"#FFFFFF\" onLoad=\"doOnLoad();\">\n\t\t");
			// The default action points at fw.HomePage, but every function in the page script that
			// submits MainForm sets document.MainForm.action first.
			out.write("<FORM  name=\"MainForm\" method=post action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
			// Here User.context sits inside an HTML attribute, so it goes through toDisplay rather
			// than toScriptString.
			out.print(JSPConduit.toDisplay(c.var("User.context")));
			out.write("\" >\n    ");
			out.write("<div class=\"margintop3\"> ");
			out.write("</div>\n    ");
			out.write("<div class=\"mediumtext\">");
			out.write("<nobr>");
			out.print(c.string("String.Name"));
			out.write(": \n\t");
			// MAXLENGTH limits the rule name to 35 characters in the browser; ok() trims it and
			// checks it with validProfileName before submitting.
			out.write("<input type=\"text\" tabindex = \"javascript:getNextTabIndex();\" name=\"RuleDescription\" SIZE=40 MAXLENGTH=35 onKeyPress='return spaceCheck(this, event);'  onChange=\"javascript:setChanged();\"  VALUE=\"");
			out.print(JSPConduit.toDisplay(c.var("RuleDesc")));
			out.write("\">\n\t");
			out.write("</nobr>\n    ");
			out.write("<div class=\"mediumtext\">\n    ");
			out.write("<nobr>\n    \t");
 // A RuleEnable of "1" draws the checkbox pre-checked. Both arms give it the value 1, and because
 // browsers submit an unchecked checkbox not at all, the server sees RuleEnabled only when the box
 // is ticked. If c.var returned null here, the equals call would throw and the inner catch would
 // end the page with its message.
 if (c.var("RuleEnable").equals("1")) { 
			out.write("\n    \t\t");
			out.write("<input type=\"checkbox\"  tabindex = \"javascript:getNextTabIndex();\" name=\"RuleEnabled\" VALUE=\"1\" CHECKED onClick=\"javascript:setChanged();\">");
			out.print(c.string("String.EnableRule"));
			out.write("</div>\n    \t");
 } else {
			out.write("\n    \t\t");
			out.write("<input type=\"checkbox\"  tabindex = \"javascript:getNextTabIndex();\" name=\"RuleEnabled\" VALUE=\"1\" onClick=\"javascript:setChanged();\">");
			out.print(c.string("String.EnableRule"));
			out.write("</div>\n\t\t");
 } 
			out.write("\n\t");
			out.write("</nobr>\n\t");
			out.write("</div>\n    ");
			out.write("<div class=\"margintop3\">");
			out.write("</div>\n    ");
			out.write("<div class=\"margintop3\">");
			out.write("</div>\n    ");
			out.write("<div class=\"margintop3\">");
			out.write("</div>\n    ");
			out.write("</div>\n");
			// CurrentTabIndex and PreviousDot start at 0. ReturnState echoes the server's
			// RETURNSTATE so that doOnLoad can reopen a section, and FormChanged starts as false.
			out.write("<INPUT TYPE = HIDDEN name=\"CurrentTabIndex\" value=\"0\">\t\t\t  \n");
			out.write("<INPUT TYPE=HIDDEN name=\"PreviousDot\" value=\"0\">\n");
			out.write("<INPUT TYPE=HIDDEN name=\"ReturnState\" value=\"");
			out.print(JSPConduit.toDisplay(c.var("RETURNSTATE")));
			out.write("\">   \n\n");
			out.write("<INPUT TYPE=HIDDEN name=\"FormChanged\" value=\"false\">\n\n");
			out.write("<!-- VARIABLES FOR USER CONDITION -->\n\n");
			out.write("<INPUT TYPE=HIDDEN name=\"SubjNameEnabled\" value=\"0\">\n");
			out.write("<INPUT TYPE=HIDDEN name=\"SubjectName\" value=\"0\">\n");
			out.write("<INPUT TYPE=HIDDEN name=\"AltNameEnabled\" value=\"\">\n");
			out.write("<INPUT TYPE=HIDDEN name=\"typelist\" value=\"\">\n");
			out.write("<INPUT TYPE=HIDDEN name=\"emaildns\" value=\"\">\n\n");
			// tempUserstore receives the object-selector result in addOSUser and is the field
			// whose emptiness AddUser checks before submitting.
			out.write("<INPUT TYPE=HIDDEN name=\"tempUserstore\" value=\"\">\n\n");
			// checkedUserIndex starts at -1 and is set to a row index by editUser and deleteUser
			// before they submit or open a popup.
			out.write("<INPUT TYPE=hidden name=\"checkedUserIndex\" value=\"-1\">\n\n");
			out.write("<INPUT TYPE=hidden name=\"EditUser\" value=\"\">\n\n\n");
			// profileName is the one field shared by all the save-profile and profile-select
			// functions; the last one to run decides what is sent.
			out.write("<INPUT TYPE=HIDDEN name=\"profileName\" value=\"\">\n\n\n");
			out.write("<!-- END OF VARIABLES FOR USER -->\n\n");
			out.write("<!-- USER HEADING TABLE AND USER TABLE -->\n");
			out.write("<a name=\"UserTab\"  tabindex = \"javascript:getNextTabIndex();\" >");
			out.write("</a>\n\t\t\t");
			out.write("<table width = \"85%\" border=\"0\" cellspacing=\"0\">\n\t\t\t    ");
			out.write("<tr>\n\t\t\t    ");
			out.write("<td width=\"96%\" bgcolor=\"#6b8899\" class=\"head4\">");
			out.write("<font color=\"#FFFFFF\">");
			out.write("<nobr>");
			out.print(c.string("String.DefineUser"));
			out.write("</nobr>");
			out.write("</font>");
			out.write("</td>\n\t\t\t    ");
			out.write("<td width=\"4%\" bgcolor=\"#6b8899\" class=\"head4\"> \n\t\t\t    ");
			out.write("<nobr>\n\t\t\t    ");
			out.write("<div align=\"right\">\n                    ");
			out.write("<a  href=\"javascript:ExpandOrCollapseUser();\" onkeypress=\"if(event.keyCode == 32) ExpandOrCollapseUser();\" tabindex = \"javascript:getNextTabIndex();\" border =\"0\">\n                    ");
			out.write("<IMG src=\"");
			out.print(c.getModulesUrl());
			out.write("/vpn/images/expand.gif\" alt=\"");
			out.print(JSPConduit.toDisplay(c.string("CommonValues.Expand")));
			out.write("\" id=imageUserExpandCollapse width=\"20\" height=\"20\" border =\"0\">\n\t\t\t\t    ");
			out.write("</a>\n                ");
			out.write("</div>\n                ");
			out.write("</nobr>\n                ");
			out.write("</td>\n                ");
			out.write("</tr>\n            ");
			out.write("</table>\n\n\t\t\t");
			out.write("<BR>\n\n\t\t\t");
			out.write("<TABLE id=\"UserDescriptionTable\" width=\"85%\">\n\t\t\t");
			out.write("<!--\n\t\t\t");
			out.write("<tr>");
			out.write("<td colspan=\"2\">");
			out.write("<a href=\"#\" tabindex = \"javascript:getNextTabIndex();\" onClick=\"javascript:showUserHelp();return false;\">");
			out.write("<IMG    id=UserHelpImage src=\"");
			out.print(c.getModulesUrl());
			out.write("/dev/images/help_16.gif\" alt=\"");
			out.print(c.string("Button.Help.alt"));
			out.write("\" align=\"right\" height=\"16\" width=\"16\" border=\"0\">");
			out.write("</a>");
			out.write("</td>");
			out.write("</tr>\n\t\t\t-->\n \n\t\t\t");
			out.write("<TR id=\"UserProfRow\">\n\t\t\t    ");
			out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n\t\t\t        ");
			out.write("<nobr>\n\t\t\t        ");
			out.print(c.string("String.Profile"));
			out.write("\n\t\t\t        ");
			out.write("</nobr>\n\t\t\t    ");
			out.write("</TD>\n\t\t\t    ");
			out.write("<TD WIDTH = \"80%\">\n\t\t\t    ");
			out.write("<SELECT NAME=\"UserProfileList\"  tabindex = \"javascript:getNextTabIndex();\" SIZE=1 onChange=\"javascript:userProfileSelected()\">\n                    ");

                        // The profile list starts with a placeholder option valued "0" in both
                        // branches. It reads None when UserProfilesCount is "0" and Select
                        // Profiles otherwise, and the select function treats "0" as no choice.
                        if(c.var("UserProfilesCount").equals("0"))
                        { 
			out.write(" \n                        ");
			out.write("<OPTION VALUE=\"0\" SELECTED> ");
			out.print(c.string("String.None"));
			out.write("\n                    ");
		
                        } else
                        {
			out.write("\n                        ");
			out.write("<OPTION VALUE=\"0\" SELECTED> ");
			out.print(c.string("String.SelectProfiles"));
			out.write("\n                    ");

                        }
                        // Conduit key i is the loop counter for this list. Every list loop on the
                        // page resets it to "0" first, because the previous loop leaves it at its
                        // final count. The loop continues while c.lt(i, UserProfilesCount) holds
                        // and moves on with c.inc.
                        c.set("i", "0");
                        while(c.lt(c.var("i"), c.var("UserProfilesCount")))
                        {
			out.write("\n                        ");
			out.write("<OPTION VALUE=\"");
			// Entry keys are built as prefix plus counter, so with i at "2" this reads
			// UserProfileNames.2. The same value is written as both the option value and its text,
			// so a selection submits the profile name itself.
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("UserProfileNames.").append(c.var("i")).toString())));
			out.write("\">");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("UserProfileNames.").append(c.var("i")).toString())));
			out.write("\n                      ");

                        c.inc("i");
                        }
			out.write("\n                ");
			out.write("</SELECT>\t\n\n\t\t\t    ");
			out.write("</TD>\n\t\t\t");
			out.write("</TR>\n\n\t\t\t");
			out.write("<TR id=\"UserDescRow\">\n\t\t\t");
			out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n\t\t\t    ");
			out.print(c.string("String.Description"));
			out.write("\n\t\t\t");
			out.write("</TD>\n\t\t\t    ");
			out.write("<TD WIDTH = \"80%\">\n\t\t\t    ");
			out.write("<INPUT TYPE=text NAME=\"UserDesc\" SIZE=40 VALUE=\"");
			out.print(JSPConduit.toDisplay(c.var("userDesc")));
			out.write("\">\n\t\t\t");
			out.write("</TD>\n\t\t\t");
			out.write("</TR>\n\n\t\t\t");
			out.write("<TR id=\"UserAppliesToRow\" class=\"mediumtext\">\n\t\t\t\t");
			out.write("<TD WIDTH = \"15%\">\n\t\t\t\t");
			out.write("<nobr>\n\t\t\t\t\t");
			out.print(c.string("String.RuleAppliesTo"));
			out.write("\n\t\t\t\t");
			out.write("</nobr>\n\t\t\t\t");
			out.write("</TD>\n\t\t\t    ");
			out.write("<TD WIDTH = \"85%\">\n\t\t\t\t");
			out.write("<nobr>\n\t\t\t\t\t");

                        // A userApplies of "1" pre-checks the all-users radio; any other value
                        // checks the user-list radio, which the script reaches as usertype[1].
                        if(c.var("userApplies").equals("1"))
                        {
			out.write("\n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"radio\"  tabindex = \"javascript:getNextTabIndex();\" NAME=\"usertype\" VALUE=\"1\" CHECKED  onClick=\"javascript:userTypeSelected();\" > ");
			out.print(c.string("String.AllUsers"));
			out.write(" \n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"radio\"  tabindex = \"javascript:getNextTabIndex();\" NAME=\"usertype\" VALUE=\"2\"  onClick=\"javascript:userTypeSelected();\"> ");
			out.print(c.string("String.UserList"));
			out.write("\n\t\t\t\t\t\t");
			out.write("<BR>\n\t\t\t\t\t");

                        } else
                        {
			out.write("\n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"radio\"  tabindex = \"javascript:getNextTabIndex();\" NAME=\"usertype\" VALUE=\"1\"  onClick=\"javascript:userTypeSelected();\"> ");
			out.print(c.string("String.AllUsers"));
			out.write("  \n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"radio\"  tabindex = \"javascript:getNextTabIndex();\" NAME=\"usertype\" VALUE=\"2\" CHECKED  onClick=\"javascript:userTypeSelected();\"> ");
			out.print(c.string("String.UserList"));
			out.write("\n\t\t\t\t\t\t");
			out.write("<BR>\n\t\t\t\t\t");

                        }
			out.write("\n\t\t\t\t");
			out.write("</nobr>\n\t\t\t\t");
			out.write("</TD>\n\t\t\t");
			out.write("</TR>\n\n\t\t\t");
			out.write("<TR id=\"UserTableRow\"> \n\t\t\t");
			out.write("</TR>\n\n\t\t\t");
			out.write("</TABLE>\n\n\t\t\t\t");
			out.write("<TABLE id = \"UserTable\" width=\"80%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t\t");
			out.write("<TR id=\"UserInnerTableRow_1\">\n\t\t\t\t\t\t");
			out.write("<TD  colspan=\"3\" class=\"mediumtext\" tabindex = \"javascript:getNextTabIndex();\" >\n                            ");
			out.write("<div align=\"right\">\n\t\t\t\t\t\t\t\t");

                                // These OS.* conduit entries are set immediately before the
                                // object-selector include below. OS.Control names the
                                // tempUserstore hidden field and OS.CallBack names the addOSUser
                                // script function, both on this page, together with browse mode,
                                // single selection, a type filter and [root] as the starting
                                // context.
                                c.set("OS.Control", "tempUserstore");
                                c.set("OS.Mode", "Browse");
                                c.set("OS.AltText", c.string("Button.Add.alt"));
                                c.set("OS.CallBack", "addOSUser");
                                c.set("OS.IconName", c.plus("dev/images/", c.string("Button.Add.image")));
                                c.set("OS.MultiSelect", "false");
                                c.set("OS.TypeFilter", "User,Group,Organization,Organizational Unit");
                                c.set("OS.InitialContext", "[root]");
			out.write("\n\t\t\t\t\t\t\t\t");
			// This include also flushes first; its output lands inside the right-aligned cell of
			// the first user-table row, just before the certificate-user button.
			org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
			out.write(" \n        ");
			// An image input would submit MainForm when clicked; its onClick returns false after
			// AddCertificateUserPopUp, so only the popup opens.
			out.write("<INPUT type=image name=\"AddCert\" alt=\"");
			out.print(c.string("CommonValues.AddCertificateUser"));
			out.write("\" src=\"");
			out.print(c.getModulesUrl());
			out.write("/vpn/images/");
			out.print(c.string("User.lang"));
			out.write("/btnaddcertificateuser_");
			out.print(c.string("User.lang"));
			out.write(".gif\"  border=\"0\" align=\"absmiddle\" onClick=\"javascript:AddCertificateUserPopUp();return false\">\n\t\t\t\t\t\t\t\t");
			out.write("</a> ");
			out.write("</nobr>\n\t\t\t\t\t\t\t");
			out.write("</div> \n\t\t\t\t\t\t");
			out.write("</TD>\n\t\t\t\t\t");
			out.write("</TR>\n\n\t\t\t\t\t");
			out.write("<TR id=\"UserInnerTableRow_2\"> \n\t\t\t\t\t\t");
			out.write("<TD colspan=\"3\" class=\"head4margin4\">");
			out.write("<nobr>");
			out.print(c.string("String.TabUserList"));
			out.write("</nobr>");
			out.write("</TD>\n\t\t\t\t\t");
			out.write("</TR>\n\n\t\t\t\t\t");
			out.write("<TR id=\"UserInnerTableRow_3\"> \n\t\t\t\t\t\t");
			out.write("<TD class=\"head5tm6\" width=\"48%\">");
			out.write("<nobr>");
			out.print(c.string("String.UserName"));
			out.write("</nobr>");
			out.write("</TD>\n\t\t\t\t\t\t");
			out.write("<TD class=\"head5tm6\" width=\"57%\">");
			out.write("<nobr>");
			out.print(c.string("String.UserAltName"));
			out.write("</nobr>");
			out.write("</TD>\n\t\t\t\t\t\t");
			out.write("<TD class=\"head5tm6\" width=\"4%\">");
			out.write("</TD>\n\n\t\t\t\t\t");
			out.write("</TR>\n\t\t\t");
			out.write("</TABLE>\n\t\t\t\n\t\t\t");
			out.write("<div id=DynamicBody >");
			out.write("<layer name =DynamicBody1>\n\n\t\t\t");
			out.write("<TABLE id = \"UserTableRows\" width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\n\t\t\t\t\t");
			// User rows: counter i restarts at "0" and the row colour starts at
			// CommonValues.NonWhiteRow. With UserCount "3" and two different colour strings, the
			// rows get NonWhite, White and NonWhite.
			c.set("i", "0"); 
 			c.set("color", c.string("CommonValues.NonWhiteRow"));
                        while(c.lt(c.var("i"),c.var("UserCount"))){
			out.write("\n                        ");
			out.write("<TR bgcolor=\"");
			out.print(c.var("color"));
			out.write("\"> \n                            ");
			out.write("<TD height=\"5\" width=\"49%\" class=\"mediumtext\">");
			out.write("<NOBR>\n                            ");

                                // A CertUserFlag.N of "true" makes the user name a link to
                                // editUser(N); any other value prints the name as plain text. The
                                // alternative-name column links to editUser on every row.
                                if(c.var(new StringBuffer().append("CertUserFlag.").append(c.var("i")).toString()).equals("true"))
                                {
			out.write("\n                                ");
			out.write("<a href=\"#\" tabindex = \"javascript:getNextTabIndex();\" onClick=\"javascript:editUser(");
			// The raw counter value becomes the numeric argument of editUser inside the onClick
			// attribute, so it must stay a plain number for the script to parse.
			out.print(c.var("i"));
			out.write(");return false\">\n                                    ");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("UserName.").append(c.var("i")).toString())));
			out.write("</NOBR>\n                                ");
			out.write("</a>\n                            ");

                                } else
                                {
			out.write("\n                            \t ");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("UserName.").append(c.var("i")).toString())));
			out.write("</NOBR>\n                            ");

                                }
			out.write("\n                            ");
			out.write("</TD>\n                            ");
			out.write("<TD height=\"5\" width=\"57%\" class=\"mediumtext\">\n                            \t");
			out.write("<a href=\"#\" tabindex = \"javascript:getNextTabIndex();\" onClick=\"javascript:editUser(");
			out.print(c.var("i"));
			out.write(");return false\">\n                            \t\t");
			out.write("<NOBR>");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("AltName.").append(c.var("i")).toString())));
			out.write("</NOBR>\n                            \t");
			out.write("</a>\t\n                            ");
			out.write("</TD>\n                            ");
			out.write("<TD width=\"4%\" class=\"mediumtext\" height=\"19\"> \n                                ");
			out.write("<div align=\"center\"> \n        ");
			out.write("<INPUT type=image name=\"DeleteUser\" alt=\"");
			out.print(JSPConduit.toDisplay(c.string("Button.Delete.alt")));
			out.write("\" src=\"");
			out.print(c.getModulesUrl());
			// deleteUser gets the same counter value that addressed this row's UserName and
			// AltName entries, so the submitted index matches the row on screen.
			out.write("/vpn/images/delete16.gif\"  width=\"16\" height=\"16\" border=\"0\" align=\"absmiddle\" onClick=\"javascript:deleteUser(");
			out.print(c.var("i"));
			out.write(");return false\">\n\n                               ");
			out.write("</div>\n                            ");
			out.write("</TD>\n                        ");
			out.write("</TR>\n                        ");

                        // The counter moves on before the colour flips. The colour is compared
                        // only with CommonValues.WhiteRow, so any other value, including
                        // NonWhiteRow, turns into WhiteRow next.
                        c.inc("i");
                        if(c.var("color").equals(c.string("CommonValues.WhiteRow")))
                        {
                             c.set("color", c.string("CommonValues.NonWhiteRow")) ;
                        }
                        else
                        {
                             c.set("color", c.string("CommonValues.WhiteRow"));
                        }
                        }
			out.write("\n\n\t\t\t\t");
			// Written after the loop and before the next loop resets i, so UserCounter holds the
			// number of user rows rendered, which validateUser reads.
			out.write("<INPUT TYPE=\"hidden\" name=\"UserCounter\" value=\"");
			out.print(c.var("i"));
			out.write("\">\n\t\t\t\t");
 // UserCount is compared with "0" as text; when it matches, a <No Users> row and a blank row fill
 // the table instead of data rows.
 if(c.var("UserCount").equals("0")) { 
			out.write("\n\t\t\t\t\t");
			out.write("<tr>\n\t\t\t\t\t\t");
			out.write("<td colspan=\"3\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
			out.print(c.string("String.NoUsers"));
			out.write("&gt;");
			out.write("</td>\n\t\t\t\t\t");
			out.write("</tr>\n\t\t\t\t    ");
			out.write("<tr>\n\t\t\t\t\t\t");
			out.write("<td colspan=\"3\" class=\"mediumtext\" height=\"19\" nowrap>&nbsp;");
			out.write("</td>\n\t\t\t\t\t");
			out.write("</tr>\n\n\t\t\t\t   ");
 } 
			out.write("\n\n\t\t\t\t");
			out.write("</TABLE>\n\t\t\t");
			out.write("</layer>\n\t\t\t");
			out.write("</div>\n\t\t\t");
			// Runs inline as soon as the browser parses it, after the DynamicBody div exists, and
			// turns the user rows into a scrolling area 100 pixels high and 80% wide. It relies on
			// document.all to reach the div by its id.
			out.write("<script language=\"JavaScript\">\n\t\t\t\tdocument.all.DynamicBody.style.overflow = \"auto\";\n\t\t\t\tdocument.all.DynamicBody.style.left = 0;\n\t\t\t\tdocument.all.DynamicBody.style.top = 0;\n\t\t\t\tdocument.all.DynamicBody.style.width =\"80%\";\n\t\t\t\tdocument.all.DynamicBody.style.height =100;\n\t\t\t\tdocument.all.DynamicBody.position = \"absolute\";\n\t\t\t\n\t\t\t");
			out.write("</script>\n\n\t\t\t");
			// LDAP list: a header table holding the add button and a heading row, followed by a
			// scrolling body of names, each with a delete button.
			out.write("<TABLE id = \"LDAPGroupTable\" width=\"80%\"  border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t");
			out.write("<br>\n\t\t\t");
			// TempLDAPGroupName and selectedLDAPGroupName carry the name to add and the row index
			// to remove when addLDAPGroupName or deleteLDAPGroupName submits.
			out.write("<INPUT TYPE=HIDDEN name=\"TempLDAPGroupName\"   VALUE=\"\">\n\t\t\t");
			out.write("<INPUT TYPE=HIDDEN name=\"selectedLDAPGroupName\"   VALUE=\"-1\">\n\t\t\t");
			out.write("<TR>\n\t\t\t\t");
			out.write("<TD colspan = \"2\" >\n\t\t\t\t\t");
			out.write("<div align=\"right\">\n        ");
			out.write("<INPUT type=image name=\"AddLDAPGroup\" alt=\"");
			out.print(JSPConduit.toDisplay(c.string("CommonValues.Add")));
			out.write("\" src=\"");
			// The add image path is the modules URL, then /dev/images/, then the Button.Add.image
			// string.
			out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.Add.image")).toString());
			out.write("\"  border=\"0\" onClick=\"javascript:addLDAPGroupName();return false\">\n\t\t\t\t\t");
			out.write("</div>\n\t\t\t\t");
			out.write("</TD>\n\t\t\t");
			out.write("</TR>\n\t\t\t\n\t\t\t");

                        c.set("colorHeading", c.string("CommonValues.HeadingColor"));
			out.write("\n\t\t\t");
			out.write("<TR  class=tablehead3 bgcolor=\"");
			out.print(c.var("colorHeading"));
			out.write("\"> \n\t\t\t\t");
			out.write("<TD colspan = \"2\" class=\"head4margin4\">");
			out.write("<nobr>");
			out.print(c.string("String.LDAPRemoteUserOrGroupList"));
			out.write("</nobr>");
			out.write("</TD>\n\t\t\t\t\n\t\t\t");
			out.write("</TR>\n\t\t\t\n\t\t\t");
			out.write("</TABLE>\n\t\t\t\n\t\t\t");
			out.write("<div id=DynamicBodyLDAP >\n\t\t\t");
			out.write("<TABLE id = \"LDAPGroupTableRows\" width=\"100%\"  border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\t\t\n\t\t\t\t\n\t\t\t\t\t  ");
			// The LDAP loop resets i and starts its colours at WhiteRow, the opposite of the user
			// and host lists; it runs while c.lt(i, LdapGroupNameCount) holds.
			c.set("i", "0");
                        c.set("color", c.string("CommonValues.WhiteRow") );
                        while(c.lt(c.var("i"), c.var("LdapGroupNameCount"))){
			out.write("\n\t\t\t\t\t \n\t\t\t\t\t");
			out.write("<TR bgcolor=\"");
			out.print(c.var("color"));
			out.write("\">\n\t\t\t\t\t\t");
			out.write("<TD height=\"5\" width=96%>");
			out.write("<NOBR>");
			// LdapGroupName.N is printed through toDisplay and followed by a non-breaking space.
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("LdapGroupName.").append(c.var("i")).toString())));
			out.write("&nbsp;");
			out.write("</NOBR>");
			out.write("</TD>\n\t\t\t\t\t\t");
			out.write("<TD class=\"mediumtext\" width=\"4%\" class=\"smalltext\" height=\"19\"> \n\t\t\t\t\t\t\t");
			out.write("<div align=\"center\">\n        ");
			out.write("<INPUT type=image name=\"DeleteLDAPGroup\" alt=\"");
			out.print(JSPConduit.toDisplay(c.string("Button.Delete.alt")));
			out.write("\" src=\"");
			out.print(c.getModulesUrl());
			out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:deleteLDAPGroupName(");
			out.print(c.var("i"));
			out.write(");return false\">\n\t\t\t\t\t\t\t");
			out.write("</div>\n\t\t\t\t\t\t");
			out.write("</TD>\n\t\t\t\t\t");
			out.write("</TR>\n\t\t\t\t\t     ");

                            c.inc("i");
                            if(c.var("color").equals(c.string("CommonValues.WhiteRow")))
                            {
                                 c.set("color", c.string("CommonValues.NonWhiteRow") );
                            }
                            else
                            {
                                 c.set("color", c.string("CommonValues.WhiteRow") );
                            }

                            }
			out.write("\n\t\t\t\t\t   \n\t\t\t\t");
			// LDAPUserCounter takes the final counter, which is the number of LDAP rows, and
			// validateUser uses it together with UserCounter in the user-list emptiness test.
			out.write("<INPUT TYPE=\"hidden\" name=\"LDAPUserCounter\" value=");
			out.print(c.var("i"));
			out.write(">\t\n\t\t\t\t");
			out.write("</TABLE>\n\t\t\n\t\t\t");
			out.write("</div>\n\t\t\t");
			out.write("<script language=\"JavaScript\">\n\t\t\t\tdocument.all.DynamicBodyLDAP.style.overflow = \"auto\";\n\t\t\t\tdocument.all.DynamicBodyLDAP.style.left = 0;\n\t\t\t\tdocument.all.DynamicBodyLDAP.style.top = 0;\n\t\t\t\tdocument.all.DynamicBodyLDAP.style.width =\"80%\";\n\t\t\t\tdocument.all.DynamicBodyLDAP.style.height =100;\n\t\t\t\tdocument.all.DynamicBodyLDAP.position = \"absolute\";\n\t\t\t");
			out.write("</script>\n\n\t\t\t");
			out.write("<TABLE id=\"UserSaveAsProfileTable\" width=\"80%\">\t  \n\t\t\t");
			out.write("<br>\n\t\t\t");
			out.write("<tr>\n                ");
			out.write("<td colspan=\"2\" class=\"mediumtext\" height=\"19\" nowrap >\n\n                ");
			out.write("<div align=\"center\">\n                ");
			// Save-profile button; onClick returns false, so the click itself submits nothing and
			// saveTrafficUserProfile decides whether to submit.
			out.write("<INPUT TYPE=button  tabindex = \"javascript:getNextTabIndex();\" name=\"SaveUserProfileName\"  value=\"");
			out.print(c.string("String.saveProfile"));
			out.write("\" onClick=\"saveTrafficUserProfile(); return false\">\n                ");
			out.write("</div>\n                ");
			out.write("</td>\n            ");
			out.write("</tr>\n\n\t\t\t");
			out.write("</TABLE>\n\n");
			out.write("<!-- END OF USER CONDITION..................... -->\n\n");
			out.write("<!-- VARIABLES FOR SERVER CONDITION -->\n\n");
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
			// checkedHostIndex starts at -1 and is set by editHost and deleteHost to the row the
			// user acted on.
			out.write("<INPUT TYPE=hidden name=\"checkedHostIndex\" value=\"-1\">\n");
			out.write("<INPUT TYPE=hidden name=\"EditHost\" value=\"\">\n\n");
			out.write("<!-- END OF VARIABLES FOR SERVER CONDITION -->\n\n\n");
			out.write("<!-- DEFINE SERVER DESCRIPTION HEADING TABLE AND SERVER TABLE -->\n\t\t ");
			out.write("<a name=\"ServerTab\">");
			out.write("</a>\n\t\t\t ");
			out.write("<TABLE width = \"85%\" border=\"0\" cellspacing=\"0\">\n\t\t\t   ");
			out.write("<tr>\n\t\t\t\t");
			out.write("<td width=\"96%\" bgcolor=\"#6b8899\" class=\"head4\">");
			out.write("<font color=\"#FFFFFF\">");
			out.write("<nobr>");
			out.print(c.string("String.DefineServer"));
			out.write("</nobr>");
			out.write("</font>");
			out.write("</td>\n\t\t\t    ");
			out.write("<td width=\"4%\" bgcolor=\"#6b8899\" class=\"head4\"> \n\t\t\t    ");
			out.write("<nobr>\n\t\t\t\t");
			out.write("<div align=\"right\">\n                ");
			out.write("<a href=\"javascript:ExpandOrCollapseServer();\" onkeypress=\"if(event.keyCode == 32) ExpandOrCollapseServer();\" tabindex = \"javascript:getNextTabIndex();\"  border =\"0\">\n                        ");
			out.write("<IMG  src=\"");
			out.print(c.getModulesUrl());
			out.write("/vpn/images/expand.gif\" alt=\"");
			out.print(JSPConduit.toDisplay(c.string("CommonValues.Expand")));
			out.write("\" id=imageServerExpandCollapse width=\"20\" height=\"20\" border =0>\n\t\t\t\t    ");
			out.write("</a>\n\t\t\t\t  ");
			out.write("</div>\n\t\t\t\t  ");
			out.write("</nobr>\n\t\t\t    ");
			out.write("</td>\n\t\t\t   ");
			out.write("</tr>\n\t\t\t");
			out.write("</TABLE>\n\t\t\t\n\t\t\t");
			out.write("<BR>\n\t\t\t\n\t\t\t");
			out.write("<TABLE id=\"ServerDescriptionTable\" width=\"85%\">\n\t\t\t");
			out.write("<!--\n\t\t\t");
			out.write("<tr>");
			out.write("<td colspan=\"2\">");
			out.write("<a href=\"#\"   tabindex = \"javascript:getNextTabIndex();\"  onClick=\"javascript:showServerHelp();return false;\">");
			out.write("<IMG src=\"");
			out.print(c.getModulesUrl());
			out.write("/dev/images/help_16.gif\" alt=\"");
			out.print(c.string("Button.Help.alt"));
			out.write("\" align=\"right\" height=\"16\" width=\"16\" border=\"0\">");
			out.write("</a>");
			out.write("</td>");
			out.write("</tr>\n\t\t\t-->\n\n\t\t\t");
			out.write("<TR id=\"ServerProfRow\">\n\t\t\t\t");
			out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n\t\t\t\t");
			out.write("<nobr>\n\t\t\t        ");
			out.print(c.string("String.Profile"));
			out.write("\n\t\t\t    ");
			out.write("</nobr>\n\t\t\t    ");
			out.write("</TD>\n\n\t\t\t    ");
			out.write("<TD WIDTH = \"80%\">\n\t\t\t        ");
			out.write("<SELECT NAME=\"ServerProfileList\"   tabindex = \"javascript:getNextTabIndex();\" SIZE=1 onChange=\"javascript:serverProfileSelected()\">\n                    ");

                        // The server profile list follows the user pattern: a placeholder valued
                        // "0", then ServerProfileNames.N for each i below ServerProfilesCount.
                        if(c.var("ServerProfilesCount").equals("0"))
                        { 
			out.write(" \n                        ");
			out.write("<OPTION VALUE=\"0\" SELECTED> ");
			out.print(c.string("String.None"));
			out.write("\n                    ");
		
                        } else
                        {
			out.write("\n                        ");
			out.write("<OPTION VALUE=\"0\" SELECTED> ");
			out.print(c.string("String.SelectProfiles"));
			out.write("\n                    ");

                        }
                        c.set("i", "0");
                        while(c.lt(c.var("i"), c.var("ServerProfilesCount")))
                        {
			out.write("\n                        ");
			out.write("<OPTION VALUE=\"");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("ServerProfileNames.").append(c.var("i")).toString())));
			out.write("\">");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("ServerProfileNames.").append(c.var("i")).toString())));
			out.write("\n                      ");

                        c.inc("i");
                        }
			out.write("\n                    ");
			out.write("</SELECT>\n\t\t\t\t");
			out.write("</TD>\n\t\t\t");
			out.write("</TR>\n\n\t\t\t");
			out.write("<TR id=\"ServerDescRow\">\n\t\t\t\t");
			out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n\t\t\t\t\t");
			out.print(c.string("String.Description"));
			out.write(" \n\t\t\t\t");
			out.write("</TD>\n\t\t\t    ");
			out.write("<TD WIDTH = \"80%\">\n\t\t\t      ");
			out.write("<INPUT TYPE=text NAME=\"ServerDesc\" SIZE=40 VALUE=\"");
			out.print(JSPConduit.toDisplay(c.var("ServerDesc")));
			out.write("\">\n\t\t\t\t");
			out.write("</TD>\n\t\t\t");
			out.write("</TR>\n\n\t\t\t");
			out.write("<TR id=\"UserAppliesToRow\" class=\"mediumtext\">\n\t\t\t\t");
			out.write("<TD WIDTH = \"15%\">\n\t\t\t\t");
			out.write("<nobr>\n\t\t\t\t\t");
			out.print(c.string("String.RuleAppliesTo"));
			out.write("\n\t\t\t\t");
			out.write("</nobr>\n\t\t\t\t");
			out.write("</TD>\n\t\t\t    ");
			out.write("<TD WIDTH = \"85%\">\n\t\t\t\t\t");
			out.write("<nobr>\n\t\t\t\t\t");

                        // A ServerApplies of "1" pre-checks the all-hosts radio; otherwise
                        // servertype[1], the IP list, is checked, which AddHostPopUp and
                        // validateServer test.
                        if(c.var("ServerApplies").equals("1"))
                        {
			out.write("\n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"servertype\" VALUE=\"1\" CHECKED  onClick=\"javascript:serverTypeSelected();\" > ");
			out.print(c.string("String.AllHosts"));
			out.write("\n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"servertype\" VALUE=\"2\"  onClick=\"javascript:serverTypeSelected();\" > ");
			out.print(c.string("String.UseIPList"));
			out.write("\n\t\t\t\t\t\t");
			out.write("<BR>\n\t\t\t\t\t");

                        } else
                        {
			out.write("\n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"servertype\" VALUE=\"1\"  onClick=\"javascript:serverTypeSelected();\" > ");
			out.print(c.string("String.AllHosts"));
			out.write(" \n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"radio\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"servertype\" VALUE=\"2\" CHECKED  onClick=\"javascript:serverTypeSelected();\" > ");
			out.print(c.string("String.UseIPList"));
			out.write("\n\t\t\t\t\t\t");
			out.write("<BR>\n\t\t\t\t\t");

                        }
			out.write("\n\t\t\t\t\t");
			out.write("</nobr>\n\t\t\t\t");
			out.write("</TD>\n\t\t\t");
			out.write("</TR>\n\t\t\t");
			out.write("</TABLE>\n\n\t\t\t");
			out.write("<TABLE id = \"HostTable\" width=\"80%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t");
			out.write("<TR>\n\t\t\t\t\t");
			out.write("<TD colspan=\"5\" class=\"mediumtext\" >\n\t\t\t\t\t\t");
			out.write("<div align=\"right\">\n    ");
			out.write("<INPUT type=image name=\"AddHost\" alt=\"");
			out.print(JSPConduit.toDisplay(c.string("CommonValues.AddHost")));
			out.write("\" src=\"");
			out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.Add.image")).toString());
			out.write("\" border=\"0\" onClick=\"javascript:AddHostPopUp();return false\">\n\t\t\t\t\t\t");
			out.write("</div>\n\t\t\t\t\t");
			out.write("</TD>\n\t\t\t\t");
			out.write("</TR>\n\t\t\t\t\n\t\t\t\t");
			out.write("<TR>\n\t\t\t\t\t");
			out.write("<TD colspan=\"5\" class=\"head4margin4\">");
			out.print(c.string("String.IPList"));
			out.write("</TD>\n\t\t\t\t");
			out.write("</TR>\n\n\t\t\t\t");
			out.write("<TR id=\"UserInnerTableRow_3\"> \n\t\t\t\t\t");
			out.write("<td class=\"head5tm6\" width=\"28%\">");
			out.write("<NOBR>");
			out.print(JSPConduit.toDisplay(c.string("String.Type")));
			out.write("</NOBR>");
			out.write("</td>\n    \t\t\t\t");
			out.write("<td class=\"head5tm6\" width=\"26%\">");
			out.write("<div align=\"left\">");
			out.write("<NOBR>");
			out.print(JSPConduit.toDisplay(c.string("String.StartIP")));
			out.write("</NOBR>");
			out.write("</div>");
			out.write("</td>\n    \t\t\t\t");
			out.write("<td class=\"head5tm6\" width=\"24%\">");
			out.write("<NOBR>");
			out.print(JSPConduit.toDisplay(c.string("String.EndIP")));
			out.write("</NOBR>");
			out.write("</td>\n    \t\t\t\t");
			out.write("<td class=\"head5tm6\" width=\"28%\">");
			out.write("<NOBR>");
			out.print(JSPConduit.toDisplay(c.string("String.Mask")));
			out.write("</NOBR>");
			out.write("</td>\n    \t\t\t\t");
			out.write("<td class=\"head5tm6\" width=\"4%\"> \n    \t\t\t\t\n    \t\t\t\t");
			out.write("</td>\n\t\t\t\t\t\t\n\t\t\t\t");
			out.write("</TR>\n\n\t\t\t\t");
			out.write("</TABLE>\n\n\n\t            ");
			out.write("<div id=DynamicBodyHOST >\n\n\t\t\t\t");
			out.write("<TABLE id = \"HostTableRows\" width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n                ");

                // Host rows: i restarts at "0" and the colours start at NonWhiteRow, as for the
                // user rows.
                c.set("i", "0");
                c.set("color", c.string("CommonValues.NonWhiteRow"));
			out.write("\n\n                ");
			// IPCountHidden echoes IPVectorCount. The three dummy inputs come before the per-row
			// inputs of the same names, and browsers submit fields in document order. In each
			// submitted array, row N's start, end and mask values therefore sit at position N+1,
			// after a leading "dummy".
			out.write("<input type=\"hidden\" name = \"IPCountHidden\" value =\"");
			out.print(JSPConduit.toDisplay(c.var("IPVectorCount")));
			out.write("\">\n\t\t\t\t\t\t");
			out.write("<input type=\"hidden\" name = \"StartIPHidden\" value =\"dummy\">\n\t\t\t\t\t\t");
			out.write("<input type=\"hidden\" name = \"EndIPHidden\" value =\"dummy\">\n\t\t\t\t\t\t");
			out.write("<input type=\"hidden\" name = \"MaskIPHidden\" value =\"dummy\">\n\n                ");

                while(c.lt(c.var("i"), c.var("IPVectorCount")))
                {
			out.write("\n\t\t\t\t\t");
			out.write("<TR bgcolor=\"");
			out.print(c.var("color"));
			out.write("\">\n\t\t\t\t\t\t");
			out.write("<TD class=\"mediumtext\" height=\"5\" width=\"29%\">\n\t\t\t\t\t\t\t");
			// The host type cell links to editHost(N), passing the counter that addresses this
			// row's entries.
			out.write("<a href=\"#\"   tabindex = \"javascript:getNextTabIndex();\" onClick=\"javascript:editHost(");
			out.print(c.var("i"));
			out.write(");return false\">\n\t\t\t\t\t\t\t\t");
			out.write("<NOBR>");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("HostType.").append(c.var("i")).toString())));
			out.write("</NOBR>\n\t\t\t\t\t\t\t");
			out.write("</a>\n\t\t\t\t\t\t");
			out.write("</TD>\n\n\t\t\t\t\t\t");
			// Each row carries its start, end and mask values as hidden inputs as well as visible
			// text, so they are submitted with MainForm.
			out.write("<input type=\"hidden\" name = \"StartIPHidden\" value =\"");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("IPVector.").append(c.var("i")).toString())));
			out.write("\">\n\t\t\t\t\t\t");
			out.write("<input type=\"hidden\" name = \"EndIPHidden\" value =\"");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("IPEnd.").append(c.var("i")).toString())));
			out.write("\">\n\t\t\t\t\t\t");
			out.write("<input type=\"hidden\" name = \"MaskIPHidden\" value =\"");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("IPMask.").append(c.var("i")).toString())));
			out.write("\">\n\n\t\t\t\t\t\t");
			out.write("<TD class=\"mediumtext\" height=\"5\" width=26%>");
			out.write("<NOBR>");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("IPVector.").append(c.var("i")).toString())));
			out.write("</NOBR>");
			out.write("</TD>\n\t\t\t\t\t\t");
			out.write("<TD class=\"mediumtext\" height=\"5\" width=24%>");
			out.write("<NOBR>");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("IPEnd.").append(c.var("i")).toString())));
			out.write("</NOBR>");
			out.write("</TD>\n\t\t\t\t\t\t");
			out.write("<TD class=\"mediumtext\" height=\"5\" width=28%>");
			out.write("<NOBR>");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("IPMask.").append(c.var("i")).toString())));
			out.write("</NOBR>");
			out.write("</TD>\n\t\t\t\t\t\t");
			out.write("<TD class=\"mediumtext\" width=\"4%\" class=\"smalltext\" height=\"19\"> \n\t\t\t\t\t\t");
			out.write("<div align=\"center\">\n    ");
			out.write("<INPUT type=image name=\"DeleteHost\" alt=\"");
			out.print(JSPConduit.toDisplay(c.string("Button.Delete.alt")));
			out.write("\" src=\"");
			out.print(c.getModulesUrl());
			out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:deleteHost(");
			out.print(c.var("i"));
			out.write(");return false\">\n\t\t\t\t\t\t");
			out.write("</div>\n\t\t\t\t\t\t");
			out.write("</TD>\n\n\t\t\t\t\t");
			out.write("</TR>\n\t\t\t    \t");

                    // The same advance-then-flip colour step as the user rows.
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
			out.write("\n\t\t\t\t\n\t\t\t\t ");
			// HostCounter takes the number of host rows just rendered, before the next list resets
			// i; validateServer needs it above zero when the IP list is chosen.
			out.write("<INPUT TYPE=\"hidden\" name=\"HostCounter\" value=");
			out.print(c.var("i"));
			out.write(">\n\t\t\t\t\n\t\t\t\t");
 // With IPVectorCount "0", a <No Hosts> row and a blank row are shown; otherwise a single blank
 // spacer row closes the list.
 if(c.var("IPVectorCount").equals("0")) { 
			out.write("\n\t\t\t\t\t");
			out.write("<tr>\n    \t\t\t\t\t");
			out.write("<td colspan=\"5\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
			out.print(c.string("String.NoHosts"));
			out.write("&gt;");
			out.write("</td>\n\t\t\t\t\t\t");
			out.write("</tr>\n    \t\t\t\t");
			out.write("<tr>\n\t\t\t\t\t");
			out.write("<td colspan=\"5\" class=\"mediumtext\" height=\"19\" nowrap>&nbsp;");
			out.write("</td>\n\t\t\t\t\t");
			out.write("</tr>\n\n\t\t\t\t");
 } else{
			out.write("\n\n\t\t\t\t      ");
			out.write("<tr> \n    \t\t\t\t\t\t");
			out.write("<td colspan=\"5\" class=\"mediumtext\" height=\"19\" nowrap>&nbsp;");
			out.write("</td>\n\t\t\t\t\t  ");
			out.write("</tr>\n\t\t\t\t");
 } 
			out.write("\n\t\t\t\t\n\t\t\t");
			out.write("</TABLE>\n\n\t\t\t");
			out.write("</div>\n\t\t\t");
			// The same inline scroll setup as for the user rows, here for DynamicBodyHOST.
			out.write("<script language=\"JavaScript\">\n\t\t\t\t\t\t\t\t\tdocument.all.DynamicBodyHOST.style.overflow = \"auto\";\n\n\t\t\t\t\t\t\t\t\t\tdocument.all.DynamicBodyHOST.style.left = 0;\n\t\t\t\t\t\t\t\t\t\tdocument.all.DynamicBodyHOST.style.top = 0;\n\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t\t\tdocument.all.DynamicBodyHOST.style.width =\"80%\";\n\t\t\t\t\t\t\t\t\t\t\t\tdocument.all.DynamicBodyHOST.style.height =100;\n\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t\t\t\t\t\n\t\t\t\t\t\t\t\t\t\t\t    document.all.DynamicBodyHOST.position = \"absolute\";\n\t\t\t\t\t\t\n\t\t\t");
			out.write("</script>\n\n\t\t\t");
			out.write("<TABLE id=\"HostSaveAsProfileTable\" width=\"80%\">\n\t\t\t");
			out.write("<br>\n\t\t\t");
			out.write("<tr>\n                ");
			out.write("<td colspan=\"5\" class=\"mediumtext\" height=\"19\" nowrap align=\"center\">\n                    ");
			out.write("<INPUT TYPE=button name=\"SaveHostProfileName\"  value=\"");
			out.print(c.string("String.saveProfile"));
			out.write("\" onClick=\"saveTrafficHostProfile(); return false\">\n                ");
			out.write("</td>\n            ");
			out.write("</tr>\n\t\t\t");
			out.write("</TABLE>\n\n\t\t");
			out.write("</TABLE>\n\n");
			out.write("<!-- END OF DEFINE SERVER DESCRIPTION HEADING TABLE AND SERVER TABLE -->\n\n");
			out.write("<!-- DEFINE SERVICE DESCRIPTION HEADING TABLE AND SERVICE TABLE -->\n    ");
			out.write("<a name=\"ServiceTab\">");
			out.write("</a>\t\t  \n            ");
			out.write("<TABLE width = \"85%\" border=\"0\" cellspacing=\"0\">\n                ");
			out.write("<tr>\n                ");
			out.write("<td width=\"96%\" bgcolor=\"#6b8899\" class=\"head4\">");
			out.write("<font color=\"#FFFFFF\">");
			out.write("<nobr>");
			out.print(c.string("String.ApplyServices"));
			out.write("</nobr>");
			out.write("</font>");
			out.write("</td>\n                ");
			out.write("<td width=\"4%\" bgcolor=\"#6b8899\" class=\"head4\"> \n                ");
			out.write("<nobr>\n                ");
			out.write("<div align=\"right\">\n                    ");
			out.write("<a href=\"javascript:ExpandOrCollapseService();\" onkeypress=\"if(event.keyCode == 32) ExpandOrCollapseService();\" tabindex = \"javascript:getNextTabIndex();\"  border =\"0\">\n                        ");
			out.write("<IMG src=\"");
			out.print(c.getModulesUrl());
			out.write("/vpn/images/expand.gif\" alt=\"");
			out.print(JSPConduit.toDisplay(c.string("CommonValues.Expand")));
			out.write("\" id=imageServiceExpandCollapse width=\"20\" height=\"20\" border =0>\n\t\t\t\t    ");
			out.write("</a>\n\n\t\t\t\t");
			out.write("</div>\n\t\t\t\t");
			out.write("</nobr>\n\t\t\t    ");
			out.write("</td>\n\t\t\t    ");
			out.write("</tr>\n\t\t\t");
			out.write("</TABLE>\n\n\t\t\t");
			out.write("<TABLE id=\"ServiceDescriptionTable\" width=\"85%\">\n\t\t\t");
			out.write("<tr>");
			out.write("<br>");
			out.write("</tr>\n\t\t\t");
			out.write("<!--\n\t\t\t ");
			out.write("<tr>");
			out.write("<td colspan=\"2\">");
			out.write("<a href=\"#\"   tabindex = \"javascript:getNextTabIndex();\" onClick=\"javascript:showServiceHelp();return false;\">");
			out.write("<IMG src=\"");
			out.print(c.getModulesUrl());
			out.write("/dev/images/help_16.gif\" alt=\"");
			out.print(c.string("Button.Help.alt"));
			out.write("\" align=\"right\" height=\"16\" width=\"16\" border=\"0\">");
			out.write("</a>");
			out.write("</td>");
			out.write("</tr>\n\t\t\t-->\n\n\t\t\t");
			out.write("<TR id=\"ServiceProfRow\">\n\t\t\t\t");
			out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n\t\t\t\t");
			out.write("<nobr>\n\t\t\t         ");
			out.print(c.string("String.Profile"));
			out.write("\n\t\t\t    ");
			out.write("</nobr>\n\t\t\t    ");
			out.write("</TD>\n\n\t\t\t    ");
			out.write("<TD WIDTH = \"80%\">\n\t\t\t        ");
			out.write("<SELECT NAME=\"ServiceProfileList\"   tabindex = \"javascript:getNextTabIndex();\" SIZE=1 onChange=\"javascript:serviceProfileSelected()\">\n                    ");

                        // Service profile list, with the same placeholder and loop pattern over
                        // ServiceProfileNames.N.
                        if(c.var("ServiceProfilesCount").equals("0"))
                        { 
			out.write(" \n                        ");
			out.write("<OPTION VALUE=\"0\" SELECTED> ");
			out.print(c.string("String.None"));
			out.write("\n                    ");
		
                        } else
                        {
			out.write("\n                        ");
			out.write("<OPTION VALUE=\"0\" SELECTED> ");
			out.print(c.string("String.SelectProfiles"));
			out.write("\n                    ");

                        }
                            c.set("i", "0");
                            while(c.lt(c.var("i"), c.var("ServiceProfilesCount")))
                            {
			out.write("\n                        ");
			out.write("<OPTION VALUE=\"");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("ServiceProfileNames.").append(c.var("i")).toString())));
			out.write("\">");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("ServiceProfileNames.").append(c.var("i")).toString())));
			out.write("\n                      ");

                            c.inc("i");
                            }
			out.write("\n                    ");
			out.write("</SELECT>\n\t\t\t    ");
			out.write("</TD>\n\t\t\t");
			out.write("</TR>\n\t\t\t");
			out.write("<TR id=\"ServiceDescRow\">\n\t\t\t\t");
			out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n\t\t\t\t\t");
			out.print(c.string("String.Description"));
			out.write(" \n\t\t\t\t");
			out.write("</TD>\n\t\t\t    ");
			out.write("<TD WIDTH = \"80%\">\n\t\t\t      ");
			out.write("<INPUT TYPE=text NAME=\"ServiceDesc\" SIZE=40 VALUE=\"");
			out.print(JSPConduit.toDisplay(c.var("ServiceDesc")));
			out.write("\">\n\t\t\t\t");
			out.write("</TD>\n\t\t\t");
			out.write("</TR>\n\t\t\t");
			out.write("<TR>\n\n\t\t\t");
			out.write("<TD class=\"mediumtext\">");
			out.write("<br>");
			out.write("<nobr>");
			out.print(c.string("String.RuleApply"));
			out.write(":");
			out.write("</nobr>");
			out.write("</TD>\n\t\t\t");
			out.write("</TR>\n\n\t\t\t");
			out.write("<TABLE id = \"ServiceProtocolsTable\" width = \"75%\" border=\"0\" cellpadding=\"3\" cellspacing=\"0\" >\n\t\t\t\t");
			out.write("<tr>\n    \t\t\t\t");
			out.write("<td width=\"7%\">\n\t\t\t\t\t\t");
 // ProtocolType radios are drawn in the order value 0, 2, 1, so the script's ProtocolType[1] is
 // value 2 and ProtocolType[2] is value 1, the IP-protocols choice. Each radio is checked when
 // ServiceProtocol equals its value.
 if(c.var("ServiceProtocol").equals("0")) { 
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"ProtocolType\" VALUE=\"0\" CHECKED onClick=\"javascript:IPProtocolTypeSelected()\">\n\t\t\t\t\t\t");
 } else {
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"ProtocolType\" VALUE=\"0\" onClick=\"javascript:IPProtocolTypeSelected()\">\n\t\t\t\t\t\t");
 }
			out.write("\n\t\t\t\t    ");
			out.write("</td>\n                    ");
			out.write("<td colspan=\"5\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.AnyProto"));
			out.write("</nobr> ");
			out.write("</td>\n                ");
			out.write("</tr>\n\n                ");
			out.write("<tr>\n                    ");
			out.write("<td width=\"7%\">\n                    \t");
 if(c.var("ServiceProtocol").equals("2")) { 
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"ProtocolType\" VALUE=\"2\" CHECKED onClick=\"javascript:IPProtocolTypeSelected()\">\n\t\t\t\t\t\t");
 } else {
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"ProtocolType\" VALUE=\"2\" onClick=\"javascript:IPProtocolTypeSelected()\">\n\t\t\t\t\t\t");
 }
			out.write("\n\t\t\t\t    ");
			out.write("</td>\n                    ");
			out.write("<td colspan=\"5\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.IPXProtocols"));
			out.write("</nobr> ");
			out.write("</td>\n                ");
			out.write("</tr>\n                \n\t\t\t\t");
			out.write("<tr>\n\t\t\t\t\t");
			out.write("<td width=\"7%\">\n\t\t\t\t\t\t");
 if(c.var("ServiceProtocol").equals("1")) { 
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"ProtocolType\" VALUE=\"1\" CHECKED onClick=\"javascript:IPProtocolTypeSelected()\">\n\t\t\t\t\t\t");
 } else {
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"ProtocolType\" VALUE=\"1\" onClick=\"javascript:IPProtocolTypeSelected()\">\n\t\t\t\t\t\t");
 }
			out.write("\n\t\t\t\t\t");
			out.write("</td>\n                    ");
			out.write("<td colspan=\"5\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.IPProtocols"));
			out.write("</nobr> ");
			out.write("</td>\n                ");
			out.write("</tr>\n                \n    \n                ");
			out.write("<tr> \n    \t\t\t\t");
			out.write("<td width=\"7%\" height=\"29\">&nbsp; ");
			out.write("</td>\n    \t\t\t\t");
			out.write("<td width=\"7%\" height=\"29\"> \n\t\t\t\t\t\t");
 // IPProtocol radios are drawn as values 0, 1, 6 and 17 under the AllIPProtocols, ICMP, TCP and
 // UDP labels. The script addresses them by position, so IPProtocol[2] is value 6.
 if(c.var("IpProtocol").equals("0")) { 
			out.write("\n                        \t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"IPProtocol\" VALUE=\"0\" CHECKED onClick=\"javascript:IPProtocolSelected()\">\n\t\t\t\t\t\t");
 } else {
			out.write("\n                        \t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"IPProtocol\" VALUE=\"0\" onClick=\"javascript:IPProtocolSelected()\">\n\t\t\t\t\t\t");
 }
			out.write("\n                    ");
			out.write("</td>\n                    ");
			out.write("<td colspan=\"2\" height=\"29\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.AllIPProtocols"));
			out.write("</nobr>");
			out.write("</td>\n                    ");
			out.write("<td height=\"29\" colspan=\"2\">&nbsp;");
			out.write("</td>\n                ");
			out.write("</tr>\n                \n\n                ");
			out.write("<tr>\n                    ");
			out.write("<td width=\"7%\" height=\"29\">&nbsp; ");
			out.write("</td>\n    \t\t\t\t");
			out.write("<td width=\"7%\" height=\"29\"> \n                        ");
 if(c.var("IpProtocol").equals("1")) { 
			out.write("\n                        \t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"IPProtocol\" VALUE=\"1\" CHECKED onClick=\"javascript:IPProtocolSelected()\">\n                        ");
 } else {
			out.write("\n                        \t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"IPProtocol\" VALUE=\"1\" onClick=\"javascript:IPProtocolSelected()\">\n                        ");
 }
			out.write("\n                    ");
			out.write("</td>\n                    ");
			out.write("<td colspan=\"2\" height=\"29\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.ICMP"));
			out.write("</nobr> ");
			out.write("</td>\n                    ");
			out.write("<td height=\"29\" colspan=\"2\">&nbsp;");
			out.write("</td>\n                ");
			out.write("</tr>\n                \n                \n                ");
			out.write("<tr>\n                    ");
			out.write("<td width=\"7%\" height=\"29\">&nbsp; ");
			out.write("</td>\n    \t\t\t\t");
			out.write("<td width=\"7%\" height=\"29\">\n                        ");
 if(c.var("IpProtocol").equals("6")) { 
			out.write("\n                        \t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"IPProtocol\" VALUE=\"6\" CHECKED onClick=\"javascript:IPProtocolSelected()\">\n                        ");
 } else {
			out.write("\n                        \t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"IPProtocol\" VALUE=\"6\" onClick=\"javascript:IPProtocolSelected()\">\n                        ");
 }
			out.write("\n                     ");
			out.write("</td>\n                     ");
			out.write("<td colspan=\"2\" height=\"29\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.TCP"));
			out.write("</nobr> ");
			out.write("</td>\n                     ");
			out.write("<td height=\"29\" colspan=\"2\">&nbsp;");
			out.write("</td>   \n                ");
			out.write("</tr>\n\n                ");
			out.write("<tr>\n                    ");
			out.write("<td width=\"7%\" height=\"29\">&nbsp; ");
			out.write("</td>\n    \t\t\t\t");
			out.write("<td width=\"7%\" height=\"29\">\n                        ");
 if(c.var("IpProtocol").equals("17")) { 
			out.write("\n                        \t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"IPProtocol\" VALUE=\"17\" CHECKED onClick=\"javascript:IPProtocolSelected()\">\n                        ");
 } else {
			out.write("\n                        \t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"IPProtocol\" VALUE=\"17\" onClick=\"javascript:IPProtocolSelected()\">\n                        ");
 }
			out.write("\n                    ");
			out.write("</td>\n                    ");
			out.write("<td colspan=\"2\" height=\"29\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.UDP"));
			out.write("</nobr> ");
			out.write("</td>\n                    ");
			out.write("<td height=\"29\" colspan=\"2\">&nbsp;");
			out.write("</td> \n                 ");
			out.write("</tr>\n\n                 ");
			out.write("<tr>\n    \t\t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\n    \t\t\t\t");
			out.write("<td colspan=\"5\" class=\"smalltext2d\">");
			out.write("<nobr>");
			out.print(c.string("String.MessagePort"));
			out.write("</nobr>");
			out.write("</td>\n\t\t\t\t");
			out.write("</tr>\n\n\t\t\t\t");
			out.write("<tr>\n    \t\t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\n    \t\t\t\t");
			out.write("<td id=\"SourcePortCol1\" colspan=\"3\" class=\"smalltext\">");
			out.write("<b>");
			out.write("<nobr>");
			out.print(c.string("String.SPort"));
			out.write("</nobr>");
			out.write("</b>");
			out.write("</td>\n    \t\t\t\t");
			out.write("<td colspan=\"2\" class=\"smalltext\">");
			out.write("<b>");
			out.write("<nobr>");
			out.print(c.string("String.DPort"));
			out.write("</nobr>");
			out.write("</b>");
			out.write("</td>\n\t\t\t\t");
			out.write("</tr>\n\n                ");
			out.write("<tr>\n                    ");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\n    \t\t\t\t");
			out.write("<td   id=\"SourcePortCol2\" width=\"7%\"> \n\t\t\t\t\t\t");
 // SourcePort and DestPort each have three radios: -1 for any port, -2 for any dynamic port and 3
 // for a specified port. In the script, index 2 is the specified-port radio.
 if(c.var("SourcePort").equals("-1")) { 
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourcePort\" VALUE=\"-1\" CHECKED onClick=\"javascript:PortSelected()\">\n\t\t\t\t\t\t");
 } else {
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourcePort\" VALUE=\"-1\" onClick=\"javascript:PortSelected()\">\n\t\t\t\t\t\t");
 }
			out.write("\n\t\t\t\t\t");
			out.write("</td>\n\t\t\t\t\t");
			out.write("<td  id=\"SourcePortCol3\"  colspan=\"2\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.AnyPort"));
			out.write("</nobr>");
			out.write("</td>\n\t\t\t\t\t");
			out.write("<td width=\"5%\">\n\t\t\t\t\t\t");
 if(c.var("DestPort").equals("-1")) { 
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"DestPort\" VALUE=\"-1\" CHECKED onClick=\"javascript:PortSelected()\">\n\t\t\t\t\t\t");
 } else {
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"DestPort\" VALUE=\"-1\" onClick=\"javascript:PortSelected()\">\n\t\t\t\t\t\t");
 }
			out.write("\n\t\t\t\t\t");
			out.write("</td>\n                    ");
			out.write("<td width=\"58%\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.AnyPort"));
			out.write("</nobr> ");
			out.write("</td>\n                 ");
			out.write("</tr>\n                 \n                 \n                 ");
			out.write("<tr id = \"SourceDynamicPortRow\">\n                    ");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\n    \t\t\t \t");
			out.write("<td width=\"7%\">\n\t\t\t\t \t\t");
 // The -2 radios for both source and destination sit in SourceDynamicPortRow, which ExpandService
 // hides.
 if(c.var("SourcePort").equals("-2")) { 
			out.write("\n\t\t\t\t \t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourcePort\" VALUE=\"-2\" CHECKED onClick=\"javascript:PortSelected()\">\n\t\t\t\t \t\t");
 } else {
			out.write("\n\t\t\t\t \t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourcePort\" VALUE=\"-2\" onClick=\"javascript:PortSelected()\">\n\t\t\t\t \t\t");
 }
			out.write("\n\t\t\t\t \t");
			out.write("</td>\n                    ");
			out.write("<td colspan=\"2\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.AnyDynPort"));
			out.write("</nobr>");
			out.write("</td>\n                    ");
			out.write("<td width=\"5%\">\n\t\t\t\t \t\t");
 if(c.var("DestPort").equals("-2")) { 
			out.write("\n\t\t\t\t \t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"DestPort\" VALUE=\"-2\" CHECKED onClick=\"javascript:PortSelected()\">\n\t\t\t\t \t\t");
 } else {
			out.write("\n\t\t\t\t \t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"DestPort\" VALUE=\"-2\" onClick=\"javascript:PortSelected()\">\n\t\t\t\t \t\t");
 }
			out.write("\n\t\t\t        ");
			out.write("</td>\n                    ");
			out.write("<td width=\"58%\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.AnyDynPort"));
			out.write("</nobr>");
			out.write("</td>\n                 ");
			out.write("</tr>\n\n                 ");
			out.write("<tr>\n                    ");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\n    \t\t\t\t");
			out.write("<td   id=\"SourcePortCol4\" width=\"7%\">\n\t\t\t\t\t\t");
 // The specify radio is checked whenever SourcePort is neither "-1" nor "-2". Only in that case is
 // sourcePortNo set from SourcePort, so the text box below shows the stored port number.
 if(c.var("SourcePort").equals("-1") || c.var("SourcePort").equals("-2")) { 
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourcePort\" VALUE=\"3\" onClick=\"javascript:PortSelected()\">\n\t\t\t\t\t\t");
 } else {
                            c.set("sourcePortNo", c.var("SourcePort"));
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourcePort\" VALUE=\"3\" CHECKED onClick=\"javascript:PortSelected()\">\n\t\t\t\t\t\t");
 }
			out.write("\n\t\t\t\t\t");
			out.write("</td>\n\t\t\t\t\t");
			out.write("<td   id=\"SourcePortCol5\" colspan=\"2\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.SpecifyPort"));
			out.write("\n\t\t\t\t\t\t");
			// SourcePortNo accepts up to five characters, limited to digits by allowedChar, and
			// takes its value from sourcePortNo.
			out.write("<INPUT TYPE=TEXT   tabindex = \"javascript:getNextTabIndex();\" NAME=\"SourcePortNo\" MAXLENGTH = 5 SIZE=5 DEFAULTVALUE=\"\" onKeyPress='return allowedChar(this, event);' onChange=\"javascript:setChanged();\" VALUE=\"");
			out.print(JSPConduit.toDisplay(c.var("sourcePortNo")));
			out.write("\" >\n\t\t\t\t\t\t");
			out.write("</nobr>\n\t\t\t\t\t");
			out.write("</td>\n\t\t\t\t\t");
			out.write("<td width=\"5%\">\n\t\t\t\t\t\t");
 if(c.var("DestPort").equals("-1") || c.var("DestPort").equals("-2")) { 
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"DestPort\" VALUE=\"3\" onClick=\"javascript:PortSelected()\">\n\t\t\t\t\t\t");
 } else {
                            // The destination side mirrors the source: destPortNo is set only when
                            // DestPort holds a specific value.
                            c.set("destPortNo", c.var("DestPort"));
			out.write("\n\t\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"RADIO\"   tabindex = \"javascript:getNextTabIndex();\" NAME=\"DestPort\" VALUE=\"3\" CHECKED onClick=\"javascript:PortSelected()\">\n\t\t\t\t\t\t");
 }
			out.write("\n\t\t\t\t\t");
			out.write("</td>\n\t\t\t\t\t");
			out.write("<td width=\"58%\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.SpecifyPort"));
			out.write("\n\t\t\t\t\t\t");
			// DestPortNo accepts at most four characters, digits only through allowedChar;
			// validateService checks it with validatePort when its specify radio is on.
			out.write("<INPUT TYPE=TEXT   tabindex = \"javascript:getNextTabIndex();\" NAME=\"DestPortNo\" MAXLENGTH = 4 SIZE=5 DEFAULTVALUE=\"\" onKeyPress='return allowedChar(this, event);' onChange=\"javascript:setChanged();\" VALUE=\"");
			out.print(JSPConduit.toDisplay(c.var("destPortNo")));
			out.write("\">\n\t\t\t\t\t\t");
			out.write("</nobr>\n\t\t\t\t\t");
			out.write("</td>\n                ");
			out.write("</tr>\n            \t");
			out.write("<tr>\n                        ");
			out.write("<td colspan=\"6\" class=\"mediumtext\" height=\"19\" nowrap align=\"center\">\n                        ");
			out.write("<INPUT TYPE=button   tabindex = \"javascript:getNextTabIndex();\" name=\"SaveServiceProfileName\"  value=\"");
			out.print(c.string("String.saveProfile"));
			out.write("\" onClick=\"saveTrafficServiceProfile(); return false\">\n                        ");
			out.write("</td>\n                ");
			out.write("</tr>\n            ");
			out.write("</table>\n\n\t    ");
			out.write("</TABLE>\n\n");
			out.write("<!-- END OF DEFINE SERVICE DESCRIPTION HEADING TABLE AND SERVICE TABLE -->\n\n\n");
			out.write("<BR>\n\n\n");
			out.write("<!-- VARIABLES FOR ACTION CONDITION -->\n");
			out.write("<!--\n");
			// These two hidden inputs sit inside an HTML comment, so the browser ignores them;
			// EncryptionType and AuthenticationType are submitted from the selects in the action
			// section.
			out.write("<INPUT TYPE=HIDDEN name=\"EncryptionType\" value=\"\">\n");
			out.write("<INPUT TYPE=HIDDEN name=\"AuthenticationType\" value=\"\">\n-->\n");
			out.write("<!-- END OF VARIABLES FOR ACTION -->\n\n\n");
			out.write("<!-- DEFINE ACTION DESCRIPTION HEADING TABLE AND ACTION TABLE -->\n");
			out.write("<a name=\"ActionTab\">");
			out.write("</a>\t\t  \n\t\t\t");
			out.write("<TABLE width = \"85%\" border=\"0\" cellspacing=\"0\">\n\t\t\t    ");
			out.write("<tr>\n\t\t\t    ");
			out.write("<td width=\"96%\" bgcolor=\"#6b8899\" class=\"head4\">");
			out.write("<font color=\"#FFFFFF\">");
			out.write("<nobr>");
			out.print(c.string("String.DefineAction"));
			out.write("</nobr>");
			out.write("</font>");
			out.write("</td>\n\t\t\t    ");
			out.write("<td width=\"4%\" bgcolor=\"#6b8899\" class=\"head4\">\n\t\t\t    ");
			out.write("<nobr>\n\t\t\t    ");
			out.write("<div align=\"right\">\n                    ");
			out.write("<a href=\"javascript:ExpandOrCollapseAction();\"  onkeypress=\"if(event.keyCode == 32) ExpandOrCollapseAction();\" tabindex = \"javascript:getNextTabIndex();\"  border =\"0\">\n                        ");
			out.write("<IMG src=\"");
			out.print(c.getModulesUrl());
			out.write("/vpn/images/expand.gif\" alt=\"");
			out.print(JSPConduit.toDisplay(c.string("CommonValues.Expand")));
			out.write("\" id=imageActionExpandCollapse width=\"20\" height=\"20\" border =0>\n\t\t\t\t    ");
			out.write("</a>\n\n\t\t\t\t");
			out.write("</div>\n\t\t\t\t");
			out.write("</nobr>\n\t\t\t    ");
			out.write("</td>\n\t\t\t    ");
			out.write("</tr>\n\t\t\t");
			out.write("</TABLE>\n\n\t\t\t");
			out.write("<TABLE id=\"ActionDescriptionTable\" width=\"85%\">\n\t\t\t");
			out.write("<tr>");
			out.write("<br>");
			out.write("</tr>\n\t\t\t ");
			out.write("<!--\n\t\t\t");
			out.write("<tr>");
			out.write("<td colspan=\"2\">");
			out.write("<a href=\"#\"   tabindex = \"javascript:getNextTabIndex();\" onClick=\"javascript:showActionHelp();return false;\">");
			out.write("<IMG src=\"");
			out.print(c.getModulesUrl());
			out.write("/dev/images/help_16.gif\" alt=\"");
			out.print(c.string("Button.Help.alt"));
			out.write("\" align=\"right\" height=\"16\" width=\"16\" border=\"0\">");
			out.write("</a>");
			out.write("</td>");
			out.write("</tr>\n\t\t\t -->\n\n\t\t\t");
			out.write("<TR id=\"ActionProfRow\">\n\t\t\t      ");
			out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n\t\t\t      ");
			out.write("<nobr>\n\t\t\t         ");
			out.print(c.string("String.Profile"));
			out.write("\n\t\t\t      ");
			out.write("</nobr>\n\t\t\t      ");
			out.write("</TD>\n\n\t\t\t      ");
			out.write("<TD WIDTH = \"80%\">\n\t\t\t        ");
			out.write("<SELECT   tabindex = \"javascript:getNextTabIndex();\" NAME=\"ActionProfileList\" SIZE=1 onChange=\"javascript:actionProfileSelected()\">\n                    ");

                        if(c.var("ActionProfilesCount").equals("0"))
                        { 
			out.write("\n                        ");
			out.write("<OPTION VALUE=\"0\" SELECTED> ");
			out.print(c.string("String.None"));
			out.write("\n                    ");
		
                        } else
                        {
			out.write("\n                        ");
			out.write("<OPTION VALUE=\"0\" SELECTED> ");
			out.print(c.string("String.SelectProfiles"));
			out.write("\n                    ");

                        }
                        c.set("i", "0");
                        while(c.lt(c.var("i"), c.var("ActionProfilesCount")))
                        {
			out.write("\n                        ");
			out.write("<OPTION VALUE=\"");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("ActionProfileNames.").append(c.var("i")).toString())));
			out.write("\">");
			out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("ActionProfileNames.").append(c.var("i")).toString())));
			out.write("\n                      ");

                        c.inc("i");
                        }
			out.write("\n                    ");
			out.write("</SELECT>\n\t\t\t      ");
			out.write("</TD>\n\t\t\t");
			out.write("</TR>\n\n\t\t\t");
			out.write("<TR id=\"ActionDescRow\">\n\t\t\t\t");
			out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">\n\t\t\t\t\t");
			out.print(c.string("String.Description"));
			out.write(" \n\t\t\t\t");
			out.write("</TD>\n\t\t\t    ");
			out.write("<TD WIDTH = \"80%\">\n\t\t\t      ");
			out.write("<INPUT TYPE=text NAME=\"ActionDesc\" SIZE=40 VALUE=\"");
			out.print(JSPConduit.toDisplay(c.var("ActionDesc")));
			out.write("\">\n\t\t\t\t");
			out.write("</TD>\n\t\t\t");
			out.write("</TR>\n\n\t\t\t");
			out.write("<TR>\n\t\t\t\t");
			out.write("<TD WIDTH = \"20%\" class=\"mediumtext\">");
			out.write("<nobr> ");
			out.print(c.string("String.VpnMode"));
			out.write("</nobr>\n\t\t\t\t");
			out.write("</TD>\n                ");
			out.write("<TD WIDTH = \"80%\">\n                \n                ");
			// VpnMode is drawn disabled, so the browser leaves it out of the form submission
			// whatever option shows.
			out.write("<SELECT   tabindex = \"javascript:getNextTabIndex();\" NAME=\"VpnMode\" disabled>\n\t\t\t\t\t");
			out.write("<OPTION VALUE=\"3DES\" SELECTED> ");
			out.print(c.string("String.TunnelOption"));
			out.write("\n\t\t\t\t\t");
			out.write("<OPTION VALUE=\"3DES\"> ");
			out.print(c.string("String.TransportOption"));
			out.write("\n\t\t\t\t");
			out.write("</SELECT>\n\n                ");
			out.write("<!--\n\t\t\t\t\t");
 if(c.var("ActionMode").equals("1")){ 
			out.write("\n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"radio\" NAME=\"actionMode\" VALUE=\"1\" CHECKED onClick=\"javacsript:actionModeSelected();\"> &nbsp Tunnel\n\t\t\t\t\t\t&nbsp &nbsp ");
			out.write("<INPUT TYPE=\"radio\" NAME=\"actionMode\" VALUE=\"2\" onClick=\"javacsript:actionModeSelected();\"> Transport\n\t\t\t\t\t\t");
			out.write("<BR>\n\t\t\t\t\t");
 }else{ 
			out.write("\n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=\"radio\" NAME=\"actionMode\" VALUE=\"1\" onClick=\"javacsript:actionModeSelected();\"> &nbsp Tunnel\n\t\t\t\t\t\t&nbsp &nbsp ");
			out.write("<INPUT TYPE=\"radio\" NAME=\"actionMode\" VALUE=\"2\" CHECKED onClick=\"javacsript:actionModeSelected();\"> Transport\n\t\t\t\t\t\t");
			out.write("<BR>\n\t\t\t\t\t");
 } 
			out.write("\n\t\t\t\t-->\n\t\t\t    ");
			out.write("</TD>\n\t\t\t");
			out.write("</TR>\n\n\t\t");
			out.write("</TABLE>\n\t\t\n\t\t");
			out.write("<TABLE\t id = \"ActionModesTable\">\n\t\t\t");
			out.write("<TR>\n\n\t\t\t\t");
			out.write("<TD WIDTH = \"7%\" class=\"mediumtext\">\n\t\t\t\t\t");
 // ActionType radios are values 0, 1 and 2 in page order, under the deny, allow-unencrypted and
 // encrypt labels. Action selects which one is checked, and the script enables the key-lifetime
 // and packet-security controls only for ActionType[2].
 if(c.var("Action").equals("0")) { 
			out.write("\n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=radio   tabindex = \"javascript:getNextTabIndex();\" NAME=\"ActionType\" VALUE= \"0\" CHECKED onClick=\"javascript:actionTypeSelected();\"> \n\t\t\t\t\t");
 } else {
			out.write("\n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=radio   tabindex = \"javascript:getNextTabIndex();\" NAME=\"ActionType\" VALUE= \"0\" onClick=\"javascript:actionTypeSelected();\"> \n\t\t\t\t\t");
 }
			out.write("\n\t\t\t\t");
			out.write("</TD>\n\t\t\t    ");
			out.write("<TD colspan=\"5\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.EncryptionDeny"));
			out.write("</nobr> ");
			out.write("</td>\n\n\t\t\t");
			out.write("</TR>\n\n\t\t\t");
			out.write("<TR>\n\t\t\t    \n\t\t\t \t");
			out.write("<TD WIDTH = \"7%\" class=\"mediumtext\">\n\t\t\t \t\t");
 if(c.var("Action").equals("1")) { 
			out.write("\n\t\t\t  \t\t\t");
			out.write("<INPUT TYPE=radio   tabindex = \"javascript:getNextTabIndex();\" NAME=\"ActionType\" VALUE= \"1\" CHECKED onClick=\"javascript:actionTypeSelected();\"> \n\t\t  \t\t\t");
 } else {
			out.write("\n\t  \t\t  \t\t\t");
			out.write("<INPUT TYPE=radio   tabindex = \"javascript:getNextTabIndex();\" NAME=\"ActionType\" VALUE= \"1\" onClick=\"javascript:actionTypeSelected();\"> \n\t  \t   \t\t\t");
 }
			out.write("\n\t\t\t \t");
			out.write("</TD>\n\t\t\t \t");
			out.write("<TD colspan=\"5\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.AllowUnencrypted"));
			out.write("</nobr> ");
			out.write("</td>\n\t\t\t ");
			out.write("</TR>\n\n\t\t\t");
			out.write("<TR>\n\t\t\t\t");
			out.write("<TD WIDTH = \"7%\" class=\"mediumtext\">\n\t\t\t        ");
 if(c.var("Action").equals("2")) { 
			out.write("\n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=radio   tabindex = \"javascript:getNextTabIndex();\" NAME=\"ActionType\" VALUE= \"2\" CHECKED onClick=\"javascript:actionTypeSelected();\">\n\t\t\t\t\t");
 } else {
			out.write("\n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=radio   tabindex = \"javascript:getNextTabIndex();\" NAME=\"ActionType\" VALUE= \"2\" onClick=\"javascript:actionTypeSelected();\">\n\t\t\t\t\t");
 }
			out.write("\n\t\t\t\t");
			out.write("</TD>\n\t\t\t\t");
			out.write("<TD colspan=\"5\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.Encrypt"));
			out.write("</nobr> ");
			out.write("</td>\n\t\t\t");
			out.write("</TR>\n\n\t\t\t ");
			out.write("<tr> \n    \t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\n    \t\t\t");
			out.write("<td colspan=\"5\" class=\"smalltext2d\">");
			out.write("<nobr>");
			out.write("<b>");
			out.write("<nobr>");
			out.print(c.string("String.Encryption"));
			out.write("</nobr>");
			out.write("</b>");
			out.write("</nobr>");
			out.write("</td>\n  \t\t\t ");
			out.write("</tr>\t\t\t\n\t\t\t \t\n\t\t\t ");
			out.write("<tr> \n    \t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\t\n    \t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\t\n\t\t\t    ");
			out.write("<td colspan=\"4\" class=\"smalltext2d\">");
			out.write("<nobr>");
			out.write("<u>");
			out.write("<nobr>");
			out.print(c.string("String.KeyLifeTime"));
			out.write("</nobr>");
			out.write("</u>");
			out.write("</nobr>");
			out.write("</td>\n\t\t\t ");
			out.write("</tr>\n\n\t\t\t");
			out.write("<tr>\n    \t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\t\n    \t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\n    \t\t\t");
			out.write("<TD WIDTH = \"7%\" class=\"mediumtext\">\n    \t\t\t\t");
 // The minutes radio is pre-checked when c.gt(KeyTime, "0") holds. Both CheckLimit radios share
 // one name, so at most one can be checked, and the script tells them apart by position.
 if(c.gt(c.var("KeyTime"),"0")) { 
			out.write("\n\t            \t\t");
			out.write("<INPUT TYPE=radio   tabindex = \"javascript:getNextTabIndex();\" NAME=CheckLimit VALUE=\"1\" checked onClick=\"javascript:keyLifeTimeClicked();\"> \n\t\t\t\t\t");
 } else {
			out.write("\n\t\t\t    \t\t");
			out.write("<INPUT TYPE=radio   tabindex = \"javascript:getNextTabIndex();\" NAME=CheckLimit VALUE=\"1\" onClick=\"javascript:keyLifeTimeClicked();\">\n\t\t\t\t\t");
 }
			out.write("\n\t\t\t\t");
			out.write("</td>\t\n\t\t\t\t");
			out.write("<TD class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.KeyTime"));
			out.write("</nobr> ");
			out.write("</td>\n\t\t\t\t");
			out.write("<td  class=\"mediumtext\">\n\t\t\t\t\t");
			// TextLimitByTime holds up to three digits and shows KeyTime; enableCheckLimit fills
			// in 15 when the encrypt action is picked.
			out.write("<INPUT TYPE=text   tabindex = \"javascript:getNextTabIndex();\" NAME=TextLimitByTime  SIZE=3 MAXLENGTH = 3 onKeyPress='return allowedChar(this, event);' onChange=\"javascript:setChanged();\" VALUE=\"");
			out.print(JSPConduit.toDisplay(c.var("KeyTime")));
			out.write("\">  \n\t\t\t\t");
			out.write("</td>\n\t\t\t\t");
			out.write("<TD class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.Minutes"));
			out.write("</nobr>");
			out.write("</td> \n\t\t\t");
			out.write("</tr>\n\t\t\t");
			out.write("<tr> \n    \t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\t\n    \t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\n    \t\t\t");
			out.write("<TD WIDTH = \"7%\" class=\"mediumtext\">\n    \t\t\t\t");
 // The kilobyte radio is pre-checked from KeyData in the same way; in the browser,
 // keyLifeTimeClicked refuses it and initActionForm disables its text field.
 if(c.gt(c.var("KeyData"),"0")) { 
			out.write("\n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=radio   tabindex = \"javascript:getNextTabIndex();\" NAME=CheckLimit VALUE=\"1\" checked  onClick=\"javascript:keyLifeTimeClicked();\"> \n\t\t\t\t\t");
 } else {
			out.write("\n\t\t\t\t\t\t");
			out.write("<INPUT TYPE=radio   tabindex = \"javascript:getNextTabIndex();\" NAME=CheckLimit VALUE=\"1\"  onClick=\"javascript:keyLifeTimeClicked();\">  \n\t\t\t\t\t");
 }
			out.write("\n\t\t\t\t");
			out.write("</td>\n\t\t\t\t");
			out.write("<TD class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.KeyTransfer"));
			out.write("</nobr> ");
			out.write("</td>\n\t\t\t\t");
			out.write("<td  class=\"mediumtext\">\n\t\t\t\t\t");
			out.write("<INPUT TYPE=text   tabindex = \"javascript:getNextTabIndex();\" NAME=TextLimitByData  SIZE=3 MAXLENGTH = 3 onKeyPress='return allowedChar(this, event);'  onChange=\"javascript:setChanged();\" VALUE=\"");
			out.print(JSPConduit.toDisplay(c.var("KeyData")));
			out.write("\">     \n\t\t\t\t");
			out.write("</td>\n\t\t\t\t");
			out.write("<TD class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.KiloBytes"));
			out.write("</nobr>");
			out.write("</td>\n\n\t\t\t");
			out.write("</tr>\n\n\t\t\t");
			out.write("<tr>\n    \t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\t\n    \t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\t\n\t\t\t    ");
			out.write("<td colspan=\"4\" class=\"smalltext2d\">");
			out.write("<nobr>");
			out.write("<u>");
			out.print(c.string("String.PacketSecurity"));
			out.write("</u>");
			out.write("</nobr>");
			out.write("</td>\n\t\t\t ");
			out.write("</tr>\n\t\t\t \n\t\t\t ");
			out.write("<tr> \n    \t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\t\n    \t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\t\n\t\t\t    ");
			out.write("<td colspan=\"2\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.EncryptionColon"));
			out.write("</nobr>");
			out.write("</td>\n\t\t\t    ");
			out.write("<td colspan=\"2\" class=\"smalltext2d\"> \n\t\t\t    \t");
			out.write("<SELECT NAME=\"EncryptionType\"   tabindex = \"javascript:getNextTabIndex();\"  onChange=\"javascript:setChanged()\">\n\t\t\t   \t\t\t\n\t\t\t   \t\t\t");
 // Each encryption option is marked SELECTED when Encryption equals the string in its test; if
 // none matches, the browser shows the first option, 3DES.
 if(c.var("Encryption").equals("3DES")){ 
			out.write("\n    \t\t   \t\t\t\t");
			out.write("<OPTION VALUE=\"3DES\" SELECTED> ");
			out.print(c.string("String.3DES"));
			out.write("\n    \t\t   \t\t\t");
 } else{ 
			out.write("\n\t\t   \t\t\t\t\t");
			out.write("<OPTION VALUE=\"3DES\"> ");
			out.print(c.string("String.3DES"));
			out.write("\n\t\t   \t\t\t\t");
 } 
 if(c.var("Encryption").equals("DES")){ 
			out.write("\n\t\t\t   \t\t\t\t");
			out.write("<OPTION VALUE=\"DES\" SELECTED> ");
			out.print(c.string("String.DES"));
			out.write("\n\t\t\t   \t\t\t");
 } else{ 
			out.write("\n    \t\t   \t\t\t\t");
			out.write("<OPTION VALUE=\"DES\"> ");
			out.print(c.string("String.DES"));
			out.write("\n    \t\t   \t\t\t");
 } 
 if(c.var("Encryption").equals("RC5")){ 
			out.write("\n  \t\t\t   \t\t\t\t");
			out.write("<OPTION VALUE=\"RC5\" SELECTED> ");
			out.print(c.string("String.RC5"));
			out.write("\n    \t\t   \t\t\t");
 } else{ 
			out.write("\n\t\t\t   \t\t\t\t");
			out.write("<OPTION VALUE=\"RC5\"> ");
			out.print(c.string("String.RC5"));
			out.write("\n\t\t   \t\t\t\t");
 } 
 if(c.var("Encryption").equals("NULL")){ 
			out.write("\n\t\t\t   \t\t\t\t");
			out.write("<OPTION VALUE=\"NULL\" SELECTED> ");
			out.print(c.string("String.NULL"));
			out.write("\n\t\t\t   \t\t\t");
 } else{ 
			out.write("\n    \t\t   \t\t\t\t");
			out.write("<OPTION VALUE=\"NULL\"> ");
			out.print(c.string("String.NULL"));
			out.write("\n    \t\t   \t\t\t");
 } 
			out.write("\n\n\n\t\t \t\t\t");
			out.write("</SELECT>\n\t\t\t    \n\t\t\t     ");
			out.write("</td>\n\n\t\t\t ");
			out.write("</tr>\n\n\t\t\t ");
			out.write("<tr>\n    \t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\t\n    \t\t\t");
			out.write("<td width=\"7%\">&nbsp;");
			out.write("</td>\t\n\t\t\t    ");
			out.write("<td colspan=\"2\" class=\"smalltext\">");
			out.write("<nobr>");
			out.print(c.string("String.AuthenticationColon"));
			out.write("</nobr>");
			out.write("</td>\n\t\t\t    ");
			out.write("<td colspan=\"2\" class=\"smalltext2d\"> \n\t\t\t    \t");
			out.write("<SELECT NAME=\"AuthenticationType\"    tabindex = \"javascript:getNextTabIndex();\" onChange=\"javascript:setChanged()\">\n\n\t\t\t   \t\t\t\t");
 // Authentication options follow the same pattern, each marked SELECTED when Authentication equals
 // the string in its test; with no match, the first option is shown.
 if(c.var("Authentication").equals("HMAC-MD5")){ 
			out.write("\n\t\t\t   \t\t\t\t");
			out.write("<OPTION VALUE=\"HMAC_MD5\" SELECTED> ");
			out.print(c.string("String.HMACMD5"));
			out.write("\n\t\t   \t\t\t\t");
 } else{ 
			out.write("\n\t\t\t   \t\t\t\t");
			out.write("<OPTION VALUE=\"HMAC_MD5\"> ");
			out.print(c.string("String.HMACMD5"));
			out.write("\n\t\t   \t\t\t\t");
 } 
 if(c.var("Authentication").equals("HMAC_SHA1")){ 
			out.write("\n\t\t   \t\t\t\t\t");
			out.write("<OPTION VALUE=\"HMAC_SHA1\" SELECTED> ");
			out.print(c.string("String.HMACSHA1"));
			out.write("\n\t\t   \t\t\t\t");
 } else{ 
			out.write("\n\t\t   \t\t\t\t\t");
			out.write("<OPTION VALUE=\"HMAC_SHA1\"> ");
			out.print(c.string("String.HMACSHA1"));
			out.write("\n\t\t   \t\t\t\t");
 } 
			out.write("\n\t\t   \t\t\t");
			out.write("</SELECT>\n\t\t\t    ");
			out.write("</td>\n\t\t\t    \n\t\t\t ");
			out.write("</tr>\n\n\t\t\t");
			out.write("<tr>\n                        ");
			out.write("<td colspan=\"6\" class=\"mediumtext\" height=\"19\" nowrap align=\"center\">\n                        ");
			out.write("<INPUT TYPE=button   tabindex = \"javascript:getNextTabIndex();\" name=\"SaveActionProfileName\"  value=\"");
			out.print(c.string("String.saveProfile"));
			out.write("\" onClick=\"saveTrafficActionProfile(); return false\">\n                        ");
			out.write("</td>\n            ");
			out.write("</tr>\n\t\t");
			out.write("</TABLE>\n\n\t");
			out.write("</TABLE>\n\n");
			out.write("<!-- END OF ACTION DESCRIPTION HEADING TABLE AND ACTION TABLE -->\n\n\t    ");
			out.write("<BR>\n\t\t");
			// CallingForm echoes the server value; ok() reads it to choose between submitting and
			// cancel().
			out.write("<INPUT TYPE=HIDDEN NAME=CallingForm value=\"");
			out.print(JSPConduit.toDisplay(c.var("CallingForm")));
			out.write("\">\n\t\t");
			out.write("</FORM>\n\n");
			out.write("<TABLE width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t");
			out.write("<TR>\n\t\t\t\t");
			out.write("<TD colspan=\"5\" class=\"mediumtext\">\n\t\t\t\t");
			out.write("<div align=\"right\">\n\t\t\t");
			out.write("<nobr>\n\n        ");
			// The Apply and Cancel images sit after the closing FORM tag, so clicking them submits
			// nothing by itself; their onClick handlers reach the form through document.MainForm.
			out.write("<input type=image name=\"ok\" alt=\"");
			out.print(c.string("Button.Apply.alt"));
			out.write("\" src=\"");
			out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.Apply.image")).toString());
			out.write("\" border=0 onClick=\"javascript:ok()\"> &nbsp\n\t\t");

                        // Cancel is drawn only when CallingForm is CSTask or
                        // ProfileCreationWizard; for other callers the page offers Apply alone.
                        if(c.var("CallingForm").equals("CSTask") || c.var("CallingForm").equals("ProfileCreationWizard"))
                        {
			out.write("\n            ");
			out.write("<input type=image name=\"Cancel\" alt=\"");
			out.print(c.string("Button.Cancel.alt"));
			out.write("\" src=\"");
			out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.Cancel.image")).toString());
			out.write("\" border=0 onClick=\"javascript:cancel()\">\n\t\t");
 
                        }
			out.write("\n\t\t");
			out.write("</nobr>\n\t");
			out.write("</DIV>\n");
			out.write("</TR>\n");
			out.write("</TABLE>\n\t");
			out.write("</BODY>\n");
			out.write("</HTML> ");
 			} catch (Exception e){
				e.printStackTrace(); 
				out.write("Exception occured processing JSP page");}

			// Reached after the body either finishes or has been caught above.
			out.write("\n\n\n");
		} catch (Throwable t) {
			// Reached by failures outside the inner try, such as creating the page context or
			// conduit, and by Errors, which the inner catch does not handle; out is reset to the
			// base writer first.
			out = _jspx_out;
			// Only output still in the buffer is discarded; anything already flushed, for example
			// by one of the includes, has been sent to the client.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			// handlePageException passes the failure to the page context's error handling; it is
			// skipped when the page context was never created.
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Releases the page context on every path, including after a failure, whenever the
			// factory was obtained.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}
}
