/*
 * Renders the client-to-site authentication rules list as an HTML page through the Jasper runtime.
 * _jspService gets a page context and writer, loads two string tables into a per-request
 * JSPConduit, then writes a head with stylesheet, included script pages and JavaScript handlers.
 * Each handler builds a "webacc" URL from taskId and User.context and submits MainForm to add,
 * edit, delete, reorder or leave the rule list. The body reads AuthRules.Count and indexed conduit
 * variables to emit one row per rule with alternating colors, followed by a fixed default-rule
 * row. Hidden fields carry the selected index and calling form back with each submit.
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
 * Extends HttpJspBase, whose service entry point hands each request to _jspService, so this class
 * holds no per-request fields and all state lives in locals and the conduit.
 */
public class C2SAuthRules_jsp extends HttpJspBase {


    // jspService
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // Locals start as null so the catch and finally blocks can test which objects were created
        // before a failure.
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
            // Arguments: no error page URL, a session is required, an 8192-byte buffer, and
            // autoflush on; this buffer is what the Throwable handler below clears.
            pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the outer catch can restore it even if out is
            // reassigned.
            _jspx_out = out;

 
 
out.write('\n');
// Every later lookup of variables, strings, paths and counters goes through this one conduit,
// including the loop counter and row color that the page stores in it.
JSPConduit c = JSPConduit.getJSPConduit(request);

 
	// Both string tables are loaded before the first c.string call at the title, so keys from
	// either table resolve below.
	c.stringTable( "DevResources" );
	 c.stringTable( "VpnResources" );

 
out.write("\n\n");

