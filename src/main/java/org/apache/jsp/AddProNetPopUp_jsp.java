/*
 * Builds an HTML pop-up page for adding one ProNet entry: a Network/Host radio pair, four IP octet
 * boxes and four mask boxes, plus the inline JavaScript that checks them. _jspService gets a page
 * context and writer, takes a JSPConduit from the request and uses it for labels, resource URLs
 * and the field values. Those values go into the markup through attr. In the browser, Ok() checks
 * the entry against the opener window's list, copies it into the opener's form and closes the
 * pop-up. Errors while rendering are caught twice: once inside the page body and once around the
 * whole request.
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
 * Page servlet built on HttpJspBase, whose service entry point calls _jspService for each request.
 * It has no per-request instance state, so one instance can serve concurrent requests.
 */
public class AddProNetPopUp_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Escapes the five characters that could end a quoted HTML attribute or start markup, so a
     * value printed between quotes stays one attribute value. For example, a"b<c becomes
     * a&quot;b&lt;c. A null argument goes through String.valueOf and prints as the text "null".
     */
    private static String attr(Object value) {
        String s = String.valueOf(value);
        // The capacity is only a starting size; the buffer grows when entities make the output
        // longer, as one '"' turns into six characters.
        StringBuffer b = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            // Each character is looked at once, so escaping is not idempotent: text that already
            // holds &amp; comes out as &amp;amp;, and a value must pass through attr only once.
            switch (ch) {
                case '&': b.append("&amp;"); break;
                case '<': b.append("&lt;"); break;
                case '>': b.append("&gt;"); break;
                case '"': b.append("&quot;"); break;
                case '\'': b.append("&#39;"); break;
                default: b.append(ch);
            }
        }
        return b.toString();
    }

    /**
     * Writes the whole page in order: head, title, stylesheet, scripts and two included fragments,
     * then the inline script, then the body and form. The outer try, catch and finally keep the
     * page context's life cycle; the inner try catches rendering errors.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws IOException, ServletException {

        // These start as null so the catch and finally blocks can tell how far setup got before
        // something failed.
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
            // The content type is set before the page context and writer are created, so the
            // writer they produce uses ISO-8859-1.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Arguments: this servlet, the request and response, no error page URL, a session is
            // needed, an 8192-character buffer and auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Holds the first writer so the outer catch can go back to it before clearing the
            // buffer.
            _jspx_out = out;

      out.write("\n");
      

    // Both stringTable calls run before any c.string lookup below, such as Title.AddProNet, so
    // moving a lookup above them changes the order of those calls.
    JSPConduit c = JSPConduit.getJSPConduit(request);
    c.stringTable("DevResources");
    c.stringTable("VpnResources");

      out.write("\n\n");

    // Any Exception from here to the end of the markup is handled by the inner catch, not by
    // handlePageException, so a page that fails partway still returns a response.
    try {

      out.write("<HTML>\n");
      out.write("<head>\n");
      out.write("<title>\n    ");
      out.print(JSPConduit.toDisplay(c.string("Title.AddProNet")));
      out.write("\n");
      out.write("</title>\n\n");
      out.write("<LINK rel='stylesheet' href='");
      out.print(c.getModulesUrl() );
      out.write("/dev/css/hf_style.css'>\n");
      out.write("<SCRIPT language=\"JavaScript\" src='");
      out.print(c.getPath("dev/javascripts/PageScripts.js"));
      out.write("' >\n");
      out.write("</script>\n");
      // With the flush flag true, the buffered output is flushed before the fragment is included.
      // After this point the outer catch's clearBuffer can no longer take back the head already
      // sent.
      JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
      out.write("\n");
      JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
      out.write("\n\n");
      // Ok() stops if validateInputs fails or the address is already in the opener's list.
      // Otherwise it copies IP[0..3] into the opener's PROIP[0..3] and IPM[0..3] into
      // PROIPM[0..3], calls opener.addProNet() and closes the pop-up. The alert text from c.string
      // sits between JavaScript double quotes.
      out.write("<script  language=\"JavaScript\">\n\n    function Ok() {\n        if(!validateInputs())\n            return false;\n        if(checkIfExists()) {\n            alert(\"");
      out.print(c.string("String.AlertIPexists"));
      out.write("\");\n            return false;\n        }\n        document.ProNetForm.IPM[0].disabled = false;\n        document.ProNetForm.IPM[1].disabled = false;\n        document.ProNetForm.IPM[2].disabled = false;\n        document.ProNetForm.IPM[3].disabled = false;\n\n        opener.document.forms[0].PROIP[0].value = document.ProNetForm.IP[0].value;\n        opener.document.forms[0].PROIP[1].value = document.ProNetForm.IP[1].value;\n        opener.document.forms[0].PROIP[2].value = document.ProNetForm.IP[2].value;\n        opener.document.forms[0].PROIP[3].value = document.ProNetForm.IP[3].value;\n\n        opener.document.forms[0].PROIPM[0].value = document.ProNetForm.IPM[0].value;\n        opener.document.forms[0].PROIPM[1].value = document.ProNetForm.IPM[1].value;\n        opener.document.forms[0].PROIPM[2].value = document.ProNetForm.IPM[2].value;\n        opener.document.forms[0].PROIPM[3].value = document.ProNetForm.IPM[3].value;\n        opener.addProNet();\n        self.close();\n        return true;\n    }\n\n    function checkIfExists() {\n");
      out.write("        var newPronet =\n            document.ProNetForm.IP[0].value + \".\" +\n            document.ProNetForm.IP[1].value + \".\" +\n            document.ProNetForm.IP[2].value + \".\" +\n            document.ProNetForm.IP[3].value;\n        if(opener.document.forms[0].ProNetLength == \"\" || opener.document.forms[0].ProNetLength.value == 0)\n            return false;\n        for(i=0; i");
      out.write("<opener.document.forms[0].ProNetLength.value; i++,i++) {\n            if(opener.document.forms[0].Pronet[i].value == newPronet) {\n                return true;\n            }\n        }\n        return false;\n    }\n\n    function Cancel() {\n        self.close();\n        return true;\n    }\n\n    function validateInputs()\n    {\n        if(!validIPAdr(document.ProNetForm.IP[0], document.ProNetForm.IP[1], document.ProNetForm.IP[2], document.ProNetForm.IP[3]))\n            return false;\n        if(!validateIPValues(document.ProNetForm.IP[0],document.ProNetForm.IP[1],document.ProNetForm.IP[2],document.ProNetForm.IP[3]))\n            return false;\n\n        if(!loopbackCheck(document.ProNetForm.IP[0])) \n            return false;\n        if(!validClassCheck(document.ProNetForm.IP[0])) \n            return false;\n        if(document.ProNetForm.Address[1].checked == true)\n        {\n            if(!hostAllZerosOrOnesCheck(document.ProNetForm.IP[0],document.ProNetForm.IP[1],document.ProNetForm.IP[2],document.ProNetForm.IP[3])) \n                return false;\n");
      out.write("            if(document.ProNetForm.IP[3].value == 0)\n            {\n                document.ProNetForm.IP[3].focus();\n                alert(\"");
      out.print(c.string("Common.InvalidIPAddress"));
      out.write("\");\n                return false;\n            }\n\n        } else {\n            if(!validIPMask(document.ProNetForm.IPM[0], document.ProNetForm.IPM[1], document.ProNetForm.IPM[2], document.ProNetForm.IPM[3]))\n                return false;\n            if(!validateIPValues(document.ProNetForm.IPM[0],document.ProNetForm.IPM[1],document.ProNetForm.IPM[2],document.ProNetForm.IPM[3]))\n                return false;\n//            if(!validMaskForClass(document.ProNetForm.IP[0],document.ProNetForm.IPM[0],document.ProNetForm.IPM[1],document.ProNetForm.IPM[2],document.ProNetForm.IPM[3]))\n//                return false;\n\n            if(!validateSubnetMask(document.ProNetForm.IPM[0],document.ProNetForm.IPM[1],document.ProNetForm.IPM[2],document.ProNetForm.IPM[3]))\n            {\n                alert(\"");
      out.print(c.string("ErrorMsg.InvalidSubnetMask"));
      // networkChecked with Network selected enables the mask boxes, paints them white and fills
      // in 255.0.0.0. With Host selected it disables them, paints them grey and fills in
      // 255.255.255.255. It then calls setClass when the first octet is not empty.
      out.write("\");\n                return false;\n            }\n            if(!compareStartAddandMask(document.ProNetForm.IP[0],document.ProNetForm.IP[1],document.ProNetForm.IP[2],document.ProNetForm.IP[3], document.ProNetForm.IPM[0],document.ProNetForm.IPM[1],document.ProNetForm.IPM[2],document.ProNetForm.IPM[3]))\n                return false;\n        }\n        return true;\n    }\n\n    function networkChecked()\n    {\n        if(document.ProNetForm.Address[0].checked == true) {\n            document.ProNetForm.IPM[0].disabled = false;\n            document.ProNetForm.IPM[0].value = \"255\";\n            document.ProNetForm.IPM[0].style.background = \"#ffffff\";\n\n            document.ProNetForm.IPM[1].disabled = false;\n            document.ProNetForm.IPM[1].value = \"0\";\n            document.ProNetForm.IPM[1].style.background = \"#ffffff\";\n\n            document.ProNetForm.IPM[2].disabled = false;\n            document.ProNetForm.IPM[2].value = \"0\";\n            document.ProNetForm.IPM[2].style.background = \"#ffffff\";\n\n            document.ProNetForm.IPM[3].disabled = false;\n");
      out.write("            document.ProNetForm.IPM[3].value = \"0\";\n            document.ProNetForm.IPM[3].style.background = \"#ffffff\";\n        } else {\n            document.ProNetForm.IPM[0].disabled = true;\n            document.ProNetForm.IPM[0].value = \"255\";\n            document.ProNetForm.IPM[0].style.background = \"#dfdfdf\";\n\n            document.ProNetForm.IPM[1].disabled = true;\n            document.ProNetForm.IPM[1].value = \"255\";\n            document.ProNetForm.IPM[1].style.background = \"#dfdfdf\";\n\n            document.ProNetForm.IPM[2].disabled = true;\n            document.ProNetForm.IPM[2].value = \"255\";\n            document.ProNetForm.IPM[2].style.background = \"#dfdfdf\";\n\n            document.ProNetForm.IPM[3].disabled = true;\n            document.ProNetForm.IPM[3].value = \"255\";\n            document.ProNetForm.IPM[3].style.background = \"#dfdfdf\";\n        }\n        if(document.ProNetForm.IP[0].value != \"\") {\n            setClass(document.ProNetForm.IP[0], document.ProNetForm.IPM[0], document.ProNetForm.IPM[1], document.ProNetForm.IPM[2], document.ProNetForm.IPM[3]);\n");
      out.write("        }\n\n        return false;\n    }\n\n    function setClass(ipobj1, mobj1, mobj2, mobj3, mobj4) {\n        if(document.ProNetForm.Address[0].checked == true) {\n            setMaskForClass(ipobj1, mobj1, mobj2, mobj3, mobj4);\n        }\n    }\n\n    function setFocus()\n    {\n        networkChecked();\n    }\n\n");
      out.write("</script>\n");
      out.write("</head>\n\n");
      out.write("<body\n    TEXT=\"#000000\"\n    LINK=\"#0000FF\"\n    VLINK=\"#0000FF\"\n    ALINK=\"#0000FF\"\n    bgcolor=\"#FFFFFF\"\n    onLoad=\"setFocus()\">\n\n");
      out.write("<div class=\"head3b\">");
 out.write("<nobr>"); 
      out.print(JSPConduit.toDisplay(c.string("Title.AddProNet")));
      out.write("</nobr>");
      out.write("</div>\n");
      out.write("<br>\n\n");
      // The ampersands are already written as &amp; because this text sits inside an attribute.
      // The User.context value is attribute-escaped by attr.
      out.write("<form\n    name=\"ProNetForm\"\n    method=\"post\"\n    action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
      out.print(attr(c.var("User.context")));
      out.write("\">\n    \n    ");
      out.write("<table width=\"320\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
      out.write("<tr class=\"head4margin4\">");
 out.write("<nobr>"); 
      out.write("\n        ");
      out.print(JSPConduit.toDisplay(c.string("String.NetHostAddress")));
      out.write("</nobr>\n    ");
      out.write("</tr>\n    ");
      out.write("<tr class=\"mediumtext\">\n    ");
      out.write("<nobr>"); 
      out.write("\n        &nbsp;&nbsp;\n        ");
      // The scripts find the radios by position: Address[0] is Network and Address[1] is Host.
      // Swapping these two inputs would reverse every branch that tests them.
      out.write("<INPUT name=\"Address\" type=\"radio\" value=\"Network\" onClick=\"javascript:networkChecked()\">\n        &nbsp;");
      out.print(JSPConduit.toDisplay(c.string("String.Network")));
      out.write("&nbsp;&nbsp;\n        ");
      out.write("<INPUT name=\"Address\" type=\"radio\" value=\"Host\" checked onClick=\"javascript:networkChecked()\">\n        &nbsp;");
      out.print(JSPConduit.toDisplay(c.string("String.Host")));
      out.write("\n    ");
      out.write("</nobr>"); 
      out.write("\n    ");
      out.write("</tr>\n    ");
      out.write("<tr>\n        ");
      out.write("<td width=50% class=\"mediumtext\">");
 out.write("<nobr>"); 
      out.write("\n            ");
      out.print(JSPConduit.toDisplay(c.string("String.IPAdd")));
      out.write("\n            ");
      out.write("</nobr>"); 
      out.write("\n        ");
      out.write("</td>\n        ");
      out.write("<td width=50% class=\"mediumtext\">\n            ");
      out.write("<nobr>"); 
      out.write("\n            ");
      // The four inputs share the name IP, so the scripts see them as IP[0] to IP[3] in the order
      // written. Only this first box's onKeyUp calls setClass, so the mask follows the first
      // octet. autoTab gets 3 to match MAXLENGTH.
      out.write("<INPUT TYPE=\"text\" name=IP size=3  MAXLENGTH=3 value=\"");
      out.print(attr(c.var("IP.0")));
      out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"setClass(document.ProNetForm.IP[0], document.ProNetForm.IPM[0], document.ProNetForm.IPM[1], document.ProNetForm.IPM[2], document.ProNetForm.IPM[3]); return autoTab(this, 3, event);\">.\n            ");
      out.write("<INPUT TYPE=\"text\" name=IP size=3  MAXLENGTH=3 value=\"");
      out.print(attr(c.var("IP.1")));
      out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
      out.write("<INPUT TYPE=\"text\" name=IP size=3  MAXLENGTH=3 value=\"");
      out.print(attr(c.var("IP.2")));
      out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
      out.write("<INPUT TYPE=\"text\" name=IP size=3  MAXLENGTH=3 value=\"");
      out.print(attr(c.var("IP.3")));
      out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\n            &nbsp;\n            ");
      out.write("</nobr>\n        ");
      out.write("</td>\n    ");
      out.write("</tr>\n    ");
      out.write("<tr>\n        ");
      out.write("<td width=50% class=\"mediumtext\">");
 out.write("<nobr>"); 
      out.write("\n            ");
      out.print(JSPConduit.toDisplay(c.string("String.SubnetMask")));
      out.write("\n            ");
      out.write("</nobr>"); 
      out.write("\n        ");
      out.write("</td>\n        ");
      out.write("<td width=50% class=\"mediumtext\">\n            ");
      out.write("<nobr>"); 
      out.write("\n            ");
      // The four boxes named IPM become IPM[0] to IPM[3]. Their values here are the starting
      // values shown before onLoad runs networkChecked.
      out.write("<INPUT TYPE=\"text\" name=IPM  size=3  MAXLENGTH =3 value=\"");
      out.print(attr(c.var("IPM.0")));
      out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
      out.write("<INPUT TYPE=\"text\" name=IPM  size=3  MAXLENGTH =3 value=\"");
      out.print(attr(c.var("IPM.1")));
      out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
      out.write("<INPUT TYPE=\"text\" name=IPM  size=3  MAXLENGTH =3 value=\"");
      out.print(attr(c.var("IPM.2")));
      out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">.\n            ");
      out.write("<INPUT TYPE=\"text\" name=IPM  size=3  MAXLENGTH =3 value=\"");
      out.print(attr(c.var("IPM.3")));
      out.write("\" onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\">\n            &nbsp;\n            ");
      out.write("</nobr>"); 
      out.write("\n        ");
      out.write("</td>\n    ");
      out.write("</tr>\n    ");
      out.write("</table>\n");
      out.write("<br>\n");
      out.write("<hr color=\"#6B8899\" size=\"2\">\n");
      out.write("<nobr>"); 
      out.write("\n");
      // Both image inputs are named Ok. Their onClick handlers return false, which cancels the
      // image input's default submit, so the form's post action runs only if scripts are off.
      out.write("<INPUT type=image name=\"Ok\" alt=\"");
      out.print(c.string("Button.OK.alt"));
      out.write("\"      src=\"");
      out.print( new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.OK.image")).toString());
      out.write("\"     border=\"0\" onClick=\"javascript:Ok();return false\">\n");
      out.write("<INPUT type=image name=\"Ok\" alt=\"");
      out.print(c.string("Button.Cancel.alt"));
      out.write("\"  src=\"");
      out.print( new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.Cancel.image")).toString());
      out.write("\" border=\"0\" onClick=\"javascript:Cancel();return false\">\n");
      out.write("</nobr>"); 
      out.write("\n");
      out.write("</form>\n");
      out.write("</body>\n");
      out.write("</HTML> ");
 
    }
    catch ( Exception e ) 
    {
        // The stack trace goes to standard error, and the message is added after whatever markup
        // was already written. The closing tags that were not reached are not written.
        e.printStackTrace();
        
      out.write("Exception occured processing JSP page");
      
    }
    
      // Runs whether or not the inner catch was entered.
      out.write("\n");
 } catch( Throwable t ) {
        // out goes back to the first writer. The buffer is cleared only when there is one, since a
        // buffer size of 0 means unbuffered output.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        // pageContext is null only when getPageContext itself failed. In that case the Throwable
        // is dropped here and the method just returns.
        if (pageContext != null) pageContext.handlePageException(t);
        return;
      } finally {
        // Runs on every path, including the return in the catch, so each page context obtained
        // from the factory is released.
        if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
      }
    }
}
