/*
 * Renders a read-only HTML page of one profile's settings and rule lists, pulling every label,
 * value and URL from a JSPConduit built from the request. _jspService writes the page in order: a
 * head with the stylesheet, scripts, two included fragments and inline navigation functions; then
 * a breadcrumb and heading; then a form of disabled general fields; then two rule tables; then
 * hidden fields and an OK button. Both rule tables walk indexed values through the conduit's
 * shared "i" counter and "color" value, so each table resets them first. toScriptString escapes
 * values placed inside JavaScript string literals. Errors inside the page body print a short
 * message, while anything that escapes goes to the page context.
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

/**
 * The class has no instance fields, so nothing carries over between requests; all per-request
 * state lives in locals and in the conduit.
 */
public class C2SProfiles_jsp extends HttpJspBase {


    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    private static String toScriptString(String s) {
        // String.valueOf turns a null argument into the text "null", so a missing value still
        // produces a string rather than an exception here.
        String value = String.valueOf(s);
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // Backslash, both quote kinds, the three HTML-sensitive characters and every control
            // character below 0x20 are escaped; characters above 0x7F pass through as they are.
            if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&' || c < 0x20) {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) {
                    sb.append('0');
                }
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Writes the whole page for one request; the inner try covers the page body, and the outer try
     * covers setup as well, with the page context released in every case.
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
            // The content type is set before the page context and its writer exist, so the
            // ISO-8859-1 charset applies to everything written.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Passes no error page, asks for a session, an 8192-character buffer and auto-flush,
            // so the buffer is flushed when it fills instead of failing.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the outer catch can return to it before clearing
            // output.
            _jspx_out = out;

out.write("\n");

    // The conduit is fetched outside the inner try, so a failure here, or in the table loading
    // below, skips the inner message and goes to the outer handler.
    JSPConduit conduit = JSPConduit.getJSPConduit(request);
    
