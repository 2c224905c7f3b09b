/*
 * Renders a general message page whose title, body, icon and OK target come from GeneralMsg
 * variables on the request's JSPConduit. Before any output is written, a missing title, titlebar
 * or body is filled from the DevResources string table. The mode (success, fatal, error or another
 * value) then picks a default URL and icon. The OK image button passes GeneralMsg.Url to the page
 * script's goUrl, which may append a repeatTask flag taken from the checkbox before navigating.
 * The page context is released in the finally block.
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

public class GenC2SMsg_jsp extends HttpJspBase {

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

	JSPConduit c = JSPConduit.getJSPConduit(request);
	c.stringTable("DevResources");
	
	/* set default values for error messages.*/
	if (c.notdef("GeneralMsg.MsgBody"))
		c.set("GeneralMsg.MsgBody", c.string("GeneralMsg.MsgBodyDefault"));
	
	if (c.var("GeneralMsg.MsgTitle").equals(""))
		c.set("GeneralMsg.MsgTitle", c.string("GeneralMsg.MsgTitleDefault"));
	
	if (c.var("GeneralMsg.Titlebar").equals(""))
		c.set("GeneralMsg.Titlebar", c.string("GeneralMsg.TitlebarDefault"));
	
	// Success and fatal modes get a webacc URL carrying taskComplete=true and are flagged as using
	// the default URL, which later enables the repeat checkbox. Every other mode goes back in
	// browser history.
	if (c.var("GeneralMsg.Url").equals(""))
	{
		if( c.var("GeneralMsg.Mode").equals("success") || c.var("GeneralMsg.Mode").equals("fatal"))
		{
			c.set("GeneralMsg.Url.default", "true");
			c.set("GeneralMsg.Url", c.plus(c.plus(c.plus("webacc?taskId=", c.var("taskId")), "&taskComplete=true&User.context="), c.var("User.context")));
		}
		else
		{
			if( c.var("GeneralMsg.Mode").equals("error") )
				c.set("GeneralMsg.Url", "Javascript:history.back()");
			else
				c.set("GeneralMsg.Url", "Javascript:history.back()");
		}
	}

	/* set the icon default */
	if( c.var("GeneralMsg.Icon").equals("") ) 
	{
		// Success maps to the success image, and error or fatal map to the error image. Any other
		// mode keeps the icon empty, so no img tag is written below.
		if( c.var("GeneralMsg.Mode").equals("success") )
		{
			c.set("GeneralMsg.Icon","dev/success32.gif");
		}
		else if( c.var("GeneralMsg.Mode").equals("error") || c.var("GeneralMsg.Mode").equals("fatal") )
		{
			c.set("GeneralMsg.Icon","dev/error32.gif");
		}
 	}

      out.write("\n\n\n");

	try
	{

      out.write("<HTML>\n");
      out.write("<HEAD>\n   ");
      out.write("<TITLE>");
      out.print( JSPConduit.toDisplay(c.var("GeneralMsg.Titlebar")) );
      out.write("</TITLE>\n   ");
      out.write("<LINK rel='stylesheet' href='");
      out.print( c.getModulesUrl() );
      out.write("/dev/css/HF_style1.css'>\n   ");
      JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\n   ");
      // pageInit runs from the body's onLoad and moves focus to the OK button, which it finds by
      // its okbutton id.
      out.write("<SCRIPT>\n      function pageInit()\n      {\n         var button = getElement(\"okbutton\");\n         if(button != null)\n         {\n            button.focus();\n         }\n      }\n      \n      function goUrl(url)\n      {\n         ");
 // Uses the same test as the checkbox further down, so the script reads document.form.repeat only
 // when that checkbox is written.
 if (c.var("GeneralMsg.Mode").equals("success") && c.var("GeneralMsg.Url.default").equals("true") && c.var("Task.Repeat.repeatable").equals("true")) { 
      out.write("\n         if(document.form.repeat.checked)\n         {\n            url = url + \"&repeatTask=true\";\n         }\n         else\n         {\n            url = url + \"&repeatTask=false\";\n         }\n         ");
 } 
      out.write("\n         window.location = url;\n      }\n   ");
      out.write("</SCRIPT>\n");
      out.write("</HEAD>\n\n");
      out.write("<BODY TEXT=\"#000000\" LINK=\"#000000\" VLINK=\"#000000\" ALINK=\"#000000\" bgcolor=\"#FFFFFF\" onLoad=\"pageInit();\" TOPMARGIN=\"10\">\n");
      out.write("<form name=\"form\">\n");
      // Carries c2sModifyIndex through the form as a hidden field.
      out.write("<INPUT TYPE=\"HIDDEN\" NAME=\"c2sModifyIndex\" VALUE=\"");
      out.print(JSPConduit.toDisplay(c.var("c2sModifyIndex")));
      out.write("\">\n   ");
 if(!(c.var("GeneralMsg.Icon").equals(""))) { 
      out.write("<img height=\"32\" width=\"32\" src=\"");
      // The icon src is the templates image URL, a slash, then the icon path chosen above; in
      // error mode this gives <images url>/dev/error32.gif.
      out.print(JSPConduit.toDisplay(c.var("Templates.Images.url")));
      out.write('/');
      out.print(JSPConduit.toDisplay(c.var("GeneralMsg.Icon")) );
      out.write("\" align=\"absmiddle\">");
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
 // Either the plain text is formatted with the bolded text as its one argument, or MsgBody is
 // shown alone.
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
      out.write("<input id=okbutton type=image name=\"ok\" alt=\"");
      out.print(c.string("Button.OK.alt"));
      out.write("\" src=\"");
      out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.OK.image")).toString());
      out.write("\" border=0 onClick=\"javascript:goUrl('");
      out.print( JSPConduit.toDisplay(toScriptString(c.var("GeneralMsg.Url"))) );
      out.write("');return true;\">");
      out.write("<BR>\n");
      out.write("</form>\n");
      out.write("</BODY>");
      out.write("</HTML> ");
	} 
	catch (Exception e) 
	{
		// Errors while writing the markup are printed to standard error, and a short notice
		// follows the partial HTML; they are not passed to the page handler.
		e.printStackTrace();
		out.write("Exception occured processing JSP page");
	} 

      out.write("\n");
    } catch (Throwable t) {
      // Clears any buffered output before handlePageException, so partial markup is not mixed into
      // the error response.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Returns the page context to the factory whenever the factory was obtained.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }
}
