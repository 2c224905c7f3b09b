/*
 * Renders an HTML pop-up where the user enters one source IPv4 address, either as a single host or
 * as a network with a subnet mask, and hands it back to the window that opened it. The one request
 * method, _jspService, writes the page top to bottom: head with title, stylesheet and script link,
 * two included fragments, an inline script, then a form of four address octets, four mask octets
 * and OK/Cancel image buttons. Values from conduit.var go through escapeHtml where they land in
 * HTML attributes and through escapeJs where they land inside JavaScript string literals. In the
 * browser, Ok() validates the octets, rejects an address the opener already lists, copies the
 * octets into the opener's form, submits that form to a built URL and closes the pop-up.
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

public class AddThirdPartySourcePopUp_jsp extends HttpJspBase
{


    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Replaces the five HTML-significant characters with entities and copies all others unchanged,
     * so the result can sit inside a double- or single-quoted attribute; for example a<b & "c"
     * becomes a&lt;b &amp; &quot;c&quot;. A null argument is turned into the text "null" by
     * String.valueOf rather than failing.
     */
    private static String escapeHtml(Object value) {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    private static String escapeJs(Object value) {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c < 0x20 || c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>'
                    || c == '&' || c == '\u2028' || c == '\u2029') {
                sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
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
            // The content type and charset are set before the page context and its writer are
            // obtained, so the writer encodes output as ISO-8859-1.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments are: no error page URL, a session is required, an 8192-character output
            // buffer, and automatic flushing when that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

out.write("\n");
 // Everything up to the inner try runs outside its catch, so a failure here reaches the outer
 // Throwable handler instead of the fixed error message.
 JSPConduit conduit = JSPConduit.getJSPConduit(request);
    // Both tables are named before any conduit.string lookup on this page.
    conduit.stringTable("DevResources");
    conduit.stringTable("VpnResources");
  
out.write("\n\n");
// Any Exception raised while writing the page is caught below; the output already written stays in
// place and the fixed error text is appended after it.
try {
out.write("<HTML>\n");
out.write("<head>\n");
out.write("<title>\n    ");
out.print( JSPConduit.toDisplay(conduit.string("Title.AddIPForSourceCond")));
out.write("\n");
out.write("</title>\n\n");
out.write("<LINK rel='stylesheet' href='");
out.print( conduit.getModulesUrl());
out.write("/dev/css/hf_style.css'>\n");
out.write("<SCRIPT language=\"JavaScript\" src='");
out.print( conduit.getPath("dev/javascripts/PageScripts.js"));
out.write("' >\n");
out.write("</script>\n");
 
    // With the last argument true, the writer is flushed before the include so the included output
    // follows the head written so far.
    JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
  
out.write("\n");

    JspRuntimeLibrary.include(request, response, conduit.getPath("vpn/Validate_inc.jsp"), out, true);
  
out.write("\n\n");
// Ok() sets hostType to "1", copies the four address octets to StartIP1..4 and the four mask
// octets to MaskIP1..4 in the opener's MainForm, sets the opener's action to the URL assembled
// below, submits it and closes this window. The mask fields are enabled first because host mode
// leaves them disabled.
out.write("<script  language=\"JavaScript\">\n\n    function Ok() {\n        if(!validateInputs())\n            return false;\n        if(checkIfExists()) {\n            alert(\"");
out.print(conduit.string("String.AlertIPexists"));
out.write("\");\n            return false;\n        }\n        document.MainForm.IPM[0].disabled = false;\n        document.MainForm.IPM[1].disabled = false;\n        document.MainForm.IPM[2].disabled = false;\n        document.MainForm.IPM[3].disabled = false;\n\n        opener.document.MainForm.hostType.value = \"1\";\n\n        opener.document.MainForm.StartIP1.value = document.MainForm.IP[0].value;\n        opener.document.MainForm.StartIP2.value = document.MainForm.IP[1].value;\n        opener.document.MainForm.StartIP3.value = document.MainForm.IP[2].value;\n        opener.document.MainForm.StartIP4.value = document.MainForm.IP[3].value;\n\n        opener.document.MainForm.MaskIP1.value = document.MainForm.IPM[0].value;\n        opener.document.MainForm.MaskIP2.value = document.MainForm.IPM[1].value;\n        opener.document.MainForm.MaskIP3.value = document.MainForm.IPM[2].value;\n        opener.document.MainForm.MaskIP4.value = document.MainForm.IPM[3].value;\n        \n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
// The task id and user context are placed inside double-quoted JavaScript strings, so they pass
// through escapeJs rather than escapeHtml.
out.print( escapeJs(conduit.var("taskId")));
out.write("\";\n        strURL += \"&merge=vpn.AddS2SThirdPartyTR\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print( escapeJs(conduit.var("User.context")));
out.write("\";\n        strURL += \"&nextState=S2S3TRWState\";\n\n        if(document.MainForm.Edit.value==\"false\") {\n            strURL += \"&S2STRNextState=AddThirdPartySource\";\n        } else {\n            strURL += \"&S2STRNextState=ModifyThirdPartySource\";\n        }\n\n        opener.document.MainForm.action = strURL;\n        opener.document.MainForm.submit();\n        self.close();\n        return true;\n    }\n\n    function checkIfExists() {\n        var newPronet =\n            document.MainForm.IP[0].value + \".\" +\n            document.MainForm.IP[1].value + \".\" +\n            document.MainForm.IP[2].value + \".\" +\n            document.MainForm.IP[3].value;\n        if(opener.document.forms[0].SourceIPCount == \"\" || opener.document.forms[0].SourceIPCount.value == 0)\n            return false;\n        for(i=1; i ");
// validateInputs always checks the address octets, loopback and class; Address[1] is the Host
// radio (second in the form), and in that mode an address whose last octet is 0 is refused.
out.write("<= opener.document.forms[0].SourceIPCount.value; i++) {\n            if(newPronet == opener.document.forms[0].SourceIPHidden[i].value) {\n                return true;\n            }\n        }\n        return false;\n    }\n\n    function Cancel() {\n        self.close();\n        return true;\n    }\n\n    function validateInputs()\n    {\n        if(!validIPAdr(document.MainForm.IP[0], document.MainForm.IP[1], document.MainForm.IP[2], document.MainForm.IP[3]))\n            return false;\n        if(!validateIPValues(document.MainForm.IP[0],document.MainForm.IP[1],document.MainForm.IP[2],document.MainForm.IP[3]))\n            return false;\n\n        if(!loopbackCheck(document.MainForm.IP[0])) \n            return false;\n        if(!validClassCheck(document.MainForm.IP[0])) \n            return false;\n        if(document.MainForm.Address[1].checked == true)\n        {\n            if(!hostAllZerosOrOnesCheck(document.MainForm.IP[0],document.MainForm.IP[1],document.MainForm.IP[2],document.MainForm.IP[3])) \n                return false;\n");
out.write("            if(document.MainForm.IP[3].value == 0)\n            {\n                document.MainForm.IP[3].focus();\n                alert(\"");
out.print( conduit.string("Common.InvalidIPAddress"));
// In Network mode the mask must pass the format, value and subnet checks and then be compared with
// the start address.
out.write("\");\n                return false;\n            }\n\n        } else {\n            if(!validIPMask(document.MainForm.IPM[0], document.MainForm.IPM[1], document.MainForm.IPM[2], document.MainForm.IPM[3]))\n                return false;\n            if(!validateIPValues(document.MainForm.IPM[0],document.MainForm.IPM[1],document.MainForm.IPM[2],document.MainForm.IPM[3]))\n                return false;\n            if(!validateSubnetMask(document.MainForm.IPM[0],document.MainForm.IPM[1],document.MainForm.IPM[2],document.MainForm.IPM[3]))\n            {\n                alert(\"");
out.print( conduit.string("ErrorMsg.InvalidSubnetMask"));
out.write("\");\n                return false;\n            }\n            if(!compareStartAddandMask(document.MainForm.IP[0],document.MainForm.IP[1],document.MainForm.IP[2],document.MainForm.IP[3], document.MainForm.IPM[0],document.MainForm.IPM[1],document.MainForm.IPM[2],document.MainForm.IPM[3]))\n                return false;\n        }\n        return true;\n    }\n\n    function networkChecked()\n    {\n        if(document.MainForm.Address[0].checked == true) {\n            document.MainForm.IPM[0].disabled = false;\n            document.MainForm.IPM[0].value = \"255\";\n            document.MainForm.IPM[0].style.background = \"#ffffff\";\n\n            document.MainForm.IPM[1].disabled = false;\n            document.MainForm.IPM[1].value = \"0\";\n            document.MainForm.IPM[1].style.background = \"#ffffff\";\n\n            document.MainForm.IPM[2].disabled = false;\n            document.MainForm.IPM[2].value = \"0\";\n            document.MainForm.IPM[2].style.background = \"#ffffff\";\n\n            document.MainForm.IPM[3].disabled = false;\n");
out.write("            document.MainForm.IPM[3].value = \"0\";\n            document.MainForm.IPM[3].style.background = \"#ffffff\";\n        } else {\n            document.MainForm.IPM[0].disabled = true;\n            document.MainForm.IPM[0].value = \"255\";\n            document.MainForm.IPM[0].style.background = \"#dfdfdf\";\n\n            document.MainForm.IPM[1].disabled = true;\n            document.MainForm.IPM[1].value = \"255\";\n            document.MainForm.IPM[1].style.background = \"#dfdfdf\";\n\n            document.MainForm.IPM[2].disabled = true;\n            document.MainForm.IPM[2].value = \"255\";\n            document.MainForm.IPM[2].style.background = \"#dfdfdf\";\n\n            document.MainForm.IPM[3].disabled = true;\n            document.MainForm.IPM[3].value = \"255\";\n            document.MainForm.IPM[3].style.background = \"#dfdfdf\";\n        }\n        if(document.MainForm.IP[0].value != \"\") {\n            setClass(document.MainForm.IP[0], document.MainForm.IPM[0], document.MainForm.IPM[1], document.MainForm.IPM[2], document.MainForm.IPM[3]);\n");
// setFocus runs from the body's onLoad handler, so the mask fields match the default Host choice
// as soon as the page loads.
out.write("        }\n        return false;\n    }\n\n    function setClass(ipobj1, mobj1, mobj2, mobj3, mobj4) {\n        if(document.MainForm.Address[0].checked == true) {\n            setMaskForClass(ipobj1, mobj1, mobj2, mobj3, mobj4);\n        }\n    }\n\n    function setFocus()\n    {\n        networkChecked();\n    }\n\n");
out.write("</script>\n");
out.write("</head>\n\n");
out.write("<body\n    TEXT=\"#000000\"\n    LINK=\"#0000FF\"\n    VLINK=\"#0000FF\"\n    ALINK=\"#0000FF\"\n    bgcolor=\"#FFFFFF\"\n    onLoad=\"setFocus()\">\n\n");
out.write("<div class=\"head3b\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay(conduit.string("Title.Add3PSourceIP")));
out.write("</nobr>");
out.write("</div>\n");
out.write("<br>\n\n");
// Inside an HTML attribute, '&' is written as &amp; so the browser reads the query separators
// correctly.
out.write("<form\n    name=\"MainForm\"\n    method=\"post\"\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
out.print( escapeHtml(conduit.var("User.context")));
out.write("\">\n    \n     ");
// Ok() reads this field to choose between the add and modify next states.
out.write("<INPUT TYPE=hidden NAME=Edit  defaultvalue=\"0\" VALUE=\"");
out.print( escapeHtml(conduit.var("Edit")));
out.write("\">\n     \n     \n    ");
out.write("<table width=\"320\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
out.write("<tr class=\"head4margin4\">");
out.write("<nobr>\n        ");
out.print( JSPConduit.toDisplay(conduit.string("String.NetHostAddress")));
out.write("</nobr>\n    ");
out.write("</tr>\n    ");
out.write("<tr class=\"mediumtext\">\n    ");
out.write("<nobr>\n        &nbsp;&nbsp;\n        ");
out.write("<INPUT name=\"Address\" type=\"radio\" value=\"Network\" onClick=\"javascript:networkChecked()\">\n        &nbsp;");
out.print( JSPConduit.toDisplay(conduit.string("String.Network")));
out.write("&nbsp;&nbsp;\n        ");
out.write("<INPUT name=\"Address\" type=\"radio\" value=\"Host\" checked onClick=\"javascript:networkChecked()\">\n        &nbsp;");
out.print( JSPConduit.toDisplay(conduit.string("String.Host")));
out.write("\n    ");
out.write("</nobr>\n    ");
out.write("</tr>\n    ");
out.write("<tr>\n        ");
out.write("<td width=50% class=\"mediumtext\">");
out.write("<nobr>\n            ");
out.print( JSPConduit.toDisplay(conduit.string("String.IPAdd")));
out.write("\n            ");
out.write("</nobr>\n        ");
out.write("</td>\n        ");
out.write("<td width=50% class=\"mediumtext\">\n            ");
out.write("<nobr>\n            ");
// All four fields share the name IP, so the script reaches them as IP[0] to IP[3]; only the first
// octet's onKeyUp also calls setClass, so in Network mode the mask follows the class as the user
// types.
out.write("<INPUT TYPE=\"text\" name=IP size=3  MAXLENGTH=3 value=\"");
out.print( escapeHtml(conduit.var("IP.0")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"setClass(document.MainForm.IP[0], document.MainForm.IPM[0], document.MainForm.IPM[1], document.MainForm.IPM[2], document.MainForm.IPM[3]); return autoTab(this, 3, event);\">.\n            ");
out.write("<INPUT TYPE=\"text\" name=IP size=3  MAXLENGTH=3 value=\"");
out.print( escapeHtml(conduit.var("IP.1")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
out.write("<INPUT TYPE=\"text\" name=IP size=3  MAXLENGTH=3 value=\"");
out.print( escapeHtml(conduit.var("IP.2")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
out.write("<INPUT TYPE=\"text\" name=IP size=3  MAXLENGTH=3 value=\"");
out.print( escapeHtml(conduit.var("IP.3")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\n            &nbsp;\n            ");
out.write("</nobr>\n        ");
out.write("</td>\n    ");
out.write("</tr>\n    ");
out.write("<tr>\n        ");
out.write("<td width=50% class=\"mediumtext\">");
out.write("<nobr>\n            ");
out.print( JSPConduit.toDisplay(conduit.string("String.SubnetMask")));
out.write("\n            ");
out.write("</nobr>\n        ");
out.write("</td>\n        ");
out.write("<td width=50% class=\"medinumtext\">\n            ");
out.write("<nobr>\n            ");
// The four IPM fields likewise form the IPM[0] to IPM[3] array used by the validation and copy
// steps.
out.write("<INPUT TYPE=\"text\" name=IPM  size=3  MAXLENGTH =3 value=\"");
out.print( escapeHtml(conduit.var("IPM.0")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
out.write("<INPUT TYPE=\"text\" name=IPM  size=3  MAXLENGTH =3 value=\"");
out.print( escapeHtml(conduit.var("IPM.1")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
out.write("<INPUT TYPE=\"text\" name=IPM  size=3  MAXLENGTH =3 value=\"");
out.print( escapeHtml(conduit.var("IPM.2")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
out.write("<INPUT TYPE=\"text\" name=IPM  size=3  MAXLENGTH =3 value=\"");
out.print( escapeHtml(conduit.var("IPM.3")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\n            &nbsp;\n            ");
out.write("</nobr>\n        ");
out.write("</td>\n    ");
out.write("</tr>\n    ");
out.write("</table>\n");
out.write("<br>\n");
out.write("<hr color=\"#6B8899\" size=\"2\">\n");
out.write("<nobr>\n");
// Both image buttons return false after their handler, so clicking them never submits MainForm
// itself; Ok() submits the opener's form instead.
out.write("<INPUT type=image name=\"Ok\"      alt=\"");
out.print( conduit.string("Button.OK.alt"));
out.write("\"     src=\"");
// The button image path is the modules URL, then /dev/images/, then the image file name looked up
// by key.
out.print( conduit.getModulesUrl()+"/dev/images/"+conduit.string("Button.OK.image"));
out.write("\"       border=\"0\" onClick=\"javascript:Ok();return false\">&nbsp;\n");
out.write("<INPUT type=image name=\"Cancel\"  alt=\"");
out.print( conduit.string("Button.Cancel.alt"));
out.write("\" src=\"");
out.print( conduit.getModulesUrl()+"/dev/images/"+conduit.string("Button.Cancel.image"));
out.write("\"   border=\"0\" onClick=\"javascript:Cancel();return false\">\n");
out.write("</nobr>\n");
out.write("</form>\n");
out.write("</body>\n");
out.write("</HTML> ");

}
catch (Exception e)
{
    // The stack trace goes to standard error while the user sees only the fixed sentence.
    e.printStackTrace();
    out.write("Exception occured processing JSP page");
}

            out.write("\n");
        } catch (Throwable t) {
            // The original writer is restored, and if it is buffered its unsent content is
            // discarded so handlePageException can produce a clean error response.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success and on failure alike, returning the page context to the factory that
            // issued it.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
