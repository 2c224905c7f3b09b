/*
 * Renders the HTML page that lists the traffic rules of a site-to-site third-party gateway, one
 * table row per rule, with controls to add, edit, delete and reorder rules. _jspService pulls
 * every value from a JSPConduit built from the request: per-rule values are read by suffixing a
 * row index to keys such as RuleDesc. and DefaultStatus., and display text comes from the
 * DevResources and VpnResources string tables. The emitted JavaScript sets MainForm's action to a
 * webacc URL carrying taskId, User.context, merge, error and next-state parameters, then submits
 * it. The selected row travels in the hidden CheckedIndex field, which the radio buttons update
 * and the move, edit and delete scripts read.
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

/**This jsp page is used for displaying all the Traffic Rules for Site to Site Third Party Gateway. 
 * By selecting new traffic rules one can be added or an existing one can be modified or
 * an existing can deleted or the position of traffic rules can be changed by moving UP or DOWN row wise. 
 */


public class S2SThirdPartyTrafficRules_jsp extends HttpJspBase {


    /**
     * Static include list handed out by getIncludes; this class never assigns it.
     */
    private static java.util.Vector  _jspx_includes;

    /**
     * Returns the shared static _jspx_includes list as it stands, with no copy.
     */
    public java.util.List  getIncludes() {
        return _jspx_includes;
    }


