/*
 * Renders a popup page for entering a certificate user's subject name and an optional subject
 * alternative name. _jspService gets a JSPConduit for the request and writes HTML with embedded
 * script. It fills the page from conduit variables, passing values placed in HTML attributes
 * through htmlAttr and values placed in script string literals through jsString. The emitted
 * script validates the form, copies the fields into the opener window's MainForm, and builds a
 * webacc URL from taskId, User.context, RuleType, Edit and AddAnother. It then submits either the
 * opener or this popup. Conduit variables such as SubEnable, AltEnable, Type and Edit decide which
 * inputs start checked, selected or shown.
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
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;


public class C2SCertificateUserPopUp_jsp extends HttpJspBase {


  private static java.util.Vector _jspx_includes;

  /**
   * Returns the static _jspx_includes list as it stands; nothing in this class assigns it.
   */
  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Escapes a value for an HTML attribute. Both quote characters are escaped, so the result is
   * valid inside double-quoted attributes and inside the single-quoted emaildns value. Example:
   * a"b'c becomes a&quot;b&#39;c. A null input returns null, which JspWriter.print writes as the
   * text "null".
   */
  private static String htmlAttr(String s) {
    if (s == null) return null;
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

  private static String jsString(String s) {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      // Characters below 0x20 and U+2028/U+2029 are escaped because JavaScript treats line
      // terminators as ending a string literal. Escaping & as well keeps the output free of
      // anything an HTML parser could read as an entity.
      if (ch == '\\' || ch == '"' || ch == '\'' || ch == '<' || ch == '>' || ch == '&'
          || ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
        sb.append("\\u").append(Integer.toHexString(0x10000 | ch).substring(1));
      } else {
        sb.append(ch);
      }
    }
    return sb.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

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
      // The content type and charset are set before the page context and writer are obtained, so
      // the writer uses ISO-8859-1.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page, a session is required, an 8192-character buffer, and autoFlush
      // on. The buffer is what lets the Throwable handler below discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
        			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

// The conduit is taken from the request. Both string tables are named before any c.string lookup
// below, which asks for keys such as Title.AddCertUser and String.C2SCertSubDetails.
JSPConduit c = JSPConduit.getJSPConduit(request);
c.stringTable("DevResources");
c.stringTable("VpnResources");

      out.write('\n');

// Any Exception while writing the page is caught by the inner handler below, not by the outer
// Throwable handler, so the page context's exception handling sees only Errors and failures
// outside this block.
try {

      out.write("<HTML>\n\t");
      out.write("<HEAD>\n\t");
      out.write("<TITLE>\n\t    ");
      out.print( JSPConduit.toDisplay(c.string("Title.AddCertUser")) );
      out.write("\n\t");
      out.write("</TITLE> \n\t");
      out.write("<LINK rel='stylesheet' href='");
      out.print( c.getModulesUrl() );
      out.write("/dev/css/hf_style.css'>\n\t");
      out.write("<SCRIPT language=\"JavaScript\" src='");
      out.print( c.getPath("dev/javascripts/PageScripts.js") );
      out.write("' >\n\t");
      out.write("</SCRIPT>\n\t");
      // Each include passes flush=true, so everything written so far is flushed before the
      // included page writes into the same response; the includes run in the order shown.
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\n\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\n    ");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
      out.write("\n\n\n");
      out.write("<script language=\"JavaScript\">\n\n");
      // The emitted script suppresses the context menu and ignores mouse-down events whose button
      // is 2 or 3, using e.which where window.Event exists and event.button otherwise.
      out.write("<!--\nif (window.Event) \n\tdocument.captureEvents(Event.MOUSEUP); \n\nfunction nocontextmenu()  \n{\n\tevent.cancelBubble = true\n\tevent.returnValue = false;\n\treturn false;\n}\n\nfunction norightclick(e)\n{\n\tif (window.Event)\n\t{\n\t\tif (e.which == 2 || e.which == 3)\n\t\t\treturn false;\n\t}\n\telse \n\t\tif (event.button == 2 || event.button == 3)\n\t\t{\n\t\t\tevent.cancelBubble = true\n\t\t\tevent.returnValue = false;\n\t\t\treturn false;\n\t\t}\n}\n\n   document.oncontextmenu = nocontextmenu;\n  document.onmousedown = norightclick;\n// end hide -->\n\n");
      out.write("</script>\t\n\n\t");
      // ok() runs validate() first and stops on failure; only then does it copy the popup's fields
      // into the opener through saveCertificateDetails(). The URL starts from the escaped taskId
      // and then branches on Edit, AddAnother and RuleType as the following writes show.
      out.write("<SCRIPT language=\"JavaScript\">\n\n        function ok()\n        {\n            if(!validate())\n                return false;\n\n            saveCertificateDetails();\n            var strURL;\n            strURL = \"webacc?taskId=");
      out.print( jsString(c.var("taskId")) );
      // With Edit "false" and AddAnother checked, the popup submits its own form with
      // merge=vpn.C2SCertificateUserPopUp and returns early. The opener is not submitted and the
      // popup stays open to take the next user.
      out.write("\"\n            if(document.MainForm.Edit.value==\"false\")\n            {\n                if(document.MainForm.AddAnother.checked==true)\n                {\n                    strURL += \"&merge=vpn.C2SCertificateUserPopUp\";\n                    strURL += \"&error=dev.GenErr\";\n                    strURL += \"&User.context=");
      out.print( jsString(c.var("User.context")) );
      // Without AddAnother, the branch still ends by appending error and User.context, then falls
      // through to submit the opener and close the popup. RuleType "Traffic" picks the TR
      // parameters; any other value picks the AR ones.
      out.write("\";\n                    if(document.MainForm.RuleType.value==\"Traffic\") {\n                        strURL += \"&nextState=C2STRWState\";\n                        strURL += \"&TRNextState=CertificateUserStateAddAnother\";\n                    } else {\n                        strURL += \"&nextState=C2SARWState\";\n                        strURL += \"&ARNextState=CertificateUserStateAddAnother\";\n                    }\n                    document.MainForm.action = strURL;\n                    document.MainForm.submit();\n                    return true;\n                } else {\n                    if(document.MainForm.RuleType.value==\"Traffic\") {\n                        strURL += \"&merge=vpn.AddTR\";\n                        strURL += \"&nextState=C2STRWState\";\n                        strURL += \"&TRNextState=AddCertificateState\";\n                    } else {\n                        strURL +=\"&merge=vpn.AddAR\";\n                        strURL += \"&nextState=C2SARWState\";\n                        strURL += \"&ARNextState=AddCertificateState\";\n");
      out.write("                    }\n                    strURL += \"&error=dev.GenErr\";\n                    strURL += \"&User.context=");
      out.print( jsString(c.var("User.context")) );
      // Edit not "false" means an existing entry is being changed, so ModifyCertificateState is
      // sent in place of AddCertificateState, and the AddAnother checkbox is never read.
      out.write("\";\n                }\n            } else {\n                if(document.MainForm.RuleType.value==\"Traffic\") {\n                    strURL += \"&merge=vpn.AddTR\";\n                    strURL += \"&nextState=C2STRWState\";\n                    strURL += \"&TRNextState=ModifyCertificateState\";\n                } else {\n                    strURL +=\"&merge=vpn.AddAR\";\n                    strURL += \"&nextState=C2SARWState\";\n                    strURL += \"&ARNextState=ModifyCertificateState\";\n                }\n                strURL += \"&error=dev.GenErr\";\n                strURL += \"&User.context=");
      out.print( jsString(c.var("User.context")) );
      // cancel() tells the opener to refresh (nextState RefreshPage) only when USERSTATE is
      // "ADDANOTHER". In every other state it just closes the popup, leaving the opener untouched.
      out.write("\";\n            }\n            opener.document.MainForm.action = strURL;\n            opener.document.MainForm.submit();\n            self.close();\n            return true;\n        }\n\n\n        function cancel()\n        {\n            if(document.MainForm.USERSTATE.value==\"ADDANOTHER\") {\n                var strURL;\n                strURL = \"webacc?taskId=");
      out.print( jsString(c.var("taskId")) );
      out.write("\";\n                if(document.MainForm.RuleType.value==\"Traffic\") {\n                    strURL += \"&merge=vpn.AddTR\";\n                    strURL += \"&nextState=C2STRWState\";\n                    strURL += \"&TRNextState=RefreshPage\";\n                } else {\n                    strURL +=\"&merge=vpn.AddAR\";\n                    strURL += \"&nextState=C2SARWState\";\n                    strURL += \"&ARNextState=RefreshPage\";\n                }\n                strURL += \"&error=dev.GenErr\";\n                strURL += \"&User.context=");
      out.print( jsString(c.var("User.context")) );
      // validate() checks in order: a subject name is required unless AltNameEnabled is checked.
      // The select list's placeholder value "0" is always rejected. With AltNameEnabled checked,
      // emaildns must be non-empty and must pass the DNS, Email or IPv4 check chosen by typelist.
      out.write("\";\n                opener.document.MainForm.action = strURL;\n                opener.document.MainForm.submit();\n            }\n            self.close();\n            return true;\n        }\n\n        function validate() {\n            if((document.MainForm.SubjectName.value==null || document.MainForm.SubjectName.value==\"\") && document.MainForm.AltNameEnabled.checked==false)\n            {\n                alert(\"");
      out.print( c.string("String.C2SCertSubDetails") );
      out.write("\");\n                \n                return false;\n            } else if(document.MainForm.SubjectName.value==\"0\"){\n            \talert(\"");
      out.print( c.string("String.C2SCertSubDetails") );
      out.write("\");\n                return false;\n            }\n            \n            else if(document.MainForm.AltNameEnabled.checked==true) {\n                if (document.MainForm.emaildns.value==null || document.MainForm.emaildns.value==\"\")\n                {\n                    alert(\"");
      out.print( c.string("String.EmptyAlternativeName") );
      // isValidDns, isValidEmailId and isValidIPStr are not defined in this script; they are
      // expected from the scripts included above.
      out.write("\");\n                    document.MainForm.emaildns.focus();\n                    return false;\n                }\n                    if(document.MainForm.typelist.value== \"DNS\") {\n                        if(!isValidDns(document.MainForm.emaildns)) {\n                            return false;\n                        }\n                    }\n                    if(document.MainForm.typelist.value == \"Email\") {\n                        if(!isValidEmailId(document.MainForm.emaildns)) {\n                            return false;\n                        }\n                    }\n                    if(document.MainForm.typelist.value == \"IPv4\") {\n                        if(!isValidIPStr(document.MainForm.emaildns))\n                        {\n                            return false;\n                        }\n                    }\n            }\n            return true;\n        }\n\n        function saveCertificateDetails() {\n            opener.document.MainForm.SubjNameEnabled.value = \"1\";\n            \n            opener.document.MainForm.SubjectName.value = document.MainForm.SubjectName.value;\n");
      // saveCertificateDetails copies typelist and emaildns to the opener only when AltNameEnabled
      // is checked. Otherwise it sets the opener's AltNameEnabled to "0" and leaves the opener's
      // other alternative-name fields as they were.
      out.write("            if(document.MainForm.AltNameEnabled.checked == false){\n                opener.document.MainForm.AltNameEnabled.value = \"0\";\n            } else {\n                opener.document.MainForm.AltNameEnabled.value = \"1\";\n                opener.document.MainForm.typelist.value = document.MainForm.typelist.value;\n                opener.document.MainForm.emaildns.value = document.MainForm.emaildns.value;\n            }\n            opener.document.MainForm.EditUser.value = document.MainForm.Edit.value;\n        }\n\n    function updatefield()\n    {\n        if(document.MainForm.AltNameEnabled.checked == false)\n        {\n            document.MainForm.emaildns.disabled = true;\n            document.MainForm.emaildns.value = \"\";\n            document.MainForm.emaildns.style.background = \"#dfdfdf\";\n            document.MainForm.typelist.disabled = true;\n        }\n        else\n        {\n            document.MainForm.emaildns.disabled = false;\n            document.MainForm.emaildns.style.background = \"#ffffff\";\n            document.MainForm.typelist.disabled = false;\n");
      // updatefield() and updateSubfield() clear and grey out the text field when its checkbox is
      // unchecked. Unchecking therefore discards what was typed, and rechecking does not restore
      // it.
      out.write("        }\n    }\n    \n    \n    function updateSubfield()\n    {\n        if(document.MainForm.SubNameEnabled.checked == false)\n        {\n            document.MainForm.SubjectName.disabled = true;\n            document.MainForm.SubjectName.value = \"\";\n            document.MainForm.SubjectName.style.background = \"#dfdfdf\";\n            \n        }\n        else\n        {\n            document.MainForm.SubjectName.disabled = false;\n            document.MainForm.SubjectName.style.background = \"#ffffff\";\n            document.MainForm.SubjectName.disabled = false;\n        }\n    }\n\n    function LoadPopUp()\n    {\n        if(\"");
      // LoadPopUp runs on body load and compares the escaped AltEnable value with "1". It then
      // calls updatefield() and updateSubfield(), so each field's enabled state ends up following
      // its checkbox, which the server renders checked from AltEnable and SubEnable.
      out.print( jsString(c.var("AltEnable")) );
      out.write("\" != \"1\")\n        {\n            document.MainForm.emaildns.disabled = true;\n            document.MainForm.emaildns.style.background = \"#dfdfdf\";\n        }\n        updatefield();\n        updateSubfield();\n        \n        \n    }\n\n    function allowSubName(field, e) {\n        var keyValue = e.keyCode;\n        if(keyValue >= 48 && keyValue ");
      out.write("<= 57) {\n            return true;\n        }\n        if(keyValue >= 65 && keyValue ");
      out.write("<= 91) {\n            return true;\n        }\n        if(keyValue >= 97 && keyValue ");
      // allowSubName accepts the listed key codes and otherwise alerts with Common.InvalidSubName
      // and returns false; nothing on this page attaches it to a field.
      out.write("<= 122) {\n            return true;\n        }\n\n        // allow  . , = _ @ and no space\n        if(keyValue == 61) {\n            return true;\n        }\n        if(keyValue == 44) {\n            return true;\n        }\n        if(keyValue == 46) {\n            return true;\n        }\n        if(keyValue == 95) {\n            return true;\n        }\n        if(keyValue == 64) {\n            return true;\n        }\n        alert(\"");
      out.print( c.string("Common.InvalidSubName") );
      // certUserSelected is the callback named in OS.CallBack below. It stores the first result in
      // tempUserstore and resubmits this popup with nextState=getCertUserSubDetails, so the page
      // is rendered again for the chosen user.
      out.write("\");\n        return false;\n    }\n    \n   function certUserSelected(controlName,results) {\n    \n    \tdocument.MainForm.tempUserstore.value = results[0];\n\t\tvar strURL;\n      \tstrURL = \"webacc?taskId=");
      out.print( jsString(c.var("taskId")) );
      out.write("&merge=vpn.C2SCertificateUserPopUp&error=dev.GenErr&User.context=");
      out.print( jsString(c.var("User.context")) );
      out.write("&nextState=getCertUserSubDetails\";\n      \tdocument.MainForm.action = strURL;\n      \tdocument.MainForm.submit();\n      \treturn true;\n    \n    }\n     \n\n");
      out.write("</SCRIPT>\n\t");
      out.write("</HEAD>\n\t");
      out.write("<BODY   TEXT=\"#000000\"   LINK=\"#0000FF\"   VLINK=\"#0000FF\"   ALINK=\"#0000FF\"   bgcolor=\"#FFFFFF\" onLoad=\"LoadPopUp();\">\n\n\t\t");
      // The ampersands are written as &amp; because the URL sits inside an HTML attribute.
      out.write("<FORM name=\"MainForm\" method=post  action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
      // User.context is escaped with htmlAttr here because it lands in an HTML attribute. In the
      // script above it went through jsString because there it lands in a string literal.
      out.print( htmlAttr(c.var("User.context")) );
      out.write("\"> \n\t\t\n\t\t");
      out.write("<INPUT TYPE=HIDDEN name=\"tempUserstore\" value=\"\">\n\t\t ");
      out.write("<input type=hidden name=Edit value=\"");
      // The hidden Edit, RuleType and USERSTATE fields carry server values into the script: ok()
      // reads Edit and RuleType, and cancel() reads USERSTATE.
      out.print( htmlAttr(c.var("Edit")) );
      out.write("\">\n    ");
      out.write("<INPUT TYPE=hidden NAME=RuleType VALUE=\"");
      out.print( htmlAttr(c.var("ruleType")) );
      out.write("\">\n    ");
      out.write("<INPUT TYPE=hidden NAME=USERSTATE VALUE=\"");
      out.print( htmlAttr(c.var("USERSTATE")) );
      out.write("\">\n\t\t\n\t\t\n\t\t\t");
      out.write("<div class=\"head3b\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("Title.AddCertUser")) );
      out.write("</nobr>");
      out.write("</div>\n\t\t\t");
      out.write("<div class=\"margintop3\">");
      out.write("</div>\n\n\t\t\t");
      out.write("<TABLE id=\"CertUser\" width=\"80%\">\n\t\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<TD WIDTH = \"6%\" class=\"mediumtext\">\n\t\t\t");
// The checkbox starts checked only when SubEnable is exactly "1"; LoadPopUp then enables or
// disables SubjectName to match.
if ( c.var("SubEnable").equals("1") ) {
      out.write("\n\t\t\t\t");
      out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"SubNameEnabled\" VALUE=\"1\" onClick=\"javascript:updateSubfield()\" CHECKED>\n\t\t\t");
} else {
      out.write("\n\t\t\t\t");
      out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"SubNameEnabled\" VALUE=\"1\" onClick=\"javascript:updateSubfield()\"> \n\t\t\t");
}
      out.write("\n\t\t\t");
      out.write("</TD>\n            ");
      out.write("<td class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( c.string("String.SubjectName") );
      out.write(":");
      out.write("</nobr>\n\t\t\t");
      out.write("</td>\n            ");
      out.write("<td >");
      out.write("<nobr>\n            \n            ");
// When SubNamesPresent is "TRUE", SubjectName is a select list; otherwise it is a free text field
// filled from SubName. Both carry the same name, so the script reads either one the same way.
if ( c.var("SubNamesPresent").equals("TRUE") ) {
      out.write("\n            \n            \t");
      out.write("<SELECT NAME=\"SubjectName\"  SIZE=1 >\n                    ");
// The leading option always has value "0", which validate() rejects. The label reads None when
// UserCertSubNamesLength is "0" and asks for a selection otherwise.
if (  c.var("UserCertSubNamesLength").equals("0") ) {
      out.write(" \n                        ");
      out.write("<OPTION VALUE=\"0\" SELECTED>&lt;");
      out.print( c.string("String.None") );
      out.write("&gt;\n                    ");
} else {
      out.write("\n                        ");
      out.write("<OPTION VALUE=\"0\" SELECTED>&lt;");
      out.print( c.string("String.SelectSubjectName") );
      out.write("&gt;\n                    ");
}
  // The conduit variable i serves as the loop counter, starting at "0". The loop runs while c.lt
  // holds for i and UserCertSubNamesLength, and c.inc advances i after each option.
  c.set("i", "0");
while ( c.lt(c.var("i"), c.var("UserCertSubNamesLength")) ) {
      out.write("\n                        ");
      out.write("<OPTION VALUE=\"");
      // The same UserCertSubName.<i> value is written twice: escaped with htmlAttr as the option
      // value and passed through toDisplay as the visible text.
      out.print( htmlAttr(c.var("UserCertSubName."+c.var("i"))) );
      out.write("\">");
      out.print( JSPConduit.toDisplay(c.var("UserCertSubName."+c.var("i"))) );
      out.write("\n                      ");
 c.inc("i"); 
}
      out.write("\n                ");
      out.write("</SELECT>\t\n            \n            ");
} else {
      out.write("\n            \n            \t");
      out.write("<INPUT TYPE=TEXT name=\"SubjectName\" MAXLENGTH=256 SIZE=30 VALUE=\"");
      out.print( htmlAttr(c.var("SubName")) );
      out.write("\">\n            \t\n            ");
}
      out.write("\n            \n           \t\t\t\t\t\t");
 // These OS.* variables are set just before dev/OS_inc.jsp is included. OS.Control names the
 // hidden tempUserstore field, and OS.CallBack names the certUserSelected script function defined
 // above.
 c.set("OS.Control", "tempUserstore"); 
 c.set("OS.Mode", "Browse"); 
 c.set("OS.AltText", c.string("Button.Add.alt")); 
 c.set("OS.CallBack", "certUserSelected"); 
 c.set("OS.MultiSelect", "false"); 
 c.set("OS.TypeFilter", "User"); 
 c.set("OS.InitialContext", "[root]"); 
      out.write("\n\t\t\t\t\t\t\t\t");
      org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
      out.write("\n\t\t\t\t\t\t\t\t\n\t\t\t");
      out.write("</nobr>  \n\t\t\t\t\t\t\t\t\n            ");
      out.write("</td>\n\t\t\t");
      out.write("</tr>\n\t\t\t\n\t\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<td colspan = \"2\">\n\t\t\t&nbsp;\n\t\t\t");
      out.write("</td>\n\t\t\t\n\t\t\t");
      out.write("<td>\n\t\t\t");
      out.write("<span class=\"mediumtext\">&nbsp&nbsp");
      out.print( JSPConduit.toDisplay(c.string("String.SubUserNameExample")) );
      out.write("</span>\n\t\t\t");
      out.write("</td>\n\t\t\t");
      out.write("</tr>\n\t\t\t\n\n\t\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<TD WIDTH = \"6%\" class=\"mediumtext\">\n\t\t\t");
// AltEnable "1" renders AltNameEnabled checked; LoadPopUp reads the same variable and then calls
// updatefield() to match emaildns and typelist to the checkbox.
if ( c.var("AltEnable").equals("1") ) {
      out.write("\n\t\t\t\t");
      out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"AltNameEnabled\" VALUE=\"1\" onClick=\"javascript:updatefield()\" CHECKED>\n\t\t\t");
} else {
      out.write("\n\t\t\t\t");
      out.write("<INPUT TYPE=\"CHECKBOX\" NAME=\"AltNameEnabled\" VALUE=\"1\" onClick=\"javascript:updatefield()\">\n\t\t\t");
}
      out.write("\n\t\t\t");
      out.write("</td>\n            ");
      out.write("<td colspan = \"2\" class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( c.string("String.SubjectAlternativeName") );
      out.write("</nobr>");
      out.write("</td>\n\t\t\t");
      out.write("<tr>\n\t\t\t");
      out.write("<TD WIDTH = \"6%\" class=\"mediumtext\">&nbsp;");
      out.write("</TD>\n            ");
      out.write("<td class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( c.string("String.Type") );
      out.write(":");
      out.write("</nobr>");
      out.write("</td>\n\t\t\t");
      out.write("<td>\n\t\t\t");
      out.write("<SELECT NAME=\"typelist\" >\n\t\t\t\t");
// Each of the three Type comparisons is independent. A Type of Email, DNS or IPv4 marks exactly
// one option SELECTED; any other value marks none, and a single-line select then shows its first
// option, Email.
if (  c.var("Type").equals("Email") ) {
      out.write("\n\t\t\t\t\t");
      out.write("<OPTION VALUE=\"Email\" SELECTED>");
      out.print( c.string("String.EMail") );
      out.write("\n\t\t\t\t");
} else {
      out.write("\n\t\t\t\t\t");
      out.write("<OPTION VALUE=\"Email\">");
      out.print( c.string("String.EMail") );
      out.write("\n\t\t\t\t");
}
if (  c.var("Type").equals("DNS")) {
      out.write("\n\t\t\t\t\t");
      out.write("<OPTION VALUE=\"DNS\" SELECTED>");
      out.print( c.string("String.DNS") );
      out.write("\n\t\t\t\t");
} else {
      out.write("\n\t\t\t\t\t");
      out.write("<OPTION VALUE=\"DNS\">");
      out.print( c.string("String.DNS") );
      out.write("\n\t\t\t\t");
}
if ( c.var("Type").equals("IPv4") ) {
      out.write("\n                    ");
      out.write("<OPTION VALUE=\"IPv4\" SELECTED>");
      out.print( c.string("String.IPv4") );
      out.write("\n                ");
} else {
      out.write("\n                    ");
      out.write("<OPTION VALUE=\"IPv4\">");
      out.print( c.string("String.IPv4") );
      out.write("\n                ");
}
      out.write("\n            ");
      out.write("</SELECT>\n            ");
      out.write("</td>\n            ");
      out.write("<tr>\n                ");
      out.write("<td WIDTH = \"6%\" class=\"mediumtext\">&nbsp;");
      out.write("</td>\n                ");
      out.write("<td class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( c.string("String.SubjectName") );
      out.write(":");
      out.write("</nobr>");
      out.write("</td>\n                ");
      out.write("<td>");
      // emaildns is the one attribute here written in single quotes, which htmlAttr handles by
      // escaping ' as well.
      out.write("<INPUT TYPE=text NAME=emaildns size=30 maxlength=\"255\" value='");
      out.print( htmlAttr(c.var("EmailDns")) );
      out.write("' />");
      out.write("</td>\n            ");
      out.write("</tr>\n            ");
      out.write("<tr>\n            ");
      out.write("<td height=\"10\">\n            ");
      out.write("</td>\n            ");
      out.write("<td height=\"10\">\n            ");
      out.write("</td>\n            ");
      out.write("</tr>\n        ");
// The AddAnother row is emitted only when Edit is "false". This matches ok(), which reads
// AddAnother.checked only in that branch. It is checked initially when AddAn is "1".
if ( c.var("Edit").equals("false")) {
      out.write("\n            ");
      out.write("<tr>\n            ");
      out.write("<td width = \"6%\" class=\"mediumtext\">\n            ");
if ( c.var("AddAn").equals("1") ) {
      out.write("\n                ");
      out.write("<INPUT TYPE=CHECKBOX NAME=\"AddAnother\" VALUE=\"1\" CHECKED>\n            ");
} else {
      out.write("\n                ");
      out.write("<INPUT TYPE=CHECKBOX NAME=\"AddAnother\" VALUE=\"1\">\n            ");
}
      out.write("\n            ");
      out.write("</td>\n            ");
      out.write("<td class=\"mediumtext\">\n            ");
      out.write("<nobr>");
      out.print( c.string("String.AddAnother") );
      out.write("</nobr>\n            ");
      out.write("</td>\n            ");
      out.write("</tr>\n\t\t");
}
      out.write("\n\t\t");
      out.write("</table>\n\n   \n    ");
      out.write("<p>");
      out.write("<br>");
      out.write("</p>\n    ");
      out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
      out.write("<tr>\n    ");
      out.write("<td colspan=\"3\" class=\"ruleabove\">\n    ");
      out.write("<nobr>\n        ");
      // Both buttons are image inputs whose onClick returns false, which stops the image button's
      // own form submission; ok() and cancel() perform any submission themselves.
      out.write("<input type=image name=\"Ok\" alt=\"");
      out.print( c.string("Button.OK.alt") );
      out.write("\" src=\"");
      out.print( c.getModulesUrl()+"/dev/images/"+c.string("Button.OK.image") );
      out.write("\" border=0 onClick=\"javascript:ok();return false\">&nbsp;\n        ");
      out.write("<input type=image name=\"cancel\" alt=\"");
      out.print( c.string("Button.Cancel.alt") );
      out.write("\" src=\"");
      out.print( c.getModulesUrl()+"/dev/images/"+c.string("Button.Cancel.image") );
      out.write("\" border=0 onClick=\"javascript:cancel();return false;\">");
      out.write("</a>\n    ");
      out.write("</nobr>\n    ");
      out.write("</td>\n    ");
      out.write("</tr>\n    ");
      out.write("<tr>\n    ");
      out.write("<td colspan=\"3\">");
      out.write("</td>\n    ");
      out.write("</tr>\n    ");
      out.write("</table>\n");
      out.write("</FORM>\n");
      out.write("</BODY>\n");
      out.write("</HTML> ");

} catch(Exception e) {
// The stack trace goes to standard error, and the message is appended after whatever HTML was
// already written, so the page may end part-way through its markup.
e.printStackTrace();
out.write("Exception occured processing JSP page");
}
      out.write('\n');
    } catch (Throwable t) {
		// Falls back to the original writer and discards buffered output, if the writer has a
		// buffer, before handing the Throwable to the page context.
		out = _jspx_out;
		if (out != null && out.getBufferSize() != 0)
			out.clearBuffer();
		if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released on every path, including after an exception, as long as the
      // factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
