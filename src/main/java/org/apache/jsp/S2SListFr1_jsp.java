/*
 * Renders the header frame of the site-to-site modify page. It shows a breadcrumb, a help button,
 * a read-only profile name and a strip of four tabs whose client scripts post the shared
 * S2SListForm to webacc, usually into BottomFrame. On each request the server gets a JSPConduit,
 * loads two string tables, then writes fixed markup mixed with localized strings, the modules URL,
 * request variables and the output of three flushed includes. In the browser, the hidden fields
 * lastTab, FormChanged and activeHelpFile are the state that the tab, guard and help functions
 * read and write. Exceptions raised while writing the body are reported inline, other throwables
 * go to the page context's handler, and the page context is released in every case.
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
 * Servlet for the page: the container calls _jspService once per request, and every piece of
 * request state lives in that method's locals rather than in instance fields.
 */
public class S2SListFr1_jsp extends HttpJspBase {

    static private Vector jspxIncludes;

    /**
     * Hands back the static jspxIncludes vector itself rather than a copy, so every caller shares
     * the same list object.
     */
    public List getIncludes() {
        return (jspxIncludes);
    }

    private static String scriptString(Object value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Quotes and the backslash could end or alter the literal. The characters < > and &
            // are escaped because the output sits inside an HTML script element, where those
            // characters could otherwise form markup.
            if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
                    || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Writes the whole page for one request. Any exception thrown while building the body is
     * caught by the inner handler, so the outer Throwable handler sees only failures from setup,
     * from the final newline, or from throwables that are not Exceptions.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
  
        try {
            jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context is created so that the ISO-8859-1 charset is already
            // fixed when the page writer first obtains the response writer; the servlet API
            // ignores a charset set after getWriter.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments: no error page URL, a session is required, an 8192-character buffer, and
            // autoflush on, so a full buffer is sent rather than raising an overflow.
            pageContext = jspxFactory.getPageContext(this, request, response,
            		null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the writer obtained here so that the outer handler clears the same buffer the
            // page wrote to.
            _jspx_out = out;

            // Reading Resource Strings
            out.write("\n");
            // All localized text, request variables, the modules URL and module paths below come
            // from this per-request conduit.
            JSPConduit conduit = JSPConduit.getJSPConduit(request);
            // Both tables are requested before the first conduit.string lookup further down.
            conduit.stringTable("DevResources");
            conduit.stringTable("VpnResources");
            out.write("\n");
            out.write("\n");
            // A failure after this point still leaves whatever markup was already written,
            // followed by the inline error text from the handler below.
            try {
                out.write("<HTML>\n");
                out.write("<HEAD>\n");
                out.write("<TITLE>\n");
                out.write("   ");
                out.print(JSPConduit.toDisplay(conduit.string("Title.S2SList")));
                out.write("\n");
                out.write("</TITLE>\n");
                out.write("\n");
                out.write("<LINK rel='stylesheet' href='");
                // Base URL prefixed to every stylesheet, image and help path in the page, both in
                // markup and inside the emitted script.
                out.print(conduit.getModulesUrl());
                out.write("/dev/css/hf_style.css'>\n");
                out.write("<SCRIPT language=\"JavaScript\" src='");
                // Unlike the asset paths, scripts and includes are resolved through getPath, which
                // takes a module-relative path.
                out.print(conduit.getPath("dev/javascripts/PageScripts.js"));
                out.write("' >\n");
                out.write("</SCRIPT>\n");
                // The true flag flushes the page writer before the include runs, which commits
                // everything written so far; the outer handler's clearBuffer can no longer
                // withdraw it. The three includes write into the head in this order.
                JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
                out.write('\n');
                
                JspRuntimeLibrary.include(request, response, conduit.getPath("vpn/Validate_inc.jsp"), out, true);
                out.write('\n');
                
                JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSScripts_inc.jsp"), out, true);
                out.write('\n');
                out.write("\n");
                out.write("    ");
                // Client script that suppresses the context menu and right or middle mouse clicks
                // across the whole document.
                out.write("<script language=\"JavaScript\">\n");
                out.write("\n");
                out.write("    // ");
                out.write("<!--\n");
                out.write("\n");
                // Browsers that expose window.Event get mouseup routed to the document and pass
                // the event object to the handler as e. Other browsers use the global event object
                // with button codes.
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
                out.write("    function norightclick(e)\n");
                out.write("    {\n");
                out.write("        if(window.Event)\n");
                out.write("        {\n");
                // Codes 2 and 3 are the middle and right buttons; returning false cancels the
                // press. A left click (1) falls through, so the handler returns undefined and the
                // click goes ahead.
                out.write("            if(e.which == 2 || e.which == 3)\n");
                out.write("                return false;\n");
                out.write("        }\n");
                out.write("        else\n");
                out.write("        if(event.button == 2 || event.button == 3)\n");
                out.write("        {\n");
                out.write("            event.cancelBubble = true\n");
                out.write("            event.returnValue = false;\n");
                out.write("            return false;\n");
                out.write("        }\n");
                out.write("    }\n");
                out.write("\n");
                // Assigned when the head script is parsed, so the handlers are in place before the
                // body loads.
                out.write("    document.oncontextmenu = nocontextmenu;\n");
                out.write("    document.onmousedown = norightclick;\n");
                out.write("\n");
                out.write("    // end hide -->\n");
                out.write("\n");
                out.write("    ");
                out.write("</script>  \n");
                out.write("\n");
                out.write("<SCRIPT language=\"JavaScript\">\n");
                out.write("\n");
                out.write("    var prevObj;\n");
                out.write("    var prevAncObj;\n");
                out.write("\n");
                // Sets no target, so the submit goes wherever the form currently points. That is
                // the form's own frame at first, or BottomFrame once any tab function has set the
                // form's target, because that property persists on the form object.
                out.write("    function AddMember()\n");
                out.write("    {\n");
                out.write("        var strURL;\n");
                out.write("        strURL = \"webacc?taskId=");
                // Both request variables pass through scriptString because they are spliced into a
                // double-quoted JavaScript string; the same pattern repeats in every URL the
                // script builds.
                out.print(scriptString(conduit.var("taskId")));
                out.write("&merge=vpn.AddSiteMem&error=dev.GenErr&User.context=");
                out.print(scriptString(conduit.var("User.context")));
                out.write("&nextState=AddSiteMem\";\n");
                out.write("        document.S2SListForm.action = strURL;\n");
                out.write("        document.S2SListForm.submit();\n");
                out.write("        return true;\n");
                out.write("    }\n");
                out.write("\n");
                // Guard run by every tab function: it returns true only when FormChanged is
                // exactly "true" and lastTab names one of the four tabs, after alerting the user
                // to save first. The caller then aborts the tab switch.
                out.write("    function isFormChanged() {\n");
                out.write("        if(document.S2SListForm.FormChanged.value != \"\" && document.S2SListForm.FormChanged.value == \"true\") {\n");
                out.write("            if(document.S2SListForm.lastTab.value == 'General') {\n");
                out.write("                alert(\"");
                out.print(conduit.string("alert.SaveS2SGen"));
                out.write("\");\n");
                out.write("                return true;\n");
                out.write("            }\n");
                out.write("            if(document.S2SListForm.lastTab.value == 'Members') {\n");
                out.write("                alert(\"");
                out.print(conduit.string("alert.SaveS2SMem"));
                out.write("\");\n");
                out.write("                return true;\n");
                out.write("            }\n");
                out.write("            if(document.S2SListForm.lastTab.value == 'Traffic') {\n");
                out.write("                alert(\"");
                out.print(conduit.string("alert.SaveS2STraffic"));
                out.write("\");\n");
                out.write("                return true;\n");
                out.write("            }\n");
                out.write("            \n");
                // The third-party traffic tab reuses the same save prompt text as the Traffic tab.
                out.write("            if(document.S2SListForm.lastTab.value == 'ThirdPartyTraffic') {\n");
                out.write("                alert(\"");
                out.print(conduit.string("alert.SaveS2STraffic"));
                out.write("\");\n");
                out.write("                return true;\n");
                out.write("            }\n");
                out.write("        }\n");
                out.write("        return false;\n");
                out.write("    }\n");
                out.write("\n");
                // Repaints the tab strip from lastTab in two passes. First every tab cell and
                // anchor is reset to the inactive colours and all five separator images to their
                // off variants. Then only the tab named by lastTab gets the active colours and its
                // two neighbouring separators. If lastTab names no tab, every tab is left
                // inactive.
                out.write("    function selectLastTab()\n");
                out.write("    {\n");
                out.write("        var ancObj;\n");
                out.write("\n");
                // The Member cell and its anchor share one id, so the tag argument picks which
                // element is returned.
                out.write("        ancObj = getObject(\"Member\", \"TD\");\n");
                out.write("        ancObj.style.backgroundColor = \"#DFDDD5\";\n");
                out.write("        ancObj = getObject(\"Member\", \"A\");\n");
                out.write("        ancObj.style.backgroundColor = \"#DFDDD5\";\n");
                out.write("        ancObj.style.color = \"black\";\n");
                out.write("\n");
                // The General tab's cell has the id GenProps while its anchor has the id General.
                out.write("        ancObj = getObject(\"GenProps\", \"TD\");\n");
                out.write("        ancObj.style.backgroundColor = \"#DFDDD5\";\n");
                out.write("        ancObj = getObject(\"General\", \"A\");\n");
                out.write("        ancObj.style.backgroundColor = \"#DFDDD5\";\n");
                out.write("        ancObj.style.color = \"black\";\n");
                out.write("\n");
                out.write("        ancObj = getObject(\"Traffic\", \"TD\");\n");
                out.write("        ancObj.style.backgroundColor = \"#DFDDD5\";\n");
                out.write("        ancObj = getObject(\"Traffic\", \"A\");\n");
                out.write("        ancObj.style.backgroundColor = \"#DFDDD5\";\n");
                out.write("        ancObj.style.color = \"black\";\n");
                out.write("\n");
                out.write("        ancObj = getObject(\"ThirdPartyTraffic\", \"TD\");\n");
                out.write("        ancObj.style.backgroundColor = \"#DFDDD5\";\n");
                out.write("        ancObj = getObject(\"ThirdPartyTraffic\", \"A\");\n");
                out.write("        ancObj.style.backgroundColor = \"#DFDDD5\";\n");
                out.write("        ancObj.style.color = \"black\";\n");
                out.write("\n");
                // Image1 sits left of Members, Image2 to Image4 sit between adjacent tabs, and
                // Image5 sits right of the third-party tab.
                out.write("        document.images['Image1'].src= \"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/first_left_off.gif\";\n");
                out.write("        document.images['Image2'].src= \"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/overlap_off_off.gif\";\n");
                out.write("        document.images['Image3'].src= \"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/overlap_off_off.gif\";\n");
                out.write("        document.images['Image4'].src= \"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/overlap_off_off.gif\";\n");
                out.write("        document.images['Image5'].src= \"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/last_right_off.gif\";\n");
                out.write("\n");
                // Example: for 'Traffic', Image3 becomes overlap_off_on and Image4 becomes
                // overlap_on_off, so both separators touching the Traffic tab show its active
                // edge. Members and the third-party tab use the first_left and last_right images
                // on their outer sides.
                out.write("        if(document.S2SListForm.lastTab.value == 'Members')\n");
                out.write("        {\n");
                out.write("            ancObj = getObject(\"Member\", \"TD\");\n");
                out.write("            ancObj.style.backgroundColor = \"#6b8899\";\n");
                out.write("            ancObj = getObject(\"Member\", \"A\");\n");
                out.write("            ancObj.style.backgroundColor = \"#6b8899\";\n");
                out.write("            ancObj.style.color = \"white\";\n");
                out.write("\n");
                out.write("            document.images['Image1'].src= \"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/first_left_on.gif\";\n");
                out.write("            document.images['Image2'].src= \"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/overlap_on_off.gif\";\n");
                out.write("        } else if(document.S2SListForm.lastTab.value == 'General')\n");
                out.write("        {\n");
                out.write("            ancObj = getObject(\"GenProps\", \"TD\");\n");
                out.write("            ancObj.style.backgroundColor = \"#6b8899\";\n");
                out.write("            ancObj = getObject(\"General\", \"A\");\n");
                out.write("            ancObj.style.backgroundColor = \"#6b8899\";\n");
                out.write("            ancObj.style.color = \"white\";\n");
                out.write("\n");
                out.write("            document.images['Image2'].src= \"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/overlap_off_on.gif\";\n");
                out.write("            document.images['Image3'].src= \"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/overlap_on_off.gif\";\n");
                out.write("\n");
                out.write("        }\n");
                out.write("        else if(document.S2SListForm.lastTab.value == 'Traffic')\n");
                out.write("        {\n");
                out.write("            ancObj = getObject(\"Traffic\", \"TD\");\n");
                out.write("            ancObj.style.backgroundColor = \"#6b8899\";\n");
                out.write("            ancObj = getObject(\"Traffic\", \"A\");\n");
                out.write("            ancObj.style.backgroundColor = \"#6b8899\";\n");
                out.write("            ancObj.style.color = \"white\";\n");
                out.write("\n");
                out.write("            document.images['Image3'].src= \"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/overlap_off_on.gif\";\n");
                out.write("            document.images['Image4'].src= \"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/overlap_on_off.gif\";\n");
                out.write("        }\n");
                out.write("        else if(document.S2SListForm.lastTab.value == 'ThirdPartyTraffic')\n");
                out.write("        {\n");
                out.write("            ancObj = getObject(\"ThirdPartyTraffic\", \"TD\");\n");
                out.write("            ancObj.style.backgroundColor = \"#6b8899\";\n");
                out.write("            ancObj = getObject(\"ThirdPartyTraffic\", \"A\");\n");
                out.write("            ancObj.style.backgroundColor = \"#6b8899\";\n");
                out.write("            ancObj.style.color = \"white\";\n");
                out.write("\n");
                out.write("            document.images['Image4'].src= \"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/overlap_off_on.gif\";\n");
                out.write("            document.images['Image5'].src= \"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/last_right_on.gif\";\n");
                out.write("        }\n");
                out.write("\n");
                out.write("        return true;\n");
                out.write("    }\n");
                out.write("\n");
                // Same sequence in all four tab functions: the unsaved-change guard, then record
                // the tab in lastTab, repaint the strip, build a webacc URL with that tab's merge
                // and nextState, aim the form at BottomFrame and submit. A blocked switch returns
                // false and leaves the strip unchanged.
                out.write("    function MemberList()\n");
                out.write("    {\n");
                out.write("        if(isFormChanged())\n");
                out.write("            return false;\n");
                out.write("        var strURL;\n");
                out.write("\n");
                // Must be set before selectLastTab, which reads it. Because the hidden field is
                // posted with the form, the server also receives the chosen tab.
                out.write("        document.S2SListForm.lastTab.value = 'Members';\n");
                out.write("        selectLastTab();\n");
                // For Members the merge is vpn.S2SListFr2 and the nextState is Cancel. General,
                // Traffic and the third-party tab use S2SGeneral, S2STrafficRules and
                // S2SThirdPartyTrafficRules.
                out.write("        strURL = \"webacc?taskId=");
                out.print(scriptString(conduit.var("taskId")));
                out.write("&merge=vpn.S2SListFr2&error=dev.GenErr&User.context=");
                out.print(scriptString(conduit.var("User.context")));
                out.write("&nextState=Cancel\";\n");
                out.write("\n");
                out.write("        document.S2SListForm.action = strURL;\n");
                // BottomFrame is looked up by name from this window, so the frameset holding this
                // page must define it.
                out.write("        document.S2SListForm.target = \"BottomFrame\";\n");
                out.write("        document.S2SListForm.submit();\n");
                out.write("        return true;\n");
                out.write("    }\n");
                out.write("\n");
                out.write("    function General()\n");
                out.write("    {\n");
                out.write("        if(isFormChanged())\n");
                out.write("            return false;\n");
                out.write("        var strURL;\n");
                out.write("\n");
                out.write("        document.S2SListForm.lastTab.value = 'General';  \n");
                out.write("        selectLastTab();\n");
                out.write("\n");
                out.write("        strURL = \"webacc?taskId=");
                out.print(scriptString(conduit.var("taskId")));
                out.write("&merge=vpn.S2SGeneral&error=dev.GenErr&User.context=");
                out.print(scriptString(conduit.var("User.context")));
                out.write("&nextState=General\";\n");
                out.write("        document.S2SListForm.action = strURL;\n");
                out.write("        document.S2SListForm.target = \"BottomFrame\";\n");
                out.write("\n");
                out.write("        document.S2SListForm.submit();\n");
                out.write("        return true;\n");
                out.write("    }\n");
                out.write("\n");
                out.write("    function TrafficRules()\n");
                out.write("    {\n");
                out.write("        if(isFormChanged())\n");
                out.write("            return false;\n");
                out.write("\n");
                out.write("        var strURL;\n");
                out.write("\n");
                out.write("        document.S2SListForm.lastTab.value = 'Traffic';\n");
                out.write("        selectLastTab();\n");
                out.write("\n");
                out.write("        strURL = \"webacc?taskId=");
                out.print(scriptString(conduit.var("taskId")));
                out.write("&merge=vpn.S2STrafficRules&error=dev.GenErr&User.context=");
                out.print(scriptString(conduit.var("User.context")));
                out.write("&nextState=ShowTrafficRules\";\n");
                out.write("        document.S2SListForm.action = strURL;\n");
                out.write("        document.S2SListForm.target = \"BottomFrame\";\n");
                out.write("        document.S2SListForm.submit();\n");
                out.write("        return true;\n");
                out.write("    }\n");
                out.write("\n");
                out.write("    function ThirdPartyTrafficRules()\n");
                out.write("    {\n");
                out.write("        if(isFormChanged())\n");
                out.write("            return false;\n");
                out.write("\n");
                out.write("        var strURL;\n");
                out.write("\n");
                out.write("        document.S2SListForm.lastTab.value = 'ThirdPartyTraffic';\n");
                out.write("        selectLastTab();\n");
                out.write("\n");
                out.write("        strURL = \"webacc?taskId=");
                out.print(scriptString(conduit.var("taskId")));
                out.write("&merge=vpn.S2SThirdPartyTrafficRules&error=dev.GenErr&User.context=");
                out.print(scriptString(conduit.var("User.context")));
                out.write("&nextState=ShowThirdPartyTrafficRules\";\n");
                out.write("        document.S2SListForm.action = strURL;\n");
                out.write("        document.S2SListForm.target = \"BottomFrame\";\n");
                out.write("        document.S2SListForm.submit();\n");
                out.write("        return true;\n");
                out.write("    }\n");
                out.write("\n");
                out.write("    function PopUp(URL1 , windowName)\n");
                out.write("    {\n");
                out.write("        var PopoutWindow=window.open(URL1, \"windowName\", 'toolbar=no,scrollbars=no,location=no,titlebar=yes,statusbar=yes,menubar=no,resizable=yes,width=300,height=100,left=440,top=350');\n");
                out.write("        return (PopoutWindow);\n");
                out.write("    }\n");
                out.write("\n");
                // Uses the document.all.tags collection to list every element with the given tag
                // name, then returns the first one whose id matches. With no match it returns
                // undefined, and the callers' following .style access then throws.
                out.write("    function getObject(idValue,tag)\n");
                out.write("    {\n");
                out.write("        var divElements = document.all.tags(tag);\n");
                out.write("        for (var index = 0; index ");
                out.write("< divElements.length; index++) \n");
                out.write("        {\n");
                out.write("            el = divElements[index];\n");
                out.write("            if(el.id ==idValue)\n");
                out.write("            {\n");
                out.write("                return el;\n");
                out.write("            }\n");
                out.write("        }\n");
                out.write("    }\n");
                out.write("\n");
                // Writes into the first form of the sibling frame named ButtonFrame rather than
                // this page's FormChanged field. That frame must exist and be loaded, or the
                // access throws.
                out.write("    function setChanged()\n");
                out.write("    {\n");
                out.write("        parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\n");
                out.write("        return true;\n");
                out.write("    }\n");
                out.write("\n");
                // Runs on body load; lastTab starts as Members, so the first repaint matches the
                // initial markup, which already shows Members as active.
                out.write("    function setFocus()\n");
                out.write("    {\n");
                out.write("//        prevObj=getObject(\"Member\", \"TD\");\n");
                out.write("//        prevAncObj=getObject(\"Member\", \"A\");\n");
                out.write("//        document.S2SListForm.lastTab.value = 'Members';\n");
                out.write("        selectLastTab();\n");
                out.write("    }\n");
                out.write("\n");
                // Returns to the site-to-site list in the Content frame with nextState
                // initialState. Unlike the tab functions it runs no unsaved-change check.
                out.write("    function goBack() {\n");
                out.write("        var strURL= \"webacc\";\n");
                out.write("        strURL += \"?taskId=");
                out.print(scriptString(conduit.var("taskId")));
                out.write("\";\n");
                out.write("        strURL += \"&merge=vpn.S2SList\";\n");
                out.write("        strURL += \"&error=dev.GenErr\";\n");
                out.write("        strURL += \"&User.context=");
                out.print(scriptString(conduit.var("User.context")));
                out.write("\";\n");
                out.write("        strURL += \"&nextState=initialState\";\n");
                out.write("        document.S2SListForm.action = strURL;\n");
                out.write("        document.S2SListForm.target = \"Content\";\n");
                out.write("        document.S2SListForm.submit();\n");
                out.write("        return true;\n");
                out.write("    }\n");
                out.write("\n");
                // Example: with lang en the URL is the modules URL plus
                // /vpn/help/en/Site_To_Site/Member_List.htm, taking the file from activeHelpFile.
                // This page's script never changes that field.
                out.write("    function HelpForFrame()\n");
                out.write("    {\n");
                out.write("        var helpStr = '");
                out.print(conduit.getModulesUrl());
                out.write("/vpn/help/");
                // The language comes from the string table via conduit.string, not from a request
                // variable.
                out.print(conduit.string("User.lang"));
                out.write("/';\n");
                out.write("        helpStr += document.S2SListForm.activeHelpFile.value;\n");
                out.write("        showHelpWindow(helpStr);\n");
                out.write("    }\n");
                out.write("\n");
                out.write("    function showHelpWindow(helpStr)\n");
                out.write("    {\n");
                // The window name, width and height are all looked up from the string table.
                out.write("        var w=window.open(helpStr, \"");
                out.print(conduit.string("Help.WindowName"));
                out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
                out.print(conduit.string("Help.WindowWidth"));
                out.write("\",height=\"");
                out.print(conduit.string("Help.WindowHeight"));
                out.write("\"');\n");
                // window.open can return null, for example when a popup is blocked, so focus is
                // called only on a real window.
                out.write("        if(w!=null)\n");
                out.write("            w.focus();\n");
                out.write("    }\n");
                out.write("\n");
                // Always opens the Modify_Site_To_Site page, whatever tab is active; HelpForFrame
                // is the variant that follows activeHelpFile.
                out.write("    function pageHelp()\n");
                out.write("    {\n");
                out.write("        var helpStr = '");
                out.print(conduit.getModulesUrl());
                out.write("/vpn/help/");
                out.print(conduit.string("User.lang"));
                out.write("/';\n");
                out.write("        helpStr += 'Site_To_Site/Modify_Site_To_Site.htm';\n");
                out.write("        showHelpWindow(helpStr);\n");
                out.write("    }\n");
                out.write("\n");
                out.write("</SCRIPT>\n");
                out.write("</HEAD>\n");
                out.write("<BODY\n");
                out.write("    TEXT=\"#000000\"\n");
                out.write("    LINK=\"#0000FF\"\n");
                out.write("    VLINK=\"#0000FF\"\n");
                out.write("    ALINK=\"#0000FF\"\n");
                out.write("    bgcolor=\"#FFFFFF\"\n");
                out.write("    onLoad=\"setFocus()\">\n");
                out.write("\n");
                out.write("<FORM\n");
                out.write("    name=\"S2SListForm\"\n");
                out.write("    method=post\n");
                // The &amp; entities decode to & in the attribute. Every script function here
                // replaces this action before submitting.
                out.write("    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
                out.print(JSPConduit.toDisplay(String.valueOf(conduit.var("User.context"))));
                out.write("\">\n");
                out.write("\n");
                // These hidden fields are the state shared by the script functions above; lastTab
                // and FormChanged are posted along with each tab submission.
                out.write("<input type=\"hidden\" name=\"lastTab\" id=\"lastTab\" value=\"Members\">\n");
                out.write("<input type=\"hidden\" name=\"activeHelpFile\" value=\"Site_To_Site/Member_List.htm\">\n");
                // Starts as "false"; isFormChanged blocks a tab switch only when this value reads
                // exactly "true".
                out.write("<input type=\"hidden\" name=\"FormChanged\" value=\"false\">\n");
                out.write("\n");
                out.write("<body bgcolor=\"#FFFFFF\" text=\"#000000\">\n");
                out.write("<nobr>\n");
                out.write("<div class=\"smalltext\">");
                // Returning false stops the browser from following the # link, so only goBack's
                // form submit navigates.
                out.write("<a href=\"#\" onClick=\"javascript:goBack();return false;\" target=\"Content\">");
                out.print(JSPConduit.toDisplay(conduit.string("String.SitetoSiteConfig")));
                out.write("</a>\n        ");
                out.write("<IMG src=\"");
                out.print(conduit.getModulesUrl());
                out.write("/vpn/images/breadspace.gif\" alt=\"\" height=\"9\" width=\"17\" align=\"absmiddle\" border=\"0\">");
                out.print(JSPConduit.toDisplay(conduit.string("String.ModifyS2S")));
                out.write("</div>\n");
                out.write("</nobr>\n");
                out.write("<div class=\"head3b\">\n");
                // An image input submits its form when clicked; returning false from onClick
                // cancels that, so only the help window opens.
                out.write("<INPUT type=image name=\"HELP\" alt=\"");
                out.print(conduit.string("Button.Help.alt"));
                out.write("\" src=\"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/help_16.gif\" height=\"16\" width=\"16\" align=\"right\" border=\"0\" onClick=\"javascript:HelpForFrame();return false;\">\n");
                out.write("<nobr>");
                out.print(JSPConduit.toDisplay(conduit.string("String.ModifyS2S")));
                out.write("</nobr>");
                out.write("</div>\n");
                out.write("<div class=\"margintop3\"> ");
                out.write("</div>\n");
                out.write("<div class=\"mediumtext\">");
                out.write("<nobr>");
                out.print(JSPConduit.toDisplay(conduit.string("String.ProfileName")));
                out.write(" ");
                // The field is disabled, so the user cannot edit it and, by HTML form rules, its
                // value is not posted with the form.
                out.write("<input type=\"text\" name=\"S2SProfile\" size=\"24\" maxlength=\"50\" border=\"0\" Value=\"");
                out.print(JSPConduit.toDisplay(String.valueOf(conduit.var("S2SProfile"))));
                out.write("\" onKeyPress=\"return spaceCheck(this, event);\" onChange=\"setChanged(); return true\" disabled>\n");
                out.write("</nobr>\n");
                out.write("</div>\n");
                out.write("  ");
                out.write("<div class=\"margintop3\"> ");
                out.write("</div>\n\n");
                out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"90%\">\n");
                out.write("  ");
                out.write("<tr>\n");
                out.write("    ");
                out.write("<td height=\"5px\" width=\"5\">");
                out.write("</td>\n");
                out.write("  ");
                out.write("</tr>\n");
                out.write("  ");
                out.write("<tr>\n");
                out.write("    ");
                out.write("<td width=\"5\" >");
                out.write("<img src=\"spacer.gif\" width=\"5\" height=\"1\" border=\"0\">");
                out.write("</td>\n");
                out.write("    ");
                out.write("<td width=\"18\">");
                out.write("<IMG src=\"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/first_left_on.gif\" id=Image1 width=\"20\" height=\"20\">");
                out.write("</td>\n");
                out.write("    ");
                // The initial markup shows Members as active through class tab1s, Image1
                // first_left_on and Image2 overlap_on_off, matching lastTab's starting value.
                // selectLastTab later changes only inline colours, never these classes.
                out.write("<td class=\"tab1s\" name=Member id=Member height=\"19\" nowrap>");
                out.write("<a href=\"#\" onClick=\"MemberList(); return false;\" target=\"BottomFrame\" id=\"Member\" value=\"Member\" title=\"");
                out.print(JSPConduit.toDisplay(conduit.string("String.MemberLists")));
                out.write("\" class=\"tab1s\">");
                out.print(JSPConduit.toDisplay(conduit.string("String.MemberLists")));
                out.write("</a>");
                out.write("</td>\n");
                out.write("    ");
                out.write("<td width=\"18\">");
                out.write("<IMG src=\"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/overlap_on_off.gif\" id=Image2 width=\"18\" height=\"20\">");
                out.write("</td>\n");
                out.write("    ");
                out.write("<td class=\"tab1u\" name=GenProps id=GenProps height=\"17\" nowrap>");
                out.write("<a href=\"#\" onClick=\"Javascript:General();return false;\" target=\"BottomFrame\" id=\"General\" value=\"General\" title=\"");
                out.print(JSPConduit.toDisplay(conduit.string("String.GeneralParameters")));
                out.write("\" class=\"tab1u\">");
                out.print(JSPConduit.toDisplay(conduit.string("String.GeneralParameters")));
                out.write("</a>");
                out.write("</td> \n");
                out.write("    ");
                out.write("<td width=\"18\">");
                out.write("<IMG src=\"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/overlap_off_off.gif\" id=Image3 width=\"18\" height=\"20\">");
                out.write("</td>\n");
                out.write("    ");
                out.write("<td class=\"tab1u\" id=\"Traffic\" height=\"17\" nowrap>");
                out.write("<a href=\"#\" onClick=\"Javascript:TrafficRules();return false;\" target=\"BottomFrame\" id=\"Traffic\" title=\"");
                out.print(JSPConduit.toDisplay(conduit.string("String.TrafficRules")));
                out.write("\" class=\"tab1u\">");
                out.print(JSPConduit.toDisplay(conduit.string("String.TrafficRules")));
                out.write("</a>");
                out.write("</td>\n\n");
                out.write("    ");
                out.write("<td width=\"18\">");
                out.write("<IMG src=\"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/overlap_off_off.gif\" id=Image4 width=\"18\" height=\"20\">");
                out.write("</td>\n");
                out.write("    ");
                out.write("<td class=\"tab1u\" id=\"ThirdPartyTraffic\" height=\"17\" nowrap>");
                out.write("<a href=\"#\" onClick=\"Javascript:ThirdPartyTrafficRules();return false;\" target=\"BottomFrame\" id=\"ThirdPartyTraffic\" title=\"");
                out.print(JSPConduit.toDisplay(conduit.string("String.3rdPartyTrafficRulesHead")));
                out.write("\" class=\"tab1u\">");
                out.print(JSPConduit.toDisplay(conduit.string("String.3rdPartyTrafficRulesHead")));
                out.write("</a>");
                out.write("</td>\n\n");
                out.write("    ");
                out.write("<td width=\"363\">");
                out.write("<IMG src=\"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/last_right_off.gif\" id=Image5 width=\"18\" height=\"20\">");
                out.write("</td>\n");
                out.write("    ");
                out.write("<td height=\"17\" nowrap width=\"131\">");
                out.write("<img src=\"");
                out.print(conduit.getModulesUrl());
                out.write("/vpn/images/1px_spacer.gif\" width=\"1\" height=\"1\">");
                out.write("<img src=\"");
                out.print(conduit.getModulesUrl());
                out.write("/vpn/images/1px_spacer.gif\" width=\"1\" height=\"1\">");
                out.write("<img src=\"../Images/1px_spacer.gif\" width=\"1\" height=\"1\">");
                out.write("</td>\n");
                out.write("    ");
                // Inside an HTML comment the browser ignores this cell, but the server still runs
                // the conduit calls that fill it.
                out.write("<!--");
                out.write("<td>");
                out.write("<a href=\"#\" onClick=\"javascript:HelpForFrame();return false;\">");
                out.write("<IMG src=\"");
                out.print(conduit.getModulesUrl());
                out.write("/dev/images/help_16.gif\" alt=\"");
                out.print(conduit.string("Button.Help.alt"));
                out.write("\" height=\"16\" width=\"16\" align=\"right\" border=\"0\">");
                out.write("</a>");
                out.write("</td>  -->\n");
                out.write("  ");
                out.write("</tr>\n");
                out.write("  ");
                // Thin row under the tab strip, drawn with the tab2u class.
                out.write("<tr height=\"5\">\n");
                out.write("    ");
                out.write("<td class=\"tab2u\" height=\"5\" width=\"5\">");
                out.write("</td>\n");
                out.write("    ");
                out.write("<td class=\"tab2u\" colspan=\"9\" height=\"5\">");
                out.write("</td>\n");
                out.write("  ");
                out.write("</tr>\n");
                out.write("</table>\n");
                out.write("\n");
                out.write("</form>\n");
                out.write("</BODY>\n");
                out.write("</HTML> ");
            } catch (Exception e) {
                e.printStackTrace();
                out.write("Exception occured processing JSP page");
            }

            // Written outside the inner try, so a failure here reaches the Throwable handler
            // below.
            out.write('\n');
        } catch (Throwable t) {
            out = _jspx_out;
            // A buffer size of zero means the writer is unbuffered and there is nothing to
            // discard. clearBuffer removes only output not yet flushed; markup flushed by the
            // includes has already been sent.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // A null page context means setup failed before getPageContext returned.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success and failure alike, returning the page context obtained from the
            // factory.
            if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
        }
    }
}
