/*
 * Renders the DNS and SLP tab. There is one table per kind, listing the addresses held in the
 * conduit variables <kind>IPVectorCount and <kind>IPVector.<n>, with an Add button that opens the
 * C2SAddDnsSlpPopUp window for that kind. MainForm carries empty hidden fields IP1 to IP4 and
 * Edit, and a FormChanged flag set to false; this page only writes them out. The loop index i and
 * the row colour live in the conduit, so both are reset before each table.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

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
 * Servlet that renders the DNS and SLP tab of a client-to-site service: the two server lists, each
 * with an Add button that opens C2SAddDnsSlpPopUp. That window writes the address into the hidden
 * fields of MainForm and posts it.
 */
public class DnsSlp_jsp extends HttpJspBase
{
    private static Vector _jspx_includes;

    public java.util.List getIncludes()
    {
        return _jspx_includes;
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n");
            JSPConduit c = JSPConduit.getJSPConduit(request);
            c.stringTable("DevResources");
            c.stringTable("VpnResources");
            out.write("\n\n");

      try {

            out.write("<HTML>\n");
            out.write("<HEAD>\n");
            out.write("<TITLE>");
out.print( JSPConduit.toDisplay(c.string("Tab.DnsSlp")) );
            out.write("</TITLE>\n");
            out.write("<LINK rel='stylesheet' href='");
out.print( c.getModulesUrl());
            out.write("/dev/css/hf_style.css'>\n");
            out.write("<SCRIPT language=\"JavaScript\" src='");
out.print(c.getPath("dev/javascripts/PageScripts.js"));
            out.write("' >\n");
            out.write("</SCRIPT>\n");
  JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
            out.write("\n");
            // AddPopUp passes its argument both as IpType and as showTitle, so AddPopUp('SLP')
            // loads the window with IpType=SLP&showTitle=SLP.
            out.write("<SCRIPT language=\"JavaScript\">\n\n\tfunction AddPopUp(ipType)\n\t{\n\t    var StrURL=\"webacc?taskId=");
        out.print(  JSPConduit.toScript(c.var("taskId")) );
            out.write("&merge=vpn.C2SAddDnsSlpPopUp&error=dev.GenErr&User.context=");
        out.print(  JSPConduit.toScript(c.var("User.context")) );
            // Because the window name AddDnsSlpWindow is fixed, a second click loads into the
            // window that is already open instead of a new one. window.open gives null when no
            // window could be opened, and then the focus call is skipped.
            out.write("&nextState=dummyState&IpType=\" + ipType + \"&showTitle=\" + ipType;\n\t    var winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=450,height=300\";\n\t    var w = window.open( StrURL, \"AddDnsSlpWindow\", winOpts );\n\t    if (w != null)\n\t    {\n\t        w.focus();\n\t    }\n\t    return true;\n\t}\n\n");
            out.write("</SCRIPT>\n");
            out.write("</HEAD>\n");
            out.write("<BODY\n    TEXT=\"#000000\"\n    LINK=\"#0000FF\"\n    VLINK=\"#0000FF\"\n    ALINK=\"#0000FF\"\n    bgcolor=\"#FFFFFF\">\n\n");
            out.write("<FORM name=\"MainForm\" method=post action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
out.print(JSPConduit.toDisplay(c.var("User.context")));
            out.write("\">\n\n");
            out.write("<div class=\"head3b\">");
            out.write("<nobr>");
out.print( JSPConduit.toDisplay(c.string("Tab.DnsSlp")) );
            out.write("</nobr>");
            out.write("</div>\n");
            out.write("<INPUT TYPE=\"hidden\" NAME=\"IP1\" VALUE=\"\">\n");
            out.write("<INPUT TYPE=\"hidden\" NAME=\"IP2\" VALUE=\"\">\n");
            out.write("<INPUT TYPE=\"hidden\" NAME=\"IP3\" VALUE=\"\">\n");
            out.write("<INPUT TYPE=\"hidden\" NAME=\"IP4\" VALUE=\"\">\n");
            out.write("<INPUT TYPE=\"hidden\" NAME=\"Edit\" VALUE=\"\">\n");
            out.write("<INPUT TYPE=\"hidden\" NAME=\"FormChanged\" VALUE=\"false\">\n\n");
  // kind builds every name in the table. For DNS the button is AddDNS, the heading key is
  // String.DNS, and the data comes from DNSIPVectorCount and DNSIPVector.0, DNSIPVector.1 and so
  // on.
  for (String kind : new String[] { "DNS", "SLP" }) {
            out.write("<TABLE width=\"80%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
            out.write("<TR>\n    ");
            out.write("<TD class=\"head5tm6\">");
            out.write("<NOBR>");
        out.print(JSPConduit.toDisplay( c.string("String." + kind)));
            out.write("</NOBR>");
            out.write("</TD>\n    ");
            out.write("<TD class=\"head5tm6\">\n    ");
            out.write("<div align=\"right\">\n    ");
            out.write("<INPUT type=image name=\"Add" + kind + "\" alt=\"");
        out.print( JSPConduit.toDisplay( c.string("Button.Add.alt")) );
            out.write("\" src=\"");
        out.print(  c.getModulesUrl() + "/dev/images/" + c.string("Button.Add.image") );
            out.write("\" border=\"0\" onClick=\"javascript:AddPopUp('" + kind + "');return false\">\n    ");
            out.write("</div>\n    ");
            out.write("</TD>\n");
            out.write("</TR>\n");
// Reset inside the loop, so the SLP table starts at index 0 and with NonWhiteRow again, whatever
// the DNS table left behind.
c.set("i", "0");
c.set("color",c.string("CommonValues.NonWhiteRow"));
  // Address rows are drawn only when the count is greater than "0". Otherwise, as with
  // SLPIPVectorCount 0, a single row shows String.NoHosts between angle brackets.
  if(c.gt(c.var(kind + "IPVectorCount"), "0")) {
  // Trace with DNSIPVectorCount 2: i=0 prints DNSIPVector.0 on NonWhiteRow, then i becomes 1 and
  // the colour flips to WhiteRow. DNSIPVector.1 prints on WhiteRow, i becomes 2 and the loop ends.
  while(c.lt( c.var("i"), c.var(kind + "IPVectorCount"))){
            out.write("<TR bgcolor=\"");
        out.print(  c.var("color") );
            out.write("\">\n    ");
            out.write("<TD colspan=\"2\" class=\"mediumtext\">");
            out.write("<NOBR>");
        out.print(JSPConduit.toDisplay( c.var(kind + "IPVector." + c.var("i"))));
            out.write("</NOBR>");
            out.write("</TD>\n");
            out.write("</TR>\n");
c.inc("i");
// Alternates the two row colours. Any colour other than WhiteRow counts as the non-white one, so
// the row after it is always WhiteRow.
if(c.var("color").equals(c.string("CommonValues.WhiteRow")))
    c.set("color", c.string("CommonValues.NonWhiteRow"));
else
    c.set("color", c.string("CommonValues.WhiteRow"));
  }
  } else {
            // The empty-list row keeps the colour set at the top of the table, which is
            // NonWhiteRow.
            out.write("<TR bgcolor=\"");
        out.print(  c.var("color") );
            out.write("\">\n    ");
            out.write("<TD colspan=\"2\" class=\"mediumtext\">");
            out.write("<nobr>&lt;");
        out.print(JSPConduit.toDisplay( c.string("String.NoHosts")));
            out.write("&gt;</nobr>");
            out.write("</TD>\n");
            out.write("</TR>\n");
  }
            out.write("</TABLE>\n\n");
  }
            out.write("</FORM>\n");
            out.write("</BODY>\n");
            out.write("</HTML> ");

   } catch (Exception e) {

       // A failure while rendering leaves the markup written so far plus a notice in the page.
       e.printStackTrace();
       out.write("Exception occured processing JSP page");

   }

            out.write("\n\n");
        }
        catch(Throwable t)
        {
            // Restores the saved writer and clears its unsent buffer before handlePageException
            // reports the throwable.
            out = _jspx_out;
            if(out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if(pageContext != null)
                pageContext.handlePageException(t);
        }
        finally
        {
            if(_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
