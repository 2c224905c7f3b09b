/*
 * Renders a button frame for editing a site-to-site profile, after loading two string tables. The
 * page includes scripts that block the context menu and right or middle clicks. Its Ok and Cancel
 * functions read state from the sibling TopFrame and submit a hidden form into the Content frame.
 * Ok stops if TopFrame reports unsaved changes. It goes back to the list when Modified is "false".
 * Otherwise it requires a profile name, copies that name into the hidden form, and picks the next
 * state that was fixed on the server from callingHtt. The page context is released in finally on
 * every path.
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

public class S2SButtons_jsp extends HttpJspBase {
    public S2SButtons_jsp( ) {
    }

    private static Vector includes;


    public List getIncludes() {
        return includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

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
            // Passes no error page URL, requires a session, and uses an 8192-byte buffer with
            // autoflush, which lets the outer catch clear output that has not yet been sent.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

out.write('\n');



	// All request variables, strings and paths on this page come from this per-request conduit.
	JSPConduit c = JSPConduit.getJSPConduit(request);

                // Loads both tables before any c.string call below, since the button and alert
                // texts are looked up in them.
                c.stringTable("DevResources");
                c.stringTable("VpnResources");

out.write('\n');

  
	// Exceptions raised while writing the body are printed and replaced by a plain message, so
	// they never reach the outer handler's buffer clearing.
	try {

out.write("<HTML>\n");
out.write("<HEAD>\n");
out.write("<TITLE>\nButtons Frame\n");
out.write("</TITLE>\n");
out.write("<LINK rel='stylesheet' href='");
out.print( c.getModulesUrl());
out.write("/dev/css/hf_style.css'>\n");
out.write("<SCRIPT language=\"JavaScript\" src='");
out.print( c.getPath("dev/javascripts/PageScripts.js") );
out.write("' >\n");
out.write("</SCRIPT>\n");
out.write("    ");
out.write("<script language=\"JavaScript\">\n");
out.write("    // ");
out.write("<!--\n");
// window.Event selects the event model: when it is present, mouse-up events are captured at
// document level and the handler's event argument is used; otherwise the global event object is
// used.
out.write("    if(window.Event)\n");
out.write("        document.captureEvents(Event.MOUSEUP);\n");
out.write("\n");
out.write("    function nocontextmenu()\n");
out.write("    {\n");
out.write("        event.cancelBubble = true\n");
out.write("        event.returnValue = false;\n");
out.write("        return false;\n");
out.write("    }\n");
out.write("\n");
// Treats buttons 2 and 3 as non-left clicks in both models and cancels them. A left click returns
// nothing and goes through.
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
out.write("\n");
out.write("    document.oncontextmenu = nocontextmenu;\n");
out.write("    document.onmousedown = norightclick;\n");
out.write("    // end hide -->\n");
out.write("    ");
out.write("</script>\n");
out.write("\n");
out.write("");
out.write("<SCRIPT>\n");
out.write("\n");
out.write("    function Ok() {\n");
out.write("\n");
// A FormChanged value of "true" in TopFrame's first form blocks Ok with a warning, so unsaved
// edits there are not lost by navigating away.
out.write("        if(parent.frames[\"TopFrame\"].document.forms[0].FormChanged.value == \"true\") {\n");
out.write("            alert(\"");
out.print( c.string("String.WarningFormChanged") );
out.write("\");\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("\n");
// The hidden field below is written as "false". While it stays "false", Ok behaves like Cancel and
// asks for UpdateS2SList without validating the profile name.
out.write("        if(document.forms[0].Modified.value == \"false\") {\n");
out.write("            var strURL= \"");
out.print("webacc");
out.write("\";\n");
out.write("            strURL += \"?taskId=");
out.print(JSPConduit.toScript(c.var("taskId")));
out.write("\";\n");
out.write("            strURL += \"&merge=vpn.S2SList\";\n");
out.write("            strURL += \"&error=dev.GenErr\";\n");
out.write("            strURL += \"&User.context=");
out.print(JSPConduit.toScript(c.var("User.context")));
out.write("\";\n");
out.write("            strURL += \"&nextState=UpdateS2SList\";\n");
out.write("            document.MainForm.action = strURL;\n");
out.write("            document.MainForm.target = \"Content\";\n");
out.write("            document.MainForm.submit();\n");
out.write("            return true;\n");
out.write("        }\n");
out.write("        var strURL= \"");
out.print("webacc");
out.write("\";\n");
out.write("        strURL += \"?taskId=");
out.print(JSPConduit.toScript(c.var("taskId")));
out.write("\";\n");
out.write("        strURL += \"&merge=vpn.VPNConf\";\n");
out.write("        strURL += \"&error=dev.GenErr\";\n");
out.write("        strURL += \"&User.context=");
out.print(JSPConduit.toScript(c.var("User.context")));
out.write("\";\n");
out.write("        ");
// This choice is made on the server while the script is written. callingHtt "add" produces
// confirmCreateState, and any other value produces putState.
if(c.var("callingHtt").equals("add")){
out.write("\n");
out.write("        strURL += \"&nextState=confirmCreateState\";\n");
out.write("        ");
}
else{
out.write("\n");
out.write("        strURL += \"&nextState=putState\";\n");
out.write("        ");
}
out.write("\n");
out.write("\n");
// An empty profile name in TopFrame's S2SListForm stops the submit with an alert. Only a fully
// empty string is rejected; spaces are not trimmed.
out.write("        if(parent.frames[\"TopFrame\"].document.S2SListForm.S2SProfile.value == \"\")\n");
out.write("        {\n");
out.write("            alert(\"");
out.print( c.string("String.ProfileNameNull") );
out.write("\");\n");
out.write(" //         parent.frames[\"TopFrame\"].document.S2SListForm.S2SProfile.focus();\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("\n");
// Copies the name into this frame's hidden field so it travels with the post, which targets the
// Content frame rather than this one.
out.write("        document.MainForm.S2SProfile.value = parent.frames[\"TopFrame\"].document.S2SListForm.S2SProfile.value;\n");
out.write("        document.MainForm.action = strURL;\n");
out.write("        document.MainForm.target = \"Content\";\n");
out.write("        document.MainForm.submit();\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("\n");
// Reads TopFrame's first form by position, while Ok reads S2SListForm by name; both must refer to
// the same form for the values to agree.
out.write("    function setS2SProfile() {\n");
out.write("        document.MainForm.S2SProfile.value = parent.TopFrame.document.forms[0].S2SProfile.value;\n");
out.write("    }\n");
out.write("\n");
// Always returns to the profile list with UpdateS2SList and does not check FormChanged or the
// profile name.
out.write("    function Cancel() {\n");
out.write("        var strURL= \"");
out.print("webacc");
out.write("\";\n");
out.write("        strURL += \"?taskId=");
out.print(JSPConduit.toScript(c.var("taskId")));
out.write("\";\n");
out.write("        strURL += \"&merge=vpn.S2SList\";\n");
out.write("        strURL += \"&error=dev.GenErr\";\n");
out.write("        strURL += \"&User.context=");
out.print(JSPConduit.toScript(c.var("User.context")));
out.write("\";\n");
out.write("        strURL += \"&nextState=UpdateS2SList\";\n");
out.write("        document.MainForm.action = strURL;\n");
out.write("        document.MainForm.target = \"Content\";\n");
out.write("        document.MainForm.submit();\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("\n");
out.write("");
out.write("</SCRIPT>\n");
out.write("\n");
out.write("");
out.write("</HEAD>\n");
out.write("");
out.write("<BODY\n");
out.write("    TEXT=\"#000000\"\n");
out.write("    LINK=\"#0000FF\"\n");
out.write("    VLINK=\"#0000FF\"\n");
out.write("    ALINK=\"RED\"\n");
out.write("    bgcolor=\"#FFFFFF\">\n");
out.write("\n");
out.write("");
out.write("<FORM\n");
out.write("    name=\"MainForm\"\n");
out.write("    method=post\n");
// This default action is replaced by Ok or Cancel before every scripted submit.
out.write("    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
out.print(JSPConduit.toDisplay(c.var("User.context")));
out.write("\">\n");
out.write("\n");
out.write("");
out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
out.write("    ");
out.write("<tr>\n");
out.write("    ");
out.write("<td colspan=\"3\" class=\"ruleabove\">&nbsp;\n");
out.write("        ");
out.write("<INPUT type=image name=\"Ok\"     alt=\"");
out.print( c.string("Button.OK.alt") );
out.write("\"      src=\"");
out.print( c.getModulesUrl()+"/dev/images/"+ c.string("Button.OK.image") );
// setS2SProfile runs before Ok, and the trailing return false stops the image input's own default
// action.
out.write("\"     border=\"0\" onClick=\"javascript:setS2SProfile();javascript:Ok();return false\">&nbsp;\n");
out.write("        ");
out.write("<INPUT type=image name=\"Cancel\" alt=\"");
out.print( c.string("Button.Cancel.alt") );
out.write("\"  src=\"");
out.print( c.getModulesUrl()+"/dev/images/"+ c.string("Button.Cancel.image") );
out.write("\" border=\"0\" onClick=\"javascript:Cancel();return false\">\n");
out.write("    ");
out.write("</td>\n");
out.write("    ");
out.write("</tr>\n");
out.write("    ");
out.write("<tr>\n");
out.write("    ");
out.write("<td colspan=\"3\">");
out.write("</td>\n");
out.write("    ");
out.write("</tr>\n");
out.write("");
out.write("</table>\n");
out.write("\n");
out.write("");
// Modified starts as "false" and S2SProfile starts empty; Ok reads the first, and both Ok and
// setS2SProfile fill the second.
out.write("<input type=\"hidden\" name=\"Modified\" Value=\"false\">\n");
out.write("");
out.write("<input type=\"hidden\" name=\"S2SProfile\" Value=\"\">\n");
out.write("\n");
out.write("");
out.write("</FORM>\n");
out.write("");
out.write("</BODY>\n");
out.write("");
out.write("</HTML> ");

	} catch( Exception e) {
		e.printStackTrace();
	    out.write("Exception occured processing JSP page");
 }

out.write('\n');
        } catch (Throwable t) {
            // Restores the original writer, drops any buffered partial output, and passes the
            // Throwable to the page context's handler.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Always returns the page context to the factory, whether or not an error occurred.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