	// Wraps all markup so an Exception here prints a short message into the page instead of
	// reaching the outer handler, which clears the buffer and calls the page context's error
	// handling.
	try{

 out.write("<HTML>\n\t");
 out.write("<HEAD>\n\t\t");
 out.write("<TITLE>\n\t\t   ");
 // Text shown as HTML goes through JSPConduit.toDisplay, while values placed inside JavaScript
 // string literals below go through toScript.
 out.print( JSPConduit.toDisplay( c.string( "Title.AuthRulesPage" ) ) );
 out.write("\n\t\t");
 out.write("</TITLE>\n\t\t");
 out.write("<LINK rel='stylesheet' href='");
 out.print( c.getModulesUrl() );
 out.write("/dev/css/hf_style.css'>\n\t\t");
 out.write("<SCRIPT language=\"JavaScript\" src='");
 out.print( c.getPath( "dev/javascripts/PageScripts.js" ) );
 out.write("' >\n\t\t");
 out.write("</SCRIPT>\n\t\t");
 // The final true flushes the writer before the included page runs, so everything written so far
 // is sent ahead of its output and can no longer be cleared by the outer handler.
 JspRuntimeLibrary.include(request, response, c.getPath( "dev/eMFrameScripts_inc.jsp" ), out, true);
 out.write("\n\t\t");
 JspRuntimeLibrary.include(request, response, c.getPath( "dev/OSScripts_inc.jsp" ), out, true);
 out.write("\n\t\t\n");
 out.write("<script language=\"JavaScript\">\n\n");
 // Disables the context menu and right-button presses: browsers with window.Event report the
 // button in e.which, others in event.button, and values 2 or 3 are swallowed.
 out.write("<!--\nif (window.Event) \n\tdocument.captureEvents(Event.MOUSEUP); \n\nfunction nocontextmenu()  \n{\n\tevent.cancelBubble = true\n\tevent.returnValue = false;\n\treturn false;\n}\n\nfunction norightclick(e)\t\n{\n\tif (window.Event)\t\n\t{\n\t\tif (e.which == 2 || e.which == 3)\n\t\t\treturn false;\n\t}\n\telse \n\t\tif (event.button == 2 || event.button == 3)\n\t\t{\n\t\t\tevent.cancelBubble = true\n\t\t\tevent.returnValue = false;\n\t\t\treturn false;\n\t\t}\n}\n\n   document.oncontextmenu = nocontextmenu;\n  document.onmousedown = norightclick;\n// end hide -->\n\n");
 out.write("</script>\t\t\n\t\t\n\t\t\n\t\t\n\t\t");
 // Every handler that follows shares one pattern: taskId, a merge target, the dev.GenErr error
 // page, User.context and a nextState are joined into a URL, set as MainForm.action, and the form
 // is submitted.
 out.write("<SCRIPT language=\"JavaScript\">\n\t\t\t\t function Ok()\n    \t\t\t {  \n    \t\t\t   var strURL;\n    \t\t\t    strURL = \"webacc?taskId=");
 out.print(JSPConduit.toScript(c.var("taskId")));
 out.write("\"+ \"&merge=vpn.C2SProfiles&error=dev.GenErr&User.context=");
 out.print(JSPConduit.toScript(c.var("User.context")));
 // cancel picks its target from the hidden CallingForm field: "CSTask" returns to the profiles
 // list with initialState, anything else to the main page with cancelState.
 out.write("&nextState=initialState\";\n\t\t            document.MainForm.action = strURL;\n\t    \t\t\tdocument.MainForm.submit();\n      \n        \t\t\treturn true;\n  \t\t\t    }\n\n  \t\t\t    function cancel()\n  \t\t\t    {\n\t\t\t\t\t var strURL;\n\t\t\t\t\tif(document.MainForm.CallingForm.value==\"CSTask\")\n\t\t\t\t\t    strURL = \"webacc?taskId=");
 out.print(JSPConduit.toScript(c.var("taskId")));
 out.write("\"+ \"&merge=vpn.C2SProfiles&error=dev.GenErr&User.context=");
 out.print(JSPConduit.toScript(c.var("User.context")));
 out.write("&nextState=initialState\";\n\t\t\t\t\telse \n\t\t\t\t\t    strURL = \"webacc?taskId=");
 out.print(JSPConduit.toScript(c.var("taskId")));
 out.write("\"+ \"&merge=vpn.C2SMain&error=dev.GenErr&User.context=");
 out.print(JSPConduit.toScript(c.var("User.context")));
 out.write("&nextState=cancelState\";\n\t\t\t\t\t\n      \t\t\t    document.MainForm.action = strURL;\n\t    \t\t\tdocument.MainForm.submit();\n      \n        \t\t\treturn true;\n  \t\t\t    }\n\n  \t\t\t    function prev(){\n\t\t\t\t  \t var strURL=\"webacc?taskId=");
 out.print(JSPConduit.toScript(c.var("taskId")));
 out.write("\";\n\t\t\t\t   strURL += \"&merge=vpn.C2STrafficRules\";\n\t\t\t\t   strURL += \"&error=dev.GenErr\";\n\t\t\t\t   strURL += \"&User.context=");
 out.print(JSPConduit.toScript(c.var("User.context")));
 out.write("\";\n\t\t\t\t   strURL += \"&nextState=rulesState\";\n\t\t\t\t   document.MainForm.action = strURL;\n\t\t\t\t   document.MainForm.submit();\n\t\t\t\t   return true;\n \t\t\t    }\n\n  \t\t\t    function endcreate(){\n  \t\t\t        var strURL=\"webacc?taskId=");
 out.print(JSPConduit.toScript(c.var("taskId")));
 out.write("\";\n\t\t\t\t   strURL += \"&merge=vpn.profileComplete\";\n\t\t\t\t   strURL += \"&error=dev.GenErr\";\n\t\t\t\t   strURL += \"&User.context=");
 out.print(JSPConduit.toScript(c.var("User.context")));
 // add and edit both go to vpn.AddAR with nextState C2SARWState; only ARNextState tells the server
 // whether to create or modify.
 out.write("\";\n\t\t\t\t   strURL += \"&nextState=confirmCreateState\";\n\t\t\t\t   document.MainForm.action = strURL;\n\t\t\t\t   document.MainForm.submit();\n\t\t\t\t   return true;\n  \t\t\t    }\n\n\t\t\t\tfunction add(){\n\t\t\t\t    var strURL= \"webacc\";\n\t\t\t\t   strURL += \"?taskId=");
 out.print(JSPConduit.toScript(c.var("taskId")));
 out.write("\" \n\t\t\t\t   strURL += \"&merge=vpn.AddAR\";\n\t\t\t\t   strURL += \"&error=dev.GenErr\";\n\t\t\t\t   strURL += \"&User.context=");
 out.print(JSPConduit.toScript(c.var("User.context")));
 out.write("\";\n\t\t\t\t\tstrURL += \"&nextState=C2SARWState\";\n\t\t\t\t   strURL += \"&ARNextState=addARState\";\n\t\t\t\t   document.MainForm.action = strURL;\n\t\t\t\t   document.MainForm.submit();\n\t\t\t\t   return true;\n\t\t\t\t}\n\n\n\t\t\t\tfunction edit(index){\n\t   \n\t\t\t\t  var strURL=\"webacc?taskId=");
 out.print(JSPConduit.toScript(c.var("taskId")));
 out.write("\";\n\t\t\t\t   strURL += \"&merge=vpn.AddAR\";\n\t\t\t\t   strURL += \"&error=dev.GenErr\";\n\t\t\t\t   strURL += \"&User.context=");
 out.print(JSPConduit.toScript(c.var("User.context")));
 // edit and remove write the row index into CheckedAuthIndex before submitting, since the URL
 // itself carries no index; remove also stops if the user declines the confirmation.
 out.write("\";\n\t\t\t\t   strURL += \"&nextState=C2SARWState\";\n\t\t\t\t   strURL += \"&ARNextState=modifyARState\";\n\t\t\t\t   document.MainForm.CheckedAuthIndex.value = index;\n\t\t\t\t   document.MainForm.action = strURL;\n\t\t\t\t   document.MainForm.submit();\n\t\t\t\t   return true;\n\t\t\t\t }\n\n\t\t\t\t function remove(index){\n\t\t\t\t   var strURL;\n    \t\t       if(!confirm(\"");
 out.print(c.string("Confirm.deleteRuleMsg"));
 out.write("\"))\n\t\t\t\t       return false;\n\t\t\t\t   strURL=\"webacc?taskId=");
 out.print(JSPConduit.toScript(c.var("taskId")));
 out.write("\";\n\t\t\t\t   strURL += \"&merge=vpn.C2SAuthRules\";\n\t\t\t\t   strURL += \"&error=dev.GenErr\";\n\t\t\t\t   strURL += \"&User.context=");
 out.print(JSPConduit.toScript(c.var("User.context")));
 // up refuses when no row is chosen, shown by "-1" or an empty value, and when the index is 0,
 // because the first rule has nothing above it.
 out.write("\";\n\t\t\t\t   strURL += \"&nextState=C2SARWState\";\n\t\t\t\t   strURL += \"&ARNextState=ARDelete\";\n\n\t\t\t\t   document.MainForm.CheckedAuthIndex.value = index;\n\t\t\t\t   document.MainForm.action = strURL;\n\t\t\t\t   document.MainForm.submit();\n\t\t\t\t   return true;\n\t\t\t\t }\n\n\t\t\t\tfunction up(){\n    \t\t\t   var strURL;\n\t\t\t\t   if(document.MainForm.CheckedAuthIndex.value==\"-1\" || document.MainForm.CheckedAuthIndex.value==\"\")\n\t\t\t\t      {\n\t\t\t\t      alert(\"");
 out.print(c.string("alert.selectRule"));
 out.write("\");\n\t\t\t\t      return false;\n\t\t\t\t      }\n\t\t\t\t   if(parseInt(document.MainForm.CheckedAuthIndex.value)");
 out.write("<=0)\n\t\t\t\t     { \n\t\t\t\t     alert(\"");
 out.print(c.string("alert.firstRule"));
 out.write("\");\n\t\t\t\t     return false;\n\t\t\t\t     }\n\t\t\t\t   strURL=\"webacc?taskId=");
 out.print(JSPConduit.toScript(c.var("taskId")));
 out.write("\";\n\t      \t\t   strURL += \"&merge=vpn.C2SAuthRules\";\n\t\t\t\t   strURL += \"&error=dev.GenErr\";\n\t\t\t\t   strURL += \"&User.context=");
 out.print(JSPConduit.toScript(c.var("User.context")));
 out.write("\";\n\t\t\t\t   strURL += \"&nextState=C2SARWState\";\n\t\t\t\t   strURL += \"&ARNextState=ARMoveUp\";\n\t\t\t\t   document.MainForm.action = strURL;\n\t\t\t\t   document.MainForm.submit();\n\t\t\t\t   return true;\n\t\t\t\t}\n\n\t\t\t\tfunction down(){\n\t\t\t\t\t var strURL;\n\t\t\t\t\t if(document.MainForm.CheckedAuthIndex.value==\"-1\"  || document.MainForm.CheckedAuthIndex.value==\"\")\n\t\t\t\t      {\n\t\t\t\t      alert(\"");
 out.print(c.string("alert.selectRule"));
 // The last rule's index is AuthRules.Count minus one, e.g. with a count of 3, index 2 gives 2 >=
 // 3 -1 and the lastRule alert fires instead of a submit.
 out.write("\");\n\t\t\t\t      return false;\n\t\t\t\t      }\n\t\t\t\t    if(parseInt(document.MainForm.CheckedAuthIndex.value)>=");
 out.print(JSPConduit.toScript( c.var("AuthRules.Count")));
 out.write(" -1)\n\t\t\t\t     { \n\t\t\t\t     alert(\"");
 out.print(c.string("alert.lastRule"));
 out.write("\");\n\t\t\t\t     return false;\n\t\t\t\t     }\n\t\t\t   \t   strURL=\"webacc?taskId=");
 out.print(JSPConduit.toScript(c.var("taskId")));
 out.write("\";\n\t      \t\t   strURL += \"&merge=vpn.C2SAuthRules\";\n\t\t\t\t   strURL += \"&error=dev.GenErr\";\n\t\t\t\t   strURL += \"&User.context=");
 out.print(JSPConduit.toScript(c.var("User.context")));
 out.write("\";\n\t\t\t\t   strURL += \"&nextState=C2SARWState\";\n\t\t\t\t   strURL += \"&ARNextState=ARMoveDown\";\n\t\t\t\t   document.MainForm.action = strURL;\n\t\t\t\t   document.MainForm.submit();\n\t\t\t\t   return true;\n\n\t\t\t\t }\n\t\t\t\t \n\t\t\t\tfunction refreshPage(){\n\t\t\t\t   var strURL=\"webacc?taskId=");
 out.print(JSPConduit.toScript(c.var("taskId")));
 // refreshPage reloads the profiles list when called from "CSTask" and this rules page otherwise,
 // both with AuthenticationRulesState.
 out.write("\";\n\t\t\t\t    if(document.MainForm.CallingForm.value==\"CSTask\")\n\t\t\t\t\t\t\t\t   strURL += \"&merge=vpn.C2SProfiles\";\n\t\t\t\t\t else\n\t\t\t\t  \t\t strURL += \"&merge=vpn.C2SAuthRules\";\n\t\t\t\t   strURL += \"&error=dev.GenErr\";\n\t\t\t\t   strURL += \"&User.context=");
 out.print(JSPConduit.toScript(c.var("User.context")));
 // setAuthVal is the radio buttons' click handler and the only client-side writer of
 // CheckedAuthIndex apart from edit and remove; LoadFunction sets the help file only when the top
 // frame holds C2SForm.
 out.write("\";\n\t\t\t\t   strURL += \"&nextState=AuthenticationRulesState\";\n\t\t\t\t   document.MainForm.action = strURL;\n\t\t\t\t   document.MainForm.submit();\n\t\t\t\t   return true;\n\t\t\t\t}\n\n\n\t\t\t\tfunction setAuthVal(value){\n\t\t\t\t\tdocument.MainForm.CheckedAuthIndex.value=value;\n\t\t\t\t\treturn;\n\t\t\t\t}\n\t\n\t\t\tfunction LoadFunction()\n\t\t\t{\n\t\t\t\tif(parent.frames[\"TopFrame\"].document.C2SForm)\n\t\t\t\t\tparent.frames[\"TopFrame\"].document.C2SForm.activeHelpFile.value = \"Client_To_Site/Authentication_Rule_List.htm\";\n\t\t\t\treturn true;\n\t\t\t}\n\n\t\t");
 out.write("</SCRIPT>\n\t");
 out.write("</HEAD>\n\t\n\t");
 out.write("<BODY    TEXT=\"#000000\"   LINK=\"#0000FF\"   VLINK=\"#0000FF\"   ALINK=\"#0000FF\"   bgcolor=\"#FFFFFF\" onLoad=\"LoadFunction();\">\n\t\t");
 // This default action is only used if the form is submitted without a handler; every button
 // handler overwrites action first.
 out.write("<FORM  name=\"MainForm\"  method=post  action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
 out.print(JSPConduit.toDisplay(c.var("User.context")));
 out.write("\">\n\n");
 out.write("<div class=\"margintop3\"> ");
 out.write("</div>\n\n");
 out.write("<table width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
 out.write("<tr>\n    ");
 out.write("<td class=\"head5tm6\">\n      ");
 out.write("<div align=\"right\">\n    ");
 // Each image input returns false from onClick so the browser does not submit the form by itself;
 // the called handler submits with its own URL.
 out.write("<INPUT type=image name=\"Add\"  alt=\"");
 out.print( JSPConduit.toDisplay( c.string( "CommonValues.New" ) ) );
 out.write("\"  src=\"");
 out.print( c.getModulesUrl() );
 out.write("/vpn/images/");
 // User.lang is read with c.string and used twice, once as the image folder and once as the file
 // name suffix.
 out.print( c.string( "User.lang" ) );
 out.write("/btnnew_");
 out.print( c.string( "User.lang" ) );
 out.write(".gif\" border=\"0\" onClick=\"javascript:add();return false;\">\n      ");
 out.write("</div>\n    ");
 out.write("</td>\n  ");
 out.write("</tr>\n");
 out.write("</table>\n\n");
 out.write("<table width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
 out.write("<tr bgcolor=\"#dfddd5\">\n    ");
 out.write("<td width=\"7%\" class=\"head5tm6\" height=\"19\" nowrap>\n    ");
 out.write("<div align=\"center\">");
 out.write("<span class=\"mediumtext\">\n    ");
 out.write("<INPUT type=image name=\"MoveUp\"  alt=\"");
 out.print( JSPConduit.toDisplay( c.string( "String.MoveUp" ) ) );
 out.write("\"    src=\"");
 out.print( c.getModulesUrl() );
 out.write("/vpn/images/eMbut_up.gif\"   width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:up();return false;\">\n    ");
 out.write("<INPUT type=image name=\"MoveDn\"  alt=\"");
 out.print( JSPConduit.toDisplay( c.string( "String.MoveDown" ) ) );
 out.write("\"  src=\"");
 out.print( c.getModulesUrl() );
 out.write("/vpn/images/eMbut_down.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:down();return false;\">\n    ");
 out.write("</span>\n        ");
 out.write("</div>\n    ");
 out.write("</td>\n    ");
 out.write("<td height=\"19\" class=\"head5tm6\" width=\"18%\">");
 out.write("<nobr>");
 out.print( JSPConduit.toDisplay( c.string( "String.Rule" ) ) );
 out.write("</nobr>");
 out.write("</td>\n    ");
 out.write("<td width=\"15%\" class=\"head5tm6\" height=\"19\">");
 out.write("<nobr>");
 out.print( JSPConduit.toDisplay( c.string( "String.User" ) ) );
 out.write("</nobr>");
 out.write("</td>\n    ");
 out.write("<td width=\"13%\" class=\"head5tm6\" height=\"19\">");
 out.write("<nobr>");
 out.print( JSPConduit.toDisplay( c.string( "String.Authentication" ) ) );
 out.write("</nobr>");
 out.write("</td>\n    ");
 out.write("<td width=\"18%\" class=\"head5tm6\" height=\"19\">");
 out.write("<nobr>");
 out.print( JSPConduit.toDisplay( c.string( "String.Action" ) ) );
 out.write("</nobr>");
 out.write("</td>\n    ");
 out.write("<td width=\"8%\" class=\"head5tm6\" height=\"19\">");
 out.write("<nobr>");
 out.print( JSPConduit.toDisplay( c.string( "String.Enabled" ) ) );
 out.write("</nobr>");
 out.write("</td>\n    ");
 out.write("<td width=\"4%\" class=\"head5tm6\" height=\"19\">&nbsp;");
 out.write("</td>\n  ");
 out.write("</tr>\n  ");

	
	// The count is compared as text, so only the exact string "0" selects the branch that shows
	// the default rule alone.
	if(!c.var("AuthRules.Count").equals("0")){	 	 
 		// The loop index lives in the conduit as a string starting at "0", and the first row gets
 		// the white row color.
 		c.set( "i", "0" );
	 	c.set( "color",c.string("CommonValues.WhiteRow"));
 		 
		// c.lt compares the conduit's i with the count on each pass; c.inc at the end of the body
		// advances i, so a count of "3" yields rows for "0", "1" and "2".
		while(c.lt(c.var("i"),c.var("AuthRules.Count"))){
         
 out.write(" \n\n ");
 out.write("<TR bgcolor=\"");
 out.print( c.var("color") );
 out.write("\"> \n    ");
 out.write("<td width=\"5%\" class=\"mediumtext\" height=\"19\"> \n      ");
 out.write("<div align=\"center\">");
 out.write("<span class=\"mediumtext\"> \n        ");
 // All rows share the radio name SR, so the browser keeps at most one selected.
 out.write("<input type=\"radio\" NAME=\"SR\" ");

	// Pre-checks the row whose index text equals CheckedRuleIndex, so a selection made before a
	// round trip is shown again.
	if (c.var("CheckedRuleIndex").equals(c.var("i"))){
	out.write(" checked ");
	}

 out.write(" VALUE=");
 out.print( JSPConduit.toDisplay( c.var("i") ) );
 out.write(" onClick=setAuthVal(this.value)>\n        ");
 out.write("</span>");
 out.write("</div>\n    ");
 out.write("</td>\n    ");
 out.write("<td height=\"19\" class=\"mediumtext\" width=\"22%\"> ");
 // The link passes the row index to edit, which submits it through CheckedAuthIndex.
 out.write("<a href=\"#\" onClick=\"javascript:edit(");
 out.print( c.var("i") );
 out.write(");return false;\">");
 // Per-rule values are read by key prefix plus index, e.g. i "2" reads "AuthRuleDesc.2"; the same
 // index is used for AuthUser, AuthDesc and ADActionDesc.
 out.print( JSPConduit.toDisplay( c.var("AuthRuleDesc."+c.var("i"))));
 out.write(" \n      ");
 out.write("</a> ");
 out.write("</td>\n    ");
 out.write("<td width=\"18%\" class=\"mediumtext\" height=\"19\">");
 out.print( JSPConduit.toDisplay( c.var("AuthUser."+c.var("i"))));
 out.write("</td>\n    ");
 out.write("<td width=\"26%\" class=\"mediumtext\" height=\"19\">");
 out.print( JSPConduit.toDisplay( c.var("AuthDesc."+c.var("i"))));
 out.write("</td>\n    ");
 out.write("<td width=\"12%\" class=\"mediumtext\" height=\"19\">");
 out.print( JSPConduit.toDisplay( c.var("ADActionDesc."+c.var("i"))));
 out.write("\n          ");
 out.write("<div align=\"center\">");
 out.write("</div>\n    ");
 out.write("</td>\n    ");
 out.write("<td width=\"13%\" class=\"mediumtext\" height=\"19\" align=center> \n      ");
 // The div and span opened here sit inside an HTML comment, so the browser renders only the Yes or
 // No text in this cell.
 out.write("<!--");
 out.write("<div align=\"left\">");
 out.write("<span class=\"mediumtext\">-->\n\t  ");

      // A rule shows Yes only when its enable value is exactly "1"; any other value, including an
      // empty one, shows No.
      if(c.var("AuthRuleEnable."+c.var("i")).equals("1")){

 out.write("\n        ");
 out.write("<!--");
 out.write("<input type=\"checkbox\" name=\"checkbox5\" value=\"checkbox\" checked> -->\n        ");
 out.print(JSPConduit.toDisplay(c.string("CommonValues.Yes")));
 out.write("\n      ");

     }else{

 out.write("\n        ");
 out.write("<!-- ");
 out.write("<input type=\"checkbox\" name=\"checkbox5\" value=\"checkbox\"> -->\n        ");
 out.print(JSPConduit.toDisplay(c.string("CommonValues.No")));
 out.write("\n      ");
 
}//end if(eq,"1")

 out.write("\n        ");
 out.write("<!--");
 out.write("</span>");
 out.write("</div> -->\n    ");
 out.write("</td>\n    ");
 out.write("<td width=\"3%\" class=\"mediumtext\" height=\"19\"> \n        ");
 out.write("<div align=\"left\">\n        ");
 out.write("<input type=image name=\"remove\" alt=\"");
 out.print(JSPConduit.toDisplay(c.string("Button.Delete.alt")));
 out.write("\" src=\"");
 out.print( c.getModulesUrl() );
 // The delete button passes the row index to remove, which asks for confirmation before
 // submitting.
 out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=0 onClick=\"javascript:remove(");
 out.print( c.var("i") );
 out.write(");return false;\">\n        ");
 out.write("</div>\n    ");
 out.write("</td>\n     ");
 
                    // Index advances first, then the color toggles: row 0 white, row 1 "efeee9",
                    // row 2 white again, so after the loop color already holds the next row's
                    // shade.
                    c.inc( "i" );
			if(c.var("color").equals(c.string("CommonValues.WhiteRow")))
				c.set( "color","efeee9" );
			else
				c.set( "color",c.string("CommonValues.WhiteRow"));

                    
		}// end while

 out.write("\n\n  ");
 out.write("</tr>\n  \n  \n  \n  ");
 // The default row uses the color left by the loop, continuing the alternation, e.g. after two
 // rules it is white.
 out.write("<TR bgcolor=\"");
 out.print( c.var("color") );
 out.write("\"> \n   \t");
 // The radio cell is wrapped in an HTML comment, so the default row offers no selection, although
 // the server-side check at the next step still writes into the comment.
 out.write("<!--\n   \t");
 out.write("<td width=\"5%\" class=\"mediumtext\" height=\"19\"> \n      ");
 out.write("<div align=\"center\">");
 out.write("<span class=\"mediumtext\"> \n        ");
 out.write("<input type=\"radio\" NAME=\"SR\" ");

	if (c.var("CheckedRuleIndex").equals(c.var("i"))){
	out.write(" checked ");
	}

 out.write(" VALUE=");
 out.print( JSPConduit.toDisplay( c.var("i") ) );
 out.write(" onClick=setAuthVal(this.value)>\n        ");
 out.write("</span>");
 out.write("</div>\n    ");
 out.write("</td>\n    -->\n    \n    ");
 // Spanning two columns, this cell takes the place of the radio and rule-name columns that rule
 // rows fill.
 out.write("<td colspan = \"2\" height=\"19\" class=\"mediumtext\" width=\"27%\"> ");
 out.print( JSPConduit.toDisplay( c.string("String.DefaultAuthRuleName") ));
 out.write(" \n      ");
 out.write("</td>\n    ");
 out.write("<td width=\"18%\" class=\"mediumtext\" height=\"19\">");
 out.print( JSPConduit.toDisplay( c.string("String.DefaultAuthRuleUsers") ));
 out.write("</td>\n    ");
 out.write("<td width=\"26%\" class=\"mediumtext\" height=\"19\">");
 out.print( JSPConduit.toDisplay( c.string("String.DefaultAuthRuleAuth") ));
 out.write("</td>\n    ");
 out.write("<td width=\"12%\" class=\"mediumtext\" height=\"19\">");
 // The default row always shows the EncryptionDeny action and Yes as enabled, independent of any
 // conduit variable.
 out.print( JSPConduit.toDisplay( c.string("String.EncryptionDeny") ));
 out.write("\n          ");
 out.write("<div align=\"center\">");
 out.write("</div>\n    ");
 out.write("</td>\n    ");
 out.write("<td width=\"13%\" class=\"mediumtext\" height=\"19\" align=center> \n    \n     ");
 out.print(JSPConduit.toDisplay(c.string("CommonValues.Yes")));
 out.write("\n      \n    ");
 out.write("</td>\n    \n    ");
 out.write("<td width=\"3%\" class=\"mediumtext\" height=\"19\"> \n      &nbsp;\n    ");
 out.write("</td>\n   \n\n  ");
 out.write("</tr>\n\n  ");

	}//end if(!c.var("AuthRules.Count").equals("0"))
	else{

 // With a count of "0" only the default row is written, with no background color.
 out.write("\n  ");
 out.write("<tr>\n\n  ");
 out.write("<td colspan = \"2\" height=\"19\" class=\"mediumtext\" width=\"27%\"> ");
 out.print( JSPConduit.toDisplay( c.string("String.DefaultAuthRuleName") ));
 out.write(" \n      ");
 out.write("</td>\n    ");
 out.write("<td width=\"18%\" class=\"mediumtext\" height=\"19\">");
 out.print( JSPConduit.toDisplay( c.string("String.DefaultAuthRuleUsers") ));
 out.write("</td>\n    ");
 out.write("<td width=\"26%\" class=\"mediumtext\" height=\"19\">");
 out.print( JSPConduit.toDisplay( c.string("String.DefaultAuthRuleAuth") ));
 out.write("</td>\n    ");
 out.write("<td width=\"12%\" class=\"mediumtext\" height=\"19\">");
 out.print( JSPConduit.toDisplay( c.string("String.EncryptionDeny") ));
 out.write("\n        ");
 out.write("<div align=\"center\">");
 out.write("</div>\n    ");
 out.write("</td>\n    ");
 out.write("<td width=\"13%\" class=\"mediumtext\" height=\"19\" align=center> \n\n     ");
 out.print(JSPConduit.toDisplay(c.string("CommonValues.Yes")));
 out.write("\n\n  ");
 out.write("</tr>\n  ");

	}// end else

 out.write("\n");
 out.write("</table>\n\t\t\t\t");
 // Seeded from CheckedRuleIndex so up and down work after a round trip without a new click; a
 // value of "-1" or empty is treated by the scripts as no selection.
 out.write("<INPUT TYPE=hidden NAME=CheckedAuthIndex VALUE=\"");
 out.print( JSPConduit.toDisplay( c.var("CheckedRuleIndex") ) );
 out.write("\">\n\t\t\t\t");
 // The state field is the literal text "null", and RuleType tells the receiving task these are
 // authentication rules.
 out.write("<INPUT TYPE=hidden NAME=state VALUE=\"null\">\n\t\t\t\t");
 out.write("<INPUT TYPE=hidden NAME=RuleType VALUE=\"Auth\">\n\t\t\t\t");
 // CallingForm is echoed back so cancel and refreshPage can choose between the profiles list and
 // the other targets.
 out.write("<INPUT TYPE=HIDDEN NAME=CallingForm value=\"");
 out.print( JSPConduit.toDisplay( c.var( "CallingForm" ) ) );
 out.write("\">\n");
 out.write("<p>&nbsp;");
 out.write("</p>\n\t");
 out.write("</FORM>\n\t");
 out.write("</BODY>\n");
 out.write("</HTML> ");

	}catch(Exception e){
		// The stack trace goes to standard error, and the message is appended after whatever
		// markup was already written, so the page can end mid-tag.
		e.printStackTrace();
		out.write("Exception occured processing JSP page");
	}

 out.write('\n');
        } catch (Throwable t) {
            // The writer is restored, and the buffer is cleared only when buffering is on;
            // anything already flushed, such as output before an include, stays with the client.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // The page context receives the Throwable only if it was created; a failure before
            // that leaves the exception unhandled here.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on every exit path so the page context is returned to the factory, skipped only
            // if the factory itself was never obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

  private static Vector jspIncludes;
  /**
   * Returns the shared static vector itself, so every instance and caller sees the same object.
   */
  public List getIncludes() {
   return jspIncludes;
  }
}
