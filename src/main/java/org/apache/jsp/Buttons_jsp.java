/*
 * Renders a button bar for a frameset. OK runs a script that checks fields in the sibling TopFrame
 * and BottomFrame before posting, and Cancel posts back to vpn.C2SMain; both target the window
 * named Content. Request variables from the JSPConduit go through jsString inside script literals
 * and through htmlAttr in the form's action attribute. Whether OK asks for confirmCreateState or
 * putState is decided on the server from callingHtt while the script is written. An inner catch
 * writes a message on Exception, an outer catch clears the buffer and delegates to the page
 * context, and finally releases that context.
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

public class Buttons_jsp extends HttpJspBase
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
     * Encodes a value for a double-quoted HTML attribute, so <x> becomes &lt;x&gt;. Every
     * ampersand is encoded, including one that already starts an entity. Null is returned
     * unchanged.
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
                // One pass over the input means the & of an entity just appended is not encoded
                // again.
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
     * Writes the full response for one request and releases the page context in finally, whether
     * rendering succeeds or fails.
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
            // Set before getPageContext obtains the writer, so the ISO-8859-1 charset applies to
            // it.
            response.setContentType("text/html;charset=ISO-8859-1");
            // No error page, session required, an 8192-character buffer with auto-flush, so a full
            // buffer is flushed instead of overflowing.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n");
            // All later string, path and variable lookups use c, and both stringTable calls
            // precede the first c.string lookup.
            JSPConduit c = JSPConduit.getJSPConduit(request);
            c.stringTable("DevResources");
            c.stringTable("VpnResources");
            out.write("\n");

      // Catches only Exception: a message is written and the outer handler is not involved. Errors
      // go past it to the outer catch.
      try {

            out.write("<HTML>\n");
            out.write("<HEAD>\n");
            out.write("<TITLE>\n   Buttons Frame\n");
            out.write("</TITLE>\n");
            out.write("<LINK rel='stylesheet' href='");
out.print( c.getModulesUrl());
            out.write("/dev/css/hf_style.css'>\n");
            out.write("<SCRIPT language=\"JavaScript\" src='");
out.print(c.getPath("dev/javascripts/PageScripts.js"));
            out.write("' >\n");
            out.write("</SCRIPT>\n");
  // flush=true pushes the head written so far out before Validate_inc.jsp adds its output.
  JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
            out.write("\n\n");
            out.write("<script language=\"JavaScript\">\n\n");
            // Blocks the context menu: with window.Event it uses captureEvents and e.which 2 or 3,
            // otherwise event.button 2 or 3 with cancelBubble and returnValue.
            out.write("<!--\n    if (window.Event) \n        document.captureEvents(Event.MOUSEUP);\n\n    function nocontextmenu()  \n    {\n        event.cancelBubble = true\n        event.returnValue = false;\n        return false;\n    }\n\n    function norightclick(e)    \n    {\n        if (window.Event)   \n        {\n            if (e.which == 2 || e.which == 3)\n                return false;\n        }\n        else\n        if (event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true\n            event.returnValue = false;\n            return false;\n        }\n    }\n    document.oncontextmenu = nocontextmenu;\n    document.onmousedown = norightclick;\n// end hide -->\n\n");
            out.write("</script>\n\n");
            // Ok() posts with merge=vpn.VPNConf and error=vpn.GenC2SErr. taskId and User.context
            // go through jsString because they sit inside double-quoted script literals.
            out.write("<SCRIPT>\n    function Ok() {\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
out.print(jsString(c.var("taskId")));
            out.write("\";\n        strURL += \"&merge=vpn.VPNConf\";\n        strURL += \"&error=vpn.GenC2SErr\";\n        strURL += \"&User.context=");
out.print(jsString(c.var("User.context")));
            out.write("\";\n        ");
// Decided while the page is written, not in the browser. callingHtt exactly equal to "add" emits
// nextState=confirmCreateState; any other value, such as "Add" or "edit", emits putState.
if (c.var("callingHtt").equals("add")){ 
            out.write("\n            strURL += \"&nextState=confirmCreateState\";\n        ");
} else {
            out.write("\n            strURL += \"&nextState=putState\";\n        ");
}
            // Ok() checks in order: first an empty ProfileName, then validProfileName, each
            // alerting and refocusing the field. Then, for lastTab General, Traffic, Auth or LDAP,
            // it stops with an alert when BottomFrame's FormChanged exists and equals "true". Any
            // failed check returns false before MainForm is touched.
            out.write("\n        if(parent.frames[\"TopFrame\"].document.C2SForm.ProfileName.value == \"\")\n        {\n            alert(\"");
out.print(c.string("String.ProfileNameNull"));
            out.write("\");\n            parent.frames[\"TopFrame\"].document.C2SForm.ProfileName.focus();\n            return false;\n        }\n\n        if(!validProfileName(parent.frames[\"TopFrame\"].document.C2SForm.ProfileName.value)) {\n            alert(\"");
out.print(c.string("String.InvalidC2SServiceName"));
            out.write("\");\n            parent.frames[\"TopFrame\"].document.C2SForm.ProfileName.focus();\n            return false;\n        }\n\n        if(parent.frames[\"TopFrame\"].document.C2SForm.lastTab.value == \"General\")\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
out.print(c.string("alert.SaveC2SGen"));
            out.write("\");\n                return false;\n            }\n        }\n        if(parent.frames[\"TopFrame\"].document.C2SForm.lastTab.value == 'Traffic')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
out.print(c.string("alert.SaveC2STR"));
            out.write("\");\n                return false;\n            }\n        }\n\n        if(parent.frames[\"TopFrame\"].document.C2SForm.lastTab.value == 'Auth')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
out.print(c.string("alert.SaveC2SAR"));
            out.write("\");\n                return false;\n            }\n        }\n\n        if(parent.frames[\"TopFrame\"].document.C2SForm.lastTab.value == 'LDAP')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
out.print(c.string("alert.SaveC2SLDAP"));
            out.write("\");\n                return false;\n            }\n        }\n\n/*      if(parent.frames[\"TopFrame\"].document.C2SForm.TRContainer.value == '')\n        {\n            alert(\"");
out.print(c.string("alert.C2SGeneralNoTR"));
            // Copies ProfileName into the hidden field, and SubContext only when TopFrame's form
            // has one, then posts to the window named Content. Cancel() posts with
            // merge=vpn.C2SMain and nextState=initialState.
            out.write("\");\n            return false;\n        } */\n\n        document.MainForm.ProfileName.value = parent.frames[\"TopFrame\"].document.C2SForm.ProfileName.value;\n\n        if(parent.frames[\"TopFrame\"].document.C2SForm.SubContext != null) {\n            document.MainForm.SubContext.value = parent.frames[\"TopFrame\"].document.C2SForm.SubContext.value;\n        }\n\n        //if(parent.frames[\"TopFrame\"].document.C2SForm.Service.checked == true)\n        //   document.MainForm.Service.value = 1;\n        document.MainForm.action = strURL;\n        document.MainForm.target = \"Content\";\n        document.MainForm.submit();\n        return true;\n    }\n\n    function Cancel() {\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
out.print(jsString(c.var("taskId")));
            out.write("\";\n        strURL += \"&merge=vpn.C2SMain\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print(jsString(c.var("User.context")));
            out.write("\";\n        strURL += \"&nextState=initialState\";\n        document.MainForm.action = strURL;\n        document.MainForm.target = \"Content\";\n        document.MainForm.submit();\n        return true;\n    }\n\n");
            out.write("</SCRIPT>\n\n");
            out.write("</HEAD>\n");
            out.write("<BODY\n   TEXT=\"#000000\"\n   LINK=\"#0000FF\"\n   VLINK=\"#0000FF\"\n   ALINK=\"RED\"\n   bgcolor=\"#FFFFFF\">\n");
            // The literal separators are written as &amp; because the URL is inside an HTML
            // attribute.
            out.write("<FORM\n    name=\"MainForm\"\n    method=post\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
// htmlAttr is used because this value sits in an attribute; a&b is written as a&amp;b.
out.print(htmlAttr(c.var("User.context")));
            out.write("\">\n\n    ");
            out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
            out.write("<tr>\n        ");
            out.write("<td colspan=\"3\" class=\"ruleabove\"> &nbsp;\n    ");
            // Both image inputs return false from onClick so they never submit by themselves; Ok()
            // and Cancel() set the action and submit MainForm.
            out.write("<INPUT type=image name=\"Ok\"     alt=\"");
out.print( c.string("Button.OK.alt"));
            out.write("\"      src=\"");
// The image URL is the modules URL + /dev/images/ + the file name stored under Button.OK.image.
out.print( c.getModulesUrl()+"/dev/images/"+c.string("Button.OK.image"));
            out.write("\"     border=\"0\" onClick=\"javascript:Ok();return false\">&nbsp;\n    ");
            out.write("<INPUT type=image name=\"Cancel\" alt=\"");
out.print( c.string("Button.Cancel.alt"));
            out.write("\"  src=\"");
out.print( c.getModulesUrl()+"/dev/images/"+c.string("Button.Cancel.image"));
            out.write("\" border=\"0\" onClick=\"javascript:Cancel();return false\">\n        ");
            out.write("</td>\n    ");
            out.write("</tr>\n    ");
            out.write("<tr>\n        ");
            out.write("<td colspan=\"3\">");
            out.write("</td>\n    ");
            out.write("</tr>\n");
            out.write("</table>\n");
            // These hidden fields start empty; Ok() fills ProfileName and SubContext from TopFrame
            // just before submitting.
            out.write("<input type=hidden name=ProfileName value=\"\">\n");
            out.write("<input type=hidden name=SubContext value=\"\">\n");
            out.write("<input type=hidden name=Service value=\"\">\n");
            out.write("</FORM>\n");
            out.write("</BODY>\n");
            out.write("</HTML> ");

   } catch (Exception e) {

       // The stack trace goes to standard error and a fixed message ends the page. Output already
       // written stays in the response.
       e.printStackTrace();
       out.write("Exception occured processing JSP page");

   } 

            out.write("\n");
        }
        catch(Throwable t)
        {
            // Discards whatever is still buffered and passes the throwable to the page context.
            // The size check skips clearing on an unbuffered writer.
            out = _jspx_out;
            if(out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if(pageContext != null)
                pageContext.handlePageException(t);
        }
        finally
        {
            // The null check covers a failure before the factory was obtained, when no context
            // exists.
            if(_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }
}
