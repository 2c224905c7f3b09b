/*
 * Renders a read-only table of a server's site-to-site members, one row per index from 0 up to
 * S2SListLength. Each row shows the member name, IP address and master or slave role, each read
 * from a conduit variable suffixed with that index. The breadcrumb link and the single OK button
 * are the only actions. Both rewrite the form's action to a webacc URL built from the request's
 * User.context and taskId and then post it: Home goes to vpn.MemberList with nextState Cancel, and
 * OK goes to vpn.S2SDetails with nextState S2SDetailsOnOK.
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
 * Site-to-site member details page: the members of the server's site-to-site service, read only.
 * It reads the variables that S2SListFr2 reads for the same members.
 */
public class MemDetails_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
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
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");

    // The string tables are loaded here, before any c.string lookup below.
    JSPConduit c = JSPConduit.getJSPConduit(request);
    c.stringTable("DevResources");
    c.stringTable("VpnResources");

      out.write("\n\n");

    try {

      out.write("<HTML>\n");
      out.write("<head>\n");
      out.write("<TITLE>\n    ");
      out.print( JSPConduit.toDisplay(c.string("String.S2SMemberLst")) );
      out.write("\n");
      out.write("</TITLE>\n\n");
      out.write("<LINK rel='stylesheet' href='");
      out.print( c.getModulesUrl() );
      out.write("/dev/css/hf_style.css'>\n");
      out.write("<SCRIPT language=\"JavaScript\" src='");
      out.print( c.getPath("dev/javascripts/PageScripts.js") );
      out.write("' >\n");
      out.write("</script>\n\n");
      JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\n\n");
      // Home() uses document.forms[0], which is MainForm because the page writes only that one
      // form. The identifiers go through toScript since they land inside a JavaScript string.
      out.write("<script language=\"JavaScript\">\n    \n    function Home()\n    {\n        var strURL = \"webacc?User.context=");
      out.print( JSPConduit.toScript(c.var("User.context")) );
      out.write("&taskId=");
      out.print( JSPConduit.toScript(c.var("taskId")) );
      out.write("&merge=vpn.MemberList&error=dev.GenErr&nextState=Cancel\";\n        document.forms[0].action = strURL;\n        document.forms[0].submit();\n        return true;\n    }\n    \n    function Ok()\n    {\n        var strURL = \"webacc?User.context=");
      out.print( JSPConduit.toScript(c.var("User.context")) );
      out.write("&taskId=");
      out.print( JSPConduit.toScript(c.var("taskId")) );
      out.write("&merge=vpn.S2SDetails&error=dev.GenErr&nextState=S2SDetailsOnOK\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n");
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
      // The breadcrumb ends with the S2SDetails title, a space, and this request's ServerName
      // variable.
      out.print( JSPConduit.toDisplay(c.string("Title.S2SDetails")) );
      out.write("&nbsp");
      out.print( JSPConduit.toDisplay(c.var("ServerName")) );
      out.write("\n");
      out.write("</nobr>");
      out.write("</div>\n");
      out.write("<div class=\"head3b\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.S2SMemberLst")) );
      out.write("</nobr>");
      out.write("</div>\n");
      out.write("<br>\n\n");
      // fw.HomePage is the form's default action; Home() and Ok() replace it before they post.
      out.write("<FORM\n    name=\"MainForm\"\n    method=\"post\"\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
      out.print( JSPConduit.toDisplay(c.var("User.context")) );
      out.write("\">\n\n    ");
      out.write("<table width=\"80%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n        ");
 // The heading colour is held in a conduit variable and read back on the next line.
 c.set("colorHeading", c.string("CommonValues.HeadingColor")); 
      out.write("<tr class=\"head5tm6\" bgcolor=\"");
      out.print( c.var("colorHeading") );
      out.write("\">\n            ");
      out.write("<td height=\"5\" width=\"34%\" align=left valign=middle>");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.MemberName")) );
      out.write("</nobr>");
      out.write("</td>\n            ");
      out.write("<td height=\"5\" width=\"33%\" align=left valign=middle>");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.IPAddNoColon")) );
      out.write("</nobr>");
      out.write("</td>\n            ");
      out.write("<td height=\"5\" width=\"33%\" align=left valign=middle>");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.MastSlave")) );
      out.write("</nobr>");
      out.write("</td>\n        ");
      out.write("</tr>\n    ");
 // Rows start on WhiteRow here, unlike the DNS and SLP lists, which start on NonWhiteRow.
 c.set("i", "0");
          c.set("color", c.string("CommonValues.WhiteRow")); 
        // The loop runs while i, kept as a conduit string, is below S2SListLength. Trace with
        // S2SListLength 2: it prints MemberName.0, IPAddress.0 and MasterSlave.0 on a white row,
        // then index 1 on a non-white row, and stops when i reaches 2.
        while(c.lt(c.var("i"),c.var("S2SListLength"))) {
      out.write("\n            ");
      out.write("<tr bgcolor=\"");
      out.print( c.var("color") );
      out.write("\">\n                ");
      out.write("<td height=\"5\" class=\"mediumtext\">");
      out.write("<nobr>");
      // Each cell appends &nbsp;, so a member with an empty value still writes a non-empty cell.
      out.print( JSPConduit.toDisplay(c.var(("MemberName."+c.var("i")))) );
      out.write("&nbsp;");
      out.write("</nobr>");
      out.write("</td>\n                ");
      out.write("<td height=\"5\" class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.var(("IPAddress."+c.var("i")))) );
      out.write("&nbsp;");
      out.write("</nobr>");
      out.write("</td>\n                ");
      out.write("<td height=\"5\" class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.var(("MasterSlave."+c.var("i")))) );
      out.write("&nbsp;");
      out.write("</nobr>");
      out.write("</td>\n            ");
      out.write("</tr>\n            ");
 // i is increased here; this is the only change the loop condition sees.
 c.inc("i");
                  // Flips between the two colours; anything other than WhiteRow is followed by
                  // WhiteRow.
                  if(c.var("color").equals(c.string("CommonValues.WhiteRow"))) c.set("color", c.string("CommonValues.NonWhiteRow"));
                  else c.set("color", c.string("CommonValues.WhiteRow"));
                }
      out.write("\n    ");
      out.write("</table>\n\n");
      out.write("<br>\n");
      out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
      out.write("<tr>\n  ");
      out.write("<td class=\"ruleabove\">\n    ");
      // OK is the only button. It changes no member; it just posts MainForm through Ok().
      out.write("<INPUT type=image name=\"Ok\" alt=\"");
      out.print( c.string("Button.OK.alt") );
      out.write("\" src=\"");
      out.print(c.getModulesUrl()+"/dev/images/"+c.string("Button.OK.image"));
      out.write("\"  border=\"0\" onClick=\"javascript:Ok();return false\">&nbsp;\n  ");
      out.write("</td>\n  ");
      out.write("</tr>\n");
      out.write("</table>\n\n");
      out.write("</form>\n");
      out.write("</body>\n");
      out.write("</HTML> ");

     }catch(Exception e) {
         // Prints the trace and a notice into the page; whatever was already written stays.
         e.printStackTrace();
      out.write("Exception occured processing JSP page");
     }

      out.write("\n\n");
    } catch (Throwable t) {
      // Restores the writer, clears its unsent buffer and passes the throwable to
      // handlePageException.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
