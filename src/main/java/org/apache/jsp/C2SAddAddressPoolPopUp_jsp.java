/*
 * Builds the pop-up page for adding or editing one address pool, either a network (start address
 * plus mask) or an address range (start and end address). On the server, _jspService gets a
 * JSPConduit for the request and loads two string tables. It then writes the page, filling the
 * form fields from the conduit's Pool* variables and escaping them with the two static helpers for
 * their HTML or JavaScript context. In the browser, the script sets up the form on load, checks
 * the input, and copies the result into the opener window's MainForm. It then submits that form
 * and closes the pop-up, so the page only works when opened from a window that has the matching
 * hidden fields.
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

public class C2SAddAddressPoolPopUp_jsp extends HttpJspBase {

  /**
   * Static list that getIncludes hands back directly, with no copy; this class never assigns it.
   */
  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Escapes the five characters that can end or alter a quoted HTML attribute value. Each char is
   * handled once, so an existing "&amp;" becomes "&amp;amp;" and is not kept as is. Null input
   * returns null, and JspWriter.print then writes the text "null".
   */
  private static String escapeHtmlAttribute(String s) {
    if (s == null) return null;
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

  private static String escapeJavaScript(String s) {
    if (s == null) return null;
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '&'
          || c == '/' || c < 0x20 || c == 0x2028 || c == 0x2029) {
        sb.append("\\u").append(Integer.toHexString(0x10000 | c).substring(1));
      } else {
        sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Writes the whole pop-up page for one request. The page context is taken from the factory with
   * no error page, a session, an 8 KB buffer and auto-flush. An Exception raised while writing the
   * markup is caught by the inner handler, which logs it and writes a short message in place of
   * the rest of the page. Any other Throwable, and failures during setup, reach the outer handler,
   * and the finally block always releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and charset are set before the page context creates the writer, so the
      // ISO-8859-1 charset applies to all output.
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\n");

    // Both string tables are loaded here, before the first conduit.string lookup in the page, so
    // titles, labels, alerts and button images can use keys from either table.
    JSPConduit conduit = JSPConduit.getJSPConduit( request );
    conduit.stringTable("DevResources");
    conduit.stringTable("VpnResources");

      out.write("\n");
      try {
        out.write("<HTML>\n");
        out.write("<HEAD>\n");
        out.write("<TITLE>\n    ");
        out.print( JSPConduit.toDisplay( conduit.string("Title.AddressPool") ) );
        out.write("\n");
        out.write("</TITLE>\n");
        out.write("<LINK rel='stylesheet' href='");
        out.print( conduit.getModulesUrl() );
        out.write("/dev/css/hf_style.css'>\n");
        out.write("<SCRIPT language=\"JavaScript\" src='");
        out.print( conduit.getPath("dev/javascripts/PageScripts.js"));
        out.write("' >\n");
        out.write("</SCRIPT>\n");
        // The last argument flushes the buffered page before each include, so the included script
        // output lands after the markup already written rather than before it.
        org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("dev/eMFrameScripts_inc.jsp"),out,true);
        out.write("\n");
        org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, conduit.getPath("vpn/Validate_inc.jsp"),out,true);
        out.write("\n\n\n");
        out.write("<script language=\"JavaScript\">\n\n");
        // Blocks the browser context menu and swallows right- and middle-button mouse downs, using
        // the window.Event branch for one event model and the global event object for the other.
        out.write("<!--\nif (window.Event) \n\tdocument.captureEvents(Event.MOUSEUP); \n\nfunction nocontextmenu()  \n{\n\tevent.cancelBubble = true\n\tevent.returnValue = false;\n\treturn false;\n}\n\nfunction norightclick(e)\n{\n\tif (window.Event)\n\t{\n\t\tif (e.which == 2 || e.which == 3)\n\t\t\treturn false;\n\t}\n\telse \n\t\tif (event.button == 2 || event.button == 3)\n\t\t{\n\t\t\tevent.cancelBubble = true\n\t\t\tevent.returnValue = false;\n\t\t\treturn false;\n\t\t}\n}\n\n   document.oncontextmenu = nocontextmenu;\n  document.onmousedown = norightclick;\n// end hide -->\n\n");
        out.write("</script>\n\n");
        // Ok runs the client flow in a fixed order: validate, then leave without saving if an
        // edited pool is unchanged, then refuse a duplicate of an entry already in the opener's
        // list, and only then copy the fields to the opener and submit it. It returns true on
        // every path, while the button's onClick returns false, so the image input itself never
        // submits this form.
        out.write("<SCRIPT LANGUAGE=\"JavaScript\">\n\n    function Ok() {\n        if(!validate())\n            return true;\n\n        if(editedToSameIP()) {\n            cancel();\n            return true;\n        }\n\n        if(checkIfExists()) {\n            alert(\"");
        out.print( conduit.string("String.AlertIPexists") );
        // The target URL is built in the browser from the task id and user context, which are
        // escaped with escapeJavaScript because they land inside a double-quoted JavaScript
        // string.
        out.write("\");\n            return true;\n        }\n        saveAddressPoolDetails();\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
        out.print( escapeJavaScript( conduit.var("taskId") ) );
        out.write("\";\n        strURL += \"&merge=vpn.C2SGeneral\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
        out.print( escapeJavaScript( conduit.var("User.context") ) );
        // The next state is IPAdd only when Edit is exactly "false"; any other value, including an
        // empty one, sends IPModify. TRContainer is enabled before submit because a disabled
        // field's value is not sent with the opener's form.
        out.write("\";\n        if(document.MainForm.Edit.value==\"false\") {\n            strURL += \"&nextState=IPAdd\";\n        } else {\n            strURL += \"&nextState=IPModify\";\n        }\n        opener.document.MainForm.TRContainer.disabled = false;\n        opener.document.MainForm.action = strURL;\n        opener.document.MainForm.submit();\n        self.close();\n        return true;\n    }\n\n    function editedToSameIP() {\n        var editedValue;\n        if(document.MainForm.Edit.value==\"\" || document.MainForm.Edit.value==\"false\") {\n        }  else {\n            editedValue =\n                document.MainForm.StartIP1.value + \".\" +\n                document.MainForm.StartIP2.value + \".\" +\n                document.MainForm.StartIP3.value + \".\" +\n                document.MainForm.StartIP4.value + \"-\";\n\n            if(document.MainForm.hostType.selectedIndex==0 ) {\n                editedValue = editedValue + \n                document.MainForm.MaskIP1.value + \".\" +\n                document.MainForm.MaskIP2.value + \".\" +\n                document.MainForm.MaskIP3.value + \".\" +\n");
        out.write("                document.MainForm.MaskIP4.value;\n            } else {\n                editedValue = editedValue + \n                document.MainForm.EndIP1.value + \".\" +\n                document.MainForm.EndIP2.value + \".\" +\n                document.MainForm.EndIP3.value + \".\" +\n                document.MainForm.EndIP4.value;\n            }\n            if(editedValue == document.MainForm.startValue.value) {\n                return true;\n            }\n        }\n        return false;\n    }\n\n    function checkIfExists() {\n        var newEnd=\"\";\n        var newMask=\"\";\n        var newIP=\"\";\n             \n            newIP =\n            document.MainForm.StartIP1.value + \".\" +\n            document.MainForm.StartIP2.value + \".\" +\n            document.MainForm.StartIP3.value + \".\" +\n            document.MainForm.StartIP4.value;\n            \n        if(document.MainForm.hostType.selectedIndex==0 ){\n        \n         newMask =\n            document.MainForm.MaskIP1.value + \".\" +\n            document.MainForm.MaskIP2.value + \".\" +\n");
        // checkIfExists compares against opener entries 1 through IPCountHidden inclusive,
        // matching start, end and mask together. A network leaves newEnd empty and a range leaves
        // newMask empty, so a match needs the stored entry to have the same empty part; a count of
        // empty or 0 returns false at once.
        out.write("            document.MainForm.MaskIP3.value + \".\" +\n            document.MainForm.MaskIP4.value;\n        }\n        else{\n        \n         newEnd =\n            document.MainForm.EndIP1.value + \".\" +\n            document.MainForm.EndIP2.value + \".\" +\n            document.MainForm.EndIP3.value + \".\" +\n            document.MainForm.EndIP4.value;\n        }\n        \n        //alert('start:'+newIP+'end:'+newEnd+'mask:'+newMask);\n        if(opener.document.MainForm.IPCountHidden.value == \"\" || opener.document.MainForm.IPCountHidden.value == 0)\n            return false;\n            \n        for(i=1; i");
        // saveAddressPoolDetails maps selectedIndex 0 to opener hostType "1" (start and mask
        // copied) and index 1 to "2" (start and end copied), matching the option values written
        // for the select. Edit is copied on both paths so the opener knows whether this is an add
        // or a modify.
        out.write("<=opener.document.MainForm.IPCountHidden.value; i++) {\n        //alert('Ostart:'+opener.document.MainForm.StartIPHidden[i].value+'Oend:'+opener.document.MainForm.EndIPHidden[i].value+'Omask:'+opener.document.MainForm.MaskIPHidden[i].value);\n            if(opener.document.MainForm.StartIPHidden[i].value == newIP && opener.document.MainForm.EndIPHidden[i].value == newEnd && opener.document.MainForm.MaskIPHidden[i].value == newMask) {\n                return true;\n            }\n        }\n        return false;\n    }\n\n\n    function saveAddressPoolDetails() {\n        if(document.MainForm.hostType.selectedIndex==0) {\n            opener.document.MainForm.hostType.value = \"1\";\n            opener.document.MainForm.StartIP1.value = document.MainForm.StartIP1.value;\n            opener.document.MainForm.StartIP2.value = document.MainForm.StartIP2.value;\n            opener.document.MainForm.StartIP3.value = document.MainForm.StartIP3.value;\n            opener.document.MainForm.StartIP4.value = document.MainForm.StartIP4.value;\n");
        out.write("\n            opener.document.MainForm.MaskIP1.value = document.MainForm.MaskIP1.value;\n            opener.document.MainForm.MaskIP2.value = document.MainForm.MaskIP2.value;\n            opener.document.MainForm.MaskIP3.value = document.MainForm.MaskIP3.value;\n            opener.document.MainForm.MaskIP4.value = document.MainForm.MaskIP4.value;\n        }\n        else if(document.MainForm.hostType.selectedIndex==1 ) {\n            opener.document.MainForm.hostType.value = \"2\";\n            opener.document.MainForm.StartIP1.value = document.MainForm.StartIP1.value;\n            opener.document.MainForm.StartIP2.value = document.MainForm.StartIP2.value;\n            opener.document.MainForm.StartIP3.value = document.MainForm.StartIP3.value;\n            opener.document.MainForm.StartIP4.value = document.MainForm.StartIP4.value;\n    \n            opener.document.MainForm.EndIP1.value = document.MainForm.EndIP1.value;\n            opener.document.MainForm.EndIP2.value = document.MainForm.EndIP2.value;\n            opener.document.MainForm.EndIP3.value = document.MainForm.EndIP3.value;\n");
        // validate stops at the first failed check and returns false, and each check handles its
        // own alert except the mask check below. The network branch checks start and mask format,
        // their values, loopback and class on the first octet, and then the mask itself.
        out.write("            opener.document.MainForm.EndIP4.value = document.MainForm.EndIP4.value;\n        }\n        opener.document.MainForm.EditHost.value = document.MainForm.Edit.value;\n    }\n\n    function cancel() {\n        self.close();\n        return true;\n    }\n\n    function validate() {\n        if(document.MainForm.hostType.selectedIndex==0 )\n        {\n            if(!validStartIP(document.MainForm.StartIP1, document.MainForm.StartIP2, \n                    document.MainForm.StartIP3, document.MainForm.StartIP4))\n                return false;\n            if(!validIPMask(document.MainForm.MaskIP1, document.MainForm.MaskIP2, \n                    document.MainForm.MaskIP3, document.MainForm.MaskIP4))\n                return false;\n            if(!validateIPValues(document.MainForm.StartIP1, document.MainForm.StartIP2,\n                    document.MainForm.StartIP3, document.MainForm.StartIP4))\n                return false;\n            if(!validateIPValues(document.MainForm.MaskIP1, document.MainForm.MaskIP2,\n                    document.MainForm.MaskIP3, document.MainForm.MaskIP4))\n");
        // validateSubnetMask returns false without an alert of its own, so this branch shows the
        // InvalidMask string before rejecting.
        out.write("                return false;\n            if(!loopbackCheck(document.MainForm.StartIP1)) return false;\n            if(!validClassCheck(document.MainForm.StartIP1)) return false;\n//            if(!validMaskForClass(document.MainForm.StartIP1, document.MainForm.MaskIP1, document.MainForm.MaskIP2,document.MainForm.MaskIP3, document.MainForm.MaskIP4))\n//                return false;\n\n            if(!validateSubnetMask(document.MainForm.MaskIP1, document.MainForm.MaskIP2,document.MainForm.MaskIP3, document.MainForm.MaskIP4))\n            {\n                alert(\"");
        out.print( conduit.string("String.InvalidMask") );
        // After the mask is valid, the start address is checked against it with
        // compareStartAddandMask. The range branch runs the format, value, loopback and class
        // checks on the start address and again on the end address.
        out.write("\");\n                return false;\n            }\n            if(!compareStartAddandMask(document.MainForm.StartIP1, document.MainForm.StartIP2, document.MainForm.StartIP3, document.MainForm.StartIP4, document.MainForm.MaskIP1, document.MainForm.MaskIP2, document.MainForm.MaskIP3, document.MainForm.MaskIP4))\n                return false;\n        }\n        else if(document.MainForm.hostType.selectedIndex==1)\n        {\n            if(!validStartIP(document.MainForm.StartIP1, document.MainForm.StartIP2, \n                    document.MainForm.StartIP3, document.MainForm.StartIP4))\n                return false;\n            if(!validEndIP(document.MainForm.EndIP1, document.MainForm.EndIP2, \n                    document.MainForm.EndIP3, document.MainForm.EndIP4))\n                return false;\n\n            if(!validateIPValues(document.MainForm.StartIP1, document.MainForm.StartIP2,\n                    document.MainForm.StartIP3, document.MainForm.StartIP4))\n                return false;\n            if(!loopbackCheck(document.MainForm.StartIP1))\n");
        // The disable helpers first clear the four octet fields and then grey them out, so a field
        // hidden by the current type never carries an old value into checkIfExists or the copy
        // step. The enable helpers restore the white background without changing values.
        out.write("                return false;\n            if(!validClassCheck(document.MainForm.StartIP1))\n                return false;\n\n            if(!validateIPValues(document.MainForm.EndIP1, document.MainForm.EndIP2,\n                document.MainForm.EndIP3, document.MainForm.EndIP4))\n                return false;\n            if(!loopbackCheck(document.MainForm.EndIP1))\n                return false;\n            if(!validClassCheck(document.MainForm.EndIP1))\n                return false;\n        }\n        return true;\n    }\n\n    function disableStart() {\n        document.MainForm.StartIP1.value = \"\";\n        document.MainForm.StartIP2.value = \"\";\n        document.MainForm.StartIP3.value = \"\";\n        document.MainForm.StartIP4.value = \"\";\n        document.MainForm.StartIP1.disabled = true;\n        document.MainForm.StartIP1.style.background = \"#dfdfdf\";\n        document.MainForm.StartIP2.disabled = true;\n        document.MainForm.StartIP2.style.background = \"#dfdfdf\";\n        document.MainForm.StartIP3.disabled = true;\n        document.MainForm.StartIP3.style.background = \"#dfdfdf\";\n");
        out.write("        document.MainForm.StartIP4.disabled = true;\n        document.MainForm.StartIP4.style.background = \"#dfdfdf\";\n    }\n\n    function enableStart(){\n        document.MainForm.StartIP1.disabled = false;\n        document.MainForm.StartIP1.style.background = \"#ffffff\";\n        document.MainForm.StartIP2.disabled = false;\n        document.MainForm.StartIP2.style.background = \"#ffffff\";\n        document.MainForm.StartIP3.disabled = false;\n        document.MainForm.StartIP3.style.background = \"#ffffff\";\n        document.MainForm.StartIP4.disabled = false;\n        document.MainForm.StartIP4.style.background = \"#ffffff\"; \n    }\n\n    function disableEnd() {\n        document.MainForm.EndIP1.value = \"\";\n        document.MainForm.EndIP2.value = \"\";\n        document.MainForm.EndIP3.value = \"\";\n        document.MainForm.EndIP4.value = \"\";\n\n        document.MainForm.EndIP1.disabled = true;\n        document.MainForm.EndIP1.style.background = \"#dfdfdf\";\n        document.MainForm.EndIP2.disabled = true;\n        document.MainForm.EndIP2.style.background = \"#dfdfdf\";\n");
        out.write("        document.MainForm.EndIP3.disabled = true;\n        document.MainForm.EndIP3.style.background = \"#dfdfdf\";\n        document.MainForm.EndIP4.disabled = true;\n        document.MainForm.EndIP4.style.background = \"#dfdfdf\"; \n    }\n\n    function enableEnd() {\n        document.MainForm.EndIP1.disabled = false;\n        document.MainForm.EndIP1.style.background = \"#ffffff\";\n  \n        document.MainForm.EndIP2.disabled = false;\n        document.MainForm.EndIP2.style.background = \"#ffffff\"; \n \n        document.MainForm.EndIP3.disabled = false;\n        document.MainForm.EndIP3.style.background = \"#ffffff\";\n  \n        document.MainForm.EndIP4.disabled = false;\n        document.MainForm.EndIP4.style.background = \"#ffffff\"; \n    }\n\n    function disableMask() {\n        document.MainForm.MaskIP1.value = \"\";\n        document.MainForm.MaskIP2.value = \"\";\n        document.MainForm.MaskIP3.value = \"\";\n        document.MainForm.MaskIP4.value = \"\";\n\n        document.MainForm.MaskIP1.disabled = true;\n        document.MainForm.MaskIP1.style.background = \"#dfdfdf\";\n");
        // initHostForm runs on load: it greys out the end fields for a network or the mask fields
        // for a range, to match the option chosen on the server.
        out.write("        document.MainForm.MaskIP2.disabled = true;\n        document.MainForm.MaskIP2.style.background = \"#dfdfdf\";\n        document.MainForm.MaskIP3.disabled = true;\n        document.MainForm.MaskIP3.style.background = \"#dfdfdf\";\n        document.MainForm.MaskIP4.disabled = true;\n        document.MainForm.MaskIP4.style.background = \"#dfdfdf\"; \n    }\n \n    function enableMask() {\n        document.MainForm.MaskIP1.disabled = false;\n        document.MainForm.MaskIP1.style.background = \"#ffffff\";\n        document.MainForm.MaskIP2.disabled = false;\n        document.MainForm.MaskIP2.style.background = \"#ffffff\";\n        document.MainForm.MaskIP3.disabled = false;\n        document.MainForm.MaskIP3.style.background = \"#ffffff\";\n        document.MainForm.MaskIP4.disabled = false;\n        document.MainForm.MaskIP4.style.background = \"#ffffff\"; \n    }\n\n    function initHostForm() {\n        if(document.MainForm.hostType.selectedIndex==0) {\n            disableEnd();\n        }\n        else if(document.MainForm.hostType.selectedIndex==1 ) {\n");
        // In edit mode the loaded values are saved into startValue as "start-mask" or "start-end",
        // for editedToSameIP to compare when OK is pressed. This must run after the page's values
        // are in the fields, which is why it is called from the body's onLoad.
        out.write("            disableMask();\n        }\n\n        document.MainForm.hostType.focus();\n        if(document.MainForm.Edit.value==\"\" || document.MainForm.Edit.value==\"false\") {\n        }  else {\n            document.MainForm.startValue.value =\n                document.MainForm.StartIP1.value + \".\" +\n                document.MainForm.StartIP2.value + \".\" +\n                document.MainForm.StartIP3.value + \".\" +\n                document.MainForm.StartIP4.value + \"-\";\n\n            if(document.MainForm.hostType.selectedIndex==0 ) {\n                document.MainForm.startValue.value = document.MainForm.startValue.value + \n                document.MainForm.MaskIP1.value + \".\" +\n                document.MainForm.MaskIP2.value + \".\" +\n                document.MainForm.MaskIP3.value + \".\" +\n                document.MainForm.MaskIP4.value;\n            } else {\n                document.MainForm.startValue.value = document.MainForm.startValue.value + \n                document.MainForm.EndIP1.value + \".\" +\n                document.MainForm.EndIP2.value + \".\" +\n");
        // setClass acts only for a network, since a range has no mask fields to fill.
        // hostTypeSelected swaps which group is enabled and, if a first start octet is already
        // typed, calls setClass to refill the mask fields that disableMask may have cleared.
        out.write("                document.MainForm.EndIP3.value + \".\" +\n                document.MainForm.EndIP4.value;\n            }\n        }\n    }\n\n    function setClass(ipobj1, mobj1, mobj2, mobj3, mobj4) {\n        if(document.MainForm.hostType.selectedIndex==0) {\n            setMaskForClass(ipobj1, mobj1, mobj2, mobj3, mobj4);\n        }\n    }\n\n    function hostTypeSelected() {\n        if(document.MainForm.hostType.selectedIndex==0) {\n            enableStart();\n            enableMask();\n            disableEnd();\n        } else if(document.MainForm.hostType.selectedIndex==1 ) {\n            enableStart();\n            enableEnd();\n            disableMask();\n        }\n        if(document.MainForm.StartIP1.value != \"\") {\n            setClass(document.MainForm.StartIP1, document.MainForm.MaskIP1, document.MainForm.MaskIP2, document.MainForm.MaskIP3, document.MainForm.MaskIP4);\n        }\n    }\n\n");
        out.write("</SCRIPT>\n");
        out.write("</HEAD>\n");
        // onLoad calls initHostForm only once the form below exists, because that function reads
        // and changes MainForm's fields.
        out.write("<BODY\n\tTEXT=\"#000000\"\n\tLINK=\"#0000FF\"\n\tVLINK=\"#0000FF\"\n\tALINK=\"RED\"\n\tbgcolor=\"#FFFFFF\"\n    onLoad = \"javascript:initHostForm();\">\n\n");
        // The static query separators are written as &amp; because they sit inside an HTML
        // attribute. Only the User.context value is escaped at runtime.
        out.write("<FORM\n\tname=\"MainForm\"\n\tmethod=\"post\"\n\taction=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
        // The user context comes from the conduit at runtime and sits inside a double-quoted
        // attribute, so it is HTML-escaped; for example a value holding a double quote is written
        // as &quot; and cannot end the action attribute early.
        out.print( escapeHtmlAttribute( conduit.var("User.context") ) );
        out.write("\" enctype=\"multipart/form-data\">\n\n");
        out.write("<BR>\n    ");
        out.write("<div class=\"head3b\">");
        out.write("<nobr>");
        out.print( JSPConduit.toDisplay( conduit.string("Title.AddressPool"  ) ) );
        out.write("</nobr>");
        out.write("</div>\n");
        out.write("<BR>\n\n");
        out.write("<table>\n");
        out.write("<tr>\n");
        out.write("<td colspan=\"2\">");
        out.write("<nobr>");
        out.print( conduit.string("String.Type") );
        out.write("</nobr>");
        out.write("</td>\n");
        out.write("<td>\n\n");
        // A change of type calls hostTypeSelected, which swaps the enabled field groups in the
        // browser.
        out.write("<SELECT name=\"hostType\" SIZE=1 onChange=\"javascript:hostTypeSelected();\">\n    ");
        // At most one option is marked SELECTED: value "1" (network) when PoolHostType is "1",
        // value "2" (range) when it is "2". For any other value neither is marked, the browser
        // shows the first option, and initHostForm then treats the form as a network.
        if ( conduit.var("PoolHostType").equals("1") ) {
        out.write("\n        ");
        out.write("<OPTION VALUE=\"1\" SELECTED > ");
        out.print( JSPConduit.toDisplay( conduit.string("String.Network") ) );
        out.write("\n    ");
        } else {
        out.write("\n        ");
        out.write("<OPTION VALUE=\"1\" > ");
        out.print( JSPConduit.toDisplay( conduit.string("String.Network") ) );
        out.write("\n    ");
        }
        if ( conduit.var("PoolHostType").equals("2") ) {
        out.write("\n        ");
        out.write("<OPTION VALUE=\"2\" SELECTED > ");
        out.print( JSPConduit.toDisplay( conduit.string("String.AddressRange") ) );
        out.write("\n    ");
        } else {
        out.write("\n        ");
        out.write("<OPTION VALUE=\"2\" > ");
        out.print( JSPConduit.toDisplay( conduit.string("String.AddressRange") ) );
        out.write("\n    ");
        }
        out.write("\n");
        out.write("</SELECT>\n");
        out.write("</SELECT>\n");
        out.write("</td>\n");
        out.write("</tr>\n\n\n");
        out.write("<tr>\n");
        out.write("<td>");
        out.write("<nobr>");
        out.print( conduit.string("String.StartingIP") );
        out.write("</nobr>");
        out.write("</td>\n");
        out.write("<td>:");
        out.write("</td>\n");
        out.write("<td>\n\n");
        out.write("<INPUT TYPE=\"TEXT\" name=\"StartIP1\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
        // Each stored octet is HTML-escaped because it is placed inside a double-quoted VALUE
        // attribute.
        out.print( escapeHtmlAttribute( conduit.var("PoolstartIP.0") ) );
        // Only the first start octet calls setClass on key up, passing the four mask fields so
        // setMaskForClass can fill them while the type is network; every field also calls autoTab
        // with a length of 3.
        out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"setClass(document.MainForm.StartIP1, document.MainForm.MaskIP1, document.MainForm.MaskIP2, document.MainForm.MaskIP3, document.MainForm.MaskIP4); return autoTab(this, 3, event);\"> . \n");
        out.write("<INPUT TYPE=\"TEXT\" name=\"StartIP2\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
        out.print( escapeHtmlAttribute( conduit.var("PoolstartIP.1") ) );
        out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");
        out.write("<INPUT TYPE=\"TEXT\" name=\"StartIP3\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
        out.print( escapeHtmlAttribute( conduit.var("PoolstartIP.2") ) );
        out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");
        out.write("<INPUT TYPE=\"TEXT\" name=\"StartIP4\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
        out.print( escapeHtmlAttribute( conduit.var("PoolstartIP.3") ) );
        out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> \n\n");
        out.write("</td>\n");
        out.write("</tr>\n\n");
        out.write("<tr>\n");
        out.write("<td>");
        out.write("<nobr>");
        out.print( conduit.string("String.EndingIP") );
        out.write("</nobr>");
        out.write("</td>\n");
        out.write("<td>:");
        out.write("</td>\n");
        out.write("<td>\n");
        out.write("<INPUT TYPE=\"TEXT\" name=\"EndIP1\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
        // The end octets are filled the same way for both types; in network mode initHostForm
        // clears and disables them after load.
        out.print( escapeHtmlAttribute( conduit.var("PoolendIP.0") ) );
        out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");
        out.write("<INPUT TYPE=\"TEXT\" name=\"EndIP2\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
        out.print( escapeHtmlAttribute( conduit.var("PoolendIP.1") ) );
        out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");
        out.write("<INPUT TYPE=\"TEXT\" name=\"EndIP3\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
        out.print( escapeHtmlAttribute( conduit.var("PoolendIP.2") ) );
        out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");
        out.write("<INPUT TYPE=\"TEXT\" name=\"EndIP4\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
        out.print( escapeHtmlAttribute( conduit.var("PoolendIP.3") ) );
        out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> \n\n");
        out.write("</td>\n");
        out.write("</tr>\n\n\n");
        out.write("<tr>\n");
        out.write("<td>");
        out.write("<nobr>");
        out.print( conduit.string("String.Mask") );
        out.write("</nobr>");
        out.write("</td>\n");
        out.write("<td>:");
        out.write("</td>\n");
        out.write("<td>\n");
        out.write("<INPUT TYPE=\"TEXT\" name=\"MaskIP1\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
        // The mask octets are filled for both types; in range mode initHostForm clears and
        // disables them after load.
        out.print( escapeHtmlAttribute( conduit.var("PoolmaskIP.0") ) );
        out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");
        out.write("<INPUT TYPE=\"TEXT\" name=\"MaskIP2\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
        out.print( escapeHtmlAttribute( conduit.var("PoolmaskIP.1") ) );
        out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");
        out.write("<INPUT TYPE=\"TEXT\" name=\"MaskIP3\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
        out.print( escapeHtmlAttribute( conduit.var("PoolmaskIP.2") ) );
        out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> . \n");
        out.write("<INPUT TYPE=\"TEXT\" name=\"MaskIP4\" SIZE=3 DEFAULTVALUE=\"0\" VALUE=\"");
        out.print( escapeHtmlAttribute( conduit.var("PoolmaskIP.3") ) );
        out.write("\" maxlength=3 onkeypress=\"return allowedCharsForIP(this, event);\" onKeyUp=\"return autoTab(this, 3, event);\"> \n");
        out.write("</td>\n");
        out.write("</tr>\n");
        out.write("</table>\n");
        out.write("<BR>\n\n");
        out.write("<TABLE width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
        out.write("<TR>\n    ");
        out.write("<TD colspan=\"5\" class=\"mediumtext\">\n    ");
        out.write("<nobr>\n    ");
        out.write("<INPUT type=image name=\"Ok\"     alt=\"");
        out.print( conduit.string("Button.OK.alt") );
        out.write("\"      src=\"");
        // The button image URL joins the modules base URL, the fixed dev/images folder and an
        // image name from the string table.
        out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.OK.image") );
        // return false stops the image input from submitting MainForm, leaving Ok to submit the
        // opener's form instead.
        out.write("\"     border=\"0\" onClick=\"javascript:Ok();return false\">&nbsp;\n    ");
        out.write("<INPUT type=image name=\"Cancel\" alt=\"");
        out.print( conduit.string("Button.Cancel.alt") );
        out.write("\"  src=\"");
        out.print( conduit.getModulesUrl() + "/dev/images/" + conduit.string("Button.Cancel.image") );
        out.write("\" border=\"0\" onClick=\"javascript:cancel();return false\">\n    ");
        out.write("</TD>\n    ");
        out.write("</nobr>\n");
        out.write("</TR>\n");
        out.write("</TABLE>\n\n");
        // startValue starts as "0" and is replaced only in edit mode by initHostForm; in add mode
        // editedToSameIP never reads it.
        out.write("<INPUT TYPE=hidden NAME=startValue  VALUE=\"0\">\n");
        out.write("<INPUT TYPE=\"hidden\" NAME=\"Edit\" defaultvalue=\"0\" VALUE=\"");
        // PoolEdit decides the client's mode: an empty value or "false" means add, and anything
        // else means edit.
        out.print( escapeHtmlAttribute( conduit.var("PoolEdit") ) );
        out.write("\">\n");
        out.write("</FORM>\n\n");
        out.write("</BODY>\n");
        out.write("</HTML> ");
      } catch( Exception  e) {
      	// Only Exceptions thrown while writing the markup end up here. The message is appended to
      	// whatever part of the page was already written.
      	e.printStackTrace();
      	out.write( "Exception occured processing JSP page" );
      }
        out.write("\n");
      } catch( Throwable e) {
        // Any unsent buffered output is dropped before the error is handled, so a partial page is
        // not mixed with the error output; the check skips clearing when the writer has no buffer.
        if( out != null && out.getBufferSize() != 0 ) out.clearBuffer();
        if( pageContext != null ) pageContext.handlePageException( e );
      } finally {
        // Runs on success and on failure, so each request's page context goes back to the factory.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
