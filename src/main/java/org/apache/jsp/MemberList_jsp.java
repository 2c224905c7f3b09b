/*
 * Renders the server-list page of a VPN configuration console. All page text, request values and
 * paths come from a per-request JSPConduit, and the page builds its markup by writing strings to
 * the page writer. The head holds client-side JavaScript that points the single form, MainForm, at
 * a different webacc URL before submitting it, one function per action: add, modify, update,
 * delete and OK. The body has a context picker and an update button, then either a table with one
 * row per member server or a no-rights message, and finally an OK button. Loop counters and the
 * row colour live on the conduit as named string values, so steps that reuse them must reset them
 * first.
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
 * Page servlet whose only per-request entry point is _jspService. Every call builds its own writer
 * and conduit, so no per-request state is held in instance fields.
 */
public class MemberList_jsp extends HttpJspBase {

	private static Vector includes;

	public List getIncludes() {
		return includes;
	}

	/**
	 * Escapes a value so it can be placed inside a single- or double-quoted JavaScript string
	 * literal in the generated script. A null input yields an empty string, so a missing value
	 * becomes an empty literal instead of the text null.
	 */
	private static String jsString(String s) {
		if (s == null)
			return "";
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isLetterOrDigit(c) || c == ' ' || c == '.' || c == '_' || c == '-') {
				sb.append(c);
			} else {
				String hex = Integer.toHexString(c);
				sb.append("\\u");
				for (int j = hex.length(); j < 4; j++)
					sb.append('0');
				sb.append(hex);
			}
		}
		return sb.toString();
	}

	/**
	 * Writes the whole page for one request. Failures while the page body is rendered are caught
	 * by the inner handler, which appends a short message. Anything thrown during setup, or thrown
	 * past that handler, reaches the outer handler, which discards the buffered output and passes
	 * the error to the page context. The page context is always released at the end.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException,
			ServletException {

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
			// Requests a session-enabled page context with an 8192-character output buffer that
			// flushes on its own when full. Because output is buffered, the outer error handler
			// can still clear whatever has not been flushed yet.
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\n");

			// The conduit is tied to this request. Every later var, string, set and getPath call
			// uses this same instance, so values set further down are seen by lookups that come
			// after them.
			JSPConduit conduit = JSPConduit.getJSPConduit(request);
			// Both string-table calls come before the first conduit.string lookup below, so they
			// must stay at the top of the page.
			conduit.stringTable("DevResources");
			conduit.stringTable("VpnResources");

			out.write('\n');
			out.write('\n');

			// Page rendering is wrapped here so that an Exception raised part-way through is
			// printed to standard error and followed by a fixed message, instead of replacing the
			// page. Output written before the failure stays in the response.
			try {
				out.write("<HTML>\n");
				out.write("<head>\n");
				out.write("<title>");
				out.print(JSPConduit.toDisplay(conduit.string("Title.ServerConfiguration")));
				out.write("</title>\n");
				out.write("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n");
				out.write("<LINK rel='stylesheet' href='");
				out.print(conduit.getModulesUrl());
				out.write("/dev/css/hf_style.css'>\n");
				out.write('\n');
				out.write("<SCRIPT language=\"JavaScript\" src='");
				out.print(conduit.getPath("dev/javascripts/PageScripts.js"));
				out.write("' >\n");
				out.write("</script>\n");
				// Each include flushes the writer first, because its final argument is true. The
				// included scripts therefore appear in the head at exactly this point, and after
				// this the outer handler can no longer clear what was written before it.
				JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
				out.write('\n');
				JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSScripts_inc.jsp"), out, true);
				out.write('\n');
				out.write('\n');
				// This inline script cancels the context menu, and it makes the mouse-down handler
				// return false when the second or third button is pressed. It handles both
				// browsers that expose window.Event and those that use the global event object.
				out.write("<script language=\"JavaScript\">\n");
				out.write('\n');
				out.write("    // ");
				out.write("<!--\n");
				out.write('\n');
				out.write("    if(window.Event)\n");
				out.write("        document.captureEvents(Event.MOUSEUP);\n");
				out.write('\n');
				out.write("    function nocontextmenu()\n");
				out.write("    {\n");
				out.write("        event.cancelBubble = true;\n");
				out.write("        event.returnValue = false;\n");
				out.write("        return false;\n");
				out.write("    }\n");
				out.write('\n');
				out.write("    function norightclick(e)\n");
				out.write("    {\n");
				out.write("        if(window.Event)\n");
				out.write("        {\n");
				out.write("            if(e.which == 2 || e.which == 3)\n");
				out.write("                return false;\n");
				out.write("        }\n");
				out.write("        else\n");
				out.write("        if(event.button == 2 || event.button == 3)\n");
				out.write("        {\n");
				out.write("            event.cancelBubble = true;\n");
				out.write("            event.returnValue = false;\n");
				out.write("            return false;\n");
				out.write("        }\n");
				out.write("    }\n");
				out.write('\n');
				out.write("    document.oncontextmenu = nocontextmenu;\n");
				out.write("    document.onmousedown = norightclick;\n");
				out.write('\n');
				out.write("    // end hide -->\n");
				out.write('\n');
				out.write("    ");
				out.write("</script>\n");
				out.write('\n');
				// Each action function below replaces MainForm's action with a webacc URL before
				// submitting. The submit therefore carries the form's hidden and text fields,
				// while the URL carries the task, merge page, error page and nextState.
				out.write("<script language=\"JavaScript\">\n");
				out.write('\n');
				out.write("    function Add()\n");
				out.write("    {\n");
				out.write("        var strURL;\n");
				// taskId and User.context are passed through jsString because they are placed
				// inside a double-quoted script literal. Escaped characters such as & or / are
				// turned back into the real characters when the browser evaluates the literal.
				out
						.write("        strURL = \"webacc?taskId=");
				out.print(jsString(conduit.var("taskId")));
				out.write("&merge=vpn.BrowseServer&error=dev.GenErr&User.context=");
				out.print(jsString(conduit.var("User.context")));
				out.write("&nextState=Add\";\n");
				out.write("        document.MainForm.action = strURL;\n");
				out.write("        document.MainForm.submit();\n");
				out.write("        return true;\n");
				out.write("    }\n");
				out.write('\n');
				out.write("    function Modify(selectedServer)\n");
				out.write("    {\n");
				out.write("        document.MainForm.selectedServer.value = selectedServer;\n");
				out.write("        var strURL;\n");
				out
						.write("        strURL = \"webacc?taskId=");
				out.print(jsString(conduit.var("taskId")));
				out.write("&merge=vpn.EditMember&error=dev.GenErr&User.context=");
				out.print(jsString(conduit.var("User.context")));
				out.write("&nextState=Modify\";\n");
				out.write("        document.MainForm.action = strURL;\n");
				out.write("        document.MainForm.submit();\n");
				out.write("        return true;\n");
				out.write("    }\n");
				out.write('\n');
				// Update refuses to submit while the context text field is empty. In that case it
				// shows the localized alert, puts focus back on the field and returns false, so no
				// request is sent.
				out.write("    function Update()\n");
				out.write("    {\n");
				out.write("        if(document.MainForm.selectedContext.value == \"\") {\n");
				out.write("            alert(\"");
				out.print(conduit.string("String.ContextMissing"));
				out.write("\");\n");
				out.write("            document.MainForm.selectedContext.focus();\n");
				out.write("            return false; \n");
				out.write("        }\n");
				out.write('\n');
				out.write("        var strURL;\n");
				out
						.write("        strURL = \"webacc?taskId=");
				out.print(jsString(conduit.var("taskId")));
				out.write("&merge=vpn.MemberList&error=dev.GenErr&User.context=");
				out.print(jsString(conduit.var("User.context")));
				out.write("&nextState=UpdateServerList\";\n");
				out.write("        document.MainForm.action = strURL;\n");
				out.write("        document.MainForm.submit();\n");
				out.write("        return true;\n");
				out.write("    }\n");
				out.write('\n');
				// Delete picks nextState from serviceEnabled, the row's Enabled value passed in as
				// a quoted string. JavaScript == converts it to a number, so '0' maps to
				// deleteServer, '1' to deleteClient, '2' to deleteSite and '3' to
				// deleteSiteAndClient. Any other value leaves strURL undefined.
				out.write("    function Delete(serverName, serviceEnabled, s2smemberCount)\n");
				out.write("    {\n");
				out.write("        var strURL;\n");
				out.write("        document.MainForm.selectedServer.value = serverName;\n");
				out.write("        if(serviceEnabled == 0) {\n");
				out
						.write("            strURL = \"webacc?taskId=");
				out.print(jsString(conduit.var("taskId")));
				out.write("&merge=vpn.MemberList&error=dev.GenErr&User.context=");
				out.print(jsString(conduit.var("User.context")));
				out.write("&nextState=deleteServer\";\n");
				out.write("        }\n");
				out.write("        if(serviceEnabled == 1) {\n");
				out
						.write("            strURL = \"webacc?taskId=");
				out.print(jsString(conduit.var("taskId")));
				out.write("&merge=vpn.MemberList&error=dev.GenErr&User.context=");
				out.print(jsString(conduit.var("User.context")));
				out.write("&nextState=deleteClient\";\n");
				out.write("        }\n");
				out.write("        if(serviceEnabled == 2) {\n");
				// For the two site-based cases, a member count greater than 1 stops the delete
				// with an alert before any confirmation is asked. For example, '3' compared with 1
				// converts to 3 > 1 and blocks the delete, while '1' or an empty string lets it go
				// on.
				out.write("            if(s2smemberCount > 1) {\n");
				out.write("                alert(\"");
				out.print(conduit.string("String.AlertDelMasterWithSlave"));
				out.write("\");\n");
				out.write("                return false;\n");
				out.write("            }\n");
				out
						.write("            strURL = \"webacc?taskId=");
				out.print(jsString(conduit.var("taskId")));
				out.write("&merge=vpn.MemberList&error=dev.GenErr&User.context=");
				out.print(jsString(conduit.var("User.context")));
				out.write("&nextState=deleteSite\";\n");
				out.write("        }\n");
				out.write("        if(serviceEnabled == 3) {\n");
				out.write("            if(s2smemberCount > 1) {\n");
				out.write("                alert(\"");
				out.print(conduit.string("String.AlertDelMasterWithSlave"));
				out.write("\");\n");
				out.write("                return false;\n");
				out.write("            }\n");
				out
						.write("            strURL = \"webacc?taskId=");
				out.print(jsString(conduit.var("taskId")));
				out.write("&merge=vpn.MemberList&error=dev.GenErr&User.context=");
				out.print(jsString(conduit.var("User.context")));
				out.write("&nextState=deleteSiteAndClient\";\n");
				out.write("        }\n");
				out.write('\n');
				// The delete URL is built first, and then the user must confirm. Cancelling
				// returns false and leaves the form untouched, apart from the selectedServer value
				// that was set at the top of the function.
				out.write("        if(!confirm(\"");
				out.print(conduit.string("String.deleteVPNServer"));
				out.write("\"))\n");
				out.write("        {\n");
				out.write("            return false;\n");
				out.write("        }\n");
				out.write("        else\n");
				out.write("        {\n");
				out.write("            document.MainForm.action = strURL;\n");
				out.write("            document.MainForm.submit();\n");
				out.write("        }\n");
				out.write("        return true;\n");
				out.write("    }\n");
				out.write('\n');
				// Ok sends taskComplete and taskCancelled with no merge page, which ends the task
				// instead of showing another list page.
				out.write("    function Ok()\n");
				out.write("    {\n");
				out.write("        var strURL;\n");
				out
						.write("        strURL = \"webacc?taskId=");
				out.print(jsString(conduit.var("taskId")));
				out.write("&taskComplete=true&taskCancelled=true&User.context=");
				out.print(jsString(conduit.var("User.context")));
				out.write("\";\n");
				out.write("        document.MainForm.action = strURL;\n");
				out.write("        document.MainForm.submit();\n");
				out.write("        return true;\n");
				out.write("    }\n");
				out.write('\n');
				out.write('\n');
				// The help URL is built from the modules URL, the User.lang string and a fixed
				// page path. The window name and size come from string resources, and focus is
				// moved to the window only when window.open returned one.
				out.write("    function showHelpWindow()\n");
				out.write("    {\n");
				out.write("        var helpStr = '");
				out.print(conduit.getModulesUrl());
				out.write("/vpn/help/");
				out.print(conduit.string("User.lang"));
				out.write("/';\n");
				out.write("        helpStr += 'Server_Configuration/VPN_Server_List.htm';\n");
				out.write("        var w=window.open(helpStr, \"");
				out.print(conduit.string("Help.WindowName"));
				out
						.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
				out.print(conduit.string("Help.WindowWidth"));
				out.write("\",height=\"");
				out.print(conduit.string("Help.WindowHeight"));
				out.write("\"');\n");
				out.write("        if(w!=null)\n");
				out.write("            w.focus();\n");
				out.write("    }\n");
				out.write('\n');
				out.write("</script>\n");
				out.write("</head>\n");
				out.write('\n');
				out.write("<body\n");
				out.write("    TEXT=\"#000000\"\n");
				out.write("    LINK=\"#0000FF\"\n");
				out.write("    VLINK=\"#0000FF\"\n");
				out.write("    ALINK=\"#0000FF\"\n");
				out.write("    bgcolor=\"#FFFFFF\">\n");
				out.write('\n');
				// The form's own action points to the home page. It applies only if the form is
				// submitted without one of the script functions, because each of them replaces the
				// action first.
				out.write("<form\n");
				out.write("    name=\"MainForm\"\n");
				out.write("    method=post\n");
				out
						.write("    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
				out.print(JSPConduit.toDisplay(conduit.var("User.context")));
				out.write("\">\n");
				out.write('\n');
				out.write("<div class=\"head3b\">");
				out.write("<nobr>");
				out.write("<INPUT type=image name=\"HELP\" alt=\"");
				out.print(conduit.string("Button.Help.alt"));
				out.write("\" src=\"");
				out.print(conduit.getModulesUrl());
				out.write("/dev/images/help_16.gif\" height=\"16\" width=\"16\" align=\"right\" border=\"0\" onClick=\"javascript:showHelpWindow();return false;\">");
				out.print(JSPConduit.toDisplay(conduit.string("Title.ServerConfiguration")));
				out.write("</nobr>");
				out.write("</div>\n");
				out.write("<div class=\"smalltext2c\">");
				out.print(JSPConduit.toDisplay(conduit.string("Desc.ServerList")));
				out.write("</div>\n");
				out.write("<div class=\"margintop3\">");
				out.write("</div>\n");
				out.write('\n');
				// S2SListLength and ErrorMsg are echoed into hidden fields so that they travel
				// back with every submit that MainForm makes.
				out.write("<input type=\"hidden\" name=\"S2SListLength\" value=\"");
				out.print(JSPConduit.toDisplay(conduit.var("S2SListLength")));
				out.write("\">\n");
				out.write("<input type=\"hidden\" name=\"Error\"  value=\"");
				out.print(JSPConduit.toDisplay(conduit.var("ErrorMsg")));
				out.write("\">\n");
				// selectedServer starts empty. Modify and Delete fill it with the clicked row's
				// server name just before they submit.
				out.write("<input type=\"hidden\" name=\"selectedServer\"  value=\"\">\n");
				out.write('\n');
				out.write("    ");
				out.write("<table width=\"80%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
				out.write("        ");
				out.write("<tr>\n");
				out.write("        ");
				out.write("<td class=\"mediumtext\">\n");
				out.write("        ");
				out.write("<nobr>\n");
				out.write("            ");
				out.print(JSPConduit.toDisplay(conduit.string("String.Context")));
				out.write(" ");
				out.write("<input type=\"text\" name=\"selectedContext\" size=\"30\" maxlength=\"255\" value=\"");
				out.print(JSPConduit.toDisplay(conduit.var("selectedContext")));
				out.write("\">\n");
				out.write("            ");
				// The OS.* values are placed on the shared conduit before OS_inc.jsp is included.
				// The included page runs against this same request, so it can only see these
				// values because they are set first.
				conduit.set("OS.Control", "selectedContext");
				conduit.set("OS.Mode", "Browse");
				conduit.set("OS.MultiSelect", "false");
				conduit.set("OS.TypeFilter", "Organization,Organizational Unit");
				conduit.set("OS.InitialContext", "[root]");
				out.write('\n');
				out.write("            ");
				JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OS_inc.jsp"), out, true);
				out.write("&nbsp&nbsp\n");
				out.write("            ");
				// The subtree checkbox is pre-checked only when the stored subtreeLevel value is
				// exactly "true". Any other value leaves it unchecked. Either way, the box submits
				// the value true when it is ticked.
				if (conduit.var("subtreeLevel").equals("true")) {
					out.write("\n                ");
					out.write("<INPUT TYPE=\"checkBox\" NAME=\"subtreeLevel\" checked value=\"true\"> \n");
					out.write("            ");
				} else {
					out.write("\n                ");
					out.write("<INPUT TYPE=\"checkBox\" NAME=\"subtreeLevel\" value=\"true\"> \n");
					out.write("            ");
				}
				out.write('\n');
				out.write('\n');
				out.write("            ");
				out.print(JSPConduit.toDisplay(conduit.string("String.SubtreeLevel")));
				out.write('\n');
				out.write("        ");
				out.write("</nobr>\n");
				out.write("        ");
				out.write("</td>\n");
				out.write("        ");
				out.write("</tr>\n");
				out.write("        ");
				out.write("<tr>\n");
				out.write("        ");
				out.write("<td>\n");
				out.write("            ");
				// The image input would normally submit the form with its current action.
				// Returning false after Update() stops that, so only Update's own submit, or its
				// refusal, takes effect.
				out.write("<INPUT type=image name=\"UpdateList\" alt=\"");
				out.print(conduit.string("Button.Update.alt"));
				out.write("\" src=\"");
				out.print(conduit.getModulesUrl());
				out.write("/vpn/images/");
				out.print(conduit.string("User.lang"));
				out.write("/btnupdatelist_");
				out.print(conduit.string("User.lang"));
				out.write(".gif\" border=\"0\" onClick=\"javascript:Update();return false\">\n");
				out.write("        ");
				out.write("</td>\n");
				out.write("        ");
				out.write("</tr>\n");
				out.write("    ");
				out.write("</table>\n");
				out.write("<br>\n");
				out.write("<br>\n");
				out.write('\n');

// An ErrorMsg of exactly "Error" replaces the entire member table with the no-rights message.
// Every other value, including an empty one, shows the list.
if (!conduit.var("ErrorMsg").equals("Error")) {

// The counter i is kept on the conduit as a string value, so it is reset to "0" before the loop
// and read back each pass through conduit.var.
conduit.set("i", "0");
while (conduit.lt(conduit.var("i"), conduit.var("S2SListLength"))) {

				out.write('\n');
				out.write("        ");
				out.write("<input type=hidden name=\"S2SServerName\"  value=\"");
				// Values are looked up by name plus index. At i = 0 the key is "S2SServerName.0".
				// Every index writes another hidden input with the same name, so the form posts
				// these fields as repeated values in index order.
				out.print(JSPConduit.toDisplay(conduit.var("S2SServerName." + conduit.var("i"))));
				out.write("\">\n");
				out.write("        ");
				out.write("<input type=hidden name=\"S2SMemberCount\"  value=\"");
				out.print(JSPConduit.toDisplay(conduit.var("S2SMemberCount." + conduit.var("i"))));
				out.write("\">\n");
				out.write("        ");

// conduit.inc("i") is the only step in this loop that changes i. Without it, the loop condition
// would never change.
conduit.inc("i");

}

				out.write("\n    \n");
				out.write("    ");
				out.write("<table width=\"90%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
				out.write("      ");
				out.write("<tr>\n");
				out.write("        ");
				out.write("<td colspan=\"2\" class=\"head5tm6\" height=\"23\">\n");
				out.write("        ");
				out.write("<div>\n");
				out.write("            ");
				out.write("<div align=\"left\">");
				out.print(JSPConduit.toDisplay(conduit.string("String.VPNServerLst")));
				out.write("</div>\n");
				out.write("        ");
				out.write("</div>\n");
				out.write("        ");
				out.write("</td>\n");
				out.write("            ");
				out.write("<td class=\"head5tm6\" colspan=3 height=\"23\">\n");
				out.write('\n');
				out.write("            ");
				out.write("<div align=\"right\">\n");
				out.write("            ");
				out.write("<INPUT type=image name=\"AddServer\" alt=\"");
				out.print(JSPConduit.toDisplay(conduit.string("CommonValues.AddServer")));
				out.write("\"  src=\"");
				out.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.Add.image"));
				out
						.write("\" border=\"0\" onClick=\"javascript:Add();return false\">\n");
				out.write("            ");
				out.write("</div>\n");
				out.write('\n');
				out.write("        ");
				out.write("</td>\n");
				out.write("      ");
				out.write("</tr>\n");
				out.write("      ");
				out.write("<tr>\n");
				out.write("        ");
				out.write("<td class=\"head5tm6\" bgcolor=\"#dfddd5\" width=\"20%\">");
				out.write("<nobr>");
				out.print(JSPConduit.toDisplay(conduit.string("String.ServerNameWOColon")));
				out.write("</nobr>");
				out.write("</td>\n");
				out.write("        ");
				out.write("<td class=\"head5tm6\" bgcolor=\"#dfddd5\">");
				out.write("<nobr>");
				out.print(JSPConduit.toDisplay(conduit.string("String.IPAddressWOColon")));
				out.write("</nobr>");
				out.write("</td>\n");
				out.write("        ");
				out.write("<td class=\"head5tm6\" bgcolor=\"#dfddd5\">");
				out.write("<nobr>");
				out.print(JSPConduit.toDisplay(conduit.string("String.C2S")));
				out.write("</nobr>");
				out.write("</td>\n");
				out.write("        ");
				out.write("<td class=\"head5tm6\" bgcolor=\"#dfddd5\">");
				out.write("<nobr>");
				out.print(JSPConduit.toDisplay(conduit.string("String.S2S")));
				out.write("</nobr>");
				out.write("</td>\n");
				out.write("        ");
				out.write("<td class=\"head5tm6\" bgcolor=\"#dfddd5\"> ");
				out.write("</td>\n");
				out.write("      ");
				out.write("</tr>\n");
				out.write("    ");

// Rows are drawn only when conduit.gt on MemListLength and "0" holds. Otherwise a single
// placeholder cell is written.
if (conduit.gt(conduit.var("MemListLength"), "0")) {

				conduit.set("colorHeading", conduit.string("CommonValues.HeadingColor"));
				// i is reset to "0" because the hidden-field loop above left it at its final
				// value. Without this reset, the member loop would start past the first rows.
				conduit.set("i", "0");
				conduit.set("color", conduit.string("CommonValues.WhiteRow"));

while (conduit.lt(conduit.var("i"), conduit.var("MemListLength"))) {

				out.write("\n            ");
				out.write("<tr bgcolor=\"");
				out.print(conduit.var("color"));
				out.write("\">\n");
				out.write("            ");
				out.write("<td height=\"21\" class=\"mediumtext\">");
				out.write("<nobr>");
				// The server name appears twice with different encodings: once through jsString,
				// inside the single-quoted Modify argument, and once through toDisplay, as the
				// visible link text.
				out.write("<a href=\"#\" onClick=\"javascript:Modify('");
				out.print(jsString(conduit.var("ServerName." + conduit.var("i"))));
				out.write("');return false\">");
				out.print(JSPConduit.toDisplay(conduit.var("ServerName." + conduit.var("i"))));
				out.write("</a>");
				out.write("</nobr>");
				out.write("</td>\n");
				out.write("            ");
				out.write("<td height=\"21\" class=\"mediumtext\">");
				out.write("<nobr>");
				out.print(JSPConduit.toDisplay(conduit.var("IPAddress." + conduit.var("i"))));
				out.write("<nobr>");
				out.write("</td>\n");
				out.write("                ");

// The client-to-site column reads Enabled when the row's Enabled value is "1" or "3", and Disabled
// for every other value, including an empty one.
if (!conduit.var("Enabled." + conduit.var("i")).equals("1")
								&& !conduit.var("Enabled." + conduit.var("i")).equals("3")) {

				out.write("\n");
				out.write("                    ");
				out.write("<td height=\"21\"  class=\"mediumtext\">");
				out.write("<nobr>");
				out.print(JSPConduit.toDisplay(conduit.string("String.Disabled")));
				out.write("&nbsp;");
				out.write("</nobr>");
				out.write("</td>\n");
				out.write("                ");

} else {

				out.write("\n");
				out.write("                    ");
				out.write("<td height=\"21\"  class=\"mediumtext\">");
				out.write("<nobr>");
				out.print(JSPConduit.toDisplay(conduit.string("String.Enabled")));
				out.write("&nbsp;");
				out.write("</nobr>");
				out.write("</td>\n");
				out.write("                ");

}

// The site-to-site column reads Disabled unless Enabled is "2" or "3". When enabled, a Service
// value of "65536" or "65537" is labelled Master, and any other Service value is labelled Slave.
if (!conduit.var("Enabled." + conduit.var("i")).equals("2")
								&& !conduit.var("Enabled." + conduit.var("i")).equals("3")) {

				out.write("\n");
				out.write("                    ");
				out.write("<td height=\"21\"  class=\"mediumtext\">");
				out.write("<nobr>");
				out.print(JSPConduit.toDisplay(conduit.string("String.Disabled")));
				out.write("&nbsp;");
				out.write("</nobr>");
				out.write("</td>\n");
				out.write("                ");

} else if (!conduit.var("Service." + conduit.var("i")).equals("65536")
								&& !conduit.var("Service." + conduit.var("i")).equals("65537")) {

				out.write("\n");
				out.write("                        ");
				out.write("<td height=\"21\"  class=\"mediumtext\">");
				out.write("<nobr>");
				out.print(JSPConduit.toDisplay(conduit.string("String.Slave")));
				out.write("&nbsp;");
				out.write("</nobr>");
				out.write("</td>\n");
				out.write("                    ");

} else {

				out.write("\n");
				out.write("                        ");
				out.write("<td height=\"21\"  class=\"mediumtext\">");
				out.write("<nobr>");
				out.print(JSPConduit.toDisplay(conduit.string("String.Master")));
				out.write("&nbsp;");
				out.write("</nobr>");
				out.write("</td>\n");
				out.write("                    ");

}

				out.write('\n');
				out.write("            ");
				out.write("<td width=\"2%\" class=\"mediumtext\">\n");
				out.write("                ");
				out.write("<div align=\"left\">\n");
				out.write("                ");
				out
						.write("<INPUT type=image name=\"DeleteServer\" alt=\"");
				out.print(JSPConduit.toDisplay(conduit.string("Button.Delete.alt")));
				out.write("\" src=\"");
				out.print(conduit.getModulesUrl());
				out
						.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:Delete('");
				// The three Delete arguments are escaped separately and each is placed in its own
				// single-quoted literal. This is why the script receives Enabled and
				// S2SMemberCount as strings, not numbers.
				out.print(jsString(conduit.var("ServerName." + conduit.var("i"))));
				out.write("','");
				out.print(jsString(conduit.var("Enabled." + conduit.var("i"))));
				out.write("','");
				out.print(jsString(conduit.var("S2SMemberCount." + conduit.var("i"))));
				out.write("');return false\">\n");
				out.write("                ");
				out.write("</div>\n");
				out.write("            ");
				out.write("</td>\n");
				out.write("            ");
				out.write("</tr>\n");
				out.write("            ");

// i is advanced before the colour is toggled, and both happen after the row is finished. Each row
// is therefore drawn with the colour chosen at the end of the previous pass.
conduit.inc("i");
// Row colours alternate, starting with the WhiteRow string. Row 0 uses WhiteRow, row 1 uses
// #efeee9 and row 2 uses WhiteRow again. Any colour that does not equal WhiteRow switches back to
// WhiteRow.
if (conduit.var("color").equals(conduit.string("CommonValues.WhiteRow"))) {

	conduit.set("color", "#efeee9");

} else {

	conduit.set("color", conduit.string("CommonValues.WhiteRow"));

}

}

} else {

				// With no members, one cell spanning all five columns shows the localized message
				// between literal angle brackets, written as &lt; and &gt;.
				out.write("\n        ");
				out.write("<td height=\"21\"  class=\"mediumtext\" colspan=\"5\" >");
				out.write("<nobr>&lt;");
				out.print(JSPConduit.toDisplay(conduit.string("String.NoServersDefined")));
				out.write("&nbsp;");
				out.write("</nobr>&gt;");
				out.write("</td>\n");
				out.write("    ");

}

} else {

				// In the error branch, a separate full-width table holds only the no-rights
				// message. The header row, the Add button and the member rows are not written.
				out.write("\n    ");
				out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
				out.write("    ");
				out.write("<tr>\n");
				out.write("    ");
				out.write("<td colspan=\"3\" class=\"head5tm6\">\n");
				out.write("        ");
				out.print(JSPConduit.toDisplay(conduit.string("VPNConsts.RES_EDITMEMBER_FAILURE_NORIGHTS")));
				out.write('\n');
				out.write("    ");
				out.write("</td>\n");
				out.write("    ");
				out.write("</tr>\n");
				out.write("    ");
				out.write("</table>\n");

}

				out.write("\n");
				out.write('\n');
				// This closing tag is written on every path after the list section.
				out.write("</table>\n");
				out.write("<p>");
				out.write("<br>\n");
				out.write("</p>\n");
				out.write('\n');
				out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
				out.write("  ");
				out.write("<tr>\n");
				out.write("    ");
				out.write("<td colspan=\"3\" class=\"ruleabove\">\n");
				out.write("    ");
				// The OK button's image path joins the modules URL, /dev/images/ and the
				// Button.OK.image string. Its onClick returns false, so only Ok()'s own submit is
				// sent.
				out.write("<INPUT type=image name=\"Ok\" alt=\"");
				out.print(conduit.string("CommonValues.Ok"));
				out.write("\" src=\"");
				out
						.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.OK.image"));
				out.write("\" border=\"0\" onClick=\"javascript:Ok();return false\">\n");
				out.write("    ");
				out.write("</td>\n");
				out.write("  ");
				out.write("</tr>\n");
				out.write("  ");
				out.write("<tr>\n");
				out.write("    ");
				out.write("<td colspan=\"3\">");
				out.write("</td>\n");
				out.write("  ");
				out.write("</tr>\n");
				out.write("</table>\n");
				out.write('\n');
				out.write("</form>\n");
				out.write("</body>\n");
				out.write("</HTML> ");

			} catch (Exception e) {
				// The stack trace goes to standard error. The message that follows is appended
				// after whatever part of the page had already been written.
				e.printStackTrace();
				out.write("Exception occured processing JSP page");
			}

			// This final newline is written on both the normal and the caught-exception paths.
			out.write('\n');
		} catch (Throwable t) {
			// The writer is restored from the saved reference, and any unflushed buffer is
			// cleared, so the error page does not follow partial output. When pageContext was
			// never created, the throwable is dropped at this point.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// The page context obtained from the factory is returned on every path, including
			// after a failure. This is skipped only when the default factory itself was never
			// obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}
}
