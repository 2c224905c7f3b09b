/*
 * Renders an HTML page listing site-to-site traffic rules from variables and localized strings
 * held by a per-request JSPConduit. The service method sets up a page context and writer, loads
 * two string tables, and writes a page head of client-side functions. Each of those functions
 * rebuilds a "webacc" URL from the taskId and User.context variables and submits MainForm with its
 * own merge target and next-state values. The body writes a default-action selector and a table
 * with one row per counted element, treating the last row as the default rule. The row index and
 * row color live in conduit variables that the loop sets and advances.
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
 * Servlet for the traffic rule list page; the HttpJspBase parent dispatches each request to
 * _jspService.
 */
public class S2STrafficRules_jsp extends HttpJspBase {

  /**
   * Returns the static jspIncludes vector itself, so every instance hands out the same shared
   * object.
   */
  public List getIncludes() {
    return jspIncludes;
  }
  /**
   * Static, so a single list is shared by every instance of this page class.
   */
  private static Vector jspIncludes;

  /**
   * Writes the whole page in one pass; nothing is cached between requests except the static
   * include list.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

  // These locals are declared null outside the try so the catch and finally blocks can test what
  // was obtained before a failure.
  JspFactory _jspxFactory = null;
  PageContext pageContext = null;
  HttpSession session = null;
  ServletContext application = null;
  ServletConfig config = null;
  JspWriter out = null;
  Object page = this;
  // Keeps the original writer so the Throwable handler clears the same buffer the page wrote into.
  JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context obtains its writer, so the ISO-8859-1
      // charset applies to all output below.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments are: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\n");
 
  // The conduit comes from the request; both string tables are loaded here, before any c.string
  // lookup in the page body.
  JSPConduit c = JSPConduit.getJSPConduit(request);
  c.stringTable("DevResources");
  c.stringTable("VpnResources");
  
out.write("\n\n");
// Failures inside the page body are caught below, which prints a fixed message into the partly
// written page instead of passing the error on.
try {
out.write("<HTML>\n    ");
out.write("<HEAD>\n    ");
out.write("<TITLE>\n        ");
out.print(JSPConduit.toDisplay(c.string("Title.RulesPage")));
out.write("\n    ");
out.write("</TITLE>\n    ");
out.write("<LINK rel='stylesheet' href='");
out.print( c.getModulesUrl() );
out.write("/dev/css/hf_style.css'>\n    ");
out.write("<SCRIPT language=\"JavaScript\" src='");
out.print( c.getPath("dev/javascripts/PageScripts.js") );
out.write("' >\n    ");
out.write("</SCRIPT>\n    ");
// The trailing true flushes the writer before the included page runs, so the head markup written
// so far comes out ahead of the included output.
JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
out.write("\n    ");
JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
out.write("\n\n    ");
// The script below suppresses the context menu and right or middle clicks under both event models:
// e.which where window.Event exists, otherwise the global event.button.
out.write("<script language=\"JavaScript\">\n\n    // ");
out.write("<!--\n    if(window.Event)\n        document.captureEvents(Event.MOUSEUP);\n\n    function nocontextmenu()\n    {\n        event.cancelBubble = true;\n        event.returnValue = false;\n        return false;\n    }\n\n    function norightclick(e)\n    {\n        if(window.Event)\n        {\n            if(e.which == 2 || e.which == 3)\n                return false;\n        }\n        else\n        if(event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true;\n            event.returnValue = false;\n            return false;\n        }\n    }\n\n    document.oncontextmenu = nocontextmenu;\n    document.onmousedown = norightclick;\n    // end hide -->\n\n    ");
out.write("</script>\n\n    ");
// Values inserted into JavaScript string literals go through toScript, while values placed in HTML
// attributes further down use toDisplay.
out.write("<SCRIPT language=\"JavaScript\">\n\n    function cancel() {\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
out.print( JSPConduit.toScript(c.var("taskId")) );
out.write("\";\n        strURL += \"&merge=vpn.S2SList\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print( JSPConduit.toScript(c.var("User.context")) );
// Ok posts with nextState=S2STRWState and S2STRNextState=confirmCreateState, and merges back to
// the site-to-site list.
out.write("\";\n        strURL += \"&nextState=Cancel\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function Ok() {\n        var strURL=\"webacc?taskId=");
out.print( JSPConduit.toScript(c.var("taskId")) );
out.write("\";\n        strURL += \"&merge=vpn.S2SList\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print( JSPConduit.toScript(c.var("User.context")) );
// add opens the add-rule page (merge vpn.AddS2STR) with S2STRNextState=addS2STRState; CheckedIndex
// is not touched.
out.write("\";\n        strURL += \"&nextState=S2STRWState\";\n        strURL += \"&S2STRNextState=confirmCreateState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function add() {\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
out.print( JSPConduit.toScript(c.var("taskId")) );
out.write("\";\n        strURL += \"&merge=vpn.AddS2STR\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print( JSPConduit.toScript(c.var("User.context")) );
// editRule writes the clicked index into the hidden CheckedIndex field before submitting, so the
// server knows which rule to modify.
out.write("\";\n        //strURL += \"&S2STRNextState=AddRulesState\";\n        strURL += \"&S2STRNextState=addS2STRState\";\n        strURL += \"&nextState=S2STRWState\";\n\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function editRule(index) {\n        var strURL=\"webacc?taskId=");
out.print( JSPConduit.toScript(c.var("taskId")) );
out.write("\";\n        strURL += \"&merge=vpn.AddS2STR\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print( JSPConduit.toScript(c.var("User.context")) );
// remove stops if the user declines the confirm dialog; otherwise it flags the ButtonFrame form as
// Modified and posts TRDelete with the index in CheckedIndex.
out.write("\";\n        strURL += \"&nextState=S2STRWState\";\n        strURL += \"&S2STRNextState=ModifyRulesState\";\n        document.MainForm.CheckedIndex.value=index;\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function remove(index) {\n        var strURL;\n        if(!confirm(\"");
out.print( c.string("Confirm.deleteRuleMsg") );
out.write("\"))\n            return false;\n        parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\n        strURL=\"webacc?taskId=");
out.print( JSPConduit.toScript(c.var("taskId")) );
out.write("\";\n        strURL += \"&merge=vpn.S2STrafficRules\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print( JSPConduit.toScript(c.var("User.context")) );
// up rejects an empty selection ("-1" or empty) and any index at or below 0. For example, index 0
// is the first rule and gets the firstRule alert.
out.write("\";\n        strURL += \"&nextState=S2STRWState\";\n        strURL += \"&S2STRNextState=TRDelete\";\n\n        document.MainForm.CheckedIndex.value=index;\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function up() {\n        var strURL;\n        if(document.MainForm.CheckedIndex.value==\"-1\" || document.MainForm.CheckedIndex.value==\"\")\n        {\n            alert(\"");
out.print( c.string("alert.selectRule") );
out.write("\");\n            return false;\n        }\n        if(parseInt(document.MainForm.CheckedIndex.value)");
out.write("<=0)\n        {\n            alert(\"");
out.print( c.string("alert.firstRule") );
out.write("\");\n            return false;\n        }\n        parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\n        strURL=\"webacc?taskId=");
out.print( JSPConduit.toScript(c.var("taskId")) );
out.write("\";\n        strURL += \"&merge=vpn.S2STrafficRules\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print( JSPConduit.toScript(c.var("User.context")) );
out.write("\";\n        strURL += \"&nextState=S2STRWState\";\n        strURL += \"&S2STRNextState=TRMoveUp\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function down() {\n        var strURL;\n        if(document.MainForm.CheckedIndex.value==\"-1\" || document.MainForm.CheckedIndex.value==\"\")\n        {\n            alert(\"");
out.print( c.string("alert.selectRule") );
// down stores "down" in the state field, then rejects indexes at or above count minus 2. With a
// count of 5 (rules 0-3 plus the default row at 4), index 3 gets the lastRule alert and index 2
// may move.
out.write("\");\n            return false;\n        }\n        document.MainForm.state.value=\"down\";\n        if(parseInt(document.MainForm.CheckedIndex.value)>=");
out.print( JSPConduit.toScript(c.var("ElementVector.Count")) );
out.write("-2)\n        {\n            alert(\"");
out.print( c.string("alert.lastRule") );
out.write("\");\n            return false;\n        }\n        parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\n        strURL=\"webacc?taskId=");
out.print( JSPConduit.toScript(c.var("taskId")) );
out.write("\";\n        strURL += \"&merge=vpn.S2STrafficRules\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print( JSPConduit.toScript(c.var("User.context")) );
// refreshPage chooses the merge target from the CallingForm field: "CSTask" reloads
// vpn.C2SProfiles, and anything else reloads this rule list.
out.write("\";\n        strURL += \"&nextState=S2STRWState\";\n        strURL += \"&S2STRNextState=TRMoveDown\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function refreshPage() {\n        var strURL=\"webacc?taskId=");
out.print( JSPConduit.toScript(c.var("taskId")) );
out.write("\";\n        if(document.MainForm.CallingForm.value==\"CSTask\")\n            strURL += \"&merge=vpn.C2SProfiles\";\n        else\n            strURL += \"&merge=vpn.S2STrafficRules\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print( JSPConduit.toScript(c.var("User.context")) );
// LoadFunction points the top frame's help file at the rule list topic, but only when that frame
// holds an S2SListForm. defaultRuleEncryptionSelected posts the new default action with
// vpn.RuleComplete as its error page.
out.write("\";\n        strURL += \"&nextState=TrafficRulesState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n\n    function setVal(value){\n\n        document.MainForm.CheckedIndex.value=value;\n        return;\n    }\n\n    function LoadFunction()\n    {\n        if(parent.frames[\"TopFrame\"].document.S2SListForm)\n            parent.frames[\"TopFrame\"].document.S2SListForm.activeHelpFile.value = \"Site_To_Site/Traffic_Rule_List.htm\";\n        return true;\n    }\n\n    function defaultRuleEncryptionSelected(){\n        parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
out.print( JSPConduit.toScript(c.var("taskId")) );
out.write("\";\n        strURL += \"&merge=vpn.S2STrafficRules\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
out.print( JSPConduit.toScript(c.var("User.context")) );
out.write("\";\n        strURL += \"&S2STRNextState=DefaultRuleActionSelected\";\n        strURL += \"&nextState=S2STRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n    ");
out.write("</SCRIPT>\n\n\t");
out.write("</HEAD>\n\t");
out.write("<BODY    TEXT=\"#000000\"   LINK=\"#0000FF\"   VLINK=\"#0000FF\"   ALINK=\"#0000FF\"   bgcolor=\"#FFFFFF\" onLoad=\"LoadFunction();\">\n\t\t");
// This default action is replaced by the script functions above before each of their submits.
out.write("<FORM  name=\"MainForm\"  method=post  action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
out.print( JSPConduit.toDisplay(c.var("User.context")) );
out.write("\">\n\n        ");
// Seeding CheckedIndex from CheckedRuleIndex keeps the selected rule across reloads, and up and
// down read it without a new click.
out.write("<INPUT TYPE=hidden NAME=CheckedIndex VALUE=\"");
out.print( JSPConduit.toDisplay(c.var("CheckedRuleIndex")) );
out.write("\">\n\t\t");
// Holds the literal string "null" until down() sets it to "down".
out.write("<INPUT TYPE=hidden NAME=state VALUE=\"null\">\n\t\t");
out.write("<INPUT TYPE=HIDDEN NAME=CallingForm value=\"");
out.print( JSPConduit.toDisplay(c.var("CallingForm")) );
out.write("\">\n\t\n\t");
out.write("<table width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t");
out.write("<tr> ");
out.write("</tr>\n\n\t");
out.write("<tr>\n\t");
out.write("<td width=\"85%\" class=\"mediumtext\">");
out.write("<nobr>\n\t");
out.print( c.string("String.DefaultRuleAction") );
out.write("\n\t");
out.write("<SELECT NAME=\"DefaultRuleEncryptionType\"  onChange=\"javascript:defaultRuleEncryptionSelected()\">\n\t\t");
// Each option is marked SELECTED only when DefaultRuleEncryption equals its value exactly (Bypass,
// Encrypt, Deny). If none matches, no option carries SELECTED.
if ( c.var( "DefaultRuleEncryption" ).equals( "Bypass" ) ) {
out.write("\n    \t\t");
out.write("<OPTION VALUE=\"Bypass\" SELECTED> ");
out.print( c.string("String.EncryptionBypass") );
out.write("\n    \t");
}
 else {
out.write("\n\t\t\t");
out.write("<OPTION VALUE=\"Bypass\"> ");
out.print( c.string("String.EncryptionBypass") );
out.write("\n\t\t");
}
if ( c.var( "DefaultRuleEncryption" ).equals( "Encrypt" ) ) {
out.write("\n\t\t\t");
out.write("<OPTION VALUE=\"Encrypt\" SELECTED> ");
out.print( c.string("String.EncryptionEncrypt") );
out.write("\n\t\t");
}
 else {
out.write("\n    \t    ");
out.write("<OPTION VALUE=\"Encrypt\"> ");
out.print( c.string("String.EncryptionEncrypt") );
out.write("\n    \t");
}
if ( c.var( "DefaultRuleEncryption" ).equals( "Deny" ) ) {
out.write("\n\t\t\t");
out.write("<OPTION VALUE=\"Deny\" SELECTED> ");
out.print( c.string("String.EncryptionDeny") );
out.write("\n    \t");
}
 else {
out.write("\n\t\t\t");
out.write("<OPTION VALUE=\"Deny\"> ");
out.print( c.string("String.EncryptionDeny") );
out.write("\n\t\t");
}
out.write("\n\t");
out.write("</SELECT>\n\t");
out.write("</nobr>\n\t");
out.write("</td>\n\t");
out.write("</tr>\n\n    ");
out.write("<tr>\n    ");
out.write("<td class=\"head5tm6\" width=\"5%\">&nbsp;");
out.write("</td>\n    ");
out.write("<td class=\"head5tm6\" width=\"95%\">\n        ");
out.write("<div align=\"right\">\n            ");
// The image path uses the User.lang string twice, once as the folder and once in the file name,
// for example /vpn/images/<lang>/btnnew_<lang>.gif.
out.write("<INPUT type=image name=\"Add\" alt=\"");
out.print( JSPConduit.toDisplay(c.string("CommonValues.New")) );
out.write("\" src=\"");
out.print( c.getModulesUrl() );
out.write("/vpn/images/");
out.print( c.string("User.lang") );
out.write("/btnnew_");
out.print( c.string("User.lang") );
out.write(".gif\" border=\"0\" onClick=\"javascript:add();return false;\">\n        ");
out.write("</div>\n    ");
out.write("</td>\n    ");
out.write("</tr>\n");
out.write("</table>\n\n");
out.write("<table width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
out.write("<tr bgcolor=\"#dfddd5\"> \n    ");
out.write("<td width=\"7%\" class=\"head5tm6\" height=\"19\" nowrap> \n      ");
out.write("<div align=\"center\">\n        ");
out.write("<span class=\"mediumtext\">\n            ");
out.write("<INPUT type=image name=\"MoveUp\" alt=\"");
out.print( JSPConduit.toDisplay(c.string("String.MoveUp")) );
out.write("\" src=\"");
out.print( c.getModulesUrl() );
out.write("/vpn/images/eMbut_up.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:up();return false;\">\n        ");
out.write("</span>\n        ");
out.write("<span class=\"mediumtext\">\n            ");
out.write("<INPUT type=image name=\"MoveDn\" alt=\"");
out.print( JSPConduit.toDisplay(c.string("String.MoveDown")) );
out.write("\" src=\"");
out.print( c.getModulesUrl() );
out.write("/vpn/images/eMbut_down.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:down();return false;\">\n        ");
out.write("</span>\n      ");
out.write("</div>\n    ");
out.write("</td>\n    ");
out.write("<td height=\"25\" class=\"head5tm6\" width=\"18%\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay(c.string("String.Rule")) );
out.write("</nobr>");
out.write("</td>\n    ");
out.write("<td width=\"25%\" class=\"head5tm6\" height=\"19\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay(c.string("String.Service")) );
out.write("</nobr>");
out.write("</td>\n    ");
out.write("<td width=\"18%\" class=\"head5tm6\" height=\"19\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay(c.string("String.Action")) );
out.write("</nobr>");
out.write("</td>\n    ");
out.write("<td width=\"8%\" class=\"head5tm6\" height=\"19\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay(c.string("String.Enabled")) );
out.write("</nobr>");
out.write("</td>\n    ");
out.write("<td width=\"4%\" class=\"head5tm6\" height=\"19\">&nbsp;");
out.write("</td>\n  ");
out.write("</tr>\n  ");
// The count is compared as the string "0"; any other value, including a nonempty list, builds the
// rows below.
if ( !c.var("ElementVector.Count").equals("0") ) {
// The row index and row color are kept as conduit variables, not Java locals, and are reset here
// before the loop.
c.set( "i", "0" );
c.set( "color", c.string("CommonValues.WhiteRow") );
// The loop test uses the i and ElementVector.Count variables; i is advanced with inc near the end
// of each pass.
while ( c.lt( c.var("i"), c.var("ElementVector.Count") ) ) {
out.write("\n  \n    ");
out.write("<TR bgcolor=\"");
out.print( c.var("color") );
out.write("\">\n    ");
// The index equal to count minus 1 is the default rule row. With a count of 3, index 2 gets a
// two-column cell with only its description: no radio button and no edit link.
if ( c.var("i").equals(c.minus(c.var("ElementVector.Count"),"1")) ) {
out.write("\n    ");
out.write("<!-- ");
out.write("<td width=\"2%\"> &nbsp;");
out.write("</td> -->\n    ");
out.write("<td colspan=\"2\" class=\"mediumtext\" height=\"19\"> \n        &nbsp;&nbsp;");
out.print( JSPConduit.toDisplay(c.var("RuleDesc." + c.var("i") )) );
out.write("\n    ");
out.write("</td>\n   ");
}
 else {
out.write("\n   \n    ");
out.write("<td width=\"5%\" class=\"mediumtext\" height=\"19\"> \n      ");
out.write("<div align=\"center\">");
out.write("<span class=\"mediumtext\"> \n        ");
// The radio button starts checked when CheckedRuleIndex equals this row's index. Clicking it
// copies the index into CheckedIndex through setVal.
out.write("<input type=\"radio\" name=\"SR\"  ");
if (  c.var( "CheckedRuleIndex" ).equals( c.var("i") )  ) {
out.write(" checked ");
}
out.write("  value=");
out.print( JSPConduit.toDisplay(c.var("i")) );
out.write(" onClick=setVal(this.value)>\n        ");
out.write("</span>");
out.write("</div>\n    ");
out.write("</td>\n    ");
out.write("<td height=\"25\" class=\"mediumtext\" width=\"22%\"> ");
// The raw index is written straight into the editRule call, so the client receives the same index
// the server used for RuleDesc.
out.write("<a href=\"#\" onClick=\"javascript:editRule(");
out.print( c.var("i") );
out.write(");return false\">");
out.print( JSPConduit.toDisplay(c.var("RuleDesc." + c.var("i") )) );
out.write(" \n      ");
out.write("</a> ");
out.write("</td>\n    ");
}
out.write("\n    ");
out.write("<td width=\"25%\" class=\"mediumtext\" height=\"19\">");
out.print( JSPConduit.toDisplay(c.var("ServiceDesc." + c.var("i") )) );
out.write("</td>\n    ");
// The default row shows DefaultRuleActionDisplay; other rows show their own ActionDesc.<i> value.
if (  c.var( "i" ).equals( c.minus(c.var("ElementVector.Count"), "1") )  ) {
out.write("\n      ");
out.write("<td width=\"18%\" class=\"mediumtext\" height=\"19\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay(c.var("DefaultRuleActionDisplay")) );
out.write("</nobr>");
out.write("</td>\n    ");
}
 else {
out.write("\n    \t");
out.write("<td width=\"18%\" class=\"mediumtext\" height=\"19\">");
out.print( JSPConduit.toDisplay(c.var("ActionDesc." + c.var("i") )) );
out.write("\n         ");
out.write("<div align=\"center\">");
out.write("</div>\n    ");
out.write("</td>\n    ");
}
out.write("\n    \n    ");
out.write("<td width=\"8%\" class=\"mediumtext\" height=\"19\" > \n      ");
// Only the value "1" shows Yes; any other value shows No.
if (  c.var( "RuleEnable." + c.var("i") ).equals( "1" )  ) {
out.write("\n      ");
out.print( JSPConduit.toDisplay(c.string("CommonValues.Yes")) );
out.write("\n      ");
}
 else {
out.write("\n      ");
out.print( JSPConduit.toDisplay(c.string("CommonValues.No")) );
out.write("\n      ");
}
out.write("\n    ");
out.write("</td>\n    \n    ");
out.write("<td width=\"4%\" class=\"mediumtext\" height=\"19\"> \n      ");
// The default row gets a blank cell instead of a delete button, so it can't be removed from this
// page.
if (  c.var( "i" ).equals( c.minus(c.var("ElementVector.Count"), "1") )  ) {
out.write("\n            &nbsp;\n      ");
}
 else {
out.write("\n            ");
out.write("<div align=\"left\">\n            ");
out.write("<INPUT type=image name=\"Remove\" alt=\"");
out.print( c.string("Button.Delete.alt") );
out.write("\" src=\"");
out.print( c.getModulesUrl() );
out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:remove(");
out.print( c.var("i") );
out.write(");return false;\">\n            ");
out.write("</div>\n      ");
}
out.write("\n    ");
out.write("</td>\n\n    ");
// Advancing i here is what moves the loop test forward. It comes before the color swap, which only
// affects the next row.
c.inc( "i" );
// Alternates between the WhiteRow string and "#efeee9", so consecutive rows take turns.
if ( c.var( "color" ).equals( c.string("CommonValues.WhiteRow") ) ) {
c.set( "color", "#efeee9" );
}
 else {
c.set( "color", c.string("CommonValues.WhiteRow") );
}
}
out.write("\n    ");
out.write("</tr>\n\n");
}
 else {
out.write("\n  ");
out.write("<tr> \n    ");
out.write("<td colspan=\"8\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
out.print( JSPConduit.toDisplay(c.string("Rule.NoTR")) );
out.write("&gt;");
out.write("</td>\n  ");
out.write("</tr>\n  ");
}
out.write("\n\n");
out.write("</table>\n\n");
out.write("<p>&nbsp;");
out.write("</p>\n\n");
out.write("</form>\n");
out.write("</BODY>\n");
out.write("</HTML> ");
} catch (Exception e) {
  e.printStackTrace();
out.write("Exception occured processing JSP page");
}
out.write("\n");
} catch (Throwable t) {
// Restores the original writer, discards its buffered output if it is buffered, then hands the
// throwable to the page context.
out = _jspx_out;
if (out != null && out.getBufferSize() != 0) out.clearBuffer();
if (pageContext != null) pageContext.handlePageException(t);
} finally {
// The page context is released on every path; the null check covers a failure before the factory
// was obtained.
if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
}
}
}
