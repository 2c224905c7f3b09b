/*
 * Renders a read-only details page for a site-to-site setup. It shows the connection type,
 * topology, update, connect and response intervals, and trusted root container, plus scripts that
 * post the user on to other states. _jspService takes a JSPConduit from the request, selects two
 * string tables, and writes the HTML in order. Labels come from conduit.string lookups and shown
 * values from conduit.var lookups. An inner catch replaces a failed render with a short message.
 * An outer catch discards buffered output and hands anything else to the page context, which is
 * always released at the end.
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
 * Runs as a JSP page on the Jasper runtime: HttpJspBase routes each request to _jspService, and
 * this class keeps no state per request.
 */
public class S2SDetails_jsp extends HttpJspBase {


    /**
     * Nothing in the class assigns this field, so it keeps its default of null.
     */
    private static Vector _jspx_includes;

    /**
     * Returns the static list as is, which is null here because the field is never set.
     */
    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Writes the whole page in one pass; every value is read from the conduit at the moment its
     * markup is written, so there is no earlier validation step.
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
            // The content type is set before the page context is created, so the writer obtained
            // below encodes the page as ISO-8859-1.
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments give no error page URL, require a session, set an 8192 buffer, and
            // turn on autoflush. Because autoflush is on, a page larger than the buffer is partly
            // sent before it ends, and that part can no longer be cleared.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the outer catch can restore it even if out was
            // reassigned.
            _jspx_out = out;

out.write("\n");
 
