/*
 * Renders a server-selection page. It writes a head with a stylesheet, a script file and three
 * included fragments, then inline scripts that block the context menu and build request URLs, then
 * a form with a server-name field, an included object-selection fragment and Next/Cancel image
 * buttons. Each dynamic value is looked up through a JSPConduit fetched once from the request.
 * Each c.var value goes through jsString when it lands in a script literal and through htmlAttr
 * when it lands in the form's action attribute. The body runs inside an inner try that writes a
 * message on Exception, while an outer catch clears the buffer and hands other failures to the
 * page context, which finally releases it.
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class BrowseServer_jsp extends HttpJspBase
{
    static private Vector _jspx_includes;

    public java.util.List getIncludes()
    {
        return _jspx_includes;
    }

    private static String jsString(String s)
    {
        if(s == null)
            return s;
        StringBuffer sb = new StringBuffer(s.length());
        for(int i = 0; i < s.length(); i++)
        {
            char ch = s.charAt(i);
            if(ch < 0x20 || ch == '\\' || ch == '"' || ch == '\'' || ch == '<' || ch == '>' || ch == '&' || ch == '\u2028' || ch == '\u2029')
                sb.append(String.format("\\u%04x", new Object[] { new Integer(ch) }));
            else
                sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * Entity-encodes a value for a double-quoted HTML attribute, so a&b"c becomes a&amp;b&quot;c.
     * Each character is looked at once, so an entity already in the input is encoded again rather
     * than kept. Null comes back as null.
     */
    private static String htmlAttr(String s)
    {
        if(s == null)
            return s;
        StringBuffer sb = new StringBuffer(s.length());
        for(int i = 0; i < s.length(); i++)
        {
            char ch = s.charAt(i);
            switch(ch)
            {
                // The buffer is filled in one pass, so the & of an entity just appended is never
                // encoded a second time.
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

    /**
     * Produces the whole response for one request: it sets up the page context, writes the page,
     * and releases the context in finally whether writing succeeds or fails.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context hands out its writer, since a
            // charset set after the writer is obtained would not apply to it.
            response.setContentType("text/html;charset=ISO-8859-1");
            // No error page, session required, an 8192-character buffer and auto-flush on, so a
            // full buffer is flushed instead of overflowing.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the page's own writer so the outer catch clears that buffer.
            _jspx_out = out;

            out.write("\n");
            // Every later string, path and variable lookup goes through c, and both stringTable
            // calls come before the first c.string lookup.
            JSPConduit c = JSPConduit.getJSPConduit(request);
            c.stringTable("DevResources");
            c.stringTable("VpnResources");
            out.write("\n\n");

      // Only Exception is caught here, so rendering ends normally with a message. Errors, and
      // IOExceptions thrown inside that catch, still reach the outer handler.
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
  // Each include passes flush=true, so buffered output is flushed first and the included page's
  // output follows the tags already written.
  JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
            out.write("\n");
  JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
            out.write("\n");
  JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
            out.write("\n\n    ");
            out.write("<script language=\"JavaScript\">\n    // ");
            // Suppresses the context menu. Where window.Event exists, captureEvents and e.which 2
            // or 3 are used. Otherwise event.button 2 or 3 with cancelBubble and returnValue
            // cancels the click.
            out.write("<!--\n    if(window.Event)\n        document.captureEvents(Event.MOUSEUP);\n\n    function nocontextmenu()\n    {\n        event.cancelBubble = true\n        event.returnValue = false;\n        return false;\n    }\n    \n    function norightclick(e)\n    {\n        if(window.Event)\n        {\n            if(e.which == 2 || e.which == 3)\n                return false;\n        }\n        else\n        if(event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true\n            event.returnValue = false;\n            return false;\n        }\n    }\n\n    document.oncontextmenu = nocontextmenu;\n    document.onmousedown = norightclick;\n    // end hide -->\n    ");
            out.write("</script>\n\n");
            // Home() and cancel() both post back with merge=vpn.MemberList and nextState=Cancel.
            // taskId and User.context go through jsString because they sit inside double-quoted
            // script literals.
            out.write("<script language=\"JavaScript\">\n\n    function Home()\n    {\n        var strURL = \"webacc?User.context=");
out.print(jsString(c.var("User.context")));
            out.write("&taskId=");
out.print(jsString(c.var("taskId")));
            out.write("&merge=vpn.MemberList&error=dev.GenErr&nextState=Cancel\";\n        document.forms[0].action = strURL;\n        document.forms[0].submit();\n        return true;\n    }\n\n    function cancel() {\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
out.print(jsString(c.var("taskId")));
            out.write("\";\n        strURL += \"&merge=vpn.MemberList\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print(jsString(c.var("User.context")));
            // NextForm() rejects a ServerName value shorter than 2 characters: it shows an alert
            // and returns without submitting.
            out.write("\";\n        strURL += \"&nextState=Cancel\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function NextForm()\n    {\n        spaceTrim(document.MainForm.ServerName);\n        if(document.MainForm.ServerName.value.length ");
            out.write("< 2)\n        {\n            alert(\"");
out.print( c.string("String.MustSelectServer"));
            out.write("\");\n            return true;\n        }\n        var url = \"webacc?User.context=");
out.print(jsString(c.var("User.context")));
            out.write("&taskId=");
out.print(jsString(c.var("taskId")));
            // ServerName is re-enabled before submit because browsers leave disabled fields out of
            // posted form data. The post asks for merge=vpn.NewServer and nextState=NewServer.
            out.write("&merge=vpn.NewServer&error=dev.GenErr&nextState=NewServer\";\n        document.MainForm.ServerName.disabled = false;\n        document.MainForm.action=url;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function setFocus()\n    {\n    \n    }\n\n    function showHelpWindow()\n    {\n        var helpStr = '");
// The help URL is the modules URL + /vpn/help/ + User.lang +
// /Server_Configuration/Server_Select.htm. window.open can return null, hence the check before
// focus().
out.print(c.getModulesUrl());
            out.write("/vpn/help/");
out.print(c.string("User.lang"));
            out.write("/';\n        helpStr += 'Server_Configuration/Server_Select.htm';\n        var w=window.open(helpStr, \"");
out.print(c.string("Help.WindowName"));
            out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
out.print(c.string("Help.WindowWidth"));
            out.write("\",height=\"");
out.print(c.string("Help.WindowHeight"));
            out.write("\"');\n        if(w!=null)\n            w.focus();\n    }\n\n");
            out.write("</SCRIPT>\n");
            out.write("</HEAD>\n");
            out.write("<BODY\n    TEXT=\"#000000\"\n    LINK=\"#0000FF\"\n    VLINK=\"#0000FF\"\n    ALINK=\"#0000FF\"\n    bgcolor=\"#FFFFFF\"\n    onLoad=\"setFocus()\">\n    \n");
            out.write("<div class=\"smalltext\">\n");
            out.write("<nobr>\n");
            out.write("<a title=\"");
out.print( JSPConduit.toDisplay(c.string("Title.ServerConfiguration")) );
            out.write("\" href=\"#\" onClick=\"javascript:Home()\">");
out.print( JSPConduit.toDisplay(c.string("Title.ServerConfiguration")) );
            out.write("</a>\n");
            out.write("<IMG src=\"");
out.print( c.getModulesUrl() );
            out.write("/vpn/images/breadspace.gif\" alt=\"\" height=\"9\" width=\"17\" align=\"absmiddle\" border=\"0\">\n");
out.print( JSPConduit.toDisplay(c.string("Title.AddServer")) );
            out.write("</nobr>");
            out.write("</div>\n");
            out.write("<div class=\"head3b\">");
            out.write("<nobr>\n");
            // An image input is a submit control, so onClick returns false to keep it from
            // submitting MainForm; it only opens the help window.
            out.write("<INPUT type=image name=\"Ok\" alt=\"");
out.print( c.string("Button.Help.alt"));
            out.write("\" src=\"");
out.print( c.getModulesUrl());
            out.write("/dev/images/help_16.gif\" height=\"16\" width=\"16\" align=\"right\" border=\"0\" onClick=\"javascript:showHelpWindow();return false;\">");
out.print( JSPConduit.toDisplay(c.string("Title.AddServer")) );
            out.write("</nobr>");
            out.write("</div>\n");
            out.write("<br>\n\n");
            out.write("<div class=\"mediumtext\"> ");
out.print( JSPConduit.toDisplay(c.string("String.SelectServer")) );
            out.write("</div>\n\n");
            // The literal separators are written as &amp; because this URL sits inside an HTML
            // attribute.
            out.write("<form\n    name=\"MainForm\"\n    method=\"post\"\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
// Uses htmlAttr rather than jsString because this value sits in an HTML attribute. a&b is written
// as a&amp;b, and the browser decodes it back before posting.
out.print(htmlAttr(c.var("User.context")));
            out.write("\">\n\n");
            out.write("<div class=\"mediumtext\">\n    ");
            out.write("<nobr>\n    ");
out.print( JSPConduit.toDisplay(c.string("String.ServerName")));
            out.write("&nbsp;\n    ");
            // The field starts holding one space and accepts at most 35 typed characters.
            out.write("<input type=\"text\" name=\"ServerName\" value=\" \" size=\"25\" maxlength=\"35\">\n    ");

        c.set("OS.AltText", c.string("Button.Add.alt"));  // needs to be set before calling OS
        c.set("OS.TypeFilter", "NCP Server");       // This filters the objects
        c.set("OS.Control", "ServerName");          // This is optional. If the object selection is put into some control

    
            out.write("\n    ");
  // Included after the three OS.* settings on c. OS.Control names the ServerName input written
  // just above.
  JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
            out.write("\n    ");
            out.write("</nobr>\n");
            out.write("</div>\n");
            out.write("<br>\n    ");
            out.write("<span class=\"mediumtext\">");
            out.write("<nobr>");
out.print( JSPConduit.toDisplay(c.string("String.ServerNameExmpl")) );
            out.write("<nobr>");
            out.write("</span>\n");
            out.write("<br>\n");
            out.write("<br>\n");
            out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\n    ");
            out.write("<tr>\n    ");
            out.write("<td class=\"ruleabove\">\n    ");
            out.write("<nobr>\n    ");
            // Next and Cancel both return false from onClick, so the image inputs never submit by
            // themselves. NextForm() and cancel() submit MainForm with their own action URLs.
            out.write("<INPUT type=image name=\"Ok\" alt=\"");
out.print( JSPConduit.toDisplay( c.string("CommonValues.Next") ));
            out.write("\" src=\"");
// The image URL is the modules URL + /dev/images/ + the file name stored under Button.Next.image.
out.print( c.getModulesUrl()+"/dev/images/"+c.string("Button.Next.image"));
            out.write("\" border=\"0\" onClick=\"javascript:NextForm();return false\">\n    ");
            out.write("<INPUT type=image name=\"Cancel\" alt=\"");
out.print( JSPConduit.toDisplay( c.string("CommonValues.Cancel1") ));
            out.write("\" src=\"");
out.print( c.getModulesUrl()+"/dev/images/"+c.string("Button.Cancel.image"));
            out.write("\" border=\"0\" onClick=\"javascript:cancel();return false\">\n    ");
            out.write("</nobr>\n    ");
            out.write("</td>\n    ");
            out.write("</tr>\n\n    ");
            out.write("<tr>\n    ");
            out.write("<td colspan=\"6\" width=\"742\">");
            out.write("</td>\n    ");
            out.write("</tr>\n");
            out.write("</table>\n");
            out.write("</form>\n");
            out.write("</body>\n");
            out.write("</HTML> ");

   } catch (Exception e) {

       // The stack trace goes to standard error and a fixed message ends the page. Output written
       // before the failure stays in the response.
       e.printStackTrace();
       out.write("Exception occured processing JSP page");

   } 

            out.write("\n\n");
        }
        catch(Throwable t)
        {
            // Discards whatever is still buffered (already-flushed output cannot be recalled) and
            // then hands the throwable to the page context. The size check skips clearing on an
            // unbuffered writer.
            out = _jspx_out;
            if(out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if(pageContext != null)
                pageContext.handlePageException(t);
        }
        finally
        {
            // The null check covers a failure before the factory was obtained, when there is no
            // context to release.
            if(_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
