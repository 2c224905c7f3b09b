/*
 * Renders an HTML page that lists profiles held in the request's JSPConduit, with a context text
 * field, a subtree-search checkbox, edit and delete links on each row, and embedded JavaScript
 * that rebuilds the form action before submitting. The conduit is fetched once and feeds the whole
 * page: string() supplies localized text, var() supplies per-request values, and set() passes
 * values to included pages. Values that land inside HTML attributes go through htmlAttr, and
 * values inside JavaScript string literals go through jsString. Rendering errors print a message
 * into the page. Any other Throwable reaches handlePageException, and the page context is released
 * in every case.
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

public class C2SMain_jsp extends HttpJspBase {

    private static Vector includedFiles;
    public List getIncludes () { return includedFiles; }

    /**
     * Replaces each of the five HTML-significant characters with its entity and copies all other
     * characters unchanged, so the result can sit inside a single- or double-quoted attribute; for
     * example a"b<c becomes a&quot;b&lt;c. A null input returns null, and JspWriter.print then
     * writes the text null. The buffer starts at the input length and grows as entities lengthen
     * the output.
     */
    private static String htmlAttr(String value) {
        if (value == null) return null;
        StringBuffer sb = new StringBuffer(value.length());
        for (int k = 0; k < value.length(); k++) {
            char c = value.charAt(k);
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

    private static String jsString(String value) {
        if (value == null) return null;
        StringBuffer sb = new StringBuffer(value.length());
        for (int k = 0; k < value.length(); k++) {
            char c = value.charAt(k);
            if (c < 0x20 || c == '\\' || c == '\'' || c == '"' || c == '<' || c == '>'
                    || c == '&' || c == '/' || c == '\u2028' || c == '\u2029') {
                String hex = Integer.toHexString(c);
                sb.append("\\u");
                for (int p = hex.length(); p < 4; p++) sb.append('0');
                sb.append(hex);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * Writes the whole page into the JspWriter in document order. Static markup and script go out
     * through write, and values from the conduit are interleaved with print, so the position of
     * each print call decides where its value appears.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try {
            _jspFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html;charset=ISO-8859-1");
            // Requests a session, an 8192-character buffer and autoflush, so large output is
            // flushed automatically rather than overflowing the buffer.
            pageContext = _jspFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

 out.write("\n");

	// Both string tables are registered before the first conduit.string call below, since the
	// localized keys used here are looked up from these tables.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);
	// init string tables here
	conduit.stringTable("DevResources");
	conduit.stringTable("VpnResources");										

 out.write("\n\n");

      // Catches exceptions raised while rendering, prints the stack trace and appends a plain
      // message after whatever markup was already written. The page may therefore end part-way
      // through a tag followed by that text.
      try
      {

 out.write("<HTML>\n\t");
 out.write("<HEAD>\n\t\t");
 out.write("<TITLE>\n\t\t\t");
 out.print(JSPConduit.toDisplay(conduit.string("Title.MainPage")));
 out.write("\n\t\t");
 out.write("</TITLE>\n\t\t");
 out.write("<LINK rel='stylesheet' href='");
 out.print(conduit.getModulesUrl());
 out.write("/dev/css/hf_style.css'>\n\t\t");
 out.write("<SCRIPT language=\"JavaScript\" src='"); 
 out.print(conduit.getPath("dev/javascripts/PageScripts.js")); 
 out.write("' >\n\n\t\t");
 out.write("</SCRIPT>\n\t\t");
 // The final argument true flushes the buffered output before the included page runs, so its
 // output appears at this point in the page and not ahead of the earlier markup.
 JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
 out.write("\n\t\t");
 JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OSScripts_inc.jsp"), out, true);
 out.write("\n\n");
 out.write("<script language=\"JavaScript\">\n\n");
 out.write("<!--\nif (window.Event)\n\tdocument.captureEvents(Event.MOUSEUP); \n\nfunction nocontextmenu()\n{\n\tevent.cancelBubble = true\n\tevent.returnValue = false;\n\treturn false;\n}\n\nfunction norightclick(e)\n{\n\tif (window.Event)\t\n\t{\n\t\tif (e.which == 2 || e.which == 3)\n\t\t\treturn false;\n\t}\n\telse \n\t\tif (event.button == 2 || event.button == 3)\n\t\t{\n\t\t\tevent.cancelBubble = true\n\t\t\tevent.returnValue = false;\n\t\t\treturn false;\n\t\t}\n}\n\n   document.oncontextmenu = nocontextmenu;\n  document.onmousedown = norightclick;\n// end hide -->\n\n");
 out.write("</script>\n\n    ");
 // refreshPage and goToPage both build a webacc URL carrying taskId, merge template, error
 // template, User.context and nextState, then submit MainForm to it. taskId and User.context pass
 // through jsString because they are printed inside double-quoted JavaScript strings. refreshPage
 // always uses dev.GenErr as the error template, while goToPage takes one as an argument.
 out.write("<SCRIPT language=\"JavaScript\">\n\n    function refreshPage(mergetemplate,nextstate)\n    {\n        var strURL= \"webacc\";\n        strURL += \"?taskId="); out.print(jsString(conduit.var("taskId"))); out.write("\"; \n        strURL += \"&merge=\";\n        strURL += mergetemplate;\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context="); out.print(jsString(conduit.var("User.context"))); out.write("\";\n        strURL += \"&nextState=\";\n        strURL += nextstate ;\n\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function goToPage(mergetemplate,errTemplate,nextstate)\n    {\n        var strURL= \"webacc\";\n        strURL += \"?taskId="); out.print(jsString(conduit.var("taskId"))); out.write("\"; \n        strURL += \"&merge=\";\n        strURL += mergetemplate;\n        strURL += \"&error=\";\n        strURL += errTemplate;\n        strURL += \"&User.context="); out.print(jsString(conduit.var("User.context"))); out.write("\";\n        strURL += \"&nextState=\";\n        strURL += nextstate;\n\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function edit(index)\n    {\n        document.MainForm.CheckedIndex.value = index;\n        refreshPage(\"vpn.C2SEditFrame\",\"editState\");\n        return true;\n    }\n\n    function UpdateList(){\n        if(document.MainForm.SubContext.value == \"\") {\n            alert(\"");
 out.print(conduit.string("String.ContextMissing"));
 out.write("\");\n            document.MainForm.SubContext.focus();\n            return false; \n        }\n        document.MainForm.SubContext.disabled = false;\n        refreshPage(\"vpn.C2SMain\",\"UpdateCSListState\");\n        return true;\n    }\n\n    function add()\n    {\n        if(document.MainForm.SubContext.value == \"\") {\n            alert(\"");
 out.print(conduit.string("String.ContextMissing"));
 out.write("\");\n            document.MainForm.SubContext.focus();\n            return false; \n        }\n\n        ");
 out.write("\n        //refreshPage(\"vpn.AddC2SService\",\"FrameDummyState\");\n        goToPage(\"vpn.AddC2SService\",\"vpn.C2SMain\",\"FrameDummyState\")\n        return true;\n    }\n\n    function remove(index)\n    {\n        document.MainForm.CheckedIndex.value = index;\n        if(!confirm(\"");
 out.print(conduit.string("String.ConfirmC2SDelete"));
 out.write("\"))\n            return false;\n        refreshPage(\"vpn.C2SMain\",\"deleteState\");\n        return true;\n    }\n\n/*  function setVal(value)\n    {\n        document.MainForm.CheckedIndex.value=value;\n        return true;\n    }\n\n    function Ok()\n    {\n        if(parseInt(document.MainForm.CheckedIndex.value)");
 out.write("<0)\n        {\n            alert(\"");
 out.print(conduit.string("String.SelectProfile"));
 // Ok posts to a URL with taskComplete=true and taskCancelled=true, ending the task whatever was
 // selected in the list.
 out.write("\");\n            return true;\n        }\n        var role=document.MainForm.Role.value;\n        alert(role);\n        if(role==\"65539\") \n            refreshPage(\"vpn.S2SWizGen\",\"attachState\");\n        else if ( role==\"131075\"  || role==\"65537\" ) \n            refreshPage(\"vpn.S2SConfig\",\"attachState\");\n        else\n            refreshPage(\"vpn.EndConfig\",\"attachState\");\n        return true;\n    } */\n\n    function Ok()\n    {\n        var strURL = \"webacc?taskId=");
 out.print(jsString(conduit.var("taskId")));
 out.write("&taskComplete=true&taskCancelled=true&User.context=");
 out.print(jsString(conduit.var("User.context")));
 out.write("\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function showHelpWindow()\n    {\n        var helpStr = '");
 out.print(conduit.getModulesUrl());
 out.write("/vpn/help/");
 out.print(conduit.string("User.lang"));
 out.write("/';\n        helpStr += 'Client_To_Site/Client_To_Site_List.htm';\n\n        var w=window.open(helpStr, \"");
 out.print(conduit.string("Help.WindowName"));
 out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
 out.print(conduit.string("Help.WindowWidth"));
 out.write("\",height=\"");
 out.print(conduit.string("Help.WindowHeight"));
 out.write("\"');\n        if(w!=null)\n          w.focus();\n    }\n\n\n    function checkRemoveStatus() {\n        if(document.MainForm.C2SREMOVESTATUS != null && document.MainForm.C2SREMOVESTATUS.value == \"0\") {\n            alert(\"");
 out.print(conduit.string("String.C2SServiceNotRemoved"));
 out.write("\");\n            return;\n        }\n\n        if(document.MainForm.INVALIDSUBCONTEXT != null && document.MainForm.INVALIDSUBCONTEXT.value == \"true\") {\n            document.MainForm.SubContext.value = \"\";\n            alert(\"");
 out.print(conduit.string("String.InvalidContext"));
 out.write("\");\n            document.MainForm.SubContext.focus();\n            return;\n        }\n   }\n\n\t");
 out.write("</SCRIPT>\n");
 out.write("</HEAD>\n\n");
 // The onLoad handler runs checkRemoveStatus, which reads the C2SREMOVESTATUS and
 // INVALIDSUBCONTEXT hidden fields written inside the form below.
 out.write("<BODY\n\tTEXT=\"#000000\"\n\tLINK=\"#0000FF\"\n\tVLINK=\"#0000FF\"\n\tALINK=\"#0000FF\"\n\tbgcolor=\"#FFFFFF\"\n\tonLoad=\"javascript:checkRemoveStatus();\">\n\n");

        // This is only the form's default action; every script path replaces
        // document.MainForm.action before calling submit. User.context is escaped with htmlAttr
        // because it sits inside a double-quoted attribute.
        out.write("<FORM name=\"MainForm\" method=post action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
        out.print(htmlAttr(conduit.var("User.context")));
        out.write("\" > \n\n");

        // checkRemoveStatus alerts when this value is "0". An INVALIDSUBCONTEXT value of "true"
        // clears the SubContext field, shows an alert and moves focus back to that field.
        out.write("<INPUT TYPE = \"HIDDEN\" NAME=\"C2SREMOVESTATUS\" VALUE = ");
        out.print(JSPConduit.toDisplay(conduit.var("C2SRemoveStatus")));
        out.write(" >\n");
        out.write("<INPUT TYPE = \"HIDDEN\" NAME=\"INVALIDSUBCONTEXT\" VALUE = ");
        out.print(JSPConduit.toDisplay(conduit.var("InvalidSubContext")));
        out.write(" >\n\n\t");
        out.write("<div class=\"head3b\">");
        out.write("<a href=\"#\" onClick=\"javascript:showHelpWindow();return false;\">");
        out.write("<IMG src=\"");
        out.print(conduit.getModulesUrl());
        out.write("/dev/images/help_16.gif\" alt=\"");
        out.print(conduit.string("Button.Help.alt"));
        out.write("\" height=\"16\" width=\"16\" align=\"right\" border=\"0\">");
        out.write("</a>");
        out.print(JSPConduit.toDisplay(conduit.string("C2S.Title")));
        out.write("</div>\n\t");
        out.write("<div class=\"smalltext2c\">");
        out.print(JSPConduit.toDisplay(conduit.string("Desc.C2SList")));
        out.write("</div>\n\n");
        out.write("<body bgcolor=\"#FFFFFF\" text=\"#000000\">\n&nbsp;");
        out.write("<div class=\"margintop3\">");
        out.write("</div>\n\n");
        out.write("<div class=\"mediumtext\">\n    ");
        out.write("<nobr>\n        ");
        out.print(JSPConduit.toDisplay(conduit.string("String.SpecifyContext")));
        out.write(":\n        ");
        // UpdateList and add both refuse to submit while this field is empty; they show the
        // ContextMissing string and move focus here.
        out.write("<input type=\"text\" name=\"SubContext\" size=\"30\" MAXLENGTH=\"255\" value=\"");
        out.print(htmlAttr(conduit.var("SubContext")));
        out.write("\"  >\n        ");
 // Both values are set before OS_inc.jsp is included, so the included page can read from the
 // conduit which control it targets and which object types it filters. Moving the include above
 // these calls would leave them unset for it.
 conduit.set("OS.Control", "SubContext");
 conduit.set("OS.TypeFilter", "Organization,Organizational Unit");
        out.write("\n        ");
 JspRuntimeLibrary.include(request, response, conduit.getPath("dev/OS_inc.jsp"), out, true);
        out.write("\n        &nbsp;\n        ");

        // Calls equals on the value returned by var, so this assumes SubTreeLevelSearch never
        // comes back null. Only the value "1" renders the box checked.
        if (conduit.var("SubTreeLevelSearch").equals("1"))
        {

        out.write("\n        ");
        out.write("<input type=\"checkbox\" name=\"SubTreeLevelSearch\" value=\"1\" checked>\n        ");

        }
        else
        {

        out.write("\n        ");
        out.write("<input type=\"checkbox\" name=\"SubTreeLevelSearch\" value=\"1\">\n        ");

        }

        out.write("\n        ");
        out.print(JSPConduit.toDisplay(conduit.string("Check.SubTreeLevelSearch")));
        out.write("\n    ");
        out.write("</nobr>\n    ");
        out.write("<br>\n    ");
        out.write("<input type=image name=\"UpdateList\" alt=\"");
        out.print(conduit.string("Button.Update.alt"));
        out.write("\" src=\"");
        out.print(conduit.getModulesUrl());
        out.write("/vpn/images/");
        out.print(conduit.string("User.lang"));
        out.write("/btnupdatelist_");
        out.print(conduit.string("User.lang"));
        out.write(".gif\" border=0 onClick=\"javascript:UpdateList();return false\">\n");
        out.write("</div>\n");
        out.write("<br>\n");
        out.write("<div class=\"margintop3\"> ");
        out.write("</div>\n");
        out.write("<table width=\"50%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
        out.write("<tr>\n    ");
        out.write("<td colspan=\"2\">\n      ");
        out.write("<div class=\"mediumtext\" align=\"right\">\n        ");
        out.write("<input type=image name=\"UpdateList\" alt=\"");
        out.print(JSPConduit.toDisplay(conduit.string("C2S.NewC2S")));
        out.write("\" src=\"");
        out.print(conduit.getModulesUrl());
        out.write("/vpn/images/");
        out.print(conduit.string("User.lang"));
        out.write("/btnnew_");
        out.print(conduit.string("User.lang"));
        out.write(".gif\" border=0 onClick=\"javascript:add();return false\">\n      ");
        out.write("</div>\n    ");
        out.write("</td>\n    ");
        out.write("</tr>\n    ");
        out.write("<tr bgcolor=\"#dfddd5\">\n        ");
        out.write("<td colspan=\"2\" class=\"head5tm6\">");
        out.print(JSPConduit.toDisplay(conduit.string("C2S.ListHead")));
        out.write("</td>\n    ");
        out.write("</tr>\n    ");
 // The loop uses conduit variables as its state: i starts at "0" and color starts at the white row
 // value. The loop continues while conduit.lt reports i below Profiles.Count. With a count of 3,
 // rows 0, 1 and 2 are written in white, #efeee9 and white.
 conduit.set("i","0");
 conduit.set("color",conduit.string("CommonValues.WhiteRow"));
        while (conduit.lt(conduit.var("i"),conduit.var("Profiles.Count"))) {
        out.write("\n    ");
        out.write("<tr bgcolor=\"");
        out.print(conduit.var("color"));
        out.write("\">\n    ");
        out.write("<td>");
        // The row index i is written straight into the edit and remove calls. Those scripts store
        // it in the CheckedIndex hidden field before submitting with editState or deleteState, so
        // the server learns which row was picked.
        out.write("<a href=\"#\" onClick=\"javascript:edit(");
        out.print(conduit.var("i"));
        out.write(");return false\" class=\"mediumtext\">");
        // The per-row key is built from the index, so row 0 reads ProfileName.0 and row 1 reads
        // ProfileName.1.
        out.print(JSPConduit.toDisplay(conduit.var("ProfileName." + conduit.var("i"))));
        out.write("</a>");
        out.write("</td>\n    ");
        out.write("<td width=\"5%\" class=\"mediumtext\">\n        ");
        out.write("<div align=\"center\">\n        ");
        out.write("<input type=image name=\"UpdateList\" alt=\"");
        out.print(JSPConduit.toDisplay(conduit.string("Button.Delete.alt")));
        out.write("\" src=\"");
        out.print(conduit.getModulesUrl());
        out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=0 onClick=\"javascript:remove(");
        out.print(conduit.var("i"));
        out.write(");return false\">\n        ");
        out.write("</div>\n    ");
        out.write("</td>\n    ");
        out.write("</tr>\n    ");
        // i is incremented only after both uses of it in this row. The colour toggle then compares
        // the current colour against the WhiteRow string, so any value other than white switches
        // back to white.
        conduit.inc("i");
if (conduit.var("color").equals(conduit.string("CommonValues.WhiteRow")))
            {
 conduit.set("color","#efeee9");
}
            else {
 conduit.set("color",conduit.string("CommonValues.WhiteRow"));
}
        }
        out.write("\n");
        out.write("</table>\n");
        out.write("<p>");
        out.write("<br>\n");
        out.write("</p>\n");
        out.write("<table width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
        out.write("<tr>\n    ");
        out.write("<td colspan=\"3\" class=\"ruleabove\">\n    ");
        out.write("<INPUT type=image name=\"Ok\" alt=\"");
        out.print(conduit.string("CommonValues.Ok"));
        out.write("\" src=\"");
        // The image URL joins the modules URL, the fixed /dev/images/ folder and a localized file
        // name, all printed without escaping.
        out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.OK.image"));
        out.write("\" border=\"0\" onClick=\"javascript:Ok();return false\">\n\n  ");
        out.write("</tr>\n  ");
        out.write("<tr>\n    ");
        out.write("<td colspan=\"3\">");
        out.write("</td>\n  ");
        out.write("</tr>\n");
        out.write("</table>\n\n    ");
        // CheckedIndex starts at -1 and changes only when edit or remove runs, so a submit from
        // any other path sends -1.
        out.write("<INPUT TYPE=HIDDEN NAME=CheckedIndex Value=\"-1\">\n    ");
        out.write("<INPUT TYPE=HIDDEN NAME=Role VALUE=\"");
        out.print(htmlAttr(conduit.var("role")));
        out.write("\">\n    ");
        out.write("</FORM>\n    ");
        out.write("</BODY>\n");
        out.write("</HTML> ");

} catch (Exception e)
     {
     	e.printStackTrace();

 out.write("Exception occured processing JSP page");
 
     }

 out.write("\n\n");

        } catch (Throwable t) {
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The finally block returns the page context to the factory on every path, including
            // after handlePageException; the null check covers a failure before the factory was
            // obtained.
            if (_jspFactory != null) _jspFactory.releasePageContext(pageContext);
        }
    }
}
