/*
 * Renders an error page for a VPN client-to-server task. It loads the DevResources and
 * VpnResources string tables, fixes the icon to the error image, and writes a title, a message
 * body and an OK image button. The button's script builds a webacc URL from request variables and
 * submits MainForm to it. Every page value is read through the JSPConduit bound to the request.
 * The page context taken from the default JspFactory is released in the finally block.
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
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class GenC2SErr_jsp extends HttpJspBase {

  private static java.util.Vector includes;

  public java.util.List getIncludes() {
    return includes;
  }

  private static String toScriptString(String s) {
    if (s == null) return "";
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      if (ch < 0x20 || ch > 0x7e || ch == '"' || ch == '\'' || ch == '\\'
          || ch == '<' || ch == '>' || ch == '&' || ch == '/') {
        String hex = Integer.toHexString(ch);
        sb.append("\\u");
        for (int j = hex.length(); j < 4; j++) sb.append('0');
        sb.append(hex);
      } else {
        sb.append(ch);
      }
    }
    return sb.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // auto-flush on.
      pageContext = factory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");

	// The string tables are loaded before any c.string lookup below, such as the OK button's alt
	// text and image name.
	JSPConduit c = JSPConduit.getJSPConduit(request);
	c.stringTable("DevResources");
	c.stringTable("VpnResources");

	c.set("GeneralMsg.Icon","dev/error32.gif");

      out.write("\n");

	try
	{

      out.write("<HTML>\n");
      out.write("<HEAD>\n    ");
      out.write("<TITLE>");
      out.print( JSPConduit.toDisplay(c.var("GeneralMsg.Titlebar")) );
      out.write("</TITLE>\n    ");
      out.write("<LINK rel='stylesheet' href='");
      out.print( c.getModulesUrl() );
      out.write("/dev/css/HF_style1.css'>\n    ");
      JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\n    ");
      out.write("<SCRIPT>\n\n    /*\n    function goUrl(url)\n    {\n         ");
 // The repeat-task snippet is emitted only when both the default-URL flag and the repeatable-task
 // flag are "true".
 if (c.var("GeneralMsg.Url.default").equals("true") && c.var("Task.Repeat.repeatable").equals("true")) { 
      out.write("\n         if(document.form.repeat.checked)\n         {\n            url = url + \"&repeatTask=true\";\n         }\n         else\n         {\n            url = url + \"&repeatTask=false\";\n         }\n         ");
 } 
      out.write("\n         window.location = url;\n    }\n    */\n    //  ");
      // Stores in GeneralMsg.Url a webacc URL assembled by nested c.plus calls from the VPNConf
      // task id, merge and next state plus the user context; nothing is written to the page by
      // this step.
      c.set("GeneralMsg.Url", c.plus(c.plus(c.plus(c.plus(c.plus(c.plus(c.plus("webacc?taskId=", JSPConduit.toDisplay(c.var("VPNConf.taskId"))), "&merge="), JSPConduit.toDisplay(c.var("VPNConf.merge"))), "&error=dev.GenErr&User.context="), c.var("User.context")), "&nextState="), c.var("VPNConf.nextState")));
			
      // The script's goUrl builds its URL from taskId, GeneralMsg.merge, User.context,
      // GeneralMsg.nextState and c2sModifyIndex. Each value is passed through toScriptString
      // because it lands inside a double-quoted script string. The script then sets MainForm's
      // action to that URL and submits the form.
      out.write("\n    function goUrl()\n    {\n        var strURL= \"webacc\";\n            strURL += \"?taskId=");
      out.print(toScriptString(c.var("taskId")));
      out.write("\";\n            strURL += \"&merge=");
      out.print(toScriptString(JSPConduit.toDisplay(c.var("GeneralMsg.merge"))));
      out.write("\";\n            strURL += \"&error=dev.GenErr\";\n            strURL += \"&User.context=");
      out.print(toScriptString(c.var("User.context")));
      out.write("\";\n            strURL += \"&nextState=");
      out.print(toScriptString(c.var("GeneralMsg.nextState")));
      out.write("\";\n            strURL += \"&CheckedIndex=");
      out.print(toScriptString(c.var("c2sModifyIndex")));
      out.write("\";\n            document.MainForm.action = strURL;\n            // document.MainForm.target = \"Content\";\n            document.MainForm.submit();\n            return true;\n    }\n   ");
      out.write("</SCRIPT>\n");
      out.write("</HEAD>\n\n");
      out.write("<BODY TEXT=\"#000000\" LINK=\"#000000\" VLINK=\"#000000\" ALINK=\"#000000\" bgcolor=\"#FFFFFF\"  TOPMARGIN=\"10\">\n");
      // Uses &amp; because this is an HTML attribute; the browser decodes it back to &.
      out.write("<form name=\"MainForm\" method=post action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
      out.print(JSPConduit.toDisplay(c.var("User.context")));
      out.write("\" >\n   ");
 // The icon variable is set at the top of this page, and the src written here is the fixed error
 // image under the modules URL rather than that variable's value.
 if(!(c.var("GeneralMsg.Icon").equals(""))) { 
      out.write("<img height=\"32\" width=\"32\" src=\"");
      out.print(c.getModulesUrl());
      out.write("/dev/images/error32.gif\" align=\"absmiddle\">");
 } 
      out.write("\n   ");
      out.write("<FONT ");
 if( c.var("GeneralMsg.Mode").equals("error") ) { 
      out.write("class=errorhead");
 } else { 
      out.write("class=head1");
 } 
      out.write(">");
      out.print(JSPConduit.toDisplay(c.var("GeneralMsg.MsgTitle")));
      out.write("</FONT>");
      out.write("<BR>");
      out.write("<BR>\n\n   ");
 // When a plain-text body is defined, the bold text is passed through toDisplay, wrapped in <B>
 // tags and handed to formatMessage as its only argument; otherwise GeneralMsg.MsgBody is shown by
 // itself.
 if( c.def("GeneralMsg.MsgBodyPlainText") ) {
		c.set("GenMsg.BoldDisplay", JSPConduit.toDisplay(c.var("GeneralMsg.MsgBodyBoldText")));
		c.set("GenMsg.BoldMsg", c.plus(c.plus("<B>", c.var("GenMsg.BoldDisplay")), "</B>"));
		c.set("GenMsg.PlainMsg", JSPConduit.toDisplay(c.var("GeneralMsg.MsgBodyPlainText")));
      out.print(JSPConduit.formatMessage(c.var("GenMsg.PlainMsg"), 
      new String [] { c.var("GenMsg.BoldMsg") }));
 } else { 
      out.print(JSPConduit.toDisplay(c.var("GeneralMsg.MsgBody")));
  } 
      out.write("<BR>");
      out.write("<BR>\n   ");
 // The Repeat Task checkbox appears only in success mode with the default URL and a repeatable
 // task; Task.Repeat.default decides whether it starts checked.
 if(c.var("GeneralMsg.Mode").equals("success") && c.var("GeneralMsg.Url.default").equals("true") && c.var("Task.Repeat.repeatable").equals("true")) { 
      out.write("\n   ");
      out.write("<input type=\"checkbox\" name=\"repeat\" value=\"repeat\" ");
 if(c.var("Task.Repeat.default").equals("true")) { 
      out.write("checked");
 } 
      out.write("/> Repeat Task\n   ");
      out.write("<br>\n   ");
      out.write("<br>\n   ");
 } 
      out.write("\n    ");
      out.write("<input type=image name=\"ok\" alt=\"");
      out.print(c.string("Button.OK.alt"));
      out.write("\" src=\"");
      out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.OK.image")).toString());
      out.write("\" border=0 onClick=\"javascript:goUrl()\">\n    ");
      out.write("<BR>\n");
      out.write("</form>\n");
      out.write("</BODY>");
      out.write("</HTML> ");
	} 
	catch (Exception e) 
	{
		// Failures inside the markup are printed to standard error, and a short notice is appended
		// after whatever HTML was already written, so the outer handler never sees them.
		e.printStackTrace();
		out.write("Exception occured processing JSP page");
	} 

      out.write("\n");
    } catch (Throwable t) {
      // For anything that escapes, buffered output is discarded when a buffer exists, so
      // handlePageException starts from an empty response.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Returns the page context to the factory on every path, provided the factory was obtained.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
