/*
 * Renders an HTML settings page with three parts: an inactivity timeout as hour and minute fields
 * with a keep-alive checkbox, a trusted root field with an object selector, and an address pool
 * table. _jspService gets a JSPConduit for the request and fills markup and embedded JavaScript
 * from its localized strings and request variables. It also pulls in other pages at fixed points.
 * The embedded script builds webacc URLs for save, cancel, add, edit and delete, and inserts
 * taskId and User.context through jsString. Rendering shares conduit variables: OS.* is set before
 * the selector include, and i and color drive the pool rows.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

import java.io.IOException;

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
 * Page servlet whose whole output comes from _jspService; the class keeps no per-request state in
 * fields.
 */
public class C2SGeneral_jsp extends HttpJspBase {

  private static java.util.Vector includes;

  public java.util.List getIncludes() {
    return includes;
  }

  private static String jsString(String s) {
    // Null is returned as is, and out.print of a null String writes the text null into the script.
    if (s == null) return null;
    // The input length is only a starting capacity; each escaped character adds six characters,
    // and the buffer grows as needed.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char ch = s.charAt(i);
      if (ch == '\\' || ch == '"' || ch == '\'' || ch == '<' || ch == '>' || ch == '&'
          || ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
        // The char is widened to int, so the hex is lowercase with no leading zeros. For example,
        // a newline gives a and '<' gives 3c.
        String hex = Integer.toHexString(ch);
        sb.append("\\u");
        for (int p = hex.length(); p < 4; p++) sb.append('0');
        sb.append(hex);
      } else {
        sb.append(ch);
      }
    }
    return sb.toString();
  }

  /**
   * Sets up the page context, then writes the page in document order. The head holds scripts and
   * included pages, and the body holds the timeout, trusted root and pool sections. Each section
   * reads conduit variables at the moment it is written.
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
    // The content type is set before getPageContext and getOut, so the writer is created with
    // ISO-8859-1 output.
    response.setContentType("text/html;charset=ISO-8859-1");
    // The arguments are: no error page URL, a session required, an 8192-character buffer and
    // autoflush on. Output past 8192 characters is sent to the client as it fills.
    pageContext = _jspxFactory.getPageContext(this, request, response,
                                            null, true, 8192, true);
    application = pageContext.getServletContext();
    config = pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    // Keeps the original writer so the Throwable handler can go back to it even if out has been
    // reassigned.
    _jspx_out = out;

      out.write("\n");
      // The conduit is obtained once and used for every string, variable and path lookup on the
      // page.
      JSPConduit c = JSPConduit.getJSPConduit(request);
      // Both tables are named before the first c.string call below, so every localized key on the
      // page is looked up after this setup.
      c.stringTable("DevResources");
c.stringTable("VpnResources");
      out.write("\n");
      // Catches any Exception from the page body, prints its stack trace and writes a fixed
      // message. Text already written, and any part already flushed, stays in the response.
      try {

        out.write("<HTML>\n\t");
        out.write("<HEAD>\n\t\t");
        out.write("<TITLE>\n\t\t   ");
        // toDisplay is applied to values placed in HTML text or attributes. The conduit URL, path
        // and color values are printed without it.
        out.print( JSPConduit.toDisplay(c.string("Title.GeneralPage")));
        out.write("\n\t\t");
        out.write("</TITLE>\n\t\t");
        out.write("<LINK rel='stylesheet' href='");
        out.print( c.getModulesUrl());
        out.write("/dev/css/hf_style.css'>\n\t\t");
        out.write("<SCRIPT language=\"JavaScript\" src='");
        // getPath turns a module-relative path into the URL or resource path used both here and by
        // the include calls.
        out.print( c.getPath("dev/javascripts/PageScripts.js") );
        out.write("' >\n\n\t\t");
        out.write("</SCRIPT>\n        ");
        // The final argument true flushes the current output before the included page runs, so the
        // output before this point may already be sent.
        JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
        out.write("\n        ");
        JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
        out.write("\n        ");
        JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
        out.write("\n\n");
        out.write("<script language=\"JavaScript\">\n\n");
        // Blocks the context menu and the right and middle mouse buttons. Browsers with
        // window.Event test e.which for 2 or 3; others test event.button and cancel the event.
        out.write("<!--\n    if (window.Event)\n    \tdocument.captureEvents(Event.MOUSEUP);\n    \n    function nocontextmenu()\n    {\n    \tevent.cancelBubble = true\n    \tevent.returnValue = false;\n    \treturn false;\n    }\n\n    function norightclick(e)\n    {\n    \tif (window.Event)\n    \t{\n    \t\tif (e.which == 2 || e.which == 3)\n    \t\t\treturn false;\n    \t}\n    \telse\n    \t\tif (event.button == 2 || event.button == 3)\n    \t\t{\n    \t\t\tevent.cancelBubble = true\n    \t\t\tevent.returnValue = false;\n    \t\t\treturn false;\n    \t\t}\n    }\n\n    document.oncontextmenu = nocontextmenu;\n    document.onmousedown = norightclick;\n// end hide -->\n\n");
        out.write("</script>\n\n        ");
        // Save first copies the trusted root value into the top frame's C2SForm. With keep-alive
        // checked, it forces the hour and minute to 0. Otherwise it runs three validators, each of
        // which returns true on failure, and any failure stops the save. Save then refuses an
        // empty pool, re-enables TRContainer so its value is posted, clears FormChanged and
        // submits with nextState=saveGeneral.
        out.write("<SCRIPT language=\"JavaScript\">\n\n            function Save()\n            {\n                var strURL;\n\n/*              //  Validate for trusted root\n                if(parent.frames[\"TopFrame\"].document.C2SForm.IssuerAdded.value == 'true' && document.MainForm.TRContainer.value == '')\n                {\n\t\t\t        alert(\"");
        out.print(  c.string("alert.C2SGeneralNoTR1") );
        out.write("\");\n\t\t\t        document.MainForm.TRContainer.focus();\n\t\t\t        return false;\n\t\t\t    } */\n\t\t\t    parent.frames[\"TopFrame\"].document.C2SForm.TRContainer.value = document.MainForm.TRContainer.value;\n\n\t\t\t    if(document.MainForm.KeepAlive.checked)\n\t\t\t    {\n\t\t\t        document.MainForm.hour.value = \"0\";\n\t\t\t        document.MainForm.min.value = \"0\";\n\t\t\t    } else {\n\t\t\t\t    if(validatehour())\n\t\t\t\t        return false;\n\t\t\t\t    if(validatemin())\n\t\t\t\t        return false;\n\n\t\t\t\t    if(validateLessThanFiveMin())\n\t\t\t\t        return false;\n\n\t\t\t\t    if(document.MainForm.hour.value==null || document.MainForm.hour.value==\" \")\n\t\t\t\t        document.MainForm.hour.value=\"0\";\n\t\t\t\t    if(document.MainForm.min.value==null || document.MainForm.min.value==\" \")\n\t\t\t\t        document.MainForm.min.value=\"0\";\n\t\t\t    }\n\n\t\t\t\tif(document.MainForm.IPCountHidden.value == 0)\n\t\t\t\t{\n\t\t\t\t\talert(\"");
        out.print(  c.string("alert.NoAddressPool") );
        out.write("\");\n\t\t\t\t\treturn false;\n\n\t\t\t\t}\n\t\t\t        document.MainForm.TRContainer.disabled = false;\n\t\t\t        document.MainForm.FormChanged.value = false;\n                    strURL = \"webacc?taskId=");
        out.print(  jsString(c.var("taskId")) );
        out.write("&merge=vpn.C2SGeneral&error=dev.GenErr&User.context=");
        out.print(  jsString(c.var("User.context")) );
        // cancel also clears FormChanged and submits the form, with nextState=cancelGeneral
        // instead of saveGeneral.
        out.write("&nextState=saveGeneral\";\n\t\t\t\t\t \n\t\t\t        document.MainForm.action = strURL;\n\t\t\t\t    document.MainForm.submit();\n\t\t\t      \n\t\t\t        return true;\n\t\t\t   }\n\n\t\t\t function cancel(){\n\t\t\t \n\t\t\t    var strURL;\n\t\t\t \tdocument.MainForm.FormChanged.value = false;\n\t\t\t \t\n\t\t\t \tstrURL = \"webacc?taskId=");
        out.print(  jsString(c.var("taskId")) );
        out.write("&merge=vpn.C2SGeneral&error=dev.GenErr&User.context=");
        out.print(  jsString(c.var("User.context")) );
        // validatehour returns false (valid) only when parseInt of the hour is 0 through 23. For
        // example, 7 passes and 24 fails. An empty or non-numeric field gives NaN, so both
        // comparisons fail, the alert shows and focus moves to the hour field.
        out.write("&nextState=cancelGeneral\";\n\t\t\t \tdocument.MainForm.action = strURL;\n\t\t\t\tdocument.MainForm.submit();\n\t\t\t      \n\t\t\t    return true;\n\t\t\t \n\t\t\t   }\n\t\t\t   \n\t\t\t function validatehour()\n\t\t\t   {\n\t\t\t      if(parseInt(document.MainForm.hour.value)");
        out.write("<24 && parseInt(document.MainForm.hour.value)>=0)\n\t\t\t        return false;\n\t\t\t        alert(\"");
        out.print( c.string("alert.HourMsg") );
        // validatemin uses the same pattern with the range 0 through 59, so 60 or blank triggers
        // the minute alert.
        out.write("\");\n\t\t\t       // document.MainForm.hour.value= \"0\";\n\t\t\t        document.MainForm.hour.focus();\n\t\t\t        return true;\n\t\t\t    }\n\n\tfunction validatemin()\n\t{\n\t\tif(parseInt(document.MainForm.min.value)");
        out.write("<60 && parseInt(document.MainForm.min.value)>=0)\n\t\t    return false;\n\t\talert(\"");
        out.print(  c.string("alert.MinMsg") );
        // Rejects a timeout under five minutes only when the hour is 0. For example, 0:04 is
        // rejected, while 0:05 and 1:04 are accepted.
        out.write("\");\n\t\t// document.MainForm.min.value= \"0\";\n\t\tdocument.MainForm.min.focus();\n\t\treturn true;\n\t}\n\n\tfunction validateLessThanFiveMin()\n\t{\n\t\t    if(parseInt(document.MainForm.hour.value) == 0 && parseInt(document.MainForm.min.value)");
        out.write("<5 ){\n\t\t    \talert(\"");
        out.print( c.string("alert.LessInactivityTimeout") );
        // LoadFunction runs from the body's onLoad. It sets the top frame's help file, greys out
        // the timeout fields when keep-alive is checked and focuses ProfileName when it is
        // enabled. If the INVALIDTRUSTEDROOT hidden field holds exactly true, it also clears
        // TRContainer, shows both trusted root messages and marks the form changed.
        out.write("\");\n\t\t    \t//document.MainForm.min.value= \"0\";\n\t\t    \tdocument.MainForm.min.focus();\n\t\t    \treturn true;\n\t\t    }\n\t\t   return false;\n\t}\n\n\tfunction setChanged()\n\t{\n\t\tdocument.MainForm.FormChanged.value = true;\n\t\treturn true;\n\t}\n\n\tfunction LoadFunction()\n\t{\n\t\tif(parent.frames[\"TopFrame\"].document.C2SForm){\n\t\t\tif(parent.frames[\"TopFrame\"].document.C2SForm.activeHelpFile != null){\n\t\t\t\tparent.frames[\"TopFrame\"].document.C2SForm.activeHelpFile.value = \"Client_To_Site/General.htm\";\n\t\t\t}\n\t\t}\n\t\t\t//document.MainForm.hour.focus();\n\n\t\tif(document.MainForm.KeepAlive.checked){\n\t\t\tdisableTimeOut();\n\t\t\t\t} else{\n\t\t\t\t// \tdocument.MainForm.hour.focus();\n\t\t}\n\n\t\tif(parent.frames[\"TopFrame\"].document.C2SForm != null) {\n\t\t      if(parent.frames[\"TopFrame\"].document.C2SForm.ProfileName.disabled == false){\n\t\t\t\tparent.frames[\"TopFrame\"].document.C2SForm.ProfileName.focus();\n\t\t\t\t}\n\t\t\t//\tparent.frames[\"TopFrame\"].document.C2SForm.TRContainer.value =  document.MainForm.TRContainer.value;\n\t\t\t\t\n\t\t}\n\n        if(document.MainForm.INVALIDTRUSTEDROOT!= null && document.MainForm.INVALIDTRUSTEDROOT.value == \"true\"){\n");
        out.write("            document.MainForm.TRContainer.value = \"\";\n            alert(\"");
        out.print( c.string("String.InvalidTrustedRoot"));
        out.print( c.string("String.MustAddTRCGeneral") );
        // enableTimeOut and disableTimeOut toggle both fields' disabled state and background
        // together. AddAddressPoolPopUp opens the add page in the named window
        // AddAddressPoolWindow, so repeated clicks reuse one window.
        out.write("\");\n            setChanged();\n            document.MainForm.TRContainer.focus();\n            return true;\n        }\n\n\t\treturn true;\n\t}\n\n\tfunction keepAliveClicked() {\n\t\tif(!document.MainForm.KeepAlive.checked) {\n\t\t    enableTimeOut();\n\t\t} else {\n\t\t\tdisableTimeOut();\n\t\t}\n\t}\n\n\tfunction enableTimeOut() {\n\t\tdocument.MainForm.hour.disabled = false;\n\t\tdocument.MainForm.min.disabled = false;\n\n\t\tdocument.MainForm.hour.style.background = \"#ffffff\";\n\t\tdocument.MainForm.min.style.background = \"#ffffff\";\n\t}\n\n\tfunction disableTimeOut() {\n\t\tdocument.MainForm.hour.disabled = true;\n\t\tdocument.MainForm.min.disabled = true;\n\t\n\t\tdocument.MainForm.hour.style.background = \"#dfdfdf\";\n\t\tdocument.MainForm.min.style.background = \"#dfdfdf\";\n\t}\n\n\tfunction AddAddressPoolPopUp()\n\t{\n\t    var StrURL=\"webacc?taskId=");
        out.print(  jsString(c.var("taskId")) );
        out.write("&merge=vpn.C2SAddAddressPoolPopUp&error=dev.GenErr&User.context=");
        out.print(  jsString(c.var("User.context")) );
        out.write("&nextState=AddIPState\"\n\t    var winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=450,height=400\";\n\t    var w = window.open( StrURL, \"AddAddressPoolWindow\", winOpts );    \n\t    if (w != null)\n        {\n        \tw.focus();\n    \t}\n    \treturn true;\n\t}\n\n\tfunction editPoolEntry(i){\n        document.MainForm.CheckedPoolIndex.value = i;\n        var StrURL=\"webacc?taskId=");
        out.print(  jsString(c.var("taskId")) );
        out.write("&merge=vpn.C2SAddAddressPoolPopUp&error=dev.GenErr&User.context=");
        out.print(  jsString(c.var("User.context")) );
        // editPoolEntry records the clicked row index in CheckedPoolIndex and appends it to the
        // popup URL. deletePoolEntry records the index too, re-enables TRContainer and submits the
        // main form with DeleteIPState. addOSTR, named below as the selector callback, copies the
        // first result into TRContainer and marks the form changed.
        out.write("&nextState=EditIPState&CheckedPoolIndex=\"+document.MainForm.CheckedPoolIndex.value\n\n        var winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=450,height=400\";\n        var w = window.open( StrURL, \"AddAddressPoolWindow\", winOpts ); \n        if (w != null)\n        {\n            w.focus();\n        }\n        return true; \n    }\n\n    function deletePoolEntry(i) {\n         document.MainForm.CheckedPoolIndex.value = i;\n         document.MainForm.TRContainer.disabled = false;\n         var strUrl=\"webacc?taskId=");
        out.print(  jsString(c.var("taskId")) );
        out.write("&merge=vpn.C2SGeneral&error=dev.GenErr&User.context=");
        out.print(  jsString(c.var("User.context")) );
        out.write("&nextState=DeleteIPState\"\n\t\tdocument.MainForm.action=strUrl;\n\t\tdocument.MainForm.submit();\n\t\treturn true;\n    }\n\n    function addOSTR(controlName,results) {\n\t\tdocument.MainForm.TRContainer.value = results[0];\n\t\tsetChanged();\n\t}\n\n\t");
        out.write("</SCRIPT>\n\t");
        out.write("</HEAD>\n\n\t");
        out.write("<BODY  TEXT=\"#000000\"  LINK=\"#0000FF\"   VLINK=\"#0000FF\"   ALINK=\"#0000FF\"   bgcolor=\"#FFFFFF\" onLoad=\"LoadFunction();\">\n\t\t");
        // This action is only the default; Save, cancel and deletePoolEntry each replace
        // document.MainForm.action before they submit.
        out.write("<FORM name=\"MainForm\" method=post action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
        out.print( JSPConduit.toDisplay( c.var("User.context")) );
        out.write("\" > \n\t\t");
        out.write("<div class=\"margintop3\"> ");
        out.write("</div>\n\t\t");
        out.write("<nobr>\n\t\t");
        out.write("<div class=\"margintop3\">\n\t\t");
        out.write("<span class=\"mediumtext\">&nbsp;");
        out.print(JSPConduit.toDisplay( c.string("String.InactivityTimeout") ));
        out.write("\n\t\t");
        // Both timeout fields allow two characters, matching the two-digit ranges checked by
        // validatehour and validatemin.
        out.write("<input type=\"text\" name=\"hour\" SIZE=2 onKeyPress = 'return allowedChar(this, event);' onChange=\"javascript:setChanged();\"  MAXLENGTH = 2 VALUE=\"");
        out.print(  JSPConduit.toDisplay( c.var("Hour")) );
        out.write("\">: \n        ");
        out.write("<input type=\"text\" name=\"min\"  SIZE=3 onKeyPress = 'return allowedChar(this, event);' onChange=\"javascript:setChanged();\"  MAXLENGTH = 2 VALUE=\"");
        out.print(  JSPConduit.toDisplay( c.var("Min")) );
        out.write("\">\n    \t");
        out.print( JSPConduit.toDisplay( c.string("String.HourMin")));
        out.write(" \n\n    \t");
        out.write("<BR>\n\n\n\t\t");
  // equals is called on the keepAlive variable itself, so a null value throws and ends the page
  // body in the Exception handler.
  if(c.var("keepAlive").equals("1")){ 
        out.write("\t  \n      \t");
        // The two branches differ only in the checked attribute. Each also closes the span opened
        // before the timeout label.
        out.write("<input type=\"checkbox\" name=\"KeepAlive\" value=\"1\"  onClick=\"javascript:keepAliveClicked();\" onChange=\"javascript:setChanged(); \" checked>");
        out.print(JSPConduit.toDisplay( c.string("Check.KeepAlive")));
        out.write("</span>\n     \t");
  	
      } else {  
      
        out.write("\n      \t");
        // Unchecked form of the same checkbox, written when keepAlive is anything other than 1.
        out.write("<input type=\"checkbox\" name=\"KeepAlive\" value=\"1\" onClick=\"javascript:keepAliveClicked();\" onChange=\"javascript:setChanged(); \">");
        out.print(  JSPConduit.toDisplay( c.string("Check.KeepAlive")));
        out.write("</span>\n\t  \t");
   
      } 
        out.write( "\n" );
        out.write("\t  \t\n\t  \t");
        out.write("</span>");
        out.write("</div>");
        out.write("</nobr>\n\n\t");
        out.write("<BR>\n\n\t");
        // The attribute value is written without quotes and read by LoadFunction, which acts only
        // on the exact text true.
        out.write("<INPUT TYPE = \"HIDDEN\" NAME=\"INVALIDTRUSTEDROOT\" VALUE = ");
        out.print(JSPConduit.toDisplay( c.var("InvalidTrustedRootError")));
        out.write(" >\n\n\t");
        out.write("<Table>\n\t");
        out.write("<tr>\n     ");
        out.write("<td  class=\"mediumtext\">\n    \n        ");
        out.write("<nobr>\n        ");
        out.print( JSPConduit.toDisplay( c.string("String.TrustRoot")));
        out.write(":\n        ");
        out.write("</nobr>\n     ");
        out.write("</td>\n     ");
        out.write("<td>\n     ");
        out.write("<nobr>\n        ");
        // The field's name must match the OS.Control value set below, and the addOSTR callback
        // writes into this same field.
        out.write("<input type=text name=\"TRContainer\" size=\"30\" MAXLENGTH=\"255\" value=\"");
        out.print(JSPConduit.toDisplay( c.var("TRContainer")));
        out.write("\" onChange=\"javascript:setChanged();\" >\n        ");
    
        // settings read by the object selector include below
        c.set("OS.Control", "TRContainer");
        c.set("OS.AltText", c.string("Button.Add.alt"));
        // Limits the selector to Trusted Root objects. The callback name must match the addOSTR
        // function defined in the page script.
        c.set("OS.TypeFilter", "NDSPKI:Trusted Root");
        c.set("OS.CallBack", "addOSTR");
        
        out.write("\n        ");
        // Runs after all four OS values are set, so it sees this page's control, text, filter and
        // callback.
        JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
        out.write("\n        ");
        out.write("</nobr>\n    ");
        out.write("</td>\n    ");
        out.write("</tr>\n    ");
        out.write("</Table>\n\t  \n\t  \n\t  ");
        out.write("<div class=\"margintop3\"> ");
        out.write("</div>\n      ");
        out.write("<div class=\"margintop3\"> ");
        out.write("</div>\n     \n     ");
        out.write("<!-- ip address pool table --> \n      \n      ");
        out.write("<TABLE id = \"HostTable\" width=\"80%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n\t\t\t\t");
        out.write("<TR >\n\t\t\t\t    ");
        out.write("<TD colspan = \"4\" class = \"mediumtext\">");
        out.write("<B>\n\t\t\t\t    ");
        out.write("<nobr> ");
        out.print(  c.string("String.AddressPool") );
        out.write("</nobr>\n\t\t\t\t      ");
        out.write("</B>\n\t\t\t\t    ");
        out.write("</TD>\n\t\t\t\t\t");
        out.write("<TD class=\"mediumtext\">\n\t\t\t\t\t");
        out.write("<div align=\"right\">\n    ");
        // onClick opens the popup and returns false, so clicking this image input does not submit
        // the form.
        out.write("<INPUT type=image name=\"AddAddressPool\" alt=\"");
        out.print( JSPConduit.toDisplay( c.string("CommonValues.AddHost")) );
        out.write("\" src=\"");
        out.print(  c.getModulesUrl() + "/dev/images/" + c.string("Button.Add.image") );
        out.write("\" border=\"0\" onClick=\"javascript:AddAddressPoolPopUp();return false\">\n\t \t\t\t\t");
        out.write("</div>\n\t\t\t \t\t");
        out.write("</TD>\n\t\t\t \t");
        out.write("</TR>\n\t\t\t \t\n\t\t\t \t");
        out.write("<TR> \n\t\t\t\t\t");
        out.write("<TD colspan=\"5\" class=\"head4margin4\">");
        out.print(  c.string("String.IPList"));
        out.write("</TD>\n\t\t\t\t");
        out.write("</TR>\n\n\t\t\t\t");
        out.write("<TR id=\"UserInnerTableRow_3\"> \n\t\t\t\t");
        out.write("<td class=\"head5tm6\" width=\"26%\" align=\"left\">");
        out.write("<NOBR>");
        out.print(JSPConduit.toDisplay( c.string("String.Type")));
        out.write("</NOBR>");
        out.write("</td>\n    \t\t\t\t");
        out.write("<td class=\"head5tm6\" width=\"23%\" align=\"left\">");
        out.write("<NOBR>");
        out.print(JSPConduit.toDisplay( c.string("String.StartIP")));
        out.write("</NOBR>");
        out.write("</td>\n    \t\t\t\t");
        out.write("<td class=\"head5tm6\" width=\"23%\" align=\"left\">");
        out.write("<NOBR>");
        out.print(JSPConduit.toDisplay( c.string("String.EndIP")));
        out.write("</NOBR>");
        out.write("</td>\n    \t\t\t\t");
        out.write("<td class=\"head5tm6\" width=\"23%\" align=\"left\">");
        out.write("<NOBR>");
        out.print(JSPConduit.toDisplay( c.string("String.Mask")));
        out.write("</NOBR>");
        out.write("</td>\n    \t\t\t\t");
        out.write("<td class=\"head5tm6\" width=\"5%\"> \n    \t\t\t\t\t");
        out.write("<div align=\"center\">");
        out.write("</div>\n    \t\t\t\t");
        out.write("</td>\n\t\t\t\t\t\t\n\t\t\t\t");
        out.write("</TR>\n\n\t\t\t\t");

// i and color are conduit variables reset before the loop. The first row uses NonWhiteRow, and the
// colors then alternate, so rows 0, 1, 2 get NonWhite, White, NonWhite.
c.set("i", "0");
c.set("color",c.string("CommonValues.NonWhiteRow"));

        out.write("\n\t\t\t    ");
        // Save reads this count and blocks submission with the NoAddressPool alert when it equals
        // 0.
        out.write("<input type=\"hidden\" name = \"IPCountHidden\" value =\"");
        out.print(JSPConduit.toDisplay( c.var("PoolIPVectorCount")));
        out.write("\">\n\t\t\t\t\t\t");
        // These dummy fields come before the per-row fields with the same names. The posted list
        // for each name therefore has one more value than there are rows, with dummy first.
        out.write("<input type=\"hidden\" name = \"StartIPHidden\" value =\"dummy\">\n\t\t\t\t\t\t");
        out.write("<input type=\"hidden\" name = \"EndIPHidden\" value =\"dummy\">\n\t\t\t\t\t\t");
        out.write("<input type=\"hidden\" name = \"MaskIPHidden\" value =\"dummy\">\n\n\t\t\t    ");
  // The loop runs while c.lt reports i below PoolIPVectorCount, and c.inc advances i once per pass
  // after the row is written.
  while(c.lt( c.var("i"), c.var("PoolIPVectorCount"))){ 
        out.write("\n\t\t\t\t\t");
        out.write("<TR bgcolor=\"");
        // The color comes from the localized row values and is written into the bgcolor attribute
        // as is.
        out.print(  c.var("color") );
        out.write("\">\n\t\t\t\t\t\t\n\t\t\t\t\t\t");
        out.write("<TD class=\"mediumtext\" height=\"5\" width=26% align=\"left\">\n\t\t\t\t\t\t\t");
        // The row's index is passed to editPoolEntry, and the delete button below passes the same
        // index to deletePoolEntry.
        out.write("<a href=\"#\" onClick=\"javascript:editPoolEntry(");
        out.print(  c.var("i") );
        out.write(");return false\">\n\t\t\t\t\t\t\t\t");
        out.write("<NOBR>");
        // Per-row values are read from keys formed by appending the current i. For example, the
        // first row reads PoolHostType.0, PoolIPVector.0, PoolIPEnd.0 and PoolIPMask.0.
        out.print(JSPConduit.toDisplay( c.var("PoolHostType." + c.var("i"))));
        out.write("</NOBR>\n\t\t\t\t\t\t\t");
        out.write("</a>\n\t\t\t\t\t\t");
        out.write("</TD>\n\t\t\t\t\t\t");
        // Each row repeats its start, end and mask values in hidden fields, in the same order as
        // the visible cells.
        out.write("<input type=\"hidden\" name = \"StartIPHidden\" value =\"");
        out.print(JSPConduit.toDisplay( c.var("PoolIPVector." + c.var("i"))));
        out.write("\">\n\t\t\t\t\t\t");
        out.write("<input type=\"hidden\" name = \"EndIPHidden\" value =\"");
        out.print(JSPConduit.toDisplay( c.var("PoolIPEnd." + c.var("i"))));
        out.write("\">\n\t\t\t\t\t\t");
        out.write("<input type=\"hidden\" name = \"MaskIPHidden\" value =\"");
        out.print(JSPConduit.toDisplay( c.var("PoolIPMask." + c.var("i"))));
        out.write("\">\n\n\t\t\t\t\t\t");
        out.write("<TD class=\"mediumtext\" height=\"5\" width=23% align=\"left\">");
        out.write("<NOBR>");
        out.print(JSPConduit.toDisplay( c.var("PoolIPVector." + c.var("i"))));
        out.write("</NOBR>");
        out.write("</TD>\n\t\t\t\t\t\t");
        out.write("<TD class=\"mediumtext\" height=\"5\" width=23% align=\"left\">");
        out.write("<NOBR>");
        out.print(JSPConduit.toDisplay( c.var("PoolIPEnd." + c.var("i"))));
        out.write("</NOBR>");
        out.write("</TD>\n\t\t\t\t\t\t");
        out.write("<TD class=\"mediumtext\" height=\"5\" width=23% align=\"left\">");
        out.write("<NOBR>");
        out.print(JSPConduit.toDisplay( c.var("PoolIPMask." + c.var("i"))));
        out.write("</NOBR>");
        out.write("</TD>\n\t\t\t\t\t\t");
        out.write("<TD class=\"mediumtext\" width=\"5%\" class=\"smalltext\" height=\"19\"> \n\t\t\t\t\t\t");
        out.write("<div align=\"center\">\n    ");
        out.write("<INPUT type=image name=\"DeleteAddressPool\" alt=\"");
        out.print( JSPConduit.toDisplay( c.string("Button.Delete.alt")) );
        out.write("\" src=\"");
        out.print(  c.getModulesUrl() );
        out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:deletePoolEntry(");
        out.print(  c.var("i") );
        out.write(");return false\">\n\t\t\t\t\t\t");
        out.write("</div>\n\t\t\t\t\t\t");
        out.write("</TD>\n\t\t\t\t\t");
        out.write("</TR>\n\t\t\t    \t");

// i is advanced before the color toggle, so the next comparison at the loop head uses the next
// index.
c.inc("i");

// alternate row colours
if(c.var("color").equals(c.string("CommonValues.WhiteRow")))
    	c.set("color",c.string("CommonValues.NonWhiteRow"));
    else
    	c.set("color",c.string("CommonValues.WhiteRow"));

 } 
        out.write("\n\t\t\t\t\n\t\t\t\t ");
        // Carries the final value of i, the number of rows written by the loop.
        out.write("<INPUT TYPE=\"hidden\" name=\"HostCounter\" value=");
        out.print(  c.var("i") );
        out.write(">\n\t\t\t\t\n\t\t\t\t");
 // The placeholder row appears only when PoolIPVectorCount, which drives the loop above, is
 // exactly "0".
 if(c.var("PoolIPVectorCount").equals("0")){ 
        out.write("\n\t\t\t\t\t\t");
        out.write("<tr> \n    \t\t\t\t\t\t");
        out.write("<td colspan=\"5\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
        out.print( c.string("String.NoHosts"));
        out.write("&gt;");
        out.write("</td>\n\t\t\t\t\t\t");
        out.write("</tr>\n    \t\t\t\t    ");
        out.write("<tr>\n\t\t\t\t\t\t");
        out.write("<td colspan=\"5\" class=\"mediumtext\" height=\"19\" nowrap>&nbsp;");
        out.write("</td>\n\t\t\t\t\t    ");
        out.write("</tr>\n\n\t\t\t\t");

} else {

        // With rows present, only a blank spacer row follows the table body.
        out.write("\n\n\t\t\t\t      ");
        out.write("<tr> \n    \t\t\t\t\t\t");
        out.write("<td colspan=\"5\" class=\"mediumtext\" height=\"19\" nowrap>&nbsp;");
        out.write("</td>\n\t\t\t\t\t  ");
        out.write("</tr>\n\t\t\t\t");
 } 
        out.write("\n\n\t\t\t");
        out.write("</TABLE>\n");
        out.write("</div>\n");
        // These hidden fields are written empty.
        out.write("<INPUT TYPE=HIDDEN name=\"hostType\"   VALUE=\"\">\n\n");
        out.write("<INPUT TYPE=HIDDEN name=\"StartIP1\"   VALUE=\"\">\n");
        out.write("<INPUT TYPE=HIDDEN name=\"StartIP2\"   VALUE=\"\">\n");
        out.write("<INPUT TYPE=HIDDEN name=\"StartIP3\"   VALUE=\"\">\n");
        out.write("<INPUT TYPE=HIDDEN name=\"StartIP4\"   VALUE=\"\">\n\n");
        out.write("<INPUT TYPE=HIDDEN name=\"EndIP1\"   VALUE=\"\">\n");
        out.write("<INPUT TYPE=HIDDEN name=\"EndIP2\"   VALUE=\"\">\n");
        out.write("<INPUT TYPE=HIDDEN name=\"EndIP3\"   VALUE=\"\">\n");
        out.write("<INPUT TYPE=HIDDEN name=\"EndIP4\"   VALUE=\"\">\n\n");
        out.write("<INPUT TYPE=HIDDEN name=\"MaskIP1\"   VALUE=\"\">\n");
        out.write("<INPUT TYPE=HIDDEN name=\"MaskIP2\"   VALUE=\"\">\n");
        out.write("<INPUT TYPE=HIDDEN name=\"MaskIP3\"   VALUE=\"\">\n");
        out.write("<INPUT TYPE=HIDDEN name=\"MaskIP4\"   VALUE=\"\">\n\n\n");
        // -1 is the starting value until editPoolEntry or deletePoolEntry stores a row index here.
        out.write("<INPUT TYPE=hidden name=\"CheckedPoolIndex\" value=\"-1\">\n");
        out.write("<INPUT TYPE=hidden name=\"EditHost\" value=\"\">\n\n      ");
        out.write("<!-- End of ip address pool table --> \n\n");
        out.write("<table width=\"92%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
        out.write("<tr>\n  ");
        out.write("<td align=right>\n    ");
        out.write("<nobr>\n    ");
        out.write("<INPUT type=image name=\"Apply\"  alt=\"");
        out.print(  c.string("Button.Apply.alt") );
        out.write("\" src=\"");
        out.print(  c.getModulesUrl() + "/dev/images/" + c.string("Button.Apply.image") );
        // Returning false keeps the image input from submitting on its own; Save submits the form
        // itself once every check passes.
        out.write("\"    border=\"0\" onClick=\"javascript:Save();return false\">\n    ");
        out.write("<INPUT type=image name=\"Cancel\" alt=\"");
        // Cancel works the same way, leaving all submission to the cancel function.
        out.print(  c.string("Button.Cancel.alt") );
        out.write("\" src=\"");
        out.print(  c.getModulesUrl() + "/dev/images/" + c.string("Button.Cancel.image") );
        out.write("\"  border=\"0\" onClick=\"javascript:cancel();return false\">\n    ");
        out.write("</nobr>\n    ");
        out.write("</td>\n  ");
        out.write("</tr>\n  ");
        out.write("<tr>\n    ");
        out.write("<td>");
        out.write("</td>\n  ");
        out.write("</tr>\n");
        out.write("</table>\n\n");
        // setChanged sets this field to true, while Save and cancel reset it to false just before
        // submitting.
        out.write("<input type=hidden name=FormChanged value=\"");
        out.print( JSPConduit.toDisplay( c.var("FORMCHANGED")) );
        out.write("\">\n\n");
        out.write("</table>\n");
        out.write("</form>\n");
        out.write("</body>\n");
        out.write("</HTML> ");
        } catch (Exception e) { e.printStackTrace(); out.write("Exception occured processing JSP page"); }
        out.write("\n");
      } catch (Throwable t) {
        // Goes back to the original writer and drops any buffered, unsent output before the page
        // context handles the Throwable.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Runs on both normal and exceptional exit, so the page context is released once per
        // request whenever a factory was obtained.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