    // Both string tables are selected before the first conduit.string lookup below.
    JSPConduit conduit = JSPConduit.getJSPConduit(request);
    conduit.stringTable("DevResources");
    conduit.stringTable("VpnResources");
    
out.write("\n\n");

// Catches any Exception raised while the page body is written. It logs the exception and appends a
// fixed message to whatever HTML was already written, so the client gets a truncated page rather
// than an error status.
try {
    out.write("<HTML>\n");
    out.write("<HEAD>\n");
    out.write("<TITLE>\n   ");
    // toDisplay wraps values written as HTML text or attributes, while toScript wraps values
    // placed inside JavaScript string literals.
    out.print( JSPConduit.toDisplay(conduit.string("Title.General")) );
    out.write("\n");
    out.write("</TITLE>\n\n");
    out.write("<LINK rel='stylesheet' href='");
    out.print( conduit.getModulesUrl() );
    out.write("/dev/css/hf_style.css'>\n");
    out.write("<SCRIPT language=\"JavaScript\" src='");
    out.print( conduit.getPath("dev/javascripts/PageScripts.js") );
    out.write("' >\n");
    out.write("</SCRIPT>\n");
      // With flush set to true, everything written so far is flushed before the included page
      // runs. After this point, clearBuffer in the outer catch can discard only later output.
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
    out.write("\n"); 
    // Home, TrafficRules, MemberDetails and Ok build the same webacc URL from User.context and
    // taskId, and differ only in merge and nextState. Home addresses the form as forms[0] and the
    // others by the name GeneralForm; both refer to the single form on the page.
    out.write("<SCRIPT  language=\"JavaScript\">\n    \n    function Home()\n    {\n        var strURL = \"webacc?User.context=");
    out.print(JSPConduit.toScript(conduit.var("User.context")) );
    out.write("&taskId=");
    out.print(JSPConduit.toScript(conduit.var("taskId")) );
    out.write("&merge=vpn.MemberList&error=dev.GenErr&nextState=Cancel\";\n        document.forms[0].action = strURL;\n        document.forms[0].submit();\n        return true;\n    }\n\n    function TrafficRules()\n    {\n        var strURL = \"webacc?User.context=");
    out.print(JSPConduit.toScript(conduit.var("User.context")) );
    out.write("&taskId=");
    out.print(JSPConduit.toScript(conduit.var("taskId")) );
    out.write("&merge=vpn.TrafficRulesDet&error=dev.GenErr&nextState=S2STrafficRulesDetails\";\n        document.GeneralForm.action = strURL;\n        document.GeneralForm.submit();\n        return true;\n    }\n\n    function MemberDetails()\n    {\n        var strURL = \"webacc?User.context=");
    out.print(JSPConduit.toScript(conduit.var("User.context")) );
    out.write("&taskId=");
    out.print(JSPConduit.toScript(conduit.var("taskId")) );
    // The comparison is split across two write calls; joined, the emitted script reads keyValue <=
    // 57, so allowedChar accepts only key codes 48 to 57, the ASCII digits, and otherwise shows
    // the alert text.
    out.write("&merge=vpn.MemDetails&error=dev.GenErr&nextState=MemberDetails\";\n        document.GeneralForm.action = strURL;\n        document.GeneralForm.submit();\n        return true;\n    }\n    \n    function allowedChar(field, e){\n        var keyValue = e.keyCode;\n        if (keyValue >= 48 && keyValue ");
    out.write("<= 57) {\n            return true;\n        } else {\n            alert(\"");
    out.print( conduit.string("String.AlertNoBlank") );
    out.write("\");\n            return false;\n        }\n    }\n    \n    function Ok()\n    {\n        var strURL = \"webacc?User.context=");
    out.print(JSPConduit.toScript(conduit.var("User.context")) );
    out.write("&taskId=");
    out.print(JSPConduit.toScript(conduit.var("taskId")) );
    out.write("&merge=vpn.EditMember&error=dev.GenErr&nextState=DetToModify\";\n        document.GeneralForm.action = strURL;\n        document.GeneralForm.submit();\n        return true;\n    }\n\n    function showHelpWindow()\n    {\n        var helpStr = '");
    out.print( conduit.getModulesUrl() );
    out.write("/vpn/help/");
    out.print(conduit.string("User.lang") );
    // The help URL is the modules URL, then /vpn/help/, the User.lang string and a fixed page
    // path. For example, a modules URL of /m and a language of en give
    // /m/vpn/help/en/Server_Configuration/S2SDetails.htm.
    out.write("/';\n        helpStr += 'Server_Configuration/S2SDetails.htm';\n        var w=window.open(helpStr, \"");
    out.print( conduit.string("Help.WindowName") );
    out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
    out.print( conduit.string("Help.WindowWidth") );
    out.write("\",height=\"");
    out.print( conduit.string("Help.WindowHeight") );
    // setFocus has an empty body; the BODY onLoad handler calls it, so it must stay defined even
    // with nothing to focus.
    out.write("\"');\n        if(w!=null)\n            w.focus();\n    }\n\n    function setFocus()\n    {\n        \n    }\n    \n");
    out.write("</SCRIPT>\n");
    out.write("</HEAD>\n\n");
    out.write("<BODY\n    TEXT=\"#000000\"\n    LINK=\"#0000FF\"\n    VLINK=\"#0000FF\"\n    ALINK=\"#0000FF\"\n    bgcolor=\"#FFFFFF\"\n    onLoad=\"setFocus()\">\n\n");
    out.write("<div class=\"smalltext\">");
    out.write("<nobr>\n");
    // The breadcrumb link returns through Home(), which submits with nextState=Cancel instead of
    // following the href.
    out.write("<a href=\"#\" onClick=\"javascript:Home()\">");
    out.print( JSPConduit.toDisplay(conduit.string("Title.ServerConfiguration")) );
    out.write("</a>\n");
    out.write("<IMG src=\"");
    out.print( conduit.getModulesUrl() );
    out.write("/vpn/images/breadspace.gif\" alt=\"");
    out.print( conduit.string("Button.Help.alt") );
    out.write("\" height=\"9\" width=\"17\" align=\"absmiddle\" border=\"0\">\n");
    out.print( JSPConduit.toDisplay(conduit.string("Title.S2SDetails")) );
    out.write("&nbsp");
    out.print( JSPConduit.toDisplay(conduit.var("ServerName")) );
    out.write("\n");
    out.write("<nobr>");
    out.write("</div>\n");
    out.write("<div class=\"head3b\">");
    out.write("<nobr>\n");
    out.write("<INPUT type=image name=\"HELP\" alt=\"");
    out.print( conduit.string("Button.Help.alt") );
    out.write("\"  src=\"");
    out.print( conduit.getModulesUrl() );
    out.write("/dev/images/help_16.gif\" height=\"16\" width=\"16\" align=\"right\" border=\"0\" onClick=\"javascript:showHelpWindow();return false;\">\n");
    out.print( JSPConduit.toDisplay(conduit.string("Title.S2SDetails")) );
    out.write("&nbsp");
    out.print( JSPConduit.toDisplay(conduit.var("ServerName")) );
    out.write("\n");
    out.write("</nobr>");
    out.write("</div>\n");
    out.write("<br>\n\n");
    // This default action is used only if the form is submitted without a script. Every script
    // function above overwrites action before calling submit.
    out.write("<FORM\n    name=\"GeneralForm\"\n    method=post\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
    out.print( JSPConduit.toDisplay(conduit.var("User.context")) );
    out.write("\">\n\n");
    out.write("<div class=\"margintop3\">");
    out.write("<span class=\"mediumtext\">&nbsp;");
    out.print( JSPConduit.toDisplay(conduit.string("String.Initiation")));
    out.write(" \n");
    out.write("</span>");
    out.write("</div>\n");
    out.write("<div class=\"margintop1\"> ");
    out.write("</div>\n");
    out.write("<div class=\"margintop3\">");
    out.write("<span class=\"mediumtext\">&nbsp;&nbsp; \n");
 // A ConnProp of "0" checks the one-side radio, and any other value checks both-side. The value
 // must not be null, since equals is called on it. Both radios are disabled, so they only display
 // the setting, and browsers do not submit disabled controls.
 if (conduit.var("ConnProp").equals("0")) { 
    out.write("\n");
    out.write("<INPUT name=connection type=radio value=\"one\" checked disabled>&nbsp;&nbsp;");
    out.print( JSPConduit.toDisplay(conduit.string("String.OneSide")));
    out.write(" \n");
    out.write("<div class=\"margintop1\"> ");
    out.write("</div>\n"); 
    out.write("&nbsp;&nbsp;\n");
    out.write("<INPUT name=connection type=radio value=\"both\" disabled>&nbsp;&nbsp;");
    out.print( JSPConduit.toDisplay(conduit.string("String.BothSide")));
    out.write(" \n");
 }else{
    out.write("\n");
    out.write("<INPUT name=connection type=radio value=\"one\" disabled>&nbsp;&nbsp;");
    out.print( JSPConduit.toDisplay(conduit.string("String.OneSide")));
    out.write("\n");
    out.write("<div class=\"margintop1\"> ");
    out.write("</div>\n"); 
    out.write("&nbsp;&nbsp;\n");
    out.write("<INPUT name=connection type=radio value=\"both\" checked disabled>&nbsp;&nbsp;");
    out.print( JSPConduit.toDisplay(conduit.string("String.BothSide")));
    out.write(" \n");
}
    out.write("\n");
    out.write("</span>");
    out.write("</div>\n");
    out.write("<div class=\"margintop1\"> ");
    out.write("</div>\n");
    out.write("<div class=\"margintop3\">");
    out.write("<span class=\"mediumtext\">&nbsp;&nbsp;");
    out.print( JSPConduit.toDisplay(conduit.string("String.Topology")));
    out.write(" \n");
    out.write("</span>");
    out.write("</div>\n");
    out.write("<div class=\"margintop1\"> ");
    out.write("</div>\n");
    out.write("<div class=\"margintop3\">");
    out.write("<span class=\"mediumtext\">&nbsp;&nbsp;\n");
 // Each topology value is tested on its own: "0" checks mesh, "1" checks star, and "2" checks
 // ring. Any other value leaves no radio checked.
 if (conduit.var("Topology").equals("0")) { 
    out.write("\n");
    out.write("<INPUT name=topology type=radio value=\"mesh\" checked disabled>&nbsp;&nbsp;&nbsp;");
    out.print( JSPConduit.toDisplay(conduit.string("String.Mesh")));
    out.write("\n"); 
}else{
    out.write("\n");
    out.write("<INPUT name=topology type=radio value=\"mesh\" disabled>&nbsp;&nbsp;&nbsp;");
    out.print( JSPConduit.toDisplay(conduit.string("String.Mesh")));
    out.write("\n"); 
}
    out.write("\n");
    out.write("<div class=\"margintop1\"> ");
    out.write("</div>\n"); 
    out.write("&nbsp;&nbsp;\n");
 if (conduit.var("Topology").equals("1")) { 
    out.write("\n");
    out.write("<INPUT name=topology type=radio value=\"star\" checked disabled>&nbsp;&nbsp;&nbsp;");
    out.print( JSPConduit.toDisplay(conduit.string("String.Star")));
    out.write(" \n"); 
}else{
    out.write("\n");
    out.write("<INPUT name=topology type=radio value=\"star\" disabled>&nbsp;&nbsp;&nbsp;");
    out.print( JSPConduit.toDisplay(conduit.string("String.Star")));
    out.write("\n"); 
}
    out.write("\n");
    out.write("<div class=\"margintop1\"> ");
    out.write("</div>\n");
    // This HTML comment opens before the ring radio and closes after it. The server still
    // evaluates the Topology test for ring, but the browser does not render the result.
    out.write("<!-- \n&nbsp;&nbsp;\n");
 if (conduit.var("Topology").equals("2")) { 
    out.write("\n");
    out.write("<INPUT name=topology type=radio value=\"ring\" checked disabled>&nbsp;&nbsp;&nbsp;");
    out.print( JSPConduit.toDisplay(conduit.string("String.Ring")));
    out.write(" \n"); 
}else{
    out.write("\n");
    out.write("<INPUT name=topology type=radio value=\"ring\" disabled>&nbsp;&nbsp;&nbsp;");
    out.print( JSPConduit.toDisplay(conduit.string("String.Ring")));
    out.write("\n"); 
}
    out.write("\n");
    out.write("<div class=\"margintop1\"> ");
    out.write("</div> -->\n");
    out.write("</span>");
    out.write("</div>\n\n");
    out.write("<div class=\"margintop1\"> ");
    out.write("</div>\n\n");
    out.write("<table width=\"50%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
    out.write("<tr>\n");
    out.write("<td width=\"20%\">\n");
    out.write("<nobr>");
    out.write("<span class=\"mediumtext\">&nbsp;&nbsp;");
    out.print(JSPConduit.toDisplay(conduit.string("String.Update")));
    out.write("</nobr>\n");
    out.write("</span>\n");
    out.write("</td>\n");
    out.write("<td width=\"10%\" class=\"mediumtext\">\n    ");
    // The hour and minute values are written exactly as conduit.var returns them. The maxlength
    // and size attributes matter only for display, since these inputs are disabled.
    out.write("<input type=\"text\" name=\"UpdateIntervalHrs\" size=5 maxlength=5 border=\"0\" value=\"");
    out.print( conduit.var("updateHrs") );
    out.write("\"  disabled>\n");
    out.write("</td>\n");
    out.write("<td width=\"2%\">\n");
    out.write("<span class=\"mediumtext\">:&nbsp;&nbsp;\n");
    out.write("</span>\n");
    out.write("</td>\n");
    out.write("<td width=\"10%\" class=\"mediumtext\">\n    ");
    out.write("<input name=UpdateIntervalMins size=3 maxlength = 2 value =\"");
    out.print( conduit.var("updateMins") );
    out.write("\"  disabled>\n");
    out.write("</td>\n");
    out.write("<td width=\"8%\">\n");
    out.write("<span class=\"mediumtext\">");
    out.print(JSPConduit.toDisplay(conduit.string("String.HourMin")));
    out.write("\n");
    out.write("</span>\n");
    out.write("</td>\n");
    out.write("</tr>\n");
    out.write("<tr>\n");
    out.write("<td width=\"20%\">\n");
    out.write("<nobr>");
    out.write("<span class=\"mediumtext\">&nbsp;&nbsp;");
    out.print(JSPConduit.toDisplay(conduit.string("String.Connect")));
    out.write(" ");
    out.write("</nobr>\n");
    out.write("</span>\n");
    out.write("</td>\n");
    out.write("<td width=\"10%\" class=\"mediumtext\">\n    ");
    // The connect and response rows follow the same minutes-and-seconds layout, and both use the
    // String.MinSec label.
    out.write("<input name=ConnectMins size=5  maxlength = 5 value=\"");
    out.print( conduit.var("connectMins") );
    out.write("\"  disabled>\n");
    out.write("</td>\n");
    out.write("<td width=\"2%\">\n");
    out.write("<span class=\"mediumtext\">:&nbsp;&nbsp;\n");
    out.write("</span>\n");
    out.write("</td>\n");
    out.write("<td width=\"10%\" class=\"mediumtext\">\n    ");
    out.write("<input name=ConnectSecs size=3 maxlength=2 value=\"");
    out.print( conduit.var("connectSecs") );
    out.write("\"  disabled>\n");
    out.write("</td>\n");
    out.write("<td width=\"8%\">\n");
    out.write("<span class=\"mediumtext\">");
    out.print(JSPConduit.toDisplay(conduit.string("String.MinSec")));
    out.write("\n");
    out.write("</span>\n");
    out.write("</td>\n");
    out.write("</tr>\n");
    out.write("<tr>\n");
    out.write("<td width=\"20%\">\n");
    out.write("<nobr>");
    out.write("<span class=\"mediumtext\">&nbsp;&nbsp;");
    out.print(JSPConduit.toDisplay(conduit.string("String.Response")));
    out.write("</nobr>\n");
    out.write("</span>\n");
    out.write("</td>\n");
    out.write("<td width=\"10%\" class=\"mediumtext\">\n    ");
    out.write("<input name=ResponseMins size=5 maxlength = 5 value=\"");
    out.print( conduit.var("responseMins") );
    out.write("\"  disabled>\n");
    out.write("</td>\n");
    out.write("<td width=\"2%\">\n");
    out.write("<span class=\"mediumtext\">:&nbsp;&nbsp;\n");
    out.write("</span>\n");
    out.write("</td>\n");
    out.write("<td width=\"10%\" class=\"mediumtext\">\n    ");
    out.write("<input name=ResponseSecs  size =3 maxlength = 2 value=\"");
    out.print( conduit.var("responseSecs") );
    out.write("\"  disabled>\n");
    out.write("</td>\n");
    out.write("<td width=\"8%\">\n");
    out.write("<span class=\"mediumtext\">");
    out.print(JSPConduit.toDisplay(conduit.string("String.MinSec")));
    out.write("\n");
    out.write("</span>\n");
    out.write("</td>\n");
    out.write("</tr>\n");
    out.write("</table>\n");
    out.write("<div class=\"margintop1\"> ");
    out.write("</div>\n\n");
    out.write("<div class=\"margintop3\">");
    out.write("<span class=\"mediumtext\">&nbsp;&nbsp;");
    out.write("<nobr>");
    out.print(JSPConduit.toDisplay(conduit.string("String.TrustRoot")));
    out.write(":&nbsp;\n");
    // Unlike the interval fields, the trusted root container value passes through toDisplay before
    // it is written into the value attribute.
    out.write("<input type=text name=TrustedRootContainer size=50 value=\"");
    out.print( JSPConduit.toDisplay(conduit.var("vpnTrustedRootContainer")) );
    out.write("\" disabled>");
    out.write("</nobr>\n");
    out.write("</span>");
    out.write("</div>\n");
    out.write("<div class=\"margintop1\"> ");
    out.write("</div>\n");
    out.write("<br>\n");
    out.write("<div class=\"smalltext\">");
    // The trailing return false stops the browser from following the # href after TrafficRules has
    // started its own submit; the member details link below works the same way.
    out.write("<A HREF=\"#\" onClick=\"Javascript:TrafficRules();return false\">");
    out.write("<nobr>");
    out.print(JSPConduit.toDisplay(conduit.string("String.TrRules")));
    out.write("</nobr>");
    out.write("</a>");
    out.write("</div>");
    out.write("<br>\n");
    out.write("<div class=\"smalltext\">");
    out.write("<A HREF=\"#\" onClick=\"Javascript:MemberDetails();return false\">");
    out.write("<nobr>");
    out.print(JSPConduit.toDisplay(conduit.string("String.MasterMemberDetails")));
    out.write("</nobr>");
    out.write("</a>");
    out.write("</div>\n&nbsp;\n");
    out.write("<table width=\"90%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
    out.write("<tr>\n  ");
    out.write("<td class=\"ruleabove\">\n    ");
    // An image input would normally submit the form to the default action. The onClick handler
    // calls Ok() and returns false, so the post always goes to vpn.EditMember with
    // nextState=DetToModify.
    out.write("<INPUT type=image name=\"Ok\" alt=\"");
    out.print( conduit.string("Button.OK.alt") );
    out.write("\" src=\"");
    // The button image path joins the modules URL, /dev/images/ and the Button.OK.image string.
    // For example, /m and ok.gif give /m/dev/images/ok.gif.
    out.print( new StringBuffer().append( conduit.getModulesUrl() ).append( "/dev/images/" ).append( conduit.string("Button.OK.image") ).toString() );
    out.write("\"  border=\"0\" onClick=\"javascript:Ok();return false\">&nbsp;\n  ");
    out.write("</td>\n  ");
    out.write("</tr>\n  ");
    out.write("<tr>\n    ");
    out.write("<td colspan=\"3\" width=\"742\">");
    out.write("</td>\n  ");
    out.write("</tr>\n");
    out.write("</table>\n\n");
    out.write("</form>\n");
    out.write("</BODY>\n");
    out.write("</HTML> ");
} catch (Exception ex) {
    ex.printStackTrace();
    // This message is appended after whatever partial markup was written, and it is not wrapped in
    // any HTML element.
    out.write("Exception occured processing JSP page");
}
    out.write("\n");
        } catch (Throwable t) {
            // Restores the top-level writer before touching the buffer, so the clear applies to
            // the page's own output stream.
            out = _jspx_out;
            // A buffer size of zero means the writer is unbuffered, and there is nothing to clear;
            // otherwise, only output not yet flushed is discarded.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) {
                // Because no error page URL was given when the context was created, handling is
                // left to the page context's default path for the throwable.
                pageContext.handlePageException(t);
            }
        } finally {
            // Runs on both success and failure, so every page context obtained from the factory is
            // returned. The null check covers the case where no default factory was available.
            if (_jspxFactory != null) 
            	_jspxFactory.releasePageContext(pageContext);
        }
    }
}
