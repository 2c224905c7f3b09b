/*
 * Renders an HTML frame that lists S2S members, one table row per indexed entry with its name, IP
 * address and MasterSlave value, plus client-side scripts that resubmit the page's form to webacc
 * with different merge and nextState parameters. _jspService gets a JSPConduit for the request,
 * names two string tables, then writes the head, the scripts, the form and the row loop to the
 * page writer, reading every value through that conduit. Values placed inside JavaScript string
 * literals first pass through toScriptString. The page context opened at the start is released in
 * finally on every path. Failures inside the markup block only append a short message to the
 * output.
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

public class S2SListFr2_jsp extends HttpJspBase {
    /**
     * Static, so one list is shared by every instance of this page class.
     */
    private static Vector includes;

    /**
     * Returns the shared static includes vector itself, so callers see the same object rather than
     * a copy.
     */
    public List getIncludes()
    {
        return includes;
    }

    private static String toScriptString(String s)
    {
        if(s == null)
            return null;
        StringBuffer sb = new StringBuffer(s.length());
        for(int i = 0; i < s.length(); i++)
        {
            char ch = s.charAt(i);
            // Escapes backslash, both quote kinds, the HTML-significant <, > and &, every control
            // character below 0x20, and U+2028/U+2029, which JavaScript treats as line terminators
            // inside string literals.
            if(ch == '\\' || ch == '"' || ch == '\'' || ch == '<' || ch == '>' || ch == '&' || ch < 0x20 || ch == '\u2028' || ch == '\u2029')
            {
                String hex = Integer.toHexString(ch);
                sb.append("\\u");
                for(int j = hex.length(); j < 4; j++)
                    sb.append('0');
                sb.append(hex);
            }
            else
            {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Handles one request by writing the complete member-list page; every output step runs inside
     * the outer try so the page context is always released.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and charset are set before the page context creates the writer, so
            // the ISO-8859-1 encoding applies to everything written afterwards.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Requests a session-enabled page context with no error page URL, an 8192-character
            // buffer and autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the outer catch can clear its buffer even if out has
            // been reassigned.
            _jspx_out = out;
            out.write("\n");
            // Both string tables are named before any string lookup below, so every key such as
            // Title.S2SList is resolved after these calls.
            JSPConduit c = JSPConduit.getJSPConduit(request);
            c.stringTable("DevResources");
            c.stringTable("VpnResources");
            out.write("\n\n");
            try
            {
                out.write("<HTML>\n");
                out.write("<HEAD>\n");
                out.write("<TITLE>\n    ");
                out.print(JSPConduit.toDisplay(c.string("Title.S2SList")));
                out.write("\n");
                out.write("</TITLE>\n\n");
                out.write("<LINK rel='stylesheet' href='");
                out.print(c.getModulesUrl());
                out.write("/dev/css/hf_style.css'>\n");
                out.write("<SCRIPT language=\"JavaScript\" src='");
                out.print(c.getPath("dev/javascripts/PageScripts.js"));
                out.write("' >\n");
                out.write("</SCRIPT>\n");
                // Each include passes flush=true, so the buffered head markup is sent before the
                // included page writes its own output.
                JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
                out.write("\n");
                JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
                out.write("\n    ");
                out.write("<script language=\"JavaScript\">\n    // ");
                // Blocks the browser context menu and right or middle mouse clicks, using the
                // event model the browser exposes (window.Event or the global event object).
                out.write("<!--\n    if(window.Event)\n        document.captureEvents(Event.MOUSEUP);\n\n    function nocontextmenu()\n    {\n        event.cancelBubble = true\n        event.returnValue = false;\n        return false;\n    }\n\n    function norightclick(e)\n    {\n        if(window.Event)\n        {\n            if(e.which == 2 || e.which == 3)\n                return false;\n        }\n        else\n        if(event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true\n            event.returnValue = false;\n            return false;\n        }\n    }\n    \n       document.oncontextmenu = nocontextmenu;\n       document.onmousedown = norightclick;\n    // end hide -->\n    ");
                out.write("</script>\n\n");
                // Each script function builds a webacc URL carrying taskId and User.context,
                // escaped with toScriptString because they sit inside double-quoted JavaScript
                // literals, then points the form at that URL and submits it; only merge and
                // nextState differ between functions.
                out.write("<SCRIPT language=\"JavaScript\">\n\n    function AddMember()\n    {\n      var strURL;\n      strURL = \"webacc?taskId=");
                out.print(toScriptString(c.var("taskId")));
                out.write("&merge=vpn.AddSiteMem&error=dev.GenErr&User.context=");
                out.print(toScriptString(c.var("User.context")));
                out.write("&nextState=AddSiteMem\";\n      document.S2SListForm.action = strURL;\n      document.S2SListForm.submit();\n      return true;\n    }\n\n    function General()\n    {\n        var strURL;\n        strURL = \"webacc?taskId=");
                out.print(toScriptString(c.var("taskId")));
                out.write("&merge=vpn.S2SGeneral&error=dev.GenErr&User.context=");
                out.print(toScriptString(c.var("User.context")));
                out.write("&nextState=General\";\n        document.S2SListForm.action = strURL;\n        document.S2SListForm.submit();\n        return true;\n    }\n\n    function TrafficRules()\n    {\n        var strURL;\n        strURL = \"webacc?taskId=");
                out.print(toScriptString(c.var("taskId")));
                out.write("&merge=vpn.S2STrafficRules&error=dev.GenErr&User.context=");
                out.print(toScriptString(c.var("User.context")));
                // Modify stores the clicked member name in the hidden selectedMember field before
                // submitting, so the server receives which row was chosen.
                out.write("&nextState=TrafficRules\";\n        document.S2SListForm.action = strURL;\n        document.S2SListForm.submit();\n        return true;\n    }\n\n    function Modify(memberName)\n    {\n        document.S2SListForm.selectedMember.value = memberName;\n        var strURL = \"webacc?taskId=");
                out.print(toScriptString(c.var("taskId")));
                out.write("&merge=vpn.S2SModify&error=dev.GenErr&User.context=");
                out.print(toScriptString(c.var("User.context")));
                // Delete refuses a row whose MasterSlave value equals the String.Master text, and
                // otherwise asks for confirmation before marking the ButtonFrame form as modified
                // and submitting.
                out.write("&nextState=ModifyMember\";\n            document.S2SListForm.action = strURL;\n            document.S2SListForm.submit();\n            return true;\n       }\n\n    function Delete(memberName, masterSlave)\n    {\n        document.S2SListForm.selectedMember.value = memberName;\n        if(masterSlave == \"");
                out.print(c.string("String.Master"));
                out.write("\")\n        {\n            alert(\"");
                out.print(c.string("String.CannotDeleteMasterServer"));
                out.write("\");\n            return false;\n        }\n        if(!confirm(\"");
                out.print(c.string("String.DeleteSeletedRow"));
                out.write("\"))\n            return false;\n        else\n        {\n            parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\n            var strURL = \"webacc?taskId=");
                out.print(toScriptString(c.var("taskId")));
                out.write("&merge=vpn.S2SListFr2&error=dev.GenErr&User.context=");
                out.print(toScriptString(c.var("User.context")));
                out.write("&nextState=DeleteMember\";\n            document.S2SListForm.action = strURL;\n            document.S2SListForm.submit();\n            return true;\n        }\n    }\n\n    function Sync()\n    {\n        var strURL = \"webacc?taskId=");
                out.print(toScriptString(c.var("taskId")));
                out.write("&merge=vpn.S2SListFr2&error=dev.GenErr&User.context=");
                out.print(toScriptString(c.var("User.context")));
                // LoadFunction points the TopFrame form's activeHelpFile at the member-list help
                // page when that form exists; the BODY onLoad handler calls it.
                out.write("&nextState=SyncMembers\";\n        document.S2SListForm.action = strURL;\n        document.S2SListForm.submit();\n        return true;\n    }\n\n    function PopUp(URL1 , windowName)\n    {\n        var PopoutWindow=window.open(URL1, \"windowName\", 'toolbar=no,scrollbars=no,location=no,titlebar=yes,statusbar=yes,menubar=no,resizable=yes,width=300,height=100,left=440,top=350');\n        return (PopoutWindow);\n    }\n\n    function LoadFunction()\n    {\n        if(parent.frames[\"TopFrame\"].document.forms[0])\n            parent.frames[\"TopFrame\"].document.forms[0].activeHelpFile.value = \"Site_To_Site/Member_List.htm\";\n        return true;\n    }\n\n");
                out.write("</SCRIPT>\n");
                out.write("</HEAD>\n");
                out.write("<BODY\n    TEXT=\"#000000\"\n    LINK=\"#FFFFFF\"\n    VLINK=\"#FFFFFF\"\n    ALINK=\"#FFFFFF\"\n    bgcolor=\"#FFFFFF\"\n    onLoad = \"LoadFunction();\">\n\n");
                // The default action goes to the home page; the script functions replace it before
                // every submit. User.context passes through toDisplay here because it lands in an
                // HTML attribute, not a script literal.
                out.write("<FORM \n    name=\"S2SListForm\"\n    method=post\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
                out.print(JSPConduit.toDisplay(c.var("User.context")));
                out.write("\">\n\n");
                out.write("<body bgcolor=\"#FFFFFF\" text=\"#000000\">\n\n");
                // Everything written up to the closing "-->" sits inside an HTML comment, so the
                // browser shows no Sync button from this table.
                out.write("<!--    ");
                out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"90%\">\n        ");
                out.write("<tr height=\"15\">\n        ");
                out.write("<td align=left>\n            ");
                out.write("<a href=\"#\" onClick=\"javascript:Sync();return false;\">");
                out.write("<IMG src=\"");
                out.print(c.getModulesUrl());
                out.write("/dev/images/");
                out.print(c.string("User.lang"));
                out.write("/btnsynchronize_");
                out.print(c.string("User.lang"));
                out.write(".gif\" alt=\"");
                out.print(c.string("Button.Sync.alt"));
                out.write("\" width=\"86\" height=\"16\" border=\"0\">");
                out.write("</a>\n        ");
                out.write("</td>\n        ");
                out.write("</tr>\n    ");
                out.write("</table> -->\n    ");
                out.write("<div class=\"margintop3\">");
                out.write("</div>\n");
                out.write("<table width=\"90%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
                out.write("<tr> \n    ");
                out.write("<td class=\"head5tm6\" colspan=3> \n      ");
                out.write("<div> \n        ");
                out.write("<div align=\"left\">");
                out.write("<nobr>");
                out.print(JSPConduit.toDisplay(c.string("String.S2SMemberLst")));
                out.write("</nobr>");
                out.write("</div>\n      ");
                out.write("</div>\n    ");
                out.write("</td>\n    ");
                out.write("<td colspan=\"2\" class=\"head5tm6\" height=23> \n      ");
                out.write("<div align=\"right\">\n        ");
                out.write("<INPUT type=image name=\"AddMember\" alt=\"");
                out.print(c.string("Button.Add.alt"));
                out.write("\" src=\"");
                // The Add button image path is the modules URL, then "/dev/images/", then the file
                // name looked up under Button.Add.image.
                out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.Add.image")).toString());
                out.write("\" border=\"0\" onClick=\"javascript:AddMember();return false;\">\n      ");
                out.write("</div>\n    ");
                out.write("</td>\n  ");
                out.write("</tr>\n  ");
                out.write("<tr bgcolor=\"#dfddd5\"> \n    ");
                out.write("<td class=\"head5tm6\">");
                out.write("<nobr>");
                out.print(JSPConduit.toDisplay(c.string("String.MemberName")));
                out.write("</nobr>");
                out.write("</td>\n    ");
                out.write("<td class=\"head5tm6\" width=\"34%\">");
                out.write("<nobr>");
                out.print(JSPConduit.toDisplay(c.string("String.IPAddNoColon")));
                out.write("</nobr>");
                out.write("</td>\n    ");
                out.write("<td class=\"head5tm6\" width=\"35%\">");
                out.write("<nobr>");
                out.print(JSPConduit.toDisplay(c.string("String.MastSlave")));
                out.write("</nobr>");
                out.write("</td>\n    ");
                out.write("<td width=\"5%\" class=\"head5tm6\">&nbsp;");
                out.write("</td>\n  ");
                out.write("</tr>\n  ");
                // The row counter starts at "0" and the first row uses the white colour; both are
                // stored through the conduit, not held in Java locals.
                c.set("i", "0");
                c.set("color", c.string("CommonValues.WhiteRow"));
                // Rows are written while lt holds between the counter and S2SListLength; each row
                // reads keys suffixed with the counter, so when it holds "1" the row shows
                // MemberName.1, IPAddress.1 and MasterSlave.1.
                while(c.lt(c.var("i"), c.var("S2SListLength")))
                {
                    out.write("\n");
                    out.write("<tr bgcolor=\"");
                    out.print(c.var("color"));
                    out.write("\">\n    ");
                    out.write("<td height=\"27\" width=\"21%\">");
                    out.write("<a href=\"#\" onClick=\"javascript:Modify('");
                    // The member name is escaped twice: toScriptString for the single-quoted
                    // Modify argument, then toDisplay because the whole call sits inside an HTML
                    // onClick attribute.
                    out.print(JSPConduit.toDisplay(toScriptString(c.var(new StringBuffer().append("MemberName.").append(c.var("i")).toString()))));
                    out.write("');return false\" class=\"mediumtext\">");
                    // The visible link text uses toDisplay only, since it is HTML content and not
                    // script.
                    out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("MemberName.").append(c.var("i")).toString())));
                    out.write("</a>");
                    out.write("</td>\n    ");
                    out.write("<td height=\"27\" width=\"34%\">");
                    out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("IPAddress.").append(c.var("i")).toString())));
                    out.write("</td>\n    ");
                    out.write("<td height=\"27\" width=\"35%\">");
                    out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("MasterSlave.").append(c.var("i")).toString())));
                    out.write("</td>\n    ");
                    out.write("<td width=\"5%\" class=\"mediumtext\" height=\"27\"> \n        ");
                    out.write("<div align=\"center\">\n        ");
                    out.write("<INPUT type=image name=\"DeleteMember\" alt=\"");
                    out.print(c.string("Button.Delete.alt"));
                    out.write("\"  src=\"");
                    out.print(c.getModulesUrl());
                    out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:Delete('");
                    // Delete receives both the member name and its MasterSlave value, escaped the
                    // same way as Modify's argument; the second value is what Delete compares
                    // against String.Master.
                    out.print(JSPConduit.toDisplay(toScriptString(c.var(new StringBuffer().append("MemberName.").append(c.var("i")).toString()))));
                    out.write("', '");
                    out.print(JSPConduit.toDisplay(toScriptString(c.var(new StringBuffer().append("MasterSlave.").append(c.var("i")).toString()))));
                    out.write("');return false\">\n        ");
                    out.write("</div>\n    ");
                    out.write("</td>\n  ");
                    out.write("</tr>\n   ");
                    // The counter is advanced before the colour toggle so the next pass reads the
                    // next indexed keys and the loop can end; the toggle then gives white,
                    // #efeee9, white, and so on.
                    c.inc("i");
                    // alternate the row background colour
                    if(c.var("color").equals(c.string("CommonValues.WhiteRow")))
                        c.set("color", "#efeee9");
                    else
                        c.set("color", c.string("CommonValues.WhiteRow"));
                }
                out.write("\n\n");
                out.write("</table>\n\n");
                // MasterServer is written as a hidden field so its value is posted back with every
                // form submission.
                out.write("<input type=hidden name=\"MasterServer\" value=\"");
                out.print(JSPConduit.toDisplay(c.var("MasterServer")));
                out.write("\">\n");
                // selectedMember starts as "None" and only Modify and Delete overwrite it before
                // submitting.
                out.write("<input type=hidden name=\"selectedMember\" value=\"None\">\n ");
                out.write("</form>\n");
                out.write("</BODY>\n");
                out.write("</HTML> ");
            }
            catch(Exception e)
            {
                // Exceptions from the markup block are caught here, so the page keeps whatever
                // HTML it had written and ends with a plain message; the outer catch never sees
                // them.
                e.printStackTrace();
                out.write("Exception occured processing JSP page");
            }
            out.write("\n");
        }
        catch(Throwable t)
        {
            // Restores the original writer and discards any still-buffered output before handing
            // the throwable to the page context's exception handling.
            out = _jspx_out;
            if(out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if(pageContext != null)
                pageContext.handlePageException(t);
        }
        finally
        {
            // Runs on success and failure alike; the null check covers a failure before the
            // factory was obtained, when there is no context to release.
            if(_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

}
