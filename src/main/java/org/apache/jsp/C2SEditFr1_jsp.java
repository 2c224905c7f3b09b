/*
 * Renders the frame that edits one client-to-site entry: a title and breadcrumb, a disabled name
 * field, a strip of five tabs and the hidden fields of a form named C2SForm. _jspService gets a
 * JSPConduit for the request and takes localized strings, request variables and URL prefixes from
 * it while writing HTML, three included pages and inline JavaScript. The inline tab functions
 * share the globals prevObj and prevAncObj and the hidden lastTab field, and the body's onLoad
 * handler setFocus must set these before any tab is clicked. A click refuses to leave a tab whose
 * form in the sibling frame BottomFrame reports unsaved changes; otherwise it restyles the strip
 * and posts C2SForm into BottomFrame. Conduit variables go through jsString inside script literals
 * and through htmlAttr inside attribute values.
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

public class C2SEditFr1_jsp extends HttpJspBase {
    /**
     * Returned as is by getIncludes, with no copy, so a caller gets the very object this static
     * field holds.
     */
    private static Vector jspIncludes;

    public List getIncludes() {
        return jspIncludes;
    }

    private static String jsString(Object value) {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // U+2028 and U+2029 are treated as line terminators inside string literals by older
            // JavaScript engines, so left raw they would split the literal just as a newline
            // would.
            if (ch < 0x20 || ch == '"' || ch == '\'' || ch == '\\' || ch == '<' || ch == '>'
                    || ch == '&' || ch == '\u2028' || ch == '\u2029') {
                String hex = Integer.toHexString(ch);
                sb.append("\\u").append("0000".substring(hex.length())).append(hex);
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Escapes a value for a double- or single-quoted HTML attribute. Each input char is looked at
     * once, so an ampersand produced by an earlier replacement is never escaped twice, and the
     * case order does not matter. For example a"b<c becomes a&quot;b&lt;c. A null value becomes
     * the text null.
     */
    private static String htmlAttr(Object value) {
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
                // Chars other than these five, control chars included, are copied unchanged;
                // values placed in script literals go through jsString instead.
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Writes the whole page for one request. An Exception while writing the body is caught inside
     * and reported as a fixed line of text; any other Throwable reaches the outer handler, which
     * drops buffered output and passes it to the page context. The page context is released on
     * both paths.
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
        // Keeps the writer obtained from the page context, so the outer catch can return to it
        // whatever out points to at that moment.
        JspWriter _jspx_out = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type with its ISO-8859-1 charset is set before the page context and its
            // writer exist, so the writer encodes with that charset.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments: this servlet, the request and response, no error page URL, a session is
            // needed, an 8192-char buffer, and autoflush on, so a full buffer is sent to the
            // client rather than raising an error.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write('\n');
            // The conduit for this request supplies the localized strings, request variables and
            // URL prefixes written below.
            JSPConduit c = JSPConduit.getJSPConduit(request);
            // Both string tables are named here, ahead of the first c.string call, which reads
            // keys such as Title.S2SList and alert.SaveC2STR.
            c.stringTable( "DevResources");
            c.stringTable( "VpnResources");
            out.write("\n\n");

    // Inner guard for the page body: an Exception thrown here is printed to standard error and the
    // fixed text Exception occured processing JSP page is appended after whatever part of the page
    // was already written. The outer handler therefore sees only Errors from this block and
    // failures thrown outside it.
    try{ 
        out.write("<HTML>\n");
        out.write("<HEAD>\n");
        out.write("<TITLE>\n   ");
        // The title goes through JSPConduit.toDisplay, as do the other visible labels below, while
        // alt text, the help window name and the alert strings are printed from c.string directly.
        out.print(JSPConduit.toDisplay(c.string("Title.S2SList")));
        out.write("\n");
        out.write("</TITLE>\n\n");
        out.write("<LINK rel='stylesheet' href='");
        out.print(c.getModulesUrl());
        out.write("/dev/css/hf_style.css'>\n");
        out.write("<SCRIPT language=\"JavaScript\" src='");
        // getPath is given a path with no leading slash, unlike the getModulesUrl suffixes; the
        // same call names the three pages included below.
        out.print( c.getPath("dev/javascripts/PageScripts.js") );
        out.write("' >\n");
        out.write("</SCRIPT>\n");
        // Each include passes flush true, so JspRuntimeLibrary flushes out before running the
        // included page and that page's output lands in HEAD at this point. Anything written
        // before the last include has already left the buffer and can no longer be cleared by the
        // outer handler.
        JspRuntimeLibrary.include(request, response, c.getPath( "dev/eMFrameScripts_inc.jsp" ), out, true);
        out.write("\n");
        JspRuntimeLibrary.include(request, response, c.getPath( "dev/OSScripts_inc.jsp" ), out, true);
        out.write("\n");
        JspRuntimeLibrary.include(request, response, c.getPath( "vpn/Validate_inc.jsp" ), out, true);
        out.write("\n\n");
        out.write("<script language=\"JavaScript\">\n\n    // ");
        // Blocks the browser context menu: where window.Event exists it captures mouseup and
        // returns false for e.which 2 or 3, otherwise it reads event.button and cancels the event
        // through cancelBubble and returnValue.
        out.write("<!--\n    if (window.Event) \n        document.captureEvents(Event.MOUSEUP); \n\n    function nocontextmenu()  \n    {\n        event.cancelBubble = true\n        event.returnValue = false;\n        return false;\n    }\n\n    function norightclick(e)\n    {\n        if (window.Event)\n        {\n            if (e.which == 2 || e.which == 3)\n                return false;\n        }\n        else\n        if (event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true\n            event.returnValue = false;\n            return false;\n        }\n    }\n\n    document.oncontextmenu = nocontextmenu;\n    document.onmousedown = norightclick;\n\n    //  end hide -->\n\n");
        out.write("</script>\n\n");
        // Starts the tab script. General, TrafficRules, AuthenticationRules, ldap and DnsSlp share
        // one shape: alert and return false when BottomFrame's MainForm has FormChanged set to
        // true for the tab named in lastTab; otherwise reset the colors of prevObj and prevAncObj,
        // set the separators around the old tab to off forms, highlight the new tab, record it in
        // lastTab, post C2SForm into BottomFrame and return true.
        out.write("<SCRIPT language=\"JavaScript\">\n    var prevObj;\n    var prevAncObj;\n\n    function General()\n    {\n        var strURL;\n        var ancObj;\n\n        if(document.C2SForm.lastTab.value == 'Traffic')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2STR" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'Auth')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SAR" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'LDAP')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SLDAP" ));
        // Image1 to Image6 are the separators around the five tabs: Image1 left of General, Image2
        // between General and Traffic, and so on to Image6 right of DNS. Leaving a tab sets both
        // its neighbours to off forms; for example leaving Auth sets Image3 and Image4 to
        // overlap_off_off. General has no branch for lastTab General, so selecting General again
        // leaves the images as they are.
        out.write("\");\n                return false;\n            }\n        }\n\n        prevObj.style.backgroundColor= \"#DFDDD5\";\n        prevAncObj.style.backgroundColor = \"#DFDDD5\";\n        prevAncObj.style.color = \"black\";\n\n        if(document.C2SForm.lastTab.value == 'Traffic')\n        {\n            document.images['Image2'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image3'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'Auth')\n        {\n            document.images['Image3'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image4'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'LDAP')\n        {\n            document.images['Image4'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image5'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'DNS')\n        {\n            document.images['Image5'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image6'].src= \"");
        out.print(c.getModulesUrl());
        // The cell and the anchor of a tab are both found by the same id; the tag argument of
        // getObject picks which one, and the anchor is kept in prevAncObj so the next switch can
        // reset it.
        out.write("/dev/images/last_right_off.gif\";\n        }\n\n        prevObj=getObject(\"General\", \"TD\");\n        prevObj.style.backgroundColor= \"#6b8899\";\n\n        ancObj = getObject(\"General\", \"A\");\n        ancObj.style.backgroundColor = \"#6b8899\";\n        ancObj.style.color = \"white\";\n        prevAncObj = ancObj;\n\n        document.images['Image1'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/first_left_on.gif\";\n        document.images['Image2'].src= \"");
        out.print(c.getModulesUrl());
        // lastTab is written only after the image reset above, which still needs the old value to
        // know which separators to turn off.
        out.write("/dev/images/overlap_on_off.gif\";\n\n        document.C2SForm.lastTab.value = 'General';\n\n        strURL = \"webacc?taskId=");
        // Variables placed in the double-quoted script literal go through jsString. The browser's
        // script parser undoes those escapes, so a User.context of a&b still reaches the URL as
        // a&b.
        out.print(jsString(c.var("taskId")));
        out.write("&merge=vpn.C2SGeneral&error=dev.GenErr&User.context=");
        out.print(jsString(c.var("User.context")));
        out.write("&nextState=ShowGeneral&CheckedIndex=");
        out.print(jsString(c.var("CheckedIndex")));
        // The guards differ by function: General tests lastTab Traffic, Auth and LDAP, while
        // TrafficRules, AuthenticationRules, ldap and DnsSlp each test General, Traffic, Auth and
        // LDAP. Each guard uses its own alert key, such as alert.SaveC2SGen for General.
        out.write("\";\n        document.C2SForm.action = strURL;\n        document.C2SForm.target = \"BottomFrame\";\n        document.C2SForm.submit();\n        return true;\n    }\n\n    function TrafficRules()\n    {\n        var strURL;\n        var ancObj;\n\n        if(document.C2SForm.lastTab.value == 'General')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SGen" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'Traffic')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2STR" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'Auth')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SAR" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'LDAP')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SLDAP" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        prevObj.style.backgroundColor= \"#DFDDD5\";\n        prevAncObj.style.backgroundColor = \"#DFDDD5\";\n        prevAncObj.style.color = \"black\";\n        if(document.C2SForm.lastTab.value == 'General')\n        {\n            document.images['Image1'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/first_left_off.gif\";\n            document.images['Image2'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'Auth')\n        {\n            document.images['Image3'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image4'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'LDAP')\n        {\n            document.images['Image4'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image5'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'DNS')\n        {\n            document.images['Image5'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image6'].src= \"");
        out.print(c.getModulesUrl());
        // Selecting a tab gives its left separator the off_on form and its right one the on_off
        // form: for Traffic, Image2 becomes overlap_off_on and Image3 overlap_on_off. General uses
        // first_left_on for Image1 instead, since nothing lies to its left.
        out.write("/dev/images/last_right_off.gif\";\n        }\n\n        prevObj=getObject(\"Traffic\", \"TD\");\n        prevObj.style.backgroundColor= \"#6b8899\";\n\n        ancObj = getObject(\"Traffic\", \"A\");\n        ancObj.style.backgroundColor = \"#6b8899\";\n        ancObj.style.color = \"white\";\n        prevAncObj = ancObj;\n\n        document.images['Image2'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_on.gif\";\n        document.images['Image3'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_on_off.gif\";\n\n        document.C2SForm.lastTab.value = 'Traffic';\n\n        strURL = \"webacc?taskId=");
        out.print(jsString(c.var("taskId")));
        out.write("&merge=vpn.C2STrafficRules&error=dev.GenErr&User.context=");
        out.print(jsString(c.var("User.context")));
        out.write("&nextState=ShowTrafficRules&CheckedIndex=");
        out.print(jsString(c.var("CheckedIndex")));
        // Ends TrafficRules, whose URL alone adds RuleType=Traffic, and starts
        // AuthenticationRules, whose commented-out alerts print each step of the BottomFrame form
        // lookup.
        out.write("&RuleType=Traffic\";\n        document.C2SForm.action = strURL;\n        document.C2SForm.target = \"BottomFrame\";\n        document.C2SForm.submit();\n        return true;\n    }\n\n    function AuthenticationRules()\n    {\n        var strURL;\n        var ancObj;\n        /*  alert('parent.frames[\"BottomFrame\"]'+parent.frames[\"BottomFrame\"]);\n            alert('parent.frames[\"BottomFrame\"].document'+parent.frames[\"BottomFrame\"].document);\n            alert('parent.frames[\"BottomFrame\"].document.MainForm'+parent.frames[\"BottomFrame\"].document.MainForm);\n            alert('parent.frames[\"BottomFrame\"].document.MainForm.FormChanged'+parent.frames[\"BottomFrame\"].document.MainForm.FormChanged);\n            alert('parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value'+parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value);\n        */\n\n        if(document.C2SForm.lastTab.value == 'General')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n");
        out.write("            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SGen" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'Traffic')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2STR" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'Auth')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SAR" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'LDAP')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SLDAP" ));
        out.write("\");\n                return false;\n            }\n        }\n\n\n        prevObj.style.backgroundColor= \"#DFDDD5\";\n        prevAncObj.style.backgroundColor = \"#DFDDD5\";\n        prevAncObj.style.color = \"black\";\n\n        if(document.C2SForm.lastTab.value == 'General')\n        {\n            document.images['Image1'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/first_left_off.gif\";\n            document.images['Image2'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'Traffic')\n        {\n            document.images['Image2'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image3'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'LDAP')\n        {\n            document.images['Image4'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image5'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n        }\n        \n        else if(document.C2SForm.lastTab.value == 'DNS')\n        {\n            document.images['Image5'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image6'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/last_right_off.gif\";\n        }\n\n\n        prevObj=getObject(\"Auth\", \"TD\");\n        prevObj.style.backgroundColor= \"#6b8899\";\n\n        ancObj = getObject(\"Auth\", \"A\");\n        ancObj.style.backgroundColor = \"#6b8899\";\n        ancObj.style.color = \"white\";\n        prevAncObj = ancObj;\n\n        document.images['Image3'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_on.gif\";\n        document.images['Image4'].src= \"");
        out.print(c.getModulesUrl());
        // Each tab pairs a merge value with a nextState: General vpn.C2SGeneral and ShowGeneral,
        // Traffic vpn.C2STrafficRules and ShowTrafficRules, Auth vpn.C2SAuthRules and
        // ShowAuthRules, LDAP vpn.C2SLdap and ShowLDAP, DNS vpn.DnsSlp and ShowDnsSlpState.
        // taskId, error=dev.GenErr, User.context and CheckedIndex are sent by all five.
        out.write("/dev/images/overlap_on_off.gif\";\n\n        document.C2SForm.lastTab.value = 'Auth';\n\n        strURL = \"webacc?taskId=");
        out.print(jsString(c.var("taskId")));
        out.write("&merge=vpn.C2SAuthRules&error=dev.GenErr&User.context=");
        out.print(jsString(c.var("User.context")));
        out.write("&nextState=ShowAuthRules&CheckedIndex=");
        out.print(jsString(c.var("CheckedIndex")));
        out.write("\";\n        document.C2SForm.action = strURL;\n        document.C2SForm.target = \"BottomFrame\";\n        document.C2SForm.submit();\n        return true;\n    }\n\n    function ldap()\n    {\n        var strURL;\n        var ancObj;\n\n        if(document.C2SForm.lastTab.value == 'General')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SGen" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'Traffic')\n        {\n        \n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2STR" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'Auth')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SAR" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'LDAP')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SLDAP" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        prevObj.style.backgroundColor= \"#DFDDD5\";\n        prevAncObj.style.backgroundColor = \"#DFDDD5\";\n        prevAncObj.style.color = \"black\";\n        if(document.C2SForm.lastTab.value == 'General')\n        {\n            document.images['Image1'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/first_left_off.gif\";\n            document.images['Image2'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'Traffic')\n        {\n            document.images['Image2'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image3'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'Auth')\n        {\n            document.images['Image3'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image4'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'DNS')\n        {\n            document.images['Image5'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image6'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/last_right_off.gif\";\n        }\n\n        prevObj=getObject(\"LDAP\", \"TD\");\n        prevObj.style.backgroundColor= \"#6b8899\";\n\n        ancObj = getObject(\"LDAP\", \"A\");\n        ancObj.style.backgroundColor = \"#6b8899\";\n        ancObj.style.color = \"white\";\n        prevAncObj = ancObj;\n\n        document.images['Image4'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_on.gif\";\n        document.images['Image5'].src= \"");
        out.print(c.getModulesUrl());
        // The lastTab values General, Traffic, Auth, LDAP and DNS are the same strings as the cell
        // ids, and the guards and image branches compare against exactly these.
        out.write("/dev/images/overlap_on_off.gif\";\n\n        document.C2SForm.lastTab.value = 'LDAP';\n\n        strURL = \"webacc?taskId=");
        out.print(jsString(c.var("taskId")));
        out.write("&merge=vpn.C2SLdap&error=dev.GenErr&User.context=");
        out.print(jsString(c.var("User.context")));
        out.write("&nextState=ShowLDAP&CheckedIndex=");
        out.print(jsString(c.var("CheckedIndex")));
        out.write("\";\n        document.C2SForm.action = strURL;\n        document.C2SForm.target = \"BottomFrame\";\n        document.C2SForm.submit();\n        return true;\n    }\n\n    function DnsSlp()\n    {\n        var strURL;\n        var ancObj;\n\n        if(document.C2SForm.lastTab.value == 'General')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SGen" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'Traffic')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2STR" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'Auth')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SAR" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'LDAP')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
        out.print(c.string( "alert.SaveC2SLDAP" ));
        out.write("\");\n                return false;\n            }\n        }\n\n        prevObj.style.backgroundColor= \"#DFDDD5\";\n        prevAncObj.style.backgroundColor = \"#DFDDD5\";\n        prevAncObj.style.color = \"black\";\n        if(document.C2SForm.lastTab.value == 'General')\n\t\t{\n\t\t\tdocument.images['Image1'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/first_left_off.gif\";\n\t\t\tdocument.images['Image2'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\telse if(document.C2SForm.lastTab.value == 'Traffic')\n\t\t{\n\t\t\tdocument.images['Image2'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image3'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\telse if(document.C2SForm.lastTab.value == 'Auth')\n\t\t{\n\t\t\tdocument.images['Image3'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image4'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\telse if(document.C2SForm.lastTab.value == 'LDAP')\n\t\t{\n\t\t\tdocument.images['Image4'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image5'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\n\t    prevObj=getObject(\"DNS\", \"TD\");\n\t\tprevObj.style.backgroundColor= \"#6b8899\";\n\t\t\n\t\tancObj = getObject(\"DNS\", \"A\");\n\t\tancObj.style.backgroundColor = \"#6b8899\";\n\t\tancObj.style.color = \"white\";\n\t\tprevAncObj = ancObj;\n \t\n\t\tdocument.images['Image5'].src= \"");
        out.print(c.getModulesUrl());
        // DNS is the last tab, so selecting it sets Image6 to last_right_on instead of an overlap
        // image, and each of the other four functions resets Image6 to last_right_off when leaving
        // DNS.
        out.write("/dev/images/overlap_off_on.gif\";\n\t\tdocument.images['Image6'].src= \"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/last_right_on.gif\";\n        \n        document.C2SForm.lastTab.value = 'DNS';\n\n\t    strURL = \"webacc?taskId=");
        out.print(jsString(c.var("taskId")));
        out.write("&merge=vpn.DnsSlp&error=dev.GenErr&User.context=");
        out.print(jsString(c.var("User.context")));
        out.write("&nextState=ShowDnsSlpState&CheckedIndex=");
        out.print(jsString(c.var("CheckedIndex")));
        // allowAlphaNumeric accepts key codes 48 to 57, 65 to 90, 97 to 122, 95, 45 and 46 and
        // returns false for any other; for example a space, code 32, is rejected.
        out.write("\";\n        document.C2SForm.action = strURL;\n        document.C2SForm.target = \"BottomFrame\";\n        document.C2SForm.submit();\n        return true;\n    }\n\n\n function allowAlphaNumeric(field, e) {\n        \n        var keyValue = e.keyCode;\n       \n        //for digits\n\n        if(keyValue >= 48 && keyValue ");
        out.write("<= 57) {\n            return true;\n        } \n\t\t// for uppercase alpha\n        else if(keyValue >= 65 && keyValue ");
        out.write("<= 90) {\n              \n            return true;\n        }\n\t\t// for lowercase alpha\n        else if(keyValue >= 97 && keyValue ");
        // getObject scans document.all.tags(tag) and returns the first element whose id matches,
        // or undefined when none does. The tab cells and their anchors share ids, so the tag name
        // is what separates them.
        out.write("<= 122){\n              \n            return true;\n        }\n\t\t// for underscore or hyphen or dot\n        else if(keyValue == 95 || keyValue == 45 || keyValue == 46){\n  \t    return true;\n\t\t}\n        else {\n\t\treturn false;\n\t\t}\n\n    }\n    \n\n  function getObject(idValue,tag)\n    {\n     var\tdivElements = document.all.tags(tag);\n\t\tfor (var index = 0; index ");
        // goBack, used by the breadcrumb link, posts C2SForm to the frame named Content rather
        // than BottomFrame, with merge vpn.C2SMain and nextState initialState and without
        // CheckedIndex.
        out.write("< divElements.length; index++) \n\t\t{\n\t\t\tel = divElements[index];\n\t     \tif(el.id ==idValue)\n\t     \t{\n\t     \t\treturn el;\n\t\t \t}\n\t\t}\n    }\n   \n \tfunction goBack(){\n\t\t   var strURL= \"webacc\";\n\t\t   strURL += \"?taskId=");
        out.print(jsString(c.var("taskId")));
        out.write("\";\n\t\t   strURL += \"&merge=vpn.C2SMain\";\n\t\t   strURL += \"&error=dev.GenErr\";\n\t\t   strURL += \"&User.context=");
        out.print(jsString(c.var("User.context")));
        // setFocus, the body's onLoad handler, seeds prevObj and prevAncObj with the General cell
        // and anchor; until it runs they are undefined, and a tab click would fail where it resets
        // their colors. It also sets lastTab to General and keeps ProfileName disabled.
        out.write("\";\n\t\t   strURL += \"&nextState=initialState\";\n\t\t   document.C2SForm.action = strURL;\n\t\t   document.C2SForm.target = \"Content\";\n\t\t   document.C2SForm.submit();\n\t\t   return true;\n\t}\n \n//  ONLOAD FUNCTION FOR THE FORM TCPIPConfig\n    function setFocus()\n    {\n        prevObj=getObject(\"General\", \"TD\");\n        prevAncObj=getObject(\"General\", \"A\");\n        document.C2SForm.lastTab.value = 'General';\n        //document.C2SForm.ProfileName.focus();\n         disableServiceName();\n    }\n\n    function HelpForFrame()\n    {\n        var helpStr = '");
        // HelpForFrame joins the modules URL, /vpn/help/, the User.lang string and the
        // activeHelpFile field, which starts as Client_To_Site/General.htm.
        out.print(c.getModulesUrl());
        out.write("/vpn/help/");
        out.print(c.string( "User.lang" ));
        out.write("/';\n        helpStr += document.C2SForm.activeHelpFile.value;\n        showHelpWindow(helpStr);\n    }\n\n    function showHelpWindow(helpStr)\n    {\n        var w=window.open(helpStr, \"");
        // showHelpWindow opens the URL in a window named by Help.WindowName and sized by the
        // Help.WindowWidth and Help.WindowHeight strings, then focuses it when window.open returns
        // one.
        out.print(c.string("Help.WindowName"));
        out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
        out.print(c.string( "Help.WindowWidth" ));
        out.write("\",height=\"");
        out.print(c.string( "Help.WindowHeight" ));
        out.write("\"');\n        if(w!=null)\n            w.focus();\n    }\n\n    function pageHelp()\n    {\n        var helpStr = '");
        // pageHelp uses the same prefix but a fixed page,
        // Client_To_Site/Modify_Client_To_Site.htm, rather than the activeHelpFile field.
        out.print(c.getModulesUrl());
        out.write("/vpn/help/");
        out.print(c.string( "User.lang" ));
        // disableServiceName and enableServiceName toggle ProfileName; while it is disabled, the
        // browser leaves that field out of any C2SForm post.
        out.write("/';\n        helpStr += 'Client_To_Site/Modify_Client_To_Site.htm';\n        showHelpWindow(helpStr);\n    }\n\n    function disableServiceName() {\n        document.C2SForm.ProfileName.disabled = true;\n    }\n    \n    function enableServiceName() {\n        document.C2SForm.ProfileName.disabled = false;\n    }\n\n");
        out.write("</SCRIPT>\n");
        out.write("</HEAD>\n");
        // onLoad runs setFocus once the document, including the tab cells it looks up, has loaded.
        out.write("<BODY\n   TEXT=\"#000000\"\n   LINK=\"#0000FF\"\n   VLINK=\"#0000FF\"\n   ALINK=\"#0000FF\"\n   bgcolor=\"#FFFFFF\"\n   onLoad=\"setFocus()\">\n\n");
        // The form's default action is replaced by each tab function before it submits. The
        // ampersands are written as &amp; because they sit in an HTML attribute.
        out.write("<FORM \n   name=\"C2SForm\"\n   method=post\n   action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
        // User.context sits inside a double-quoted attribute here, so htmlAttr is used rather than
        // jsString.
        out.print(htmlAttr(c.var("User.context")));
        out.write("\">\n");
        out.write("<body bgcolor=\"#FFFFFF\" text=\"#000000\">\n\n");
        out.write("<INPUT TYPE=HIDDEN name=\"TRFormChanged\" value=\"false\">\n\n");
        out.write("<table width = \"90%\">");
        out.write("<nobr>\n");
        out.write("<div class=\"smalltext\">");
        out.write("<a title=\"Link:ClientToSiteConfig\" href=\"#\" onClick=\"javascript:goBack();return false;\">");
        out.print(JSPConduit.toDisplay(c.string( "C2S.Title" )));
        out.write("</a>\n    ");
        out.write("<IMG src=\"");
        out.print(c.getModulesUrl());
        out.write("/vpn/images/breadspace.gif\" alt=\"\" height=\"9\" width=\"17\" align=\"absmiddle\" border=\"0\">");
        out.print(JSPConduit.toDisplay(c.string( "C2S.ModifyC2S" )));
        out.write("</div>");
        out.write("</nobr>\n    ");
        out.write("<div class=\"head3b\">\n    ");
        // An image input would submit the form when clicked; the onClick returns false after
        // HelpForFrame, which stops that submission.
        out.write("<INPUT type=image name=\"HELP\" alt=\"");
        out.print(c.string("Button.Help.alt"));
        out.write("\" src=\"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/help_16.gif\" height=\"16\" width=\"16\" align=\"right\" border=\"0\" onClick=\"javascript:HelpForFrame();return false;\">\n    ");
        out.write("<nobr>");
        out.print(JSPConduit.toDisplay(c.string( "C2S.ModifyC2S" )));
        out.write("</nobr>");
        out.write("</div>\n");
        out.write("<div class=\"margintop3\"> ");
        out.write("</div>\n");
        out.write("<div class=\"mediumtext\">&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("Service.ServiceName")));
        out.write(" \n    ");
        out.write("<input type=\"text\" name=\"ProfileName\"  onKeyPress='return spaceCheck(this, event);' value=\"");
        // The value from the variable name is escaped with htmlAttr, so a quote in it cannot end
        // the value attribute; the field starts disabled and setFocus disables it again.
        out.print(htmlAttr(c.var("name")));
        out.write("\" size=\"30\" maxlength=50 border=\"0\" disabled>\n");
        out.write("</div>\n\n");
        out.write("</table>\n  ");
        out.write("<div class=\"margintop1\"> ");
        out.write("</div>\n\n");
        out.write("<div class=\"margintop3\"> ");
        out.write("</div>\n");
        // Tab strip, left to right: a spacer, Image1, General, Image2, Traffic, Image3, Auth,
        // Image4, LDAP, Image5, DNS, Image6 and a cell of spacer images. The starting images and
        // classes show General selected, matching what setFocus puts in prevObj and lastTab.
        out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"90%\">\n  ");
        out.write("<tr>\n    ");
        out.write("<td height=\"5px\" width=\"5\">");
        out.write("</td>\n  ");
        out.write("</tr>\n  ");
        out.write("<tr>\n    ");
        out.write("<td width=\"5\" >");
        out.write("<img src=\"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/spacer.gif\"  height=\"1\" border=\"0\">");
        out.write("</td>\n    ");
        out.write("<td width=\"18\">");
        out.write("<IMG src=\"");
        out.print(c.getModulesUrl());
        // Image1 starts as first_left_on and Image2 as overlap_on_off, the same pair General sets
        // when it selects the General tab.
        out.write("/dev/images/first_left_on.gif\" id=Image1 width=\"20\" height=\"20\">");
        out.write("</td>\n    ");
        // The class tab1s marks the selected tab at load; later switches change only inline
        // colors, so the classes stay as first written.
        out.write("<td class=\"tab1s\" id=General   nowrap>");
        // href is # and onClick returns false, so the page neither jumps nor follows the link; the
        // tab function posts the form itself.
        out.write("<a href=\"#\" onClick=\"Javascript:General();return false;\" target=\"BottomFrame\" id=General title=\"");
        out.print(JSPConduit.toDisplay(c.string("Tab.General")));
        out.write("\" class=\"tab1s\">");
        out.write("<nobr>");
        out.print(JSPConduit.toDisplay(c.string("Tab.General")));
        out.write("</nobr>");
        out.write("</a>");
        out.write("</td>\n    ");
        out.write("<td width=\"18\">");
        out.write("<IMG src=\"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_on_off.gif\" id=Image2 width=\"18\" height=\"20\">");
        out.write("</td>\n    ");
        // Unselected tabs start with class tab1u and with their separators in off forms, as Image3
        // overlap_off_off shows.
        out.write("<td class=\"tab1u\" id=Traffic   nowrap>");
        out.write("<a href=\"#\" onClick=\"Javascript:TrafficRules();return false;\" target=\"BottomFrame\" id=Traffic title=\"");
        out.print(JSPConduit.toDisplay(c.string("Tab.TrafficRules")));
        out.write("\" class=\"tab1u\">");
        out.write("<nobr>");
        out.print(JSPConduit.toDisplay(c.string("Tab.TrafficRules")));
        out.write("</nobr>");
        out.write("</a>");
        out.write("</td>\n    ");
        out.write("<td width=\"18\">");
        out.write("<IMG src=\"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\" id=Image3 width=\"18\" height=\"20\">");
        out.write("</td>\n    ");
        out.write("<td class=\"tab1u\" id=Auth   nowrap>");
        out.write("<a href=\"#\" onClick=\"Javascript:AuthenticationRules();return false;\" target=\"BottomFrame\" id=Auth title=\"");
        out.print(JSPConduit.toDisplay(c.string("Tab.AuthenticationRules")));
        out.write("\" class=\"tab1u\">");
        out.write("<nobr>");
        out.print(JSPConduit.toDisplay(c.string("Tab.AuthenticationRules")));
        out.write("</nobr>");
        out.write("</a>");
        out.write("</td>\n\n    ");
        out.write("<!-- new tabs for ldap/dns/addrpool/ -->\n    ");
        out.write("<td width=\"18\">");
        out.write("<IMG src=\"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\" id=Image4 width=\"18\" height=\"20\">");
        out.write("</td>\n    ");
        out.write("<td class=\"tab1u\" id=LDAP   nowrap>");
        out.write("<a href=\"#\" onClick=\"Javascript:ldap();return false;\" target=\"BottomFrame\" id=LDAP title=\"");
        out.print(JSPConduit.toDisplay(c.string("Tab.LdapConfiguration")));
        out.write("\" class=\"tab1u\">");
        out.write("<nobr>");
        out.print(JSPConduit.toDisplay(c.string("Tab.LdapConfiguration")));
        out.write("</nobr>");
        out.write("</a>");
        out.write("</td>\n    ");
        out.write("<td width=\"18\">");
        out.write("<IMG src=\"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/overlap_off_off.gif\" id=Image5 width=\"18\" height=\"20\">");
        out.write("</td>\n    ");
        out.write("<td class=\"tab1u\" id=DNS   nowrap>");
        out.write("<a href=\"#\" onClick=\"Javascript:DnsSlp();return false;\" target=\"BottomFrame\" id=DNS title=\"");
        out.print(JSPConduit.toDisplay(c.string("Tab.DnsSlp")));
        out.write("\" class=\"tab1u\">");
        out.write("<nobr>");
        out.print(JSPConduit.toDisplay(c.string("Tab.DnsSlp")));
        out.write("</a>");
        out.write("</td>\n    ");
        out.write("<!-- end of new table -->\n\n    ");
        out.write("<td width=\"10\">");
        out.write("<IMG src=\"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/last_right_off.gif\" id=Image6 width=\"18\" height=\"20\">");
        out.write("</td>\n    ");
        out.write("<td  nowrap >");
        out.write("<img src=\"");
        out.print(c.getModulesUrl());
        out.write("/vpn/images/1px_spacer.gif\" width=\"1\" height=\"1\">");
        out.write("<img src=\"");
        out.print(c.getModulesUrl());
        out.write("/vpn/images/1px_spacer.gif\" width=\"1\" height=\"1\">");
        out.write("<img src=\"");
        out.print(c.getModulesUrl());
        out.write("/vpn/images/1px_spacer.gif\" width=\"1\" height=\"1\">");
        out.write("</td>\n    ");
        // The help cell sits inside an HTML comment, so the browser shows nothing, yet the server
        // still calls getModulesUrl and c.string while writing it.
        out.write("<!--");
        out.write("<td>");
        out.write("<a href=\"#\" onClick=\"javascript:HelpForFrame();return false;\">");
        out.write("<IMG src=\"");
        out.print(c.getModulesUrl());
        out.write("/dev/images/help_16.gif\" alt=\"");
        out.print(c.string("Button.Help.alt"));
        out.write("\" height=\"16\" width=\"16\" align=\"right\" border=\"0\">");
        out.write("</a>");
        out.write("</td> -->\n\n  ");
        out.write("</tr>\n  \n  ");
        out.write("<tr height=\"5\"> \n    ");
        out.write("<td class=\"tab2u\" height=\"5\" width=\"5\">");
        out.write("</td>\n    ");
        out.write("<td class=\"tab2u\" colspan=\"11\" height=\"5\" width=\"400\">");
        out.write("</td>\n  ");
        out.write("</tr>\n");
        out.write("</table>\n");
        // lastTab starts as General, matching setFocus; each of the five tab functions reads it
        // before switching and then overwrites it.
        out.write("<input type=\"hidden\" name=lastTab value=General>\n");
        // activeHelpFile is read by HelpForFrame; its starting value names the General help page.
        out.write("<input type=\"hidden\" name=activeHelpFile value=\"Client_To_Site/General.htm\">\n");
        out.write("<input type=\"hidden\" name=\"TRContainer\"  value=\"");
        // TRContainer is copied from the variable of the same name into a hidden field, so it is
        // posted whenever C2SForm is submitted.
        out.print(htmlAttr(c.var("TRContainer")));
        out.write("\">\n");
        out.write("<input type=\"hidden\" name=\"IssuerAdded\"  value=\"false\">\n");
        out.write("</form>\n");
        out.write("</BODY>\n");
        out.write("</HTML> ");
    }catch(Exception e)
     {
       e.printStackTrace();
       out.write("Exception occured processing JSP page");
     }   out.write('\n');
        } catch (Throwable t) {
            // Goes back to the writer from the page context before clearing it.
            out = _jspx_out;
            // clearBuffer drops only what is still buffered; output already sent by autoflush or
            // by the flushing includes stays with the client, and a buffer size of zero means
            // nothing is held to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // With no error page given to getPageContext, the page context has no page to forward
            // to and passes the failure on. If getPageContext itself failed, pageContext is null
            // and the throwable goes no further.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success and failure alike, so the page context obtained from the factory is
            // handed back on every path.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
