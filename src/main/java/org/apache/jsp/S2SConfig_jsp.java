/*
 * Renders an HTML settings page for one site-to-site server entry: a certificate issuer, a subject
 * name, an alternative subject name with its type, a list of protected networks as address and
 * mask pairs, and a RIP checkbox. _jspService writes the page straight to the response writer and
 * takes every label, field value and URL from the JSPConduit tied to the request. Shared script
 * and object-selector fragments are pulled in through runtime includes. Values placed inside HTML
 * attributes pass through encodeAttribute, and values placed inside script string literals pass
 * through encodeScript. The embedded script posts MainForm back to webacc with a merge target and
 * a nextState that picks the action, and it carries User.context and taskId in every URL.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

/**
 * Holds no per-request fields, so everything one request needs lives in the locals of _jspService,
 * and only the static members are shared between requests.
 */
public class S2SConfig_jsp extends org.apache.jasper.runtime.HttpJspBase {

  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Escapes the five characters that matter inside a quoted HTML attribute, so a value can neither
   * close a single- or double-quoted attribute nor open a tag. Every other character, including
   * non-ASCII, is copied unchanged. Example: Tom's "CA" <x> becomes Tom&#39;s &quot;CA&quot;
   * &lt;x&gt;. A null input returns null, which JspWriter.print writes as the text "null".
   */
  private static String encodeAttribute(String s) {
    if (s == null) return null;
    StringBuffer b = new StringBuffer(s.length());
    for (int n = 0; n < s.length(); n++) {
      char ch = s.charAt(n);
      switch (ch) {
        // Each input character is examined once and its replacement is appended without being
        // scanned again. An ampersand in the input therefore becomes &amp; while the ampersands of
        // the entities written here stay intact, and the order of the cases does not matter.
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
   * Escapes a value for use inside a single- or double-quoted JavaScript string literal. Backslash
   * and both quote marks get a leading backslash. Line breaks become \n and \r so the literal
   * stays on one line. Angle brackets become \x3c and \x3e so a value containing </script> cannot
   * end the surrounding script element. Example: a\b'<c> becomes a\\b\'\x3cc\x3e. A null input
   * gives null, which is printed as "null".
   */
  private static String encodeScript(String s) {
    if (s == null) return null;
    StringBuffer b = new StringBuffer(s.length());
    for (int n = 0; n < s.length(); n++) {
      char ch = s.charAt(n);
      switch (ch) {
        // The backslash has its own case, and output is never scanned again, so the backslashes
        // added for quotes and line breaks are not doubled a second time.
        case '\\': b.append("\\\\"); break;
        case '"': b.append("\\\""); break;
        case '\'': b.append("\\'"); break;
        case '<': b.append("\\x3c"); break;
        case '>': b.append("\\x3e"); break;
        case '\n': b.append("\\n"); break;
        case '\r': b.append("\\r"); break;
        default: b.append(ch);
      }
    }
    return b.toString();
  }


    /**
     * Writes the whole page for one request. The outer try sets up the page context and hands any
     * Throwable to the page context's exception handling. The inner try wraps the page body. The
     * finally block releases the page context on every path, whether the page completed or failed.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // Set before any output is written, so the ISO-8859-1 charset applies to the whole
            // response and matches the meta tag written in the head.
            response.setContentType("text/html;charset=ISO-8859-1");
            // Passes no error page, requires a session, sets an 8192-character buffer and turns
            // autoflush on. A page larger than the buffer is therefore sent in pieces, and any
            // piece already sent can no longer be withdrawn by the outer catch.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // Keeps the writer taken from the page context, so the outer catch works with that
            // writer even if out were reassigned in between.
            _jspx_out = out;

            out.write("\n");
 // Obtains the JSPConduit for this request and names the DevResources and VpnResources string
 // tables before any string lookup on the page. Every later label, message, field value and URL
 // comes through this one object.
 JSPConduit c = JSPConduit.getJSPConduit(request); c.stringTable("DevResources"); c.stringTable("VpnResources"); out.write("\n\n");
 // Catches only Exception. Errors still propagate to the outer Throwable handler, where the buffer
 // is cleared instead.
 try {
            out.write("<HTML>\n<HEAD>\n<TITLE>\n    ");
            // Visible text goes through JSPConduit.toDisplay before printing, while values headed
            // for attributes or script literals use the two local encoders instead.
            out.print(JSPConduit.toDisplay(c.string("Title.S2SModify")));
            out.write("\n</TITLE>\n\n<meta http-equiv=\"Content-Type\" content=\"text/html; charset=iso-8859-1\">\n<LINK rel='stylesheet' href='");
            out.print(c.getModulesUrl());
            out.write("/dev/css/hf_style.css'>\n<SCRIPT language=\"JavaScript\" src='");
            out.print(c.getPath("dev/javascripts/PageScripts.js"));
            out.write("' >\n</script>\n");
            // Each include passes flush=true, so the buffered output is flushed before the
            // fragment runs. From the first include on, the head markup is already sent to the
            // client.
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
            out.write("\n");
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
            out.write("\n");
            // Validate_inc.jsp is included before the page's own script. The helpers spaceTrim,
            // isValidDns, isValidEmailId and isValidIPStr, which Ok() calls, are not defined in
            // this page's script.
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
            // The first script block cancels the context menu and middle- or right-button presses.
            // It checks window.Event to choose between the event-argument style and the global
            // event object. Home() points the form at a URL with merge=vpn.MemberList and
            // nextState=Cancel, then submits it.
            out.write("\n\n    <script language=\"JavaScript\">\n\n    if(window.Event)\n        document.captureEvents(Event.MOUSEUP);\n\n    function nocontextmenu()\n    {\n        event.cancelBubble = true;\n        event.returnValue = false;\n        return false;\n    }\n\n    function norightclick(e)\n    {\n        if(window.Event)\n        {\n            if(e.which == 2 || e.which == 3)\n                return false;\n        }\n        else\n        if(event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true;\n            event.returnValue = false;\n            return false;\n        }\n    }\n\n    document.oncontextmenu = nocontextmenu;\n    document.onmousedown = norightclick;\n\n    </script>\n\n<SCRIPT  language=\"JavaScript\">\n\n    function Home()\n    {\n        var strURL = \"webacc?User.context=");
            // User.context and taskId are escaped for a double-quoted script literal. The same
            // pair is repeated, escaped the same way, in every URL the script builds below.
            out.print(encodeScript(c.var("User.context")));
            out.write("&taskId=");
            out.print(encodeScript(c.var("taskId")));
            // cancel() and Ok() both choose the merge target from the hidden NewServer field. The
            // exact string "true" selects vpn.NewServer, and anything else selects vpn.EditMember.
            // Only nextState differs between them: closeS2SDetails here, SaveS2SMember in Ok().
            out.write("&merge=vpn.MemberList&error=dev.GenErr&nextState=Cancel\";\n        document.forms[0].action = strURL;\n        document.forms[0].submit();\n        return true;\n    }\n\n    function cancel() {\n        if(document.MainForm.NewServer.value == \"true\")\n            var url = \"webacc?User.context=");
            out.print(encodeScript(c.var("User.context")));
            out.write("&taskId=");
            out.print(encodeScript(c.var("taskId")));
            out.write("&merge=vpn.NewServer&error=dev.GenErr&nextState=closeS2SDetails\";\n        else\n            var url = \"webacc?User.context=");
            out.print(encodeScript(c.var("User.context")));
            out.write("&taskId=");
            out.print(encodeScript(c.var("taskId")));
            out.write("&merge=vpn.EditMember&error=dev.GenErr&nextState=closeS2SDetails\";\n        document.MainForm.action=url;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function openAddProNetWindow()\n    {\n        var strURL = \"webacc?User.context=");
            out.print(encodeScript(c.var("User.context")));
            out.write("&taskId=");
            out.print(encodeScript(c.var("taskId")));
            // The popup is opened under a fixed window name, so a second click reuses the existing
            // window rather than opening another. That is why it is reloaded and focused when
            // window.open returns a window.
            out.write("&merge=vpn.AddProNetPopUp&error=dev.GenErr&nextState=AddProNet\";\n        var winOpts = \"toolbar=no,location=no,directories=no,menubar=no,scrollbars=yes,resizable=yes,width=480,height=300\";\n        var w = window.open(strURL, \"AddProtectedNetWindow\", winOpts);\n        if (w != null)\n        {\n            // Make sure that, window has focus.\n            w.location.reload();\n            w.focus();\n        }\n    }\n\n    function addProNet() {\n        var strURL = \"webacc?User.context=");
            out.print(encodeScript(c.var("User.context")));
            out.write("&taskId=");
            out.print(encodeScript(c.var("taskId")));
            // addProNet and removeProNet post MainForm back to vpn.S2SConfig with nextState
            // SaveNewProNet or RemProNet, so this page is rendered again with the updated list.
            // removeProNet first stores the row's address index in the hidden remNum field.
            out.write("&merge=vpn.S2SConfig&error=dev.GenErr&nextState=SaveNewProNet\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n    \n    function removeProNet(i) {\n        document.MainForm.remNum.value = i;\n        var strURL = \"webacc?User.context=");
            out.print(encodeScript(c.var("User.context")));
            out.write("&taskId=");
            out.print(encodeScript(c.var("taskId")));
            // Ok() checks in a fixed order and stops at the first failure with an alert. The
            // checks are: server name present, issuer not empty after trimming, subject name
            // filled when its box is checked, alternative name filled when its box is checked,
            // alternative name valid for the selected type, and at least one of the two boxes
            // checked. Every path returns true.
            out.write("&merge=vpn.S2SConfig&error=dev.GenErr&nextState=RemProNet\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function Ok()\n    {\n        if(document.MainForm.ServerName.value == \"\" )\n        {\n            alert(\"");
            out.print(c.string("String.AlertServerName"));
            out.write("\");\n            return true;\n        }\n        spaceTrim(document.MainForm.Issuer);\n        if(document.MainForm.Issuer.value.length ");
            out.write("< 1)\n        {\n            alert(\"");
            out.print(c.string("String.AlertIssuer"));
            out.write("\" );\n            return true;\n        }\n        spaceTrim(document.MainForm.SubName);\n        if(document.MainForm.isSub.checked && document.MainForm.SubName.value.length ");
            out.write("< 1)\n        {\n            document.MainForm.SubName.focus();\n            alert(\"");
            out.print(c.string("String.AlertCertSub"));
            out.write("\");\n            return true;\n        }\n        if(document.MainForm.isAlt.checked &&  document.MainForm.AltSubName.value ==\"\")\n        {\n            alert(\"");
            out.print(c.string("String.AlertCertAltSub"));
            // AltType[0], [1] and [2] are the DNS, mail and IPv4 radios, in the order they are
            // written further down, whatever their values are. Reordering those radios would
            // change which validator runs for each type.
            out.write("\");\n            return true;\n        }\n        if(document.MainForm.isAlt.checked &&  document.MainForm.AltType[0].checked == true) {\n            if(!isValidDns(document.MainForm.AltSubName)) {\n                return true;\n            }\n        }\n        if(document.MainForm.isAlt.checked &&  document.MainForm.AltType[1].checked == true) {\n            if(!isValidEmailId(document.MainForm.AltSubName)) {\n                return true;\n            }\n        }\n        if(document.MainForm.isAlt.checked && document.MainForm.AltType[2].checked == true) {\n            if(!isValidIPStr(document.MainForm.AltSubName)) {\n                return true;\n            }\n        }\n        if(!document.MainForm.isAlt.checked && !document.MainForm.isSub.checked)\n        {\n            alert(\"");
            out.print(c.string("String.AlertAtleastOneSub"));
            out.write("\");\n            return true;\n        }\n\n        if(document.MainForm.NewServer.value == \"true\")\n            var url = \"webacc?User.context=");
            out.print(encodeScript(c.var("User.context")));
            out.write("&taskId=");
            out.print(encodeScript(c.var("taskId")));
            out.write("&merge=vpn.NewServer&error=dev.GenErr&nextState=SaveS2SMember\";\n        else\n            var url = \"webacc?User.context=");
            out.print(encodeScript(c.var("User.context")));
            out.write("&taskId=");
            out.print(encodeScript(c.var("taskId")));
            // Disabled inputs are left out when a form is submitted. Unchecking a box therefore
            // greys its field and also blanks it. The alternative-name box also disables the three
            // type radios.
            out.write("&merge=vpn.EditMember&error=dev.GenErr&nextState=SaveS2SMember\";\n        document.MainForm.action=url;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function SubNameChecked() {\n        if(document.MainForm.isSub.checked) {\n            document.MainForm.SubName.disabled = false;\n            document.MainForm.SubName.style.background=\"#ffffff\";\n        } else {\n            document.MainForm.SubName.disabled = true;\n            document.MainForm.SubName.style.background=\"#dfdfdf\";\n            document.MainForm.SubName.value = \"\";\n        }\n    }\n\n    function altSubNameChecked() {\n        if(document.MainForm.isAlt.checked) {\n            document.MainForm.AltSubName.disabled = false;\n            document.MainForm.AltType[0].disabled = false;\n            document.MainForm.AltType[1].disabled = false;\n            document.MainForm.AltType[2].disabled = false;\n            document.MainForm.AltSubName.style.background=\"#ffffff\";\n        } else {\n            document.MainForm.AltSubName.disabled = true;\n");
            out.write("            document.MainForm.AltType[0].disabled = true;\n            document.MainForm.AltType[1].disabled = true;\n            document.MainForm.AltType[2].disabled = true;\n            document.MainForm.AltSubName.style.background=\"#dfdfdf\";\n            document.MainForm.AltSubName.value = \"\";\n        }\n    }\n\n    function showHelpWindow()\n    {\n        var helpStr = '");
            out.print(c.getModulesUrl());
            out.write("/vpn/help/");
            out.print(c.string("User.lang"));
            // The help URL joins the modules URL, /vpn/help/, the User.lang string as a folder and
            // a fixed page path. The window's width and height come from the string table and are
            // written between double quotes inside the options string.
            out.write("/';\n        helpStr += 'Server_Configuration/S2SConfiguration.htm';\n        var w=window.open(helpStr, \"");
            out.print(c.string("Help.WindowName"));
            out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
            out.print(c.string("Help.WindowWidth"));
            out.write("\",height=\"");
            out.print(c.string("Help.WindowHeight"));
            // addSubName has the name given as OS.CallBack before the second OS_inc.jsp include.
            // It stores the first element of results in the hidden Certificate field and posts the
            // form with nextState=AddSubName.
            out.write("\"');\n        if(w!=null)\n            w.focus();\n    }\n\n    function addSubName(controlName, results) {\n        document.MainForm.Certificate.value = results[0];\n        var strURL = \"webacc?User.context=");
            out.print(encodeScript(c.var("User.context")));
            out.write("&taskId=");
            out.print(encodeScript(c.var("taskId")));
            // setFocus runs on load and applies both toggle functions, so field enablement matches
            // the checkbox states rendered by the server. A box rendered unchecked therefore also
            // clears any value its field was rendered with.
            out.write("&merge=vpn.S2SConfig&error=dev.GenErr&nextState=AddSubName\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function setFocus()\n    {\n        SubNameChecked();\n        altSubNameChecked();\n    }\n    \n");
            out.write("</SCRIPT>\n");
            out.write("</HEAD>\n");
            out.write("<BODY\n    TEXT=\"#000000\"\n    LINK=\"#FFFFFF\"\n    VLINK=\"#FFFFFF\"\n    ALINK=\"#FFFFFF\"\n    bgcolor=\"#FFFFFF\"\n    onLoad=\"setFocus()\">\n\n");
            out.write("<div class=\"smalltext\">\n");
            out.write("<nobr>\n");
            out.write("<a href=\"#\" onClick=\"javascript:Home()\">");
            out.print(JSPConduit.toDisplay(c.string("Title.ServerConfiguration")));
            out.write("</a>\n");
            out.write("<IMG src=\"");
            out.print(c.getModulesUrl());
            out.write("/vpn/images/breadspace.gif\" alt=\"\" height=\"9\" width=\"17\" align=\"absmiddle\" border=\"0\">\n");
            out.print(JSPConduit.toDisplay(c.string("String.S2SConfig")));
            out.write("\n");
            out.write("</nobr>\n");
            out.write("</div>\n");
            out.write("<div class=\"head3b\">");
            out.write("<nobr>\n");
            out.write("<INPUT type=image name=\"HELP\" alt=\"");
            out.print(c.string("Button.Help.alt"));
            out.write("\" src=\"");
            out.print(c.getModulesUrl());
            out.write("/dev/images/help_16.gif\" height=\"16\" width=\"16\" align=\"right\" border=\"0\" onClick=\"javascript:showHelpWindow();return false;\">\n");
            out.print(JSPConduit.toDisplay(c.string("String.S2SConfig")));
            out.write("</nobr>");
            out.write("</div>\n");
            out.write("<br>\n\n");
            // The static action is webacc, but every script function sets its own URL, carrying
            // merge and nextState, before it submits.
            out.write("<FORM\n    name=\"MainForm\"\n    method=post\n    action=\"webacc\">\n\n");
            // Certificate and remNum start as a single space. addSubName fills Certificate and
            // removeProNet fills remNum, each right before it submits.
            out.write("<input type=hidden name=\"Certificate\" value=\" \">\n\n");
            // ProNetLength, ServerName and NewServer travel back with the form as hidden fields.
            // Ok() tests ServerName for emptiness, and both Ok() and cancel() read NewServer.
            out.write("<input type=hidden name=\"ProNetLength\" value=\"");
            out.print(encodeAttribute(c.var("ProNetLength")));
            out.write("\">\n");
            out.write("<input type=hidden name=\"remNum\" value=\" \">\n");
            out.write("<input type=hidden name=\"ServerName\" value=\"");
            out.print(encodeAttribute(c.var("ServerName")));
            out.write("\">\n");
            out.write("<input type=hidden name=\"NewServer\" value=\"");
            out.print(encodeAttribute(c.var("NewServer")));
            out.write("\">\n\n");
            // Four PROIP and four PROIPM fields are always written empty under repeated names, so
            // each name is posted four times.
            out.write("<input type=hidden name=\"PROIP\" value=\"\">\n");
            out.write("<input type=hidden name=\"PROIP\" value=\"\">\n");
            out.write("<input type=hidden name=\"PROIP\" value=\"\">\n");
            out.write("<input type=hidden name=\"PROIP\" value=\"\">\n\n");
            out.write("<input type=hidden name=\"PROIPM\" value=\"\">\n");
            out.write("<input type=hidden name=\"PROIPM\" value=\"\">\n");
            out.write("<input type=hidden name=\"PROIPM\" value=\"\">\n");
            out.write("<input type=hidden name=\"PROIPM\" value=\"\">\n\n");
            out.write("<div class=\"margintop3\"> ");
            out.write("</div>\n\n");
            out.write("<table width=\"75%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
            out.write("<tr>\n    ");
            out.write("<td colspan=\"4\" height=\"8\"> \n        ");
            out.write("<input type=\"hidden\" name=\"EnableNonBmVpn\" value=\"true\">\n        ");
            out.write("<input type=\"hidden\" name=\"Comm\" value=\"\">\n    ");
            out.write("</td>\n  ");
            out.write("</tr>\n  ");
            out.write("<tr>\n    ");
            out.write("<td colspan=\"5\" class=\"tablesubhead1\">");
            out.write("<span class=\"mediumtext\">");
            out.write("<nobr>");
            out.print(JSPConduit.toDisplay(c.string("String.Certi")));
            out.write("</nobr>");
            out.write("</span>");
            out.write("</td>\n  ");
            out.write("</tr>\n  ");
            out.write("<tr>\n    ");
            out.write("<td colspan=\"4\" height=\"6\">");
            out.write("</td>\n  ");
            out.write("</tr>\n    ");
            out.write("<tr>\n    ");
            out.write("<td colspan=\"4\">");
            out.write("<span class=\"mediumtext\">");
            out.write("<nobr>");
            out.print(JSPConduit.toDisplay(c.string("String.Issuer")));
            out.write(":");
            out.write("</nobr>");
            out.write("</span>\n        ");
            out.write("<nobr>\n        ");
            out.write("<input name=\"Issuer\" type=\"text\" size=40 maxlength=\"255\" value=\"");
            out.print(encodeAttribute(c.var("Issuer")));
            out.write("\">\n        ");
 // The OS.* values are set right before the include, so OS_inc.jsp is rendered for the Issuer
 // control with the add icon and the trusted-root filter. The second include below sets them again
 // for a different control.
 c.set("OS.Control", "Issuer"); c.set("OS.AltText", c.string("Button.Add.alt")); c.set("OS.IconName", "dev/images/os.gif"); c.set("OS.TypeFilter", "NDSPKI:Trusted Root Object"); out.write("\n        ");
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
            out.write("\n        ");
            out.write("</nobr>\n    ");
            out.write("</td>\n    ");
            out.write("</tr>\n  ");
            out.write("<tr>\n    ");
            out.write("<td width=\"6%\">\n");
 // Only the exact value "1" renders the box checked. Any other value leaves it unchecked, and
 // setFocus then disables and clears SubName on load.
 if (c.var("isSub").equals("1")) {
            out.write("\n        ");
            out.write("<input name=\"isSub\" type=\"checkbox\" value=\"true\" checked  onClick=\"javascript:SubNameChecked()\">\n");
 } else {
            out.write("\n        ");
            out.write("<input name=\"isSub\" type=\"checkbox\" value=\"true\" onClick=\"javascript:SubNameChecked()\">\n");
 }
            out.write("\n    ");
            out.write("</td>\n    ");
            out.write("<td colspan=\"34\">");
            out.write("<nobr>");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.SubName")));
            out.write(":");
            out.write("</span>\n        ");
            out.write("<input type=\"text\" name=\"SubName\" size=\"30\" maxlength=\"255\" value=\"");
            out.print(encodeAttribute(c.var("SubName")));
            out.write("\">\n        ");
 // Unlike the Issuer block, this one also sets OS.CallBack to addSubName. The selector's control
 // is the hidden Certificate field, not the visible SubName input.
 c.set("OS.Control", "Certificate"); c.set("OS.AltText", c.string("Button.AddSubName.alt")); c.set("OS.IconName", "dev/images/os.gif"); c.set("OS.TypeFilter", "NDSPKI:Key Material"); c.set("OS.CallBack", "addSubName"); out.write("\n        ");
            org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
            out.write("\n        ");
            out.write("<span class=\"mediumtext\">&nbsp&nbsp");
            out.print(JSPConduit.toDisplay(c.string("String.SubNameExample")));
            out.write("</span>\n        ");
            out.write("</nobr>\n    ");
            out.write("</td>\n  ");
            out.write("</tr>\n  ");
            out.write("<tr>\n    ");
            out.write("<td width=\"6%\">\n    ");
 if (c.var("isAlt").equals("1")) {
            out.write("\n        ");
            out.write("<input name=\"isAlt\" type=\"checkbox\" value=\"true\" checked  onClick=\"javascript:altSubNameChecked()\">\n    ");
 } else {
            out.write("\n        ");
            out.write("<input name=\"isAlt\" type=\"checkbox\" value=\"true\" onClick=\"javascript:altSubNameChecked()\">\n    ");
 }
            out.write("\n    ");
            out.write("</td>\n    ");
            out.write("<td colspan=\"3\">");
            out.write("<span class=\"mediumtext\">");
            out.write("<nobr>");
            out.print(JSPConduit.toDisplay(c.string("String.AName")));
            out.write("</nobr>");
            out.write("</span>");
            out.write("</td>\n  ");
            out.write("</tr>\n  ");
            out.write("<tr>\n    ");
            out.write("<td width=\"6%\">&nbsp;");
            out.write("</td>\n    ");
            out.write("<td colspan=\"3\">");
            out.write("<span class=\"mediumtext\">");
            out.write("<nobr>");
            out.print(JSPConduit.toDisplay(c.string("String.Type")));
            out.write(":");
            out.write("</span>\n");
 // Dns selects the preselected radio: "2" gives DNS, "3" gives mail and "1" gives IPv4. Any other
 // value, such as an empty one, falls through to DNS. All four branches write the radios with
 // values 2, 3 and 1 in the same order, so the index-based checks in Ok() stay correct.
 if (c.var("Dns").equals("2")) {
            out.write("\n        ");
            out.write("<input type=\"radio\" name=\"AltType\" checked  value=\"2\" >");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.DNS")));
            out.write("</span>\n        ");
            out.write("<input type=\"radio\" name=\"AltType\" value=\"3\" >");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.Mail")));
            out.write("</span>\n        ");
            out.write("<input type=\"radio\" name=\"AltType\" value=\"1\" >");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.IPv4")));
            out.write("</span>\n");
 } else if (c.var("Dns").equals("3")) {
            out.write("\n        ");
            out.write("<input type=\"radio\" name=\"AltType\" value=\"2\" >");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.DNS")));
            out.write("</span>\n        ");
            out.write("<input type=\"radio\" name=\"AltType\" checked  value=\"3\" >");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.Mail")));
            out.write("</span>\n        ");
            out.write("<input type=\"radio\" name=\"AltType\" value=\"1\" >");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.IPv4")));
            out.write("</span>\n");
 } else if (c.var("Dns").equals("1")) {
            out.write("\n        ");
            out.write("<input type=\"radio\" name=\"AltType\" value=\"2\">");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.DNS")));
            out.write("</span>\n        ");
            out.write("<input type=\"radio\" name=\"AltType\" value=\"3\">");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.Mail")));
            out.write("</span>\n        ");
            out.write("<input type=\"radio\" name=\"AltType\" checked value=\"1\">");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.IPv4")));
            out.write("</span>\n");
 } else {
            out.write("\n        ");
            out.write("<input type=\"radio\" name=\"AltType\" checked  value=\"2\">");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.DNS")));
            out.write("</span>\n        ");
            out.write("<input type=\"radio\" name=\"AltType\" value=\"3\">");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.Mail")));
            out.write("</span>\n        ");
            out.write("<input type=\"radio\" name=\"AltType\" value=\"1\">");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.IPv4")));
            out.write("</span>\n");
 }
            out.write("\n       ");
            out.write("</nobr>\n    ");
            out.write("</td>\n  ");
            out.write("</tr>\n  ");
            out.write("<tr>\n    ");
            out.write("<td width=\"6%\">&nbsp;");
            out.write("</td>\n    ");
            out.write("<td colspan=\"3\">");
            out.write("<nobr>");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.SubName")));
            out.write(":");
            out.write("</span>\n      ");
            out.write("<input type=\"text\" size=30 maxlength=\"255\" name=\"AltSubName\" value=\"");
            out.print(encodeAttribute(c.var("AltSubName")));
            out.write("\">\n      ");
            out.write("</nobr>\n    ");
            out.write("</td>\n  ");
            out.write("</tr>\n  ");
            out.write("<tr>\n    ");
            out.write("<td colspan=\"4\" height=\"8\">");
            out.write("</td>\n  ");
            out.write("</tr>\n  ");
            out.write("<tr>\n    ");
            out.write("<td colspan=\"4\" height=\"8\">");
            out.write("</td>\n  ");
            out.write("</tr>\n  ");
            out.write("<tr>\n   ");
            out.write("<td colspan=\"5\" class=\"tablesubhead1\">");
            out.write("<span class=\"mediumtext\">");
            out.print(JSPConduit.toDisplay(c.string("String.Pronet")));
            out.write("</span>");
            out.write("</td>\n  ");
            out.write("</tr>\n  \n");
            out.write("<div class=\"margintop3\"> ");
            out.write("</div>\n");
            out.write("<div class=\"margintop3\"> ");
            out.write("</div>\n\n");
            out.write("<table width=\"65%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n    ");
            out.write("<tr> ");
            out.write("</tr>\n    ");
            out.write("<tr>\n    ");
            out.write("<td class=\"head5tm6\" width=\"5%\">&nbsp;");
            out.write("</td>\n    ");
            out.write("<td class=\"head5tm6\" width=\"95%\">\n    ");
            out.write("<div align=\"right\">\n        ");
            out.write("<INPUT type=image name=\"AddPronet\" alt=\"");
            out.print(c.string("Button.Add.alt"));
            out.write("\"  src=\"");
            out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.Add.image")).toString());
            out.write("\" border=\"0\" onClick=\"javascript:openAddProNetWindow();return false;\">\n    ");
            out.write("</div>\n    ");
            out.write("</td>\n  ");
            out.write("</tr>\n");
            out.write("</table>\n\n");
            out.write("<table width=\"65%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
            out.write("<tr bgcolor=\"#000000\">\n    ");
            out.write("<td colspan=\"8\" class=\"mediumtext\" height=\"2\" nowrap>");
            out.write("</td>\n  ");
            out.write("</tr>\n  \n  ");
            out.write("<tr bgcolor=\"#dfddd5\">\n    ");
            out.write("<td height=\"25\" class=\"head5tm6\" width=\"45%\">");
            out.write("<nobr>");
            out.print(JSPConduit.toDisplay(c.string("String.IPAdd")));
            out.write("</nobr>");
            out.write("</td>\n    ");
            out.write("<td width=\"45%\" class=\"head5tm6\" height=\"19\">");
            out.write("<nobr>");
            out.print(JSPConduit.toDisplay(c.string("String.SubnetMask")));
            out.write("</nobr>");
            out.write("</td>\n    ");
            out.write("<td width=\"10%\" class=\"head5tm6\" height=\"19\">&nbsp;");
            out.write("</td>\n  ");
            out.write("</tr>\n  ");
 // Any value other than "0" renders the rows. "0" shows the NoProtNetDefined text between literal
 // angle brackets instead.
 if (!c.var("ProNetLength").equals("0")) { 
            // The row index and the row colour are kept as named values on the JSPConduit. They
            // start at "0" and at the white-row colour from the string table.
            c.set("i", "0"); 
            c.set("color", c.string("CommonValues.WhiteRow")); 
            // Each row shows an address and its mask, stored as consecutive Pronet entries
            while (c.lt(c.var("i"), c.var("ProNetLength"))) {
            out.write("\n        ");
            out.write("<tr bgcolor=\"");
            out.print(c.var("color"));
            out.write("\">\n        ");
            out.write("<td width=\"45%\" class=\"mediumtext\" height=\"25\">");
            // The row's address comes from the Pronet entry at the current index. It is printed
            // for display and repeated in a hidden Pronet field, so the whole list posts back as
            // repeated Pronet values in address, mask order.
            out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("Pronet.").append(c.var("i")).toString())));
            out.write("</td>\n        ");
            out.write("<input type=\"hidden\" name=\"Pronet\" value=\"");
            out.print(encodeAttribute(c.var(new StringBuffer().append("Pronet.").append(c.var("i")).toString())));
            out.write("\">\n        ");
 // Advancing the index between the two cells moves from the address entry to the mask entry. For
 // the first row, the address comes from Pronet.0 and the mask from Pronet.1.
 c.inc("i"); 
            out.write("\n        ");
            out.write("<td width=\"45%\" class=\"mediumtext\" height=\"19\">");
            out.print(JSPConduit.toDisplay(c.var(new StringBuffer().append("Pronet.").append(c.var("i")).toString())));
            out.write("</td>\n        ");
            out.write("<input type=\"hidden\" name=\"Pronet\" value=\"");
            out.print(encodeAttribute(c.var(new StringBuffer().append("Pronet.").append(c.var("i")).toString())));
            out.write("\">\n        ");
            out.write("<td width=\"10%\" class=\"mediumtext\" height=\"19\">\n        ");
            out.write("<INPUT type=image name=\"DeletePronet\" alt=\"");
            out.print(c.string("Button.Delete.alt"));
            out.write("\"  src=\"");
            out.print(c.getModulesUrl());
            // The delete call is written as the current index followed by -1, and the browser
            // evaluates it to the address index. For the first row the index is 1 after the first
            // increment, so the call is removeProNet(1-1), which passes 0.
            out.write("/vpn/images/delete16.gif\" width=\"16\" height=\"16\" border=\"0\" onClick=\"javascript:removeProNet(");
            out.print(c.var("i"));
            out.write("-1);return false\">\n        ");
            out.write("</td>\n        ");
            out.write("</tr>\n        ");
 // The second increment moves to the next pair, so the index is 2 after the first row. The colour
 // switches between the white-row string and efeee9, so the rows alternate whatever their number.
 c.inc("i"); if (c.var("color").equals(c.string("CommonValues.WhiteRow"))) { c.set("color", "efeee9"); } else { c.set("color", c.string("CommonValues.WhiteRow")); } } 
 } else { 
            out.write("\n  ");
            out.write("<tr>\n    ");
            out.write("<td colspan=\"8\" class=\"mediumtext\" height=\"19\" nowrap>&lt;");
            out.print(JSPConduit.toDisplay(c.string("String.NoProtNetDefined")));
            out.write("&gt;");
            out.write("</td>\n  ");
            out.write("</tr>\n  ");
 } 
            out.write("\n");
            out.write("</table>\n\n\n");
            out.write("<table width=\"75%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n  ");
            out.write("<tr> \n    ");
            out.write("<td width=\"6%\"> \n    ");
 // Only the exact string "true" renders EnableRIP checked. An unchecked box sends nothing, and a
 // checked one sends "true".
 if (c.var("RIP").equals("true")) {
            out.write("\n      ");
            out.write("<INPUT  name=EnableRIP  type=checkbox  value=\"true\" checked >\n    ");
 } else {
            out.write("\n      ");
            out.write("<INPUT  name=EnableRIP  type=checkbox  value=\"true\">\n    ");
 }
            out.write("\n    ");
            out.write("</td>\n    ");
            out.write("<td colspan=\"2\">");
            out.write("<span class=\"mediumtext\">");
            out.write("<nobr>");
            out.print(JSPConduit.toDisplay(c.string("String.EnableRIP")));
            out.write("<nobr>");
            out.write("</span>");
            out.write("</td>\n    ");
            out.write("<td width=\"45%\">&nbsp;");
            out.write("</td>\n  ");
            out.write("</tr>\n");
            out.write("</table>\n\n");
            out.write("</table>\n");
            out.write("<br>\n");
            out.write("<hr color=\"#6B8899\" size=\"2\">\n  ");
            out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"90%\">\n    ");
            out.write("<tr height=\"15\" align=\"left\">\n    ");
            out.write("<INPUT type=image name=\"Apply\"     alt=\"");
            out.print(c.string("Button.Apply.alt"));
            out.write("\"  src=\"");
            out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.Apply.image")).toString());
            // Apply and Cancel are image inputs, which would submit the form on their own.
            // Returning false from onClick stops that, so only Ok() or cancel() decides whether
            // the form is submitted and where.
            out.write("\"   border=\"0\" onClick=\"javascript:Ok();return false\">&nbsp;\n    ");
            out.write("<INPUT type=image name=\"Cancel\" alt=\"");
            out.print(c.string("Button.Cancel.alt"));
            out.write("\" src=\"");
            out.print(new StringBuffer().append(c.getModulesUrl()).append("/dev/images/").append(c.string("Button.Cancel.image")).toString());
            out.write("\"  border=\"0\" onClick=\"javascript:cancel();return false\">\n    ");
            out.write("</tr>\n  ");
            out.write("</table>\n");
            out.write("</form>\n");
            out.write("</BODY>\n");
            out.write("</HTML> ");
 } catch(Exception e) { e.printStackTrace(); 
            out.write("Exception occured processing JSP page");
 } 
            out.write("\n\n");
        } catch (Throwable t) {
            // Goes back to the page context's writer and discards whatever is still buffered, so
            // the error handling starts from an empty buffer. Output already flushed by an include
            // or by autoflush has been sent and stays with the client.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // No error page was passed to getPageContext, so the exception is handed on through
            // the page context to the container. pageContext is null only if getPageContext itself
            // failed.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on every path and returns the page context to the factory that created it. The
            // null check covers a failure in getDefaultFactory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
