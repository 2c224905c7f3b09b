/*
 * Builds an HTML page that lists traffic rules held as indexed variables on a JSPConduit taken
 * from the request, plus a breadcrumb, a help popup, hidden form fields and an OK button.
 * _jspService obtains the page context and writer, writes the head (stylesheet, scripts, two
 * included fragments and inline JavaScript), then the rule table, then the form footer. escapeJs
 * guards values placed inside JavaScript string literals, and escapeHtml guards values placed
 * inside quoted HTML attributes. Rendering keeps its loop index and row colour as conduit
 * variables ("i", "color", "colorHeading"), so the page writes them before reading them. The page
 * context is released in the finally block whatever happens.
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
 * Traffic rules details page.
 */
public class TrafficRulesDet_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Escapes the five HTML-special characters for use in text or quoted attribute values. For
   * example, a"b&c becomes a&quot;b&amp;c. Null input is returned as null, not as an empty string.
   */
  private static String escapeHtml(String s) {
    if (s == null) return s;
    StringBuffer sb = new StringBuffer(s.length());
    for (int k = 0; k < s.length(); k++) {
      char ch = s.charAt(k);
      switch (ch) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(ch);
      }
    }
    return sb.toString();
  }

  private static String escapeJs(String s) {
    if (s == null) return s;
    StringBuffer sb = new StringBuffer(s.length());
    for (int k = 0; k < s.length(); k++) {
      char ch = s.charAt(k);
      if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')
          || ch == '.' || ch == '_' || ch == '-') {
        sb.append(ch);
      } else {
        String hex = Integer.toHexString(ch);
        sb.append("\\u");
        for (int p = hex.length(); p < 4; p++) sb.append('0');
        sb.append(hex);
      }
    }
    return sb.toString();
  }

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
      response.setContentType("text/html;charset=ISO-8859-1");
      // In the standard JspFactory call, the arguments ask for a session, an 8192-character buffer
      // and automatic flushing; out must come from this context, so the getOut call below depends
      // on it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");

    // Instantiate JSP Conduit
    JSPConduit c = JSPConduit.getJSPConduit(request);
    // Both string tables are named before any c.string lookup further down, which reads titles,
    // labels and help settings.
    c.stringTable("DevResources");
    c.stringTable("VpnResources");

      out.write("\n\n");

    // Exceptions from rendering are caught by the inner handler, so the output written so far
    // stays in the buffer and a message is appended. Only a Throwable that is not an Exception, or
    // a failure from that handler itself, reaches the outer handler.
    try {
    
      out.write("<HTML>\n");
      out.write("<head>\n");
      out.write("<TITLE>\n    ");
      out.print( JSPConduit.toDisplay(c.string("Title.RulesPage")) );
      out.write("\n");
      out.write("</TITLE>\n\n");
      out.write("<LINK rel='stylesheet' href='");
      out.print( c.getModulesUrl() );
      out.write("/dev/css/hf_style.css'>\n");
      out.write("<SCRIPT language=\"JavaScript\" src='");
      out.print( c.getPath("dev/javascripts/PageScripts.js") );
      out.write("' >\n");
      out.write("</script>\n\n");
      // JspRuntimeLibrary.include with flush true flushes this page's buffer, then inserts the
      // included page's output at this point in the head.
      JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\n");
      JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\n\n");
      // The URL parts are written inside a double-quoted JavaScript string, so they go through
      // escapeJs rather than escapeHtml. Home posts forms[0], which is MainForm because it is the
      // only form on the page, with nextState=Cancel.
      out.write("<script language=\"JavaScript\">\n    \n    function Home()\n    {\n        var strURL = \"webacc?User.context=");
      out.print( escapeJs(c.var("User.context")) );
      out.write("&taskId=");
      out.print( escapeJs(c.var("taskId")) );
      out.write("&merge=vpn.MemberList&error=dev.GenErr&nextState=Cancel\";\n        document.forms[0].action = strURL;\n        document.forms[0].submit();\n        return true;\n    }\n    \n    function Ok()\n    {\n        var strURL = \"webacc?User.context=");
      out.print( escapeJs(c.var("User.context")) );
      out.write("&taskId=");
      out.print( escapeJs(c.var("taskId")) );
      // Ok differs from Home only in its merge target and nextState (S2SDetailsOnOK), and it posts
      // MainForm by name.
      out.write("&merge=vpn.S2SDetails&error=dev.GenErr&nextState=S2SDetailsOnOK\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function showHelpWindow()\n    {\n        var helpStr = '");
      out.print( c.getModulesUrl() );
      out.write("/vpn/help/");
      out.print( c.string("User.lang") );
      out.write("/';\n        helpStr += 'Server_Configuration/S2STRDetails.htm';\n        var w=window.open(helpStr, \"");
      out.print( c.string("Help.WindowName") );
      out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
      out.print( c.string("Help.WindowWidth") );
      out.write("\",height=\"");
      out.print( c.string("Help.WindowHeight") );
      out.write("\"');\n        if(w!=null)\n            w.focus();\n    }\n\n    function setVal(value) {\n        document.MainForm.CheckedIndex.value=value;\n        return;\n    }\n");
      out.write("</script>\n\n");
 
      out.write("</head>\n");
      out.write("<BODY\n    TEXT=\"#000000\"\n    LINK=\"#0000FF\"\n    VLINK=\"#0000FF\"\n    ALINK=\"#0000FF\"\n    bgcolor=\"#FFFFFF\">\n\n");
      out.write("<div class=\"smalltext\">");
      out.write("<nobr>\n");
      out.write("<a href=\"#\" onClick=\"javascript:Home()\">");
      out.print( JSPConduit.toDisplay(c.string("Title.ServerConfiguration")) );
      out.write("</a>\n");
      out.write("<IMG src=\"");
      out.print( c.getModulesUrl() );
      out.write("/vpn/images/breadspace.gif\" alt=\"\" height=\"9\" width=\"17\" align=\"absmiddle\" border=\"0\">\n");
      out.print( JSPConduit.toDisplay(c.string("Title.S2SDetails")) );
      out.write("&nbsp");
      out.print( JSPConduit.toDisplay(c.var("ServerName")) );
      out.write("\n");
      out.write("</nobr>");
      out.write("</div>\n");
      out.write("<div class=\"head3b\">");
      out.write("<nobr>\n");
      out.write("<INPUT type=image name=\"HELP\" alt=\"");
      out.print( c.string("Button.Help.alt") );
      out.write("\"  src=\"");
      out.print( c.getModulesUrl() );
      out.write("/dev/images/help_16.gif\" height=\"16\" width=\"16\" align=\"right\" border=\"0\" onClick=\"javascript:showHelpWindow();return false;\">\n");
      out.print( JSPConduit.toDisplay(c.string("Title.S2SDetails")) );
      out.write("&nbsp");
      out.print( JSPConduit.toDisplay(c.var("ServerName")) );
      out.write("</nobr>");
      out.write("</div>\n");
      out.write("<br>\n\n");
      // The literal ampersands are written as &amp; because this URL sits in an HTML attribute,
      // and User.context is escaped with escapeHtml for the same reason.
      out.write("<FORM\n    name=\"MainForm\"\n    method=\"post\"\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
      out.print( escapeHtml(c.var("User.context")) );
      out.write("\">\n\n    ");
      out.write("<table width=\"400\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n        ");
      out.write("<TR>\n            ");
      out.write("<TD height=\"5\" class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.RuleList")) );
      out.write(":\n            ");
      out.write("<TD>\n        ");
      out.write("</TR>\n    ");
      out.write("</table>\n\n    ");
      out.write("<table width=\"80%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n        ");
 // The heading colour is copied into a conduit variable, and the header row below reads it back
 // through c.var.
 c.set("colorHeading", c.string("CommonValues.HeadingColor")); 
      out.write("\n        ");
      out.write("<tr class=\"head5tm6\" bgcolor=\"");
      out.print( c.var("colorHeading") );
      out.write("\">\n            ");
      out.write("<td height=\"5\" width=\"10%\" align=left valign=middle>");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.Enabled")) );
      out.write("</nobr>");
      out.write("</td>\n            ");
      out.write("<td height=\"5\" width=\"22%\" align=left valign=middle>");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.Rule")) );
      out.write("</nobr>");
      out.write("</td>\n            ");
      out.write("<td height=\"5\" width=\"22%\" align=left valign=middle>");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.Service")) );
      out.write("</nobr>");
      out.write("</td>\n            ");
      out.write("<td height=\"5\" width=\"22%\" align=left valign=middle>");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.Action")) );
      out.write("</nobr>");
      out.write("</td>\n        ");
      out.write("</tr>\n    ");
 // The loop index and the row colour live on the conduit as strings; "i" starts at "0" and the
 // first row is always white.
 c.set("i", "0");
          c.set("color", c.string("CommonValues.WhiteRow")); 
      // c.gt on ElementVector.Count and "0" chooses between one row per rule and a single
      // placeholder row. Rule fields are read as RuleEnable.<i>, RuleDesc.<i>, ServiceDesc.<i> and
      // ActionDesc.<i>.
      if (c.gt(c.var("ElementVector.Count"),"0")) {
        while(c.lt(c.var("i"),c.var("ElementVector.Count"))) {
      out.write("\n            ");
      out.write("<tr bgcolor=\"");
      out.print( c.var("color") );
      out.write("\">\n                ");
      out.write("<td height=\"5\" width=\"10%\" class=\"mediumtext\">\n                    ");
      // Only the exact string "1" shows Yes; any other value, including "0" or "true", shows No.
      if (c.var(("RuleEnable."+c.var("i"))).equals("1")) {
      out.write("\n                        ");
      out.print( JSPConduit.toDisplay(c.string("CommonValues.Yes")) );
      out.write("\n                    ");
      }
      else {
      out.write("\n                        ");
      out.print( JSPConduit.toDisplay(c.string("CommonValues.No")) );
      out.write("\n                    ");
      }
      out.write("\n                ");
      out.write("</td>\n                ");
      out.write("<td height=\"5\" width=\"22%\" class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.var(("RuleDesc."+c.var("i")))) );
      out.write("&nbsp;");
      out.write("</nobr>");
      out.write("</td>\n                ");
      out.write("<td height=\"5\" width=\"22%\" class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.var(("ServiceDesc."+c.var("i")))) );
      out.write("&nbsp;");
      out.write("</nobr>");
      out.write("</td>\n                ");
      out.write("<td height=\"5\" width=\"22%\" class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.var(("ActionDesc."+c.var("i")))) );
      out.write("&nbsp;");
      out.write("</nobr>");
      out.write("</td>\n            ");
      out.write("</tr>\n            ");
 // c.inc on "i" runs before the next c.lt check, and the colour flips after every row. For three
 // rules the rows come out white, non-white, white.
 c.inc("i");
                  if(c.var("color").equals(c.string("CommonValues.WhiteRow"))) c.set("color", c.string("CommonValues.NonWhiteRow"));
                  else c.set("color", c.string("CommonValues.WhiteRow"));
                }
              } else {  //no rules
      // The placeholder row uses the colour set before the branch, which is WhiteRow because no
      // rule rows have been drawn.
      out.write("\n        ");
      out.write("<tr bgcolor=\"");
      out.print( c.var("color") );
      out.write("\">\n            ");
      out.write("<td colspan=\"4\" class=\"mediumtext\">");
      out.write("<nobr>&lt;");
      out.print( JSPConduit.toDisplay(c.string("String.NoTrRulesDefined")) );
      out.write("&gt;");
      out.write("</nobr>");
      out.write("</td>\n        ");
      out.write("<tr>\n    ");
      }
      out.write("\n    ");
      out.write("</table>\n\n");
      out.write("<br>\n");
      out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
      out.write("<tr>\n  ");
      out.write("<td class=\"ruleabove\">\n    ");
      out.write("<INPUT type=image name=\"Ok\" alt=\"");
      out.print( c.string("Button.OK.alt") );
      out.write("\" src=\"");
      // The OK image path joins the modules URL, the fixed folder /dev/images/ and an image name
      // taken from the string table.
      out.print(c.getModulesUrl()+"/dev/images/"+c.string("Button.OK.image"));
      out.write("\"  border=\"0\" onClick=\"javascript:Ok();return false\">&nbsp;\n  ");
      out.write("</td>\n  ");
      out.write("</tr>\n  ");
      out.write("<tr>\n    ");
      out.write("<td colspan=\"3\" width=\"742\">");
      out.write("</td>\n  ");
      out.write("</tr>\n");
      out.write("</table>\n\n    ");
      // CheckedIndex starts at -1, and the setVal script writes a new value into it. CallingForm
      // is echoed back inside a quoted attribute, so it is escaped with escapeHtml.
      out.write("<INPUT TYPE=hidden NAME=CheckedIndex VALUE=\"-1\">\n    ");
      out.write("<INPUT TYPE=hidden NAME=state VALUE=\"null\">\n    ");
      out.write("<INPUT TYPE=HIDDEN NAME=CallingForm value=\"");
      out.print( escapeHtml(c.var("CallingForm")) );
      out.write("\">\n");
      out.write("</form>\n");
      out.write("</body>\n");
      out.write("</HTML> ");
    /************************************************************************
     *                            CATCH BLOCK 
     ************************************************************************/
     }catch(Exception e) {
         // The stack trace goes to standard error; the browser receives only the fixed message,
         // placed after whatever partial HTML was already written.
         e.printStackTrace();
      
      out.write("Exception occured processing JSP page");
     }
      out.write("\n\n");
    } catch (Throwable t) {
      // The outer handler switches back to the page's top-level writer and, if that writer is
      // buffered, discards unflushed output before handlePageException forwards the error.
      // Anything already flushed by autoflush or by the includes has been sent and stays with the
      // client.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // releasePageContext returns the context to the factory; the null check covers a failure in
      // getDefaultFactory before a factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
