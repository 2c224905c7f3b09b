/*
 * Renders a popup HTML page with a form for entering a certificate's subject name and alternative
 * name (DNS, IPv4 or email), pre-filled from request variables read through a JSPConduit. The
 * page's inline script validates the fields, copies them into the first form of the opener window,
 * points that form's action at a webacc URL with nextState=AddServerCertificateState, submits it
 * and closes the popup. All output goes through the page context's JspWriter, and labels come from
 * the DevResources and VpnResources string tables. Exceptions while writing the body are caught
 * locally and replaced by a short message; any other Throwable goes to the page context's
 * exception handling.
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

public class SlaveAddCertServerDetails_jsp extends HttpJspBase
{


    static private Vector _jspx_includes;

    /**
     * Returns the shared static include list held in _jspx_includes; nothing in this class assigns
     * that field.
     */
    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Handles one request: obtains a page context, writes the whole page through its writer, and
     * releases the context in the finally block whether or not writing succeeded.
     */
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


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and ISO-8859-1 charset are set before the page context and its
            // writer are created, so the writer encodes output with that charset.
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments are this servlet, the request and response, no error page URL, a
            // session required, an 8192-byte buffer and autoflush on; once more than 8192 bytes
            // are written, earlier output is sent and can no longer be cleared.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the Throwable handler can restore it before clearing
            // the buffer.
            _jspx_out = out;

      out.write('\n');


// Every request variable (c.var) and localized string (c.string) on this page is read through this
// conduit.
JSPConduit c = JSPConduit.getJSPConduit(request);

// importing the resources from the dev module
c.stringTable("DevResources");
// Both string tables must be loaded before the first c.string lookup, which comes at the page
// title.
c.stringTable("VpnResources");

      out.write('\n');
      out.write('\n');
      out.write('\n');

