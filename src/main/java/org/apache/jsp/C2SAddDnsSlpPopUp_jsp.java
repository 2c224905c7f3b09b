/*
 * Renders a popup HTML page for adding one DNS or SLP server IP address, taking localized text and
 * request variables from a per-request JSPConduit. The service method writes the head (title,
 * stylesheet, included scripts and the client functions that validate, de-duplicate and submit),
 * then a form with four octet boxes, an "add another" checkbox, OK/Cancel image buttons and hidden
 * fields that carry the DNS and SLP addresses already in the list. When OK is pressed, the browser
 * script copies the octets into the opener window's form and then submits either this popup's form
 * or the opener's. Values placed inside JavaScript string literals pass through toScriptString,
 * and values placed in HTML pass through JSPConduit.toDisplay. An Exception while rendering the
 * body is printed and replaced by a short message, and any other Throwable goes to the page
 * context's error handling.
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

public class C2SAddDnsSlpPopUp_jsp extends HttpJspBase {


    public List getIncludes() {
        return includes;
    }

    static private Vector includes;

    private static String toScriptString(String value) {
        if (value == null)
            return null;
        StringBuffer sb = new StringBuffer(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == 0x2028 || c == 0x2029) {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++)
                    sb.append('0');
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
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
    	    // Asks for a page context with no error page URL, a session, an 8192-character buffer
    	    // and autoflush on. The session, application, config and out objects below are all
    	    // read from it.
    	    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\n");

	// The conduit is bound to this request. The two string tables are named here, before any
	// conduit.string lookup on the page runs.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);
	conduit.stringTable("DevResources");
	conduit.stringTable("VpnResources");

            out.write("\n");

    // This inner handler catches an Exception thrown while writing the page body. It prints the
    // stack trace and appends a message after whatever output was already written; it does not
    // clear the buffer.
    try {

      out.write("<HTML>\n");
      out.write("<HEAD>\n");
      out.write("<TITLE>\n    ");
       // The browser title is chosen by the showTitle variable, while the heading in the body is
       // chosen by IpType. The two can therefore disagree.
       if (conduit.var("showTitle").equals("DNS")) {  
      out.write("\n        ");
      out.print(JSPConduit.toDisplay(conduit.string("Title.DnsIPAdd")));
      out.write("\n    ");
 }    else    {  
      out.write("\n        ");
      out.print(JSPConduit.toDisplay(conduit.string("Title.SlpIPAdd")));
      out.write("\n    ");
 }  
      out.write("\n");

      out.write("</TITLE>\n");

      out.write("<LINK rel='stylesheet' href='");
  out.print( conduit.getModulesUrl() );
      out.write("/dev/css/hf_style.css'>\n");

      out.write("<SCRIPT language=\"JavaScript\" src='");
  out.print( conduit.getPath("dev/javascripts/PageScripts.js") );
      out.write("' >\n");
      out.write("</SCRIPT>\n");
 
      // The last argument flushes the output before the include runs, so the included output
      // appears after the text written so far.
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\n");
 
      // validateInputs below calls validIPAdr, validateIPValues, loopbackCheck, validClassCheck
      // and hostAllZerosOrOnesCheck, and the octet boxes call allowedCharsForIP and autoTab. None
      // of these is defined in this page's own script, so they have to come from the script file
      // or the includes above.
      JspRuntimeLibrary.include(request, response, conduit.getPath("vpn/Validate_inc.jsp"), out, true);
      out.write("\n\n");
      out.write("<script language=\"JavaScript\">\n\n");

      // Browser script that stops the context menu and swallows right and middle mouse clicks on
      // the popup.
      out.write("<!--\n    if (window.Event) \n        document.captureEvents(Event.MOUSEUP); \n\n    function nocontextmenu()  \n    {\n        event.cancelBubble = true\n        event.returnValue = false;\n        return false;\n    }\n\n    function norightclick(e)    \n    {\n        if (window.Event)   \n        {\n            if (e.which == 2 || e.which == 3)\n                return false;\n        }\n        else if (event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true\n            event.returnValue = false;\n            return false;\n        }\n    }\n\n    document.oncontextmenu = nocontextmenu;\n    document.onmousedown = norightclick;\n// end hide -->\n\n");
      out.write("</script>\n\n");
      // Ok stops if validation fails. If the address already exists in the list, it shows an alert
      // and returns without submitting anything.
      out.write("<SCRIPT LANGUAGE=\"JavaScript\">\n    function Ok() {\n        if(!validateInputs())\n            return false;\n\n         if(checkIfExists()){\n           alert(\"");
      out.print( conduit.string("String.AlertIPexists") );
      out.write("\");\n           return true;\n        }\n\n        saveDetails();\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
      // taskId and User.context are placed inside double-quoted JavaScript literals, which is why
      // they use toScriptString rather than toDisplay.
      out.print( toScriptString(conduit.var("taskId")) );
      out.write("\";\n        //  strURL += \"&merge=vpn.DnsSlp\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
      out.print( toScriptString(conduit.var("User.context")) );
      // saveDetails has already copied the octets and Edit into the opener, whichever branch runs.
      // When AddAnother is checked, this popup's own form is posted back to reopen the popup
      // (DNSAddAnother or SLPAddAnother) with the octets in the URL, and the popup stays open.
      // Otherwise the opener's form is posted with DNSAdd or SLPAdd and the popup closes.
      out.write("\";\n        if(document.MainForm.AddAnother.checked == true)\n        {\n            strURL += \"&merge=vpn.C2SAddDnsSlpPopUp\";\n            if(document.MainForm.IpType.value==\"DNS\")\n                strURL += \"&nextState=DNSAddAnother\";\n            else\n                strURL += \"&nextState=SLPAddAnother\";\n            strURL += \"&IP1=\"+document.MainForm.IP1.value+\"&IP2=\"+document.MainForm.IP2.value+\"&IP3=\"+document.MainForm.IP3.value+\"&IP4=\"+document.MainForm.IP4.value;\n            document.MainForm.action = strURL;\n            document.MainForm.submit();\n            return true;\n        } else {\n            strURL += \"&merge=vpn.DnsSlp\";\n            if(document.MainForm.IpType.value==\"DNS\")\n                strURL += \"&nextState=DNSAdd\";\n            else\n                strURL += \"&nextState=SLPAdd\";\n        }\n        opener.document.MainForm.action = strURL;\n        opener.document.MainForm.submit();\n        self.close();\n        return true;\n    }\n\n    function checkIfExists() {\n        var newIP=\"\";\n            newIP =\n");
      out.write("            document.MainForm.IP1.value + \".\" +\n            document.MainForm.IP2.value + \".\" +\n            document.MainForm.IP3.value + \".\" +\n            document.MainForm.IP4.value;\n\n        if(document.MainForm.IpType.value==\"DNS\") {\n\n            if(document.MainForm.DNSIPCountHidden.value == \"\" || document.MainForm.DNSIPCountHidden.value == 0)\n                return false;\n\n            for(i=1; i");
      out.write("<=document.MainForm.DNSIPCountHidden.value; i++) {\n                if(document.MainForm.DNSIPHidden[i].value == newIP ) {\n                    return true;\n                }\n            }\n        } else {\n            if(document.MainForm.SLPIPCountHidden.value == \"\" || document.MainForm.SLPIPCountHidden.value == 0)\n                return false;\n\n            for(i=1; i");
      // cancel refreshes the opener with ShowDnsSlpState only when IPSTATE is "ADDANOTHER", which
      // is the case after an add-another round trip. In every case it then closes the popup.
      out.write("<=document.MainForm.SLPIPCountHidden.value; i++) {\n                if(document.MainForm.SLPIPHidden[i].value == newIP ) {\n                    return true;\n                }\n            }\n        }\n        return false;\n    }\n\n    function saveDetails() {\n        opener.document.MainForm.IP1.value = document.MainForm.IP1.value;\n        opener.document.MainForm.IP2.value = document.MainForm.IP2.value;\n        opener.document.MainForm.IP3.value = document.MainForm.IP3.value;\n        opener.document.MainForm.IP4.value = document.MainForm.IP4.value;\n        opener.document.MainForm.Edit.value = document.MainForm.Edit.value;\n    }\n\n    function cancel() {\n        if(document.MainForm.IPSTATE.value==\"ADDANOTHER\") {\n            var strURL;\n            strURL = \"webacc?taskId=");
      out.print( toScriptString(conduit.var("taskId")) );
      out.write("\";\n            strURL += \"&merge=vpn.DnsSlp\";\n            strURL += \"&nextState=ShowDnsSlpState\";\n            strURL += \"&error=dev.GenErr\";\n            strURL += \"&User.context=");
      out.print( toScriptString(conduit.var("User.context")) );
      // After the checks from the included scripts pass, an address whose last octet is 0 is still
      // rejected, and focus moves to the fourth box.
      out.write("\";\n            opener.document.MainForm.action = strURL;\n            opener.document.MainForm.submit();\n        }\n        self.close();\n        return true;\n    }\n\n    function initHostForm() {\n        document.MainForm.IP1.focus();\n    }\n\n    function validateInputs()\n    {\n        if(!validIPAdr(document.MainForm.IP1, document.MainForm.IP2, document.MainForm.IP3, document.MainForm.IP4))\n            return false;\n        if(!validateIPValues(document.MainForm.IP1,document.MainForm.IP2,document.MainForm.IP3,document.MainForm.IP4))\n            return false;\n        if(!loopbackCheck(document.MainForm.IP1))\n            return false;\n        if(!validClassCheck(document.MainForm.IP1))\n            return false;\n        if(!hostAllZerosOrOnesCheck(document.MainForm.IP1,document.MainForm.IP2,document.MainForm.IP3,document.MainForm.IP4)) \n            return false;\n\n        if(document.MainForm.IP4.value == 0)\n        {\n            document.MainForm.IP4.focus();\n            alert(\"");
      out.print( conduit.string("String.AlertDnsSlpInvalid") );
      out.write("\");\n            return false;\n        }\n        return true;\n    }\n\n");
      out.write("</SCRIPT>\n");
      out.write("</HEAD>\n");
      out.write("<BODY\n    TEXT=\"#000000\"\n    LINK=\"#0000FF\"\n    VLINK=\"#0000FF\"\n    ALINK=\"RED\"\n    bgcolor=\"#FFFFFF\"\n    onLoad = \"javascript:initHostForm();\">\n");
      // This default action only applies to a submit the script does not handle. Ok replaces the
      // action before it submits, and User.context here is escaped for an HTML attribute.
      out.write("<FORM\n    name=\"MainForm\"\n    method=\"post\"\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
      out.print( JSPConduit.toDisplay(conduit.var("User.context")) );
      out.write("\" enctype=\"multipart/form-data\">\n\n    ");
      out.write("<BR>\n    ");
       // The heading follows IpType, the same variable the script reads through the hidden IpType
       // field to choose between the DNS and SLP branches.
       if (conduit.var("IpType").equals("DNS")) {  
      out.write("\n        ");
      out.write("<b>");
      out.write("<nobr>");
      out.print(JSPConduit.toDisplay(conduit.string("Title.DnsIPAdd")));
      out.write("</nobr>");
      out.write("</b>");
      out.write("<br>\n    ");
 } else {  
      out.write("\n        ");
      out.write("<b>");
      out.write("<nobr>");
      out.print(JSPConduit.toDisplay(conduit.string("Title.SlpIPAdd")));
      out.write("</nobr>");
      out.write("</b>");
      out.write("<br>\n    ");
 }  
      out.write("\n    \n    ");
      out.write("<BR>\n\n");
      out.write("<BR>");
      out.write("<nobr>");
      out.print(JSPConduit.toDisplay(conduit.string("String.IPAdd")));
      out.write("\n    ");
      // All four boxes are prefilled from DNSIP.0 to DNSIP.3, whichever address type is being
      // added.
      out.write("<INPUT TYPE=\"TEXT\" name=\"IP1\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
      out.print( JSPConduit.toDisplay(conduit.var("DNSIP.0")) );
      out.write("\" maxlength=3  onkeypress=\"return allowedCharsForIP(this, event);\"  onKeyUp=\"return autoTab(this, 3, event);\">.\n    ");
      out.write("<INPUT TYPE=\"TEXT\" name=\"IP2\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
      out.print( JSPConduit.toDisplay(conduit.var("DNSIP.1")) );
      out.write("\" maxlength=3  onkeypress=\"return allowedCharsForIP(this, event);\"  onKeyUp=\"return autoTab(this, 3, event);\">.\n    ");
      out.write("<INPUT TYPE=\"TEXT\" name=\"IP3\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
      out.print( JSPConduit.toDisplay(conduit.var("DNSIP.2")) );
      out.write("\" maxlength=3  onkeypress=\"return allowedCharsForIP(this, event);\"  onKeyUp=\"return autoTab(this, 3, event);\">.\n    ");
      out.write("<INPUT TYPE=\"TEXT\" name=\"IP4\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
      out.print( JSPConduit.toDisplay(conduit.var("DNSIP.3")) );
      out.write("\" maxlength=3  onkeypress=\"return allowedCharsForIP(this, event);\"  onKeyUp=\"return autoTab(this, 3, event);\"> \n    ");
      out.write("</nobr>\n");
      out.write("<BR>\n\n");
      out.write("<BR>\n\n");
      out.write("<tr>\n\t");
      out.write("<td WIDTH = \"6%\" class=\"mediumtext\">\n\t");
      out.write("<nobr>\n\t");
      out.write("<INPUT TYPE=CHECKBOX NAME=\"AddAnother\" VALUE=\"1\">\n\t");
      out.print( conduit.string("String.AddAnother") );
      out.write("\n\t");
      out.write("</nobr>\n\t");
      out.write("</td>\n");
      out.write("</tr>\n\n");
      out.write("<nobr>\n    ");
      // onClick returns false, so clicking an image button runs Ok or cancel without the browser's
      // own image-button submit.
      out.write("<INPUT type=image name=\"Ok\"     alt=\"");
      out.print( conduit.string("Button.OK.alt") );
      out.write("\"      src=\"");
      out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.OK.image") );
      out.write("\"     border=\"0\" onClick=\"javascript:Ok();return false\">&nbsp;\n    ");
      out.write("<INPUT type=image name=\"Cancel\" alt=\"");
      out.print( conduit.string("Button.Cancel.alt") );
      out.write("\"  src=\"");
      out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.Cancel.image") );
      out.write("\" border=\"0\" onClick=\"javascript:cancel();return false\">\n");
      out.write("</nobr>\n\n");
      // Edit is copied to the opener by saveDetails, IpType picks DNS or SLP in the script, and
      // IPSTATE controls what cancel does.
      out.write("<INPUT TYPE=\"hidden\" NAME=\"Edit\" defaultvalue=\"0\" VALUE=\"");
      out.print( JSPConduit.toDisplay(conduit.var("Edit")) );
      out.write("\">\n");
      out.write("<INPUT TYPE=\"hidden\" NAME=\"IpType\" defaultvalue=\"0\" VALUE=\"");
      out.print( JSPConduit.toDisplay(conduit.var("IpType")) );
      out.write("\">\n");
      out.write("<INPUT TYPE=hidden NAME=IPSTATE VALUE=\"");
      out.print( JSPConduit.toDisplay(conduit.var("IPSTATE")) );
      out.write("\">\n\n");
      out.write("<input type=\"hidden\" name = \"DNSIPCountHidden\" value =\"");
      out.print(JSPConduit.toDisplay(conduit.var("DNSIPVectorCount") ));
      out.write("\">\n");
      // The placeholder makes at least two fields share this name, so the script can index
      // DNSIPHidden by position. It also shifts the real entries to positions 1 through the count,
      // which matches the loop in checkIfExists.
      out.write("<input type=\"hidden\" name = \"DNSIPHidden\" value =\"dummy\">\n\n");
    // The loop counter is the conduit variable i, set to "0" here. Each pass writes the entry
    // DNSIPVector.<i> and then advances i through conduit.inc.
    conduit.set("i","0");
  conduit.set("color", conduit.string("CommonValues.NonWhiteRow"));

    while (conduit.lt(conduit.var("i"), conduit.var("DNSIPVectorCount"))) {

      out.write("\n        ");
      out.write("<input type=\"hidden\" name = \"DNSIPHidden\" value =\"");
      out.print(JSPConduit.toDisplay(conduit.var("DNSIPVector." + conduit.var("i"))));
      out.write("\">\n");
      		conduit.inc("i");
      }

      out.write("\n\n");
      out.write("<input type=\"hidden\" name = \"SLPIPCountHidden\" value =\"");
      out.print(JSPConduit.toDisplay(conduit.var("SLPIPVectorCount") ));
      out.write("\">\n");
      // Same placeholder scheme as DNSIPHidden, so real SLP entries start at position 1 for
      // checkIfExists.
      out.write("<input type=\"hidden\" name = \"SLPIPHidden\" value =\"dummy\">\n\n\n");
    // i is reset because the DNS loop left it at its final value, and the SLP entries are read
    // again starting from SLPIPVector.0.
    conduit.set("i","0");
  conduit.set("color", conduit.string("CommonValues.NonWhiteRow"));

    while (conduit.lt(conduit.var("i"), conduit.var("SLPIPVectorCount"))) {

      out.write("\n        ");
      out.write("<input type=\"hidden\" name = \"SLPIPHidden\" value =\"");
      out.print(JSPConduit.toDisplay(conduit.var("SLPIPVector." + conduit.var("i"))));
      out.write("\">\n");
      		conduit.inc("i");
      }

      out.write("\n\n\n");
      out.write("</FORM>\n\n");
      // The footer include also flushes the output first, and then the body and document are
      // closed.
      JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSFooter_inc.jsp"), out, true);
      out.write("\n");
      out.write("</BODY>\n");
      out.write("</HTML> ");
} catch (Exception e) {e.printStackTrace(); 
      out.write("Exception occured processing JSP page");
 }
      out.write('\n');
    } catch( Throwable t ) {
      out = _jspx_out;
      if( out != null && out.getBufferSize() != 0 ) out.clearBuffer();
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // Runs on every path, so the page context obtained at the start is always handed back to the
      // factory.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext( pageContext );
    }}
}
