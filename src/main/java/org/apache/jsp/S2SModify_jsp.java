/*
 * Renders the page for editing one site-to-site VPN member. It fills a form named MainForm from
 * values held in a JSPConduit bound to the request, and it embeds the browser scripts that check
 * and submit that form. _jspService sets up the JSP page context and then writes markup in
 * document order. Branches are chosen from conduit variables such as MasterSlave, bm, AuthMethod,
 * isSub, isAlt, Dns and RIP. Conduit variables written into form field values pass through
 * escapeHtml, and those written into script strings pass through escapeJs. The scripts post
 * MainForm back to webacc with taskId, User.context and a nextState such as SaveS2SMember,
 * RemProNet, AddSubName or Cancel.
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
 * HttpJspBase routes each request to _jspService. The only field is static, so all per-request
 * state lives in locals and in the conduit.
 */
public class S2SModify_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  /**
   * Returns the static field itself, not a copy, so every instance hands out the same object.
   */
  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Replaces the five characters that can end an HTML attribute or start markup, so a value fits
   * in double- or single-quoted attributes and in text. For example, a"b<c becomes a&quot;b&lt;c.
   * Null comes back as null, and JspWriter.print then writes the text "null".
   */
  private static String escapeHtml(String s) {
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

  private static String escapeJs(String s) {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      if ((ch >= 'a' && ch <= 'z') || (ch >= 'A' && ch <= 'Z') || (ch >= '0' && ch <= '9')
          || ch == '.' || ch == '_' || ch == '-' || ch == ' ' || ch == ',') {
        sb.append(ch);
      } else {
        String hex = Integer.toHexString(ch);
        sb.append("\\u");
        for (int j = hex.length(); j < 4; j++) sb.append('0');
        sb.append(hex);
      }
    }
    return sb.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    // Each local starts as null so the catch and finally blocks can test how far setup got before
    // a failure.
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
      // The content type and charset are set before the page context creates its writer, because a
      // response's charset cannot change once the writer exists.
      response.setContentType("text/html;charset=ISO-8859-1");
      // The arguments mean: no error page URL, session required, an 8192-character buffer, and
      // autoflush on. With autoflush, a full buffer is sent to the client instead of raising an
      // overflow.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the first writer so the Throwable handler can put it back into out even if out was
      // reassigned.
      _jspx_out = out;

      out.write("\r\n");
 // Every value on the page comes from this conduit. The page also uses it as scratch storage for
 // the loop counter i, the row colour and the OS.* include settings.
 JSPConduit c = JSPConduit.getJSPConduit(request);
    // Both tables are named here, before any c.string lookup in the page.
    c.stringTable("DevResources");
    c.stringTable("VpnResources");
      out.write("\r\n\r\n");

      // This inner try catches Exceptions from the page body. It logs them and writes a message
      // into the page, so they do not reach the outer Throwable handler.
      try {
      
      out.write("<HTML>\r\n");
      out.write("<head>\r\n");
      out.write("<title>\r\n    ");
      // Localized labels placed in HTML text go through toDisplay. Field values use escapeHtml
      // instead.
      out.print( JSPConduit.toDisplay(c.string("Title.S2SModify")) );
      out.write("\r\n");
      out.write("</title>\r\n\r\n");
      out.write("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\r\n");
      out.write("<LINK rel='stylesheet' href='");
      // The stylesheet and, further down, the button images are addressed under getModulesUrl. The
      // script files and included pages are resolved through c.getPath.
      out.print( c.getModulesUrl() );
      out.write("/dev/css/hf_style.css'>\r\n");
      out.write("<SCRIPT language=\"JavaScript\" src='");
      out.print( c.getPath("dev/javascripts/PageScripts.js"));
      out.write("' >\r\n");
      out.write("</script>\r\n\r\n");
      // Each include passes flush=true, so everything buffered so far is sent to the client before
      // the included page runs. After the first flush, the outer handler's clearBuffer can no
      // longer take that output back.
      JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\r\n");
      JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
      out.write("\r\n");
      JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
      out.write("\r\n\r\n    ");
      // Emits a script that suppresses the context menu. When window.Event exists, the document
      // captures mouse-up and norightclick rejects buttons 2 and 3 via e.which. Otherwise it
      // cancels the press through the global event object. nocontextmenu cancels the contextmenu
      // event itself.
      out.write("<script language=\"JavaScript\">\r\n\r\n    if(window.Event)\r\n        document.captureEvents(Event.MOUSEUP);\r\n\r\n    function nocontextmenu()\r\n    {\r\n        event.cancelBubble = true;\r\n        event.returnValue = false;\r\n        return false;\r\n    }\r\n\r\n    function norightclick(e)\r\n    {\r\n        if(window.Event)\r\n        {\r\n            if(e.which == 2 || e.which == 3)\r\n                return false;\r\n        }\r\n        else\r\n        if(event.button == 2 || event.button == 3)\r\n        {\r\n            event.cancelBubble = true\r\n            event.returnValue = false;\r\n            return false;\r\n        }\r\n    }\r\n\r\n        document.oncontextmenu = nocontextmenu;\r\n        document.onmousedown = norightclick;\r\n\r\n    ");
      out.write("</script>\r\n\r\n");
      // cancel() first sets FormChanged in TopFrame's first form to false. It then posts MainForm
      // with nextState=Cancel and merge=vpn.S2SListFr2.
      out.write("<script  language=\"JavaScript\">\r\n\r\n    function cancel() {\r\n        parent.frames[\"TopFrame\"].document.forms[0].FormChanged.value = \"false\";\r\n        var strURL= \"webacc\";\r\n        strURL += \"?taskId=");
      // taskId and User.context land inside a double-quoted script string, so escapeJs keeps a
      // quote or backslash in them from ending the literal.
      out.print( escapeJs(c.var("taskId")) );
      out.write("\";\r\n        strURL += \"&merge=vpn.S2SListFr2\";\r\n        strURL += \"&error=dev.GenErr\";\r\n        strURL += \"&User.context=");
      out.print( escapeJs(c.var("User.context")) );
      // validate() stops at the first failure and returns false. The order is: server octets, then
      // server octet 3, then tunnel octets, then tunnel octet 3, then both masks, then a
      // same-address check, then mask patterns, then zero/one, loopback and class checks. The test
      // IP3.value==0 uses loose equality, so in the browser an empty string or 000 also counts as
      // 0.
      out.write("\";\r\n        strURL += \"&nextState=Cancel\";\r\n        document.MainForm.action = strURL;\r\n        document.MainForm.submit();\r\n        return true;\r\n    }\r\n\r\n    function validate() {\r\n        if(!validateIPValues(document.MainForm.IP0, document.MainForm.IP1, document.MainForm.IP2, document.MainForm.IP3))\r\n            return false;\r\n\r\n        if(document.MainForm.IP3.value==0)\r\n        {\r\n            document.MainForm.IP3.focus();\r\n            alert(\"");
      out.print( c.string("String.AlertIPAddr") );
      out.write("\");\r\n            return false;\r\n        }\r\n\r\n        if(!validateIPValues(document.MainForm.T0, document.MainForm.T1, document.MainForm.T2, document.MainForm.T3))\r\n            return false;\r\n        if(document.MainForm.T3.value==0)\r\n        {\r\n            document.MainForm.T3.focus();\r\n            alert(\"");
      out.print( c.string("String.AlertTunnelAddr") );
      out.write("\");\r\n            return false;\r\n        }\r\n\r\n        if(!validateIPValues(document.MainForm.IPM0, document.MainForm.IPM1, document.MainForm.IPM2, document.MainForm.IPM3))\r\n            return false;\r\n        if(!validateIPValues(document.MainForm.TM0, document.MainForm.TM1, document.MainForm.TM2, document.MainForm.TM3))\r\n            return false;\r\n\r\n        if(document.MainForm.IP0.value == document.MainForm.T0.value && document.MainForm.IP1.value==document.MainForm.T1.value && document.MainForm.IP2.value == document.MainForm.T2.value && document.MainForm.IP3.value == document.MainForm.T3.value)\r\n        {\r\n            alert(\"");
      out.print( c.string("String.AlertIPAddrTunnelAdrsSame") );
      out.write("\");\r\n            document.MainForm.T0.focus();\r\n            return false;\r\n        }\r\n\r\n        if(validateSubnetMask(document.MainForm.IPM0,document.MainForm.IPM1,document.MainForm.IPM2,document.MainForm.IPM3) == false) {\r\n            alert(\"");
      out.print( c.string("String.AlertServerMask") );
      out.write("\");\r\n            return false;\r\n        }\r\n\r\n        if(validateSubnetMask(document.MainForm.TM0, document.MainForm.TM1, document.MainForm.TM2, document.MainForm.TM3) == false) {\r\n            alert(\"");
      out.print( c.string("String.AlertTunnelMask") );
      // The lines starting with // here sit inside the emitted script text, so they are JavaScript
      // comments that the browser skips, not Java comments.
      out.write("\");\r\n            return false;\r\n        }\r\n\r\n        if(!hostAllZerosOrOnesCheck(document.MainForm.IP0,document.MainForm.IP1,document.MainForm.IP2,document.MainForm.IP3))\r\n            return false;\r\n        if(!loopbackCheck(document.MainForm.IP0))\r\n            return false;\r\n        if(!validClassCheck(document.MainForm.IP0))\r\n            return false;\r\n//        if(!validMaskForClass(document.MainForm.IP0, document.MainForm.IPM0, document.MainForm.IPM1, document.MainForm.IPM2, document.MainForm.IPM3))\r\n//            return false;\r\n\r\n        if(!hostAllZerosOrOnesCheck(document.MainForm.T0,document.MainForm.T1,document.MainForm.T2,document.MainForm.T3))\r\n            return false;\r\n        if(!loopbackCheck(document.MainForm.T0))\r\n            return false;\r\n        if(!validClassCheck(document.MainForm.T0))\r\n            return false;\r\n//        if(!validMaskForClass(document.MainForm.T0, document.MainForm.TM0, document.MainForm.TM1, document.MainForm.TM2, document.MainForm.TM3))\r\n//            return false;\r\n\r\n");
      // Ok() runs validate() first. It then checks three things: no other member already uses the
      // tunnel address, the tunnel mask equals the hidden TunnelMask, and the first tunnel octet
      // equals TunnelIP0. Each failed check alerts and returns false.
      out.write("        return true;\r\n    }\r\n\r\n    function Ok()\r\n    {\r\n        if(!validate())\r\n            return false;\r\n\r\n        if(checkIfTunnelIPExists()) {\r\n            alert(\"");
      out.print( c.string("String.AlertTunnelIPExists") );
      out.write("\");\r\n            return false;\r\n        }\r\n\r\n        if(checkIfTunnelMaskNotSame()) {\r\n            alert(\"");
      out.print( c.string("String.AlertTunnelMask") );
      out.write("\");\r\n            return false;\r\n        }\r\n\r\n        if(!checkTunnelIPNetwork()) {\r\n            alert(\"");
      out.print( c.string("String.AlertTunnelIPNetwork") );
      // The issuer must be non-empty whenever certificates apply, that is, when EnableNonBmVpn is
      // unchecked or when it is checked with AuthMethod[1] selected. These branches return true
      // after the alert. MainForm is still not posted, because submit is called only at the end of
      // Ok.
      out.write("\");\r\n            return false;\r\n        }\r\n\r\n        spaceTrim(document.MainForm.Issuer);\r\n        if(document.MainForm.EnableNonBmVpn.checked == false) {\r\n            if(document.MainForm.Issuer.value.length ");
      // The script text runs across consecutive writes. This chunk and the one before it together
      // form the test length < 1.
      out.write("< 1)\r\n            {\r\n                alert(\"");
      out.print( c.string("String.AlertIssuer") );
      out.write("\" );\r\n                return true;\r\n            }\r\n        }\r\n\r\n        if((document.MainForm.EnableNonBmVpn.checked == true) && (document.MainForm.AuthMethod[1].checked == true)) {\r\n            if(document.MainForm.Issuer.value.length ");
      out.write("< 1)\r\n            {\r\n                alert(\"");
      out.print( c.string("String.AlertIssuer") );
      // A checked isSub requires a non-empty SubName after spaceTrim. A checked isAlt requires a
      // non-empty AltSubName, which is then checked by the selected AltType radio: position 0 as
      // DNS, 1 as email, 2 as an IP string.
      out.write("\" );\r\n                return true;\r\n            }\r\n        }\r\n\r\n        spaceTrim(document.MainForm.SubName);\r\n        if(document.MainForm.isSub.checked && document.MainForm.SubName.value.length ");
      out.write("< 1)\r\n        {\r\n            document.MainForm.SubName.focus();\r\n            alert(\"");
      out.print( c.string("String.AlertCertSub") );
      out.write("\");\r\n            return true;\r\n        }\r\n        spaceTrim(document.MainForm.AltSubName);\r\n        if(document.MainForm.isAlt.checked &&  document.MainForm.AltSubName.value ==\"\")\r\n        {\r\n            alert(\"");
      out.print( c.string("String.AlertCertAltSub") );
      // When neither subject checkbox is set, the empty if-branch lets pre-shared-key mode pass,
      // meaning EnableNonBmVpn with AuthMethod[0]. Every other mode alerts that at least one
      // subject is needed.
      out.write("\");\r\n            return true;\r\n        }\r\n        if(document.MainForm.isAlt.checked &&  document.MainForm.AltType[0].checked == true) {\r\n            if(!isValidDns(document.MainForm.AltSubName)) {\r\n                return true;\r\n            }\r\n        }\r\n        if(document.MainForm.isAlt.checked &&  document.MainForm.AltType[1].checked == true) {\r\n            if(!isValidEmailId(document.MainForm.AltSubName)) {\r\n                return true;\r\n            }\r\n        }\r\n        if(document.MainForm.isAlt.checked && document.MainForm.AltType[2].checked == true) {\r\n            if(!isValidIPStr(document.MainForm.AltSubName))\r\n            {\r\n                return true;\r\n            }\r\n        }\r\n        if(!document.MainForm.isAlt.checked && !document.MainForm.isSub.checked)\r\n        {\r\n            if((document.MainForm.EnableNonBmVpn.checked == true) && (document.MainForm.AuthMethod[0].checked == true)) {\r\n            } else {\r\n                alert(\"");
      out.print( c.string("String.AlertAtleastOneSub") );
      // In pre-shared-key mode the key must be non-empty after spaceTrim.
      out.write("\");\r\n                return true;\r\n            }\r\n        }\r\n        if((document.MainForm.EnableNonBmVpn.checked == true) && (document.MainForm.AuthMethod[0].checked == true)) {\r\n            spaceTrim(document.MainForm.PSSKey);\r\n            if(document.MainForm.PSSKey.value.length ");
      out.write("< 1) {\r\n                alert(\"");
      out.print( c.string("String.AlertPSSKey") );
      // Disabled controls are left out of a form submission, so enableIPAddresses runs first to
      // make all sixteen IP, T, IPM and TM fields post. The script then clears TopFrame's
      // FormChanged, sets ButtonFrame's Modified to true, and posts nextState=SaveS2SMember.
      out.write("\");\r\n                return true;\r\n            }\r\n        }\r\n\r\n        enableIPAddresses();\r\n        parent.frames[\"TopFrame\"].document.forms[0].FormChanged.value = \"false\";\r\n        parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\r\n        var url = \"webacc?User.context=");
      out.print( escapeJs(c.var("User.context")) );
      out.write("&taskId=");
      out.print( escapeJs(c.var("taskId")) );
      out.write("&merge=vpn.S2SListFr2&error=dev.GenErr&nextState=SaveS2SMember\";\r\n        document.MainForm.action=url;\r\n        document.MainForm.submit();\r\n        return true;\r\n    }\r\n\r\n    function checkIfTunnelIPExists() {\r\n        var i;\r\n        var tAddress = document.MainForm.T0.value + \".\" + document.MainForm.T1.value + \".\" + document.MainForm.T2.value + \".\" + document.MainForm.T3.value;\r\n        if(document.MainForm.S2SListLength.value > 1) {\r\n            for(i=0; i");
      // checkIfTunnelMaskNotSame returns true when the dotted TM0..TM3 string differs from the
      // hidden TunnelMask. checkTunnelIPNetwork compares only the first tunnel octet with
      // TunnelIP0.
      out.write("<document.MainForm.S2SListLength.value; i++) {\r\n                if((document.MainForm.TunnelAddress[i].value == tAddress) &&(document.MainForm.MemberName[i].value != document.MainForm.ServerName.value))\r\n                    return true;\r\n            }\r\n        } else {\r\n            if((document.MainForm.TunnelAddress.value == tAddress)&&(document.MainForm.MemberName.value != document.MainForm.ServerName.value))\r\n                return true;\r\n        }\r\n        return false;\r\n    }\r\n\r\n    function checkIfTunnelMaskNotSame() {\r\n        var tMask = document.MainForm.TM0.value + \".\" + document.MainForm.TM1.value + \".\" + document.MainForm.TM2.value + \".\" + document.MainForm.TM3.value;\r\n        if(document.MainForm.TunnelMask.value == tMask)\r\n            return false;\r\n        else\r\n            return true;\r\n    }\r\n\r\n    function checkTunnelIPNetwork() {\r\n        if(document.MainForm.TunnelIP0.value == document.MainForm.T0.value)\r\n            return true;\r\n        else\r\n            return false;\r\n    }\r\n\r\n    function openAddProNetWindow()\r\n");
      // openAddProNetWindow opens the vpn.AddProNetPopUp merge in a window named
      // AddProtectedNetWindow. Reusing that name retargets a window that is already open, and
      // reload plus focus bring it forward with fresh content.
      out.write("    {\r\n        var strURL = \"webacc?User.context=");
      out.print( escapeJs(c.var("User.context")) );
      out.write("&taskId=");
      out.print( escapeJs(c.var("taskId")) );
      out.write("&merge=vpn.AddProNetPopUp&error=dev.GenErr&nextState=AddProNet\";\r\n        var winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=480,height=300\";\r\n        var w = window.open(strURL, \"AddProtectedNetWindow\", winOpts);\r\n        if (w != null)\r\n        {\r\n            // Make sure that, window has focus.\r\n            w.location.reload();\r\n            w.focus();\r\n        }\r\n    }\r\n\r\n    function addProNet() {\r\n        enableIPAddresses();\r\n        var strURL = \"webacc?User.context=");
      out.print( escapeJs(c.var("User.context")) );
      out.write("&taskId=");
      out.print( escapeJs(c.var("taskId")) );
      // addProNet and removeProNet both enable the IP fields before posting with
      // merge=vpn.S2SModify. removeProNet first stores the given entry index in the hidden remNum
      // field.
      out.write("&merge=vpn.S2SModify&error=dev.GenErr&nextState=SaveNewProNet\";\r\n        document.MainForm.action = strURL;\r\n        document.MainForm.submit();\r\n        return true;\r\n    }\r\n\r\n    function removeProNet(i) {\r\n        enableIPAddresses();\r\n        document.MainForm.remNum.value = i;\r\n        var strURL = \"webacc?User.context=");
      out.print( escapeJs(c.var("User.context")) );
      out.write("&taskId=");
      out.print( escapeJs(c.var("taskId")) );
      // SubNameChecked keeps the subject fields in step with their checkboxes. Checking either box
      // while the pre-shared key is selected switches the method to certificate and disables and
      // clears PSSKey. Unchecking a box disables its fields, greys them and clears their text.
      out.write("&merge=vpn.S2SModify&error=dev.GenErr&nextState=RemProNet\";\r\n        document.MainForm.action = strURL;\r\n        document.MainForm.submit();\r\n        return true;\r\n    }\r\n\r\n    function SubNameChecked() {\r\n        if(document.MainForm.isSub.checked) {\r\n            if((document.MainForm.EnableNonBmVpn.checked == true) && (document.MainForm.AuthMethod[0].checked == true)) {\r\n                document.MainForm.AuthMethod[0].checked = false;\r\n                document.MainForm.AuthMethod[1].checked = true;\r\n                document.MainForm.PSSKey.disabled = true;\r\n                document.MainForm.PSSKey.style.background=\"#dfdfdf\";\r\n                document.MainForm.PSSKey.value = \"\";\r\n            }\r\n            document.MainForm.SubName.disabled = false;\r\n            document.MainForm.SubName.style.background=\"#ffffff\";\r\n        } else {\r\n            document.MainForm.SubName.disabled = true;\r\n            document.MainForm.SubName.style.background=\"#dfdfdf\";\r\n            document.MainForm.SubName.value = \"\";\r\n        }\r\n");
      out.write("        if(document.MainForm.isAlt.checked) {\r\n            if((document.MainForm.EnableNonBmVpn.checked == true) && (document.MainForm.AuthMethod[0].checked == true)) {\r\n                document.MainForm.AuthMethod[0].checked = false;\r\n                document.MainForm.AuthMethod[1].checked = true;\r\n                document.MainForm.PSSKey.disabled = true;\r\n                document.MainForm.PSSKey.style.background=\"#dfdfdf\";\r\n                document.MainForm.PSSKey.value = \"\";\r\n            }\r\n            document.MainForm.AltSubName.disabled = false;\r\n            document.MainForm.AltType[0].disabled = false;\r\n            document.MainForm.AltType[1].disabled = false;\r\n            document.MainForm.AltType[2].disabled = false;\r\n            document.MainForm.AltSubName.style.background=\"#ffffff\";\r\n        } else {\r\n            document.MainForm.AltSubName.disabled = true;\r\n            document.MainForm.AltType[0].disabled = true;\r\n            document.MainForm.AltType[1].disabled = true;\r\n            document.MainForm.AltType[2].disabled = true;\r\n");
      out.write("            document.MainForm.AltSubName.style.background=\"#dfdfdf\";\r\n            document.MainForm.AltSubName.value = \"\";\r\n        }\r\n    }\r\n\r\n    function enableIPAddresses()\r\n    {\r\n        document.MainForm.IP0.disabled = false;\r\n        document.MainForm.IP1.disabled = false;\r\n        document.MainForm.IP2.disabled = false;\r\n        document.MainForm.IP3.disabled = false;\r\n\r\n        document.MainForm.T0.disabled = false;\r\n        document.MainForm.T1.disabled = false;\r\n        document.MainForm.T2.disabled = false;\r\n        document.MainForm.T3.disabled = false;\r\n\r\n        document.MainForm.IPM0.disabled = false;\r\n        document.MainForm.IPM1.disabled = false;\r\n        document.MainForm.IPM2.disabled = false;\r\n        document.MainForm.IPM3.disabled = false;\r\n\r\n        document.MainForm.TM0.disabled = false;\r\n        document.MainForm.TM1.disabled = false;\r\n        document.MainForm.TM2.disabled = false;\r\n        document.MainForm.TM3.disabled = false;\r\n    }\r\n\r\n    function disableIPAddresses()\r\n    {\r\n");
      // setFocus runs NonBmVpnChecked before SubNameChecked. In pre-shared-key mode the first call
      // unchecks isSub and isAlt, so the second call then disables and clears their fields.
      out.write("        document.MainForm.IP0.disabled = true;\r\n        document.MainForm.IP1.disabled = true;\r\n        document.MainForm.IP2.disabled = true;\r\n        document.MainForm.IP3.disabled = true;\r\n\r\n        document.MainForm.T0.disabled = true;\r\n        document.MainForm.T1.disabled = true;\r\n        document.MainForm.T2.disabled = true;\r\n        document.MainForm.T3.disabled = true;\r\n\r\n        document.MainForm.IPM0.disabled = true;\r\n        document.MainForm.IPM1.disabled = true;\r\n        document.MainForm.IPM2.disabled = true;\r\n        document.MainForm.IPM3.disabled = true;\r\n\r\n        document.MainForm.TM0.disabled = true;\r\n        document.MainForm.TM1.disabled = true;\r\n        document.MainForm.TM2.disabled = true;\r\n        document.MainForm.TM3.disabled = true;\r\n    }\r\n\r\n    function setChanged()\r\n    {\r\n        parent.frames[\"TopFrame\"].document.forms[0].FormChanged.value = \"true\";\r\n        return true;\r\n    }\r\n\r\n    function setFocus()\r\n    {\r\n        NonBmVpnChecked();\r\n        SubNameChecked();\r\n    }\r\n\r\n");
      // NonBmVpnChecked shows the method and key rows when EnableNonBmVpn is checked. It refers to
      // those rows by their id attributes as global names. In pre-shared-key mode it disables
      // issuer and subject controls, hides SubNameRow and enables PSSKey. Otherwise it does the
      // reverse.
      out.write("    function NonBmVpnChecked() {\r\n        if(document.MainForm.EnableNonBmVpn.checked) {\r\n            AuthenticationMethodRow.style.display=\"\";\r\n            PSSRow.style.display=\"\";\r\n            if(document.MainForm.AuthMethod[0].checked == true) {\r\n                document.MainForm.Issuer.disabled = true;\r\n                document.MainForm.Issuer.style.background = \"#dfdfdf\";\r\n                document.MainForm.isSub.checked = false;\r\n                document.MainForm.isSub.disabled = true;\r\n                document.MainForm.SubName.disabled = true;\r\n                document.MainForm.SubName.style.background=\"#dfdfdf\";\r\n                document.MainForm.SubName.value = \"\";\r\n                document.MainForm.isAlt.checked = false;\r\n                document.MainForm.isAlt.disabled = true;\r\n                document.MainForm.AltSubName.disabled = true;\r\n                document.MainForm.AltType[0].disabled = true;\r\n                document.MainForm.AltType[1].disabled = true;\r\n                document.MainForm.AltType[2].disabled = true;\r\n");
      out.write("                document.MainForm.AltSubName.style.background=\"#dfdfdf\";\r\n                document.MainForm.AltSubName.value = \"\";\r\n                SubNameRow.style.display=\"none\";\r\n\r\n                document.MainForm.PSSKey.disabled = false;\r\n                document.MainForm.PSSKey.style.background=\"#ffffff\";\r\n            } else {\r\n                document.MainForm.Issuer.disabled = false;\r\n                document.MainForm.Issuer.style.background = \"#ffffff\";\r\n                document.MainForm.isSub.disabled = false;\r\n                document.MainForm.isAlt.disabled = false;\r\n                document.MainForm.PSSKey.disabled = true;\r\n                document.MainForm.PSSKey.style.background=\"#dfdfdf\";\r\n                document.MainForm.PSSKey.value = \"\";\r\n                SubNameRow.style.display=\"\";\r\n            }\r\n        } else {\r\n            document.MainForm.Issuer.disabled = false;\r\n            document.MainForm.Issuer.style.background = \"#ffffff\";\r\n            document.MainForm.isSub.disabled = false;\r\n");
      // With EnableNonBmVpn unchecked, PSSKey is disabled but keeps its text. addSubName forces
      // the certificate method, copies results[0] into the hidden Certificate field and posts
      // nextState=AddSubName.
      out.write("            document.MainForm.isAlt.disabled = false;\r\n            AuthenticationMethodRow.style.display=\"none\";\r\n            PSSRow.style.display=\"none\";\r\n            document.MainForm.PSSKey.disabled = true;\r\n            document.MainForm.PSSKey.style.background=\"#dfdfdf\";\r\n            SubNameRow.style.display=\"\";\r\n        }\r\n    }\r\n\r\n    function addSubName(controlName, results) {\r\n\r\n        document.MainForm.AuthMethod[0].checked = false;\r\n        document.MainForm.AuthMethod[1].checked = true;\r\n        document.MainForm.PSSKey.disabled = true;\r\n        document.MainForm.PSSKey.style.background=\"#dfdfdf\";\r\n\r\n        document.MainForm.Certificate.value = results[0];\r\n        var strURL = \"webacc?taskId=");
      out.print( escapeJs(c.var("taskId")) );
      out.write("&merge=vpn.S2SModify&error=dev.GenErr&User.context=");
      out.print( escapeJs(c.var("User.context")) );
      // LoadFunction sets the help file only when TopFrame has a first form, so the page still
      // loads if that frame has no form.
      out.write("&nextState=AddSubName\";\r\n        document.MainForm.action = strURL;\r\n        document.MainForm.submit();\r\n        return true;\r\n    }\r\n\r\n    function LoadFunction()\r\n    {\r\n        if(parent.frames[\"TopFrame\"].document.forms[0])\r\n            parent.frames[\"TopFrame\"].document.forms[0].activeHelpFile.value = \"Site_To_Site/Modify_Member.htm\";\r\n        return true;\r\n    }\r\n\r\n");
      out.write("</script>\r\n");
      out.write("</head>\r\n\r\n");
      // onLoad first sets the initial enabled and disabled state of the controls, then records the
      // help file.
      out.write("<body\r\n    TEXT=\"#000000\"\r\n    LINK=\"#FFFFFF\"\r\n    VLINK=\"#FFFFFF\"\r\n    ALINK=\"#FFFFFF\"\r\n    bgcolor=\"#FFFFFF\"\r\n    onLoad=\"setFocus(); LoadFunction()\">\r\n\r\n");
      out.write("<form\r\n    name=\"MainForm\"\r\n    method=post\r\n    action=\"webacc\">\r\n\r\n");
      // Certificate is filled by addSubName, and remNum by removeProNet. Both start with a single
      // space.
      out.write("<input type=hidden name=\"Certificate\" value=\" \">\r\n");
      out.write("<input type=\"hidden\" name=\"ServerName\" value=\"");
      out.print( escapeHtml(c.var("ServerName")) );
      out.write("\">\r\n");
      out.write("<input type=\"hidden\" name=\"ProNetLength\" value=\"");
      out.print( escapeHtml(c.var("ProNetLength")) );
      out.write("\">\r\n");
      out.write("<input type=hidden name=\"MasterSlave\" value=\"");
      out.print( escapeHtml(c.var("MasterSlave")) );
      out.write("\">\r\n");
      out.write("<input type=\"hidden\" name=\"remNum\" value=\" \">\r\n");
      out.write("<input type=hidden name=\"FormChanged\" value=\"false\">\r\n\r\n\r\n");
      // Four hidden PROIP and four hidden PROIPM inputs share their names, so each name posts four
      // empty values.
      out.write("<input type=\"hidden\" name=\"PROIP\" value=\"\">\r\n");
      out.write("<input type=\"hidden\" name=\"PROIP\" value=\"\">\r\n");
      out.write("<input type=\"hidden\" name=\"PROIP\" value=\"\">\r\n");
      out.write("<input type=\"hidden\" name=\"PROIP\" value=\"\">\r\n\r\n");
      out.write("<input type=\"hidden\" name=\"PROIPM\" value=\"\">\r\n");
      out.write("<input type=\"hidden\" name=\"PROIPM\" value=\"\">\r\n");
      out.write("<input type=\"hidden\" name=\"PROIPM\" value=\"\">\r\n");
      out.write("<input type=\"hidden\" name=\"PROIPM\" value=\"\">\r\n\r\n");
      // checkIfTunnelIPExists reads S2SListLength to choose between collection and single-element
      // access.
      out.write("<input type=\"hidden\" name=\"S2SListLength\" value=\"");
      out.print( escapeHtml(c.var("S2SListLength")) );
      out.write("\">\r\n\r\n");
      // TunnelMask and TunnelIP0 are the references for the mask and first-octet checks in Ok.
      out.write("<input type=\"hidden\" name=\"TunnelMask\" value=\"");
      out.print( escapeHtml(c.var("TunnelMask")) );
      out.write("\">\r\n");
      out.write("<input type=\"hidden\" name=\"TunnelIP0\" value=\"");
      out.print( escapeHtml(c.var("TunnelIP0")) );
      out.write("\">\r\n\r\n");
 // The counter i is kept as a conduit string; c.lt compares it with S2SListLength and c.inc
 // advances it. For example, with S2SListLength 2 the loop writes the pairs for
 // MemberName.0/TunnelAddress.0 and MemberName.1/TunnelAddress.1, then stops.
 c.set("i", "0");
 while (c.lt(c.var("i"), c.var("S2SListLength"))) {
      out.write("\r\n    ");
      out.write("<input type=\"hidden\" name=\"MemberName\" value=\"");
      // Each key is built from the current counter. For example, i=1 reads MemberName.1.
      out.print( escapeHtml(c.var("MemberName."+c.var("i"))) );
      out.write("\">\r\n    ");
      out.write("<input type=\"hidden\" name=\"TunnelAddress\" value=\"");
      out.print( escapeHtml(c.var("TunnelAddress."+c.var("i"))) );
      out.write("\">\r\n    ");
 // Without this increment i never reaches S2SListLength and the loop does not end.
 c.inc("i"); 
 }
      out.write("\r\n\r\n\r\n");
      out.write("<div>");
      out.write("<span class=\"mediumtext\">&nbsp;");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.ServerName")) );
      out.write(" ");
      out.print( escapeHtml(c.var("ServerName")) );
      out.write("</nobr>");
      out.write("</div>\r\n");
      out.write("<div class=\"margintop3\"> ");
      out.write("</div>\r\n\r\n");
 // A Master gets read-only addresses. Hidden inputs named IP0..TM3 carry the values that
 // validate() reads and the form posts. The visible boxes are disabled and named dummy, so they
 // are neither edited nor submitted.
 if(c.var("MasterSlave").equals("Master")) { 
      out.write("\r\n\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=IP0  value=\"");
      out.print( escapeHtml(c.var("IP.0")) );
      out.write("\">\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=IP1  value=\"");
      out.print( escapeHtml(c.var("IP.1")) );
      out.write("\">\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=IP2  value=\"");
      out.print( escapeHtml(c.var("IP.2")) );
      out.write("\">\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=IP3  value=\"");
      out.print( escapeHtml(c.var("IP.3")) );
      out.write("\">\r\n\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=T0  value=\"");
      out.print( escapeHtml(c.var("T.0")) );
      out.write("\">\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=T1  value=\"");
      out.print( escapeHtml(c.var("T.1")) );
      out.write("\">\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=T2  value=\"");
      out.print( escapeHtml(c.var("T.2")) );
      out.write("\">\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=T3  value=\"");
      out.print( escapeHtml(c.var("T.3")) );
      out.write("\">\r\n\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=IPM0 value=\"");
      out.print( escapeHtml(c.var("IPM.0")) );
      out.write("\">\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=IPM1 value=\"");
      out.print( escapeHtml(c.var("IPM.1")) );
      out.write("\">\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=IPM2 value=\"");
      out.print( escapeHtml(c.var("IPM.2")) );
      out.write("\">\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=IPM3 value=\"");
      out.print( escapeHtml(c.var("IPM.3")) );
      out.write("\">\r\n\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=TM0  value=\"");
      out.print( escapeHtml(c.var("TM.0")) );
      out.write("\">\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=TM1  value=\"");
      out.print( escapeHtml(c.var("TM.1")) );
      out.write("\">\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=TM2  value=\"");
      out.print( escapeHtml(c.var("TM.2")) );
      out.write("\">\r\n    ");
      out.write("<INPUT TYPE=\"hidden\" name=TM3  value=\"");
      out.print( escapeHtml(c.var("TM.3")) );
      out.write("\">\r\n\r\n    ");
      out.write("<table border=\"0\" cellspacing=\"2\" cellpadding=\"2\">\r\n    ");
      out.write("<tr>\r\n        ");
      // Column headers are the same in both branches: an empty label column, then server and
      // tunnel.
      out.write("<td width=20% class=\"head4margin4\">");
      out.write("</td>\r\n        ");
      out.write("<td width=40% class=\"head4margin4\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.Server")) );
      out.write("</nobr>");
      out.write("</td>\r\n        ");
      out.write("<td width=40% class=\"head4margin4\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.Tunnel")) );
      out.write("</nobr>");
      out.write("</td>\r\n    ");
      out.write("</tr>\r\n    ");
      out.write("<tr>\r\n        ");
      out.write("<td width=20% class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.IPAdd")) );
      out.write("</nobr>");
      out.write("</td>\r\n        ");
      out.write("<td width=40% class=\"mediumtext\">\r\n    ");
      out.write("<nobr>\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IP.0")) );
      out.write("\" disabled>.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IP.1")) );
      out.write("\" disabled>.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IP.2")) );
      out.write("\" disabled>.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IP.3")) );
      out.write("\" disabled>\r\n        &nbsp;\r\n    ");
      out.write("</nobr>\r\n    ");
      out.write("</td>\r\n        ");
      out.write("<td width=40% class=\"mediumtext\">\r\n    ");
      out.write("<nobr>\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("T.0")) );
      out.write("\" disabled>.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("T.1")) );
      out.write("\" disabled>.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("T.2")) );
      out.write("\" disabled>.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("T.3")) );
      out.write("\" disabled>\r\n    ");
      out.write("</nobr>\r\n    ");
      out.write("</td>\r\n    ");
      out.write("</tr>\r\n    ");
      out.write("<tr>\r\n        ");
      out.write("<td width=20% class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.SubnetMask")) );
      out.write("</nobr>");
      out.write("</td>\r\n        ");
      out.write("<td width=40% class=\"mediumtext\">\r\n    ");
      out.write("<nobr>\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IPM.0")) );
      out.write("\" disabled>.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IPM.1")) );
      out.write("\" disabled>.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IPM.2")) );
      out.write("\" disabled>.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IPM.3")) );
      out.write("\" disabled>\r\n    &nbsp;\r\n    ");
      out.write("</nobr>\r\n    ");
      out.write("</td>\r\n    ");
      out.write("<td width=40% class=\"mediumtext\">\r\n    ");
      out.write("<nobr>\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("TM.0")) );
      out.write("\" disabled>.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("TM.1")) );
      out.write("\" disabled>.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("TM.2")) );
      out.write("\" disabled>.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=\"dummy\" size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("TM.3")) );
      out.write("\" disabled>\r\n    ");
      out.write("</nobr>\r\n    ");
      out.write("</td>\r\n    ");
      out.write("</tr>\r\n    ");
      out.write("</table>\r\n\r\n\r\n");
 }  else { 
      out.write("\r\n\r\n    ");
      out.write("<table border=\"0\" cellspacing=\"2\" cellpadding=\"2\">\r\n    ");
      out.write("<tr>\r\n        ");
      out.write("<td width=20% class=\"head4margin4\">");
      out.write("</td>\r\n        ");
      out.write("<td width=40% class=\"head4margin4\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.Server")) );
      out.write("</nobr>");
      out.write("</td>\r\n        ");
      out.write("<td width=40% class=\"head4margin4\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.Tunnel")) );
      out.write("</nobr>");
      out.write("</td>\r\n    ");
      out.write("</tr>\r\n    ");
      out.write("<tr>\r\n        ");
      out.write("<td width=20% class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.IPAdd")) );
      out.write("</nobr>");
      out.write("</td>\r\n        ");
      out.write("<td width=40% class=\"mediumtext\">\r\n    ");
      out.write("<nobr>\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=IP0  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IP.0")) );
      // Key-up on the first server octet calls setMaskForClass for the IPM fields; T0 does the
      // same for TM. Every octet field marks FormChanged through setChanged and calls autoTab with
      // a limit of 3 characters.
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"setMaskForClass(document.MainForm.IP0, document.MainForm.IPM0, document.MainForm.IPM1, document.MainForm.IPM2, document.MainForm.IPM3); return autoTab(this, 3, event);\">.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=IP1  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IP.1")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=IP2  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IP.2")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=IP3  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IP.3")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\r\n        &nbsp;\r\n    ");
      out.write("</nobr>\r\n    ");
      out.write("</td>\r\n        ");
      out.write("<td width=40% class=\"mediumtext\">\r\n    ");
      out.write("<nobr>\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=T0  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("T.0")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"setMaskForClass(document.MainForm.T0, document.MainForm.TM0, document.MainForm.TM1, document.MainForm.TM2, document.MainForm.TM3); return autoTab(this, 3, event);\">.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=T1  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("T.1")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=T2  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("T.2")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=T3  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("T.3")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\r\n    ");
      out.write("</nobr>\r\n    ");
      out.write("</td>\r\n    ");
      out.write("</tr>\r\n    ");
      out.write("<tr>\r\n        ");
      out.write("<td width=20% class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.SubnetMask")) );
      out.write("</nobr>");
      out.write("</td>\r\n        ");
      out.write("<td width=40% class=\"mediumtext\">\r\n    ");
      out.write("<nobr>\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=IPM0  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IPM.0")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=IPM1  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IPM.1")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=IPM2  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IPM.2")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=IPM3  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("IPM.3")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\r\n    &nbsp;\r\n    ");
      out.write("</nobr>\r\n    ");
      out.write("</td>\r\n    ");
      out.write("<td width=40% class=\"mediumtext\">\r\n    ");
      out.write("<nobr>\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=TM0  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("TM.0")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=TM1  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("TM.1")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=TM2  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("TM.2")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\r\n        ");
      out.write("<INPUT TYPE=\"text\" name=TM3  size=3  MAXLENGTH =3 value=\"");
      out.print( escapeHtml(c.var("TM.3")) );
      out.write("\" onChange=\"setChanged(); return true\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\r\n    ");
      out.write("</nobr>\r\n    ");
      out.write("</td>\r\n    ");
      out.write("</tr>\r\n    ");
      out.write("</table>\r\n\r\n");
 } 
      out.write("\r\n\r\n");
      out.write("<br>\r\n");
      out.write("<table width=\"75%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n\r\n    ");
      out.write("<tr>\r\n        ");
      out.write("<td width=\"6%\">\r\n    ");
 // The checkbox starts checked only when bm is exactly "false". Any other value leaves it
 // unchecked.
 if (c.var("bm").equals("false")) { 
      out.write("\r\n\r\n      ");
      out.write("<input type=\"checkbox\" name=EnableNonBmVpn type=checkbox  value=\"true\"  checked onClick=\"javascript:NonBmVpnChecked()\">\r\n    ");
 } else { 
      out.write("\r\n      ");
      out.write("<input type=\"checkbox\" name=EnableNonBmVpn type=checkbox  value=\"true\" background=\"#dfdfdf\" onClick=\"javascript:NonBmVpnChecked()\">\r\n    ");
 } 
      out.write("\r\n    ");
      out.write("</td>\r\n    ");
      out.write("<td colspan=\"2\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.NonBmVpn")) );
      out.write("</span>");
      out.write("</td>\r\n    ");
      out.write("<td width=\"45%\">&nbsp;");
      out.write("</td>\r\n   ");
      out.write("</tr>\r\n   ");
      out.write("<tr id = \"AuthenticationMethodRow\">\r\n        ");
      out.write("<td width=\"6%\">&nbsp;");
      out.write("</td>\r\n        ");
      out.write("<td colspan=\"3\">");
      out.write("<nobr>");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.AuthenticationMethod3rdParty")) );
      out.write(":");
      out.write("</span>\r\n        ");
 // The first radio has value 1 and is labelled String.PSS; the second has value 3 and is labelled
 // String.Certi. The scripts address them by position (AuthMethod[0] and [1]), so their order must
 // stay. Any AuthMethod other than "1" or "3" selects the second radio.
 if(c.var("AuthMethod").equals("1")) { 
      out.write("\r\n            ");
      out.write("<input type=\"radio\" name=\"AuthMethod\" checked  value=\"1\" onClick=\"javascript:NonBmVpnChecked()\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.PSS")) );
      out.write("</span>\r\n            ");
      out.write("<input type=\"radio\" name=\"AuthMethod\" value=\"3\" onClick=\"javascript:NonBmVpnChecked()\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.Certi")) );
      out.write("</span>\r\n        ");
 } else if(c.var("AuthMethod").equals("3")) {
      out.write("\r\n            ");
      out.write("<input type=\"radio\" name=\"AuthMethod\" value=\"1\" onClick=\"javascript:NonBmVpnChecked()\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.PSS")) );
      out.write("</span>\r\n            ");
      out.write("<input type=\"radio\" name=\"AuthMethod\" checked  value=\"3\" onClick=\"javascript:NonBmVpnChecked()\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.Certi")) );
      out.write("</span>\r\n        ");
 } else {
      out.write("\r\n            ");
      out.write("<input type=\"radio\" name=\"AuthMethod\" value=\"1\" onClick=\"javascript:NonBmVpnChecked()\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.PSS")) );
      out.write("</span>\r\n            ");
      out.write("<input type=\"radio\" name=\"AuthMethod\" checked value=\"3\" onClick=\"javascript:NonBmVpnChecked()\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\" onChange=\"setChanged(); return true\">");
      out.print( JSPConduit.toDisplay(c.string("String.Certi")) );
      out.write("</span>\r\n        ");
 }
      out.write("\r\n        ");
      out.write("</nobr>\r\n        ");
      out.write("</td>\r\n    ");
      out.write("</tr>\r\n    ");
      out.write("<tr id = \"PSSRow\">\r\n        ");
      out.write("<td width=\"6%\">&nbsp;");
      out.write("</td>\r\n        ");
      out.write("<td  class=\"mediumtext\" colspan=\"2\">\r\n    ");
      out.write("<nobr>\r\n      ");
      out.print( JSPConduit.toDisplay(c.string("String.PSSKey")) );
      out.write(":\r\n      ");
      // The saved key is written back into the password field as its value, escaped for the
      // attribute.
      out.write("<input type=\"password\" name=\"PSSKey\" value=\"");
      out.print( escapeHtml(c.var("PSSKey")) );
      out.write("\" size=35 >\r\n    ");
      out.write("</nobr>\r\n    ");
      out.write("</td>\r\n    ");
      out.write("<td>\r\n        &nbsp;\r\n    ");
      out.write("</td>\r\n    ");
      out.write("<td width=\"45%\">&nbsp;");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n  \r\n  ");
      out.write("<tr>\r\n    ");
      out.write("<td colspan=\"4\" height=\"8\">");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n");
      out.write("</table>\r\n");
      out.write("<table id=\"SubNameRow\" width=\"75%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n  ");
      out.write("<tr>\r\n    ");
      out.write("<td colspan=\"5\" class=\"tablesubhead1\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.Certi")) );
      out.write("</span>");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n  ");
      out.write("<tr>\r\n    ");
      out.write("<td colspan=\"4\" height=\"6\">");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n  ");
      out.write("<tr>\r\n    ");
      out.write("<td colspan=\"4\">");
      out.write("<nobr>");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.Issuer")) );
      out.write(":");
      out.write("</span>\r\n        ");
      out.write("<input name=\"Issuer\" type=\"text\" size=40 maxlength=\"255\" value=\"");
      out.print( escapeHtml(c.var("Issuer")) );
      out.write("\" onChange=\"setChanged(); return true\">\r\n        ");
 // These OS.* values are put into the conduit just before the include that follows, and they
 // configure the issuer picker.
 c.set("OS.Control", "Issuer"); 
 c.set("OS.AltText", c.string("Button.Add.alt")); 
 c.set("OS.IconName", "dev/images/os.gif"); 
 c.set("OS.TypeFilter", "NDSPKI:Trusted Root Object"); 
      out.write("\r\n        ");
      JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
      out.write("\r\n    ");
      out.write("</nobr>\r\n    ");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n  ");
      out.write("<tr>\r\n    ");
      out.write("<td width=\"6%\">\r\n");
 // The box is checked only when isSub is exactly "1". isAlt below follows the same rule.
 if (c.var("isSub").equals("1")) { 
      out.write("\r\n        ");
      out.write("<input name=\"isSub\" type=\"checkbox\" value=\"true\" checked  onClick=\"javascript:SubNameChecked()\" onChange=\"setChanged(); return true\">\r\n");
 } else { 
      out.write("\r\n        ");
      out.write("<input name=\"isSub\" type=\"checkbox\" value=\"true\" onClick=\"javascript:SubNameChecked()\" onChange=\"setChanged(); return true\">\r\n");
 } 
      out.write("\r\n    ");
      out.write("</td>\r\n    ");
      out.write("<td colspan=\"3\">");
      out.write("<nobr>");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.SubName")) );
      out.write(":");
      out.write("</span>\r\n        ");
      out.write("<input type=\"text\" name=\"SubName\" size=30 maxlength=255 value=\"");
      out.print( escapeHtml(c.var("SubName")) );
      out.write("\" onChange=\"setChanged(); return true\">\r\n\r\n        ");
 // The second picker overwrites Control, AltText, IconName and TypeFilter and adds CallBack.
 // addSubName matches the script function of that name, which takes the chosen value from
 // results[0].
 c.set("OS.Control", "Certificate"); 
 c.set("OS.AltText", c.string("Button.AddSubName.alt")); 
 c.set("OS.IconName", "dev/images/os.gif"); 
 c.set("OS.TypeFilter", "NDSPKI:Key Material"); 
 c.set("OS.CallBack", "addSubName"); 
      out.write("\r\n        ");
      JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
      out.write("\r\n\r\n        ");
      out.write("<span class=\"mediumtext\">&nbsp&nbsp");
      out.print( JSPConduit.toDisplay(c.string("String.SubNameExample")) );
      out.write("</span>\r\n      ");
      out.write("</nobr>\r\n    ");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n  ");
      out.write("<tr >\r\n    ");
      out.write("<td width=\"6%\">\r\n");
 if (c.var("isAlt").equals("1")) { 
      out.write("\r\n        ");
      out.write("<input name=\"isAlt\" type=\"checkbox\" value=\"true\" checked  onClick=\"javascript:SubNameChecked()\" onChange=\"setChanged(); return true\">\r\n");
 } else { 
      out.write("\r\n        ");
      out.write("<input name=\"isAlt\" type=\"checkbox\" value=\"true\" onClick=\"javascript:SubNameChecked()\" onChange=\"setChanged(); return true\">\r\n");
 } 
      out.write("\r\n    ");
      out.write("</td>\r\n    ");
      out.write("<td colspan=\"3\">");
      out.write("<span class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.AName")) );
      out.write("</nobr>");
      out.write("</span>");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n  ");
      out.write("<tr >\r\n    ");
      out.write("<td width=\"6%\">&nbsp;");
      out.write("</td>\r\n    ");
      out.write("<td colspan=\"3\">");
      out.write("<nobr>");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.Type")) );
      out.write(":");
      out.write("</span>\r\n");
 // AltType radios appear in the order value 2 (DNS), 3 (Mail), 1 (IPv4), and Ok validates by that
 // position. A Dns value other than "1", "2" or "3" selects the DNS radio.
 if(c.var("Dns").equals("2")) {
      out.write("\r\n        ");
      out.write("<input type=\"radio\" name=\"AltType\" checked  value=\"2\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.DNS")) );
      out.write("</span>\r\n        ");
      out.write("<input type=\"radio\" name=\"AltType\" value=\"3\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.Mail")) );
      out.write("</span>\r\n        ");
      out.write("<input type=\"radio\" name=\"AltType\" value=\"1\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.IPv4")) );
      out.write("</span>\r\n");
 } else if(c.var("Dns").equals("3")) {
      out.write("\r\n        ");
      out.write("<input type=\"radio\" name=\"AltType\" value=\"2\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.DNS")) );
      out.write("</span>\r\n        ");
      out.write("<input type=\"radio\" name=\"AltType\" checked  value=\"3\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.Mail")) );
      out.write("</span>\r\n        ");
      out.write("<input type=\"radio\" name=\"AltType\" value=\"1\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.IPv4")) );
      out.write("</span>\r\n");
 } else if(c.var("Dns").equals("1"))  {
      out.write("\r\n        ");
      out.write("<input type=\"radio\" name=\"AltType\" value=\"2\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.DNS")) );
      out.write("</span>\r\n        ");
      out.write("<input type=\"radio\" name=\"AltType\" value=\"3\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.Mail")) );
      out.write("</span>\r\n        ");
      out.write("<input type=\"radio\" name=\"AltType\" checked value=\"1\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.IPv4")) );
      out.write("</span>\r\n");
 } else {
      out.write("\r\n        ");
      out.write("<input type=\"radio\" name=\"AltType\" checked  value=\"2\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.DNS")) );
      out.write("</span>\r\n        ");
      out.write("<input type=\"radio\" name=\"AltType\" value=\"3\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.Mail")) );
      out.write("</span>\r\n        ");
      out.write("<input type=\"radio\" name=\"AltType\" value=\"1\" onChange=\"setChanged(); return true\">");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.IPv4")) );
      out.write("</span>\r\n");
 }
      out.write("\r\n");
      out.write("</nobr>\r\n    ");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n  ");
      out.write("<tr >\r\n    ");
      out.write("<td width=\"6%\">&nbsp;");
      out.write("</td>\r\n    ");
      out.write("<td colspan=\"3\">");
      out.write("<nobr>");
      out.write("<span class=\"mediumtext\">");
      out.print( JSPConduit.toDisplay(c.string("String.SubName")) );
      out.write(":");
      out.write("</span>\r\n      ");
      out.write("<input type=\"text\" name=\"AltSubName\" size=30 maxlength=255 value=\"");
      out.print( escapeHtml(c.var("AltSubName")) );
      out.write("\" onChange=\"setChanged(); return true\">\r\n      ");
      out.write("</nobr>\r\n    ");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n  ");
      out.write("<tr >\r\n    ");
      out.write("<td colspan=\"4\" height=\"8\">");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n");
      out.write("</table>\r\n");
      out.write("<table width=\"75%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n  ");
      out.write("<tr>\r\n    ");
      out.write("<td colspan=\"4\" height=\"8\">");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n  ");
      out.write("<tr>\r\n   ");
      out.write("<td colspan=\"5\" class=\"tablesubhead1\">");
      out.write("<span class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.Pronet")) );
      out.write("</nobr>");
      out.write("</span>");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n");
      out.write("</table>\r\n\r\n");
      out.write("<div class=\"margintop3\"> ");
      out.write("</div>\r\n");
      out.write("<div class=\"margintop3\"> ");
      out.write("</div>\r\n\r\n");
      out.write("<table width=\"65%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n    ");
      out.write("<tr> ");
      out.write("</tr>\r\n");
      out.write("<tr>\r\n    ");
      out.write("<td class=\"head5tm6\" width=\"5%\">&nbsp;");
      out.write("</td>\r\n    ");
      out.write("<td class=\"head5tm6\" width=\"95%\">\r\n      ");
      out.write("<div align=\"right\">\r\n        ");
      // An image input acts as a submit button. Returning false from onClick cancels that submit,
      // so only the popup opens.
      out.write("<INPUT type=image name=\"Apply\" alt=\"");
      out.print( c.string("Button.Add.alt") );
      out.write("\" src=\"");
      out.print(c.getModulesUrl() + "/dev/images/" + c.string("Button.Add.image"));
      out.write("\"  border=\"0\" onClick=\"javascript:openAddProNetWindow();return false;\">\r\n      ");
      out.write("</div>\r\n\r\n    ");
      out.write("</td>\r\n");
      out.write("</tr>\r\n");
      out.write("</table>\r\n\r\n");
      out.write("<table width=\"65%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n  ");
      out.write("<tr bgcolor=\"#000000\">\r\n    ");
      out.write("<td colspan=\"8\" class=\"mediumtext\" height=\"2\" nowrap>");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n\r\n  ");
      out.write("<tr bgcolor=\"#dfddd5\">\r\n    ");
      out.write("<td height=\"25\" class=\"head5tm6\" width=\"45%\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.IPAdd")) );
      out.write("</nobr>");
      out.write("</td>\r\n    ");
      out.write("<td width=\"45%\" class=\"head5tm6\" height=\"19\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.SubnetMask")) );
      out.write("</nobr>");
      out.write("</td>\r\n    ");
      out.write("<td width=\"10%\" class=\"head5tm6\" height=\"19\">&nbsp;");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n    ");
 // A ProNetLength of exactly "0" shows a placeholder row instead of the list.
 if (!c.var("ProNetLength").equals("0")) {
        // i is reset because the member loop above left it at S2SListLength. color starts at the
        // CommonValues.WhiteRow string.
        c.set("i", "0"); c.set("color", c.string("CommonValues.WhiteRow")); 
        // each protected network takes two entries: address and mask
        while (c.lt(c.var("i"), c.var("ProNetLength"))) {
      out.write("\r\n            ");
      out.write("<tr bgcolor=\"");
      // The row colour is written as-is from the conduit. It is either the WhiteRow string or
      // efeee9.
      out.print( c.var("color") );
      out.write("\">\r\n            ");
      out.write("<td width=\"45%\" class=\"mediumtext\" height=\"25\">");
      // Each entry is shown as text through toDisplay and also posted in a hidden Pronet input.
      out.print( JSPConduit.toDisplay(c.var("Pronet."+c.var("i"))) );
      out.write("</td>\r\n            ");
      out.write("<input type=\"hidden\" name=\"Pronet\" value=\"");
      out.print( escapeHtml(c.var("Pronet."+c.var("i"))) );
      out.write("\">\r\n");
 // This increment moves i from an entry's address to its mask, so each loop pass consumes two
 // entries.
 c.inc("i"); 
      out.write("\r\n            ");
      out.write("<td width=\"45%\" class=\"mediumtext\" height=\"19\">");
      out.print( JSPConduit.toDisplay(c.var("Pronet."+c.var("i"))) );
      out.write("</td>\r\n            ");
      out.write("<input type=\"hidden\" name=\"Pronet\" value=\"");
      out.print( escapeHtml(c.var("Pronet."+c.var("i"))) );
      out.write("\">\r\n            ");
      out.write("<td width=\"10%\" class=\"mediumtext\" height=\"19\">\r\n                ");
      out.write("<INPUT type=image name=\"DeletePronet\" alt=\"");
      out.print( c.string("Button.Delete.alt") );
      out.write("\"  src=\"");
      out.print( c.getModulesUrl() );
      out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:removeProNet(");
      // i now points at the mask, so the printed text is an arithmetic expression that gives the
      // address index. For example, the first row prints removeProNet(1-1), which evaluates to 0,
      // and the second prints 3-1, which evaluates to 2.
      out.print( c.var("i") + "-1");
      out.write(");return false\">\r\n            ");
      out.write("</td>\r\n            ");
      out.write("</tr>\r\n    ");
 // The second increment moves i to the next address. For example, with ProNetLength 4 there are
 // two rows and the loop ends at i=4.
 c.inc("i"); 
        // The colour alternates between WhiteRow and efeee9 after each row.
        if(c.var("color").equals(c.string("CommonValues.WhiteRow"))) { 
          c.set("color", "efeee9"); 
        } else { 
          c.set("color", c.string("CommonValues.WhiteRow")); 
        }
        }
      } else { 
      out.write("\r\n      ");
      out.write("<tr>\r\n        ");
      // The &lt; and &gt; entities put literal angle brackets around the message.
      out.write("<td colspan=\"8\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
      // The placeholder shows the localized text between literal angle brackets.
      out.print( JSPConduit.toDisplay(c.string("String.NoProtNetDefined")) );
      out.write("&gt;");
      out.write("</td>\r\n      ");
      out.write("</tr>\r\n    ");
 } 
      out.write("\r\n");
      out.write("</table>\r\n\r\n");
      out.write("<table width=\"75%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\r\n  ");
      out.write("<tr> \r\n    ");
      out.write("<td width=\"6%\"> \r\n    ");
 // The EnableRIP box starts checked only when RIP is exactly "true".
 if (c.var("RIP").equals("true")) { 
      out.write("\r\n      ");
      out.write("<INPUT name=EnableRIP  type=checkbox  value=\"true\" checked onChange=\"setChanged(); return true\">\r\n    ");
 } else { 
      out.write("\r\n      ");
      out.write("<INPUT  name=EnableRIP  type=checkbox  value=\"true\" onChange=\"setChanged(); return true\">\r\n    ");
 } 
      out.write("\r\n    ");
      out.write("</td>\r\n    ");
      out.write("<td colspan=\"2\">");
      out.write("<span class=\"mediumtext\">");
      out.write("<nobr>");
      out.print( JSPConduit.toDisplay(c.string("String.EnableRIP")) );
      out.write("</nobr>");
      out.write("</span>");
      out.write("</td>\r\n    ");
      out.write("<td width=\"45%\">&nbsp;");
      out.write("</td>\r\n  ");
      out.write("</tr>\r\n");
      out.write("</table>\r\n\r\n    ");
      out.write("<br>\r\n    ");
      out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"90%\">\r\n        ");
      out.write("<tr height=\"15\">\r\n        ");
      out.write("<td align=right>\r\n    ");
      out.write("<INPUT type=image name=\"Apply\"  alt=\"");
      out.print( c.string("Button.Apply.alt") );
      out.write("\"  src=\"");
      out.print(c.getModulesUrl() + "/dev/images/" + c.string("Button.Apply.image"));
      // Returning false cancels the image button's own submit, so only Ok, and below only cancel,
      // can post the form.
      out.write("\"   border=\"0\" onClick=\"javascript:Ok();return false\">&nbsp;\r\n    ");
      out.write("<INPUT type=image name=\"Cancel\" alt=\"");
      out.print( c.string("Button.Cancel.alt") );
      out.write("\" src=\"");
      out.print(c.getModulesUrl() + "/dev/images/" + c.string("Button.Cancel.image"));
      out.write("\"  border=\"0\" onClick=\"javascript:cancel();return false;\">\r\n        ");
      out.write("</td>\r\n        ");
      out.write("</tr>\r\n    ");
      out.write("</table>\r\n");
      out.write("</form>\r\n");
      out.write("</body>\r\n");
      out.write("</HTML> ");
}
catch (Exception e)
{
// The page already written stays in place. The stack trace goes to standard error and a short
// message is appended after the partial output.
e.printStackTrace();
out.write("Exception occured processing JSP page");
}
      out.write("\r\n\r\n");
    } catch (Throwable t) {
      // Puts the original writer back before any cleanup.
      out = _jspx_out;
      // Drops output that is still buffered. Output already sent by an include flush or autoflush
      // cannot be taken back.
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      // Anything reaching here came from setup or the final write outside the inner try, or is an
      // Error. It goes to the page context's exception handling.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released on every path once a factory was obtained, including after an
      // exception.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