// Exceptions thrown while writing the page body are caught by the handler at the end of this block
// rather than reaching the page context's exception handling.
try {

      out.write("<HTML>\n    ");
      out.write("<HEAD>\n    ");
      out.write("<TITLE>\n        ");
      // Text placed into HTML passes through JSPConduit.toDisplay, while values embedded in script
      // string literals go through JSPConduit.toScript instead.
      out.print(JSPConduit.toDisplay(c.string("Title.AddCertUser")));
      out.write("\n    ");
      out.write("</TITLE>\n    ");
      out.write("<LINK rel='stylesheet' href='");
      out.print(c.getModulesUrl());
      out.write("/dev/css/hf_style.css'>\n    ");
      out.write("<SCRIPT language=\"JavaScript\" src='");
      out.print(c.getPath("dev/javascripts/PageScripts.js"));
      out.write("' >\n    ");
      out.write("</SCRIPT>\n\n    ");
      // The include is written before the inline script. validate() calls isValidDns,
      // isValidEmailId and isValidIPStr, which this page's own script does not define, so they
      // must come from this include or from PageScripts.js; removing either breaks validation.
      JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
      out.write("\n\n    ");
      // ok() stops if validate() fails. Otherwise it builds a URL from taskId and User.context
      // with merge=vpn.EditMember, error=dev.GenErr and nextState=AddServerCertificateState, and
      // both branches of the Edit check append those same parameters.
      out.write("<SCRIPT language=\"JavaScript\">\n        function ok()\n        {\n            var strURL;\n            if(!validate())\n                return false;\n\n            strURL = \"webacc?taskId=");
      out.print(JSPConduit.toScript(c.var("taskId")));
      out.write("\";\n            if(document.MainForm.Edit.value==\"false\")\n            {\n                strURL +=\"&merge=vpn.EditMember\";\n                strURL += \"&error=dev.GenErr\";\n                strURL += \"&User.context=");
      out.print(JSPConduit.toScript(c.var("User.context")));
      out.write("\";\n                strURL += \"&nextState=AddServerCertificateState\";\n            }\n            else\n            {\n                strURL +=\"&merge=vpn.EditMember\";\n                strURL += \"&error=dev.GenErr\";\n                strURL += \"&User.context=");
      out.print(JSPConduit.toScript(c.var("User.context")));
      // saveCertificateDetails runs before submission so the opener's form carries the new values.
      // CertificateName is re-enabled first because browsers leave disabled fields out of a
      // submitted form. The opener's first form must have SubNameEnabled, SubjectName,
      // AltNameEnabled, AltType, AltName, Edit and CertificateName fields.
      out.write("\";\n                strURL += \"&nextState=AddServerCertificateState\";\n            }\n            saveCertificateDetails();\n            opener.document.forms[0].CertificateName.disabled = false;\n            opener.document.forms[0].action = strURL;\n            opener.document.forms[0].submit();\n            self.close();\n            return true;\n        }\n\n        function cancel()\n        {\n            self.close();\n            return true;\n        }\n\n        function validate() {\n            if(document.MainForm.SubNameEnabled.checked == true)\n            {\n                if(document.MainForm.SubjectName.value == null || document.MainForm.SubjectName.value == \"\")\n                {\n                    alert(\"");
      // The localized message becomes the text of a JavaScript alert shown when the subject name
      // box is checked but the field is empty.
      out.print(c.string("ErrorMsg.SubjNameErr"));
      out.write("\");\n                    document.MainForm.SubjectName.focus();\n                    return false;\n                }\n            }\n\n            if( document.MainForm.AltNameEnabled.checked == true)\n            {\n                if(document.MainForm.AltName.value==null || document.MainForm.AltName.value==\"\")\n                {\n                    alert(\"");
      out.print(c.string("ErrorMsg.AltSubjNameErr"));
      // Rules: a checked subject name must be non-empty; a checked alternative name must be
      // non-empty and pass the check for its type; at least one box must be checked. For example,
      // with both boxes unchecked the String.AlertAtleastOneSub alert appears and nothing is
      // submitted.
      out.write("\");\n                    document.MainForm.AltName.focus();\n                    return false;\n                }\n\n                if(document.MainForm.AltType.value == \"DNS\") {\n                    if(!isValidDns(document.MainForm.AltName)) {\n                        return false;\n                    }\n                }\n                if(document.MainForm.AltType.value == \"EMAIL\") {\n                    if(!isValidEmailId(document.MainForm.AltName)) {\n                        return false;\n                    }\n                }\n                if(document.MainForm.AltType.value == \"IPADDRESS\") {\n                    if(!isValidIPStr(document.MainForm.AltName))\n                    {\n                        return false;\n                    }\n                }\n            }\n            if(document.MainForm.SubNameEnabled.checked == false && document.MainForm.AltNameEnabled.checked == false)\n            {\n                alert(\"");
      out.print(c.string("String.AlertAtleastOneSub"));
      // Each enabled flag is written to the opener as "0" or "1". The name fields are copied only
      // when their box is checked, so an unchecked section leaves the opener's previous name
      // values in place.
      out.write("\");\n                return false;\n            }\n\n            return true;\n        }\n\n        function saveCertificateDetails() {\n            if(document.MainForm.SubNameEnabled.checked == false) {\n                opener.document.forms[0].SubNameEnabled.value = \"0\";\n            } else {\n                opener.document.forms[0].SubNameEnabled.value = \"1\";\n                opener.document.forms[0].SubjectName.value = document.MainForm.SubjectName.value;\n            }\n            \n            if(document.MainForm.AltNameEnabled.checked == false) {\n                opener.document.forms[0].AltNameEnabled.value = \"0\";\n            } else {\n                opener.document.forms[0].AltNameEnabled.value = \"1\";\n                opener.document.forms[0].AltType.value = document.MainForm.AltType.value;\n                opener.document.forms[0].AltName.value = document.MainForm.AltName.value;\n            }\n            opener.document.forms[0].Edit.value = document.MainForm.Edit.value;\n        }\n\n        function subEnableClicked() {\n");
      // Unchecking a box disables its field, empties it and greys it (#dfdfdf); checking
      // re-enables it with a white background. AltType is disabled with AltName, but its value is
      // not reset.
      out.write("            if(document.MainForm.SubNameEnabled.checked==true ) {\n                document.MainForm.SubjectName.disabled = false;\n                document.MainForm.SubjectName.style.background = \"#ffffff\";\n            } else {\n                document.MainForm.SubjectName.disabled = true;\n                document.MainForm.SubjectName.value = \"\";\n                document.MainForm.SubjectName.style.background = \"#dfdfdf\";\n            }\n        }\n\n        function altEnableClicked() {\n            if(document.MainForm.AltNameEnabled.checked==true ) {\n                document.MainForm.AltName.disabled = false;\n                document.MainForm.AltType.disabled = false;\n                document.MainForm.AltName.style.background = \"#ffffff\";\n            } else {\n                document.MainForm.AltName.disabled = true;\n                document.MainForm.AltType.disabled = true;\n                document.MainForm.AltName.value = \"\";\n                document.MainForm.AltName.style.background = \"#dfdfdf\";\n            }\n        }\n");
      // setFocus runs on body load and applies the initial checkbox states to the fields. If
      // SubEnable is "0" but SubName was "cn=x", the subject field is cleared and disabled as soon
      // as the page loads.
      out.write("\n        function setFocus()\n        {\n            subEnableClicked();\n            altEnableClicked();\n        }\n\n    ");
      out.write("</SCRIPT>\n    ");
      out.write("</HEAD>\n    ");
      out.write("<BODY  TEXT=\"#000000\"  LINK=\"#0000FF\"  VLINK=\"#0000FF\"  ALINK=\"#0000FF\"  bgcolor=\"#FFFFFF\" onLoad = \"javascript:setFocus();\">\n        ");
      // The form's own action targets vpn.C2SAddCertificateUser with nextState=initialcertState.
      // The OK and Cancel buttons return false, so they never submit this form, and data leaves
      // only through the opener's form.
      out.write("<FORM name=\"MainForm\" method=post  action=\"webacc?taskId=");
      out.print(JSPConduit.toDisplay(c.var("taskId")));
      out.write("&amp;merge=vpn.C2SAddCertificateUser&amp;User.context=");
      out.print(JSPConduit.toDisplay(c.var("User.context")));
      out.write("&amp;nextState=initialcertState\"\n        onLoad=\"setFocus()\"> \n            ");
      out.write("<input type=\"hidden\" name=\"Edit\" value=\"");
      // The Edit value is passed back to the opener by saveCertificateDetails, so the opener
      // receives the same mode this page was opened with.
      out.print(c.var("Edit"));
      out.write("\">\n            ");
      out.write("<div class=\"head3b\">");
      out.print(JSPConduit.toDisplay(c.string("Title.AddTrustedSlaveServer")));
      out.write("</div>\n            ");
      out.write("<div class=\"margintop3\"> ");
      out.write("</div>\n\n            ");
      out.write("<table width=\"75%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n              ");
      out.write("<tr>\n                ");
      out.write("<td width=\"8%\" valign=\"top\">\n                    ");

                    // Only the exact string "1" renders the box checked; any other value, such as
                    // "0" or "true", leaves it unchecked.
                    if (c.var("SubEnable").equals("1")) {

      out.write("\n                        ");
      out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"SubNameEnabled\" VALUE=\"1\" CHECKED onClick = \"javascript:subEnableClicked();\">\n                    ");

                    } else {

      out.write("\n                        ");
      out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"SubNameEnabled\" VALUE=\"1\" onClick = \"javascript:subEnableClicked();\">\n                    ");

}

      out.write("\n                ");
      out.write("</td>\n                ");
      out.write("<td colspan=\"2\" valign=\"top\">");
      out.write("<nobr>");
      out.write("<span class=\"mediumtext\">&nbsp;");
      out.print(JSPConduit.toDisplay(c.string("String.SubName")));
      out.write(":");
      out.write("</span>");
      out.write("</nobr>");
      out.write("</td>\n                ");
      out.write("<td valign=\"top\">\n                ");
      // maxlength caps typed input at 255 characters. The pre-filled SubName value is shown even
      // when the box is unchecked, until setFocus clears it on load.
      out.write("<input type=\"text\" name=\"SubjectName\" size=\"40\" maxlength=\"255\" value=\"");
      out.print(JSPConduit.toDisplay(c.var("SubName")));
      out.write("\">\n                ");
      out.write("<span class=\"mediumtext\">&nbsp&nbsp");
      out.print(JSPConduit.toDisplay(c.string("String.SubNameExample")));
      out.write("</span>\n                ");
      out.write("</td>\n            ");
      out.write("</tr>\n            ");
      out.write("<tr>\n            ");
      out.write("<td colspan=\"4\" height=\"8\">");
      out.write("</td>\n            ");
      out.write("</tr>\n              ");
      out.write("<tr>\n                ");
      out.write("<td width=\"8%\">\n            ");

                // Same rule as for SubEnable: only "1" checks the alternative-name box.
                if (c.var("AltEnable").equals("1")) {
            
      out.write("\n                ");
      out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"AltNameEnabled\" VALUE=\"1\" CHECKED onClick = \"javascript:altEnableClicked();\">\n            ");

                } else {

      out.write("\n                ");
      out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"AltNameEnabled\" VALUE=\"1\" onClick = \"javascript:altEnableClicked();\">\n            ");

}

      out.write("\n            ");
      out.write("</td>\n            ");
      out.write("<td colspan=\"3\">");
      out.write("<span class=\"mediumtext\">");
      out.print(JSPConduit.toDisplay(c.string("String.AName")));
      out.write("</span>");
      out.write("</td>\n            ");
      out.write("</tr>\n\n          ");
      out.write("<tr>\n            ");
      out.write("<td width=\"6%\">&nbsp;");
      out.write("</td>\n            ");
      out.write("<td colspan=\"2\">");
      out.write("<span class=\"mediumtext\">");
      out.print(JSPConduit.toDisplay(c.string("String.Type")));
      out.write(":");
      out.write("</span>");
      out.write("</td>\n            ");
      out.write("<td>\n            ");
      out.write("<SELECT NAME=\"AltType\" >\n                ");

                    // Each option gets SELECTED only on an exact match with AltType. If AltType
                    // matches none of DNS, IPADDRESS or EMAIL, no option is marked and the browser
                    // shows the first one, DNS.
                    if (c.var("AltType").equals("DNS")) {

      out.write("\n                    ");
      out.write("<OPTION VALUE=\"DNS\" SELECTED> ");
      out.print(JSPConduit.toDisplay(c.string("String.DNS")));
      out.write("\n                ");

                    } else {

      out.write("\n                    ");
      out.write("<OPTION VALUE=\"DNS\"> ");
      out.print(JSPConduit.toDisplay(c.string("String.DNS")));
      out.write("\n                ");

                    }

                    if (c.var("AltType").equals("IPADDRESS")) {

      out.write("\n                    ");
      out.write("<OPTION VALUE=\"IPADDRESS\" SELECTED> ");
      // The option value IPADDRESS must stay identical to the string validate() compares against,
      // or the IP address check is skipped.
      out.print(JSPConduit.toDisplay(c.string("String.IPv4")));
      out.write("\n                ");

                    } else {

      out.write("\n                    ");
      out.write("<OPTION VALUE=\"IPADDRESS\"> ");
      out.print(JSPConduit.toDisplay(c.string("String.IPv4")));
      out.write("\n                ");

                    }

                    if (c.var("AltType").equals("EMAIL")) {

      out.write("\n                    ");
      out.write("<OPTION VALUE=\"EMAIL\" SELECTED>");
      out.print(JSPConduit.toDisplay(c.string("String.Mail")));
      out.write("\n                ");

                    } else {

      out.write("\n                    ");
      out.write("<OPTION VALUE=\"EMAIL\">");
      out.print(JSPConduit.toDisplay(c.string("String.Mail")));
      out.write("\n                ");

                    }

      out.write("\n            ");
      out.write("</SELECT>\n            ");
      out.write("</td>\n            ");
      out.write("</tr>\n            ");
      out.write("<tr>\n                ");
      out.write("<td width=\"6%\">&nbsp;");
      out.write("</td>\n                ");
      out.write("<td colspan=\"2\">");
      out.write("<nobr>");
      out.write("<span class=\"mediumtext\">");
      // The alternative name row reuses the String.SubName label.
      out.print(JSPConduit.toDisplay(c.string("String.SubName")));
      out.write(":");
      out.write("</span>");
      out.write("</nobr>");
      out.write("</td>\n                ");
      out.write("<td> ");
      // This field is checked in validate() according to the AltType selected when OK is pressed.
      out.write("<INPUT TYPE=text NAME=AltName size=\"40\" maxlength=\"255\" value=\"");
      out.print(JSPConduit.toDisplay(c.var("AltName")));
      out.write("\"> ");
      out.write("</td>\n                ");
      out.write("</td>\n            ");
      out.write("</tr>\n        ");
      out.write("</table>\n        ");
      out.write("<p>");
      out.write("<br>");
      out.write("</p>\n\n");
      out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
      out.write("<tr>\n    ");
      out.write("<td colspan=\"3\" class=\"ruleabove\">\n    ");
      // Image inputs submit their form when clicked; the trailing return false in onClick prevents
      // that, so only ok() or cancel() acts.
      out.write("<INPUT type=image name=\"Ok\"     alt=\"");
      out.print(c.string("Button.OK.alt"));
      out.write("\" src=\"");
      // The button image URL is the modules URL, then /dev/images/, then the file name taken from
      // the string table.
      out.print(c.getModulesUrl() + "/dev/images/" + c.string("Button.OK.image"));
      out.write("\"  border=\"0\" onClick=\"javascript:ok();return false;\">&nbsp;\n    ");
      out.write("<INPUT type=image name=\"Cancel\" alt=\"");
      out.print(c.string("Button.Cancel.alt"));
      out.write("\" src=\"");
      out.print(c.getModulesUrl() + "/dev/images/" + c.string("Button.Cancel.image"));
      out.write("\"  border=\"0\" onClick=\"javascript:cancel();return false;\">\n    ");
      out.write("</td>\n    ");
      out.write("</tr>\n    ");
      out.write("<tr>\n    ");
      out.write("<td colspan=\"3\">");
      out.write("</td>\n    ");
      out.write("</tr>\n");
      out.write("</table>\n\n");
      out.write("</FORM>\n\n");
      out.write("</BODY>\n");
      out.write("</HTML> ");

} catch (Exception e) {
    // The stack trace goes to standard error, and the message is appended after whatever HTML was
    // already written, so the browser gets a truncated page followed by this text.
    e.printStackTrace();
    out.write("Exception occured processing JSP page");
}

      out.write('\n');
    } catch (Throwable t) {
      // Restores the original writer before clearing and error handling.
      out = _jspx_out;
      // Discards buffered output not yet sent. With an unbuffered writer (size 0) there is nothing
      // to clear, so the call is skipped.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Passes the Throwable to the page context, which handles the page error; nothing happens if
      // no page context was obtained.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context on every path, including after an exception, so its writer and
      // per-request state are returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