    /**
     * Writes the whole page into the page context's buffered writer. An Exception from the page
     * body is logged and replaced by a short message. Any other Throwable clears the buffer and
     * goes to the page context's exception handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

        JspFactory    _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;

        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object  page = this;

        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context and its writer are created, so the
            // ISO-8859-1 charset applies to everything written below.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments: no error page URL, a session is required, an 8192-character output
            // buffer, and auto-flush when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Kept so the outer catch can return to this writer and clear its buffer.
            _jspx_out = out;

            out.write('\n');

    // Every var and string lookup below goes through this one conduit, so the variables set in it
    // (i, color) are shared by the whole rendering loop.
    JSPConduit conduit = JSPConduit.getJSPConduit(request);
    // Both string tables are named before the first conduit.string lookup, which draws labels and
    // messages such as Title.RulesPage from them.
    conduit.stringTable("DevResources");
    conduit.stringTable("VpnResources");

            out.write("\n\n");

    // Inner guard: an Exception while building the page is caught here, so the text already
    // written stays in the response and the outer handler sees only what escapes this block.
    try {

            out.write("<HTML>\n    ");

		out.write("<HEAD>\n    ");

        out.write("<TITLE>\n        ");
        out.print( JSPConduit.toDisplay(conduit.string("Title.RulesPage")) );
        out.write("\n    ");

        out.write("</TITLE>\n    ");
        out.write("<LINK rel='stylesheet' href='");
        out.print(conduit.getModulesUrl());
        out.write("/dev/css/hf_style.css'>\n    ");
        out.write("<SCRIPT language=\"JavaScript\" src='");
        out.print( conduit.getPath("dev/javascripts/PageScripts.js") );
        out.write("' >\n    ");
        out.write("</SCRIPT>\n    ");

    	 
            // With the final flag true, the buffered output is flushed before the include, so the
            // included script lands after the HEAD content written so far.
            JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
    
        
        out.write("\n    ");

                    JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSScripts_inc.jsp"), out, true);
            
        out.write("\n\n    ");
        out.write("<script language=\"JavaScript\">\n\n    // ");
        // Suppresses the browser context menu and the right or middle mouse button. It handles
        // both event models: e.which 2 or 3 where window.Event exists, otherwise event.button 2 or
        // 3.
        out.write("<!--\n    if(window.Event)\n        document.captureEvents(Event.MOUSEUP);\n\n    function nocontextmenu()\n    {\n        event.cancelBubble = true;\n        event.returnValue = false;\n        return false;\n    }\n\n    function norightclick(e)\n    {\n        if(window.Event)\n        {\n            if(e.which == 2 || e.which == 3)\n                return false;\n        }\n        else\n        if(event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true;\n            event.returnValue = false;\n            return false;\n        }\n    }\n\n    document.oncontextmenu = nocontextmenu;\n    document.onmousedown = norightclick;\n    // end hide -->\n\n    ");
        out.write("</script>\n\n    ");
        // Values placed inside JavaScript string literals are written with toScript. Values placed
        // in HTML text or attribute values further down use toDisplay.
        out.write("<SCRIPT language=\"JavaScript\">\n\n    function cancel() {\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
        out.print(JSPConduit.toScript(conduit.var("taskId")));
        out.write("\";\n        strURL += \"&merge=vpn.S2SList\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
        out.print(JSPConduit.toScript(conduit.var("User.context")));
        // cancel() returns to the S2SList merge with nextState=Cancel. Ok() keeps
        // nextState=S2S3TRWState and adds S2STRNextState=confirmCreateState. Neither function
        // marks the button frame as modified.
        out.write("\";\n        strURL += \"&nextState=Cancel\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function Ok() {\n        var strURL=\"webacc?taskId=");
        out.print(JSPConduit.toScript(conduit.var("taskId")));
        out.write("\";\n        strURL += \"&merge=vpn.S2SList\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
        out.print(JSPConduit.toScript(conduit.var("User.context")));
        // add() and editRule(index) both open the AddS2SThirdPartyTR merge. Only editRule stores
        // index in CheckedIndex, and it asks for ModifyRulesState instead of
        // AddS2SThirdPartyTRState.
        out.write("\";\n        strURL += \"&nextState=S2S3TRWState\";\n        strURL += \"&S2STRNextState=confirmCreateState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function add() {\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
        out.print(JSPConduit.toScript(conduit.var("taskId")));
        out.write("\";\n        strURL += \"&merge=vpn.AddS2SThirdPartyTR\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
        out.print(JSPConduit.toScript(conduit.var("User.context")));
        out.write("\";\n        //strURL += \"&S2STRNextState=AddRulesState\";\n        strURL += \"&S2STRNextState=AddS2SThirdPartyTRState\";\n        strURL += \"&nextState=S2S3TRWState\";\n\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function editRule(index) {\n        var strURL=\"webacc?taskId=");
        out.print(JSPConduit.toScript(conduit.var("taskId")));
        out.write("\";\n        strURL += \"&merge=vpn.AddS2SThirdPartyTR\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
        out.print(JSPConduit.toScript(conduit.var("User.context")));
        // The confirmation text is printed into the script string with conduit.string, not
        // toScript.
        out.write("\";\n        strURL += \"&nextState=S2S3TRWState\";\n        strURL += \"&S2STRNextState=ModifyRulesState\";\n        document.MainForm.CheckedIndex.value=index;\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function remove(index) {\n        var strURL;\n        if(!confirm(\"");
        out.print(conduit.string("Confirm.deleteRuleMsg"));
        // remove() stops if the user declines the confirm dialog. Otherwise it flags the first
        // form in ButtonFrame as Modified and posts TRDelete, with the row number in CheckedIndex.
        out.write("\"))\n            return false;\n        parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\n        strURL=\"webacc?taskId=");
        out.print(JSPConduit.toScript(conduit.var("taskId")));
        out.write("\";\n        strURL += \"&merge=vpn.S2SThirdPartyTrafficRules\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
        out.print(JSPConduit.toScript(conduit.var("User.context")));
        // up() rejects an empty CheckedIndex or "-1" as no selection, then rejects index 0 or
        // below as already first. For example, a CheckedIndex of "0" shows alert.firstRule and
        // nothing is submitted.
        out.write("\";\n        strURL += \"&nextState=S2S3TRWState\";\n        strURL += \"&S2STRNextState=TRDelete\";\n\n        document.MainForm.CheckedIndex.value=index;\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function up() {\n        var strURL;\n        if(document.MainForm.CheckedIndex.value==\"-1\" || document.MainForm.CheckedIndex.value==\"\")\n        {\n            alert(\"");
        out.print(conduit.string("alert.selectRule"));
        out.write("\");\n            return false;\n        }\n        if(parseInt(document.MainForm.CheckedIndex.value)");
        out.write("<=0)\n        {\n            alert(\"");
        out.print(conduit.string("alert.firstRule"));
        out.write("\");\n            return false;\n        }\n        parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\n        strURL=\"webacc?taskId=");
        out.print(JSPConduit.toScript(conduit.var("taskId")));
        out.write("\";\n        strURL += \"&merge=vpn.S2SThirdPartyTrafficRules\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
        out.print(JSPConduit.toScript(conduit.var("User.context")));
        out.write("\";\n        strURL += \"&nextState=S2S3TRWState\";\n        strURL += \"&S2STRNextState=TRMoveUp\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function down() {\n        var strURL;\n        if(document.MainForm.CheckedIndex.value==\"-1\" || document.MainForm.CheckedIndex.value==\"\")\n        {\n            alert(\"");
        out.print(conduit.string("alert.selectRule"));
        // down() writes "down" into the hidden state field before its bounds check, so the field
        // is set even when the move is refused.
        out.write("\");\n            return false;\n        }\n        document.MainForm.state.value=\"down\";\n        if(parseInt(document.MainForm.CheckedIndex.value) >= ");
        // The last movable index is the rule count minus DefaultRuleCount minus 1, which keeps
        // non-default rules above the default rows. With 5 rules and DefaultRuleCount 1, the limit
        // is 5 - 1 - 1 = 3, so a selection of 3 or more shows alert.lastRule.
        out.print( JSPConduit.toScript(conduit.var("ElementVector.Count")) );
        out.write(" - document.MainForm.DefaultRuleCount.value - 1)\n        {\n            alert(\"");
        out.print(conduit.string("alert.lastRule"));
        out.write("\");\n            return false;\n        }\n        parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\n        strURL=\"webacc?taskId=");
        out.print(JSPConduit.toScript(conduit.var("taskId")));
        out.write("\";\n        strURL += \"&merge=vpn.S2SThirdPartyTrafficRules\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
        out.print(JSPConduit.toScript(conduit.var("User.context")));
        out.write("\";\n        strURL += \"&nextState=S2S3TRWState\";\n        strURL += \"&S2STRNextState=TRMoveDown\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function refreshPage() {\n        var strURL=\"webacc?taskId=");
        out.print(JSPConduit.toScript(conduit.var("taskId")));
        // refreshPage() chooses the merge target from the hidden CallingForm field: "CSTask"
        // reloads vpn.C2SProfiles, anything else reloads this rules page, and both use
        // nextState=TrafficRulesState.
        out.write("\";\n        if(document.MainForm.CallingForm.value==\"CSTask\")\n            strURL += \"&merge=vpn.C2SProfiles\";\n        else\n            strURL += \"&merge=vpn.S2SThirdPartyTrafficRules\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
        out.print(JSPConduit.toScript(conduit.var("User.context")));
        // setVal() is the radio buttons' onClick target. LoadFunction() sets the help file only
        // when TopFrame contains S2SListForm, so a missing form is skipped.
        // defaultRuleEncryptionSelected() flags the button frame as Modified and posts
        // DefaultRuleActionSelected, with vpn.RuleComplete as the error target.
        out.write("\";\n        strURL += \"&nextState=TrafficRulesState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n\n    function setVal(value){\n\n        document.MainForm.CheckedIndex.value=value;\n        return;\n    }\n\n    function LoadFunction()\n    {\n        if(parent.frames[\"TopFrame\"].document.S2SListForm)\n            parent.frames[\"TopFrame\"].document.S2SListForm.activeHelpFile.value = \"Site_To_Site/3rd_Party_Traffic_Rule.htm\";\n        return true;\n    }\n\n    function defaultRuleEncryptionSelected(){\n        parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
        out.print(JSPConduit.toScript(conduit.var("taskId")));
        out.write("\";\n        strURL += \"&merge=vpn.S2STrafficRules\";\n        strURL += \"&error=vpn.RuleComplete\";\n        strURL += \"&User.context=");
        out.print(JSPConduit.toScript(conduit.var("User.context")));
        out.write("\";\n        strURL += \"&S2STRNextState=DefaultRuleActionSelected\";\n        strURL += \"&nextState=S2S3TRWState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return false;\n    }\n    ");
        out.write("</SCRIPT>\n\n\t");

		out.write("</HEAD>\n\t");
		// onLoad runs LoadFunction once the body has loaded.
		out.write("<BODY    TEXT=\"#000000\"   LINK=\"#0000FF\"   VLINK=\"#0000FF\"   ALINK=\"#0000FF\"   bgcolor=\"#FFFFFF\" onLoad=\"LoadFunction();\">\n\t\t");

	 	// This default action is never the one submitted by the scripts above, because each of
	 	// them overwrites document.MainForm.action before calling submit.
	 	out.write("<FORM  name=\"MainForm\"  method=post  action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
out.print(JSPConduit.toDisplay(conduit.var("User.context")));
		out.write("\">\n        ");

        // CheckedIndex starts as the CheckedRuleIndex the server remembered, so a row selection
        // survives a round trip. up() and down() read it without any further click.
        out.write("<INPUT TYPE=hidden NAME=CheckedIndex VALUE=\"");
        out.print(JSPConduit.toDisplay(conduit.var("CheckedRuleIndex")));
        out.write("\">\n\t\t");

        // The state field starts as the literal text "null", and down() changes it to "down".
        out.write("<INPUT TYPE=hidden NAME=state VALUE=\"null\">\n\t\t");

        // Read by refreshPage() to choose which merge to reload.
        out.write("<INPUT TYPE=HIDDEN NAME=CallingForm value=\"");
        out.print(JSPConduit.toDisplay(conduit.var("CallingForm")));
        out.write("\">\n\t\t");

        // Read by down() to keep the default rules out of the movable range.
        out.write("<INPUT TYPE=HIDDEN NAME=\"DefaultRuleCount\" value=\"");
        out.print(JSPConduit.toDisplay(conduit.var("DefaultRuleCount")));
        out.write("\">\n\n\t");


            out.write("<table width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t");
out.write("<tr> ");

            out.write("</tr>\n\n    ");
out.write("<tr>\n    ");
out.write("<td class=\"head5tm6\" width=\"5%\">&nbsp;");

            out.write("</td>\n    ");
out.write("<td class=\"head5tm6\" width=\"95%\">\n        ");
out.write("<div align=\"right\">\n        ");
// The New button's image path is built as modules URL + /vpn/images/<lang>/btnnew_<lang>.gif,
// using the User.lang string for both parts.
out.write("<INPUT type=image name=\"New\"  alt=\"");
out.print( JSPConduit.toDisplay(conduit.string("CommonValues.New")) );
out.write("\" src=\"");
out.print(conduit.getModulesUrl());
out.write("/vpn/images/");
out.print( conduit.string("User.lang") );
out.write("/btnnew_");
out.print( conduit.string("User.lang") );
out.write(".gif\"  border=\"0\" onClick=\"javascript:add();return false;\">\n      ");
out.write("</div>\n    ");
out.write("</td>\n  ");
out.write("</tr>\n");
out.write("</table>\n\n");
out.write("<table width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
out.write("<tr bgcolor=\"#dfddd5\"> \n    ");
out.write("<td width=\"7%\" class=\"head5tm6\" height=\"19\" nowrap> \n      ");
out.write("<div align=\"center\">\n        ");
out.write("<span class=\"mediumtext\">\n        ");
// The up and down images call up() or down() and then return false, so the image input does not
// submit the form by itself.
out.write("<INPUT type=image name=\"MoveUP\" alt=\"");
out.print( JSPConduit.toDisplay(conduit.string("String.MoveUp")) );
out.write("\" src=\"");
out.print(conduit.getModulesUrl());
out.write("/vpn/images/eMbut_up.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:up();return false;\">\n        ");
out.write("</span>\n        ");
out.write("<span class=\"mediumtext\">\n        ");
out.write("<INPUT type=image name=\"MoveDn\" alt=\"");
out.print( JSPConduit.toDisplay(conduit.string("String.MoveDown")) );
out.write("\" src=\"");
out.print(conduit.getModulesUrl());
out.write("/vpn/images/eMbut_down.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:down();return false;\">\n        ");
out.write("</span>\n      ");
out.write("</div>\n    ");
out.write("</td>\n    ");
out.write("<td height=\"25\" class=\"head5tm6\" width=\"32%\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay(conduit.string("String.Rule")) );
out.write("</nobr>");
out.write("</td>\n    ");
out.write("<td width=\"20%\" class=\"head5tm6\" height=\"19\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay(conduit.string("String.SourceHeading")) );
out.write("</nobr>");
out.write("</td>\n    ");
out.write("<td width=\"20%\" class=\"head5tm6\" height=\"19\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay(conduit.string("String.DestinationHeading")) );
out.write("</nobr>");
out.write("</td>\n    ");
out.write("<td width=\"18%\" class=\"head5tm6\" height=\"19\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay(conduit.string("String.Action")) );
out.write("</nobr>");
out.write("</td>\n    ");
out.write("<td width=\"8%\" class=\"head5tm6\" height=\"19\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay(conduit.string("String.Enabled")) );
out.write("</nobr>");
out.write("</td>\n    ");
out.write("<td width=\"4%\" class=\"head5tm6\" height=\"19\">&nbsp;");
out.write("</td>\n  ");
out.write("</tr>\n  ");

// The count is compared as a string, so the placeholder row in the else branch appears only when
// ElementVector.Count is exactly "0".
if(!(conduit.var("ElementVector.Count")).equals("0")) {
       	// i is stored in the conduit, not in a Java local, so every key lookup below concatenates
       	// the conduit's current i, such as "RuleDesc." + "2".
       	conduit.set("i", "0");
       	// Row colours alternate starting from the CommonValues.WhiteRow colour.
       	conduit.set("color", conduit.string("CommonValues.WhiteRow"));
       	// Loops while conduit.lt reports i below the count. With a count of "3", rows are written
       	// for i = 0, 1 and 2.
       	while(conduit.lt(conduit.var("i"), conduit.var("ElementVector.Count"))) { 

            out.write("\n  \n    ");
out.write("<TR bgcolor=\"");
out.print( conduit.var("color") );
out.write("\">\n\n    ");
out.write("<td width=\"5%\" class=\"mediumtext\" height=\"19\"> \n      ");
out.write("<div align=\"center\">");
out.write("<span class=\"mediumtext\"> \n       ");
// Default rules (DefaultStatus.i equal to "TRUE") get a blank selection cell, so they can never be
// selected for moving.
if((conduit.var("DefaultStatus." + conduit.var("i")).equals("TRUE"))) {
            out.write("  \n");
out.write("\t\t&nbsp;\n");
out.write("       ");
 } else {
            out.write("\n       \t\t");

            out.write("<input type=\"radio\" name=\"SR\"  "); 
		// Marks the radio button of the remembered row, so the checked button matches the initial
		// CheckedIndex value.
		if((conduit.var("CheckedRuleIndex")).equals(conduit.var("i"))) {
		 	out.write(" checked "); 
		}
		out.write("  value=");
out.print(JSPConduit.toDisplay(conduit.var("i")));
out.write(" onClick=setVal(this.value)>\n       ");
 } 
 out.write(" \n        ");

            out.write("</span>");
out.write("</div>\n    ");
out.write("</td>\n\n    ");
out.write("<td height=\"25\" class=\"mediumtext\" width=\"32%\">\n\n       ");
// A default rule's description is plain text. Other rules get a link that calls editRule with the
// row number.
if((conduit.var("DefaultStatus." + conduit.var("i")).equals("TRUE"))) {
            out.write("  \n");
out.write("\t\t");
out.print(JSPConduit.toDisplay(conduit.var("RuleDesc." + conduit.var("i"))));
out.write("\n");
out.write("       ");
 } else {
            out.write("\n       \t       ");

            out.write("<a href=\"#\" onClick=\"javascript:editRule(");
out.print( conduit.var("i") );
out.write(");return false\">");
out.print(JSPConduit.toDisplay(conduit.var("RuleDesc." + conduit.var("i"))));
out.write("</a> \n       ");
} 
 out.write(" \n    ");

            out.write("</td>    \n   \n    ");
out.write("<td width=\"20%\" class=\"mediumtext\" height=\"19\">");
out.print(JSPConduit.toDisplay(conduit.var("SourceDesc." + conduit.var("i"))));
out.write("</td>\n    \n    ");
out.write("<td width=\"20%\" class=\"mediumtext\" height=\"19\">");
out.print(JSPConduit.toDisplay(conduit.var("DestinationDesc." + conduit.var("i"))));
out.write("</td>\n    \n     ");
out.write("<td width=\"18%\" class=\"mediumtext\" height=\"19\">\n       ");
// A default rule shows the single DefaultRuleActionDisplay value. Other rules show their own
// ActionDesc.i.
if((conduit.var("DefaultStatus." + conduit.var("i")).equals("TRUE"))) {
            out.write("  \n");
out.write("\t\t");
out.print(JSPConduit.toDisplay(conduit.var("DefaultRuleActionDisplay")));
out.write("\n");
out.write("       ");
 } else {
            out.write("\n                ");
out.print(JSPConduit.toDisplay(conduit.var("ActionDesc." + conduit.var("i"))));
out.write("\n       ");
}
out.write(" \n    \n    \t\n         ");

            out.write("<div align=\"center\">");
            out.write("</div>\n    ");
out.write("</td>\n    \n    \n    ");
out.write("<td width=\"8%\" class=\"mediumtext\" height=\"19\" > \n      ");
 // Only the exact value "1" shows Yes; any other value, including an empty one, shows No.
 if((conduit.var("RuleEnable." + conduit.var("i"))).equals("1")) { 
            out.write("\n      ");
out.print(JSPConduit.toDisplay(conduit.string("CommonValues.Yes")));
out.write("\n      ");
 } else {
            out.write("\n      ");
out.print(JSPConduit.toDisplay(conduit.string("CommonValues.No")));
out.write("\n      ");
}
out.write("\n    ");
out.write("</td>\n    \n    ");
out.write("<td width=\"4%\" class=\"mediumtext\" height=\"19\"> \n      ");
// Default rules get no delete button. For the other rules, the button passes the row number to
// remove().
if((conduit.var("DefaultStatus." + conduit.var("i")).equals("TRUE"))) {
            out.write("  \n");
out.write("        &nbsp;\n");
out.write("\n      ");
 } else {
            out.write("\n        ");

            out.write("<div align=\"left\">\n        ");
out.write("<INPUT type=image name=\"Delete\" alt=\"");
out.print(conduit.string("Button.Delete.alt"));
out.write("\" src=\"");
out.print(conduit.getModulesUrl());
out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:remove(");
out.print(conduit.var("i"));
out.write(");return false;\">\n        ");
out.write("</div>\n      ");
}
out.write("\n      \n    ");
out.write("</td>\n\n    ");

       		// Advances the conduit's i, which the loop test and the next row's key lookups both
       		// read.
       		conduit.inc("i");
       		// Toggles the colour: a white row is followed by #efeee9, and any other colour goes
       		// back to CommonValues.WhiteRow.
       		if(conduit.var("color").equals(conduit.string("CommonValues.WhiteRow")))
          		conduit.set("color", "#efeee9");
       		else
          		conduit.set("color", conduit.string("CommonValues.WhiteRow"));
        } 

            out.write("\n    ");
out.write("</tr>\n\n");

} else { 


            out.write("\n  ");
out.write("<tr> \n    ");
// Shows the Rule.NoTR text wrapped in angle-bracket entities in a single cell spanning 8 columns.
out.write("<td colspan=\"8\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
out.print( JSPConduit.toDisplay(conduit.string("Rule.NoTR")) );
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

        } catch(Exception e) {
            // Logs the failure and appends a plain message after whatever part of the page has
            // already been written. If that write throws, the exception reaches the outer handler.
            e.printStackTrace();
             out.write("Exception occured processing JSP page");
        }

            out.write('\n');
        } catch( Throwable t ) {
            // Returns to the writer from the page context before clearing.
            out = _jspx_out;
            // A zero buffer size means the output is unbuffered and there is nothing to discard.
            // Otherwise the partial page is dropped before the error is handled.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // pageContext is null if the failure happened before getPageContext returned, in which
            // case this step is skipped.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases the page context on every path, success or failure. The null check covers a
            // failure in getDefaultFactory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
