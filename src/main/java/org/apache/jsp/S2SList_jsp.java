/*
 * Renders the HTML page that lists site-to-site entries for a chosen directory context. The page
 * has a context picker, a subtree checkbox, and buttons that post its single form back to the
 * webacc task flow. A JSPConduit taken from the request supplies localized strings from two string
 * tables, request variables, module URLs and include paths. Markup is written to the JspWriter
 * strictly in page order. The list loop keeps its counter and its row color in the conduit
 * variables "i" and "color" rather than in Java locals.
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

public class S2SList_jsp
	extends org.apache.jasper.runtime.HttpJspBase
{


  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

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
      // The content type, with its ISO-8859-1 charset, is set before the page context and writer
      // are obtained, so all output that follows is encoded with it.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Requests a context that joins the HTTP session, has no error page URL, and uses an
      // 8192-byte buffer that autoflushes; once a flush has happened, the outer catch can no
      // longer clear what was sent.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

	// Both string tables must be loaded here, before the first conduit.string lookup below; keys
	// such as Title.S2SList are resolved against them.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);
	conduit.stringTable("DevResources");
	conduit.stringTable("VpnResources");

      out.write("\n\n");

	// Any Exception raised while building the page is caught by the inner handler. It prints the
	// stack trace and writes a plain message after whatever partial markup was already produced,
	// so the page still completes normally.
	try
	{

      out.write("<HTML>\n");
      out.write("<HEAD>\n");
      out.write("<TITLE>\n    ");
      out.print( JSPConduit.toDisplay(conduit.string("Title.S2SList")) );
      out.write("\n");
      out.write("</TITLE>\n\n");
      out.write("<LINK rel='stylesheet' href='");
      out.print( conduit.getModulesUrl() );
      out.write("/dev/css/hf_style.css' type=\"text/css\">\n");
      out.write("<SCRIPT language=\"JavaScript\" src='");
      out.print( conduit.getPath("dev/javascripts/PageScripts.js") );
      out.write("' >\n");
      out.write("</SCRIPT>\n");
      // These includes pass flush=true, so the head markup buffered so far is flushed and
      // committed before each included page runs.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\n");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\n");
      // Modify puts the clicked profile name into the hidden s2sprofile field and then posts the
      // form to the S2SMemberList state; taskId and User.context are filled in on the server
      // through toScript because they land inside JavaScript string literals.
      out.write("<SCRIPT language=\"JavaScript\">\n\n    function Modify(S2SPro)\n    {\n        document.MainForm.s2sprofile.value = S2SPro;\n        var strURL;\n        strURL = \"webacc?taskId=");
      out.print( JSPConduit.toScript(conduit.var("taskId")) );
      out.write("&merge=vpn.S2SMemberList&error=dev.GenErr&User.context=");
      out.print( JSPConduit.toScript(conduit.var("User.context")) );
      // Update refuses to submit and refocuses the field when selectedContext is empty; otherwise
      // it posts to the UpdateS2SList state with the S2SList merge, which redraws this page.
      out.write("&nextState=S2SMemberList\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function Update()\n    {\n        if(document.MainForm.selectedContext.value == \"\") {\n            alert(\"");
      out.print( conduit.string("String.ContextMissing") );
      out.write("\");\n            document.MainForm.selectedContext.focus();\n            return false; \n        }\n\n        var strURL;\n        strURL = \"webacc?taskId=");
      out.print( JSPConduit.toScript(conduit.var("taskId")) );
      out.write("&merge=vpn.S2SList&error=dev.GenErr&User.context=");
      out.print( JSPConduit.toScript(conduit.var("User.context")) );
      // Ok posts with both taskComplete and taskCancelled set to true and no nextState.
      out.write("&nextState=UpdateS2SList\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function Ok()\n    {\n        var strURL = \"webacc?taskId=");
      out.print( JSPConduit.toScript(conduit.var("taskId")) );
      out.write("&taskComplete=true&taskCancelled=true&User.context=");
      out.print( JSPConduit.toScript(conduit.var("User.context")) );
      // The help URL is assembled as modules URL + "/vpn/help/" + the User.lang string + the fixed
      // topic path, and the window size comes from string-table values.
      out.write("\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function showHelpWindow()\n    {\n        var helpStr = '");
      out.print( conduit.getModulesUrl() );
      out.write("/vpn/help/");
      out.print( conduit.string("User.lang") );
      out.write("/';\n        helpStr += 'Site_To_Site/Site_To_Site_List.htm';\n        var w=window.open(helpStr, \"");
      out.print( conduit.string("Help.WindowName") );
      out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
      out.print( conduit.string("Help.WindowWidth") );
      out.write("\",height=\"");
      out.print( conduit.string("Help.WindowHeight") );
      out.write("\"');\n        if(w!=null)\n            w.focus();\n    }\n\n");
      out.write("</SCRIPT>\n");
      out.write("</HEAD>\n");
      out.write("<BODY\n    TEXT = \"#000000\"\n    LINK = \"#0000FF\"\n    VLINK = \"#0000FF\"\n    ALINK = \"#0000FF\"\n    bgcolor = \"#FFFFFF\">\n\n");
      // This is the form's default action; each script function above replaces MainForm.action
      // before submitting. "&amp;" is used here because the URL sits inside an HTML attribute.
      out.write("<FORM \n    name=\"MainForm\"\n    method=post\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
      out.print( JSPConduit.toDisplay(conduit.var("User.context")) );
      out.write("\">\n");
      out.write("<body bgcolor=\"#FFFFFF\" text=\"#000000\">\n\n");
      out.write("<input type=\"hidden\" name=\"s2sprofile\" value=\"\">\n\n");
      out.write("<div class=\"head3b\"> ");
      out.write("<a  href=\"#\" onClick=\"javascript:showHelpWindow();return false;\">");
      out.write("<IMG src=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/dev/images/help_16.gif\" alt=\"");
      out.print( conduit.string("Button.Help.alt") );
      out.write("\" height=\"16\" width=\"16\" align=right border=\"0\">");
      out.write("</a>\n");
      out.print( JSPConduit.toDisplay(conduit.string("String.SitetoSiteConfig")) );
      out.write("</div>\n");
      out.write("<div class=\"width450\"> ");
      out.write("<span class=\"smalltext\">");
      out.print( JSPConduit.toDisplay(conduit.string("String.ExplSitetoSiteConfigs")) );
      out.write(" ");
      out.write("</span>");
      out.write("</div>\n");
      out.write("<div class=\"margintop3\"> ");
      out.write("</div> \n");
      out.write("<br>\n");
      out.write("<br>\n\n    ");
      out.write("<table width=\"80%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n        ");
      out.write("<tr>\n        ");
      out.write("<td class=\"mediumtext\">\n        ");
      out.write("<nobr>\n            ");
      out.print( JSPConduit.toDisplay(conduit.string("String.Context")) );
      out.write(" ");
      out.write("<input type=\"text\" name=\"selectedContext\" size=\"30\" maxlength=\"255\" value=\"");
      out.print( JSPConduit.toDisplay(conduit.var("selectedContext")) );
      out.write("\">\n            ");

				// These OS.* conduit values configure the picker rendered by OS_inc.jsp: it binds
				// to the selectedContext field and browses organizations and organizational units
				// from the root. They must be set before that include runs.
				conduit.set("OS.Control", "selectedContext");
				conduit.set("OS.Mode", "Browse");
				conduit.set("OS.MultiSelect", "false");
				conduit.set("OS.TypeFilter", "Organization,Organizational Unit");
				conduit.set("OS.InitialContext", "[root]");

      out.write("\n            ");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OS_inc.jsp"), out, true);
      out.write("&nbsp&nbsp\n            ");

			// Restores the checkbox state from the previous post: the box is checked only when
			// subtreeLevel is exactly "true".
			if (conduit.var("subtreeLevel").equals("true"))
			{

      out.write("\n                ");
      out.write("<INPUT TYPE=\"checkBox\" NAME=\"subtreeLevel\" checked value=\"true\">\n            ");

			}
			else
			{

      out.write("\n                ");
      out.write("<INPUT TYPE=\"checkBox\" NAME=\"subtreeLevel\" value=\"true\">\n            ");

			}

      out.write("\n\n            ");
      out.print( JSPConduit.toDisplay(conduit.string("String.SubtreeLevel")) );
      out.write("\n        ");
      out.write("</nobr>\n        ");
      out.write("</td>\n        ");
      out.write("</tr>\n        ");
      out.write("<tr>\n        ");
      out.write("<td>\n    ");
      out.write("<INPUT type=image name=\"UpdateList\" alt=\"");
      out.print( conduit.string("Button.Update.alt") );
      out.write("\" src=\"");
      out.print( conduit.getModulesUrl() );
      out.write("/vpn/images/");
      out.print( conduit.string("User.lang") );
      out.write("/btnupdatelist_");
      out.print( conduit.string("User.lang") );
      out.write(".gif\"  border=\"0\" onClick=\"javascript:Update();return false\">\n        ");
      out.write("</td>\n        ");
      out.write("</tr>\n    ");
      out.write("</table>\n\n");
      out.write("<br>\n");
      out.write("<br>\n");
      out.write("<table width=\"50%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
      out.write("<tr bgcolor=\"#dfddd5\">\n    ");
      out.write("<td colspan=\"2\" class=\"head5tm6\">");
      out.print( JSPConduit.toDisplay(conduit.string("String.S2SList")) );
      out.write("</td>\n    ");
      out.write("</tr>\n    ");

			// Lists rows only when S2SListLength is not less than "1"; otherwise the single "no
			// entries" row is shown. For example, with S2SListLength "3" the loop reads
			// S2SServiceName.0, .1 and .2, and stops when i reaches 3.
			if (!conduit.lt(conduit.var("S2SListLength"), "1"))
			{
				conduit.set("i", "0");
				conduit.set("color", conduit.string("CommonValues.WhiteRow"));
				while (conduit.lt(conduit.var("i"), conduit.var("S2SListLength")))
				{
			
      out.write("\n            ");
      out.write("<tr bgcolor=\"");
      out.print( conduit.var("color") );
      out.write("\">\n            ");
      out.write("<td>");
      out.write("<a href=\"#\" onClick=\"javascript:Modify('");
      // The name is passed through toScript and then toDisplay because it sits inside a JavaScript
      // string literal that is itself inside the onClick HTML attribute; the link text below needs
      // only toDisplay.
      out.print( JSPConduit.toDisplay(JSPConduit.toScript(conduit.var("S2SServiceName." + conduit.var("i"))))  );
      out.write("'); return false\" class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay( conduit.var("S2SServiceName." + conduit.var("i")) )  );
      out.write("</a>");
      out.write("</td>\n            ");
      out.write("</tr>\n        ");

					// The counter is advanced before the color is swapped, and the loop test
					// compares it with S2SListLength again. Rows alternate starting with WhiteRow:
					// row 0 is WhiteRow, row 1 is #efeee9, row 2 is WhiteRow.
					conduit.inc("i");
					// Alternate the row color...
					if (conduit.var("color").equals(conduit.string("CommonValues.WhiteRow")))
						conduit.set("color", "#efeee9");
					else
						conduit.set("color", conduit.string("CommonValues.WhiteRow"));
			    }
			}
			else
			{

      out.write("\n      ");
      out.write("<tr bgcolor=\"");
      // The empty-list row always uses the WhiteRow color because there is no alternation state to
      // follow.
      out.print( conduit.string("CommonValues.WhiteRow") );
      out.write("\"> \n      ");
      out.write("<td colspan=\"2\" class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(conduit.string("String.NoS2SPresent")) );
      out.write("</td>\n      ");
      out.write("</tr>\n    ");
 
			}

      out.write("\n");
      out.write("</table>\n");
      out.write("<p>");
      out.write("<br>\n");
      out.write("</p>\n");
      out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
      out.write("<tr>\n    ");
      out.write("<td colspan=\"3\" class=\"ruleabove\">\n    ");
      out.write("<INPUT type=image name=\"Ok\" alt=\"");
      out.print( conduit.string("Button.OK.alt") );
      out.write("\" src=\"");
      // The OK image path joins the modules URL, the fixed "/dev/images/" directory and the image
      // file name taken from the string table.
      out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.OK.image") );
      out.write("\" border=\"0\" onClick=\"javascript:Ok();return false\">\n  ");
      out.write("</tr>\n  ");
      out.write("<tr> \n    ");
      out.write("<td colspan=\"3\">");
      out.write("</td>\n  ");
      out.write("</tr>\n");
      out.write("</table>\n");
      out.write("</FORM>\n");
      out.write("</BODY>\n");
      out.write("</HTML> ");

	}
	catch (Exception event)
	{
		// The stack trace goes to the standard error stream; the user sees only the fixed message
		// below.
		event.printStackTrace();
		
      out.write("Exception occured processing JSP page");

	}

      out.write('\n');
    } catch (Throwable t) {
      // Errors that escape the inner handler go here. The original writer is restored, any
      // unflushed buffer is discarded, and the page context's error handling is invoked.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released on every path, including after an error.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
