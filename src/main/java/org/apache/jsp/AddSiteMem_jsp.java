/*
 * Renders the window where a site-to-site member server is chosen: a ServerName text field, the
 * server browse control from OS_inc.jsp, and OK and Cancel image buttons. Both buttons run script
 * that rewrites MainForm's action to a webacc URL built from the request's taskId and
 * User.context, then posts the form. OK goes to vpn.S2SModify with nextState ModifyMember; Cancel
 * goes back to vpn.S2SListFr2 with nextState Cancel. All visible text comes from the DevResources
 * and VpnResources string tables, which are loaded before the first c.string lookup.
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
 * Servlet that renders the page where the site-to-site member list picks the server that becomes a
 * member. OK posts the chosen name to the member form; Cancel goes back to the member list.
 */
public class AddSiteMem_jsp extends HttpJspBase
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
            out.write("<head>\n");
            out.write("<title> ");
out.print( JSPConduit.toDisplay(c.string("Title.SelectServer")) );
            out.write(" ");
            out.write("</title>\n");
            out.write("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n");
            out.write("<LINK rel='stylesheet' href='");
out.print( c.getModulesUrl());
            out.write("/dev/css/hf_style.css'>\n\n");
            out.write("<SCRIPT language=\"JavaScript\" src='");
out.print(c.getPath("dev/javascripts/PageScripts.js"));
            out.write("' >\n");
            out.write("</script>\n\n");
  // The writer is flushed first, then each include writes its output into this same writer at this
  // point of the head. That keeps the included script blocks in order, between PageScripts.js and
  // the inline script below.
  JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
            out.write("\n");
  JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
            out.write("\n");
  JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
            out.write("\n\n");
            // cancel() builds its URL in pieces. taskId and User.context go through toScript
            // because they land inside a JavaScript string literal rather than in HTML text.
            out.write("<script language=\"JavaScript\">\n\n    function cancel() {\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
out.print(JSPConduit.toScript(c.var("taskId")));
            out.write("\";\n        strURL += \"&merge=vpn.S2SListFr2\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print(JSPConduit.toScript(c.var("User.context")));
            // Ok() trims ServerName before checking it. The field starts with a single space as
            // its value. Any value shorter than two characters after the trim, such as "X", raises
            // the alert and returns without posting; "S1" passes.
            out.write("\";\n        strURL += \"&nextState=Cancel\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function Ok()\n    {\n        spaceTrim(document.MainForm.ServerName);\n        if(document.MainForm.ServerName.value.length ");
            out.write("< 2)\n        {\n            alert(\"");
out.print( c.string("String.MustSelectServer"));
            out.write("\");\n            return true;\n        }\n        var url = \"webacc?User.context=");
out.print(JSPConduit.toScript(c.var("User.context")));
            out.write("&taskId=");
out.print(JSPConduit.toScript(c.var("taskId")));
            // A passing name is posted with the rest of MainForm to S2SModify, after the form's
            // own fw.HomePage action has been replaced.
            out.write("&merge=vpn.S2SModify&error=dev.GenErr&nextState=ModifyMember\";\n        document.MainForm.action=url;\n        document.MainForm.submit();\n        return true;\n    }\n\n");
            out.write("</SCRIPT>\n");
            out.write("</HEAD>\n");
            out.write("<BODY\n    TEXT=\"#000000\"\n    LINK=\"#0000FF\"\n    VLINK=\"#0000FF\"\n    ALINK=\"#0000FF\"\n    bgcolor=\"#FFFFFF\">\n    \n");
            out.write("<div class=\"head3b\">");
            out.write("<nobr>");
out.print( JSPConduit.toDisplay(c.string("Title.SelectServer")) );
            out.write("</nobr>");
            out.write("</div>\n");
            out.write("<br>\n\n");
            // This is the form's default action. Both buttons' handlers set their own action and
            // return false, so clicking them never submits to this URL.
            out.write("<form\n    name=\"MainForm\"\n    method=\"post\"\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
out.print(JSPConduit.toDisplay(c.var("User.context")));
            out.write("\">\n\n");
            out.write("<div class=\"mediumtext\">\n    ");
            out.write("<nobr>\n    ");
out.print( JSPConduit.toDisplay(c.string("String.ServerName")));
            out.write("&nbsp;\n    ");
            out.write("<input type=\"text\" name=\"ServerName\" value=\" \" size=\"25\" maxlength=\"35\">\n    ");

        // These are set right before OS_inc.jsp is included in the same request. OS.Control names
        // the ServerName input above, OS.TypeFilter holds "NCP Server" and OS.AltText holds the
        // Add button's alt text.
        c.set("OS.AltText", c.string("Button.Add.alt"));
        c.set("OS.TypeFilter", "NCP Server");
        c.set("OS.Control", "ServerName");

            out.write("\n    ");
  JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
            out.write("\n    ");
            out.write("</nobr>\n");
            out.write("</div>\n");
            out.write("<br>\n    ");
            out.write("<span class=\"mediumtext\">");
            out.write("<nobr>");
out.print( JSPConduit.toDisplay(c.string("String.ServerNameExmpl")) );
            out.write("</nobr>");
            out.write("</span>\n");
            out.write("<br>\n");
            out.write("<br>\n");
            out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\n    ");
            out.write("<tr>\n    ");
            out.write("<td class=\"ruleabove\">\n    ");
            out.write("<nobr>\n    ");
            // An image input submits its form on click by default. The onClick handler runs Ok()
            // and then returns false, which cancels that default submit, so only the scripted post
            // happens.
            out.write("<INPUT type=image name=\"Ok\" alt=\"");
out.print( JSPConduit.toDisplay( c.string("Button.OK.alt") ));
            out.write("\" src=\"");
out.print( c.getModulesUrl()+"/dev/images/"+c.string("Button.OK.image"));
            out.write("\" border=\"0\" onClick=\"javascript:Ok();return false\">\n    ");
            out.write("<INPUT type=image name=\"Cancel\" alt=\"");
out.print( JSPConduit.toDisplay( c.string("CommonValues.Cancel1") ));
            out.write("\" src=\"");
out.print( c.getModulesUrl()+"/dev/images/"+c.string("Button.Cancel.image"));
            out.write("\" border=\"0\" onClick=\"javascript:cancel();return false\">\n    ");
            out.write("</nobr>\n    ");
            out.write("</td>\n    ");
            out.write("</tr>\n");
            out.write("</table>\n");
            out.write("</form>\n");
            out.write("</body>\n");
            out.write("</HTML> ");

   } catch (Exception e) {

       // Prints the stack trace and a notice into the page instead of failing the request; any
       // markup written before the failure stays in the output.
       e.printStackTrace();
       out.write("Exception occured processing JSP page");

   }

            out.write("\n\n");
        }
        catch(Throwable t)
        {
            // Anything escaping the inner block clears the unsent buffer and is passed to
            // handlePageException.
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
