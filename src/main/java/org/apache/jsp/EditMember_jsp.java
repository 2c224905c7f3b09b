/*
 * Renders an HTML form for editing one server's settings: the S2S and C2S options, the master or
 * slave role, the server and tunnel addresses and masks, key life, the config interval,
 * certificates, and a list of trusted servers. All values come from a JSPConduit taken from the
 * request. c.var supplies the current settings and c.string supplies text from the two string
 * tables loaded first. Values placed inside quoted HTML attributes go through htmlAttr, and values
 * placed inside double-quoted JavaScript strings go through jsString. The emitted script checks
 * the form in the browser and builds the webacc URLs the form posts to, carrying taskId and
 * User.context.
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

/**
 * Each request is handled entirely inside _jspService with local variables, so no per-request data
 * is kept in instance fields between calls.
 */
public class EditMember_jsp extends HttpJspBase {


  /**
   * Static, so every instance and every request shares this one list.
   */
  private static Vector _jspx_includes;

  /**
   * Hands back the shared static field itself, not a copy, so a caller that changes the list
   * changes it for every later caller.
   */
  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Escapes the five characters that matter inside a quoted HTML attribute, so a value such as a"b
   * is written as a&quot;b. Each char is handled once, so an existing "&amp;" becomes "&amp;amp;"
   * rather than being left alone. Returns null for null.
   */
  private static String htmlAttr(String s) {
    // Null maps to null so c.var results can be passed straight in; JspWriter.print then writes
    // the four characters null into the attribute.
    if (s == null) return null;
    // The input length is only a starting size: each escaped character grows the buffer, for
    // example a"b goes from 3 to 8 characters.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      // Both quote kinds are escaped, so the result cannot end either a double-quoted or a
      // single-quoted attribute; < and > are escaped too so no tag can start inside the value.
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
      // Any character outside this set is copied unchanged, so letters, digits, spaces, dots and
      // non-ASCII text pass through as they are.
      if (ch == '\\' || ch == '"' || ch == '\'' || ch == '<' || ch == '>' || ch == '&'
          || ch < 0x20 || ch == '\u2028' || ch == '\u2029') {
        // Integer.toHexString gives lowercase digits with no leading zeros. A double quote (0x22)
        // gives "22" and a newline (0x0A) gives "a". The largest matched character is U+2029, so
        // the result never has more than four digits.
        String hex = Integer.toHexString(ch);
        sb.append("\\u");
        for (int k = hex.length(); k < 4; k++) sb.append('0');
        sb.append(hex);
      } else {
        sb.append(ch);
      }
    }
    return sb.toString();
  }

  /**
   * Builds the page context, then writes the whole document inside an inner try whose catch turns
   * any Exception into a stack trace and a short error line in the page. Throwables that are not
   * Exceptions, and anything thrown by that inner catch, reach the outer catch. The outer catch
   * discards buffered output and passes the error to the page context. The finally block releases
   * the page context on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // These start as null so that the outer catch and the finally block can tell how far setup got
    // before a failure.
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
      // The content type is set before the page context gets its writer, so the ISO-8859-1 charset
      // applies to everything written; the meta tag below repeats it for the browser.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Arguments: no error page URL, a session is required, an 8192-character buffer, and
      // autoflush on. With autoflush, output beyond the buffer is sent in pieces instead of
      // raising an overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the writer as first obtained, so the outer catch can return out to it before
      // clearing.
      _jspx_out = out;

        out.write("\n");



// Every dynamic value on the page is read from this conduit: c.var for request data such as
// addresses and flags, and c.string for text looked up in the loaded tables.
JSPConduit c = JSPConduit.getJSPConduit(request);
// Both tables are loaded before the first c.string lookup, which is the title just below.
c.stringTable("DevResources");  // built-in dev stuff
c.stringTable("VpnResources");   // Our own stuff

  out.write("\n\n");

// Everything up to the closing HTML tag runs inside this try. If something fails mid-page, the
// output already written stays and the error text is added after it, so the page is not left
// blank.
try {
  out.write("<HTML>\n");
  out.write("<head>\n");
  out.write("<title>");
  // Visible titles and labels go through JSPConduit.toDisplay. Alert texts and button alt texts
  // elsewhere are printed as returned by c.string.
  out.print(JSPConduit.toDisplay(c.string("Title.EditMember")));
  out.write("</title>\n");
  out.write("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n");
  // Stylesheet, script and image URLs are built from c.getModulesUrl or c.getPath, so they follow
  // whatever base those calls return.
  out.write("<LINK rel='stylesheet' href='");
  out.print(c.getModulesUrl());
  out.write("/dev/css/hf_style.css'>\n\n");

  out.write("<SCRIPT language=\"JavaScript\" src='");
  out.print(c.getPath("dev/javascripts/PageScripts.js"));
  out.write("' >\n");
  out.write("</script>\n\n");


	// Each include passes flush true, which flushes this page's buffer before the included
	// resource writes. The included output therefore lands after everything written so far.
	JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
	out.write('\n');

	JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
	out.write('\n');

	JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
	out.write("\n\n    ");

  out.write("<script language=\"JavaScript\">\n\n    // ");

    // Blocks the context menu. Where window.Event exists, it captures mouse-up and the mousedown
    // handler returns false for buttons 2 and 3. Otherwise it cancels bubbling and clears
    // returnValue for the current event.
    out.write("<!--\n    if(window.Event)\n        document.captureEvents(Event.MOUSEUP);\n\n    function nocontextmenu()\n    {\n        event.cancelBubble = true;\n        event.returnValue = false;\n        return false;\n    }\n\n    function norightclick(e)\n    {\n        if(window.Event)\n        {\n            if(e.which == 2 || e.which == 3)\n                return false;\n        }\n        else\n        if(event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true;\n            event.returnValue = false;\n            return false;\n        }\n    }\n\n    document.oncontextmenu = nocontextmenu;\n    document.onmousedown = norightclick; \n    // end hide -->\n\n    ");

  out.write("</script>\n\n\n");
  out.write("<script language=\"JavaScript\">\n    \n    function Home()\n    {\n        var strURL = \"webacc?User.context=");
  out.print(jsString(c.var("User.context")));
  out.write("&taskId=");
  out.print(jsString(c.var("taskId")));
  out.write("&merge=vpn.MemberList&error=dev.GenErr&nextState=Cancel\";\n        document.forms[0].action = strURL;\n        document.forms[0].submit();\n        return true;\n    }\n\n    function cancel() {\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
  out.print(jsString(c.var("taskId")));
  out.write("\";\n        strURL += \"&merge=vpn.MemberList\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
  out.print(jsString(c.var("User.context")));
  // SiteCheck runs on every click of the S2S box or either role radio, and always calls setChanged
  // first, so even a refused change marks the form changed. master[0] is the value-1 radio
  // labelled String.Master and master[1] is the value-3 radio labelled String.Slave. With S2S
  // checked and S2SMemberCount above 1, choosing slave is undone with an alert. Otherwise it
  // alerts when an S2S object is flagged created or existing and master is not chosen, then shows
  // the trusted-slave table only for slave.
  out.write("\";\n        strURL += \"&nextState=Cancel\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function SiteCheck() {\n        setChanged();\n        if(document.MainForm.S2S.checked)\n        {\n            if((document.MainForm.S2SMemberCount.value > 1) &&\n            (document.MainForm.master[1].checked == true))\n            {\n                alert(\"");
  out.print(c.string("String.AlertNoRemMast"));
  out.write("\");\n                document.MainForm.master[0].checked = true;\n                document.MainForm.master[0].disabled = false;\n                document.MainForm.master[1].disabled = false;\n                return true;\n            }\n\n            if((document.MainForm.S2SObjectCreated.value == \"true\") && (document.MainForm.master[0].checked == false))\n            {\n                alert(\"");
  out.print(c.string("String.AlertNoMastNoS2S"));
  out.write("\");\n            }\n            if((document.MainForm.S2SObjectExists.value == \"true\") && (document.MainForm.master[0].checked == false))\n            {\n                alert(\"");
  out.print(c.string("String.AlertNoMastRemS2S"));
  // With S2S unchecked, the trusted-slave table is hidden first. A member count above 1 then
  // re-checks S2S and master with an alert. Otherwise both radios are disabled after any
  // created/existing alerts.
  out.write("\");\n            }\n            if(document.MainForm.master[1].checked == true)\n            {\n                expandTrustedSlaveServer();\n            }\n            if(document.MainForm.master[1].checked == false)\n            {\n                collapseTrustedSlaveServer();\n            }\n            document.MainForm.master[0].disabled = false;\n            document.MainForm.master[1].disabled = false;\n        }\n        else\n        {\n            collapseTrustedSlaveServer();\n            if(document.MainForm.S2SMemberCount.value > 1)\n            {\n                alert(\"");
  out.print(c.string("String.AlertNoRemMast"));
  out.write("\");\n                document.MainForm.S2S.checked = true;\n                document.MainForm.master[0].checked = true;\n                document.MainForm.master[0].disabled = false;\n                document.MainForm.master[1].disabled = false;\n                return true;\n            }\n            if(document.MainForm.S2SObjectCreated.value == \"true\")\n            {\n                alert(\"");
  out.print(c.string("String.AlertNoS2S"));
  out.write("\");\n            }\n            if(document.MainForm.S2SObjectExists.value == \"true\")\n            {\n                alert(\"");
  out.print(c.string("String.AlertRemS2S"));
  // ClientCheck: when C2S is turned on, an IPX value of 0 is cleared to empty so the field shows
  // blank instead of 0. Ok later turns an empty IPX back into 0 before posting.
  out.write("\");\n            }\n            document.MainForm.master[0].disabled = true;\n            document.MainForm.master[1].disabled = true;\n        }\n        return true;\n    }\n\n    function ClientCheck() {\n        setChanged();\n        if(document.MainForm.C2S.checked)\n        {\n            if(document.MainForm.IPX.value == 0) {\n                document.MainForm.IPX.value = \"\";\n            }\n            alert(\"");
  out.print(c.string("String.AlertAttachC2S"));
  // PopUp passes the literal name "windowName" to window.open, so repeated calls target one shared
  // window. The reload and focus then refresh that window and bring it to the front.
  out.write("\");\n            expandIPX();\n        } else {\n            collapseIPX();\n        }\n        return true;\n    }\n\n    function PopUp(URL1, windowName)\n    {\n        var PopoutWindow = window.open(URL1, \"windowName\", 'toolbar=no,scrollbars=yes,location=no,titlebar=yes,statusbar=yes,menubar=no,resizable=yes,width=500,height=400,left=100,top=20');\n        if(PopoutWindow != null)\n        {\n            // Make sure that, window has focus.\n            PopoutWindow.location.reload();\n            PopoutWindow.focus();\n        }\n        return (PopoutWindow);\n    }\n\n    function S2SDetails() {\n        if(document.MainForm.S2S.checked) {\n            if(document.MainForm.S2SObjectExists.value == \"true\") {\n                var URL1 = \"webacc?User.context=");
  out.print(jsString(c.var("User.context")));
  out.write("&taskId=");
  out.print(jsString(c.var("taskId")));
  // S2SDetails picks the next page by precedence. An existing S2S object opens vpn.S2SDetails.
  // Otherwise a created object, or master chosen, opens vpn.S2SConfig. Every other case, including
  // S2S unchecked, falls through to the String.AlertSelMast alert.
  out.write("&merge=vpn.S2SDetails&error=dev.GenErr&nextState=S2SDetails\";\n                document.MainForm.action = URL1;\n                document.MainForm.submit();\n                return true;\n            }\n            if(document.MainForm.S2SObjectCreated.value == \"true\") {\n                var URL1 = \"webacc?User.context=");
  out.print(jsString(c.var("User.context")));
  out.write("&taskId=");
  out.print(jsString(c.var("taskId")));
  out.write("&merge=vpn.S2SConfig&error=dev.GenErr&nextState=S2SConfig\";\n                document.MainForm.action = URL1;\n                document.MainForm.submit();\n                return true;\n            }\n            if(document.MainForm.master[0].checked) {\n                var URL1 = \"webacc?User.context=");
  out.print(jsString(c.var("User.context")));
  out.write("&taskId=");
  out.print(jsString(c.var("taskId")));
  out.write("&merge=vpn.S2SConfig&error=dev.GenErr&nextState=S2SConfig\";\n                document.MainForm.action = URL1;\n                document.MainForm.submit();\n                return true;\n            }\n        }\n        alert(\"");
  out.print(c.string("String.AlertSelMast"));
  // C2SDetails posts to vpn.C2SDetails whenever the C2S box is checked. It does not look at the
  // C2S object flags, and it alerts String.AlertSelC2S otherwise.
  out.write("\");\n        return true;\n    }\n\n    function C2SDetails() {\n        if(document.MainForm.C2S.checked) {\n            var URL1 = \"webacc?User.context=");
  out.print(jsString(c.var("User.context")));
  out.write("&taskId=");
  out.print(jsString(c.var("taskId")));
  out.write("&merge=vpn.C2SDetails&error=dev.GenErr&nextState=detailsState\";\n            document.MainForm.action = URL1;\n            document.MainForm.submit();\n        } else {\n            alert(\"");
  out.print(c.string("String.AlertSelC2S"));
  // validate stops at the first failing check. The order is: server address fields, IP3 not zero,
  // tunnel address fields, T3 not zero, both mask field sets, then the server and tunnel addresses
  // must differ in some octet. After that come both masks and the host, loopback and class checks
  // on each address.
  out.write("\");\n        }\n        return true;\n    }\n\n    function validate() {\n\n        if(!validateIPValues(document.MainForm.IP0, document.MainForm.IP1, document.MainForm.IP2, document.MainForm.IP3))\n        {\n            return false;\n        }\n\n        if(document.MainForm.IP3.value == 0)\n        {\n            document.MainForm.IP3.focus();\n            alert(\"");
  out.print(c.string("String.AlertIPAddr"));
  out.write("\");\n            return false;\n        }\n\n        if(!validateIPValues(document.MainForm.T0, document.MainForm.T1, document.MainForm.T2, document.MainForm.T3))\n        {\n            return false;\n        }\n\n        if(document.MainForm.T3.value==0)\n        {\n            document.MainForm.T3.focus();\n            alert(\"");
  out.print(c.string("String.AlertTunnelAddr"));
  out.write("\");\n            return false;\n        }\n\n        if(!validateIPValues(document.MainForm.IPM0, document.MainForm.IPM1, document.MainForm.IPM2, document.MainForm.IPM3))\n        {\n            return false;\n        }\n\n        if(!validateIPValues(document.MainForm.TM0, document.MainForm.TM1, document.MainForm.TM2, document.MainForm.TM3))\n        {\n            return false;\n        }\n\n        if(document.MainForm.IP0.value == document.MainForm.T0.value && document.MainForm.IP1.value==document.MainForm.T1.value && document.MainForm.IP2.value == document.MainForm.T2.value && document.MainForm.IP3.value == document.MainForm.T3.value)\n        {\n            alert(\"");
  out.print(c.string("String.AlertIPAddrTunnelAdrsSame"));
  out.write("\");\n            document.MainForm.T0.focus();\n            return false;\n        }\n\n        if(validateSubnetMask(document.MainForm.IPM0,document.MainForm.IPM1,document.MainForm.IPM2,document.MainForm.IPM3) == false) {\n            alert(\"");
  out.print(c.string("String.AlertServerMask"));
  out.write("\");\n            return false;\n        }\n\n        if(validateSubnetMask(document.MainForm.TM0, document.MainForm.TM1, document.MainForm.TM2, document.MainForm.TM3) == false) {\n            alert(\"");
  out.print(c.string("String.AlertTunnelMask"));
  out.write("\");\n            return false;\n        }\n\n        if(!hostAllZerosOrOnesCheck(document.MainForm.IP0,document.MainForm.IP1,document.MainForm.IP2,document.MainForm.IP3))\n            return false;\n        if(!loopbackCheck(document.MainForm.IP0))\n            return false;\n        if(!validClassCheck(document.MainForm.IP0))\n            return false;\n//        if(!validMaskForClass(document.MainForm.IP0, document.MainForm.IPM0, document.MainForm.IPM1, document.MainForm.IPM2, document.MainForm.IPM3))\n//            return false;\n\n        if(!hostAllZerosOrOnesCheck(document.MainForm.T0,document.MainForm.T1,document.MainForm.T2,document.MainForm.T3))\n            return false;\n        if(!loopbackCheck(document.MainForm.T0))\n            return false;\n        if(!validClassCheck(document.MainForm.T0))\n            return false;\n//        if(!validMaskForClass(document.MainForm.T0, document.MainForm.TM0, document.MainForm.TM1, document.MainForm.TM2, document.MainForm.TM3))\n//            return false;\n\n        return true;\n");

  // SyncNow sets ConfigSync to "true" and then runs Ok, so the flag goes with the post if Ok
  // submits. If Ok stops on a failed check, the flag stays "true" in the form for a later OK.
  out.write("    }\n\n    function SyncNow()\n    {\n        document.MainForm.ConfigSync.value = \"true\";\n        if(!Ok())\n            return true;\n        return true;\n    }\n\n    function Ok() {\n\n        if(!validate())\n            return true;\n\n        var url;\n        if(isNaN(document.MainForm.Keylife.value))\n        {\n            alert(\"");
  out.print(c.string("String.AlertValidKeyLife"));
  // Ok checks in this order: validate, Keylife numeric, ConfigInterval present, numeric and in
  // range, a certificate name, IPX, the trusted root, the slave count, and the S2S and C2S object
  // flags. Each failure alerts and returns without submitting.
  out.write("\");\n            document.MainForm.Keylife.focus();\n            return true;\n        }\n\n        if(document.MainForm.ConfigInterval.value == \"\" || isNaN(document.MainForm.ConfigInterval.value))\n        {\n            alert(\"");
  out.print(c.string("String.AlertValidConfigInterval"));
  // The range test compares the field string with numbers, which JavaScript does numerically. 4
  // and 301 are refused, while 5 and 300 pass. Empty and non-numeric values were already refused
  // just above.
  out.write("\");\n            document.MainForm.ConfigInterval.focus();\n            return true;\n        }\n        if(document.MainForm.ConfigInterval.value ");
  out.write("< 5 || document.MainForm.ConfigInterval.value > 300)\n        {\n            alert(\"");
  out.print(c.string("String.AlertValidConfigInterval"));
  out.write("\");\n            document.MainForm.ConfigInterval.focus();\n            return true;\n        }\n\n        spaceTrim(document.MainForm.CertificateName);\n        if(document.MainForm.CertificateName.value==\"\")\n        {\n            alert(\"");
  out.print(c.string("String.AlertSelCertName"));
  // With C2S on, an empty IPX silently becomes 0 and a non-hex IPX is refused. With C2S off, IPX
  // is forced to 0, so the post always carries 0 for it.
  out.write("\");\n            return true;\n        }\n\n        if(document.MainForm.C2S.checked) {\n            spaceTrim(document.MainForm.IPX);\n            if(document.MainForm.IPX.value == \"\")\n            {\n                document.MainForm.IPX.value = 0;\n                // alert(\"");
  out.print(c.string("String.AlertEntWANIPX"));
  out.write("\");\n            } else if(!checkHexChars(document.MainForm.IPX.value)) {\n                alert(\"");
  out.print(c.string("String.AlertEntWANIPX"));
  // The trusted root needs at least two characters; a single character or an empty field is
  // refused.
  out.write("\");\n                return true;\n            }\n        } else {\n            document.MainForm.IPX.value = 0;\n        }\n\n        if(document.MainForm.TrustedRoot.value.length ");
  out.write("< 2)\n        {\n            alert(\"");
  out.print(c.string("String.AlertMinOneTrustRoot"));
  // For a slave, TrustCertSlaveCount, written from CertCount, must be non-empty and at least 1.
  // This check returns false, while the other failed checks in Ok return true.
  out.write("\");\n            return true;\n        }\n\n        if(document.MainForm.S2S.checked && document.MainForm.master[1].checked)\n        {\n            if(document.MainForm.TrustCertSlaveCount.value.length ");
  out.write("< 1 || document.MainForm.TrustCertSlaveCount.value ");
  out.write("< 1)\n            {\n                alert(\"");
  out.print(c.string("String.AlertSlaveServer"));
  // For a master, the post is blocked only when both S2SObjectExists and S2SObjectCreated are
  // exactly "false". Any other value, empty included, lets it through; the C2S check just below
  // uses the same rule.
  out.write("\");\n                return false;\n            }\n        }\n\n        if(document.MainForm.S2S.checked && document.MainForm.master[0].checked)\n        {\n            if(document.MainForm.S2SObjectExists.value == \"false\")\n            if(document.MainForm.S2SObjectCreated.value == \"false\") {\n                alert(\"");
  out.print(c.string("String.AlertCreateS2S"));
  out.write("\");\n                return true;\n            }\n        }\n\n        if(document.MainForm.C2S.checked)\n        {\n            if((document.MainForm.C2SObjectExists.value == \"false\") &&\n               (document.MainForm.C2SObjectCreated.value == \"false\")) {\n                alert(\"");
  out.print(c.string("String.AlertCreateC2S"));
  // Ok posts to vpn.VPNConf with nextState=SaveServerConfig only when FormChanged is "true".
  // Otherwise it calls cancel(), so pressing OK with no edits posts nextState=Cancel to
  // vpn.MemberList.
  out.write("\");\n                return true;\n            }\n        }\n        if(document.MainForm.FormChanged.value == \"true\")\n        {\n            url = \"webacc?User.context=");
  out.print(jsString(c.var("User.context")));
  out.write("&taskId=");
  out.print(jsString(c.var("taskId")));
  out.write("&merge=vpn.VPNConf&error=dev.GenErr&nextState=SaveServerConfig\";\n        } else {\n            cancel();\n            return true;\n        }\n        document.MainForm.action=url;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function setIPValuesToZeroIfNull()\n    {\n        if(document.MainForm.IP0.value==\"\")\n            document.MainForm.IP0.value = 0;\n        if(document.MainForm.IP1.value==\"\")\n            document.MainForm.IP1.value = 0;\n        if(document.MainForm.IP2.value==\"\")\n            document.MainForm.IP2.value = 0;\n        if(document.MainForm.IP3.value==\"\")\n            document.MainForm.IP3.value = 0;\n        \n        if(document.MainForm.T0.value==\"\")\n            document.MainForm.T0.value = 0;\n        if(document.MainForm.T1.value==\"\")\n            document.MainForm.T1.value = 0;\n        if(document.MainForm.T2.value==\"\")\n            document.MainForm.T2.value = 0;\n        if(document.MainForm.T3.value==\"\")\n            document.MainForm.T3.value = 0;\n        \n        if(document.MainForm.IPM0.value==\"\")\n");
  // The expand and collapse helpers toggle display on the elements with ids trusteSlaveServerTable
  // and IPXTable. They refer to those ids as bare names, which browsers expose as globals.
  out.write("            document.MainForm.IPM0.value = 0;\n        if(document.MainForm.IPM1.value==\"\")\n            document.MainForm.IPM1.value = 0;\n        if(document.MainForm.IPM2.value==\"\")\n            document.MainForm.IPM2.value = 0;\n        if(document.MainForm.IPM3.value==\"\")\n            document.MainForm.IPM3.value = 0;\n        \n        if(document.MainForm.TM0.value==\"\")\n            document.MainForm.TM0.value = 0;\n        if(document.MainForm.TM1.value==\"\")\n            document.MainForm.TM1.value = 0;\n        if(document.MainForm.TM2.value==\"\")\n            document.MainForm.TM2.value = 0;\n        if(document.MainForm.TM3.value==\"\")\n            document.MainForm.TM3.value = 0;\n    }\n\n    function expandTrustedSlaveServer() {\n        trusteSlaveServerTable.style.display=\"\";\n    }\n\n    function collapseTrustedSlaveServer() {\n        trusteSlaveServerTable.style.display=\"none\";\n    }\n\n    function expandIPX() {\n        IPXTable.style.display = \"\";\n    }\n\n    function collapseIPX() {\n        IPXTable.style.display=\"none\";\n");
  // setFocus runs on load to bring the visible state in line with the rendered checkboxes. Both
  // radios are disabled and slave is checked when S2S is off, the trusted-slave table is shown
  // only for S2S plus slave, and the IPX table is shown only for C2S.
  out.write("    }\n\n\n//  ONLOAD FUNCTION FOR THIS FORM\n    function setFocus()\n    {\n        document.MainForm.S2S.focus();\n        if(document.MainForm.S2S.checked == false)\n        {\n            document.MainForm.master[0].disabled = true;\n            document.MainForm.master[1].disabled = true;\n            document.MainForm.master[1].checked  = true;\n        }\n        else\n        {\n            document.MainForm.master[0].disabled = false;\n            document.MainForm.master[1].disabled = false;\n        }\n\n        if(document.MainForm.S2S.checked  && document.MainForm.master[1].checked)\n        {\n            expandTrustedSlaveServer();\n        } else {\n            collapseTrustedSlaveServer();\n        }\n\n        if(document.MainForm.C2S.checked )\n        {\n            expandIPX();\n        } else {\n            collapseIPX();\n        }\n\n        return true;\n    }\n\n    // New function added by alex Oct1 for new attribute\n    function AddCertificate()\n    {\n        if(!isSlave()) {\n            alert(\"");
  out.print(c.string("String.AlertMemNotSlave"));
  // AddCertificate refuses when the member is not a slave, or when TrustCertSlaveCount is already
  // above 0. Only the first trusted server can therefore be added through this popup.
  out.write("\");\n            return false;\n        }\n        if(document.MainForm.TrustCertSlaveCount.value > 0)\n        {\n            alert(\"");
  out.print(c.string("String.SlaveCanHaveOneMasterServer"));
  out.write("\");\n            return false;\n        }\n        setChanged();\n        var strUrl = \"webacc?taskId=");
  out.print(jsString(c.var("taskId")));
  out.write("&merge=vpn.SlaveAddCertServerDetails&error=dev.GenErr&User.context=");
  out.print(jsString(c.var("User.context")));
  // editCertificate stores the row index in checkedIndex before the slave check, so the field is
  // set even when the popup is refused. The same index is added to the popup URL.
  out.write("&nextState=CertificateServerState\";\n        var PopoutWindow = PopUp(strUrl, \"Trusted Servers for Slave\");\n        return true;\n    }\n\n    function editCertificate(Certificate)\n    {\n        document.MainForm.checkedIndex.value = Certificate;\n        if(!isSlave()) {\n            alert(\"");
  out.print(c.string("String.AlertMemNotSlave"));
  out.write("\");\n            return false;\n        }\n        setChanged();\n        var strUrl = \"webacc?taskId=");
  out.print(jsString(c.var("taskId")));
  out.write("&merge=vpn.SlaveAddCertServerDetails&error=dev.GenErr&User.context=");
  out.print(jsString(c.var("User.context")));
  out.write("&nextState=modifyCertificateState&checkedIndex=\"+Certificate;\n        PopUp(strUrl, \"Trusted Servers for Slave\");\n        return true;\n    }\n\n    function removeCertificate(Certificate) {\n        document.MainForm.checkedIndex.value = Certificate;\n        if(!isSlave()) {\n            alert(\"");
  out.print(c.string("String.AlertMemNotSlave"));
  // removeCertificate posts MainForm to vpn.EditMember with nextState=removeCertificateState. The
  // row index travels in checkedIndex together with every other field value.
  out.write("\");\n            return false;\n        }\n        setChanged();\n        var strUrl=\"webacc?taskId=");
  out.print(jsString(c.var("taskId")));
  out.write("&merge=vpn.EditMember&error=dev.GenErr&User.context=");
  out.print(jsString(c.var("User.context")));
  // addMasterCertSubName is the callback named for the third picker further down. It copies
  // results[0] into the hidden Certificate field and posts straight away with
  // nextState=AddMasterCertSubName.
  out.write("&nextState=removeCertificateState\"\n        document.MainForm.action=strUrl;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function addMasterCertSubName(controlName, results) {\n        setChanged();\n        document.MainForm.Certificate.value = results[0];\n        var strURL = \"webacc?taskId=");
  out.print(jsString(c.var("taskId")));
  out.write("&merge=vpn.EditMember&error=dev.GenErr&User.context=");
  out.print(jsString(c.var("User.context")));
  // isSlave is true only for S2S checked with master[1] (value 3) checked. addCert and addTRC are
  // the callback names given to the first two pickers, and each copies results[0] into its text
  // field. Within this script only setChanged writes FormChanged, which Ok reads.
  out.write("&nextState=AddMasterCertSubName\"\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function isSlave() {\n        if(document.MainForm.S2S.checked == true && document.MainForm.master[1].checked == true)\n            return true;\n        else\n            return false;\n    }\n\n    function addCert(controlName, results) {\n        document.MainForm.CertificateName.value = results[0];\n        setChanged();\n    }\n\n    function addTRC(controlName, results) {\n        document.MainForm.TrustedRoot.value = results[0];\n        setChanged();\n    }\n\n    function setChanged()\n    {\n        document.MainForm.FormChanged.value = \"true\";\n        return true;\n    }\n\n    function showHelpWindow()\n    {\n        var helpStr = '");
  // The help path is the modules URL, /vpn/help/, the User.lang string, and a fixed page. With
  // User.lang en it ends in /vpn/help/en/Server_Configuration/Configure_Server.htm.
  out.print(c.getModulesUrl());
  out.write("/vpn/help/");
  out.print(c.string("User.lang"));
  out.write("/';\n        helpStr += 'Server_Configuration/Configure_Server.htm';\n        var w=window.open(helpStr, \"");
  out.print(c.string("Help.WindowName"));
  // The width and height come from Help.WindowWidth and Help.WindowHeight and are written wrapped
  // in double quotes inside the single-quoted features string.
  out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
  out.print(c.string("Help.WindowWidth"));
  out.write("\",height=\"");
  out.print(c.string("Help.WindowHeight"));
  out.write("\"');\n        if(w != null)\n            w.focus();\n    }\n\n");
  out.write("</script>\n");
  out.write("</head>\n\n");
  // setFocus runs from onLoad, after every form element it touches has been parsed.
  out.write("<BODY\n    TEXT=\"#000000\"\n    LINK=\"#FFFFFF\"\n    VLINK=\"#FFFFFF\"\n    ALINK=\"#FFFFFF\"\n    bgcolor=\"#FFFFFF\"\n    onLoad=\"setFocus()\">\n\n");
  out.write("<div class=\"smalltext\">");
  out.write("<nobr>\n");
  out.write("<a title=\"");
  out.print(JSPConduit.toDisplay(c.string("Title.ServerConfiguration")));
  // The breadcrumb link uses href="#" with Home() in onClick, so the click posts back to the
  // member list instead of following a URL.
  out.write("\" href=\"#\" onClick=\"javascript:Home()\">");
  out.print(JSPConduit.toDisplay(c.string("Title.ServerConfiguration")));
  out.write("</a>\n");
  out.write("<IMG src=\"");
  out.print(c.getModulesUrl());
  out.write("/vpn/images/breadspace.gif\" alt=\"\" height=\"9\" width=\"17\" align=\"absmiddle\" border=\"0\">\n");
  out.print(JSPConduit.toDisplay(c.string("Title.EditMember")));
  out.write("&nbsp");
  out.print(JSPConduit.toDisplay(c.var("ServerName")));
  out.write("\n");
  out.write("<nobr>");
  out.write("</div>\n");
  out.write("<div class=\"head3b\">");
  out.write("<nobr>\n");
  // This image input sits before the form. Its onClick opens help and returns false so nothing
  // else happens on the click.
  out.write("<INPUT type=image name=\"HELP\" alt=\"");
  out.print(c.string("Button.Help.alt"));
  out.write("\"  src=\"");
  out.print(c.getModulesUrl());
  out.write("/dev/images/help_16.gif\" height=\"16\" width=\"16\" align=\"right\" border=\"0\" onClick=\"javascript:showHelpWindow();return false;\">\n");
  out.print(JSPConduit.toDisplay(c.string("Title.EditMember")));
  out.write("\n&nbsp");
  out.print(JSPConduit.toDisplay(c.var("ServerName")));
  out.write("\n");
  out.write("</nobr>");
  out.write("</div>\n");
  out.write("<br>\n\n");
  // The query separators are written as &amp; because they sit inside an HTML attribute. The
  // browser decodes them back to &.
  out.write("<form\n    name=\"MainForm\"\n      method=post\n   action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
  // Escaped with htmlAttr because it sits inside the double-quoted action attribute. The script
  // functions that submit assign their own action first, replacing this one.
  out.print(htmlAttr(c.var("User.context")));
  out.write("\">\n\n");
  out.write("<div class=\"mediumtext\">");
  out.print(JSPConduit.toDisplay(c.string("String.Role")));
  out.write("<div>\n");
  out.write("<table border=\"0\" cellspacing=\"0\" cellpadding=\"1\">\n  ");
  out.write("<tr>\n    ");
  out.write("<td align=\"left\">\n        ");
 // Flags arrive as strings. S2Scheck, C2Scheck and mastercheck mean checked when exactly "1", and
 // PFS when exactly "2"; any other value renders unchecked.
 if (c.var("S2Scheck").equals("1")) { 
  out.write("\n             ");
  out.write("<INPUT TYPE=\"checkBox\" NAME=\"S2S\" checked value=\"1\" onClick=\"javascript:SiteCheck()\">\n        ");
 } else { 
  out.write("\n             ");
  out.write("<INPUT TYPE=\"checkBox\" NAME=\"S2S\" value=\"1\" onClick=\"javascript:SiteCheck()\">\n        ");
 }
  out.write("\n    ");
  out.write("</td>\n    ");
  out.write("<td class=\"mediumtext\">\n    ");
  out.write("<nobr>");
  out.print(JSPConduit.toDisplay(c.string("String.S2S")));
  out.write("</nobr>\n    ");
  out.write("</td>\n    ");
  out.write("<td>\n        ");
 // Create is offered only when neither S2S object flag is "true"; otherwise Details is shown. Both
 // buttons call S2SDetails(), which chooses the destination from the hidden flags.
 if(!c.var("S2SObjectExists").equals("true") && !c.var("S2SObjectCreated").equals("true")) {
  out.write("\n            ");
  out.write("<INPUT type=image name=\"Create\" alt=\"");
  out.print(JSPConduit.toDisplay(c.string("Button.Create.alt")));
  out.write("\"      src=\"");
  out.print(c.getModulesUrl() + "/dev/images/" + c.string("Button.Create.image"));
  out.write("\"                                  border=\"0\" onClick=\"javascript:S2SDetails();return false\">\n        ");
 } else { 
  out.write("\n            ");
  out.write("<INPUT type=image name=\"Details\" alt=\"");
  out.print(JSPConduit.toDisplay(c.string("CommonValues.Details")));
  out.write("\"  src=\"");
  // The Details image path uses the language twice. With User.lang en it is
  // /dev/images/en/btndetails_en.gif.
  out.print(c.getModulesUrl());
  out.write("/dev/images/");
  out.print(c.string("User.lang"));
  out.write("/btndetails_");
  out.print(c.string("User.lang"));
  out.write(".gif\" border=\"0\" onClick=\"javascript:S2SDetails();return false\">\n        ");
 }
  out.write("\n    ");
  out.write("</td>\n  ");
  out.write("</tr>\n  ");
  out.write("<tr>\n    ");
  out.write("<td>\n    ");
  out.write("</td>\n    ");
  out.write("<td colspan=\"2\" class=\"mediumtext\">\n        ");
 // Three role states: S2S with mastercheck checks master; S2S alone checks slave; otherwise both
 // radios are disabled and slave is checked, which is also what setFocus does on load.
 if (c.var("S2Scheck").equals("1") && c.var("mastercheck").equals("1")) { 
  out.write("\n            ");
  out.write("<nobr>\n            ");
  out.write("<input name=\"master\" type=\"radio\" value=\"1\" checked onClick=\"javascript:SiteCheck()\">&nbsp");
  out.print(c.string("String.Master"));
  out.write("&nbsp;&nbsp;\n            ");
  out.write("<input name=\"master\" type=\"radio\" value=\"3\" onClick=\"javascript:SiteCheck()\">&nbsp");
  out.print(c.string("String.Slave"));
  out.write("\n            ");
  out.write("</nobr>\n        ");
 } else if (c.var("S2Scheck").equals("1")) {
  out.write("\n            ");
  out.write("<nobr>\n            ");
  out.write("<input name=\"master\" type=\"radio\" value=\"1\" onClick=\"javascript:SiteCheck()\">&nbsp");
  out.print(c.string("String.Master"));
  out.write("&nbsp;&nbsp;\n            ");
  out.write("<input name=\"master\" type=\"radio\" value=\"3\" checked onClick=\"javascript:SiteCheck()\">&nbsp");
  out.print(c.string("String.Slave"));
  out.write("\n            ");
  out.write("</nobr>\n        ");
 } else { 
  out.write("\n            ");
  out.write("<nobr>\n            ");
  out.write("<input name=\"master\" type=\"radio\" value=\"1\" disabled onClick=\"javascript:SiteCheck()\">&nbsp");
  out.print(c.string("String.Master"));
  out.write("&nbsp;&nbsp;\n            ");
  out.write("<input name=\"master\" type=\"radio\" value=\"3\" disabled checked onClick=\"javascript:SiteCheck()\">&nbsp");
  out.print(c.string("String.Slave"));
  out.write("\n            ");
  out.write("</nobr>\n        ");
 }
  out.write("\n    ");
  out.write("</td>\n    ");
  out.write("<td>\n    ");
  out.write("</td>\n  ");
  out.write("</tr>\n\n    ");
  out.write("<tr>\n    ");
  out.write("<td align=\"left\">\n        ");
 // C2S is rendered checked only when C2Scheck is "1". Its click handler shows or hides the IPX
 // table.
 if (c.var("C2Scheck").equals("1")) { 
  out.write("\n            ");
  out.write("<input name=\"C2S\" type=\"checkbox\" value=\"1\" onClick=\"javascript:ClientCheck()\" checked>\n        ");
 } else { 
  out.write("\n            ");
  out.write("<input name=\"C2S\" type=\"checkbox\" value=\"1\" onClick=\"javascript:ClientCheck()\">\n        ");
 }
  out.write("\n    ");
  out.write("</td>\n    ");
  out.write("<td class=\"mediumtext\">\n        ");
  out.write("<nobr>");
  out.print(JSPConduit.toDisplay(c.string("String.C2S")));
  out.write("</nobr>\n    ");
  out.write("</td>\n    ");
  // The C2S Details button is always rendered. C2SDetails() itself alerts when the C2S box is
  // unchecked.
  out.write("<td>\n        &nbsp;");
  out.write("<INPUT type=image name=\"C2SDetails\" alt=\"");
  out.print(JSPConduit.toDisplay(c.string("CommonValues.Details")));
  out.write("\"  src=\"");
  out.print(c.getModulesUrl());
  out.write("/dev/images/");
  out.print(c.string("User.lang"));
  out.write("/btndetails_");
  out.print(c.string("User.lang"));
  out.write(".gif\"  border=\"0\" onClick=\"javascript:C2SDetails();return false\">\n    ");
  out.write("</td>\n  ");
  out.write("</tr>\n");
  out.write("</table>\n\n");
  out.write("<br>\n");
  out.write("<table border=\"0\" cellspacing=\"2\" cellpadding=\"2\">\n    ");
  out.write("<tr>\n        ");
  out.write("<td width=20% class=\"head4margin4\">");
  out.write("</td>\n        ");
  out.write("<td width=40% class=\"head4margin4\">");
  out.write("<nobr>");
  out.print(JSPConduit.toDisplay(c.string("String.Server")));
  out.write("</nobr>");
  out.write("</td>\n        ");
  out.write("<td width=40% class=\"head4margin4\">");
  out.write("<nobr>");
  out.print(JSPConduit.toDisplay(c.string("String.Tunnel")));
  out.write("</nobr>");
  out.write("</td>\n    ");
  out.write("</tr>\n    ");
  out.write("<tr>\n        ");
  out.write("<td width=20% class=\"mediumtext\">");
  out.write("<nobr>");
  out.print(JSPConduit.toDisplay(c.string("String.IPAdd")));
  out.write("</nobr>");
  out.write("</td>\n        ");
  out.write("<td width=40% class=\"mediumtext\">\n            ");
  out.write("<nobr>\n            ");
  // Each address is four three-character fields, each value escaped with htmlAttr. onkeypress
  // marks the form changed and filters keys, and onKeyUp calls autoTab with 3 to move on after a
  // full octet.
  out.write("<INPUT TYPE=\"text\" name=IP0  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("IP.0")));
  // Only the first octet fields IP0 and T0 also call setMaskForClass on key-up, passing themselves
  // and their matching four mask fields.
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"setMaskForClass(document.MainForm.IP0, document.MainForm.IPM0, document.MainForm.IPM1, document.MainForm.IPM2, document.MainForm.IPM3); return autoTab(this, 3, event);\">.\n            ");
  out.write("<INPUT TYPE=\"text\" name=IP1  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("IP.1")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
  out.write("<INPUT TYPE=\"text\" name=IP2  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("IP.2")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
  out.write("<INPUT TYPE=\"text\" name=IP3  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("IP.3")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\n            &nbsp;\n            ");
  out.write("</nobr>\n        ");
  out.write("</td>\n        ");
  out.write("<td width=40% class=\"mediumtext\">\n            ");
  out.write("<nobr>\n            ");
  out.write("<INPUT TYPE=\"text\" name=T0  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("T.0")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"setMaskForClass(document.MainForm.T0, document.MainForm.TM0, document.MainForm.TM1, document.MainForm.TM2, document.MainForm.TM3); return autoTab(this, 3, event);\">.\n            ");
  out.write("<INPUT TYPE=\"text\" name=T1  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("T.1")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
  out.write("<INPUT TYPE=\"text\" name=T2  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("T.2")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
  out.write("<INPUT TYPE=\"text\" name=T3  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("T.3")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\n            ");
  out.write("</nobr>\n        ");
  out.write("</td>\n    ");
  out.write("</tr>\n    ");
  out.write("<tr>\n        ");
  out.write("<td width=20% class=\"mediumtext\">");
  out.write("<nobr>");
  out.print(JSPConduit.toDisplay(c.string("String.SubnetMask")));
  out.write("</nobr>");
  out.write("</td>\n        ");
  out.write("<td width=40% class=\"mediumtext\">\n            ");
  out.write("<nobr>\n            ");
  // The mask fields have no class hook; they are checked only when OK runs validate, through
  // validateSubnetMask.
  out.write("<INPUT TYPE=\"text\" name=IPM0  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("IPM.0")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
  out.write("<INPUT TYPE=\"text\" name=IPM1  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("IPM.1")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
  out.write("<INPUT TYPE=\"text\" name=IPM2  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("IPM.2")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
  out.write("<INPUT TYPE=\"text\" name=IPM3  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("IPM.3")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\n            &nbsp;\n            ");
  out.write("</nobr>\n        ");
  out.write("</td>\n        ");
  out.write("<td width=40% class=\"mediumtext\">\n            ");
  out.write("<nobr>\n            ");
  out.write("<INPUT TYPE=\"text\" name=TM0  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("TM.0")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
  out.write("<INPUT TYPE=\"text\" name=TM1  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("TM.1")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
  out.write("<INPUT TYPE=\"text\" name=TM2  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("TM.2")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
  out.write("<INPUT TYPE=\"text\" name=TM3  size=3  MAXLENGTH =3 value=\"");
  out.print(htmlAttr(c.var("TM.3")));
  out.write("\" onkeypress=\"setChanged(); return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\n            ");
  out.write("</nobr>\n        ");
  out.write("</td>\n    ");
  out.write("</tr>\n");
  out.write("</table>\n");
  out.write("<br>\n");
  // The id IPXTable is what expandIPX and collapseIPX toggle. setFocus hides it on load unless C2S
  // is checked.
  out.write("<table id=\"IPXTable\" border=\"0\" cellspacing=\"2\" cellpadding=\"4\">\n    ");
  out.write("<tr>\n    ");
  out.write("<td class=\"mediumtext\">\n    ");
  out.write("<nobr>\n        ");
  out.print(JSPConduit.toDisplay(c.string("String.WanClient")));
  out.write("&nbsp;&nbsp;");
  // Up to eight characters, filtered on key press by allowedHexChar. Ok also refuses any value
  // that fails checkHexChars.
  out.write("<INPUT type=\"text\" name=\"IPX\" size=\"8\" MAXLENGTH=\"8\" value=\"");
  out.print(htmlAttr(c.var("IPX")));
  out.write("\" onKeyPress=\"return allowedHexChar(this, event);\" onChange=\"javascript:setChanged();\">\n    ");
  out.write("</nobr>\n    ");
  out.write("</td>\n    ");
  out.write("</tr>\n");
  out.write("</table>\n\n");
  out.write("<table border=\"0\" cellspacing=\"2\" cellpadding=\"4\">\n    ");
  out.write("<tr>\n    ");
  out.write("<td class=\"mediumtext\">\n        ");
  out.write("<nobr>\n        ");
  out.print(JSPConduit.toDisplay(c.string("String.Life")));
  out.write("\n        &nbsp;&nbsp;\n        ");
  // Keylife allows up to four characters. Ok only tests it with isNaN, so an empty Keylife passes,
  // because isNaN("") is false.
  out.write("<input type=text name=Keylife  size=\"4\" MAXLENGTH=\"4\" value=\"");
  out.print(htmlAttr(c.var("Keylife")));
  out.write("\"  onKeyPress=\"return allowedChar(this, event);\" onChange=\"javascript:setChanged();\">\n        &nbsp ");
  out.print(JSPConduit.toDisplay(c.string("String.Minutes")));
  out.write("\n        ");
  out.write("</nobr>\n    ");
  out.write("</td>\n    ");
  out.write("</tr>\n\n    ");
  out.write("<tr>\n    ");
  out.write("<td class=\"mediumtext\">\n        ");
  out.write("<nobr>\n        ");
  out.print(JSPConduit.toDisplay(c.string("String.ConfigInterval")));
  out.write("\n        &nbsp;&nbsp;\n        ");
  // Three characters fit the 5 to 300 range that Ok enforces.
  out.write("<input type=\"text\" name=\"ConfigInterval\" size=\"3\" MAXLENGTH=\"3\" value=\"");
  out.print(htmlAttr(c.var("ConfigInterval")));
  out.write("\"  onKeyPress=\"return allowedChar(this, event);\" onChange=\"javascript:setChanged();\">\n        &nbsp ");
  out.print(JSPConduit.toDisplay(c.string("String.Seconds")));
  out.write("\n        ");
  out.write("</nobr>\n    ");
  out.write("</td>\n    ");
  out.write("</tr>\n\n    ");
  out.write("<tr>\n    ");
  out.write("<td class=\"mediumtext\">\n        ");
  out.write("<nobr>\n        ");
  out.print(JSPConduit.toDisplay(c.string("String.ServerCert")));
  out.write("&nbsp;&nbsp;\n        ");
  out.write("<input type=text name=\"CertificateName\" size=\"30\" MAXLENGTH=\"255\" value=\"");
  out.print(htmlAttr(c.var("CertificateName")));
  out.write("\" onChange=\"javascript:setChanged();\">\n        ");

  // The OS.* entries are set right before each dev/OS_inc.jsp include. This first set names the
  // CertificateName field, the addCert callback and the NDSPKI:Key Material filter.
  c.set("OS.Control", "CertificateName");
  c.set("OS.AltText", c.string("Button.Add.alt"));
  c.set("OS.CallBack", "addCert");
  c.set("OS.TypeFilter", "NDSPKI:Key Material");

  out.write("\n        ");

  JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
  out.write("\n        ");
  out.write("</nobr>\n    ");
  out.write("</td>\n    ");
  out.write("</tr>\n");
  out.write("</table>\n\n");
  out.write("<table border=\"0\" cellspacing=\"2\" cellpadding=\"4\">\n    ");
  out.write("<tr>\n    ");
  out.write("<td class=\"mediumtext\">\n        ");
  out.write("<nobr>\n        ");
  out.print(JSPConduit.toDisplay(c.string("String.TrustRoot")));
  out.write(":&nbsp;&nbsp;\n        ");
  out.write("<input type=text name=\"TrustedRoot\" size=\"30\" MAXLENGTH=\"255\" value=\"");
  out.print(htmlAttr(c.var("TrustedRoot")));
  out.write("\" onChange=\"javascript:setChanged();\">\n        ");

  // The second set is the same pattern for the trusted root: the TrustedRoot field, the addTRC
  // callback and the NDSPKI:Trusted Root filter.
  c.set("OS.Control", "TrustedRoot");
  c.set("OS.AltText", c.string("Button.Add.alt"));
  c.set("OS.CallBack", "addTRC");
  c.set("OS.TypeFilter", "NDSPKI:Trusted Root");

  out.write("\n        ");

  JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
  out.write("\n        ");
  out.write("</nobr>\n    ");
  out.write("</td>\n    ");
  out.write("</tr>\n");
  out.write("</table>\n\n");
  out.write("<table width=\"75%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
  out.write("<tr>\n    ");
  out.write("<td width=\"6%\">\n    ");
 // PFS is rendered checked only when its value is exactly "2", and its onChange marks the form
 // changed.
 if (c.var("PFS").equals("2")) { 
  out.write("\n        ");
  out.write("<INPUT  TYPE=\"checkBox\" name=\"PFS\" value=\"2\" checked onChange=\"javascript:setChanged();\">\n    ");
 } else { 
  out.write("\n        ");
  out.write("<INPUT  TYPE=\"checkBox\" name=\"PFS\" value=\"2\" onChange=\"javascript:setChanged();\">\n    ");
 }
  out.write("\n    ");
  out.write("</td>\n    ");
  out.write("<td>");
  out.write("<span class=\"mediumtext\">");
  out.write("<nobr>");
  out.print(JSPConduit.toDisplay(c.string("String.PFS")));
  out.write("</nobr>");
  out.write("</span>");
  out.write("</td>\n    ");
  out.write("<td width=\"45%\">&nbsp;");
  out.write("</td>\n    ");
  out.write("</tr>\n");
  out.write("</table>\n\n");
  // This table's id is what expandTrustedSlaveServer and collapseTrustedSlaveServer toggle. On
  // load it stays visible only for S2S plus slave.
  out.write("<table id=\"trusteSlaveServerTable\" width=100% border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n");
  out.write("<tr>\n");
  out.write("<td>\n");
  out.write("<br>\n");
  out.write("<hr>\n");
  out.write("<table width=90% border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
  out.write("<tr>\n");
  out.write("<td width=\"80%\" class=\"head5tm6\">");
  out.write("<nobr>");
  out.print(JSPConduit.toDisplay(c.string("String.TrServsSlave")));
  out.write("</nobr>");
  out.write("</td>\n");
  out.write("<td width=\"20%\" class=\"head5tm6\" align=\"right\">\n    ");
  out.write("<nobr>\n    ");

  // The third set is the only one that also sets OS.IconName, and none of the three clears it
  // afterwards. Its callback, addMasterCertSubName, posts the form as soon as it runs.
  c.set("OS.Control", "Certificate");
  c.set("OS.AltText", c.string("Button.AddSubName.alt"));
  c.set("OS.IconName", "dev/images/os.gif");
  c.set("OS.TypeFilter", "NDSPKI:Key Material");
  c.set("OS.CallBack", "addMasterCertSubName");

  out.write("\n    ");

  JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
  out.write("\n    ");
  // This button opens the popup through AddCertificate, which enforces the slave and one-server
  // limits.
  out.write("<INPUT type=image name=\"AddCertificate\" alt=\"");
  out.print(JSPConduit.toDisplay(c.string("CommonValues.Add")));
  out.write("\"  src=\"");
  out.print(c.getModulesUrl() + "/dev/images/" + c.string("Button.Add.image"));
  out.write("\" border=\"0\" onClick=\"javascript:AddCertificate();return false\">\n    ");
  out.write("</nobr>\n");
  out.write("</td>\n");
  out.write("</tr>\n");
  out.write("</table>\n");
  out.write("<!-- USER LIST -->\n");
  out.write("<table width=\"90%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
 // The heading colour is stored with c.set and read back with c.var on the next lines.
 c.set("colorHeading", c.string("CommonValues.HeadingColor")); 
  out.write("\n    ");
  out.write("<tr class=\"head5tm6\" bgcolor=\"");
  out.print(c.var("colorHeading"));
  out.write("\">\n        ");
  out.write("<td height=\"5\" widht=\"10\" >");
  out.write("<nobr>&nbsp;");
  out.write("</nobr>");
  out.write("</td>\n        ");
  out.write("<td height=\"5\" width=\"300\" valign=middle >");
  out.write("<NOBR>");
  out.print(JSPConduit.toDisplay(c.string("String.Name")));
  out.write("</NOBR>");
  out.write("</td>\n        ");
  out.write("<td height=\"5\" width=\"300\" valign=middle >");
  out.write("<NOBR>");
  out.print(JSPConduit.toDisplay(c.string("String.AltName")));
  out.write("</NOBR>");
  out.write("</td>\n        ");
  out.write("<td height=\"5\" align=\"right\">");
  out.write("</td>\n    ");
  out.write("</tr>\n    ");
 // The row counter i and the row colour are kept as conduit entries rather than Java locals. i
 // starts at "0" and the colour starts at CommonValues.WhiteRow.
 c.set("i", "0"); 
 c.set("color", c.string("CommonValues.WhiteRow")); 
  out.write("\n    ");
  // Mirrors CertCount into a hidden field that AddCertificate and Ok read in the browser.
  out.write("<input name=\"TrustCertSlaveCount\" type=\"hidden\" value=\"");
  out.print(htmlAttr(c.var("CertCount")));
  out.write("\">\n    ");
 // Only the exact string "0" shows the placeholder row; any other CertCount enters the loop.
 if (!c.var("CertCount").equals("0")) { 
 // The loop condition passes i and CertCount to c.lt. Each row reads its name from CertSubName.i
 // and its alternate name from AltName.i, for example CertSubName.0 for the first row.
 while(c.lt(c.var("i"), c.var("CertCount"))) { 
  out.write("\n        ");
  out.write("<TR bgcolor=\"");
  out.print(c.var("color"));
  out.write("\">\n            ");
  out.write("<TD height=\"5\" width=\"10\" class=\"mediumtext\">");
  out.write("<NOBR>\n            ");
  // The radio sits inside an HTML comment, so the browser never renders it.
  out.write("<!-- ");
  out.write("<INPUT TYPE=\"radio\" NAME=\"SR\" VALUE=");
  out.print(c.var("i"));
  out.write(" onClick=\"setVal(this.value)\">&nbsp; -->\n            ");
  out.write("</NOBR>");
  out.write("</TD>\n            ");
  out.write("<TD height=\"5\" width=\"300\" class=\"mediumtext\">");
  out.write("<NOBR>\n            ");
  // Both the name link and the alternate name link call editCertificate with this row's index.
  out.write("<a href=\"#\" onClick=\"javascript:editCertificate(");
  out.print(c.var("i"));
  out.write(");return false\">");
  out.print(JSPConduit.toDisplay(c.var("CertSubName." + c.var("i"))));
  out.write("</a>\n            ");
  out.write("</NOBR>");
  out.write("</TD>\n            ");
  out.write("<TD height=\"5\" width=\"300\" class=\"mediumtext\">");
  out.write("<NOBR>\n            ");
  out.write("<a href=\"#\" onClick=\"javascript:editCertificate(");
  out.print(c.var("i"));
  out.write(");return false\">");
  out.print(JSPConduit.toDisplay(c.var("AltName." + c.var("i"))));
  out.write("</a>&nbsp;");
  out.write("</NOBR>");
  out.write("</TD>\n            ");
  out.write("<td height=\"5\" align=\"right\">\n            ");
  out.write("<INPUT type=image name=\"removeCert\" alt=\"");
  out.print(JSPConduit.toDisplay(c.string("Button.Delete.alt")));
  out.write("\" src=\"");
  out.print(c.getModulesUrl());
  // The delete image calls removeCertificate with this row's index, then returns false, so only
  // that function's own submit posts the form.
  out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:removeCertificate(");
  out.print(c.var("i"));
  out.write(");return false\">\n            ");
  out.write("</td>\n        ");
  out.write("</TR>\n        ");
  // After the row is written, i advances through c.inc and the colour flips between WhiteRow and
  // NonWhiteRow. Rows 0, 1 and 2 get white, non-white and white.
  c.inc("i");
  if (c.var("color").equals(c.string("CommonValues.WhiteRow")))
  c.set("color", c.string("CommonValues.NonWhiteRow"));
  else
  c.set("color", c.string("CommonValues.WhiteRow"));
 } 
 } else { 
  out.write("\n      ");
  out.write("<tr>\n        ");
  // The escaped &lt; and &gt; show literal angle brackets around the placeholder text.
  out.write("<td colspan=\"4\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
  out.print(JSPConduit.toDisplay(c.string("String.NoTrustSlaveDefined")));
  out.write("&gt;");
  out.write("</td>\n      ");
  out.write("</tr>\n    ");
 } 
  out.write("\n");
  out.write("</table>\n\n");
  out.write("</td>\n");
  out.write("</tr>\n");
  out.write("</table>\n\n    ");
  // These hidden fields carry server state to the script. SiteCheck, S2SDetails and Ok read the
  // object flags, and SiteCheck reads S2SMemberCount.
  out.write("<input type=hidden name=ServerName value=\"");
  out.print(htmlAttr(c.var("ServerName")));
  out.write("\">\n    ");
  out.write("<input type=hidden name=S2SObjectCreated value=\"");
  out.print(htmlAttr(c.var("S2SObjectCreated")));
  out.write("\">\n    ");
  out.write("<input type=hidden name=S2SObjectExists value=\"");
  out.print(htmlAttr(c.var("S2SObjectExists")));
  out.write("\">\n    ");
  out.write("<input type=hidden name=C2SObjectCreated value=\"");
  out.print(htmlAttr(c.var("C2SObjectCreated")));
  out.write("\">\n    ");
  out.write("<input type=hidden name=C2SObjectExists value=\"");
  out.print(htmlAttr(c.var("C2SObjectExists")));
  out.write("\">\n    ");
  out.write("<input type=hidden name=S2SMemberCount value=\"");
  out.print(htmlAttr(c.var("S2SMemberCount")));
  out.write("\">\n    ");
  // Starts at -1; editCertificate and removeCertificate overwrite it with a row index before use.
  out.write("<input type=hidden name=\"checkedIndex\" value=\"-1\">\n    ");
  // Seeds the change flag from the server's formChanged value rather than a fixed value. Ok only
  // posts a save when this holds "true".
  out.write("<input type=\"hidden\" name=\"FormChanged\" value=\"");
  out.print(htmlAttr(c.var("formChanged")));
  out.write("\">\n\n    ");
  // Holds a single space until addMasterCertSubName writes the picked value into it.
  out.write("<input type=hidden name=\"Certificate\" value=\" \">\n    ");
  out.write("<input type=hidden name=\"SubNameEnabled\" value=\"\">\n    ");
  out.write("<input type=hidden name=\"SubjectName\" value=\"\">\n    ");
  out.write("<input type=hidden name=\"AltNameEnabled\" value=\"\">\n    ");
  out.write("<input type=hidden name=\"AltType\" value=\"\">\n    ");
  out.write("<input type=hidden name=\"AltName\" value=\"\">\n    ");
  out.write("<input type=hidden name=\"Edit\" value=\"\">\n    ");
  // Defaults to "false"; only SyncNow sets it to "true".
  out.write("<input type=hidden name=\"ConfigSync\" value=\"false\">\n\n    ");
 // S2SCreated is "1" under the same condition that renders the master radio checked, and "0"
 // otherwise.
 if (c.var("S2Scheck").equals("1") && c.var("mastercheck").equals("1")) { 
  out.write("\n        ");
  out.write("<input type=hidden name=S2SCreated value=\"1\">\n    ");
 } else { 
  out.write("\n        ");
  out.write("<input type=hidden name=S2SCreated value=\"0\">\n    ");
 }
  out.write("\n");
  out.write("<p>");
  out.write("<br>\n");
  out.write("</p>\n");
  out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
  out.write("<tr>\n    ");
  out.write("<td colspan=\"3\" class=\"ruleabove\">\n    ");
  // The OK, Cancel and Sync Now controls are image inputs whose onClick returns false after the
  // handler. The browser's own submit never fires, and the handlers call submit themselves when
  // needed.
  out.write("<INPUT type=image name=\"OK\"       alt=\"");
  out.print(c.string("Button.OK.alt"));
  out.write("\"         src=\"");
  out.print(c.getModulesUrl() + "/dev/images/" + c.string("Button.OK.image"));
  out.write("\"     border=0 onClick=\"javascript:Ok(); return false\">&nbsp;\n    ");
  out.write("<INPUT type=image name=\"Cancel\"   alt=\"");
  out.print(c.string("Button.Cancel.alt"));
  out.write("\"     src=\"");
  out.print(c.getModulesUrl() + "/dev/images/" + c.string("Button.Cancel.image"));
  out.write("\" border=0 onClick=\"javascript:cancel(); return false\">&nbsp;\n    ");
  out.write("<INPUT type=image name=\"Sync Now\" alt=\"");
  out.print(c.string("VPNButton.SyncNow.alt"));
  out.write("\" src=\"");
  out.print(c.getModulesUrl() + "/dev/images/" + c.string("VPN.SyncNow.image"));
  out.write("\" border=0 onClick=\"javascript:SyncNow(); return false\">\n    ");
  out.write("</td>\n  ");
  out.write("</tr>\n  ");
  out.write("<tr>\n    ");
  out.write("<td colspan=\"3\">");
  out.write("</td>\n  ");
  out.write("</tr>\n");
  out.write("</table>\n");
  out.write("</form>\n");
  out.write("</BODY>\n");
  out.write("</HTML> ");

} catch(Exception e) {
    // The stack trace goes to standard error. The page keeps what was already written and gets
    // this message added after it.
    e.printStackTrace();
    out.write("Exception occured processing JSP page");
}

      out.write("\n");
    } catch (Throwable t) {
      // Returns to the writer obtained at setup before clearing.
      out = _jspx_out;
      // Only buffered output can be cleared; with autoflush on, parts already sent to the client
      // stay sent.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Passes the failure to the page context, which was created without an error page URL.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path. The null check covers a failure before the factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