	// Both string tables are named before any conduit.string lookup on the page.
	conduit.stringTable("DevResources");
	conduit.stringTable("VpnResources");

out.write("\n\n");
try {

out.write("<HTML>\n");
out.write("<HEAD>\n");
out.write("<TITLE>\n    ");
out.print( JSPConduit.toDisplay( conduit.string("Title.ProfileInfoPage") ) );
out.write("\n");
out.write("</TITLE>\n");
out.write("<LINK rel='stylesheet' href='");
out.print( conduit.getModulesUrl());
out.write("/dev/css/hf_style.css'>\n");
out.write("<SCRIPT language=\"JavaScript\" src='");
out.print( conduit.getPath("dev/javascripts/PageScripts.js"));
out.write("' >\n");
out.write("</SCRIPT>\n");
// With the flush flag set, the buffered head is flushed before each include runs, so the included
// output follows it in order.
JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSScripts_inc.jsp"), out, true);
out.write("\n");
JspRuntimeLibrary.include(request, response, conduit.getPath("vpn/Validate_inc.jsp"), out, true);
out.write("\n\n");
// Home posts the first form to a URL carrying the user context and task id, with nextState=Cancel
// and the vpn.MemberList merge.
out.write("<SCRIPT language=\"JavaScript\">\n\n    function Home()\n    {\n        var strURL = \"webacc?User.context=");
// Values placed inside script string literals go through toScriptString, so a quote or backslash
// in them cannot end the literal early.
out.print(toScriptString(conduit.var("User.context")));
out.write("&taskId=");
out.print(toScriptString(conduit.var("taskId")));
// Ok repoints MainForm at a URL with the vpn.C2SDetails merge and nextState=closedetailsState and
// submits it; since every visible field is disabled, only the hidden inputs travel with it.
out.write("&merge=vpn.MemberList&error=dev.GenErr&nextState=Cancel\";\n        document.forms[0].action = strURL;\n        document.forms[0].submit();\n        return true;\n    }\n\n    function Ok()\n    {\n        var strURL;\n        strURL = \"webacc?taskId=");
out.print(toScriptString(conduit.var("taskId")));
out.write("\"+ \"&merge=vpn.C2SDetails&error=dev.GenErr&User.context=");
out.print(toScriptString(conduit.var("User.context")));
// The help URL joins the modules URL, the user's language and a fixed page path, and the window
// name and size come from string entries.
out.write("&nextState=closedetailsState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function showHelpWindow()\n    {\n        var helpStr = '");
out.print( conduit.getModulesUrl() );
out.write("/vpn/help/");
out.print( conduit.string("User.lang") );
out.write("/';\n        helpStr += 'Server_Configuration/C2SProfileDetails.htm';\n        var w=window.open(helpStr, \"");
out.print( conduit.string("Help.WindowName") );
out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
out.print( conduit.string("Help.WindowWidth") );
out.write("\",height=\"");
out.print( conduit.string("Help.WindowHeight") );
out.write("\"');\n        if(w!=null)\n            w.focus();\n    }\n\n");
out.write("</SCRIPT>\n");
out.write("</HEAD>\n\n");
out.write("<BODY\n    TEXT=\"#000000\"\n    LINK=\"#0000FF\"\n    VLINK=\"#0000FF\"\n    ALINK=\"#0000FF\"\n    bgcolor=\"#FFFFFF\">\n\n    ");
out.write("<div class=\"smalltext\">\n    ");
out.write("<nobr>\n    ");
// The link goes nowhere itself; clicking it runs Home, which submits the form.
out.write("<a href=\"#\" onClick=\"javascript:Home()\">");
out.print( JSPConduit.toDisplay( conduit.string("Title.ServerConfiguration") ));
out.write("</a>\n    ");
out.write("<IMG src=\"");
out.print( conduit.getModulesUrl() );
out.write("/vpn/images/breadspace.gif\" alt=\"\" height=\"9\" width=\"17\" align=\"absmiddle\" border=\"0\">\n    ");
out.print( JSPConduit.toDisplay( conduit.string("Title.ProfileInfoPage") ));
out.write(" ");
// The breadcrumb ends with the page title followed by the profile's "name" value, and the heading
// below repeats the same pair.
out.print( JSPConduit.toDisplay( conduit.var("name")));
out.write("</nobr>");
out.write("</div>\n    ");
out.write("<div class=\"head3b\">");
out.write("<nobr>\n    ");
// The help image input sits outside the form; returning false in its onClick stops the input's
// default action after the help window opens.
out.write("<INPUT type=image name=\"HELP\" alt=\"");
out.print( conduit.string("Button.Help.alt") );
out.write("\"  src=\"");
out.print( conduit.getModulesUrl() );
out.write("/dev/images/help_16.gif\" height=\"16\" width=\"16\" align=\"right\" border=\"0\" onClick=\"javascript:showHelpWindow();return false;\">\n    ");
out.print( JSPConduit.toDisplay( conduit.string("Title.ProfileInfoPage") ));
out.write(" ");
out.print( JSPConduit.toDisplay( conduit.var("name")));
out.write("</nobr>");
out.write("</div>\n    ");
out.write("<br>\n\n");
// The &amp; entities are needed here because this URL sits in an HTML attribute. The script URLs
// use a bare & because they are JavaScript strings. Home() and Ok() replace this action before
// they submit.
out.write("<FORM\n    name=\"MainForm\" \n    method=\"post\"\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
// Here the user context sits in an HTML attribute, so it goes through toDisplay rather than
// toScriptString.
out.print( JSPConduit.toDisplay( conduit.var("User.context")));
out.write("\">\n\n");
out.write("<br>\n");
out.write("<table width=\"100%\" border=\"0\" cellspacing=\"2\" cellpadding=\"4\">\n    ");
out.write("<tr>\n        ");
out.write("<td colspan=\"2\" class=\"tablesubhead1\" width=\"100%\">");
out.write("<span class=\"mediumtext\">");
out.print( JSPConduit.toDisplay( conduit.string("String.GeneralProperties") ));
out.write("</span>");
out.write("</td>\n    ");
out.write("</tr>\n    ");
out.write("<tr>\n    ");
out.write("<td class=\"mediumtext\">\n       ");
// The box is checked only when "service" is exactly "1"; any other value leaves it unchecked.
if(conduit.var("service").equals("1")) { 
out.write("\n        ");
// Disabled controls are not sent when a form is submitted, so these fields only display values.
out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"Service\" VALUE=\"1\" CHECKED disabled>\n       ");
} else { 
out.write("\n        ");
out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"Service\" VALUE=\"1\" disabled>\n       ");
} 
out.write("\n    ");
out.write("</td>\n    ");
out.write("<td class=\"mediumtext\" width=\"100%\" >");
out.write("<nobr>");
out.print( JSPConduit.toDisplay( conduit.string("Check.EnableService") ));
out.write("</nobr>");
out.write("</td>\n    ");
out.write("</tr>\n    ");
out.write("<tr>\n    ");
out.write("<td colspan=\"2\" class=\"mediumtext\" width=\"100%\">\n        ");
out.write("<nobr>");
out.print( JSPConduit.toDisplay( conduit.string("String.InactivityTimeout") ));
out.write("&nbsp\n        ");
out.write("<INPUT TYPE=TEXT name=\"hour\" VALUE=\"");
// The inactivity timeout is shown as two separate hour and minute fields.
out.print( JSPConduit.toDisplay( conduit.var("Hour")));
out.write("\" size=2 maxlength=\"3\" disabled>&nbsp:&nbsp\n        ");
out.write("<INPUT TYPE=TEXT NAME=\"min\" VALUE=\"");
out.print( JSPConduit.toDisplay( conduit.var("Min")));
out.write("\" size=3  disabled>&nbsp\n        ");
out.print( JSPConduit.toDisplay( conduit.string("String.HourMin") ));
out.write("</nobr>\n    ");
out.write("</td>\n    ");
out.write("</tr>\n    ");
out.write("<tr>\n    ");
out.write("<td class=\"mediumtext\">\n        ");
if(conduit.var("keepAlive").equals("1")) { 
out.write("\n            ");
out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"KeepAlive\" VALUE=\"1\" CHECKED disabled>\n        ");
} else { 
out.write("\n            ");
out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"KeepAlive\" VALUE=\"1\" disabled>\n        ");
} 
out.write("\n    ");
out.write("</td>\n    ");
out.write("<td class=\"mediumtext\" width=\"100%\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay( conduit.string("Check.KeepAlive") ));
out.write("</nobr>");
out.write("</td>\n    ");
out.write("</tr>\n    ");
out.write("<tr>\n    ");
out.write("<td colspan=\"2\" class=\"mediumtext\">\n        ");
out.write("<nobr>");
out.print( JSPConduit.toDisplay( conduit.string("String.TrustRoot") ));
out.write(":&nbsp\n        ");
out.write("<INPUT TYPE=TEXT name=\"trustroot\" VALUE=\"");
out.print( JSPConduit.toDisplay( conduit.var("TRContainer")));
out.write("\" size=30 maxlength=\"30\" disabled>");
out.write("</nobr>\n    ");
out.write("</td>\n    ");
out.write("</tr>\n");
out.write("</table>\n");
out.write("<br>\n\n");
out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
out.write("<tr>\n        ");
out.write("<td colspan=\"2\" class=\"tablesubhead1\" width=\"100%\">");
out.write("<span class=\"mediumtext\">");
out.print( JSPConduit.toDisplay( conduit.string("String.TrafficRules") ));
out.write("</span>");
out.write("</td>\n    ");
out.write("</tr>\n");
out.write("</table>\n");
out.write("<br>\n\n");
out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
out.write("<tr bgcolor=\"#dfddd5\">\n        ");
out.write("<td width=\"5%\" class=\"head5tm6\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.string("String.Enabled") ));
out.write("</NOBR>");
out.write("</td>\n        ");
out.write("<td width=\"19%\" class=\"head5tm6\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.string("String.Rule") ));
out.write("</NOBR>");
out.write("</td>\n        ");
out.write("<td width=\"19%\" class=\"head5tm6\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.string("String.User") ));
out.write("</NOBR>");
out.write("</td>\n        ");
out.write("<td width=\"19%\" class=\"head5tm6\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.string("String.Network") ));
out.write("</NOBR>");
out.write("</td>\n        ");
out.write("<td width=\"19%\" class=\"head5tm6\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.string("String.Service") ));
out.write("</NOBR>");
out.write("</td>\n        ");
out.write("<td width=\"19%\" class=\"head5tm6\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.string("String.Action") ));
out.write("</NOBR>");
out.write("</td>\n    ");
out.write("</tr>\n    ");
 // The counter and row colour are set before the traffic rule table so its first row is white.
 conduit.set("i", "0");
     conduit.set("color", conduit.string("CommonValues.WhiteRow")); 
     
     // When the count is not above "0", the else branch prints one row spanning all six columns
     // with the no-rules message.
     if(conduit.gt(conduit.var("ElementVector.Count"), "0")){
         // Each pass prints one rule row for the current index and then advances it; conduit.inc
         // on "i" is the only step in the loop that changes it, so the loop ends only through that
         // call.
         while(conduit.lt(conduit.var("i"), conduit.var("ElementVector.Count"))){
      
out.write("\n            ");
out.write("<tr bgcolor=\"");
// The row background is the current "color" value, which flips between the two row colours after
// each row.
out.print(conduit.var("color"));
out.write("\">\n                ");
out.write("<td width=\"5%\" class=\"mediumtext\">\n                ");
// Per-rule values are looked up under the prefix plus the index, so the first row reads
// "RuleEnable.0"; "1" prints Yes and anything else prints No.
if(conduit.var(new StringBuffer().append("RuleEnable.").append(conduit.var("i")).toString()).equals("1")) {
out.write("\n                    ");
out.print( JSPConduit.toDisplay( conduit.string("CommonValues.Yes") ));
out.write("\n                ");
} else { 
out.write("\n                    ");
out.print( JSPConduit.toDisplay( conduit.string("CommonValues.No") ));
out.write("\n                ");
 } 
out.write("\n                ");
out.write("</td>\n                ");
out.write("<td width=\"19%\" class=\"mediumtext\">");
out.write("<NOBR>");
// The description, user, host, service and action columns use the same index, so each row shows
// one rule's values side by side.
out.print( JSPConduit.toDisplay( conduit.var(new StringBuffer().append("RuleDesc.").append(conduit.var("i")).toString()) ));
out.write("&nbsp");
out.write("</NOBR>");
out.write("</td>\n                ");
out.write("<td width=\"19%\" class=\"mediumtext\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.var(new StringBuffer().append("User.").append(conduit.var("i")).toString()) ));
out.write("&nbsp;");
out.write("</NOBR>");
out.write("</td>\n                ");
out.write("<td width=\"19%\" class=\"mediumtext\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.var(new StringBuffer().append("HostDesc.").append(conduit.var("i")).toString()) ));
out.write("&nbsp");
out.write("</NOBR>");
out.write("</td>\n                ");
out.write("<td width=\"19%\" class=\"mediumtext\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.var(new StringBuffer().append("ServiceDesc.").append(conduit.var("i")).toString()) ));
out.write("&nbsp");
out.write("</NOBR>");
out.write("</td>\n                ");
out.write("<td width=\"19%\" class=\"mediumtext\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.var(new StringBuffer().append("ActionDesc.").append(conduit.var("i")).toString()) ));
out.write("&nbsp");
out.write("</NOBR>");
out.write("</td>\n            ");
out.write("</tr>\n            ");
 conduit.inc("i");
 // alternate the row colour
 if(conduit.var("color").equals(conduit.string("CommonValues.WhiteRow"))) {
     conduit.set("color", conduit.string("CommonValues.NonWhiteRow"));
 } else {
     conduit.set("color", conduit.string("CommonValues.WhiteRow"));
 }
 } 
 } else { 
// The single message row spans six columns, matching the six header cells above.
out.write("\n    ");
out.write("<tr bgcolor=\"");
out.print( conduit.string("CommonValues.WhiteRow"));
out.write("\">\n        ");
out.write("<td colspan=\"6\" class=\"mediumtext\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.string("String.NoTrRulesDefined") ));
out.write("</NOBR>");
out.write("</td>\n    ");
out.write("</tr>\n    ");
 } 
out.write("\n");
out.write("</table>\n");
out.write("<br>\n");
out.write("<br>\n");
out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
out.write("<tr>\n        ");
out.write("<td colspan=\"2\" class=\"tablesubhead1\" width=\"100%\">");
out.write("<span class=\"mediumtext\">");
out.print( JSPConduit.toDisplay( conduit.string("String.AuthRulesHead") ));
out.write("</span>");
out.write("</td>\n    ");
out.write("</tr>\n");
out.write("</table>\n");
out.write("<br>\n\n");
out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
out.write("<tr bgcolor=\"#dfddd5\">\n        ");
out.write("<td width=\"5%\" class=\"head5tm6\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.string("String.Enabled") ));
out.write("</NOBR>");
out.write("</td>\n        ");
out.write("<td width=\"21%\" class=\"head5tm6\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.string("String.Rule") ));
out.write("</NOBR>");
out.write("</td>\n        ");
out.write("<td width=\"21%\" class=\"head5tm6\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.string("String.User") ));
out.write("</NOBR>");
out.write("</td>\n        ");
out.write("<td width=\"21%\" class=\"head5tm6\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.string("String.Authentication") ));
out.write("</NOBR>");
out.write("</td>\n        ");
out.write("<td width=\"21%\" class=\"head5tm6\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.string("String.Action") ));
out.write("</NOBR>");
out.write("</td>\n    ");
out.write("</tr>\n    ");
 // Both values are reset here because the first loop leaves "i" at the traffic count and "color"
 // at whatever the last row set.
 conduit.set("i", "0");
     conduit.set("color", conduit.string("CommonValues.WhiteRow")); 
    
    // Same walk as the traffic table, but over "AuthRules.Count" and the Auth-prefixed keys, with
    // five columns instead of six.
    if(conduit.gt(conduit.var("AuthRules.Count"), "0")){ 
 while(conduit.lt(conduit.var("i"), conduit.var("AuthRules.Count"))){
      
out.write("\n        ");
out.write("<tr bgcolor=\"");
out.print(conduit.var("color"));
out.write("\">\n            ");
out.write("<td width=\"5%\" class=\"mediumtext\">\n            ");
// With an index of 2, this reads "AuthRuleEnable.2", and the other cells in this row read their
// prefixes with ".2".
if(conduit.var(new StringBuffer().append("AuthRuleEnable.").append(conduit.var("i")).toString()).equals("1")) {
out.write("\n                ");
out.print( JSPConduit.toDisplay( conduit.string("CommonValues.Yes")));
out.write("\n            ");
} else { 
out.write("\n                ");
out.print( JSPConduit.toDisplay( conduit.string("CommonValues.No")));
out.write("\n            ");
} 
out.write("\n            ");
out.write("</td>\n            ");
out.write("<td width=\"21%\" class=\"mediumtext\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.var(new StringBuffer().append("AuthRuleDesc.").append(conduit.var("i")).toString())));
out.write("&nbsp");
out.write("</NOBR>");
out.write("</td>\n            ");
out.write("<td width=\"21%\" class=\"mediumtext\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay(conduit.var(new StringBuffer().append("AuthUser.").append(conduit.var("i")).toString())));
out.write("&nbsp");
out.write("</NOBR>");
out.write("</td>\n            ");
out.write("<td width=\"21%\" class=\"mediumtext\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay(conduit.var(new StringBuffer().append("AuthDesc.").append(conduit.var("i")).toString())));
out.write("&nbsp");
out.write("</NOBR>");
out.write("</td>\n            ");
out.write("<td width=\"21%\" class=\"mediumtext\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.var(new StringBuffer().append("ADActionDesc.").append(conduit.var("i")).toString())));
out.write("&nbsp");
out.write("</NOBR>");
out.write("</td>\n        ");
out.write("</tr>\n        ");
 conduit.inc("i");
 // alternate the row colour
 if(conduit.var("color").equals(conduit.string("CommonValues.WhiteRow"))) {
     conduit.set("color", conduit.string("CommonValues.NonWhiteRow"));
 } else {
     conduit.set("color", conduit.string("CommonValues.WhiteRow"));
 }
 } 
 } else { 
// The message row spans five columns, matching this table's five headers.
out.write("\n        ");
out.write("<tr bgcolor=\"");
out.print( conduit.string("CommonValues.WhiteRow"));
out.write("\">\n            ");
out.write("<td colspan=\"5\" class=\"mediumtext\">");
out.write("<NOBR>");
out.print( JSPConduit.toDisplay( conduit.string("String.NoAuthRulesDefined") ));
out.write("</NOBR>");
out.write("</td>\n        ");
out.write("</tr>\n    ");
 } 
out.write("\n");
out.write("</table>\n\n");
// These hidden fields are the values Ok() actually posts: the calling form passed through, a state
// holding the literal text "null", and a fixed rule type of "Traffic".
out.write("<INPUT TYPE=HIDDEN NAME=CallingForm value=\"");
out.print( JSPConduit.toDisplay( conduit.var("CallingForm")));
out.write("\">\n");
out.write("<INPUT TYPE=hidden NAME=state VALUE=\"null\">\n");
out.write("<INPUT TYPE=hidden NAME=RuleType VALUE=\"Traffic\">\n\n");
out.write("<br>\n");
out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
out.write("<tr>\n  ");
out.write("<td class=\"ruleabove\">\n    ");
out.write("<INPUT type=image name=\"Ok\" alt=\"");
out.print( conduit.string("Button.OK.alt"));
out.write("\" src=\"");
// The OK image path joins the modules URL, the images folder and an image name from the string
// table.
out.print( conduit.getModulesUrl()+"/dev/images/"+conduit.string("Button.OK.image"));
// Returning false stops the image input's own submit, so the form is sent only through Ok() and
// its rewritten action.
out.write("\"  border=\"0\" onClick=\"javascript:Ok();return false\">&nbsp;\n  ");
out.write("</td>\n  ");
out.write("</tr>\n");
out.write("</table>\n\n");
out.write("</FORM>\n");
out.write("</BODY>\n");
out.write("</HTML> ");
} catch(Exception e) { 
e.printStackTrace();
out.write("Exception occured processing JSP page");
 } 
// Runs both after a normal page and after the inner catch.
out.write("\n\n");
} catch (Throwable t) {
// Reaches here for errors from setup, Errors the inner catch does not take, and IOExceptions
// thrown by the catch block's own write.
out = _jspx_out;
// Discards only output still in the buffer; anything flushed by the includes or the auto-flush has
// already gone to the client and stays.
if (out != null && out.getBufferSize() != 0)
out.clearBuffer();
// Hands the throwable to the page context, which applies the container's error handling, since no
// error page was given above.
if (pageContext != null) pageContext.handlePageException(t);
} finally {
// The page context is released whether the page succeeded or failed, as long as the factory was
// obtained.
if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
