/*
 * Renders the client-to-site traffic rules page as an ISO-8859-1 HTML response. The page has a
 * default-rule action selector, a table with one row per rule, and browser scripts that post
 * MainForm to "webacc" URLs. Every label and value comes from a JSPConduit taken from the request:
 * string(...) supplies localized text, var(...) supplies named values such as taskId,
 * User.context, ElementVector.Count and the per-rule values indexed by row number, and
 * set/inc/lt/minus keep the row counter and row color inside the conduit. The head and scripts are
 * written first, then the form, the rule rows and the hidden fields that the scripts read and post
 * back. Rendering errors are caught inside the page, and anything else is handed to the page
 * context.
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
 * Page servlet whose only work is _jspService, which HttpJspBase's service method calls once for
 * each request.
 */
public class C2STrafficRules_jsp extends HttpJspBase {

  public List getIncludes() {
    return includes;
  }

  private static Vector includes;

  /**
   * Every local starts as null so that the catch and finally blocks can tell which objects were
   * set up before a failure.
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
      // The charset has to be set before the page context obtains the response writer, or the
      // writer would not use ISO-8859-1.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments are: no error page URL, a session required, an 8192-character output buffer,
      // and auto-flush when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Holds the page writer so the outer catch can restore it, even if out was reassigned during
      // rendering.
      _jspx_out = out;

      out.write("\n");

	JSPConduit conduit;

	// This conduit is the single source of labels, task values and loop state for everything
	// written below.
	conduit = JSPConduit.getJSPConduit(request);

	// Both tables are loaded before any conduit.string(...) lookup below, such as Title.RulesPage
	// and the alert texts.
	conduit.stringTable("DevResources");
	conduit.stringTable("VpnResources");


      out.write("\n");
 // The inner try covers the whole HTML body. Any Exception raised while writing it is reported
 // inline by the matching catch further down.
 try {
	
      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t\t");
      out.write("<TITLE>\n\t\t   ");
      out.print(JSPConduit.toDisplay(conduit.string("Title.RulesPage")));
      out.write("\n\t\t");
      out.write("</TITLE>\n\t\t");
      out.write("<LINK rel='stylesheet' href='");
      out.print(conduit.getModulesUrl());
      out.write("/dev/css/hf_style.css'>\n\t\t");
      out.write("<SCRIPT language=\"JavaScript\" src='");
      out.print(conduit.getPath("dev/javascripts/PageScripts.js"));
      out.write("' >\n\t\t");
      out.write("</SCRIPT>\n\t\t");
      // The final true flushes out before each include, so the included script output lands after
      // the tags already written.
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\n\t\t");
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\n\t\t\n\t\t\n");
      out.write("<script language=\"JavaScript\">\n\n");
      // Stops the browser context menu and ignores presses of mouse buttons 2 and 3, using both
      // the window.Event model and the older event.button model.
      out.write("<!--\nif (window.Event) \n\tdocument.captureEvents(Event.MOUSEUP); \n\nfunction nocontextmenu()  \n{\n\tevent.cancelBubble = true\n\tevent.returnValue = false;\n\treturn false;\n}\n\nfunction norightclick(e)\t\n{\n\tif (window.Event)\t\n\t{\n\t\tif (e.which == 2 || e.which == 3)\n\t\t\treturn false;\n\t}\n\telse \n\t\tif (event.button == 2 || event.button == 3)\n\t\t{\n\t\t\tevent.cancelBubble = true\n\t\t\tevent.returnValue = false;\n\t\t\treturn false;\n\t\t}\n}\n\n   document.oncontextmenu = nocontextmenu;\n  document.onmousedown = norightclick;\n// end hide -->\n\n");
      out.write("</script>\n\t\t\n\t\t\n\t\t\n\t\t");
      // The script functions share one pattern. Each builds a "webacc" URL from taskId, merge,
      // error, User.context and nextState, and sometimes TRNextState, then points MainForm.action
      // at it and submits. Ok() goes to merge=vpn.C2STrafficRules with nextState=FrameDummyState.
      out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t\t function Ok()\n    \t\t\t {  \n    \t\t\t   var strURL;\n    \t\t\t    strURL = \"webacc?taskId=");
      // Values placed inside JavaScript string literals pass through toScript, while values placed
      // in HTML text and attributes pass through toDisplay.
      out.print(JSPConduit.toScript(conduit.var("taskId")));
      out.write("&merge=vpn.C2STrafficRules&error=dev.GenErr&User.context=");
      out.print(JSPConduit.toScript(conduit.var("User.context")));
      // cancel() picks its target from the hidden CallingForm field. When the field is "CSTask" it
      // returns to vpn.C2SProfiles with initialState; otherwise it goes to vpn.C2SMain with
      // cancelState.
      out.write("&nextState=FrameDummyState\";\n\t\t            document.MainForm.action = strURL;\n\t    \t\t\tdocument.MainForm.submit();\n      \n        \t\t\treturn true;\n  \t\t\t    }\n\n  \t\t\t    function cancel()\n  \t\t\t    {\n\t\t\t\t\t var strURL;\n\t\t\t\t\tif(document.MainForm.CallingForm.value==\"CSTask\")\n\t\t\t\t\t    strURL = \"webacc?taskId=");
      out.print(JSPConduit.toScript(conduit.var("taskId")));
      out.write("\"+ \"&merge=vpn.C2SProfiles&error=dev.GenErr&User.context=");
      out.print(JSPConduit.toScript(conduit.var("User.context")));
      out.write("&nextState=initialState\";\n\t\t\t\t\telse \n\t\t\t\t\t    strURL = \"webacc?taskId=");
      out.print(JSPConduit.toScript(conduit.var("taskId")));
      out.write("\"+ \"&merge=vpn.C2SMain&error=dev.GenErr&User.context=");
      out.print(JSPConduit.toScript(conduit.var("User.context")));
      // prev() and next() move through the wizard: vpn.C2SGeneral with generalstate, and
      // vpn.C2SAuthRules with authRulesState.
      out.write("&nextState=cancelState\";\n      \t\t\t    document.MainForm.action = strURL;\n\t    \t\t\tdocument.MainForm.submit();\n        \t\t\treturn true;\n\t\t\t    }\n\n\t\t\t    function prev() {\n\t\t\t\t    var strURL=\"webacc?taskId=");
      out.print(JSPConduit.toScript(conduit.var("taskId")));
      out.write("\";\n                    strURL += \"&merge=vpn.C2SGeneral\";\n\t\t\t\t    strURL += \"&error=dev.GenErr\";\n\t\t\t\t    strURL += \"&User.context=");
      out.print(JSPConduit.toScript(conduit.var("User.context")));
      out.write("\";\n\t\t\t\t    strURL += \"&nextState=generalstate\";\n\t\t\t\t    document.MainForm.action = strURL;\n\t\t\t\t    document.MainForm.submit();\n\t\t\t\t    return true;\n\t\t\t    }\n\n\t\t\t    function next() {\n\t\t\t        var strURL=\"webacc?taskId=");
      out.print(JSPConduit.toScript(conduit.var("taskId")));
      out.write("\";\n\t\t\t\t    strURL += \"&merge=vpn.C2SAuthRules\";\n\t\t\t\t    strURL += \"&error=dev.GenErr\";\n\t\t\t\t    strURL += \"&User.context=");
      out.print(JSPConduit.toScript(conduit.var("User.context")));
      // add() opens the rule editor (merge=vpn.AddTR) with TRNextState=addTRState. It leaves
      // CheckedIndex as it is.
      out.write("\";\n\t\t\t\t    strURL += \"&nextState=authRulesState\";\n\t\t\t\t    document.MainForm.action = strURL;\n\t\t\t\t    document.MainForm.submit();\n\t\t\t\t    return true;\n\t\t\t    }\n\n\t\t\t\tfunction add() {\n\t\t\t\t    var strURL= \"webacc\";\n\t\t\t\t    strURL += \"?taskId=");
      out.print(JSPConduit.toScript(conduit.var("taskId")));
      out.write("\" \n\t\t\t\t    strURL += \"&merge=vpn.AddTR\";\n\t\t\t\t    strURL += \"&error=dev.GenErr\";\n\t\t\t\t    strURL += \"&User.context=");
      out.print(JSPConduit.toScript(conduit.var("User.context")));
      // edit(index) first copies the row index into CheckedIndex, which is how the editor learns
      // which rule to modify (TRNextState=modifyTRState).
      out.write("\";\n\t\t\t\t    strURL += \"&nextState=C2STRWState\";\n\t\t\t\t    strURL += \"&TRNextState=addTRState\";\n\t\t\t\t    document.MainForm.action = strURL;\n\t\t\t        //document.MainForm.target = \"BottomFrame\";\t\t\t\t   \n\t\t\t\t    document.MainForm.submit();\n\t\t\t\t    return true;\n\t\t\t\t}\n\n\n\t\t\t\tfunction edit(index) {\n\t\t\t\t    var strURL=\"webacc?taskId=");
      out.print(JSPConduit.toScript(conduit.var("taskId")));
      out.write("\";\n\t\t\t\t    strURL += \"&merge=vpn.AddTR\";\n\t\t\t\t    strURL += \"&error=dev.GenErr\";\n\t\t\t\t    strURL += \"&User.context=");
      out.print(JSPConduit.toScript(conduit.var("User.context")));
      // remove(index) asks for confirmation with the Confirm.deleteRuleMsg text. It stores the
      // index and posts TRDelete back to this page only if the user accepts.
      out.write("\";\n\t\t\t\t    strURL += \"&nextState=C2STRWState\";\n\t\t\t\t    strURL += \"&TRNextState=modifyTRState\";\n\t\t\t\t    document.MainForm.CheckedIndex.value = index;\n\t\t\t\t    document.MainForm.action = strURL;\n\t\t\t\t    document.MainForm.submit();\n\t\t\t\t    return true;\n\t\t\t\t}\n\n\t\t\t\tfunction remove(index) {\n\t\t\t\t    var strURL;\n\t\t\t\t    if(!confirm(\"");
      out.print(conduit.string("Confirm.deleteRuleMsg"));
      out.write("\"))\n\t\t\t\t        return false;\n\t\t\t\t    strURL=\"webacc?taskId=");
      out.print(JSPConduit.toScript(conduit.var("taskId")));
      out.write("\";\n\t\t\t\t    strURL += \"&merge=vpn.C2STrafficRules\";\n\t\t\t\t    strURL += \"&error=dev.GenErr\";\n\t\t\t\t    strURL += \"&User.context=");
      out.print(JSPConduit.toScript(conduit.var("User.context")));
      // up() needs a selected rule, meaning CheckedIndex is neither "-1" nor empty. It refuses
      // index 0, because the first rule has nothing above it.
      out.write("\";\n\t\t\t\t    strURL += \"&nextState=C2STRWState\";\n\t\t\t\t    strURL += \"&TRNextState=TRDelete\";\n\t\t\t\t    document.MainForm.CheckedIndex.value = index;\n\t\t\t\t    document.MainForm.action = strURL;\n\t\t\t\t    document.MainForm.submit();\n\t\t\t\t    return true;\n\t\t\t\t}\n\n\t\t\tfunction up() {\n\t\t\t    var strURL;\n\t\t\t    if(document.MainForm.CheckedIndex.value==\"-1\" || document.MainForm.CheckedIndex.value==\"\")\n\t\t\t    {\n\t\t\t        alert(\"");
      out.print(conduit.string("alert.selectRule"));
      out.write("\");\n\t\t\t        return false;\n\t\t\t    }\n\t\t\t    if(parseInt(document.MainForm.CheckedIndex.value)");
      out.write("<=0)\n\t\t\t    {\n\t\t\t        alert(\"");
      out.print(conduit.string("alert.firstRule"));
      out.write("\");\n\t\t\t        return false;\n\t\t\t    }\n\t\t\t    strURL=\"webacc?taskId=");
      out.print(JSPConduit.toScript(conduit.var("taskId")));
      out.write("\";\n\t    \t    strURL += \"&merge=vpn.C2STrafficRules\";\n\t\t\t    strURL += \"&error=dev.GenErr\";\n\t\t\t    strURL += \"&User.context=");
      out.print(JSPConduit.toScript(conduit.var("User.context")));
      out.write("\";\n\t\t\t    strURL += \"&nextState=C2STRWState\";\n\t\t\t    strURL += \"&TRNextState=TRMoveUp\";\n\t\t\t    document.MainForm.action = strURL;\n\t\t\t    document.MainForm.submit();\n\t\t\t    return true;\n\t\t\t}\n\n            function down() {\n                var strURL;\n                if(document.MainForm.CheckedIndex.value==\"-1\" || document.MainForm.CheckedIndex.value==\"\")\n                {\n                    alert(\"");
      out.print(conduit.string("alert.selectRule"));
      // down() sets the hidden state field to "down" before its range check, so the field holds
      // "down" even when the alert below stops the move.
      out.write("\");\n                    return false;\n                }\n                document.MainForm.state.value=\"down\";\n                if(parseInt(document.MainForm.CheckedIndex.value)>=");
      // The count goes into the script as text, so the browser works out the limit. With
      // ElementVector.Count 4 the test is ">=4-2": rows 0 to 2 are rules and row 3 is the default
      // rule, so index 2 cannot move down.
      out.print(JSPConduit.toScript(conduit.var("ElementVector.Count")));
      out.write("-2)\n                {\n                    alert(\"");
      out.print(conduit.string("alert.lastRule"));
      out.write("\");\n                    return false;\n                }\n                strURL=\"webacc?taskId=");
      out.print(JSPConduit.toScript(conduit.var("taskId")));
      out.write("\";\n                strURL += \"&merge=vpn.C2STrafficRules\";\n                strURL += \"&error=dev.GenErr\";\n                strURL += \"&User.context=");
      out.print(JSPConduit.toScript(conduit.var("User.context")));
      // refreshPage() reloads with nextState=TrafficRulesState. Like cancel(), it chooses
      // vpn.C2SProfiles or vpn.C2STrafficRules from CallingForm.
      out.write("\";\n                strURL += \"&nextState=C2STRWState\";\n                strURL += \"&TRNextState=TRMoveDown\";\n                document.MainForm.action = strURL;\n                document.MainForm.submit();\n                return true;\n            }\n\n            function refreshPage() {\n                var strURL=\"webacc?taskId=");
      out.print(JSPConduit.toScript(conduit.var("taskId")));
      out.write("\";\n                if(document.MainForm.CallingForm.value==\"CSTask\")\n                    strURL += \"&merge=vpn.C2SProfiles\";\n                else\n                    strURL += \"&merge=vpn.C2STrafficRules\";\n                strURL += \"&error=dev.GenErr\";\n                strURL += \"&User.context=");
      out.print(JSPConduit.toScript(conduit.var("User.context")));
      // setVal stores the clicked radio value in CheckedIndex. LoadFunction sets the help page in
      // TopFrame, but only when that frame has a C2SForm.
      out.write("\";\n                strURL += \"&nextState=TrafficRulesState\";\n                document.MainForm.action = strURL;\n                document.MainForm.submit();\n                return true;\n            }\n\n            function setVal(value) {\n                document.MainForm.CheckedIndex.value=value;\n                return;\n            }\n\n            function LoadFunction()\n            {\n                if(parent.frames[\"TopFrame\"].document.C2SForm)\n                    parent.frames[\"TopFrame\"].document.C2SForm.activeHelpFile.value = \"Client_To_Site/Traffic_Rule_List.htm\";\n                return true;\n            }\n\n            function defaultRuleEncryptionSelected() {\n                var strURL= \"webacc\";\n                strURL += \"?taskId=");
      out.print(JSPConduit.toScript(conduit.var("taskId")));
      // Unlike the other posts, this one uses error=vpn.RuleComplete. It sends the new default
      // action through TRNextState=DefaultRuleActionSelected, and it returns false.
      out.write("\";\n                strURL += \"&merge=vpn.C2STrafficRules\";\n                strURL += \"&error=vpn.RuleComplete\";\n                strURL += \"&User.context=");
      out.print(JSPConduit.toScript(conduit.var("User.context")));
      out.write("\";\n                strURL += \"&TRNextState=DefaultRuleActionSelected\";\n                strURL += \"&nextState=C2STRWState\";\n                document.MainForm.action = strURL;\n                document.MainForm.submit();\n                return false;\n            }\n\n\t");
      out.write("</SCRIPT>\n");
      out.write("</HEAD>\n");
      // LoadFunction runs on page load, so the help link follows this page whenever it is shown.
      out.write("<BODY    TEXT=\"#000000\"   LINK=\"#0000FF\"   VLINK=\"#0000FF\"   ALINK=\"#0000FF\"   bgcolor=\"#FFFFFF\" onLoad=\"LoadFunction();\">\n");
      // This action applies only when the form is submitted without a script. Every script
      // function replaces it before calling submit(), and the & separators are written as &amp;
      // because the URL sits inside an HTML attribute.
      out.write("<FORM  name=\"MainForm\"  method=post  action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
      out.print(JSPConduit.toDisplay(conduit.var("User.context")));
      out.write("\">\n");
      out.write("<div class=\"margintop3\"> ");
      out.write("</div>\n\n\t");
      out.write("<table width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t");
      out.write("<tr>\n\t");
      out.write("<td width=\"85%\" class=\"mediumtext\">\n\t\t");
      out.write("<nobr>\n\t\t");
      out.print(conduit.string("String.DefaultRuleAction"));
      out.write("\n\t\t");
      // Changing the selection posts at once through defaultRuleEncryptionSelected(), which sends
      // the chosen value as DefaultRuleEncryptionType.
      out.write("<SELECT NAME=\"DefaultRuleEncryptionType\"  onChange=\"javascript:defaultRuleEncryptionSelected()\">\n\n\t\t\t\t\t\t");
      // Each of the three options is marked SELECTED only when DefaultRuleEncryption matches its
      // value exactly (case-sensitive). If none matches, no option is marked and the browser shows
      // the first one, Bypass.
      if ( conduit.var("DefaultRuleEncryption").equals("Bypass") ) {
      out.write("\n    \t\t\t\t\t\t");
      out.write("<OPTION VALUE=\"Bypass\" SELECTED> ");
      out.print(conduit.string("String.EncryptionBypass"));
      out.write("\n    \t\t   \t\t\t");
      }
      else {
      out.write("\n\t\t   \t\t\t\t\t");
      out.write("<OPTION VALUE=\"Bypass\"> ");
      out.print(conduit.string("String.EncryptionBypass"));
      out.write("\n\t\t   \t\t\t\t");
      }
      if ( conduit.var("DefaultRuleEncryption").equals("Encrypt") ) {
      out.write("\n\t\t\t\t\t\t\t");
      out.write("<OPTION VALUE=\"Encrypt\" SELECTED> ");
      out.print(conduit.string("String.EncryptionEncrypt"));
      out.write("\n\t\t\t\t\t\t");
      }
      else {
      out.write("\n    \t\t\t\t\t\t");
      out.write("<OPTION VALUE=\"Encrypt\"> ");
      out.print(conduit.string("String.EncryptionEncrypt"));
      out.write("\n    \t\t\t\t\t");
      }
      if ( conduit.var("DefaultRuleEncryption").equals("Deny") ) {
      out.write("\n\t\t\t\t\t\t\t");
      out.write("<OPTION VALUE=\"Deny\" SELECTED> ");
      out.print(conduit.string("String.EncryptionDeny"));
      out.write("\n    \t\t\t\t\t");
      }
      else {
      out.write("\n\t\t\t\t\t\t\t");
      out.write("<OPTION VALUE=\"Deny\"> ");
      out.print(conduit.string("String.EncryptionDeny"));
      out.write("\n\t\t\t\t\t\t");
      }
      out.write("\n\n\t\t\t\t\t");
      out.write("</SELECT>\n\t\t\t    ");
      out.write("</nobr>\n\t\t     ");
      out.write("</td>\n\t");
      out.write("</tr>\n\n\t");
      out.write("<tr>\n\t    ");
      out.write("<td  class=\"head5tm6\">\n        ");
      out.write("<div align=\"right\">\n            ");
      out.write("<INPUT type=image name=\"Add\" alt=\"");
      out.print(JSPConduit.toDisplay(conduit.string("CommonValues.New")));
      out.write("\" src=\"");
      out.print(conduit.getModulesUrl());
      out.write("/vpn/images/");
      // User.lang appears twice in the path, giving an image URL of the form
      // <modules>/vpn/images/<lang>/btnnew_<lang>.gif.
      out.print(conduit.string("User.lang"));
      out.write("/btnnew_");
      out.print(conduit.string("User.lang"));
      out.write(".gif\" border=\"0\" onClick=\"javascript:add();return false;\">\n\t    ");
      out.write("</td>\n\t    ");
      out.write("</tr>\n\t");
      out.write("</table>\n\n");
      out.write("<table width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
      out.write("<tr bgcolor=\"#dfddd5\"> \n    ");
      out.write("<td width=\"7%\" class=\"head5tm6\" height=\"19\" nowrap>\n    ");
      out.write("<div align=\"center\">");
      out.write("<span class=\"mediumtext\">\n    ");
      // The up and down arrow images call up() and down(), which act on the rule whose index is in
      // CheckedIndex.
      out.write("<INPUT type=image name=\"MoveUp\" alt=\"");
      out.print(JSPConduit.toDisplay(conduit.string("String.MoveUp")));
      out.write("\"   src=\"");
      out.print(conduit.getModulesUrl());
      out.write("/vpn/images/eMbut_up.gif\"   width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:up();return false;\">\n    ");
      out.write("<INPUT type=image name=\"MoveUp\" alt=\"");
      out.print(JSPConduit.toDisplay(conduit.string("String.MoveDown")));
      out.write("\" src=\"");
      out.print(conduit.getModulesUrl());
      out.write("/vpn/images/eMbut_down.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:down();return false;\">\n     ");
      out.write("</span>");
      out.write("</div>\n    ");
      out.write("</td>\n    ");
      out.write("<td height=\"19\" class=\"head5tm6\" width=\"18%\">");
      out.write("<nobr>");
      out.print(JSPConduit.toDisplay(conduit.string("String.Rule")));
      out.write("</nobr>");
      out.write("</td>\n    ");
      out.write("<td width=\"15%\" class=\"head5tm6\" height=\"19\">");
      out.write("<nobr>");
      out.print(JSPConduit.toDisplay(conduit.string("String.User")));
      out.write("</nobr>");
      out.write("</td>\n    ");
      out.write("<td width=\"13%\" class=\"head5tm6\" height=\"19\">");
      out.write("<nobr>");
      out.print(JSPConduit.toDisplay(conduit.string("String.Network")));
      out.write("</nobr>");
      out.write("</td>\n    ");
      out.write("<td width=\"17%\" class=\"head5tm6\" height=\"19\">");
      out.write("<nobr>");
      out.print(JSPConduit.toDisplay(conduit.string("String.Service")));
      out.write("</nobr>");
      out.write("</td>\n    ");
      out.write("<td width=\"18%\" class=\"head5tm6\" height=\"19\">");
      out.write("<nobr>");
      out.print(JSPConduit.toDisplay(conduit.string("String.Action")));
      out.write("</nobr>");
      out.write("</td>\n    ");
      out.write("<td width=\"8%\" class=\"head5tm6\" height=\"19\">");
      out.write("<nobr>");
      out.print(JSPConduit.toDisplay(conduit.string("String.Enabled")));
      out.write("</nobr>");
      out.write("</td>\n    ");
      out.write("<td width=\"4%\" class=\"head5tm6\" height=\"19\">&nbsp;");
      out.write("</td>\n  ");
      out.write("</tr>\n  ");
 // ElementVector.Count is compared as the string "0". Any other value, including the
 // default-rule-only case of "1", starts the row loop.
 if (!conduit.var("ElementVector.Count").equals("0")) {
			
				// The counter and row color live in the conduit as strings, so the loop uses
				// conduit.lt, conduit.inc and conduit.minus instead of Java arithmetic.
				conduit.set("i", "0");
				conduit.set("color", conduit.string("CommonValues.WhiteRow"));
				// The loop writes one row for each index from 0 up to but not including
				// ElementVector.Count. With a count of 3 it writes rows 0, 1 and 2.
				while(conduit.lt(conduit.var("i"), conduit.var("ElementVector.Count"))) {
	
      out.write("\n\t\t\t\t  \n ");
      out.write("<TR bgcolor=\"");
      out.print(conduit.var("color"));
      out.write("\"> \n    \n  ");
 // The default-rule row merges the selector and name cells into one cell spanning two columns. It
 // has no radio button and no edit link, so it can never be selected, edited or moved.
 if (conduit.var("i").equals((conduit.minus(conduit.var("ElementVector.Count"), "1")))) { // last entry is the default rule
	
      out.write("\n  \t");
      out.write("<!-- ");
      out.write("<td width=\"2%\"> &nbsp;");
      out.write("</td> -->\n  \t\n    ");
      out.write("<td colspan=\"2\" class=\"mediumtext\" height=\"19\"> \n        &nbsp;&nbsp;");
      out.print(JSPConduit.toDisplay(conduit.var("RuleDesc."+ conduit.var("i"))));
      out.write("\n      \t \n    ");
      out.write("</td>\n   ");
 } else { 
      out.write("\n   \n     ");
      out.write("<td width=\"5%\" class=\"mediumtext\" height=\"19\"> \n     \t ");
      out.write("<div align=\"center\">");
      out.write("<span class=\"mediumtext\"> \n         \n        \t ");
      out.write("<input type=\"radio\" name=\"SR\" ");
 // The radio for the rule whose index equals CheckedRuleIndex is pre-checked, which keeps the
 // selection matched to the hidden CheckedIndex value after a round trip.
 if (conduit.var("CheckedRuleIndex").equals(conduit.var("i"))) {
      out.write(" checked ");
} 
      out.write(" value=");
      out.print(JSPConduit.toDisplay(conduit.var("i")));
      // Clicking the radio calls setVal, which copies the row index into CheckedIndex for up() and
      // down().
      out.write(" onClick=setVal(this.value)>\n       \n        \t");
      out.write("</span>");
      out.write("</div>\n    \t");
      out.write("</td>\n    \t");
      out.write("<td height=\"19\" class=\"mediumtext\" width=\"22%\"> \n        \t ");
      // The raw index is passed to edit(), which posts it as CheckedIndex.
      out.write("<a href=\"#\" onClick=\"javascript:edit(");
      out.print(conduit.var("i"));
      out.write(");return false;\">");
      out.print(JSPConduit.toDisplay(conduit.var("RuleDesc."+ conduit.var("i"))));
      out.write("</a> \n      \t \n    \t");
      out.write("</td>\n   \n   ");
 }
      out.write("  \n    \n    \n\n\t");
      out.write("<td width=\"18%\" class=\"mediumtext\" height=\"19\">");
      // Per-rule values are read by building the name from the row index. For row 2 the names are
      // User.2, HostDesc.2 and ServiceDesc.2.
      out.print(JSPConduit.toDisplay(conduit.var("User."+ conduit.var("i"))));
      out.write("</td>\n    ");
      out.write("<td width=\"18%\" class=\"mediumtext\" height=\"19\">");
      out.print(JSPConduit.toDisplay(conduit.var("HostDesc."+ conduit.var("i"))));
      out.write("</td>\n    ");
      out.write("<td width=\"18%\" class=\"mediumtext\" height=\"19\">");
      out.print(JSPConduit.toDisplay(conduit.var("ServiceDesc."+ conduit.var("i"))));
      out.write("</td>\n    ");
 // The default-rule row shows DefaultRuleActionDisplay, while ordinary rules show ActionDesc.<i>.
 if (conduit.var("i").equals((conduit.minus(conduit.var("ElementVector.Count"), "1")))) { 
      out.write("\n    \t");
      out.write("<td width=\"5%\" class=\"mediumtext\" height=\"19\">");
      out.write("<nobr>");
      out.print(JSPConduit.toDisplay(conduit.var("DefaultRuleActionDisplay")));
      out.write("</nobr>");
      out.write("</td>\n    ");
 } else { 
      out.write("\n    \t");
      out.write("<td width=\"5%\" class=\"mediumtext\" height=\"19\">");
      out.print(JSPConduit.toDisplay(conduit.var("ActionDesc."+ conduit.var("i"))));
      out.write("</td>\n    ");
 }
      out.write("  \n\n    ");
      out.write("<td width=\"16%\" class=\"mediumtext\" height=\"19\" > \n\n    ");
      out.write("<!--");
      out.write("<div align=\"left\">");
      out.write("<span class=\"mediumtext\">-->\n      ");
 // Only the exact string "1" counts as enabled; any other value shows CommonValues.No.
 if (conduit.var("RuleEnable."+conduit.var("i")).equals("1")) {
      out.write("\n        ");
      out.write("<!-- ");
      out.write("<input type=\"checkbox\" name=\"checkbox5\" value=\"checkbox\" checked> -->\n        ");
      out.print(JSPConduit.toDisplay(conduit.string("CommonValues.Yes")));
      out.write("\n      ");
} else {
      out.write("\n        ");
      out.write("<!-- ");
      out.write("<input type=\"checkbox\" name=\"checkbox5\" value=\"checkbox\"> -->\n        ");
      out.print(JSPConduit.toDisplay(conduit.string("CommonValues.No")));
      out.write("\n      ");
}      out.write("\n        ");
      out.write("<!--");
      out.write("</span>");
      out.write("</div>-->\n    ");
      out.write("</td>\n    ");
      out.write("<td width=\"3%\" class=\"mediumtext\" height=\"19\"> \n       ");
 // The default-rule row gets a blank cell instead of a delete button, so remove() can only be
 // called for ordinary rules.
 if (conduit.var("i").equals((conduit.minus(conduit.var("ElementVector.Count"), "1")))) {
      out.write("\n      \t\t&nbsp;\n       ");
} else { 
      out.write("\n          ");
      out.write("<div align=\"left\">\n    ");
      out.write("<INPUT type=image name=\"Ok\" alt=\"");
      out.print(JSPConduit.toDisplay(conduit.string("Button.Delete.alt")));
      out.write("\" src=\"");
      out.print(conduit.getModulesUrl());
      out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:remove(");
      out.print(conduit.var("i"));
      out.write(");return false;\">\n          ");
      out.write("</div>\n       ");
}
      out.write(" \n\n    ");
      out.write("</td>\n     ");
 // The counter is advanced before the color switch, so the continue below still moves the loop
 // forward.
 conduit.inc("i");
	
					// Row colors alternate, starting from CommonValues.WhiteRow. Row 0 uses
					// WhiteRow, row 1 uses "#efeee9", row 2 uses WhiteRow again, and so on.
					if (conduit.var("color").equals((conduit.string("CommonValues.WhiteRow")))) {
						conduit.set("color", "#efeee9");
						continue;
					}
					
					conduit.set("color", conduit.string("CommonValues.WhiteRow"));
	    		
					}
	
      out.write("\n\n  ");
      out.write("</tr>\n  ");
 } else { 
      out.write("\n  ");
      out.write("<!--\n  ");
      out.write("<tr> \n    ");
      out.write("<td colspan=\"8\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
      out.print(JSPConduit.toDisplay(conduit.string("Rule.NoTR")));
      out.write("&gt;");
      out.write("</td>\n  ");
      out.write("</tr>\n  -->\n  ");
 }
      out.write("\n\n ");
      // This row is wrapped in an HTML comment, so the browser does not display it, although its
      // conduit values are still printed into the response.
      out.write("<!--\n  ");
      out.write("<TR bgcolor=\"");
      out.print(conduit.var("color"));
      out.write("\"> \n    ");
      out.write("<td width=\"5%\" class=\"mediumtext\" height=\"19\"> \n      &nbsp;\n    ");
      out.write("</td>\n    ");
      out.write("<td height=\"19\" class=\"mediumtext\" width=\"22%\"> DefaultRule \n       ");
      out.write("</td>\n\n    ");
      out.write("<td width=\"18%\" class=\"mediumtext\" height=\"19\">Any User");
      out.write("</td>\n    ");
      out.write("<td width=\"18%\" class=\"mediumtext\" height=\"19\">Any Host");
      out.write("</td>\n    ");
      out.write("<td width=\"18%\" class=\"mediumtext\" height=\"19\">Any Protocol");
      out.write("</td>\n    ");
      out.write("<td width=\"5%\" class=\"mediumtext\" height=\"19\">Deny");
      out.write("</td>\n    ");
      out.write("<td width=\"16%\" class=\"mediumtext\" height=\"19\" > \n\n        ");
      out.print(JSPConduit.toDisplay(conduit.string("CommonValues.Yes")));
      out.write("\n\n    ");
      out.write("</td>\n    ");
      out.write("<td width=\"3%\" class=\"mediumtext\" height=\"19\"> \n      &nbsp;\n    ");
      out.write("</td>\n\n    ");
 if (conduit.var("color").equals((conduit.string("CommonValues.WhiteRow")))) {
						conduit.set("color", "#efeee9");
				} else {
						conduit.set("color", conduit.string("CommonValues.WhiteRow"));
	    			}
						
      out.write("\n\n  ");
      out.write("</tr>\n\n -->\n\n\n");
      out.write("</table>\n");
      out.write("<p>&nbsp;");
      out.write("</p>\n\n");
      out.write("<INPUT TYPE=hidden NAME=RuleType value=\"Traffic\">\n");
      // CheckedIndex starts from CheckedRuleIndex. The scripts overwrite it before posting, and
      // up() and down() read it back.
      out.write("<INPUT TYPE=hidden NAME=CheckedIndex VALUE=\"");
      out.print(JSPConduit.toDisplay(conduit.var("CheckedRuleIndex")));
      out.write("\">\n");
      // The state field posts "null" unless down() has changed it to "down".
      out.write("<INPUT TYPE=hidden NAME=state VALUE=\"null\">\n");
      // CallingForm is carried through so that cancel() and refreshPage() can decide where to
      // return.
      out.write("<INPUT TYPE=HIDDEN NAME=CallingForm value=\"");
      out.print(JSPConduit.toDisplay(conduit.var("CallingForm")));
      out.write("\">\n\n");
      out.write("<p>&nbsp;");
      out.write("</p>\n\t");
      out.write("</FORM>\n\t");
      out.write("</BODY>\n");
      out.write("</HTML> ");
  
	
} catch (Exception e) { 
	// Output written before the failure stays in the response, and the message is appended after
	// it, so the page can end part-way through its HTML.
	e.printStackTrace();
      out.write("Exception occured processing JSP page");
  
}
      out.write("\n");
    } catch (Throwable t) {
      // Restores the original writer and drops any buffered output, so the page context can report
      // the error on a clean response.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // handlePageException forwards to the error page or reports the exception. pageContext is
      // null only if the failure happened before getPageContext returned.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released on every path, success or failure, so it can be reused for
      // later requests.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
