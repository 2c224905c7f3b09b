/*
 * Renders an HTML pop-up form where the user enters an IPv4 address and, for a network entry, a
 * subnet mask, then hands those values back to the window that opened it. _jspService obtains a
 * page context and writer, loads two string tables into a JSPConduit taken from the request, and
 * writes the page in order: head with stylesheet, scripts and two included fragments, an inline
 * script, then the form. Conduit values placed in HTML attributes go through htmlAttr, and those
 * placed inside JavaScript string literals go through jsString. The client script copies the
 * octets into the opener's form, sets that form's action URL, submits it and closes the pop-up.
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

public class AddThirdPartyDestinationPopUp_jsp extends org.apache.jasper.runtime.HttpJspBase {

    /**
     * Static, so one list is shared by every instance of this page; getIncludes returns this same
     * reference, not a copy.
     */
    static private java.util.Vector _jspx_includes;

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Escapes a value for an HTML attribute. Both quote kinds are escaped, so the result is valid
     * in single- or double-quoted attributes; "a&b" becomes "a&amp;b". A null value is printed as
     * "null".
     */
    private static String htmlAttr(Object value) {
        String s = String.valueOf(value);
        // The initial capacity is the input length; each escaped character then grows the buffer
        // by up to five more characters.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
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

    private static String jsString(Object value) {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch == '\\' || ch == '"' || ch == '\'' || ch == '<' || ch == '>' || ch == '&'
                    || ch < 0x20 || ch == '\u2028' || ch == '\u2029') {
                String hex = Integer.toHexString(ch);
                sb.append("\\u").append("0000".substring(hex.length())).append(hex);
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * The outer try covers setup and all output, and its catch hands any Throwable to the page
     * context. The inner try catches ordinary exceptions raised while the body is written and
     * prints a fixed message instead. The finally block releases the page context on every path.
     */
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
            // The content type is set before the page context and writer are created, so the
            // ISO-8859-1 charset applies to everything written.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments are: no error page URL, a session is required, an 8192-character buffer,
            // and auto-flush on, so a page larger than the buffer is flushed in pieces.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the outer catch can restore it before clearing the
            // buffer.
            _jspx_out = out;

            out.write("\r\n");
            // Both string tables are loaded here, before the first c.string lookup further down.
            JSPConduit c = JSPConduit.getJSPConduit(request);
            c.stringTable("DevResources");
            c.stringTable("VpnResources");
            out.write("\r\n\r\n");

            try {

                out.write("<HTML>\r\n");
                out.write("<head>\r\n");
                out.write("<title>\r\n    ");
                out.print(JSPConduit.toDisplay(c.string("Title.AddProNet")));
                out.write("\r\n");
                out.write("</title>\r\n\r\n");
                // The modules URL is the common prefix for the stylesheet here and for both button
                // images at the bottom of the form.
                out.write("<LINK rel='stylesheet' href='");
                out.print(c.getModulesUrl());
                out.write("/dev/css/hf_style.css'>\r\n");
                out.write("<SCRIPT language=\"JavaScript\" src='");
                out.print(c.getPath("dev/javascripts/PageScripts.js"));
                out.write("' >\r\n");
                out.write("</script>\r\n");
                // With the flush flag set, everything buffered so far is sent before each fragment
                // is included, so the head markup precedes the fragment's output. The inline
                // script below calls helpers it does not define itself, such as validIPAdr,
                // validIPMask, setMaskForClass and autoTab; those have to come from the script and
                // fragments written before it.
                org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
                out.write("\r\n");
                org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
                out.write("\r\n\r\n");
                out.write("<script  language=\"JavaScript\">\r\n\r\n    function Ok() {\r\n        if(!validateInputs())\r\n            return false;\r\n      //  if(checkIfExists()) {\r\n      //      alert(\"");
                out.print(c.string("String.AlertIPexists"));
                // Ok() runs validateInputs first and stops if it fails. It then re-enables the
                // four mask fields, sets the opener's hostType to "1", and copies the four address
                // octets and four mask octets into the opener's StartIP1-4 and MaskIP1-4 fields.
                out.write("\");\r\n      //      return false;\r\n      //  }\r\n        document.MainForm.IPM[0].disabled = false;\r\n        document.MainForm.IPM[1].disabled = false;\r\n        document.MainForm.IPM[2].disabled = false;\r\n        document.MainForm.IPM[3].disabled = false;\r\n        \r\n        opener.document.MainForm.hostType.value = \"1\";\r\n\r\n        opener.document.MainForm.StartIP1.value = document.MainForm.IP[0].value;\r\n        opener.document.MainForm.StartIP2.value = document.MainForm.IP[1].value;\r\n        opener.document.MainForm.StartIP3.value = document.MainForm.IP[2].value;\r\n        opener.document.MainForm.StartIP4.value = document.MainForm.IP[3].value;\r\n\r\n        opener.document.MainForm.MaskIP1.value = document.MainForm.IPM[0].value;\r\n        opener.document.MainForm.MaskIP2.value = document.MainForm.IPM[1].value;\r\n        opener.document.MainForm.MaskIP3.value = document.MainForm.IPM[2].value;\r\n        opener.document.MainForm.MaskIP4.value = document.MainForm.IPM[3].value;\r\n        \r\n        \r\n        \r\n        var strURL= \"webacc\";\r\n");
                out.write("        strURL += \"?taskId=");
                // taskId lands inside a double-quoted JavaScript literal, so jsString is used
                // rather than htmlAttr.
                out.print(jsString(c.var("taskId")));
                // Apart from taskId and User.context, the query is fixed. Only S2STRNextState
                // varies: the hidden Edit field's exact text "false" selects DestinationHostAdd,
                // and any other value, including "0" or "true", selects HostModify. The opener's
                // form is then submitted to this URL and the pop-up closes itself.
                out.write("\";\r\n        strURL += \"&merge=vpn.AddS2SThirdPartyTR\";\r\n        strURL += \"&error=dev.GenErr\";\r\n        strURL += \"&User.context=");
                out.print(jsString(c.var("User.context")));
                out.write("\";\r\n        strURL += \"&nextState=S2S3TRWState\";\r\n\r\n        if(document.MainForm.Edit.value==\"false\") {\r\n            strURL += \"&S2STRNextState=DestinationHostAdd\";\r\n        } else {\r\n            strURL += \"&S2STRNextState=HostModify\";\r\n        }\r\n\r\n        opener.document.MainForm.action = strURL;\r\n        opener.document.MainForm.submit();\r\n        self.close();\r\n        return true;\r\n        \r\n    }\r\n\r\n    function checkIfExists() {\r\n        var newPronet =\r\n            document.MainForm.IP[0].value + \".\" +\r\n            document.MainForm.IP[1].value + \".\" +\r\n            document.MainForm.IP[2].value + \".\" +\r\n            document.MainForm.IP[3].value;\r\n        if(opener.document.forms[0].ProNetLength == \"\" || opener.document.forms[0].ProNetLength.value == 0)\r\n            return false;\r\n        for(i=0; i");
                out.write("<opener.document.forms[0].ProNetLength.value; i++,i++) {\r\n            if(opener.document.forms[0].Pronet[i].value == newPronet) {\r\n                return true;\r\n            }\r\n        }\r\n        return false;\r\n    }\r\n\r\n    function Cancel() {\r\n        self.close();\r\n        return true;\r\n    }\r\n\r\n    function validateInputs()\r\n    {\r\n        if(!validIPAdr(document.MainForm.IP[0], document.MainForm.IP[1], document.MainForm.IP[2], document.MainForm.IP[3]))\r\n            return false;\r\n        if(!validateIPValues(document.MainForm.IP[0],document.MainForm.IP[1],document.MainForm.IP[2],document.MainForm.IP[3]))\r\n            return false;\r\n\r\n        if(!loopbackCheck(document.MainForm.IP[0])) \r\n            return false;\r\n        if(!validClassCheck(document.MainForm.IP[0])) \r\n            return false;\r\n        if(document.MainForm.Address[1].checked == true)\r\n        {\r\n            if(!hostAllZerosOrOnesCheck(document.MainForm.IP[0],document.MainForm.IP[1],document.MainForm.IP[2],document.MainForm.IP[3])) \r\n                return false;\r\n");
                out.write("            if(document.MainForm.IP[3].value == 0)\r\n            {\r\n                document.MainForm.IP[3].focus();\r\n                alert(\"");
                out.print(c.string("Common.InvalidIPAddress"));
                out.write("\");\r\n                return false;\r\n            }\r\n        } else {\r\n            if(!validIPMask(document.MainForm.IPM[0], document.MainForm.IPM[1], document.MainForm.IPM[2], document.MainForm.IPM[3]))\r\n                return false;\r\n            if(!validateIPValues(document.MainForm.IPM[0],document.MainForm.IPM[1],document.MainForm.IPM[2],document.MainForm.IPM[3]))\r\n                return false;\r\n            if(!validateSubnetMask(document.MainForm.IPM[0],document.MainForm.IPM[1],document.MainForm.IPM[2],document.MainForm.IPM[3]))\r\n            {\r\n                alert(\"");
                out.print(c.string("ErrorMsg.InvalidSubnetMask"));
                out.write("\");\r\n                return false;\r\n            }\r\n            if(!compareStartAddandMask(document.MainForm.IP[0],document.MainForm.IP[1],document.MainForm.IP[2],document.MainForm.IP[3], document.MainForm.IPM[0],document.MainForm.IPM[1],document.MainForm.IPM[2],document.MainForm.IPM[3]))\r\n                return false;\r\n        }\r\n        return true;\r\n    }\r\n\r\n    function networkChecked()\r\n    {\r\n        if(document.MainForm.Address[0].checked == true) {\r\n            document.MainForm.IPM[0].disabled = false;\r\n            document.MainForm.IPM[0].value = \"255\";\r\n            document.MainForm.IPM[0].style.background = \"#ffffff\";\r\n\r\n            document.MainForm.IPM[1].disabled = false;\r\n            document.MainForm.IPM[1].value = \"0\";\r\n            document.MainForm.IPM[1].style.background = \"#ffffff\";\r\n\r\n            document.MainForm.IPM[2].disabled = false;\r\n            document.MainForm.IPM[2].value = \"0\";\r\n            document.MainForm.IPM[2].style.background = \"#ffffff\";\r\n\r\n            document.MainForm.IPM[3].disabled = false;\r\n");
                out.write("            document.MainForm.IPM[3].value = \"0\";\r\n            document.MainForm.IPM[3].style.background = \"#ffffff\";\r\n        } else {\r\n            document.MainForm.IPM[0].disabled = true;\r\n            document.MainForm.IPM[0].value = \"255\";\r\n            document.MainForm.IPM[0].style.background = \"#dfdfdf\";\r\n\r\n            document.MainForm.IPM[1].disabled = true;\r\n            document.MainForm.IPM[1].value = \"255\";\r\n            document.MainForm.IPM[1].style.background = \"#dfdfdf\";\r\n\r\n            document.MainForm.IPM[2].disabled = true;\r\n            document.MainForm.IPM[2].value = \"255\";\r\n            document.MainForm.IPM[2].style.background = \"#dfdfdf\";\r\n\r\n            document.MainForm.IPM[3].disabled = true;\r\n            document.MainForm.IPM[3].value = \"255\";\r\n            document.MainForm.IPM[3].style.background = \"#dfdfdf\";\r\n        }\r\n        if(document.MainForm.IP[0].value != \"\") {\r\n            setClass(document.MainForm.IP[0], document.MainForm.IPM[0], document.MainForm.IPM[1], document.MainForm.IPM[2], document.MainForm.IPM[3]);\r\n");
                out.write("        }\r\n        return false;\r\n    }\r\n\r\n    function setClass(ipobj1, mobj1, mobj2, mobj3, mobj4) {\r\n        if(document.MainForm.Address[0].checked == true) {\r\n            setMaskForClass(ipobj1, mobj1, mobj2, mobj3, mobj4);\r\n        }\r\n    }\r\n\r\n    function setFocus()\r\n    {\r\n        networkChecked();\r\n    }\r\n\r\n");
                out.write("</script>\r\n");
                out.write("</head>\r\n\r\n");
                out.write("<body\r\n    TEXT=\"#000000\"\r\n    LINK=\"#0000FF\"\r\n    VLINK=\"#0000FF\"\r\n    ALINK=\"#0000FF\"\r\n    bgcolor=\"#FFFFFF\"\r\n    onLoad=\"setFocus()\">\r\n\r\n");
                out.write("<div class=\"head3b\">");
                out.write("<nobr>");
                out.print(JSPConduit.toDisplay(c.string("Title.AddProNet")));
                out.write("</nobr>");
                out.write("</div>\r\n");
                out.write("<br>\r\n\r\n");
                // The action's separators are already written as &amp; because they sit inside an
                // attribute. The user context is escaped the same way.
                out.write("<form\r\n    name=\"MainForm\"\r\n    method=\"post\"\r\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
                // Because htmlAttr also escapes &, a user context containing "a&b" reaches the
                // browser as "a&amp;b" and is read back as "a&b".
                out.print(htmlAttr(c.var("User.context")));
                out.write("\">\r\n    \r\n     ");
                out.write("<INPUT TYPE=hidden NAME=Edit  defaultvalue=\"0\" VALUE=\"");
                // Ok() compares this field's value with the literal string "false" to choose
                // between adding and modifying.
                out.print(htmlAttr(c.var("Edit")));
                out.write("\">\r\n     \r\n     \r\n    ");
                out.write("<table width=\"320\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n    ");
                out.write("<tr class=\"head4margin4\">");
                out.write("<nobr>\r\n        ");
                out.print(JSPConduit.toDisplay(c.string("String.NetHostAddress")));
                out.write("</nobr>\r\n    ");
                out.write("</tr>\r\n    ");
                out.write("<tr class=\"mediumtext\">\r\n    ");
                out.write("<nobr>\r\n        &nbsp;&nbsp;\r\n        ");
                // The Network radio comes first and Host second; the script refers to them as
                // Address[0] and Address[1], so this order must stay as it is.
                out.write("<INPUT name=\"Address\" type=\"radio\" value=\"Network\" onClick=\"javascript:networkChecked()\">\r\n        &nbsp;");
                out.print(JSPConduit.toDisplay(c.string("String.Network")));
                out.write("&nbsp;&nbsp;\r\n        ");
                // Host is checked initially, so on load networkChecked takes its host branch and
                // disables the mask fields.
                out.write("<INPUT name=\"Address\" type=\"radio\" value=\"Host\" checked onClick=\"javascript:networkChecked()\">\r\n        &nbsp;");
                out.print(JSPConduit.toDisplay(c.string("String.Host")));
                out.write("\r\n    ");
                out.write("</nobr>\r\n    ");
                out.write("</tr>\r\n    ");
                out.write("<tr>\r\n        ");
                out.write("<td width=50% class=\"mediumtext\">");
                out.write("<nobr>\r\n            ");
                out.print(JSPConduit.toDisplay(c.string("String.IPAdd")));
                out.write("\r\n            ");
                out.write("</nobr>\r\n        ");
                out.write("</td>\r\n        ");
                out.write("<td width=50% class=\"mediumtext\">\r\n            ");
                out.write("<nobr>\r\n            ");
                // The four address inputs share the name IP, which makes them IP[0] to IP[3] in
                // the script, filled from the variables IP.0 to IP.3. Only this first field's
                // onKeyUp also calls setClass, so the class-based mask follows the first octet
                // while it is being typed.
                out.write("<INPUT TYPE=\"text\" name=IP size=3  MAXLENGTH=3 value=\"");
                out.print(htmlAttr(c.var("IP.0")));
                out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"setClass(document.MainForm.IP[0], document.MainForm.IPM[0], document.MainForm.IPM[1], document.MainForm.IPM[2], document.MainForm.IPM[3]); return autoTab(this, 3, event);\">.\r\n            ");
                out.write("<INPUT TYPE=\"text\" name=IP size=3  MAXLENGTH=3 value=\"");
                out.print(htmlAttr(c.var("IP.1")));
                out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n            ");
                out.write("<INPUT TYPE=\"text\" name=IP size=3  MAXLENGTH=3 value=\"");
                out.print(htmlAttr(c.var("IP.2")));
                out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n            ");
                out.write("<INPUT TYPE=\"text\" name=IP size=3  MAXLENGTH=3 value=\"");
                out.print(htmlAttr(c.var("IP.3")));
                out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\r\n            &nbsp;\r\n            ");
                out.write("</nobr>\r\n        ");
                out.write("</td>\r\n    ");
                out.write("</tr>\r\n    ");
                out.write("<tr>\r\n        ");
                out.write("<td width=50% class=\"mediumtext\">");
                out.write("<nobr>\r\n            ");
                out.print(JSPConduit.toDisplay(c.string("String.SubnetMask")));
                out.write("\r\n            ");
                out.write("</nobr>\r\n        ");
                out.write("</td>\r\n        ");
                out.write("<td width=50% class=\"mediumtext\">\r\n            ");
                out.write("<nobr>\r\n            ");
                // The mask inputs are likewise IPM[0] to IPM[3], filled from IPM.0 to IPM.3,
                // although the onLoad handler overwrites them as described above.
                out.write("<INPUT TYPE=\"text\" name=IPM  size=3  MAXLENGTH =3 value=\"");
                out.print(htmlAttr(c.var("IPM.0")));
                out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n            ");
                out.write("<INPUT TYPE=\"text\" name=IPM  size=3  MAXLENGTH =3 value=\"");
                out.print(htmlAttr(c.var("IPM.1")));
                out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n            ");
                out.write("<INPUT TYPE=\"text\" name=IPM  size=3  MAXLENGTH =3 value=\"");
                out.print(htmlAttr(c.var("IPM.2")));
                out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n            ");
                out.write("<INPUT TYPE=\"text\" name=IPM  size=3  MAXLENGTH =3 value=\"");
                out.print(htmlAttr(c.var("IPM.3")));
                out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\r\n            &nbsp;\r\n            ");
                out.write("</nobr>\r\n        ");
                out.write("</td>\r\n    ");
                out.write("</tr>\r\n    ");
                out.write("</table>\r\n");
                out.write("<br>\r\n");
                out.write("<hr color=\"#6B8899\" size=\"2\">\r\n");
                out.write("<nobr>\r\n");
                out.write("<INPUT type=image name=\"Ok\"      alt=\"");
                out.print(c.string("Button.OK.alt"));
                out.write("\"     src=\"");
                // The image URL is the modules URL, then "/dev/images/", then the localized image
                // name. For example, a prefix of "/m" and a name of "ok.gif" give
                // "/m/dev/images/ok.gif".
                out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(
                        c.string("Button.OK.image")).toString());
                // The handler returns false, so clicking the image never submits this pop-up's own
                // form; only the opener's form is submitted, from Ok().
                out.write("\"       border=\"0\" onClick=\"javascript:Ok();return false\">&nbsp;\r\n");
                out.write("<INPUT type=image name=\"Cancel\"  alt=\"");
                out.print(c.string("Button.Cancel.alt"));
                out.write("\" src=\"");
                out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(
                        c.string("Button.Cancel.image")).toString());
                // Cancel only closes the pop-up and leaves the opener unchanged.
                out.write("\"   border=\"0\" onClick=\"javascript:Cancel();return false\">\r\n");
                out.write("</nobr>\r\n");
                out.write("</form>\r\n");
                out.write("</body>\r\n");
                out.write("</HTML> ");
            } catch (Exception e) {
                // The stack trace goes to standard error, and the message is appended after
                // whatever markup was already written. Because the includes flushed earlier
                // output, that part may already have been sent to the browser.
                e.printStackTrace();

                out.write("Exception occured processing JSP page");
            }

            out.write("\r\n");
        } catch (Throwable t) {
            // Restores the original writer and discards whatever is still buffered, if a buffer
            // exists, before the page context handles the throwable.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released on every path, including after an exception. The null
            // check covers a failure before the factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
