/*
 * Renders a popup HTML page with a form for certificate subject and alternative-name details,
 * pre-filled from variables held by the request's JSPConduit. The conduit also supplies localized
 * strings from two string tables and module URLs. Values placed in HTML attributes pass through
 * toHtmlAttr, and values placed inside JavaScript string literals pass through toJsString. On OK,
 * the client script validates the fields, copies them into the opener window's first form, points
 * that form at a URL built from taskId and User.context, submits it and closes the popup. A page
 * context from the default JspFactory carries the buffered writer and is released when the request
 * ends.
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

import org.apache.jasper.runtime.JspRuntimeLibrary;

public class SlaveAddCertNewServer_jsp extends org.apache.jasper.runtime.HttpJspBase {
  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Escapes the five HTML-significant characters and copies every other character unchanged.
   * String.valueOf turns a null argument into the text "null". For example, a"b<c becomes
   * a&quot;b&lt;c. The extra 16 in the initial capacity leaves room for a few entities, and the
   * buffer grows if more are needed.
   */
  private static String toHtmlAttr(Object value) {
    String s = String.valueOf(value);
    StringBuffer sb = new StringBuffer(s.length() + 16);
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

  private static String toJsString(Object value) {
    String s = String.valueOf(value);
    StringBuffer sb = new StringBuffer(s.length() + 16);
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      // The ch < 128 test matters because Character.isLetterOrDigit also accepts non-ASCII
      // letters, which would then pass through unescaped.
      if (ch < 128 && Character.isLetterOrDigit(ch)) {
        sb.append(ch);
      } else {
        String hex = Integer.toHexString(ch);
        sb.append("\\u").append("0000".substring(hex.length())).append(hex);
      }
    }
    return sb.toString();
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
      // The content type is set before the page context creates the writer, so the ISO-8859-1
      // charset applies to all output.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments give no error page, a session, an 8192-byte buffer and autoflush. Output
      // that has not yet been flushed can therefore still be cleared by the outer catch.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\n");

      // The string tables are registered here, before any of the c.string lookups below read from
      // them.
      JSPConduit c = JSPConduit.getJSPConduit(request);
      c.stringTable("DevResources");
      c.stringTable("VpnResources");

out.write("\n\n");

// The inner try catches any Exception thrown while rendering. Markup already written stays in
// place, so a failure leaves a partial page followed by the error message. Errors that are not
// Exceptions fall through to the outer handler.
try {
out.write("<HTML>\n    ");
out.write("<HEAD>\n    ");
out.write("<TITLE>\n        ");
out.print(JSPConduit.toDisplay(c.string( "Title.AddCertUser")));
out.write("\n    ");
out.write("</TITLE>\n    ");
out.write("<LINK rel='stylesheet' href='");
out.print(c.getModulesUrl());
out.write("/dev/css/hf_style.css'>\n    ");
out.write("<SCRIPT language=\"JavaScript\" src='");
out.print(c.getPath("dev/javascripts/PageScripts.js"));
out.write("' >\n    ");
out.write("</SCRIPT>\n    ");
              // The included page's output is inserted into HEAD between the external script and
              // the inline script. The final true flushes the buffer first, so everything written
              // up to this point can no longer be cleared by the outer catch.
              JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);


out.write("\n\n    ");
out.write("<SCRIPT language=\"JavaScript\">\n        function ok()\n        {\n            var strURL;\n            if(!validate())\n                return false;\n\n            strURL = \"webacc?taskId=");
out.print(toJsString(c.var("taskId")));
out.write("\";\n            if(document.MainForm.Edit.value==\"false\")\n            {\n                strURL +=\"&merge=vpn.NewServer\";\n                strURL += \"&error=dev.GenErr\";\n                strURL += \"&User.context=");
out.print(toJsString(c.var("User.context")));
// Both branches of the Edit test append the same merge, error, User.context and nextState
// parameters, so the built URL does not depend on Edit.
out.write("\";\n                strURL += \"&nextState=AddServerCertificateNewServer\";\n            }\n            else\n            {\n                strURL +=\"&merge=vpn.NewServer\";\n                strURL += \"&error=dev.GenErr\";\n                strURL += \"&User.context=");
out.print(toJsString(c.var("User.context")));
// ok() runs in a fixed order: validate, copy the details into the opener's form, re-enable
// CertificateName, set the action, submit, then close the popup. Browsers do not submit disabled
// fields, so CertificateName has to be enabled before submit() for its value to reach the server.
out.write("\";\n                strURL += \"&nextState=AddServerCertificateNewServer\";\n            }\n            saveCertificateDetails();\n            opener.document.forms[0].CertificateName.disabled = false;\n            opener.document.forms[0].action = strURL;\n            opener.document.forms[0].submit();\n            self.close();\n            return true;\n        }\n\n        function cancel()\n        {\n            self.close();\n            return true;\n        }\n\n        function validate() {\n            if(document.MainForm.SubNameEnabled.checked == true)\n            {\n                if(document.MainForm.SubjectName.value == null || document.MainForm.SubjectName.value == \"\")\n                {\n                    alert(\"");
out.print(c.string("ErrorMsg.SubjNameErr"));
out.write("\");\n                    document.MainForm.SubjectName.focus();\n                    return false;\n                }\n            }\n\n            if( document.MainForm.AltNameEnabled.checked == true)\n            {\n                if(document.MainForm.AltName.value==null || document.MainForm.AltName.value==\"\")\n                {\n                    alert(\"");
out.print(c.string("ErrorMsg.AltSubjNameErr"));
out.write("\");\n                    document.MainForm.AltName.focus();\n                    return false;\n                }\n\n                if(document.MainForm.AltType.value == \"DNS\") {\n                    if(!isValidDns(document.MainForm.AltName)) {\n                        return false;\n                    }\n                }\n                if(document.MainForm.AltType.value == \"EMAIL\") {\n                    if(!isValidEmailId(document.MainForm.AltName)) {\n                        return false;\n                    }\n                }\n                if(document.MainForm.AltType.value == \"IPADDRESS\") {\n                    if(!isValidIPStr(document.MainForm.AltName))\n                    {\n                        return false;\n                    }\n                }\n            }\n\n            if(document.MainForm.SubNameEnabled.checked == false && document.MainForm.AltNameEnabled.checked == false)\n            {\n                alert(\"");
out.print(c.string("String.AlertAtleastOneSub"));
// saveCertificateDetails writes "0" or "1" flags into the opener form. It copies the name fields
// only when their checkbox is checked, so a cleared box leaves the opener's previous SubjectName
// or AltName value untouched.
out.write("\");\n                return false;\n            }\n\n            return true;\n        }\n\n        function saveCertificateDetails() {\n            if(document.MainForm.SubNameEnabled.checked == false) {\n                opener.document.forms[0].SubNameEnabled.value = \"0\";\n            } else {\n                opener.document.forms[0].SubNameEnabled.value = \"1\";\n                opener.document.forms[0].SubjectName.value = document.MainForm.SubjectName.value;\n            }\n            \n            if(document.MainForm.AltNameEnabled.checked == false) {\n                opener.document.forms[0].AltNameEnabled.value = \"0\";\n            } else {\n                opener.document.forms[0].AltNameEnabled.value = \"1\";\n                opener.document.forms[0].AltType.value = document.MainForm.AltType.value;\n                opener.document.forms[0].AltName.value = document.MainForm.AltName.value;\n            }\n            opener.document.forms[0].Edit.value = document.MainForm.Edit.value;\n        }\n\n        function subEnableClicked() {\n");
// Unchecking a box blanks its field, greys it and disables it, and a disabled field is not
// submitted with MainForm.
out.write("            if(document.MainForm.SubNameEnabled.checked==true ) {\n                document.MainForm.SubjectName.disabled = false;\n                document.MainForm.SubjectName.style.background = \"#ffffff\";\n            } else {\n                document.MainForm.SubjectName.disabled = true;\n                document.MainForm.SubjectName.value = \"\";\n                document.MainForm.SubjectName.style.background = \"#dfdfdf\";\n            }\n        }\n    \n        function altEnableClicked() {\n            if(document.MainForm.AltNameEnabled.checked==true ) {\n                document.MainForm.AltName.disabled = false;\n                document.MainForm.AltType.disabled = false;\n                document.MainForm.AltName.style.background = \"#ffffff\";\n            } else {\n                document.MainForm.AltName.disabled = true;\n                document.MainForm.AltType.disabled = true;\n                document.MainForm.AltName.value = \"\";\n                document.MainForm.AltName.style.background = \"#dfdfdf\";\n            }\n");
// setFocus runs both toggle handlers on load, so each field's enabled state and colour match the
// checkbox state rendered by the server.
out.write("        }\n\n        function setFocus()\n        {\n            subEnableClicked();\n            altEnableClicked();\n        }\n\n    ");
out.write("</SCRIPT>\n    ");
out.write("</HEAD>\n    ");
out.write("<BODY  TEXT=\"#000000\"  LINK=\"#0000FF\"  VLINK=\"#0000FF\"  ALINK=\"#0000FF\"  bgcolor=\"#FFFFFF\" onLoad = \"javascript:setFocus();\">\n        ");
// The form's own action only applies if MainForm is submitted directly. The OK and Cancel image
// buttons return false, so they never post this form.
out.write("<FORM name=\"MainForm\" method=post  action=\"webacc?taskId=");
out.print(toHtmlAttr(c.var("taskId")));
// The separators are written as &amp; because this URL sits inside an HTML attribute. The values
// are attribute-escaped, not URL-encoded.
out.write("&amp;merge=vpn.C2SAddCertificateUser&amp;User.context=");
out.print(toHtmlAttr(c.var("User.context")));
out.write("&amp;nextState=initialcertState\"\n        onLoad=\"setFocus()\"> \n            ");
// Edit round-trips from the conduit variable to the opener form through saveCertificateDetails.
out.write("<input type=\"hidden\" name=\"Edit\" value=\"");
out.print(toHtmlAttr(c.var("Edit")));
out.write("\">\n            ");
out.write("<div class=\"head3b\">");
out.print(JSPConduit.toDisplay(c.string("Title.AddTrustedSlaveServer")));
out.write("</div>\n            ");
out.write("<div class=\"margintop3\"> ");
out.write("</div>\n\n            ");
out.write("<table width=\"75%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n            ");
out.write("<tr>\n                ");
out.write("<td width=\"8%\" valign=\"top\">\n                    ");
// Only the exact value "1" renders the checkbox checked; any other value leaves it unchecked.
if (c.var("SubEnable").equals("1")) {
out.write("\n                        ");
out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"SubNameEnabled\" VALUE=\"1\" CHECKED onClick = \"javascript:subEnableClicked();\">\n                    ");
}
else {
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
// maxlength limits browser entry to 255 characters; it does not constrain the value prefilled from
// SubName.
out.write("<input type=\"text\" name=\"SubjectName\" size=\"40\" maxlength=\"255\" value=\"");
out.print(toHtmlAttr(c.var("SubName")));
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
// AltEnable drives the alternative-name checkbox with the same exact-"1" rule as SubEnable.
if (c.var("AltEnable").equals("1")) {
out.write("\n                ");
out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"AltNameEnabled\" VALUE=\"1\" CHECKED onClick = \"javascript:altEnableClicked();\">\n            ");
}
else {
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
out.write("</tr>\n          ");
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
out.write("<SELECT NAME=\"AltType\" >\n\n                ");
// Each option is tested on its own. If AltType matches none of DNS, EMAIL or IPADDRESS, no option
// is SELECTED and a single-select list shows its first entry, DNS.
if (c.var("AltType").equals("DNS")) {
out.write("\n                    ");
out.write("<OPTION VALUE=\"DNS\" SELECTED>");
out.print(JSPConduit.toDisplay(c.string("String.DNS")));
out.write("\n                ");
}
else {
out.write("\n                    ");
out.write("<OPTION VALUE=\"DNS\" >");
out.print(JSPConduit.toDisplay(c.string("String.DNS")));
out.write("\n                ");
}
if (c.var("AltType").equals("EMAIL")) {
out.write("\n                    ");
out.write("<OPTION VALUE=\"EMAIL\" SELECTED>");
out.print(JSPConduit.toDisplay(c.string("String.Mail")));
out.write("\n                ");
}
else {
out.write("\n                    ");
out.write("<OPTION VALUE=\"EMAIL\" >");
out.print(JSPConduit.toDisplay(c.string("String.Mail")));
out.write("\n                ");
}
// The option values DNS, EMAIL and IPADDRESS must match the strings validate() compares AltType
// against when choosing a format check.
if (c.var("AltType").equals("IPADDRESS")) {
out.write("\n                    ");
out.write("<OPTION VALUE=\"IPADDRESS\" SELECTED>");
out.print(JSPConduit.toDisplay(c.string("String.IPv4")));
out.write("\n                ");
}
else {
out.write("\n                    ");
out.write("<OPTION VALUE=\"IPADDRESS\" >");
out.print(JSPConduit.toDisplay(c.string("String.IPv4")));
out.write("\n                ");
}
out.write("\n\n            ");
out.write("</SELECT>\n            ");
out.write("</td>\n            ");
out.write("</tr>\n            ");
out.write("<tr>\n            ");
out.write("<td width=\"6%\">&nbsp;");
out.write("</td>\n                ");
out.write("<td colspan=\"2\">");
out.write("<nobr>");
out.write("<span class=\"mediumtext\">");
// The alternative-name row reuses the String.SubName label.
out.print(JSPConduit.toDisplay(c.string("String.SubName")));
out.write(":");
out.write("</span>");
out.write("</nobr>");
out.write("</td>\n               ");
out.write("<td >");
out.write("<INPUT TYPE=text NAME=AltName size=\"40\" maxlength=\"255\" value=\"");
out.print(toHtmlAttr(c.var("AltName")));
out.write("\">");
out.write("</td>\n            ");
out.write("</td>\n            ");
out.write("</tr>\n        ");
out.write("</table>\n        ");
out.write("<p>");
out.write("<br>\n");
out.write("</p>\n\n");
out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
out.write("<tr>");
out.write("<td colspan=\"3\" class=\"ruleabove\">\n    ");
// The alt text comes straight from the string table, and src joins the modules URL, the fixed
// images folder and the image file name from the table.
out.write("<INPUT type=image name=\"Ok\"     alt=\"");
out.print(c.string("Button.OK.alt"));
out.write("\" src=\"");
out.print( c.getModulesUrl() + "/dev/images/" + c.string("Button.OK.image") );
// Returning false stops the image input's default submit of MainForm, so only ok() sends data,
// through the opener's form.
out.write("\"  border=\"0\" onClick=\"javascript:ok();return false;\">&nbsp;\n    ");
out.write("<INPUT type=image name=\"Cancel\" alt=\"");
out.print(c.string("Button.Cancel.alt"));
out.write("\" src=\"");
out.print( c.getModulesUrl() + "/dev/images/" + c.string("Button.Cancel.image") );
// cancel() closes the popup without changing the opener form.
out.write("\"  border=\"0\" onClick=\"javascript:cancel();return false;\">\n    ");
out.write("</td>");
out.write("</tr>\n");
out.write("</table>\n\n");
out.write("</FORM>\n");
out.write("</BODY>\n");
out.write("</HTML> ");
}
catch(Exception e) {
  // The stack trace goes to standard error, and the message is appended after whatever markup was
  // already written.
  e.printStackTrace();
  out.write("Exception occured processing JSP page");
}
out.write("\n");
    } catch (Throwable t) {
      // Reverts to the original page writer before clearing whatever is still buffered and
      // unflushed. With no error page configured, handlePageException then deals with the
      // Throwable.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on both normal and exceptional exit, so the page context and its writer are always
      // returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
