/*
 * Renders the page that asks for a new rule name when the request variable Duplicate is "true". In
 * that case it loads two string tables, runs the validation include, and writes a form holding the
 * current rule description and hidden fields. Its ok() and cancel() scripts read the hidden
 * ruleType, build a webacc URL and resubmit the form. For any other Duplicate value it sets
 * GeneralMsg.Mode to error and includes the general message page instead. Every branch writes
 * through the page context's JspWriter, and the finally block always releases that context.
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

public class RuleComplete_jsp extends HttpJspBase {
    public RuleComplete_jsp( ) {
    }

    private static Vector includes;


    public List getIncludes() {
        return includes;
    }

    /**
     * Handles each request by obtaining a page context, choosing one of the two branches on
     * Duplicate, and writing the whole response into the buffered writer.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws java.io.IOException, ServletException {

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
            // Passes no error page URL, requires a session, and uses an 8192-byte buffer with
            // autoflush; the outer catch can discard output only while it is still in that buffer.
            pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the original writer so the outer catch can restore it even if out was
            // reassigned during the page.
            _jspx_out = out;

out.write('\n');
 
// Every request variable, localized string and resource path below is read through this
// per-request conduit.
JSPConduit c = JSPConduit.getJSPConduit(request);

        // Only the exact string "true" shows the rename form; any other value, including "false"
        // or an empty value, falls to the error-message branch.
        if ( c.var("Duplicate").equals("true")) {
           
        // The tables must be loaded before the c.string lookups below, because those keys come
        // from these two tables.
        c.stringTable("DevResources");
        c.stringTable("VpnResources");

out.write("\n\n");

	// Session validation and error checking 
      JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
out.write("\n\n");

   

    // This inner try catches Exceptions from writing the page body, prints the stack trace and
    // appends a plain message, so a partly written page is sent as is. Other Throwables still
    // reach the outer handler.
    try {

out.write("<HTML>\n");
out.write("	");
out.write("<HEAD>\n");
out.write("		");
out.write("<TITLE>\n");
out.write("		    ");
// toDisplay is used for values placed into HTML text or attributes, and toScript for values placed
// inside JavaScript string literals.
out.print( JSPConduit.toDisplay(c.string("Title.profilecreation")) );
out.write("\n");
out.write("		");
out.write("</TITLE>\n");
out.write("		");
out.write("<LINK rel='stylesheet' href='");
out.print( c.getModulesUrl());
out.write("/dev/css/hf_style.css'>\n");
out.write("		");
out.write("<SCRIPT language=\"JavaScript\" src='");
out.print( c.getPath("dev/javascripts/PageScripts.js") );
out.write("' >\n");
out.write("\n");
out.write("		");
out.write("</SCRIPT>\n");
out.write("\n");
out.write("		");
out.write("<SCRIPT language=\"JavaScript\">\n");
out.write("\n");
// Trims the description and refuses an empty one with an alert, then chooses merge and next states
// from ruleType. For example, ruleType "Traffic" gives
// webacc?taskId=<task>&merge=vpn.C2STrafficRules&nextState=C2STRWState&TRNextState=finishTrafficRulesStateDuplicate&error=vpn.RuleComplete&User.context=<ctx>.
out.write("\t        function ok() {\n");
out.write("\t        \tvar strURL= \"");
out.print("webacc");
out.write("\";\n");
out.write("\t\t\t    strURL += \"?taskId=");
out.print(JSPConduit.toScript(c.var("taskId")));
out.write("\";\n");
out.write("\t\t\t    spaceTrim(document.MainForm.RuleDescription);\n");
out.write("\n");
out.write("\t\t\t    if(document.MainForm.RuleDescription.value==\"\")\n");
out.write("\t\t\t\t{\n");
out.write("\t\t\t\t\talert(\"");
out.print(c.string("String.AlertRuleDesc") );
out.write("\");\n");
out.write("\t\t\t\t\tdocument.MainForm.RuleDescription.focus();\n");
out.write("\t\t\t\t\treturn false;\n");
out.write("\t\t\t\t}\n");
out.write("\t\t\t\tif(document.MainForm.ruleType.value==\"S2STraffic\") {\n");
out.write("\t\t\t\t    strURL += \"&merge=vpn.S2STrafficRules\";\n");
out.write("\t\t\t\t    strURL += \"&nextState=S2STRWState\";\n");
out.write("\t\t\t\t    strURL += \"&S2STRNextState=finishS2STrafficRulesStateDuplicate\";\n");
out.write("\t\t\t    } else if(document.MainForm.ruleType.value==\"S2SThirdPartyTraffic\") {\n");
out.write("\t\t\t\t    strURL += \"&merge=vpn.S2SThirdPartyTrafficRules\";\n");
out.write("\t\t\t\t    strURL += \"&nextState=S2S3TRWState\";\n");
out.write("\t\t\t\t    strURL += \"&S2STRNextState=finishS2SThirdPartyTrafficRulesStateDuplicate\";\n");
out.write("\t\t\t    } else if(document.MainForm.ruleType.value==\"Traffic\") {\n");
out.write("\t\t\t\t    strURL += \"&merge=vpn.C2STrafficRules\";\n");
out.write("\t\t\t\t    strURL += \"&nextState=C2STRWState\";\n");
out.write("\t\t\t\t    strURL += \"&TRNextState=finishTrafficRulesStateDuplicate\";\n");
// Any ruleType other than the three named ones, including an empty one, is treated as an
// authentication rule.
out.write("\t\t\t    } else {\n");
out.write("\t\t\t\t    strURL += \"&merge=vpn.C2SAuthRules\";\n");
out.write("\t\t\t\t    strURL += \"&nextState=C2SARWState\";\n");
out.write("\t\t\t\t    strURL += \"&ARNextState=finishAuthenticationRulesStateDuplicate\";\n");
out.write("\t\t\t\t}\n");
out.write("\n");
out.write("                strURL += \"&error=vpn.RuleComplete\";\n");
out.write("\t\t\t    strURL += \"&User.context=");
out.print(JSPConduit.toScript(c.var("User.context")));
out.write("\";\n");
out.write("\t\t\t    document.MainForm.action = strURL;\n");
out.write("\t\t\t    document.MainForm.submit();\n");
out.write("\t\t\t    return true;\n");
out.write("\t\t    }\n");
out.write("\n");
out.write("\n");
// Uses the same ruleType branching as ok() but routes to the cancel states. It does not check the
// description and reports errors to dev.GenErr rather than vpn.RuleComplete.
out.write("          function cancel() {\n");
out.write("\t\t\t    var strURL= \"");
out.print("webacc");
out.write("\";\n");
out.write("\t\t\t    strURL += \"?taskId=");
out.print(JSPConduit.toScript(c.var("taskId")));
out.write("\";\n");
out.write("\t\t\t    if(document.MainForm.ruleType.value==\"S2STraffic\") {\n");
out.write("\t\t\t\t    strURL += \"&merge=vpn.S2STrafficRules\";\n");
out.write("\t\t\t\t    strURL += \"&nextState=S2STRWState\";\n");
out.write("\t\t\t\t    strURL += \"&S2STRNextState=cancelState\";\n");
out.write("\t\t\t\t} else if(document.MainForm.ruleType.value == \"S2SThirdPartyTraffic\"){\n");
out.write("\t\t\t\t    strURL += \"&merge=vpn.S2SThirdPartyTrafficRules\";\n");
out.write("\t\t\t\t    strURL += \"&nextState=S2S3TRWState\";\n");
out.write("\t\t\t\t    strURL += \"&S2STRNextState=cancelState\";\n");
out.write("\t\t\t\t} else if(document.MainForm.ruleType.value==\"Traffic\"){\n");
out.write("\t\t\t\t\tstrURL += \"&merge=vpn.C2STrafficRules\";\n");
out.write("\t\t\t\t\tstrURL += \"&nextState=C2STRWState\";\n");
out.write("\t\t\t\t\tstrURL += \"&TRNextState=cancelRuleState\";\n");
out.write("\t\t\t\t} else {\n");
out.write("\t\t\t\t    strURL += \"&merge=vpn.C2SAuthRules\";\n");
out.write("\t\t\t\t\tstrURL += \"&nextState=C2SARWState\";\n");
out.write("\t\t\t\t\tstrURL += \"&ARNextState=cancelRuleState\";\n");
out.write("\t\t\t\t}\n");
out.write("\n");
out.write("\t\t\t    strURL += \"&error=dev.GenErr\";\n");
out.write("\t\t\t    strURL += \"&User.context=");
out.print(JSPConduit.toScript(c.var("User.context")));
out.write("\";\n");
out.write("\t\t\t    document.MainForm.action = strURL;\n");
out.write("\t\t\t    document.MainForm.submit();\n");
out.write("\t\t\t    return true;\n");
out.write("\t\t\t}\n");
out.write("\n");
out.write("		");
out.write("</SCRIPT>\n");
out.write("	");
out.write("</HEAD>\n");
out.write("	");
out.write("<BODY  TEXT=\"#000000\"  LINK=\"#0000FF\"   VLINK=\"#0000FF\"   ALINK=\"#0000FF\"   bgcolor=\"#FFFFFF\" >\n");
out.write("\n");
out.write("		");
// This default action points at the home page; ok() and cancel() overwrite it before submitting,
// so it is used only if the form is submitted some other way.
out.write("<FORM name=\"MainForm\" method=post action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
out.print(JSPConduit.toDisplay(c.var("User.context")));
out.write("\" > \n");
out.write("		");
 JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true); 
out.write(" \n");
out.write("\n");
out.write("			");
out.write("<font face=\"Helvetica, Arial\" size=-1>\n");
out.write("			");
out.write("<table width=\"100%\" border =\"0\" >");
out.write("<P>\n");
out.write("\n");
out.write("			");
 // Writes the duplicate-name message, with the existing description in italics, followed by a text
 // field that holds that description for editing.
 if (c.var("Duplicate").equals("true")) { 
out.write("\n");
out.write("			     ");
out.write("<font face=\"Helvetica, Arial\" size=2>\n");
out.write("			      ");
out.write("<B>\n");
out.write("			          ");
out.print(c.string("String.DuplicateRuleNamePartI"));
out.write(" &nbsp;  ");
out.write("<i> ");
out.print(JSPConduit.toDisplay(c.var("RuleDesc")));
out.write("  ");
out.write("</I> &nbsp; ");
out.print(c.string("String.DuplicateRuleNamePartII"));
out.write("\n");
out.write("			      ");
out.write("</b>\n");
out.write("			      ");
out.write("<BR>\n");
out.write("			      ");
out.write("<font face=\"Helvetica, Arial\" size=-1>\n");
out.write("                    ");
out.write("<BR>");
out.print(c.string("String.RuleNameInRuleComplete"));
out.write(" ");
// The field's MAXLENGTH limits typed input to 35 characters, and spaceCheck runs on every key
// press. ok() reads this field by its name, RuleDescription.
out.write("<INPUT TYPE=text NAME=\"RuleDescription\" SIZE=40 MAXLENGTH=35 onKeyPress='return spaceCheck(this, event);' VALUE=\"");
out.print( JSPConduit.toDisplay(c.var("RuleDesc")) );
out.write("\">\n");
out.write("			    ");
out.write("<BR>\n");
out.write("			");
 } 
out.write("\n");
out.write("			");
// These hidden fields send the request values back with the submit. ruleType is the field that
// ok() and cancel() branch on.
out.write("<INPUT TYPE=hidden NAME=Duplicate VALUE=");
out.print( c.var("Duplicate") );
out.write(">\n");
out.write("			");
out.write("<INPUT TYPE=hidden NAME=ruleType VALUE=\"");
out.print( JSPConduit.toDisplay(c.var("ruleType")) );
out.write("\">		\n");
out.write("			");
out.write("<INPUT TYPE=HIDDEN NAME=CallingForm value=\"");
out.print(JSPConduit.toDisplay(c.var("CallingForm")));
out.write("\">\n");
out.write("		");
out.write("</FORM>\n");
out.write("\n");
out.write("");
out.write("<TABLE width=\"100%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
out.write("    ");
out.write("<TR>\n");
out.write("    ");
out.write("<TD colspan=\"5\" class=\"mediumtext\">\n");
out.write("    ");
out.write("<div align=\"right\">\n");
out.write("        ");
out.write("<input type=image name=\"ok\" alt=\"");
out.print( c.string("Button.OK.alt") );
out.write("\" src=\"");
out.print( c.getModulesUrl()+"/dev/images/"+ c.string("Button.OK.image") );
// Returning false stops the image input's own default action, so only ok() decides whether the
// page navigates.
out.write("\" border=0 onClick=\"javascript:ok();return false\">\n");
out.write("        ");
out.write("<input type=image name=\"cancel\" alt=\"");
out.print( c.string("Button.Cancel.alt") );
out.write("\" src=\"");
out.print( c.getModulesUrl()+"/dev/images/"+ c.string("Button.Cancel.image") );
out.write("\" border=0 onClick=\"javascript:cancel()\">\n");
out.write("    ");
out.write("</div>\n");
out.write("");
out.write("</TR>\n");
out.write("");
out.write("</TABLE>\n");
out.write("");
 // Appends the shared footer inside the body before the closing tags are written.
 JspRuntimeLibrary.include(request, response, c.getPath("dev/OSFooter_inc.jsp"), out, true); 
out.write("\n");
out.write("    ");
out.write("</BODY>\n");
out.write("");
out.write("</HTML> ");

	    } catch( Exception e) {
	    	e.printStackTrace();
		    out.write("Exception occured processing JSP page");
		 }
out.write('\n');
} else {
        // Sets the mode before the include, so GenMsg.jsp shows its error form.
        c.set("GeneralMsg.Mode","error");

out.write("\n");
out.write("    ");
 JspRuntimeLibrary.include(request, response, c.getPath("dev/GenMsg.jsp"), out, true); 
out.write("\n\n");
}   
out.write('\n');
        } catch (Throwable t) {
            // Switches back to the original writer and discards any buffered partial output, then
            // lets the page context handle the Throwable.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on every path, so the page context is returned to the factory even after an
            // error.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
