/*
 * Renders the page for choosing a client-to-site profile for a server, as one HTML document with
 * its JavaScript. Each request gets a JSPConduit that loads the DevResources and VpnResources
 * string tables and supplies localized strings and request variables. The page includes several
 * script fragments and an object-selector fragment, and it configures the selector through conduit
 * settings before including it. Buttons and links rebuild the form action as a webacc URL with the
 * current taskId and User.context, choosing merge and nextState values per action, then submit the
 * form.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.JspRuntimeLibrary;

public class C2SDetails_jsp extends HttpJspBase
{
    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes ()
    {
        return _jspx_includes;
    }

    private static String toScriptString (String s)
    {
        // A null argument becomes the four characters "null" here, so the loop never sees null.
        s = String.valueOf(s);
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++)
        {
            char ch = s.charAt(i);
            if (ch == '\\' || ch == '"' || ch == '\'' || ch == '<' || ch == '>'
                || ch == '&' || ch < 0x20 || ch == '\u2028' || ch == '\u2029')
            {
                String hex = Integer.toHexString(ch);
                sb.append("\\u");
                // Left-pads the hex digits to four, since every escaped character is below 0x10000
                // and toHexString drops leading zeros.
                for (int j = hex.length(); j < 4; j++)
                    sb.append('0');
                sb.append(hex);
            }
            else
                sb.append(ch);
        }
        return sb.toString();
    }

    /**
     * Writes the whole page through the page context's buffered writer. A failure inside the inner
     * try only appends an error message, while anything thrown outside it reaches the outer
     * handler, which clears the buffer and passes the error to the page context.
     */
    public void _jspService (HttpServletRequest request,
                             HttpServletResponse response)
      throws java.io.IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context and its writer are created, so the ISO-8859-1 charset
            // governs how the writer encodes output.
            response.setContentType ("text/html;charset=ISO-8859-1");
            // Arguments are: no error page URL, a session is required, an 8192-character buffer,
            // and auto-flush on.
            pageContext = _jspxFactory.getPageContext
              (this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write( "\n" );

        JSPConduit c = JSPConduit.getJSPConduit(request);

        //  Add necessary StringTables contents and/or Vars here
        c.stringTable("DevResources");
        c.stringTable("VpnResources");

    
            out.write( "\n\n" );

        try
        {

            out.write( "<HTML>\n" );
            out.write( "<HEAD>\n" );
            out.write( "<TITLE>\n    " );
            // toDisplay is used wherever a value lands in HTML text or attributes, while
            // toScriptString is used for values placed inside JavaScript string literals.
            out.print( JSPConduit.toDisplay( c.string("Title.DetailsPage") ));
            out.write( " " );
            out.print( JSPConduit.toDisplay( c.var("ServerName") ));
            out.write( "\n" );
            out.write( "</TITLE>\n" );
            out.write( "<LINK rel='stylesheet' href='" );
            out.print(  c.getModulesUrl() );
            out.write( "/dev/css/hf_style.css'>\n" );
            out.write( "<SCRIPT language=\"JavaScript\" src='" );
            out.print( c.getPath("dev/javascripts/PageScripts.js") );
            out.write( "' >\n" );
            out.write( "</SCRIPT>\n" );
            // Each include flushes the current output first, so the fragment's markup appears at
            // this point in the page.
            JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
            out.write( "\n" );
            JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
            out.write( "\n" );
            JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
            out.write( "\n\n    " );
            out.write( "<script language=\"JavaScript\">\n    // " );
            // Emitted script blocks the browser context menu and right or middle mouse presses,
            // using captureEvents where window.Event exists and the event global otherwise.
            out.write( "<!--\n    if(window.Event)\n        document.captureEvents(Event.MOUSEUP);\n\n    function nocontextmenu()\n    {\n        event.cancelBubble = true;\n        event.returnValue = false;\n        return false;\n    }\n\n    function norightclick(e)\n    {\n        if(window.Event)\n        {\n            if(e.which == 2 || e.which == 3)\n                return false;\n        }\n        else\n        if(event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true;\n            event.returnValue = false;\n            return false;\n        }\n    }\n\n    document.oncontextmenu = nocontextmenu;\n    document.onmousedown = norightclick;\n    // end hide -->\n\n    " );
            out.write( "</script>\n\n" );
            // Home() goes back to the server member list and sends nextState=Cancel, with the
            // error page set to dev.GenErr.
            out.write( "<SCRIPT>\n    \n    function Home()\n    {\n        var strURL = \"webacc?User.context=" );
            out.print( toScriptString( c.var("User.context") ) );
            out.write( "&taskId=" );
            out.print( toScriptString( c.var("taskId") ) );
            // cancel() reads the hidden NewServer field written further down and merges
            // vpn.NewServer when it is "true", otherwise vpn.EditMember, with nextState
            // cancelAttachState.
            out.write( "&merge=vpn.MemberList&error=dev.GenErr&nextState=Cancel\";\n        document.forms[0].action = strURL;\n        document.forms[0].submit();\n        return true;\n    }\n    \n    function cancel()\n    {\n        var strURL= \"webacc\";\n        strURL += \"?taskId=" );
            out.print( toScriptString( c.var("taskId") ) );
            out.write( "\";\n        strURL += \"&merge=\";\n        if(document.MainForm.NewServer.value == \"true\")\n            strURL += \"vpn.NewServer\";\n        else\n            strURL += \"vpn.EditMember\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=" );
            out.print( toScriptString( c.var("User.context") ) );
            // details() and change() reject a CSProfile value of "null" or "none", or one shorter
            // than two characters, with a localized alert. Otherwise they trim spaces from the
            // field before building the URL.
            out.write( "\";\n        strURL += \"&nextState=\";\n        strURL += \"cancelAttachState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function details()\n    {\n        if(document.MainForm.CSProfile.value==\"null\" || document.MainForm.CSProfile.value==\"none\" || document.MainForm.CSProfile.value.length " );
            out.write( "< 2)\n        {\n            alert(\"" );
            out.print( c.string("String.AlertSelectC2SForDetails") );
            out.write( "\");\n            return false;\n        }\n        spaceTrim(document.MainForm.CSProfile);\n        var strURL= \"webacc\";\n        strURL += \"?taskId=" );
            out.print( toScriptString( c.var("taskId") ) );
            out.write( "\" \n        strURL += \"&merge=\"\n        strURL += \"vpn.C2SProfiles\"\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=" );
            out.print( toScriptString( c.var("User.context") ) );
            out.write( "\";\n        strURL += \"&nextState=\";\n        strURL += \"profileDetailsState\" ;\n        document.MainForm.action = strURL;\n        document.MainForm.submit()\n        return true;\n    }\n\n    function change() {\n        if(document.MainForm.CSProfile.value==\"null\" || document.MainForm.CSProfile.value==\"none\" || document.MainForm.CSProfile.value.length " );
            out.write( "< 2)\n        {\n            alert(\"" );
            out.print( c.string("String.AlertSelectC2SProfile") );
            out.write( "\");\n            return false;\n        }\n        spaceTrim(document.MainForm.CSProfile);\n        var strURL = \"webacc\";\n        strURL += \"?taskId=" );
            out.print( toScriptString( c.var("taskId") ) );
            // change() sets the error page to vpn.C2SDetails, so a failed attach returns to this
            // page, where VPNErr.ErrorMsg is shown below.
            out.write( "\"\n        strURL += \"&merge=\"\n        if(document.MainForm.NewServer.value == \"true\")\n            strURL += \"vpn.NewServer\";\n        else\n            strURL += \"vpn.EditMember\";\n        strURL += \"&error=vpn.C2SDetails\";\n        strURL += \"&User.context=" );
            out.print( toScriptString( c.var("User.context") ) );
            // The help URL is built from the modules URL, the user's language and a fixed help
            // page name, and the window name and size come from the string tables.
            out.write( "\";\n        strURL += \"&nextState=attachState\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function showHelpWindow()\n    {\n        var helpStr = '" );
            out.print( c.getModulesUrl() );
            out.write( "/vpn/help/" );
            out.print( c.string("User.lang") );
            out.write( "/';\n        helpStr += 'Server_Configuration/C2SDetails.htm';\n        var w=window.open(helpStr, \"" );
            out.print( c.string("Help.WindowName") );
            out.write( "\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"" );
            out.print( c.string("Help.WindowWidth") );
            out.write( "\",height=\"" );
            out.print( c.string("Help.WindowHeight") );
            out.write( "\"');\n        if(w!=null)\n            w.focus();\n    }\n\n" );
            out.write( "</SCRIPT>\n\n" );
            out.write( "</HEAD>\n" );
            out.write( "<BODY\n    TEXT=\"#000000\"\n    LINK=\"#0000FF\"\n    VLINK=\"#0000FF\"\n    ALINK=\"RED\"\n    bgcolor=\"#FFFFFF\">\n\n" );
            out.write( "<div class=\"smalltext\">\n" );
            out.write( "<nobr>\n" );
            out.write( "<a href=\"#\" onClick=\"javascript:Home()\">" );
            out.print( JSPConduit.toDisplay( c.string("Title.ServerConfiguration") ));
            out.write( "</a>\n" );
            out.write( "<IMG src=\"" );
            out.print(  c.getModulesUrl() );
            out.write( "/vpn/images/breadspace.gif\" alt=\"\" height=\"9\" width=\"17\" align=\"absmiddle\" border=\"0\">\n" );
            out.print(  JSPConduit.toDisplay( c.string("String.C2SDetailsFor") ));
            out.write( "&nbsp" );
            out.print( JSPConduit.toDisplay( c.var("ServerName") ));
            out.write( "\n" );
            out.write( "</nobr>" );
            out.write( "</div>\n" );
            out.write( "<div class=\"head3b\">" );
            out.write( "<nobr>\n" );
            out.write( "<INPUT type=image name=\"HELP\" alt=\"" );
            out.print( c.string("Button.Help.alt") );
            out.write( "\"  src=\"" );
            out.print(  c.getModulesUrl() );
            out.write( "/dev/images/help_16.gif\" height=\"16\" width=\"16\" align=\"right\" border=\"0\" onClick=\"javascript:showHelpWindow();return false;\">\n" );
            out.print(  JSPConduit.toDisplay( c.string("String.C2SDetailsFor") ));
            out.write( "&nbsp" );
            out.print( JSPConduit.toDisplay( c.var("ServerName") ));
            out.write( "</nobr>" );
            out.write( "</div>\n" );
            out.write( "<br>\n\n" );
            // This default action is replaced by the script functions before every scripted
            // submit.
            out.write( "<form\n    name=\"MainForm\"\n    method=post\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=" );
            out.print( JSPConduit.toDisplay( c.var("User.context") ));
            out.write( "\">\n    \n    " );
            // Carries the NewServer variable into the page so cancel() and change() can pick the
            // merge target.
            out.write( "<input type=\"hidden\" name=\"NewServer\" value=\"" );
            out.print( JSPConduit.toDisplay( c.var("NewServer") ));
            out.write( "\">\n    \n    " );
            out.write( "<nobr>" );
            out.write( "<span class=\"mediumtext\">" );
            out.print(  JSPConduit.toDisplay( c.string("String.CurrC2SProf")) );
            out.write( ":" );
            out.write( "</span>" );
            out.write( "<span class=\"head5tm6\">\n        " );
     // "none" is the marker for no current profile and is shown as the localized String.None text.
     // Any other value is shown as it stands.
     if( c.var("currentProfile").equals("none") ) { 
            out.write( "\n            " );
            out.print( c.string("String.None") );
            out.write( "\n        " );
     } else { 
            out.write( "\n            " );
            out.print(  JSPConduit.toDisplay( c.var("currentProfile") ));
            out.write( "\n        " );
     } 
            out.write( "\n    " );
            out.write( "<nobr>" );
            out.write( "</span>\n" );
            out.write( "<br>" );
            out.write( "<nobr>" );
            out.write( "<span class=\"mediumtext\">" );
            out.print(  JSPConduit.toDisplay( c.string("String.SelNewC2S")) );
            out.write( ":" );
            out.write( "</span>\n    " );
            out.write( "<input type=text name=\"CSProfile\" value=\"" );
            out.print( JSPConduit.toDisplay( c.var("currProfile") ));
            out.write( "\">\n    " );
            // These OS.* settings go onto the conduit before OS_inc.jsp is included below. The
            // include runs on the same request, so they must be in place first. They name the
            // CSProfile field as the control, use browse mode with single selection, filter to
            // vpnClientToSite objects and start in ServerContext.
            c.set( "OS.Control", "CSProfile" ); 
            c.set( "OS.AltText", c.string("Button.Add.alt") ); 
            c.set( "OS.Mode", "Browse" ); 
            c.set( "OS.MultiSelect", "false" ); 
            c.set( "OS.TypeFilter", "vpnClientToSite" ); 
            c.set( "OS.InitialContext", c.var("ServerContext") ); 
            out.write( "\n    " );
            JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
            out.write( "&nbsp\n    " );
            out.write( "<input type=image name=\"details\" alt=\"" );
            out.print( JSPConduit.toDisplay( c.string("CommonValues.Details") ));
            out.write( "\" src=\"" );
            out.print(  c.getModulesUrl() );
            out.write( "/dev/images/" );
            out.print(  c.string("User.lang") );
            out.write( "/btndetails_" );
            out.print(  c.string("User.lang") );
            out.write( ".gif\" border=0 onClick=\"javascript:details();return false\">\n  " );
            out.write( "</nobr>\n" );
            out.write( "<br>\n" );
    // The error block appears only when the message is longer than one character, so an empty or
    // one-character value shows nothing.
    if ( (c.var("VPNErr.ErrorMsg").length() > 1 )) { 
            out.write( "\n" );
            out.write( "<br>\n" );
            out.write( "<span class=\"mediumtext\">" );
            out.write( "<font color=\"#FF0000\">" );
            out.print( JSPConduit.toDisplay( c.var("VPNErr.ErrorMsg") ));
            out.write( "</font>" );
            out.write( "</span>\n" );
            out.write( "<br>\n" );
    } 
            out.write( "\n" );
            out.write( "<br>\n  " );
            out.write( "<span class=\"mediumtext\"> " );
            out.print(  JSPConduit.toDisplay( c.string("String.ChooseSameContext")) );
            out.write( " " );
            out.write( "</span>\n" );
            out.write( "<br>\n" );
            out.write( "<br>\n" );
            out.write( "<table width=\"100%\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n    " );
            out.write( "<tr>\n    " );
            out.write( "<td class=\"ruleabove\">\n    " );
            out.write( "<nobr>\n    " );
            // Update calls change() and returns false, so the image input does not submit the form
            // with its default action.
            out.write( "<INPUT type=image name=\"OK\"     alt=\"" );
            out.print( c.string("Button.Update.alt") );
            out.write( "\" src=\"" );
            // The image path joins the modules URL, /dev/images/ and a file name from the string
            // table.
            out.print( (c.getModulesUrl() + "/dev/images/" + c.string("Button.Update.image")) );
            out.write( "\" border=\"0\" onClick=\"javascript:change();return false\">\n    " );
            out.write( "<INPUT type=image name=\"Cancel\" alt=\"" );
            out.print( c.string("Button.Cancel.alt") );
            out.write( "\" src=\"" );
            out.print( (c.getModulesUrl() + "/dev/images/" + c.string("Button.Cancel.image")) );
            out.write( "\" border=\"0\" onClick=\"javascript:cancel()\">\n    " );
            out.write( "</nobr>\n    " );
            out.write( "</td>\n    " );
            out.write( "</tr>\n" );
            out.write( "</table>\n\n" );
            out.write( "</form>\n" );
            out.write( "</BODY>\n" );
            out.write( "</HTML> " );
        }
        catch( Exception e )
        {
            e.printStackTrace();
            // Output already buffered or flushed stays, so this message follows whatever part of
            // the page was written before the failure.
            out.write( "Exception occured processing JSP page" );
        }

            out.write( "\n" );
        }
        catch( Throwable t )
        {
            // Restores the page's own writer and discards its unflushed buffer before the page
            // context handles the error. Output that was already flushed has reached the client.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        }
        finally
        {
            // Runs on success and failure alike, so the page context is always released once the
            // factory was obtained.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
