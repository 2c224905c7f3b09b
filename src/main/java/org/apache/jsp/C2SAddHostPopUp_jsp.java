/*
 * Renders a popup HTML page where a user enters one destination, either as a network (start
 * address plus mask) or as an address range (start plus end address), and then passes it to the
 * form of the window that opened the popup. _jspService writes all markup and client script in one
 * pass, reading labels and current field values from the request's conduit. htmlAttr and jsString
 * escape the request values that are placed in attributes and in script strings. In the browser,
 * initHostForm runs on load and stores a snapshot of the edited entry. Ok later validates,
 * compares against that snapshot and the opener's hidden list, copies the fields and submits the
 * opener form.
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
 * Servlet class for the popup: the container calls _jspService once per request, and the static
 * includes field is the only state kept outside that call.
 */
public class C2SAddHostPopUp_jsp extends HttpJspBase {

    private static Vector includes;

    /**
     * Returns the class-wide includes vector itself, not a copy, so callers see and can change the
     * shared list.
     */
    public List getIncludes() {
        return includes;
    }

    /**
     * Escapes the five markup-significant characters so a value can sit inside a quoted HTML
     * attribute. Both quote kinds are escaped, so the result holds in single- or double-quoted
     * attributes. For example, a"b<c becomes a&quot;b&lt;c. A null input returns null.
     */
    private static String htmlAttr(String s) {
        if (s == null) return null;
        // The buffer starts at the input length; each escaped character expands to four to six
        // characters, so escaped input simply makes the buffer grow.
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

    private static String jsString(String s) {
        if (s == null) return null;
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == '\u2028' || c == '\u2029') {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int j = hex.length(); j < 4; j++) sb.append('0');
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Handles one request: it sets up the page context, writes the whole page, and hands any
     * Throwable that escapes rendering to the page context's error handling, releasing the context
     * at the end.
     */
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
            // The content type and charset are set before the page context and its writer are
            // created, so they are in place before any writer is taken from the response.
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments mean: no error page URL, the page takes part in a session, an
            // 8192-character buffer, and an automatic flush whenever that buffer fills.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // _jspx_out keeps the original writer so the outer catch can switch back to it before
            // clearing the buffer.
            _jspx_out = out;

 out.write("\n");

// The conduit is taken from the request, and both string tables are named here before any
// conduit.string lookup below; every label and field value on the page comes through this conduit.
JSPConduit conduit = JSPConduit.getJSPConduit(request);
conduit.stringTable("DevResources");
conduit.stringTable("VpnResources");

 out.write("\n");

// In this inner try, an Exception raised while rendering is printed to standard error and a fixed
// message is appended after whatever was already written; only other Throwables reach the outer
// catch.
try {

 out.write("<HTML>\n");
 out.write("<HEAD>\n");
 out.write("<TITLE>\n   ");
 // The title text goes through JSPConduit.toDisplay before printing, while most other labels on
 // the page are printed just as conduit.string returns them.
 out.print(JSPConduit.toDisplay(conduit.string("Title.AddRules")));
 out.write("\n");
 out.write("</TITLE>\n");
 out.write("<LINK rel='stylesheet' href='");
 out.print(conduit.getModulesUrl());
 out.write("/dev/css/hf_style.css'>\n");
 out.write("<SCRIPT language=\"JavaScript\" src='");
 out.print(conduit.getPath("dev/javascripts/PageScripts.js"));
 out.write("' >\n");
 out.write("</SCRIPT>\n");
 // Both includes pass flush true, so the writer is flushed before each include. From then on the
 // response is committed, and the outer catch's clearBuffer can only drop output written after the
 // last flush.
 JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
 out.write("\n");
 JspRuntimeLibrary.include(request, response, conduit.getPath("vpn/Validate_inc.jsp"), out, true);
 out.write("\n");
 out.write("\n");
 out.write("<script language=\"JavaScript\">\n");
 out.write("\n");

 // Client script that cancels the browser context menu and returns false for mouse-down events
 // from buttons 2 or 3, using e.which where window.Event exists and event.button otherwise.
 out.write("<!--\nif (window.Event) \n    document.captureEvents(Event.MOUSEUP); \n\nfunction nocontextmenu()  \n{\n    event.cancelBubble = true\n    event.returnValue = false;\n    return false;\n}\n\nfunction norightclick(e)    \n{\n    if (window.Event)   \n    {\n        if (e.which == 2 || e.which == 3)\n            return false;\n    }\n    else \n        if (event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true\n            event.returnValue = false;\n            return false;\n        }\n}\n\n   document.oncontextmenu = nocontextmenu;\n  document.onmousedown = norightclick;\n// end hide -->\n\n");

 out.write("</script>   \n");
 out.write("\n");
 out.write("\n");
 out.write("<SCRIPT LANGUAGE=\"JavaScript\">\n");
 out.write("\n");
 // OK button handler. validate() returns true on failure, so any failed check stops here. An
 // unchanged edit just closes the popup, and a duplicate of an entry already in the opener's list
 // raises an alert and stops. Otherwise the fields are copied to the opener, the opener form is
 // submitted to a URL carrying the escaped taskId and User.context, and the popup closes.
 out.write("    function Ok() {\n");
 out.write("        if(validate())\n");
 out.write("            return true;\n");
 // editedToSameIP runs before checkIfExists, so an unchanged edit closes quietly instead of
 // possibly matching its own entry in the opener's list and raising the exists alert.
 out.write("        if(editedToSameIP()) {\n");
 out.write("            cancel();\n");
 out.write("            return true;\n");
 out.write("        }\n");
 out.write("\n");
 out.write("        if(checkIfExists()){\n");
 out.write("            alert(\"");
 out.print(conduit.string("String.AlertIPexists"));
 out.write("\");\n");
 out.write("            return true;\n");
 out.write("        }\n");
 out.write("         \n");
 out.write("        saveHostDetails();\n");
 // Example with taskId t1 and context c:
 // webacc?taskId=t1&merge=vpn.AddTR&error=dev.GenErr&User.context=c&nextState=C2STRWState,
 // followed by &TRNextState=HostAdd or &TRNextState=HostModify.
 out.write("        var strURL= \"webacc\";\n");
 out.write("        strURL += \"?taskId=");
 // Both request values go through jsString because they sit inside a double-quoted script string.
 out.print(jsString(conduit.var("taskId")));
 out.write("\";\n");
 out.write("        strURL += \"&merge=vpn.AddTR\";\n");
 out.write("        strURL += \"&error=dev.GenErr\";\n");
 out.write("        strURL += \"&User.context=");
 out.print(jsString(conduit.var("User.context")));
 out.write("\";\n");
 out.write("        strURL += \"&nextState=C2STRWState\";\n");
 out.write("\n");
 // Only the exact string false selects HostAdd; any other Edit value, including the empty string,
 // selects HostModify.
 out.write("        if(document.MainForm.Edit.value==\"false\") {\n");
 out.write("            strURL += \"&TRNextState=HostAdd\";\n");
 out.write("        } else {\n");
 out.write("            strURL += \"&TRNextState=HostModify\";\n");
 out.write("        }\n");
 out.write("\n");
 // saveHostDetails has already copied the fields, so they are part of this submit; the opener's
 // page is then replaced and the popup closes itself.
 out.write("        opener.document.MainForm.action = strURL;\n");
 out.write("        opener.document.MainForm.submit();\n");
 out.write("        self.close();\n");
 out.write("        return true;\n");
 out.write("    }\n");
 out.write("\n");
 out.write("    function cancel() {\n");
 out.write("        self.close();\n");
 out.write("        return true;\n");
 out.write("    }\n");
 out.write("    \n");
 out.write("    function editedToSameIP() {\n");
 out.write("\n");
 out.write("        var editedValue;\n");
 out.write("        if(document.MainForm.Edit.value==\"\" || document.MainForm.Edit.value==\"false\") {\n");
 out.write("        }  else {\n");
 out.write("            editedValue =\n");
 out.write("                document.MainForm.StartIP1.value + \".\" +\n");
 out.write("                document.MainForm.StartIP2.value + \".\" +\n");
 out.write("                document.MainForm.StartIP3.value + \".\" +\n");
 out.write("                document.MainForm.StartIP4.value + \"-\";\n");
 out.write("\n");
 out.write("            if(document.MainForm.hostType.selectedIndex==0 ) {\n");
 out.write("                editedValue = editedValue + \n");
 out.write("                document.MainForm.MaskIP1.value + \".\" +\n");
 out.write("                document.MainForm.MaskIP2.value + \".\" +\n");
 out.write("                document.MainForm.MaskIP3.value + \".\" +\n");
 out.write("                document.MainForm.MaskIP4.value;\n");
 out.write("            } else {\n");
 out.write("                editedValue = editedValue + \n");
 out.write("                document.MainForm.EndIP1.value + \".\" +\n");
 out.write("                document.MainForm.EndIP2.value + \".\" +\n");
 out.write("                document.MainForm.EndIP3.value + \".\" +\n");
 out.write("                document.MainForm.EndIP4.value;\n");
 out.write("            }\n");
 out.write("            if(editedValue == document.MainForm.startValue.value) {\n");
 out.write("                return true;\n");
 out.write("            }\n");
 out.write("        }\n");
 out.write("        return false;\n");
 out.write("    }\n");
 out.write("\n");
 out.write("    function checkIfExists() {\n");
 out.write("        var newEnd=\"\";\n");
 out.write("        var newMask=\"\";\n");
 out.write("        var newIP=\"\";\n");
 out.write("             \n");
 out.write("            newIP =\n");
 out.write("            document.MainForm.StartIP1.value + \".\" +\n");
 out.write("            document.MainForm.StartIP2.value + \".\" +\n");
 out.write("            document.MainForm.StartIP3.value + \".\" +\n");
 out.write("            document.MainForm.StartIP4.value;\n");
 out.write("            \n");
 out.write("        if(document.MainForm.hostType.selectedIndex==0 ){\n");
 out.write("        \n");
 out.write("         newMask =\n");
 out.write("            document.MainForm.MaskIP1.value + \".\" +\n");
 out.write("            document.MainForm.MaskIP2.value + \".\" +\n");
 out.write("            document.MainForm.MaskIP3.value + \".\" +\n");
 out.write("            document.MainForm.MaskIP4.value;\n");
 out.write("        }\n");
 out.write("        else{\n");
 out.write("        \n");
 out.write("         newEnd =\n");
 out.write("            document.MainForm.EndIP1.value + \".\" +\n");
 out.write("            document.MainForm.EndIP2.value + \".\" +\n");
 out.write("            document.MainForm.EndIP3.value + \".\" +\n");
 out.write("            document.MainForm.EndIP4.value;\n");
 out.write("        }\n");
 out.write("        \n");
 out.write("        //alert('start:'+newIP+'end:'+newEnd+'mask:'+newMask);\n");
 // An empty count, or a count equal to 0 under loose comparison (such as the text 0), ends the
 // search with no duplicate found.
 out.write("        if(opener.document.MainForm.IPCountHidden.value == \"\" || opener.document.MainForm.IPCountHidden.value == 0)\n");
 out.write("            return false;\n");
 out.write("            \n");
 // Reads indices 1 through the count inclusive; a count of 3 checks entries 1, 2 and 3, and index
 // 0 is never read.
 out.write("        for(i=1; i");
 out.write("<=opener.document.MainForm.IPCountHidden.value; i++) {\n");
 out.write("        //alert('Ostart:'+opener.document.MainForm.StartIPHidden[i].value+'Oend:'+opener.document.MainForm.EndIPHidden[i].value+'Omask:'+opener.document.MainForm.MaskIPHidden[i].value);\n");
 out.write("            if(opener.document.MainForm.StartIPHidden[i].value == newIP && opener.document.MainForm.EndIPHidden[i].value == newEnd && opener.document.MainForm.MaskIPHidden[i].value == newMask) {\n");
 out.write("                return true;\n");
 out.write("            }\n");
 out.write("        }\n");
 out.write("        return false;\n");
 out.write("    }\n");
 out.write("\n");
 // Returns true when a check fails, which is the reverse of the usual sense, and false when every
 // check passes or when hostType has neither index 0 nor 1. It stops at the first failing check.
 out.write("    function validate() {\n");
 out.write("\n");
 out.write("        if(document.MainForm.hostType.selectedIndex==0)\n");
 out.write("        {\n");
 out.write("            if(!validStartIP(document.MainForm.StartIP1, document.MainForm.StartIP2, document.MainForm.StartIP3, document.MainForm.StartIP4))\n");
 out.write("            {\n");
 out.write("                return true;\n");
 out.write("            }\n");
 out.write("            if(!validIPMask(document.MainForm.MaskIP1, document.MainForm.MaskIP2, document.MainForm.MaskIP3, document.MainForm.MaskIP4))\n");
 out.write("            {\n");
 out.write("                return true;\n");
 out.write("            }\n");
 out.write("\n");
 out.write("            if(!validateIPValues(document.MainForm.StartIP1, document.MainForm.StartIP2,\n");
 out.write("                  document.MainForm.StartIP3, document.MainForm.StartIP4))\n");
 out.write("            {\n");
 out.write("                return true;\n");
 out.write("            }\n");
 out.write("            if(!validateIPValues(document.MainForm.MaskIP1, document.MainForm.MaskIP2,\n");
 out.write("                  document.MainForm.MaskIP3, document.MainForm.MaskIP4))\n");
 out.write("            {\n");
 out.write("                return true;\n");
 out.write("            }\n");
 out.write("\n");
 // loopbackCheck and validClassCheck receive only the first octet field, never the full address.
 out.write("            if(!loopbackCheck(document.MainForm.StartIP1)) return true;\n");
 out.write("            if(!validClassCheck(document.MainForm.StartIP1)) return true;\n");
 out.write("//            if(!validMaskForClass(document.MainForm.StartIP1, document.MainForm.MaskIP1, document.MainForm.MaskIP2,document.MainForm.MaskIP3, document.MainForm.MaskIP4))\n");
 out.write("//                return false;\n");
 out.write("\n");
 out.write("            if(!validateSubnetMask(document.MainForm.MaskIP1, document.MainForm.MaskIP2,document.MainForm.MaskIP3, document.MainForm.MaskIP4))\n");
 out.write("            {\n");
 // This is the only check in validate whose alert text is printed into the script from this page's
 // string table.
 out.write("                alert(\"");
 out.print(conduit.string("String.InvalidMask"));
 out.write("\");\n");
 out.write("                return true;\n");
 out.write("            }\n");
 out.write("            if(!compareStartAddandMask(document.MainForm.StartIP1, document.MainForm.StartIP2, document.MainForm.StartIP3, document.MainForm.StartIP4, document.MainForm.MaskIP1, document.MainForm.MaskIP2, document.MainForm.MaskIP3, document.MainForm.MaskIP4))\n");
 out.write("                return true;\n");
 out.write("        }\n");
 // In the range branch, the start and end addresses are each checked alone; nothing here compares
 // the start with the end.
 out.write("        else if(document.MainForm.hostType.selectedIndex==1)\n");
 out.write("        {\n");
 out.write("            if(!validStartIP(document.MainForm.StartIP1, document.MainForm.StartIP2, document.MainForm.StartIP3, document.MainForm.StartIP4))\n");
 out.write("            {\n");
 out.write("                return true;\n");
 out.write("            }\n");
 out.write("\n");
 out.write("            if(!validEndIP(document.MainForm.EndIP1, document.MainForm.EndIP2, document.MainForm.EndIP3, document.MainForm.EndIP4))\n");
 out.write("            {\n");
 out.write("                return true;\n");
 out.write("            }\n");
 out.write("\n");
 out.write("            if(!validateIPValues(document.MainForm.StartIP1, document.MainForm.StartIP2,\n");
 out.write("                  document.MainForm.StartIP3, document.MainForm.StartIP4))\n");
 out.write("            {\n");
 out.write("               return true;\n");
 out.write("            }\n");
 out.write("            if(!validateIPValues(document.MainForm.EndIP1, document.MainForm.EndIP2,\n");
 out.write("                  document.MainForm.EndIP3, document.MainForm.EndIP4))\n");
 out.write("            {\n");
 out.write("               return true;\n");
 out.write("            }\n");
 out.write("            if(!loopbackCheck(document.MainForm.StartIP1)) return true;\n");
 out.write("            if(!validClassCheck(document.MainForm.StartIP1)) return true;\n");
 out.write("            if(!loopbackCheck(document.MainForm.EndIP1)) return true;\n");
 out.write("            if(!validClassCheck(document.MainForm.EndIP1)) return true;\n");
 out.write("        }\n");
 out.write("        return false;\n");
 out.write("    }\n");
 out.write("\n");
 // Alerts and returns false when all four octet fields equal 0 under loose comparison, so four
 // empty fields also count as zero; otherwise it returns true.
 out.write("    function allZeroCheck(ipobj1,ipobj2,ipobj3,ipobj4)\n");
 out.write("    {\n");
 out.write("        if(ipobj1.value==0 && ipobj2.value==0 && ipobj3.value==0 && ipobj4.value==0) {\n");
 out.write("            alert(\"");
 out.print(conduit.string("Alert.AllZeroAddress"));
 out.write("\");\n");
 out.write("            return false;\n");
 out.write("        }\n");
 out.write("        return true;\n");
 out.write("    }\n");
 out.write("\n");
 // The disable helpers clear the values before disabling and greying the fields, while the enable
 // helpers only re-enable and whiten them, so a group's values are lost once it has been disabled.
 out.write("    function disableStart() {\n");
 out.write("        document.MainForm.StartIP1.value = \"\";\n");
 out.write("        document.MainForm.StartIP2.value = \"\";\n");
 out.write("        document.MainForm.StartIP3.value = \"\";\n");
 out.write("        document.MainForm.StartIP4.value = \"\";\n");
 out.write("\n");
 out.write("        document.MainForm.StartIP1.disabled = true;\n");
 out.write("        document.MainForm.StartIP1.style.background = \"#dfdfdf\";\n");
 out.write("\n");
 out.write("        document.MainForm.StartIP2.disabled = true;\n");
 out.write("        document.MainForm.StartIP2.style.background = \"#dfdfdf\";\n");
 out.write("\n");
 out.write("        document.MainForm.StartIP3.disabled = true;\n");
 out.write("        document.MainForm.StartIP3.style.background = \"#dfdfdf\";\n");
 out.write("\n");
 out.write("        document.MainForm.StartIP4.disabled = true;\n");
 out.write("        document.MainForm.StartIP4.style.background = \"#dfdfdf\";\n");
 out.write("    }\n");
 out.write("\n");
 out.write("    function enableStart() {\n");
 out.write("        document.MainForm.StartIP1.disabled = false;\n");
 out.write("        document.MainForm.StartIP1.style.background = \"#ffffff\";\n");
 out.write("\n");
 out.write("        document.MainForm.StartIP2.disabled = false;\n");
 out.write("        document.MainForm.StartIP2.style.background = \"#ffffff\";\n");
 out.write("\n");
 out.write("        document.MainForm.StartIP3.disabled = false;\n");
 out.write("        document.MainForm.StartIP3.style.background = \"#ffffff\";\n");
 out.write("\n");
 out.write("        document.MainForm.StartIP4.disabled = false;\n");
 out.write("        document.MainForm.StartIP4.style.background = \"#ffffff\";\n");
 out.write("    }\n");
 out.write("\n");
 out.write("    function disableEnd() {\n");
 out.write("        document.MainForm.EndIP1.value = \"\";\n");
 out.write("        document.MainForm.EndIP2.value = \"\";\n");
 out.write("        document.MainForm.EndIP3.value = \"\";\n");
 out.write("        document.MainForm.EndIP4.value = \"\";\n");
 out.write("        \n");
 out.write("        document.MainForm.EndIP1.disabled = true;\n");
 out.write("        document.MainForm.EndIP1.style.background = \"#dfdfdf\";\n");
 out.write("        \n");
 out.write("        document.MainForm.EndIP2.disabled = true;\n");
 out.write("        document.MainForm.EndIP2.style.background = \"#dfdfdf\";\n");
 out.write("        \n");
 out.write("        document.MainForm.EndIP3.disabled = true;\n");
 out.write("        document.MainForm.EndIP3.style.background = \"#dfdfdf\";\n");
 out.write("        \n");
 out.write("        document.MainForm.EndIP4.disabled = true;\n");
 out.write("        document.MainForm.EndIP4.style.background = \"#dfdfdf\"; \n");
 out.write("    }\n");
 out.write(" \n");
 out.write("    function enableEnd() {\n");
 out.write("        document.MainForm.EndIP1.disabled = false;\n");
 out.write("        document.MainForm.EndIP1.style.background = \"#ffffff\";\n");
 out.write("        \n");
 out.write("        document.MainForm.EndIP2.disabled = false;\n");
 out.write("        document.MainForm.EndIP2.style.background = \"#ffffff\"; \n");
 out.write("        \n");
 out.write("        document.MainForm.EndIP3.disabled = false;\n");
 out.write("        document.MainForm.EndIP3.style.background = \"#ffffff\";\n");
 out.write("        \n");
 out.write("        document.MainForm.EndIP4.disabled = false;\n");
 out.write("        document.MainForm.EndIP4.style.background = \"#ffffff\"; \n");
 out.write("    }\n");
 out.write("\n");
 out.write("    function disableMask() {\n");
 out.write("        document.MainForm.MaskIP1.value = \"\";\n");
 out.write("        document.MainForm.MaskIP2.value = \"\";\n");
 out.write("        document.MainForm.MaskIP3.value = \"\";\n");
 out.write("        document.MainForm.MaskIP4.value = \"\";\n");
 out.write("\n");
 out.write("        document.MainForm.MaskIP1.disabled = true;\n");
 out.write("        document.MainForm.MaskIP1.style.background = \"#dfdfdf\";\n");
 out.write("        \n");
 out.write("        document.MainForm.MaskIP2.disabled = true;\n");
 out.write("        document.MainForm.MaskIP2.style.background = \"#dfdfdf\";\n");
 out.write("        \n");
 out.write("        document.MainForm.MaskIP3.disabled = true;\n");
 out.write("        document.MainForm.MaskIP3.style.background = \"#dfdfdf\";\n");
 out.write("        \n");
 out.write("        document.MainForm.MaskIP4.disabled = true;\n");
 out.write("        document.MainForm.MaskIP4.style.background = \"#dfdfdf\"; \n");
 out.write("    }\n");
 out.write("\n");
 out.write("    function enableMask() {\n");
 out.write("        document.MainForm.MaskIP1.disabled = false;\n");
 out.write("        document.MainForm.MaskIP1.style.background = \"#ffffff\";\n");
 out.write("\n");
 out.write("        document.MainForm.MaskIP2.disabled = false;\n");
 out.write("        document.MainForm.MaskIP2.style.background = \"#ffffff\";\n");
 out.write("\n");
 out.write("        document.MainForm.MaskIP3.disabled = false;\n");
 out.write("        document.MainForm.MaskIP3.style.background = \"#ffffff\";\n");
 out.write("\n");
 out.write("        document.MainForm.MaskIP4.disabled = false;\n");
 out.write("        document.MainForm.MaskIP4.style.background = \"#ffffff\"; \n");
 out.write("    }\n");
 out.write("\n");
 // Runs from the body's onLoad. It disables the field group that the selected type does not use
 // (end fields for a network, mask fields for a range) and focuses the type list. In edit mode it
 // stores the entry as start-mask or start-end text in startValue for editedToSameIP. The snapshot
 // is taken after disabling, which clears only the unused group, so it keeps the values shown.
 out.write("    function initHostForm() {\n");
 out.write("        if(document.MainForm.hostType.selectedIndex==0 ) {\n");
 out.write("            disableEnd();\n");
 out.write("        }\n");
 out.write("        else if(document.MainForm.hostType.selectedIndex==1 ) {\n");
 out.write("            disableMask();\n");
 out.write("        }\n");
 out.write("\n");
 out.write("        document.MainForm.hostType.focus();\n");
 out.write("        if(document.MainForm.Edit.value==\"\" || document.MainForm.Edit.value==\"false\") {\n");
 out.write("        }  else {\n");
 out.write("            document.MainForm.startValue.value =\n");
 out.write("                document.MainForm.StartIP1.value + \".\" +\n");
 out.write("                document.MainForm.StartIP2.value + \".\" +\n");
 out.write("                document.MainForm.StartIP3.value + \".\" +\n");
 out.write("                document.MainForm.StartIP4.value + \"-\";\n");
 out.write("\n");
 out.write("            if(document.MainForm.hostType.selectedIndex==0 ) {\n");
 out.write("                document.MainForm.startValue.value = document.MainForm.startValue.value + \n");
 out.write("                document.MainForm.MaskIP1.value + \".\" +\n");
 out.write("                document.MainForm.MaskIP2.value + \".\" +\n");
 out.write("                document.MainForm.MaskIP3.value + \".\" +\n");
 out.write("                document.MainForm.MaskIP4.value;\n");
 out.write("            } else {\n");
 out.write("                document.MainForm.startValue.value = document.MainForm.startValue.value + \n");
 out.write("                document.MainForm.EndIP1.value + \".\" +\n");
 out.write("                document.MainForm.EndIP2.value + \".\" +\n");
 out.write("                document.MainForm.EndIP3.value + \".\" +\n");
 out.write("                document.MainForm.EndIP4.value;\n");
 out.write("            }\n");
 out.write("        }\n");
 out.write("    }\n");
 out.write("\n");
 // Runs when the type list changes: index 0 enables start and mask and clears the end group, and
 // index 1 enables start and end and clears the mask group. When the first start octet is filled
 // in, setClass is called, which acts only for the network type.
 out.write("    function hostTypeSelected() {\n");
 out.write("        if(document.MainForm.hostType.selectedIndex==0 ) {\n");
 out.write("            enableStart();\n");
 out.write("            enableMask();\n");
 out.write("            disableEnd();\n");
 out.write("        }\n");
 out.write("        else if(document.MainForm.hostType.selectedIndex==1 ) {\n");
 out.write("            enableStart();\n");
 out.write("            enableEnd();\n");
 out.write("            disableMask();\n");
 out.write("        }\n");
 out.write("        if(document.MainForm.StartIP1.value != \"\") {\n");
 out.write("            setClass(document.MainForm.StartIP1, document.MainForm.MaskIP1, document.MainForm.MaskIP2, document.MainForm.MaskIP3, document.MainForm.MaskIP4);\n");
 out.write("        }\n");
 out.write("    }\n");
 out.write("\n");
 // Copies the popup's fields into same-named fields of the opener's form and writes hostType 1 for
 // a network or 2 for a range, matching the OPTION values. Only the fields of the chosen type are
 // copied, so the opener keeps whatever it held in the other group. The Edit flag is copied to
 // EditHost so the opener's submit carries it.
 out.write("    function saveHostDetails() {\n");
 out.write("        if(document.MainForm.hostType.selectedIndex==0) {\n");
 out.write("            opener.document.MainForm.hostType.value = \"1\";\n");
 out.write("            opener.document.MainForm.StartIP1.value = document.MainForm.StartIP1.value;\n");
 out.write("            opener.document.MainForm.StartIP2.value = document.MainForm.StartIP2.value;\n");
 out.write("            opener.document.MainForm.StartIP3.value = document.MainForm.StartIP3.value;\n");
 out.write("            opener.document.MainForm.StartIP4.value = document.MainForm.StartIP4.value;\n");
 out.write("            \n");
 out.write("            opener.document.MainForm.MaskIP1.value = document.MainForm.MaskIP1.value;\n");
 out.write("            opener.document.MainForm.MaskIP2.value = document.MainForm.MaskIP2.value;\n");
 out.write("            opener.document.MainForm.MaskIP3.value = document.MainForm.MaskIP3.value;\n");
 out.write("            opener.document.MainForm.MaskIP4.value = document.MainForm.MaskIP4.value;\n");
 out.write("        }\n");
 out.write("        else if(document.MainForm.hostType.selectedIndex==1 ) {\n");
 out.write("            opener.document.MainForm.hostType.value = \"2\";\n");
 out.write("            opener.document.MainForm.StartIP1.value = document.MainForm.StartIP1.value;\n");
 out.write("            opener.document.MainForm.StartIP2.value = document.MainForm.StartIP2.value;\n");
 out.write("            opener.document.MainForm.StartIP3.value = document.MainForm.StartIP3.value;\n");
 out.write("            opener.document.MainForm.StartIP4.value = document.MainForm.StartIP4.value;\n");
 out.write("            \n");
 out.write("            opener.document.MainForm.EndIP1.value = document.MainForm.EndIP1.value;\n");
 out.write("            opener.document.MainForm.EndIP2.value = document.MainForm.EndIP2.value;\n");
 out.write("            opener.document.MainForm.EndIP3.value = document.MainForm.EndIP3.value;\n");
 out.write("            opener.document.MainForm.EndIP4.value = document.MainForm.EndIP4.value;\n");
 out.write("        }\n");
 out.write("        opener.document.MainForm.EditHost.value = document.MainForm.Edit.value;\n");
 out.write("    }\n");
 out.write("    \n");
 // Passes the first start octet and the four mask fields to setMaskForClass, and does so only when
 // the network type is selected.
 out.write("    function setClass(ipobj1, mobj1, mobj2, mobj3, mobj4) {\n");
 out.write("        if(document.MainForm.hostType.selectedIndex==0 ) {\n");
 out.write("            setMaskForClass(ipobj1, mobj1, mobj2, mobj3, mobj4);\n");
 out.write("        }\n");
 out.write("    }\n");
 out.write("\n");
 out.write("\n");

 out.write("</SCRIPT>\n");

 out.write("</HEAD>\n");

 // onLoad calls initHostForm, which sets up the fields and the edit snapshot that Ok later depends
 // on.
 out.write("<BODY\n    TEXT=\"#000000\"\n    LINK=\"#0000FF\"\n    VLINK=\"#0000FF\"\n    ALINK=\"RED\"\n    bgcolor=\"#FFFFFF\"\n    onLoad = \"javascript:initHostForm();\">\n");
 out.write("\n");

 // Inside an attribute the query separators are written as &amp;, and the context value goes
 // through htmlAttr.
 out.write("<FORM\n    name=\"MainForm\"\n    method=post\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
 out.print(htmlAttr(conduit.var("User.context")));
 out.write("\">\n");
 out.write("\n");
 out.write("    ");

 out.write("<div class=\"head3b\">");

 out.write("<nobr>");
 out.print(JSPConduit.toDisplay(conduit.string("String.DESTINATION")));
 out.write("</nobr>");
 out.write("</div>\n");
 out.write("    ");

 out.write("<div class=\"margintop3\">");
 out.write("</div>\n");
 out.write("\n");

 out.write("<table>\n");
 out.write("<tr>\n");

 out.write("<td colspan=\"2\">");
 out.print(conduit.string("String.Type"));
 out.write("</td>\n");

 out.write("<td>\n");
 // Index 0 of this list is the Network option (value 1) and index 1 is the Address Range option
 // (value 2); the client script relies on this order when it maps selectedIndex to a type.
 out.write("<SELECT name=\"hostType\" SIZE=1 onChange=\"javascript:hostTypeSelected();\"> \n");
 out.write("    ");

                                                // Each option is marked SELECTED when the request's
                                                // HostType equals its value. When neither matches,
                                                // no option is marked and the single-row list shows
                                                // its first option, the network type.
                                                if(conduit.var("HostType").equals("1")) {

 out.write("\n");
 out.write("        ");

 out.write("<OPTION VALUE=\"1\" SELECTED > ");
 out.print(conduit.string("String.Network"));
 out.write("\n");
 out.write("    ");

                                                } else {

 out.write("\n");
 out.write("        ");

 out.write("<OPTION VALUE=\"1\" > ");
 out.print(conduit.string("String.Network"));
 out.write("\n");
 out.write("    ");

                                                }

                                                if(conduit.var("HostType").equals("2")) {

 out.write("\n");
 out.write("        ");

 out.write("<OPTION VALUE=\"2\" SELECTED > ");
 out.print(conduit.string("String.AddressRange"));
 out.write("\n");
 out.write("    ");

                                                } else {

 out.write("\n");
 out.write("        ");

 out.write("<OPTION VALUE=\"2\" > ");
 out.print(conduit.string("String.AddressRange"));
 out.write("\n");
 out.write("    ");

                                                }

 out.write("\n");
 out.write("</SELECT>\n");
 out.write("</td>\n");
 out.write("</tr>\n");
 out.write("\n");

 out.write("<tr>\n");

 out.write("<td>");

 out.write("<nobr>");
 out.print(conduit.string("String.StartingIP"));
 out.write("</nobr>");
 out.write("</td>\n");

 out.write("<td>:");
 out.write("</td>\n");
 out.write("<td>\n");
 out.write("\n");

 // Values come from startIP.0 through startIP.3 and pass through htmlAttr because they sit inside
 // a double-quoted VALUE attribute.
 out.write("<INPUT TYPE=\"TEXT\" name=\"StartIP1\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
 out.print(htmlAttr(conduit.var("startIP.0")));
 // Only the first start octet also calls setClass on key up, before autoTab, so the mask can
 // follow the first octet as it is typed.
 out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"setClass(document.MainForm.StartIP1, document.MainForm.MaskIP1, document.MainForm.MaskIP2, document.MainForm.MaskIP3, document.MainForm.MaskIP4); return autoTab(this, 3, event);\"> . \n");

 out.write("<INPUT TYPE=\"TEXT\" name=\"StartIP2\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
 out.print(htmlAttr(conduit.var("startIP.1")));
 out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");

 out.write("<INPUT TYPE=\"TEXT\" name=\"StartIP3\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
 out.print(htmlAttr(conduit.var("startIP.2")));
 out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");

 out.write("<INPUT TYPE=\"TEXT\" name=\"StartIP4\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
 out.print(htmlAttr(conduit.var("startIP.3")));
 out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> \n");

 out.write("</td>\n");
 out.write("</tr>\n");
 out.write("\n");

 out.write("<tr>\n");

 out.write("<td>");

 out.write("<nobr>");
 out.print(conduit.string("String.EndingIP"));
 out.write("</nobr>");
 out.write("</td>\n");

 out.write("<td>:");
 out.write("</td>\n");

 out.write("<td>\n");

 // End fields follow the same pattern with endIP.0 through endIP.3; initHostForm clears and
 // disables them on load when the network type is selected.
 out.write("<INPUT TYPE=\"TEXT\" name=\"EndIP1\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
 out.print(htmlAttr(conduit.var("endIP.0")));
 out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");

 out.write("<INPUT TYPE=\"TEXT\" name=\"EndIP2\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
 out.print(htmlAttr(conduit.var("endIP.1")));
 out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");

 out.write("<INPUT TYPE=\"TEXT\" name=\"EndIP3\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
 out.print(htmlAttr(conduit.var("endIP.2")));
 out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");

 out.write("<INPUT TYPE=\"TEXT\" name=\"EndIP4\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
 out.print(htmlAttr(conduit.var("endIP.3")));
 out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> \n");

 out.write("</td>\n");
 out.write("</tr>\n");
 out.write("\n");
 out.write("\n");

 out.write("<tr>\n");

 out.write("<td>");

 out.write("<nobr>");
 out.print(conduit.string("String.Mask"));
 out.write("</nobr>");
 out.write("</td>\n");

 out.write("<td>:");
 out.write("</td>\n");

 out.write("<td>\n");

 // Mask fields read maskIP.0 through maskIP.3; for the range type they are cleared and disabled on
 // load.
 out.write("<INPUT TYPE=\"TEXT\" name=\"MaskIP1\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
 out.print(htmlAttr(conduit.var("maskIP.0")));
 out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");

 out.write("<INPUT TYPE=\"TEXT\" name=\"MaskIP2\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
 out.print(htmlAttr(conduit.var("maskIP.1")));
 out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");

 out.write("<INPUT TYPE=\"TEXT\" name=\"MaskIP3\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
 out.print(htmlAttr(conduit.var("maskIP.2")));
 out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");

 out.write("<INPUT TYPE=\"TEXT\" name=\"MaskIP4\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
 out.print(htmlAttr(conduit.var("maskIP.3")));
 out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> \n");

 out.write("</td>\n");
 out.write("</tr>\n");
 out.write("</table>\n");
 out.write("<BR>\n");
 out.write("<BR>\n");

 // startValue starts as 0 and is overwritten by initHostForm only in edit mode; in add mode
 // editedToSameIP never reads it.
 out.write(" <INPUT TYPE=hidden NAME=startValue  VALUE=\"0\">\n");

 // Edit carries the request's Edit value into the page, where initHostForm, editedToSameIP, Ok and
 // saveHostDetails all read it.
 out.write(" <INPUT TYPE=hidden NAME=Edit  defaultvalue=\"0\" VALUE=\"");
 out.print(htmlAttr(conduit.var("Edit")));
 out.write("\">\n");
 out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
 out.write("  ");

 out.write("<tr>\n");
 out.write("    ");

 out.write("<td colspan=\"3\" class=\"ruleabove\">\n");
 out.write("    ");

 out.write("<nobr>\n");
 out.write("    ");

 // Each image input's onClick ends with return false, which stops the popup's own form from
 // submitting; OK submits the opener's form instead.
 out.write("<INPUT type=image name=\"Ok\"     alt=\"");
 out.print(conduit.string("Button.OK.alt"));
 out.write("\"      src=\"");
 // The image URL joins the modules URL, the fixed /dev/images/ path and a file name looked up in
 // the string table.
 out.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.OK.image"));
 out.write("\"     border=\"0\" onClick=\"Ok();return false\">&nbsp;\n");
 out.write("    ");

 out.write("<INPUT type=image name=\"Cancel\" alt=\"");
 out.print(conduit.string("Button.Cancel.alt"));
 out.write("\"  src=\"");
 out.print(conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.Cancel.image"));
 out.write("\" border=\"0\" onClick=\"cancel();return false\">\n");
 out.write("    ");

 out.write("</nobr>\n");
 out.write("    ");

 out.write("</td>\n");
 out.write("  ");

 out.write("</tr>\n");

 out.write("<td colspan=\"3\">");
 out.write("</td>\n");
 out.write("  ");

 out.write("</tr>\n");

 out.write("</table>\n");

 out.write("</FORM>\n");

 out.write("</BODY>\n");

 out.write("</HTML> ");

 } catch (Exception e) {
    e.printStackTrace();

 // The message is written after any part of the page already produced, so it can appear below a
 // half-rendered form.
 out.write("Exception occured processing JSP page");

 }

 out.write("\n");
        } catch (Throwable t) {
            // Switches back to the original writer before clearing the unflushed buffer, then
            // hands the Throwable to the page context's error handling.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs whether or not rendering failed; the factory check skips the release when
            // getDefaultFactory was never reached.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
