/*
 * Renders a form for setting up a new server's site-to-site and client-to-site roles, server and
 * tunnel addresses, key life, certificates and trusted servers for a slave, plus the browser
 * scripts that check and submit it. _jspService reads everything from a JSPConduit bound to the
 * request: c.var supplies field values, c.string display texts, and c.set groups hand settings to
 * each include of dev/OS_inc.jsp. Values placed in HTML attributes pass through htmlAttr, and
 * values placed inside script string literals pass through jsString. In the browser, setFocus runs
 * on load to align the master/slave radios and collapsible tables, click handlers keep them in
 * step, and each action builds a webacc URL with its own nextState, sets it as the MainForm action
 * and submits. Failures in the page body print a fixed message, while other failures discard
 * buffered output and go to the page context's exception handling.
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

public class NewServer_jsp extends HttpJspBase {


    private static Vector jspxIncludes;

    public List getIncludes() {
        return jspxIncludes;
    }

    /**
     * Escapes a value for an HTML attribute. Both quote characters are replaced, so the result
     * fits single- or double-quoted attributes. Each character is handled once, so an existing
     * entity is encoded again: a"b&c becomes a&quot;b&amp;c, and &amp; becomes &amp;amp;. Null
     * input returns null.
     */
    private static String htmlAttr(String s) {
        if (s == null)
            return null;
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
        if (s == null)
            return null;
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // Covers the backslash, both quote kinds, the markup characters < > &, every control
            // character below 0x20, and the two Unicode line and paragraph separators, which would
            // otherwise end a JavaScript string literal. All other characters, including non-ASCII
            // letters, are copied unchanged.
            if (ch == '\\' || ch == '"' || ch == '\'' || ch == '<' || ch == '>' || ch == '&'
                    || ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
                String hex = Integer.toHexString(ch);
                sb.append("\\u");
                for (int p = hex.length(); p < 4; p++)
                    sb.append('0');
                sb.append(hex);
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        // All page objects start as null so the outer catch and the finally block can test what
        // was actually obtained before a failure.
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
            // The content type is set before the page context is created. The meta tag written
            // later states the same charset to the browser.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments follow JspFactory.getPageContext: no error page URL, a session is
            // required, an 8192-character output buffer, and autoflush on. Once that buffer fills
            // it is sent to the client, and output already sent cannot be withdrawn by the catch
            // blocks below.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

out.write("\n");

    // One conduit object serves the whole render. Every later c.var, c.string, c.set and getPath
    // call goes through it.
    JSPConduit c = JSPConduit.getJSPConduit(request);
	// The two string tables are named before the first c.string lookup, so every text key below is
	// looked up only after both calls.
	c.stringTable("DevResources");
	c.stringTable("VpnResources");

out.write("\n\n");

// This inner try wraps the whole page body. An Exception thrown midway leaves whatever was already
// written in place and appends the fixed message from the catch. So the client may get a partial
// page followed by that text.
try{

out.write("<HTML>\n");
out.write("<head>\n");
out.write("<title>");
// Display texts shown as page content pass through JSPConduit.toDisplay, while texts placed into
// script alerts further down are printed from c.string directly.
out.print(JSPConduit.toDisplay(c.string("Title.Role")));
out.write("</title>\n");
out.write("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n");
out.write("<LINK rel='stylesheet' href='");
out.print(c.getModulesUrl());
out.write("/dev/css/hf_style.css'>\n\n");
out.write("<SCRIPT language=\"JavaScript\" src='");
out.print(c.getPath("dev/javascripts/PageScripts.js"));
out.write("' >\n");
out.write("</script>\n\n");
// Each include passes flush true, so out is flushed before the included page runs. Its output then
// lands at this point in the head. The validation helpers that validate() calls, such as
// validateIPValues and validateSubnetMask, are not defined in this page's own script.
JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
out.write('\n');
JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
out.write('\n');
JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
out.write("\n");
out.write("    ");
out.write("<script language=\"JavaScript\">\n");
out.write("    // ");
out.write("<!--\n");
out.write("    if(window.Event)\n");
out.write("        document.captureEvents(Event.MOUSEUP);\n");
out.write("\n");
out.write("    function nocontextmenu()\n");
out.write("    {\n");
out.write("        event.cancelBubble = true;\n");
out.write("        event.returnValue = false;\n");
out.write("        return false;\n");
out.write("    }\n");
out.write("\n");
// Returning false for button codes 2 or 3 cancels the mouse-down. Any other button falls through
// and returns undefined, which leaves the default action alone.
out.write("    function norightclick(e)\n");
out.write("    {\n");
out.write("        if(window.Event)\n");
out.write("        {\n");
out.write("            if(e.which == 2 || e.which == 3)\n");
out.write("                return false;\n");
out.write("        }\n");
out.write("        else\n");
out.write("        if(event.button == 2 || event.button == 3)\n");
out.write("        {\n");
out.write("            event.cancelBubble = true;\n");
out.write("            event.returnValue = false;\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("    }\n");
out.write("\n");
out.write("    document.oncontextmenu = nocontextmenu;\n");
out.write("    document.onmousedown = norightclick;\n");
out.write("    // end hide -->\n");
out.write("    ");
out.write("</script>\n");
out.write("\n");
out.write("\n");
out.write("<script language=\"JavaScript\">\n");
out.write("\n");
// Home and cancel both post the form with nextState=Cancel and merge=vpn.MemberList. Home
// addresses the form as document.forms[0], whereas cancel uses document.MainForm by name.
out.write("    function Home()\n");
out.write("    {\n");
out.write("        var strURL = \"webacc?User.context=");
out.print(jsString(c.var("User.context")));
out.write("&taskId=");
out.print(jsString(c.var("taskId")));
out.write("&merge=vpn.MemberList&error=dev.GenErr&nextState=Cancel\";\n");
out.write("        document.forms[0].action = strURL;\n");
out.write("        document.forms[0].submit();\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("\n");
out.write("    function cancel() {\n");
out.write("        var strURL= \"webacc\";\n");
out.write("        strURL += \"?taskId=");
out.print(jsString(c.var("taskId")));
out.write("\";\n");
out.write("        strURL += \"&merge=vpn.MemberList\";\n");
out.write("        strURL += \"&error=dev.GenErr\";\n");
out.write("        strURL += \"&User.context=");
out.print(jsString(c.var("User.context")));
out.write("\";\n");
out.write("        strURL += \"&nextState=Cancel\";\n");
out.write("        document.MainForm.action = strURL;\n");
out.write("        document.MainForm.submit();\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("\n");
// Runs on clicks of the S2S checkbox and of either master radio. In the radio group, index 0 is
// the Master option (value 1) and index 1 is the Slave option (value 3). This function keeps the
// radios' enabled state and the trusted-slave table in line with the checkbox.
out.write("    function SiteCheck() {\n");
out.write("        if(document.MainForm.S2S.checked)\n");
out.write("        {\n");
// The hidden S2SMemberCount is a string compared with a number, so JavaScript converts it. With
// "3", 3 > 1 holds, so picking Slave is refused and Master is re-selected before returning.
out.write("            if((document.MainForm.S2SMemberCount.value > 1) &&\n");
out.write("            (document.MainForm.master[1].checked == true))\n");
out.write("            {\n");
out.write("                alert(\"");
out.print(c.string("String.AlertNoRemMast"));
out.write("\");\n");
out.write("                document.MainForm.master[0].checked = true;\n");
out.write("                document.MainForm.master[0].disabled = false;\n");
out.write("                document.MainForm.master[1].disabled = false;\n");
out.write("                return true;\n");
out.write("            }\n");
out.write("            \n");
// This warning does not return. The slave-table toggle and the radio re-enabling below still run
// afterwards.
out.write("            if((document.MainForm.S2SObjectCreated.value == \"true\") && (document.MainForm.master[0].checked == false))\n");
out.write("            {\n");
out.write("                alert(\"");
out.print(c.string("String.AlertNoMastNoS2S"));
out.write("\");\n");
out.write("            }\n");
out.write("            \n");
out.write("            if(document.MainForm.master[1].checked == true)\n");
out.write("            {\n");
out.write("                expandTrustedSlaveServer();\n");
out.write("            }\n");
out.write("            if(document.MainForm.master[1].checked == false)\n");
out.write("            {\n");
out.write("                collapseTrustedSlaveServer();\n");
out.write("            }\n");
out.write("            document.MainForm.master[0].disabled = false;\n");
out.write("            document.MainForm.master[1].disabled = false;\n");
out.write("        }\n");
// Unchecking S2S always collapses the slave table first. With more than one member the uncheck is
// undone: the box is re-checked, Master is selected and the function returns. Otherwise the radios
// end up disabled.
out.write("        else\n");
out.write("        {\n");
out.write("            collapseTrustedSlaveServer();\n");
out.write("            if(document.MainForm.S2SMemberCount.value > 1)\n");
out.write("            {\n");
out.write("                alert(\"");
out.print(c.string("String.AlertNoRemMast"));
out.write("\");\n");
out.write("                document.MainForm.S2S.checked = true;\n");
out.write("                document.MainForm.master[0].checked = true;\n");
out.write("                document.MainForm.master[0].disabled = false;\n");
out.write("                document.MainForm.master[1].disabled = false;\n");
out.write("                return true;\n");
out.write("            }\n");
out.write("            if(document.MainForm.S2SObjectCreated.value == \"true\")\n");
out.write("            {\n");
out.write("                alert(\"");
out.print(c.string("String.AlertNoS2S"));
out.write("\");\n");
out.write("            }\n");
out.write("            document.MainForm.master[0].disabled = true;\n");
out.write("            document.MainForm.master[1].disabled = true;\n");
out.write("        }\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("\n");
// The client-to-site checkbox shows or hides the IPX table. On checking, a stored 0 in IPX is
// cleared so the field shows empty. Ok() puts 0 back when the field is left empty.
out.write("    function ClientCheck() {\n");
out.write("        if(document.MainForm.C2S.checked)\n");
out.write("        {\n");
// The comparison converts the field to a number: "0", "00" and an empty value all equal 0 here and
// are cleared.
out.write("            if(document.MainForm.IPX.value == 0) {\n");
out.write("                document.MainForm.IPX.value = \"\";\n");
out.write("            }\n");
out.write("            if(document.MainForm.DefaultC2SBeingUsed.value != \"true\") {\n");
out.write("                alert(\"");
out.print(c.string("String.AlertAttachC2SNewServer"));
out.write("\");\n");
out.write("            } else {\n");
out.write("                alert(\"");
out.print(c.string("String.AlertAttachC2S"));
out.write("\");\n");
out.write("            }\n");
out.write("            expandIPX();\n");
out.write("        } else {\n");
out.write("            collapseIPX();\n");
out.write("        }\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("\n");
out.write("    function PopUp(URL1, windowName)\n");
out.write("    {\n");
out.write("        var PopoutWindow = window.open(URL1, \"windowName\", 'toolbar=no,scrollbars=yes,location=no,titlebar=yes,statusbar=yes,menubar=no,resizable=yes,width=500,height=400,left=100,top=20');\n");
out.write("        if (PopoutWindow != null)\n");
out.write("        {\n");
out.write("            // Make sure that, window has focus.\n");
out.write("            PopoutWindow.location.reload();\n");
out.write("            PopoutWindow.focus();\n");
out.write("        }\n");
out.write("        return (PopoutWindow);\n");
out.write("    }\n");
out.write("\n");
// Serves both the Details and the Create buttons. It moves on only when S2S is checked and either
// the site-to-site object already exists or Master is selected. In every other case it falls
// through to the AlertSelMast alert.
out.write("    function S2SDetails() {\n");
out.write("        if(document.MainForm.S2S.checked) {\n");
out.write("            if((document.MainForm.S2SObjectCreated.value == \"true\")||(document.MainForm.master[0].checked)) {\n");
// A disabled control is left out of a form post. Enabling CertificateName before each submit makes
// its value travel with the request, and the other submitting handlers below do the same.
out.write("                document.MainForm.CertificateName.disabled = false;\n");
out.write("                var URL1 = \"webacc?User.context=");
out.print(jsString(c.var("User.context")));
out.write("&taskId=");
out.print(jsString(c.var("taskId")));
out.write("&merge=vpn.S2SConfig&error=dev.GenErr&nextState=S2SConfigNewServer\";\n");
out.write("                document.MainForm.action = URL1;\n");
out.write("                document.MainForm.submit();\n");
out.write("                return true;\n");
out.write("            }\n");
out.write("        }\n");
out.write("        alert(\"");
out.print(c.string("String.AlertSelMast"));
out.write("\");\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("\n");
// Submits to the client-to-site details state only while C2S is checked. Otherwise it shows the
// AlertSelC2S alert and stays on the page.
out.write("    function C2SDetails() {\n");
out.write("        if(document.MainForm.C2S.checked) {\n");
out.write("            document.MainForm.CertificateName.disabled = false;\n");
out.write("            var URL1 = \"webacc?User.context=");
out.print(jsString(c.var("User.context")));
out.write("&taskId=");
out.print(jsString(c.var("taskId")));
out.write("&merge=vpn.C2SDetails&error=dev.GenErr&nextState=detailsStateNewServer\";\n");
out.write("            document.MainForm.action = URL1;\n");
out.write("            document.MainForm.submit();\n");
out.write("        } else {\n");
out.write("            alert(\"");
out.print(c.string("String.AlertSelC2S"));
out.write("\");\n");
out.write("        }\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("    \n");
// Returns false at the first failed check, so the user sees one alert at a time. The order is:
// format of the four address quads; a non-zero last octet for server and tunnel addresses; server
// and tunnel addresses not equal; both masks; then the host, loopback and class checks on each
// address.
out.write("    function validate() {\n");
out.write("       \n");
out.write("        if(!validateIPValues(document.MainForm.IP0, document.MainForm.IP1, document.MainForm.IP2, document.MainForm.IP3))\n");
out.write("        {\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("\n");
// A last octet of 0 is refused for the server address, as it is for the tunnel address below.
// Focus moves to that box before the alert appears.
out.write("        if(document.MainForm.IP3.value==0)\n");
out.write("        {\n");
out.write("            document.MainForm.IP3.focus();\n");
out.write("            alert(\"");
out.print(c.string("String.AlertIPAddr"));
out.write("\");\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("\n");
out.write("        if(!validateIPValues(document.MainForm.T0, document.MainForm.T1, document.MainForm.T2, document.MainForm.T3))\n");
out.write("        {\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("        if(document.MainForm.T3.value==0)\n");
out.write("        {\n");
out.write("            document.MainForm.T3.focus();\n");
out.write("            alert(\"");
out.print(c.string("String.AlertTunnelAddr"));
out.write("\");\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("\n");
out.write("        if(!validateIPValues(document.MainForm.IPM0, document.MainForm.IPM1, document.MainForm.IPM2, document.MainForm.IPM3))\n");
out.write("        {\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("\n");
out.write("        if(!validateIPValues(document.MainForm.TM0, document.MainForm.TM1, document.MainForm.TM2, document.MainForm.TM3))\n");
out.write("        {\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("        \n");
out.write("        if(document.MainForm.IP0.value == document.MainForm.T0.value && document.MainForm.IP1.value==document.MainForm.T1.value && document.MainForm.IP2.value == document.MainForm.T2.value && document.MainForm.IP3.value == document.MainForm.T3.value)\n");
out.write("        {\n");
out.write("            alert(\"");
out.print(c.string("String.AlertIPAddrTunnelAdrsSame"));
out.write("\");\n");
out.write("            document.MainForm.T0.focus();\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("\n");
out.write("        if(validateSubnetMask(document.MainForm.IPM0,document.MainForm.IPM1,document.MainForm.IPM2,document.MainForm.IPM3) == false) {\n");
out.write("            alert(\"");
out.print(c.string("String.AlertServerMask"));
out.write("\");\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("        \n");
out.write("        if(validateSubnetMask(document.MainForm.TM0, document.MainForm.TM1, document.MainForm.TM2, document.MainForm.TM3) == false) {\n");
out.write("            alert(\"");
out.print(c.string("String.AlertTunnelMask"));
out.write("\");\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("\n");
out.write("        if(!hostAllZerosOrOnesCheck(document.MainForm.IP0,document.MainForm.IP1,document.MainForm.IP2,document.MainForm.IP3))\n");
out.write("            return false;\n");
out.write("        if(!loopbackCheck(document.MainForm.IP0))\n");
out.write("            return false;\n");
out.write("        if(!validClassCheck(document.MainForm.IP0))\n");
out.write("            return false;\n");
out.write("//        if(!validMaskForClass(document.MainForm.IP0, document.MainForm.IPM0, document.MainForm.IPM1, document.MainForm.IPM2, document.MainForm.IPM3))\n");
out.write("//            return false;\n");
out.write("\n");
out.write("        if(!hostAllZerosOrOnesCheck(document.MainForm.T0,document.MainForm.T1,document.MainForm.T2,document.MainForm.T3))\n");
out.write("            return false;\n");
out.write("        if(!loopbackCheck(document.MainForm.T0))\n");
out.write("            return false;\n");
out.write("        if(!validClassCheck(document.MainForm.T0))\n");
out.write("            return false;\n");
out.write("//        if(!validMaskForClass(document.MainForm.T0, document.MainForm.TM0, document.MainForm.TM1, document.MainForm.TM2, document.MainForm.TM3))\n");
out.write("//            return false;\n");
out.write("\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("\n");
// Checks run in a fixed order, and each failure alerts and stops before the submit at the end. The
// onClick of the OK image appends return false, so the value returned here never controls the
// form. Only the explicit submit at the end sends it, with nextState=NewServerFinished.
out.write("    function Ok() {\n");
out.write("        if(!validate())\n");
out.write("            return true;\n");
out.write("\n");
out.write("        var url;\n");
// Only a non-numeric key life is refused here. An empty field passes, because isNaN of an empty
// string is false in JavaScript.
out.write("        if(isNaN(document.MainForm.Keylife.value))\n");
out.write("        {\n");
out.write("            alert(\"");
out.print(c.string("String.AlertValidKeyLife"));
out.write("\");\n");
out.write("            document.MainForm.Keylife.focus();\n");
out.write("            return true;\n");
out.write("        }\n");
out.write("\n");
// Unlike Keylife, an empty ConfigInterval is refused explicitly. The following range test then
// accepts only 5 through 300 inclusive: 4 and 301 fail, while 5 and 300 pass.
out.write("        if(document.MainForm.ConfigInterval.value == \"\" || isNaN(document.MainForm.ConfigInterval.value))\n");
out.write("        {\n");
out.write("            alert(\"");
out.print(c.string("String.AlertValidConfigInterval"));
out.write("\");\n");
out.write("            document.MainForm.ConfigInterval.focus();\n");
out.write("            return true;\n");
out.write("        }\n");
out.write("        if(document.MainForm.ConfigInterval.value ");
out.write("< 5 || document.MainForm.ConfigInterval.value > 300)\n");
out.write("        {\n");
out.write("            alert(\"");
out.print(c.string("String.AlertValidConfigInterval"));
out.write("\");\n");
out.write("            document.MainForm.ConfigInterval.focus();\n");
out.write("            return true;\n");
out.write("        }\n");
out.write("\n");
// spaceTrim runs before the emptiness test, so a certificate name made only of spaces counts as
// empty.
out.write("        spaceTrim(document.MainForm.CertificateName);\n");
out.write("        if(document.MainForm.CertificateName.value==\"\")\n");
out.write("        {\n");
out.write("            alert(\"");
out.print(c.string("String.AlertSelCertName"));
out.write("\");\n");
out.write("            return true;\n");
out.write("        }\n");
out.write("\n");
// IPX is always given a value before submit. With C2S unchecked it becomes 0. With C2S checked, an
// empty field becomes 0, and a non-empty one must pass checkHexChars or the submit stops.
out.write("        if(document.MainForm.C2S.checked) {\n");
out.write("            spaceTrim(document.MainForm.IPX);\n");
out.write("            if(document.MainForm.IPX.value == \"\")\n");
out.write("            {\n");
out.write("                document.MainForm.IPX.value = 0;\n");
out.write("                // alert(\"");
out.print(c.string("String.AlertEntWANIPX"));
out.write("\");\n");
out.write("            } else if(!checkHexChars(document.MainForm.IPX.value)) {\n");
out.write("                alert(\"");
out.print(c.string("String.AlertEntWANIPX"));
out.write("\");\n");
out.write("                return true;\n");
out.write("            }\n");
out.write("        } else {\n");
out.write("            document.MainForm.IPX.value = 0;\n");
out.write("        }\n");
out.write("\n");
// A trusted root of fewer than two characters, including an empty field, stops the submit.
out.write("        if(document.MainForm.TrustedRoot.value.length ");
out.write("< 2)\n");
out.write("        {\n");
out.write("            alert(\"");
out.print(c.string("String.AlertMinOneTrustRoot"));
out.write("\");\n");
out.write("            return true;\n");
out.write("        }\n");
out.write("\n");
// A slave needs at least one trusted server. The hidden count holds CertCount from the server, so
// an empty or "0" value stops the submit here.
out.write("        if(document.MainForm.S2S.checked && document.MainForm.master[1].checked)\n");
out.write("        {\n");
out.write("            if(document.MainForm.TrustCertSlaveCount.value.length ");
out.write("< 1 || document.MainForm.TrustCertSlaveCount.value ");
out.write("< 1)\n");
out.write("            {\n");
out.write("                alert(\"");
out.print(c.string("String.AlertSlaveServer"));
out.write("\");\n");
out.write("                return false;\n");
out.write("            }\n");
out.write("        }\n");
out.write("        \n");
// For Master the site-to-site object must already exist. The S2SObjectCreated hidden field must
// not read "false" before the form can be posted.
out.write("        if(document.MainForm.S2S.checked && document.MainForm.master[0].checked)\n");
out.write("        {\n");
out.write("            if(document.MainForm.S2SObjectCreated.value == \"false\") {\n");
out.write("                alert(\"");
out.print(c.string("String.AlertCreateS2S"));
out.write("\");\n");
out.write("                return true;\n");
out.write("            }\n");
out.write("        }\n");
// When the default client-to-site configuration is in use, C2SObjectCreated must not be "false"
// either. Otherwise the user is told to create it first.
out.write("        if(document.MainForm.C2S.checked)\n");
out.write("        {\n");
out.write("            if(document.MainForm.DefaultC2SBeingUsed.value == \"true\") {\n");
out.write("                if(document.MainForm.C2SObjectCreated.value == \"false\") {\n");
out.write("                    alert(\"");
out.print(c.string("String.AlertCreateC2S"));
out.write("\");\n");
out.write("                    return true;\n");
out.write("                }\n");
out.write("            }\n");
out.write("        }\n");
out.write("        document.MainForm.CertificateName.disabled = false;\n");
out.write("        url = \"webacc?User.context=");
out.print(jsString(c.var("User.context")));
out.write("&taskId=");
out.print(jsString(c.var("taskId")));
out.write("&merge=vpn.VPNConf&error=dev.GenErr&nextState=NewServerFinished\";\n");
out.write("        document.MainForm.action=url;\n");
out.write("        document.MainForm.submit();\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("/*\n");
out.write("    function addTR(controlName, results) {\n");
out.write("        document.MainForm.AddedTR.value=results[0];\n");
out.write("        if(document.MainForm.trsize.value == 0)\n");
out.write("        {\n");
out.write("            \n");
out.write("        }\n");
out.write("        else\n");
out.write("        {\n");
out.write("            if(document.MainForm.trsize.value >= 1) {\n");
out.write("                alert(\"");
out.print(c.string("String.AlertOneTrustRootAllowed"));
out.write("\");\n");
out.write("                return true;\n");
out.write("            }\n");
out.write("            var i;\n");
out.write("            for(i=0;i");
out.write("<=document.MainForm.trsize.value;i++)\n");
out.write("            {\n");
out.write("                if(document.MainForm.TR[i].value==results[0])\n");
out.write("                {\n");
out.write("                    alert(\"");
out.print(c.string("String.AlertOptionExists"));
out.write("\");\n");
out.write("                    return true;\n");
out.write("                }\n");
out.write("            }\n");
out.write("        }\n");
out.write("        document.MainForm.CertificateName.disabled = false;\n");
out.write("        var strURL = \"webacc?User.context=");
out.print(jsString(c.var("User.context")));
out.write("&taskId=");
out.print(jsString(c.var("taskId")));
out.write("&merge=vpn.NewServer&error=dev.GenErr&nextState=AddTRModNewServer\";\n");
out.write("        document.MainForm.action = strURL;\n");
out.write("        document.MainForm.submit();\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("    \n");
out.write("    function RemoveTR(TrustRoot) {\n");
out.write("        document.MainForm.CertificateName.disabled = false;\n");
out.write("        document.MainForm.remTR.value = TrustRoot;\n");
out.write("        var strURL = \"webacc?User.context=");
out.print(jsString(c.var("User.context")));
out.write("&taskId=");
out.print(jsString(c.var("taskId")));
out.write("&merge=vpn.NewServer&error=dev.GenErr&nextState=RemoveTRModNewServer\";\n");
out.write("        document.MainForm.action = strURL;\n");
out.write("        document.MainForm.submit();\n");
out.write("        return true;\n");
out.write("    } */\n");
out.write("    \n");
// These four helpers find the tables through the global names the browser creates for element ids:
// trusteSlaveServerTable and IPXTable. Renaming either id would break them.
out.write("    function expandTrustedSlaveServer() {\n");
out.write("        trusteSlaveServerTable.style.display=\"\";\n");
out.write("    }\n");
out.write("\n");
out.write("    function collapseTrustedSlaveServer() {\n");
out.write("        trusteSlaveServerTable.style.display=\"none\";\n");
out.write("    }\n");
out.write("\n");
out.write("    function expandIPX() {\n");
out.write("        IPXTable.style.display = \"\";\n");
out.write("    }\n");
out.write("\n");
out.write("    function collapseIPX() {\n");
out.write("        IPXTable.style.display=\"none\";\n");
out.write("    }\n");
out.write("\n");
out.write("//  ONLOAD FUNCTION FOR THIS FORM\n");
// Runs from the body's onLoad, after the form exists. With S2S unchecked both radios are disabled
// and Slave is checked, mirroring the server-side branch that renders them disabled. The slave
// table appears only for S2S plus Slave, and the IPX table only for C2S.
out.write("    function setFocus()\n");
out.write("    {\n");
out.write("        document.MainForm.S2S.focus();\n");
out.write("        if(document.MainForm.S2S.checked == false)\n");
out.write("        {\n");
out.write("            document.MainForm.master[0].disabled = true;\n");
out.write("            document.MainForm.master[1].disabled = true;\n");
out.write("            document.MainForm.master[1].checked  = true;\n");
out.write("        }\n");
out.write("        else\n");
out.write("        {\n");
out.write("            document.MainForm.master[0].disabled = false;\n");
out.write("            document.MainForm.master[1].disabled = false;\n");
out.write("        }\n");
out.write("        \n");
out.write("        if(document.MainForm.S2S.checked  && document.MainForm.master[1].checked)\n");
out.write("        {\n");
out.write("            expandTrustedSlaveServer();\n");
out.write("        } else {\n");
out.write("            collapseTrustedSlaveServer();\n");
out.write("        }\n");
out.write("\n");
out.write("        if(document.MainForm.C2S.checked )\n");
out.write("        {\n");
out.write("            expandIPX();\n");
out.write("        } else {\n");
out.write("            collapseIPX();\n");
out.write("        }\n");
// The hidden pki field comes from the PKI variable. An empty value or "false" triggers the
// AlertPKINotPresent warning each time the page loads.
out.write("        if(document.MainForm.pki.value ==\"\" || document.MainForm.pki.value == \"false\")\n");
out.write("        {\n");
out.write("            alert(\"");
out.print(c.string("String.AlertPKINotPresent"));
out.write("\");\n");
out.write("        }\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("\n");
out.write("    // New function added by rkeller Oct1 for new attribute\n");
// Opens the add-trusted-server page in a pop-up rather than posting MainForm. It requires the
// Slave role and refuses when the hidden count is above 0, so a slave can list at most one trusted
// server through this button.
out.write("    function AddCertificate()\n");
out.write("    {\n");
out.write("        if(!isSlave()) {\n");
out.write("            alert(\"");
out.print(c.string("String.AlertMemNotSlave"));
out.write("\");\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("        \n");
out.write("        if(document.MainForm.TrustCertSlaveCount.value > 0)\n");
out.write("        {\n");
out.write("            alert(\"");
out.print(c.string("String.SlaveCanHaveOneMasterServer"));
out.write("\");\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("        var strUrl = \"webacc?taskId=");
out.print(jsString(c.var("taskId")));
out.write("&merge=vpn.SlaveAddCertNewServer&error=dev.GenErr&User.context=");
out.print(jsString(c.var("User.context")));
out.write("&nextState=CertificateServerState\";\n");
out.write("        var PopoutWindow = PopUp(strUrl, \"Trusted Servers for Slave\");\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("\n");
// The row index goes into checkedIndex before the role check, so it is set even when the edit is
// refused. The edit page opens in the same pop-up helper, with the index also passed as the
// checkedIndex URL parameter.
out.write("    function editCertificate(Certificate)\n");
out.write("    {\n");
out.write("        document.MainForm.checkedIndex.value = Certificate;\n");
out.write("        if(!isSlave()) {\n");
out.write("            alert(\"");
out.print(c.string("String.AlertMemNotSlave"));
out.write("\");\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("        document.MainForm.CertificateName.disabled = false;\n");
out.write("        var strUrl = \"webacc?taskId=");
out.print(jsString(c.var("taskId")));
out.write("&merge=vpn.SlaveAddCertNewServer&error=dev.GenErr&User.context=");
out.print(jsString(c.var("User.context")));
out.write("&nextState=modifyCertificateState&checkedIndex=\"+Certificate;\n");
out.write("        PopUp(strUrl, \"Trusted Servers for Slave\");\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("\n");
// Unlike edit, removal posts MainForm itself. The server learns which row to drop only from the
// checkedIndex field set here.
out.write("    function removeCertificate(Certificate) {\n");
out.write("        document.MainForm.CertificateName.disabled = false;\n");
out.write("        document.MainForm.checkedIndex.value = Certificate;\n");
out.write("        if(!isSlave()) {\n");
out.write("            alert(\"");
out.print(c.string("String.AlertMemNotSlave"));
out.write("\");\n");
out.write("            return false;\n");
out.write("        }\n");
out.write("        var strUrl=\"webacc?taskId=");
out.print(jsString(c.var("taskId")));
out.write("&merge=vpn.NewServer&error=dev.GenErr&User.context=");
out.print(jsString(c.var("User.context")));
out.write("&nextState=removeCertificateStateNewServer\"\n");
out.write("        document.MainForm.action=strUrl;\n");
out.write("        document.MainForm.submit();\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("\n");
// Has the signature of a selection callback. Its name is the value given as OS.CallBack before the
// third OS_inc.jsp include. The first entry of results goes into the hidden Certificate field, and
// the form is posted with nextState=AddMasterCertSubName.
out.write("    function addMasterCertSubName(controlName, results) {\n");
out.write("        document.MainForm.Certificate.value = results[0];\n");
out.write("        var strURL = \"webacc?taskId=");
out.print(jsString(c.var("taskId")));
out.write("&merge=vpn.NewServer&error=dev.GenErr&User.context=");
out.print(jsString(c.var("User.context")));
out.write("&nextState=AddMasterCertSubName\"\n");
out.write("        document.MainForm.action = strURL;\n");
out.write("        document.MainForm.submit();\n");
out.write("        return true;\n");
out.write("    }\n");
out.write("\n");
// Slave means S2S is checked and the second radio (value 3) is selected. AddCertificate,
// editCertificate and removeCertificate all depend on it.
out.write("    function isSlave() {\n");
out.write("        if(document.MainForm.S2S.checked == true && document.MainForm.master[1].checked == true)\n");
out.write("            return true;\n");
out.write("        else\n");
out.write("            return false;\n");
out.write("    }\n");
out.write("\n");
// The help path is the modules URL, then vpn/help/, then the User.lang text, then a fixed page
// path. The window name, width and height come from the Help.* texts.
out.write("    function showHelpWindow()\n");
out.write("    {\n");
out.write("        var helpStr = '");
out.print(c.getModulesUrl());
out.write("/vpn/help/");
out.print(c.string("User.lang"));
out.write("/';\n");
out.write("        helpStr += 'Server_Configuration/Configure_New_Server.htm';\n");
out.write("        var w=window.open(helpStr, \"");
out.print(c.string("Help.WindowName"));
out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
out.print(c.string("Help.WindowWidth"));
out.write("\",height=\"");
out.print(c.string("Help.WindowHeight"));
out.write("\"');\n");
out.write("        if(w!=null)\n");
out.write("            w.focus();\n");
out.write("    }\n");
out.write("\n");
out.write("");
out.write("</script>\n");
out.write("");
out.write("</head>\n");
out.write("\n");
out.write("");
out.write("<BODY\n");
out.write("    TEXT=\"#000000\"\n");
out.write("    LINK=\"#FFFFFF\"\n");
out.write("    VLINK=\"#FFFFFF\"\n");
out.write("    ALINK=\"#FFFFFF\"\n");
out.write("    bgcolor=\"#FFFFFF\"\n");
// setFocus has to run after the form elements exist, which is why it is bound to onLoad rather
// than called inline in the head script.
out.write("    onLoad=\"setFocus()\">\n");
out.write("\n");
out.write("");
out.write("<nobr>");
out.write("<div class=\"smalltext\">\n");
out.write("");
// The breadcrumb link calls Home(), which posts the form with nextState=Cancel. The same title
// serves as both tooltip and link text.
out.write("<a title=\"");
out.print(JSPConduit.toDisplay(c.string("Title.ServerConfiguration")));
out.write("\" href=\"#\" onClick=\"javascript:Home()\">");
out.print(JSPConduit.toDisplay(c.string("Title.ServerConfiguration")));
out.write("</a>\n");
out.write("");
out.write("<IMG src=\"");
out.print(c.getModulesUrl());
out.write("/vpn/images/breadspace.gif\" alt=\"\" height=\"9\" width=\"17\" align=\"absmiddle\" border=\"0\">\n");
out.print(JSPConduit.toDisplay(c.string("Title.ConfigNewServer")));
out.write(" ");
out.print(JSPConduit.toDisplay(c.var("ServerName")));
out.write("</div>");
out.write("</nobr>\n");
out.write("");
out.write("<nobr>");
out.write("<div class=\"head3b\">\n");
out.write("");
// Its onClick ends with return false, so this image input, which would otherwise submit the form,
// only opens the help window.
out.write("<INPUT type=image name=\"HELP\" alt=\"");
out.print(c.string("Button.Help.alt"));
out.write("\"  src=\"");
out.print(c.getModulesUrl());
out.write("/dev/images/help_16.gif\" height=\"16\" width=\"16\" align=\"right\" border=\"0\" onClick=\"javascript:showHelpWindow();return false;\">\n");
out.print(JSPConduit.toDisplay(c.string("Title.ConfigNewServer")));
out.write(" ");
out.print(JSPConduit.toDisplay(c.var("ServerName")));
out.write("</div>");
out.write("</nobr>\n");
out.write("");
out.write("<br>\n");
out.write("\n");
out.write("");
out.write("<form\n");
out.write("    name=\"MainForm\"\n");
out.write("      method=post\n");
// The script handlers set their own action before each submit, so this action applies only when
// the form is submitted without them. The literal writes its separators as &amp;, so only the
// User.context value needs htmlAttr.
out.write("   action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
out.print(htmlAttr(c.var("User.context")));
out.write("\">\n");
out.write("\n");
out.write("");
out.write("<div class=\"mediumtext\">");
out.print(JSPConduit.toDisplay(c.string("String.Role")));
out.write("<div>\n");
out.write("");
out.write("<table border=\"0\" cellspacing=\"0\" cellpadding=\"1\">\n");
out.write("");
out.write("  <tr>\n");
out.write("");
out.write("    <td align=\"left\">\n");
out.write("        ");
 // The checkbox is checked only when S2Scheck is exactly "1". If c.var returned null here, equals
 // would throw, and the inner catch would replace the rest of the page with the fixed message.
 if (c.var("S2Scheck").equals("1")) { 
out.write("\n");
out.write("            ");
out.write("<INPUT TYPE=\"checkBox\" NAME=\"S2S\" checked value=\"1\" onClick=\"javascript:SiteCheck()\">\n");
out.write("        ");
 } else { 
out.write("\n");
out.write("             ");
out.write("<INPUT TYPE=\"checkBox\" NAME=\"S2S\" value=\"1\" onClick=\"javascript:SiteCheck()\">\n");
out.write("        ");
 } 
out.write("\n");
out.write("    ");
out.write("</td>\n");
out.write("    ");
out.write("<td class=\"mediumtext\">\n");
out.write("    ");
out.write("<nobr>");
out.print(JSPConduit.toDisplay(c.string("String.S2S")));
out.write("</nobr>\n");
out.write("    ");
out.write("</td>\n");
out.write("    ");
out.write("<td>\n");
out.write("        ");
 // An existing site-to-site object gets a Details image, and otherwise a Create image. Both call
 // S2SDetails, so the same rules decide whether either one proceeds.
 if (c.var("S2SObjectCreated").equals("true")) { 
out.write("\n");
out.write("            ");
out.write("<INPUT type=image name=\"Details\" alt=\"");
out.print(JSPConduit.toDisplay(c.string("CommonValues.Details")));
out.write("\"  src=\"");
out.print(c.getModulesUrl());
out.write("/dev/images/");
out.print(c.string("User.lang"));
out.write("/btndetails_");
out.print(c.string("User.lang"));
out.write(".gif\" border=\"0\" onClick=\"javascript:S2SDetails();return false\">\n");
out.write("        ");
 } else { 
out.write("\n");
out.write("            ");
out.write("<INPUT type=image name=\"Create\" alt=\"");
out.print(JSPConduit.toDisplay(c.string("Button.Create.alt")));
out.write("\"      src=\"");
out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.Create.image")).toString());
out.write("\"                                  border=\"0\" onClick=\"javascript:S2SDetails();return false\">\n");
out.write("        ");
 } 
out.write("\n");
out.write("    ");
out.write("</td>\n");
out.write("  ");
out.write("</tr>\n");
out.write("  ");
out.write("<tr>\n");
out.write("    ");
out.write("<td>\n");
out.write("    ");
out.write("</td>\n");
out.write("    ");
out.write("<td colspan=\"2\" class=\"mediumtext\">\n");
out.write("        ");
 // Three server-side cases set the initial radios. S2Scheck "1" with mastercheck "1" selects
 // Master. S2Scheck "1" with any other mastercheck selects Slave. Any other S2Scheck renders both
 // disabled with Slave checked. For example, S2Scheck "1" and mastercheck "0" gives Slave checked
 // and enabled.
 if (c.var("S2Scheck").equals("1") && c.var("mastercheck").equals("1")) { 
out.write("\n");
out.write("            ");
out.write("<nobr>\n");
out.write("            ");
out.write("<input name=\"master\" type=\"radio\" value=\"1\" checked onClick=\"javascript:SiteCheck()\">&nbsp");
out.print(c.string("String.Master"));
out.write("&nbsp;&nbsp;\n");
out.write("            ");
out.write("<input name=\"master\" type=\"radio\" value=\"3\" onClick=\"javascript:SiteCheck()\">&nbsp");
out.print(c.string("String.Slave"));
out.write("\n");
out.write("            ");
out.write("</nobr>\n");
out.write("        ");
 } else if (c.var("S2Scheck").equals("1")) { 
out.write("\n");
out.write("            ");
out.write("<nobr>\n");
out.write("            ");
out.write("<input name=\"master\" type=\"radio\" value=\"1\" onClick=\"javascript:SiteCheck()\">&nbsp");
out.print(c.string("String.Master"));
out.write("&nbsp;&nbsp;\n");
out.write("            ");
out.write("<input name=\"master\" type=\"radio\" value=\"3\" checked onClick=\"javascript:SiteCheck()\">&nbsp");
out.print(c.string("String.Slave"));
out.write("\n");
out.write("            ");
out.write("</nobr>\n");
out.write("        ");
 } else { 
out.write("\n");
out.write("            ");
out.write("<nobr>\n");
out.write("            ");
out.write("<input name=\"master\" type=\"radio\" value=\"1\" disabled onClick=\"javascript:SiteCheck()\">&nbsp");
out.print(c.string("String.Master"));
out.write("&nbsp;&nbsp;\n");
out.write("            ");
out.write("<input name=\"master\" type=\"radio\" value=\"3\" disabled checked onClick=\"javascript:SiteCheck()\">&nbsp");
out.print(c.string("String.Slave"));
out.write("\n");
out.write("            ");
out.write("</nobr>\n");
out.write("        ");
 } 
out.write("\n");
out.write("    ");
out.write("</td>\n");
out.write("    ");
out.write("<td>\n");
out.write("    ");
out.write("</td>\n");
out.write("  ");
out.write("</tr>\n");
out.write("\n");
out.write("  ");
out.write("<tr>\n");
out.write("    ");
out.write("<td align=\"left\">\n");
out.write("        ");
 // Both branches give the box the name C2S and value 1, and both call ClientCheck on click. Only
 // the checked state differs.
 if (c.var("C2Scheck").equals("1")) { 
out.write("\n");
out.write("            ");
out.write("<input name=\"C2S\" type=\"checkbox\" value=\"1\" onClick=\"javascript:ClientCheck()\" checked>\n");
out.write("        ");
 } else { 
out.write("\n");
out.write("            ");
out.write("<input name=C2S type=checkbox value=\"1\" onClick=javascript:ClientCheck()>\n");
out.write("        ");
 } 
out.write("\n");
out.write("    ");
out.write("</td>\n");
out.write("    ");
out.write("<td class=\"mediumtext\">\n");
out.write("        ");
out.write("<nobr>");
out.print(JSPConduit.toDisplay(c.string("String.C2S")));
out.write("</nobr>\n");
out.write("    ");
out.write("</td>\n");
out.write("    ");
out.write("<td>\n");
out.write("        &nbsp;");
out.write("<INPUT type=image name=\"C2SDetails\" alt=\"");
out.print(JSPConduit.toDisplay(c.string("CommonValues.Details")));
out.write("\"  src=\"");
out.print(c.getModulesUrl());
out.write("/dev/images/");
out.print(c.string("User.lang"));
out.write("/btndetails_");
out.print(c.string("User.lang"));
out.write(".gif\"  border=\"0\" onClick=\"javascript:C2SDetails();return false\">\n");
out.write("    ");
out.write("</td>\n");
out.write("  ");
out.write("</tr>\n");
out.write("");
out.write("</table>\n");
out.write("\n");
out.write("");
out.write("<br>\n");
out.write("");
out.write("<table border=\"0\" cellspacing=\"2\" cellpadding=\"2\">\n");
out.write("    ");
out.write("<tr>\n");
out.write("        ");
out.write("<td width=20% class=\"head4margin4\">");
out.write("</td>\n");
out.write("        ");
out.write("<td width=40% class=\"head4margin4\">");
out.write("<nobr>");
out.print(JSPConduit.toDisplay(c.string("String.Server")));
out.write("</nobr>");
out.write("</td>\n");
out.write("        ");
out.write("<td width=40% class=\"head4margin4\">");
out.write("<nobr>");
out.print(JSPConduit.toDisplay(c.string("String.Tunnel")));
out.write("</nobr>");
out.write("</td>\n");
out.write("    ");
out.write("</tr>\n");
out.write("    ");
out.write("<tr>\n");
out.write("        ");
out.write("<td width=20% class=\"mediumtext\">");
out.write("<nobr>");
out.print(JSPConduit.toDisplay(c.string("String.IPAdd")));
out.write("</nobr>");
out.write("</td>\n");
out.write("        ");
// Each address is four three-character boxes, one per octet, prefilled from IP.0 through IP.3 and
// T.0 through T.3. The masks use IPM.* and TM.*. Keypresses are filtered by allowedCharsForIP, and
// autoTab is called with 3 on key-up.
out.write("<td width=40% class=\"mediumtext\">\n");
out.write("            ");
out.write("<nobr>\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=IP0  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("IP.0")));
// Only the first octet's key-up also calls setMaskForClass, passing in the four mask boxes for
// this address. The tunnel's first octet does the same with the TM boxes.
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"setMaskForClass(document.MainForm.IP0, document.MainForm.IPM0, document.MainForm.IPM1, document.MainForm.IPM2, document.MainForm.IPM3); return autoTab(this, 3, event);\">.\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=IP1  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("IP.1")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=IP2  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("IP.2")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=IP3  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("IP.3")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\n");
out.write("            &nbsp;\n");
out.write("            ");
out.write("</nobr>\n");
out.write("        ");
out.write("</td>\n");
out.write("        ");
out.write("<td width=40% class=\"mediumtext\">\n");
out.write("            ");
out.write("<nobr>\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=T0  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("T.0")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"setMaskForClass(document.MainForm.T0, document.MainForm.TM0, document.MainForm.TM1, document.MainForm.TM2, document.MainForm.TM3); return autoTab(this, 3, event);\">.\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=T1  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("T.1")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=T2  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("T.2")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=T3  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("T.3")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\n");
out.write("            ");
out.write("</nobr>\n");
out.write("        ");
out.write("</td>\n");
out.write("    ");
out.write("</tr>\n");
out.write("    ");
out.write("<tr>\n");
out.write("        ");
out.write("<td width=20% class=\"mediumtext\">");
out.write("<nobr>");
out.print(JSPConduit.toDisplay(c.string("String.SubnetMask")));
out.write("</nobr>");
out.write("</td>\n");
out.write("        ");
out.write("<td width=40% class=\"mediumtext\">\n");
out.write("            ");
out.write("<nobr>\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=IPM0  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("IPM.0")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=IPM1  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("IPM.1")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=IPM2  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("IPM.2")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=IPM3  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("IPM.3")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\n");
out.write("            &nbsp;\n");
out.write("            ");
out.write("</nobr>\n");
out.write("        ");
out.write("</td>\n");
out.write("        ");
out.write("<td width=40% class=\"mediumtext\">\n");
out.write("            ");
out.write("<nobr>\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=TM0  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("TM.0")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=TM1  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("TM.1")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=TM2  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("TM.2")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n");
out.write("            ");
out.write("<INPUT TYPE=\"text\" name=TM3  size=3  MAXLENGTH =3 value=\"");
out.print(htmlAttr(c.var("TM.3")));
out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\n");
out.write("            ");
out.write("</nobr>\n");
out.write("        ");
out.write("</td>\n");
out.write("    ");
out.write("</tr>\n");
out.write("");
out.write("</table>\n");
out.write("");
out.write("<br>\n");
out.write("");
// The id is what expandIPX and collapseIPX use. The table is rendered visible, and setFocus hides
// it on load when C2S is unchecked.
out.write("<table id=\"IPXTable\" border=\"0\" cellspacing=\"2\" cellpadding=\"4\">\n");
out.write("    ");
out.write("<tr>\n");
out.write("    ");
out.write("<td class=\"mediumtext\">\n");
out.write("    ");
out.write("<nobr>\n");
out.write("        ");
out.print(JSPConduit.toDisplay(c.string("String.WanClient")));
out.write("&nbsp;&nbsp;");
out.write("<INPUT type=\"text\" name=\"IPX\" size=\"8\" MAXLENGTH=\"8\" value=\"");
out.print(htmlAttr(c.var("IPX")));
out.write("\" onKeyPress=\"return allowedHexChar(this, event);\">\n");
out.write("    ");
out.write("</nobr>\n");
out.write("    ");
out.write("</td>\n");
out.write("    ");
out.write("</tr>\n");
out.write("");
out.write("</table>\n");
out.write("\n");
out.write("");
out.write("<table border=\"0\" cellspacing=\"2\" cellpadding=\"4\">\n");
out.write("    ");
out.write("<tr>\n");
out.write("    ");
out.write("<td class=\"mediumtext\">\n");
out.write("        ");
out.write("<nobr>\n");
out.write("        ");
out.print(JSPConduit.toDisplay(c.string("String.Life")));
out.write("\n");
out.write("        &nbsp;&nbsp;\n");
out.write("        ");
// MAXLENGTH 4 caps the key life at four characters, and ConfigInterval is capped at three, which
// covers the 5 to 300 range that Ok() enforces.
out.write("<input type=text name=Keylife  size=\"4\" MAXLENGTH=\"4\" value=\"");
out.print(htmlAttr(c.var("Keylife")));
out.write("\"  onKeyPress=\"return allowedChar(this, event);\">\n");
out.write("        &nbsp ");
out.print(JSPConduit.toDisplay(c.string("String.Minutes")));
out.write("\n");
out.write("        ");
out.write("</nobr>\n");
out.write("    ");
out.write("</td>\n");
out.write("    ");
out.write("</tr>\n");
out.write("\n");
out.write("    ");
out.write("<tr>\n");
out.write("    ");
out.write("<td class=\"mediumtext\">\n");
out.write("        ");
out.write("<nobr>\n");
out.write("        ");
out.print(JSPConduit.toDisplay(c.string("String.ConfigInterval")));
out.write("\n");
out.write("        &nbsp;&nbsp;\n");
out.write("        ");
out.write("<input type=\"text\" name=\"ConfigInterval\" size=\"3\" MAXLENGTH=\"3\" value=\"");
out.print(htmlAttr(c.var("ConfigInterval")));
out.write("\"  onKeyPress=\"return allowedChar(this, event);\">\n");
out.write("        &nbsp ");
out.print(JSPConduit.toDisplay(c.string("String.Seconds")));
out.write("\n");
out.write("        ");
out.write("</nobr>\n");
out.write("    ");
out.write("</td>\n");
out.write("    ");
out.write("</tr>\n");
out.write("\n");
out.write("    ");
out.write("<tr>\n");
out.write("    ");
out.write("<td class=\"mediumtext\">\n");
out.write("        ");
out.write("<nobr>\n");
out.write("        ");
out.print(JSPConduit.toDisplay(c.string("String.ServerCert")));
out.write("&nbsp;&nbsp;\n");
out.write("        ");
out.write("<input type=text name=\"CertificateName\" size=\"30\" MAXLENGTH=\"255\" value=\"");
out.print(htmlAttr(c.var("CertificateName")));
out.write("\">\n");
out.write("        ");
 // Three c.set calls sit right before each include of dev/OS_inc.jsp, and the next group
 // overwrites them before the following include. This first group names the CertificateName
 // control and the filter NDSPKI:Key Material.
 c.set("OS.Control", "CertificateName"); 
 c.set("OS.AltText", c.string("Button.Add.alt")); 
 c.set("OS.TypeFilter", "NDSPKI:Key Material"); 
out.write("\n");
out.write("        ");
JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
out.write('\n');
out.write("        ");
out.write("</nobr>\n");
out.write("    ");
out.write("</td>\n");
out.write("    ");
out.write("</tr>\n");
out.write("");
out.write("</table>\n");
out.write("");
out.write("<table border=\"0\" cellspacing=\"2\" cellpadding=\"4\">\n");
out.write("    ");
out.write("<tr>\n");
out.write("    ");
out.write("<td class=\"mediumtext\">\n");
out.write("        ");
out.write("<nobr>\n");
out.write("        ");
out.print(JSPConduit.toDisplay(c.string("String.TrustRoot")));
out.write(":&nbsp;&nbsp;\n");
out.write("        ");
out.write("<input type=text name=\"TrustedRoot\" size=\"30\" MAXLENGTH=\"255\" value=\"");
out.print(htmlAttr(c.var("TrustedRoot")));
out.write("\">\n");
out.write("        ");
 // Second group: same keys, now naming the TrustedRoot control and the filter NDSPKI:Trusted Root.
 c.set("OS.Control", "TrustedRoot"); 
 c.set("OS.AltText", c.string("Button.Add.alt")); 
 c.set("OS.TypeFilter", "NDSPKI:Trusted Root"); 
out.write("\n");
out.write("        ");
JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
out.write('\n');
out.write("        ");
out.write("</nobr>\n");
out.write("    ");
out.write("</td>\n");
out.write("    ");
out.write("</tr>\n");
out.write("");
out.write("</table>\n");
out.write("\n");
out.write("");
out.write("<table width=\"75%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
out.write("    ");
out.write("<tr>\n");
out.write("    ");
out.write("<td width=\"6%\">\n");
out.write("    ");
 // With PFS "2" the box is rendered checked with value 2. Otherwise it is unchecked with value 2,
 // and an unchecked box is not posted at all.
 if (c.var("PFS").equals("2")) { 
out.write("\n");
out.write("        ");
out.write("<INPUT  TYPE=\"checkBox\" name=\"PFS\" value=\"2\" checked>\n");
out.write("    ");
 } else { 
out.write("\n");
out.write("        ");
out.write("<INPUT  TYPE=\"checkBox\" name=\"PFS\" value=\"2\">\n");
out.write("    ");
 } 
out.write("\n");
out.write("    ");
out.write("</td>\n");
out.write("    ");
out.write("<td>");
out.write("<span class=\"mediumtext\">");
out.write("<nobr>");
out.print(JSPConduit.toDisplay(c.string("String.PFS")));
out.write("</nobr>");
out.write("</span>");
out.write("</td>\n");
out.write("    ");
out.write("<td width=\"45%\">&nbsp;");
out.write("</td>\n");
out.write("    ");
out.write("</tr>\n");
out.write("");
out.write("</table>\n");
out.write("\n");
out.write("");
// The id links this whole block to expandTrustedSlaveServer and collapseTrustedSlaveServer. It
// contains the add controls and the list of trusted servers for a slave.
out.write("<table id=\"trusteSlaveServerTable\" width=100% border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n");
out.write("");
out.write("<tr>\n");
out.write("");
out.write("<td>\n");
out.write("");
out.write("<br>\n");
out.write("");
out.write("<hr>\n");
out.write("");
out.write("<table width=90% border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
out.write("");
out.write("<tr>\n");
out.write("");
out.write("<td width=\"80%\" class=\"head5tm6\">");
out.write("<nobr>");
out.print(JSPConduit.toDisplay(c.string("String.TrServsSlave")));
out.write("</nobr>");
out.write("</td>\n");
out.write("");
out.write("<td width=\"20%\" class=\"head5tm6\" align=\"right\">\n");
out.write("    ");
out.write("<nobr>\n");
out.write("    ");
 // Third group: besides the earlier keys it sets OS.IconName and OS.CallBack. The callback value
 // matches the script function addMasterCertSubName, which fills the hidden Certificate field and
 // posts the form.
 c.set("OS.Control", "Certificate"); 
 c.set("OS.AltText", c.string("Button.AddSubName.alt")); 
 c.set("OS.IconName", "dev/images/os.gif"); 
 c.set("OS.TypeFilter", "NDSPKI:Key Material"); 
 c.set("OS.CallBack", "addMasterCertSubName"); 
out.write("\n");
out.write("    ");
JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
out.write('\n');
out.write("    ");
// This button goes through AddCertificate and its pop-up, not through the include just above, and
// return false keeps the image from submitting the form.
out.write("<INPUT type=image name=\"AddCertificate\" alt=\"");
out.print(JSPConduit.toDisplay(c.string("CommonValues.Add")));
out.write("\"  src=\"");
out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.Add.image")).toString());
out.write("\" border=\"0\" onClick=\"javascript:AddCertificate();return false\">\n");
out.write("    ");
out.write("<nobr>\n");
out.write("");
out.write("</td>\n");
out.write("");
out.write("</tr>\n");
out.write("");
out.write("</table>\n");
out.write("");
out.write("<!-- USER LIST -->\n");
out.write("");
out.write("<table width=\"90%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
out.write("    ");
 c.set("colorHeading", c.string("CommonValues.HeadingColor")); 
out.write("\n");
out.write("    ");
out.write("<tr class=\"head5tm6\" bgcolor=\"");
out.print(c.var("colorHeading"));
out.write("\">\n");
out.write("        ");
out.write("<td height=\"5\" widht=\"10\" >");
out.write("<nobr>&nbsp;");
out.write("</nobr>");
out.write("</td>\n");
out.write("        ");
out.write("<td height=\"5\" width=\"300\" valign=middle >");
out.write("<NOBR>");
out.print(JSPConduit.toDisplay(c.string("String.Name")));
out.write("</NOBR>");
out.write("</td>\n");
out.write("        ");
out.write("<td height=\"5\" width=\"300\" valign=middle >");
out.write("<NOBR>");
out.print(JSPConduit.toDisplay(c.string("String.AltName")));
out.write("</NOBR>");
out.write("</td>\n");
out.write("        ");
out.write("<td height=\"5\" align=\"right\">");
out.write("</td>\n");
out.write("    ");
out.write("</tr>\n");
out.write("    ");
 // The loop state lives in conduit variables, not Java locals: i starts at "0", and color starts
 // at the WhiteRow text.
 c.set("i", "0"); 
 c.set("color", c.string("CommonValues.WhiteRow")); 
out.write("\n");
out.write("    ");
// The hidden count reads CertCount, the same variable that bounds the loop. AddCertificate and
// Ok() in the script read this field.
out.write("<input name=\"TrustCertSlaveCount\" type=\"hidden\" value=\"");
out.print(htmlAttr(c.var("CertCount")));
out.write("\">\n");
out.write("    ");
 // CertCount equal to "0" skips the loop and prints the placeholder row. Any other value runs the
 // loop under the c.lt condition on i and CertCount.
 if (!c.var("CertCount").equals("0")) { 
 while ( c.lt(c.var("i"), c.var("CertCount")) ) { 
out.write("\n");
out.write("        ");
out.write("<TR bgcolor=\"");
out.print(c.var("color"));
out.write("\">\n");
out.write("            ");
out.write("<TD height=\"5\" width=\"10\" class=\"mediumtext\">");
out.write("<NOBR>\n");
out.write("            ");
out.write("<!-- ");
out.write("<INPUT TYPE=\"radio\" NAME=\"SR\" VALUE=");
out.print(c.var("i"));
out.write(" onClick=\"setVal(this.value)\">&nbsp; -->\n");
out.write("            ");
out.write("</NOBR>");
out.write("</TD>\n");
out.write("            ");
out.write("<TD height=\"5\" width=\"300\" class=\"mediumtext\">");
out.write("<NOBR>\n");
out.write("            ");
// The row's index is written straight into the handler call, so clicking row 2 calls
// editCertificate(2). That sets checkedIndex to 2 before opening the pop-up.
out.write("<a href=\"#\" onClick=\"javascript:editCertificate(");
out.print(c.var("i"));
out.write(");return false\">");
// The per-row key is built from the index: with i "0" it reads CertSubName.0, and the next cell
// reads AltName.0.
out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("CertSubName.").append(c.var("i")).toString())));
out.write("</a>\n");
out.write("            ");
out.write("</NOBR>");
out.write("</TD>\n");
out.write("            ");
out.write("<TD height=\"5\" width=\"300\" class=\"mediumtext\">");
out.write("<NOBR>\n");
out.write("            ");
out.write("<a href=\"#\" onClick=\"javascript:editCertificate(");
out.print(c.var("i"));
out.write(");return false\">");
out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("AltName.").append(c.var("i")).toString())));
out.write("</a>&nbsp;");
out.write("</NOBR>");
out.write("</TD>\n");
out.write("            ");
out.write("<td height=\"5\" align=\"right\">\n");
out.write("            ");
out.write("<INPUT type=image name=\"removeCert\" alt=\"");
out.print(JSPConduit.toDisplay(c.string("Button.Delete.alt")));
out.write("\" src=\"");
out.print(c.getModulesUrl());
out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:removeCertificate(");
out.print(c.var("i"));
out.write(");return false\">\n");
out.write("            ");
out.write("</td>\n");
out.write("        ");
out.write("</TR>\n");
out.write("        ");
 // c.inc("i") runs after the row is written and before the colour flip, so the next pass reads the
 // updated i.
 c.inc("i"); 
 // Each pass swaps between the two row texts, starting from WhiteRow. Rows 0, 2, 4 get WhiteRow
 // and rows 1, 3 get NonWhiteRow.
 if ( c.var("color").equals(c.string("CommonValues.WhiteRow")) ) { 
 c.set("color", c.string("CommonValues.NonWhiteRow")); 
 } else { 
 c.set("color", c.string("CommonValues.WhiteRow")); 
 } 
 } // while 
 } else { 
// The empty-list row spans all four columns and wraps the NoTrustSlaveDefined text in escaped
// angle brackets.
out.write("\n");
out.write("      ");
out.write("<tr>\n");
out.write("        ");
out.write("<td colspan=\"4\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
out.print(JSPConduit.toDisplay(c.string("String.NoTrustSlaveDefined")));
out.write("&gt;");
out.write("</td>\n");
out.write("      ");
out.write("</tr>\n");
out.write("    ");
 } 
out.write("\n");
out.write("");
out.write("</table>\n");
out.write("\n");
out.write("");
out.write("</td>\n");
out.write("");
out.write("</tr>\n");
out.write("");
out.write("</table>\n");
out.write("\n");
out.write("    ");
// These hidden fields hand server values to the scripts. S2SObjectCreated, C2SObjectCreated,
// S2SMemberCount and DefaultC2SBeingUsed are read by SiteCheck, S2SDetails, ClientCheck and Ok().
out.write("<input type=hidden name=ServerName value=\"");
out.print(htmlAttr(c.var("ServerName")));
out.write("\">\n");
out.write("    ");
out.write("<input type=hidden name=S2SObjectCreated value=\"");
out.print(htmlAttr(c.var("S2SObjectCreated")));
out.write("\">\n");
out.write("    ");
out.write("<input type=hidden name=C2SObjectCreated value=\"");
out.print(htmlAttr(c.var("C2SObjectCreated")));
out.write("\">\n");
out.write("    ");
out.write("<input type=hidden name=S2SMemberCount value=\"");
out.print(htmlAttr(c.var("S2SMemberCount")));
out.write("\">\n");
out.write("    ");
// checkedIndex starts at -1 on every render. Only editCertificate and removeCertificate set it to
// a row index.
out.write("<input type=hidden name=\"checkedIndex\" value=\"-1\">\n");
out.write("    ");
out.write("<input type=hidden name=\"DefaultC2SBeingUsed\" value=\"");
out.print(htmlAttr(c.var("DefaultC2SBeingUsed")));
out.write("\">\n");
out.write("\n");
out.write("    ");
// The Certificate field starts as a single space. addMasterCertSubName replaces it with the chosen
// value before posting.
out.write("<input type=hidden name=\"Certificate\" value=\" \">\n");
out.write("    ");
out.write("<input type=hidden name=\"SubNameEnabled\" value=\"\">\n");
out.write("    ");
out.write("<input type=hidden name=\"SubjectName\" value=\"\">\n");
out.write("    ");
out.write("<input type=hidden name=\"AltNameEnabled\" value=\"\">\n");
out.write("    ");
out.write("<input type=hidden name=\"AltType\" value=\"\">\n");
out.write("    ");
out.write("<input type=hidden name=\"AltName\" value=\"\">\n");
out.write("    ");
out.write("<input type=hidden name=\"Edit\" value=\"\">\n");
out.write("    ");
// The hidden field is named pki, but its value comes from the PKI variable; setFocus reads
// document.MainForm.pki.
out.write("<input type=hidden name=\"pki\" value=\"");
out.print(htmlAttr(c.var("PKI")));
out.write("\">\n");
out.write("    ");
out.write("<input type=\"hidden\" name=\"FormChanged\" value=\"");
out.print(htmlAttr(c.var("formChanged")));
out.write("\"> \n");
out.write("\n");
out.write("    ");
 // S2SCreated is "1" under the same condition that pre-selects Master above, both S2Scheck and
 // mastercheck being "1", and "0" in every other case.
 if (c.var("S2Scheck").equals("1") && c.var("mastercheck").equals("1")) { 
out.write("\n");
out.write("        ");
out.write("<input type=hidden name=S2SCreated value=\"1\">\n");
out.write("    ");
 } else { 
out.write("\n");
out.write("        ");
out.write("<input type=hidden name=S2SCreated value=\"0\">\n");
out.write("    ");
 } 
out.write("\n");
out.write("");
out.write("<p>");
out.write("<br>\n");
out.write("");
out.write("</p>\n");
out.write("");
out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
out.write("  ");
out.write("<tr>\n");
out.write("    ");
out.write("<td colspan=\"3\" class=\"ruleabove\">\n");
out.write("      ");
// Both buttons end their onClick with return false. That cancels the image input's own submit, so
// the form is posted only by Ok() or cancel() with the action each one sets.
out.write("<INPUT type=image name=\"OK\"       alt=\"");
out.print(c.string("Button.OK.alt"));
out.write("\"         src=\"");
out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.OK.image")).toString());
out.write("\"     border=0 onClick=\"javascript:Ok(); return false\">&nbsp;\n");
out.write("      ");
out.write("<INPUT type=image name=\"Cancel\"   alt=\"");
out.print(c.string("Button.Cancel.alt"));
out.write("\"     src=\"");
out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.Cancel.image")).toString());
out.write("\" border=0 onClick=\"javascript:cancel(); return false\">\n");
out.write("    ");
out.write("</td>\n");
out.write("  ");
out.write("</tr>\n");
out.write("  ");
out.write("<tr>\n");
out.write("    ");
out.write("<td colspan=\"3\">");
out.write("</td>\n");
out.write("  ");
out.write("</tr>\n");
out.write("");
out.write("</table>\n");
out.write("");
out.write("</form>\n");
out.write("");
out.write("</BODY>\n");
out.write("");
out.write("</HTML> ");

	}catch(Exception e)
	{
		// Catches only Exception from the page body. The stack trace goes to standard error, and
		// the message is appended after whatever output already exists rather than replacing it.
		e.printStackTrace();
		out.write("Exception occured processing JSP page");
	}

// This trailing newline is written after the inner try, so it appears both after a normal render
// and after the fixed error message.
out.write('\n');



          } catch ( Throwable t ) {
                // Restores the writer taken from the page context, so the buffer clear and the
                // error handling act on the page's original JspWriter.
                out = _jspx_out;
                // Only output still held in the buffer can be discarded. With an 8192-character
                // buffer and autoflush, anything already sent to the client stays.
                if ( out != null && out.getBufferSize() != 0 )
                    out.clearBuffer();
                // If no page context was obtained, the Throwable is dropped here without further
                // handling, and the method just returns.
                if ( pageContext != null ) pageContext.handlePageException(t);
                    return;
            }
          finally {
            // Runs on every exit path, including the early return in the catch, so the page
            // context obtained at the start is handed back to the factory whenever one was
            // created.
            if ( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
          }

    }
}
