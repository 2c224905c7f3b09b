/*
 * Renders a form page for editing site-to-site general settings: which side starts connections,
 * topology, update interval, connect and response timeouts, and a trusted root container.
 * _jspService gets a page context and writer from the default JspFactory and builds a JSPConduit
 * for the request. It loads two string tables, then writes markup whose labels come from c.string
 * and whose current values come from c.var. Values written into field value attributes go through
 * attr, and values written into generated URLs go through urlParam. The page's Ok() and cancel()
 * scripts rebuild the form action and submit it. Errors in the body are written into the page, and
 * the page context is released in finally.
 */
package org.apache.jsp;

import com.novell.webaccess.common.JSPConduit;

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

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Keeps no per-request state in fields; every object a request uses is a local in _jspService, so
 * one instance can serve concurrent requests.
 */
public class S2SGeneral_jsp extends HttpJspBase {


	  private static Vector _jspx_includes;

	  public List getIncludes() {
	    return _jspx_includes;
	  }

	  /**
	   * String.valueOf turns null into the text null, and the result is form-encoded in
	   * ISO-8859-1, the same charset the page declares. Spaces become + and reserved characters
	   * become %XX, so a value cannot close its parameter or add another one. For example, a b&c
	   * becomes a+b%26c.
	   */
	  private static String urlParam(Object value) throws java.io.UnsupportedEncodingException {
	    return java.net.URLEncoder.encode(String.valueOf(value), "ISO-8859-1");
	  }

	  /**
	   * Escapes the five HTML-significant characters for use inside a quoted attribute value. For
	   * example, a"b<c becomes a&quot;b&lt;c. A null value is written as "null". The buffer starts
	   * at the input length and grows as entities are added.
	   */
	  private static String attr(Object value) {
	    String s = String.valueOf(value);
	    StringBuffer sb = new StringBuffer(s.length());
	    for (int i = 0; i < s.length(); i++) {
	      char ch = s.charAt(i);
	      // The single quote is escaped as well, so the result also fits inside attributes
	      // delimited by ' as well as ".
	      switch (ch) {
	        case '&': sb.append("&amp;"); break;
	        case '<': sb.append("&lt;"); break;
	        case '>': sb.append("&gt;"); break;
	        case '"': sb.append("&quot;"); break;
	        case '\'': sb.append("&#39;"); break;
	        // Any other character, including non-ASCII, is copied unchanged.
	        default: sb.append(ch);
	      }
	    }
	    return sb.toString();
	  }

	  public void _jspService(HttpServletRequest request, HttpServletResponse response)
	        throws java.io.IOException, ServletException {

	    // These are declared null outside the try so that the catch and finally blocks can tell
	    // how far setup got before a failure.
	    JspFactory _jspxFactory = null;
	    javax.servlet.jsp.PageContext pageContext = null;
	    HttpSession session = null;
	    ServletContext application = null;
	    ServletConfig config = null;
	    JspWriter out = null;
	    Object page = this;
	    // Keeps the page's original writer so the outer catch can restore it even if out was
	    // replaced during the body.
	    JspWriter _jspx_out = null;


	  try {
	    _jspxFactory = JspFactory.getDefaultFactory();
	    // The content type is set before the page context is created, so the writer obtained below
	    // encodes in ISO-8859-1, matching urlParam.
	    response.setContentType("text/html;charset=ISO-8859-1");
	    // No error page URL, a session is required, there is an 8192-character buffer, and
	    // autoflush is on. Until the buffer first flushes, output can still be discarded by the
	    // outer catch.
	    pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
	    application = pageContext.getServletContext();
	    config = pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

	    // create jsp conduit for this request and load its string tables
	    out.write('\n');
	    // The conduit must exist and both string tables must be loaded before the first c.string
	    // call below, because every label and alert text is looked up through them.
	    JSPConduit c = JSPConduit.getJSPConduit(request);
	    c.stringTable("DevResources");
	    c.stringTable("VpnResources");
	    out.write("\n\n");

	    // try/catch block for exception processing
	    try {
	        // JSP content begin
	        out.write("<HTML>\n");
	        out.write("<HEAD>\n");
	        out.write("<TITLE>\n    ");
	        // Labels that appear as page text pass through JSPConduit.toDisplay. Strings placed in
	        // script literals and button attributes further down are printed as c.string returns
	        // them.
	        out.print(JSPConduit.toDisplay(c.string("Title.General")));
	        out.write("\n");
	        out.write("</TITLE>\n\n");
	        out.write("<LINK rel='stylesheet' href='");
	        // The stylesheet and button images are addressed under getModulesUrl, while scripts
	        // and included pages are resolved with getPath.
	        out.print(c.getModulesUrl());
	        out.write("/dev/css/hf_style.css'>\n");
	        out.write("<SCRIPT language=\"JavaScript\" src='");
	        out.print(c.getPath("dev/javascripts/PageScripts.js"));
	        out.write("' >\n");
	        out.write("</SCRIPT>\n");
	        // Each include is called with flush set to true, which writes out the buffered page
	        // first. After that, the outer catch can no longer clear what was already sent.
	        org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
	        out.write('\n');
	        org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
	        out.write('\n');
	        org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
	        out.write("\n\n    ");
	        out.write("<script language=\"JavaScript\">\n    // ");
	        // Blocks the browser context menu. Browsers that expose window.Event reject mouse
	        // buttons 2 and 3 through e.which. Others are checked through event.button, and the
	        // event is cancelled.
	        out.write("<!--\n    if(window.Event)\n        document.captureEvents(Event.MOUSEUP);\n\n    function nocontextmenu()\n    {\n        event.cancelBubble = true\n        event.returnValue = false;\n        return false;\n    }\n\n    function norightclick(e)\n    {\n        if(window.Event)\n        {\n            if(e.which == 2 || e.which == 3)\n                return false;\n        }\n        else\n        if(event.button == 2 || event.button == 3)\n        {\n            event.cancelBubble = true\n            event.returnValue = false;\n            return false;\n        }\n    }\n    \n       document.oncontextmenu = nocontextmenu;\n       document.onmousedown = norightclick;\n    // end hide -->\n    ");
	        out.write("</script>\n\n");
	        // Ok() submits only when validate() returns false, meaning every check passed. Before
	        // submitting, it enables TrustedRootContainer so its value is posted, clears the
	        // TopFrame FormChanged flag, and sets the ButtonFrame Modified flag.
	        out.write("<SCRIPT language=\"JavaScript\">\n\n    function Ok()\n    {\n        if(!validate()) {\n            document.MainForm.TrustedRootContainer.disabled = false;\n            parent.frames[\"TopFrame\"].document.forms[0].FormChanged.value = \"false\";\n            parent.frames[\"ButtonFrame\"].document.forms[0].Modified.value = \"true\";\n            var strURL = \"webacc?User.context=");
	        // User.context and taskId are encoded into the script string, while merge, error and
	        // nextState are fixed. For example, a context value of a b appears as
	        // User.context=a+b.
	        out.print(urlParam(c.var("User.context")));
	        out.write("&taskId=");
	        out.print(urlParam(c.var("taskId")));
	        // cancel() builds the same parameters with nextState=CancelGeneral. It skips
	        // validation and clears FormChanged, but it leaves Modified untouched.
	        out.write("&merge=vpn.S2SGeneral&error=dev.GenErr&nextState=SaveGeneralParameters\";\n            document.MainForm.action = strURL;\n            document.MainForm.submit();\n            return true;\n        }\n    }\n\n    function cancel() {\n        parent.frames[\"TopFrame\"].document.forms[0].FormChanged.value = \"false\";\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
	        out.print(urlParam(c.var("taskId")));
	        out.write("\";\n        strURL += \"&merge=vpn.S2SGeneral\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
	        out.print(urlParam(c.var("User.context")));
	        // validate() checks fields in a fixed order: update hours and minutes, then connect,
	        // then response, then the trusted root. The first failure focuses or selects the
	        // field, alerts, and returns true, so later checks are skipped. A comparison such as
	        // value == 0 relies on JavaScript coercion, so the text 0 counts as zero. For example,
	        // hours 0 and minutes 0 pass the blank and over-59 checks but fail the both-zero
	        // check.
	        out.write("\";\n        strURL += \"&nextState=CancelGeneral\";\n        document.MainForm.action = strURL;\n        document.MainForm.submit();\n        return true;\n    }\n\n    function validate()\n    {\n        if(document.MainForm.UpdateIntervalHrs.value == \"\")\n        {\n            document.MainForm.UpdateIntervalHrs.focus();\n            alert(\"");
	        // Table text is inserted between double quotes inside script, so a string used here
	        // must not contain an unescaped double quote or a line break, or the script will not
	        // parse.
	        out.print(c.string("String.AlertNoBlank"));
	        out.write("\");\n            return true;\n        }\n        if(document.MainForm.UpdateIntervalMins.value == \"\")\n        {\n            document.MainForm.UpdateIntervalMins.select();\n            alert(\"");
	        out.print(c.string("String.AlertNoBlank"));
	        out.write("\");\n            return true;\n        }\n        if(document.MainForm.UpdateIntervalMins.value > 59) \n        {\n            document.MainForm.UpdateIntervalMins.select();\n            alert(\"");
	        out.print(c.string("String.AlertInvalidUpdateIntervalMins"));
	        out.write("\");\n            return true;\n        }\n        \n        if((document.MainForm.UpdateIntervalHrs.value == 0)&&(document.MainForm.UpdateIntervalMins.value == 0))\n        {\n            document.MainForm.UpdateIntervalHrs.select();\n            alert(\"");
	        out.print(c.string("String.AlertInvalidUpdateInterval"));
	        out.write("\");\n            return true;\n        }\n        \n        if(document.MainForm.ConnectMins.value == \"\")\n        {\n            document.MainForm.ConnectMins.focus();\n            alert(\"");
	        out.print(c.string("String.AlertNoBlank"));
	        out.write("\");\n            return true;\n        }\n        if(document.MainForm.ConnectSecs.value == \"\")\n        {\n            document.MainForm.ConnectSecs.focus();\n            alert(\"");
	        out.print(c.string("String.AlertNoBlank"));
	        out.write("\");\n            return true;\n        }\n        if((document.MainForm.ConnectMins.value == 0)&&(document.MainForm.ConnectSecs.value == 0))\n        {\n            document.MainForm.ConnectMins.select();\n            alert(\"");
	        out.print(c.string("String.AlertInvalidConnect"));
	        // For connect and response, the both-zero check runs before the over-59 seconds check;
	        // for the update interval, the order is reversed.
	        out.write("\");\n            return true;\n        }\n        if(document.MainForm.ConnectSecs.value > 59)\n        {\n            document.MainForm.ConnectSecs.select();\n            alert(\"");
	        out.print(c.string("String.AlertInvalidConnectSecs"));
	        out.write("\");\n            return true;\n        }\n        \n        if(document.MainForm.ResponseMins.value == \"\")\n        {\n            document.MainForm.ResponseMins.focus();\n            alert(\"");
	        out.print(c.string("String.AlertNoBlank"));
	        out.write("\");\n            return true;\n        }\n        if(document.MainForm.ResponseSecs.value == \"\")\n        {\n            document.MainForm.ResponseSecs.focus();\n            alert(\"");
	        out.print(c.string("String.AlertNoBlank"));
	        out.write("\");\n            return true;\n        }\n        if((document.MainForm.ResponseMins.value == 0)&&(document.MainForm.ResponseSecs.value == 0))\n        {\n            document.MainForm.ResponseMins.select();\n            alert(\"");
	        out.print(c.string("String.AlertInvalidResponse"));
	        out.write("\");\n            return true\n        }\n        \n        if(document.MainForm.ResponseSecs.value > 59) \n        {\n            document.MainForm.ResponseSecs.select();\n            alert(\"");
	        out.print(c.string("String.AlertInvalidResponseSecs"));
	        out.write("\");\n            return true;\n        }\n        \n        if(document.MainForm.TrustedRootContainer.value == \"\")\n        {\n            alert(\"");
	        out.print(c.string("String.AlertTREmpty"));
	        // allowedChar accepts key codes 48 to 57, the digits 0 to 9. Any other key triggers an
	        // alert, and returning false cancels the keypress, so only digits can be typed into
	        // fields that use it.
	        out.write("\");\n            return true;\n        }\n        return false;\n    }\n\n    function allowedChar(field, e){\n        var keyValue = e.keyCode;\n        if (keyValue >= 48 && keyValue ");
	        out.write("<= 57) {\n            return true;\n        } else {\n            alert(\"");
	        out.print(c.string("Common.DigitsOnly"));
	        out.write("\");\n            return false;\n        }\n    }\n\n    function emptyCheck(field)\n    {\n        if(field.value == \"\") {\n            alert(\"");
	        out.print(c.string("String.AlertNoBlank"));
	        // emptyCheck runs on blur and refocuses an empty field. setChanged marks the TopFrame
	        // form as edited. addOSTR is the callback registered at OS.CallBack below; it writes
	        // results[0] into TrustedRootContainer directly and does not use controlName.
	        // LoadFunction sets the help file only when TopFrame holds an S2SListForm.
	        out.write("\");\n            field.focus();\n            return false;\n        }\n        return true;\n    }\n\n    function setChanged()\n    {\n        parent.frames[\"TopFrame\"].document.forms[0].FormChanged.value = \"true\" \n        return true;\n    }\n\n    function addOSTR(controlName, results) {\n        document.MainForm.TrustedRootContainer.value = results[0];\n        setChanged();\n    }\n\n    function LoadFunction()\n    {\n        if(parent.frames[\"TopFrame\"].document.S2SListForm)\n            parent.frames[\"TopFrame\"].document.S2SListForm.activeHelpFile.value = \"Site_To_Site/General_Parameters.htm\";\n        return true;\n    }\n\n");
	        out.write("</SCRIPT>\n");
	        out.write("</HEAD>\n\n\n");
	        // onLoad runs LoadFunction once the body has loaded, so TopFrame's help file points at
	        // this page.
	        out.write("<BODY\n   TEXT=\"#000000\"\n   LINK=\"#0000FF\"\n   VLINK=\"#0000FF\"\n   ALINK=\"#0000FF\"\n   bgcolor=\"#FFFFFF\"\n   onLoad = \"LoadFunction();\">\n\n");
	        // This default action uses &amp; because it sits in an HTML attribute. Ok() and
	        // cancel() replace the action before submitting.
	        out.write("<FORM \n   name=\"MainForm\"\n   method=post\n   action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
	        // urlParam output contains only letters, digits, a few punctuation marks, + and %XX,
	        // so it needs no further HTML escaping inside this attribute.
	        out.print(urlParam(c.var("User.context")));
	        out.write("\">\n    \n\n");
	        out.write("<div class=\"margintop3\">");
	        out.write("<span class=\"mediumtext\">");
	        out.write("<nobr>&nbsp;");
	        out.print(JSPConduit.toDisplay(c.string("String.Initiation")));
	        out.write("</nobr>\n");
	        out.write("</span>");
	        out.write("</div>\n");
	        out.write("<div class=\"margintop1\"> ");
	        out.write("</div>\n");
	        out.write("<div class=\"margintop3\">");
	        out.write("<nobr>");
	        out.write("<span class=\"mediumtext\">&nbsp;&nbsp; \n");

    // A ConnProp of exactly 0 checks the one-side radio; any other value checks both-side. If
    // c.var returned null here, equals would throw, and the inner catch would write its message
    // after the partial page.
    if((c.var("ConnProp")).equals("0"))
    {
        out.write("\n");
        out.write("<INPUT name=connection type=radio value=\"one\" onChange=\"javascript:setChanged();\" checked >&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.OneSide")));
        out.write(" \n");
        out.write("<div class=\"margintop1\"> ");
        out.write("</div>\n&nbsp;&nbsp;\n");
        out.write("<INPUT name=connection type=radio value=\"both\" onChange=\"javascript:setChanged();\" >&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.BothSide")));
        out.write(" \n");
    }
    else
    {
        out.write("\n");
        out.write("<INPUT name=connection type=radio value=\"one\" onChange=\"javascript:setChanged();\">&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.OneSide")));
        out.write("\n");
        out.write("<div class=\"margintop1\"> ");
        out.write("</div>\n&nbsp;&nbsp;\n");
        out.write("<INPUT name=connection type=radio value=\"both\" onChange=\"javascript:setChanged();\" checked>&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.BothSide")));
        out.write(" \n");
    }
        out.write("\n");
        out.write("</span>");
        out.write("</nobr>");
        out.write("</div>\n\n\n");
        out.write("<div class=\"margintop1\">");
        out.write("</div>\n");
        out.write("<div class=\"margintop3\">");
        out.write("<span class=\"mediumtext\">");
        out.write("<nobr>&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.Topology")));
        out.write("</nobr> \n");
        out.write("</span>");
        out.write("</div>\n");
        out.write("<div class=\"margintop1\">");
        out.write("</div>\n\n");
        out.write("<div class=\"margintop3\">");
        out.write("<span class=\"mediumtext\">&nbsp;&nbsp;\n");
        out.write("<nobr>\n");

    // Each topology radio tests its own value, so a Topology other than 0 or 1 leaves neither mesh
    // nor star checked. The browser then submits no topology value unless the user picks one.
    if((c.var("Topology")).equals("0"))
    {
        out.write("\n    ");
        out.write("<INPUT name=topology type=radio value=\"mesh\" onChange=\"javascript:setChanged();\" checked>&nbsp;&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.Mesh")));
        out.write(" \n");
    }
    else
    {
        out.write("\n");
        out.write("<INPUT name=topology type=radio value=\"mesh\" onChange=\"javascript:setChanged();\">&nbsp;&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.Mesh")));
        out.write("\n");
    }
        out.write("\n");
        out.write("</nobr>\n");
        out.write("<div class=\"margintop1\"> ");
        out.write("</div>\n\n&nbsp;&nbsp;\n");
        out.write("<nobr>\n");

    if((c.var("Topology")).equals("1"))
    {
        out.write("\n");
        out.write("<INPUT name=topology type=radio value=\"star\" onChange=\"javascript:setChanged();\" checked>&nbsp;&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.Star")));
        out.write("\n");
    }
    else
    {
        out.write("\n");
        out.write("<INPUT name=topology type=radio value=\"star\" onChange=\"javascript:setChanged();\">&nbsp;&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.Star")));
        out.write("\n");
    }
        out.write("\n");
        out.write("</nobr>\n");
        out.write("<div class=\"margintop1\"> ");
        out.write("</div>\n&nbsp;&nbsp;\n\n");
        out.write("<!--\n");
        out.write("<nobr>\n");

    if((c.var("Topology")).equals("2"))
    {
        out.write("\n");
        out.write("<INPUT name=topology type=radio value=\"ring\" onChange=\"javascript:setChanged();\" checked>&nbsp;&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.Ring")));
        out.write("\n");
    }
    else
    {
        out.write("\n");
        out.write("<INPUT name=topology type=radio value=\"ring\" onChange=\"javascript:setChanged();\">&nbsp;&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.Ring")));
        out.write("\n");
    }
        out.write("\n");
        out.write("</nobr>\n-->\n");
        out.write("<div class=\"margintop1\"> ");
        out.write("</div>\n");
        out.write("</span>");
        out.write("</div>\n\n");
        out.write("<div class=\"margintop1\"> ");
        out.write("</div>\n\n");
        out.write("<table width=\"50%\" border=\"0\" cellspacing=\"0\" cellpadding=\"3\">\n");
        out.write("<tr>\n");
        out.write("<td width=\"20%\">\n");
        out.write("<nobr>");
        out.write("<span class=\"mediumtext\">&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.Update")));
        out.write("</nobr>\n");
        out.write("</span>\n");
        out.write("</td>\n");
        out.write("<td width=\"10%\" class=\"mediumtext\">\n    ");
        // Hours accept up to three digits through maxlength. The posted value is whatever the user
        // typed; validate only rejects blank input and zero intervals for this field.
        out.write("<input type=\"text\" name=\"UpdateIntervalHrs\" size=4 maxlength=3 border=\"0\" value=\"");
        out.print(attr(c.var("updateHrs")));
        out.write("\" onKeyPress = 'return allowedChar(this, event);' onBlur='return emptyCheck(this);' onChange=\"javascript:setChanged();\">\n");
        out.write("</td>\n");
        out.write("<td width=\"2%\">\n");
        out.write("<span class=\"mediumtext\">:&nbsp;&nbsp;\n");
        out.write("</span>\n");
        out.write("</td>\n");
        out.write("<td width=\"10%\" class=\"mediumtext\">\n    ");
        // Unlike the other time fields, this one has no onBlur emptyCheck, so a blank value is
        // only caught when validate runs on Apply. Its two-digit limit still allows 60 to 99,
        // which validate rejects as over 59.
        out.write("<input name=UpdateIntervalMins size=3 maxlength=2  value =\"");
        out.print(attr(c.var("updateMins")));
        out.write("\"  onKeyPress = 'return allowedChar(this, event);' onChange=\"javascript:setChanged();\">\n");
        out.write("</td>\n");
        out.write("<td width=\"8%\">\n");
        out.write("<span class=\"mediumtext\">");
        out.write("<nobr>");
        out.print(JSPConduit.toDisplay(c.string("String.HourMin")));
        out.write("</nobr>\n");
        out.write("</span>\n");
        out.write("</td>\n");
        out.write("</tr>\n");
        out.write("<tr>\n");
        out.write("<td width=\"20%\">\n");
        out.write("<nobr>");
        out.write("<span class=\"mediumtext\">&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.Connect")));
        out.write(" ");
        out.write("</nobr>\n");
        out.write("</span>\n");
        out.write("</td>\n");
        out.write("<td width=\"10%\" class=\"mediumtext\">\n    ");
        // Connect minutes allow three digits, and seconds below allow two, capped at 59 by
        // validate.
        out.write("<input name=ConnectMins size=4  maxlength =3 value=\"");
        out.print(attr(c.var("connectMins")));
        out.write("\" onKeyPress = 'return allowedChar(this, event);' onBlur='return emptyCheck(this);' onChange=\"javascript:setChanged();\">\n");
        out.write("</td>\n");
        out.write("<td width=\"2%\">\n");
        out.write("<span class=\"mediumtext\">:&nbsp;&nbsp;\n");
        out.write("</span>\n");
        out.write("</td>\n");
        out.write("<td width=\"10%\" class=\"mediumtext\">\n    ");
        out.write("<input name=ConnectSecs size=3 maxlength = 2  value=\"");
        out.print(attr(c.var("connectSecs")));
        out.write("\"  onKeyPress = 'return allowedChar(this, event);' onBlur='return emptyCheck(this);' onChange=\"javascript:setChanged();\">\n");
        out.write("</td>\n");
        out.write("<td width=\"8%\">\n");
        out.write("<span class=\"mediumtext\">");
        out.write("<nobr>");
        out.print(JSPConduit.toDisplay(c.string("String.MinSec")));
        out.write("</nobr>\n");
        out.write("</span>\n");
        out.write("</td>\n");
        out.write("</tr>\n");
        out.write("<tr>\n");
        out.write("<td width=\"20%\">\n");
        out.write("<nobr>");
        out.write("<span class=\"mediumtext\">&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.Response")));
        out.write("</nobr>\n");
        out.write("</span>\n");
        out.write("</td>\n");
        out.write("<td width=\"10%\" class=\"mediumtext\">\n    ");
        // Response fields follow the same pattern as connect: minutes up to three digits, seconds
        // up to two and at most 59, and not both zero.
        out.write("<input name=ResponseMins  size=4 maxlength = 3 value=\"");
        out.print(attr(c.var("responseMins")));
        out.write("\" onKeyPress = 'return allowedChar(this, event);' onBlur='return emptyCheck(this);' onChange=\"javascript:setChanged();\">\n");
        out.write("</td>\n");
        out.write("<td width=\"2%\">\n");
        out.write("<span class=\"mediumtext\">:&nbsp;&nbsp;\n");
        out.write("</span>\n");
        out.write("</td>\n");
        out.write("<td width=\"10%\" class=\"mediumtext\">\n    ");
        out.write("<input name=ResponseSecs  size=3 maxlength = 2 value=\"");
        out.print(attr(c.var("responseSecs")));
        out.write("\" onKeyPress = 'return allowedChar(this, event);' onBlur='return emptyCheck(this);' onChange=\"javascript:setChanged();\">\n");
        out.write("</td>\n");
        out.write("<td width=\"8%\">\n");
        out.write("<span class=\"mediumtext\">");
        out.write("<nobr>");
        out.print(JSPConduit.toDisplay(c.string("String.MinSec")));
        out.write("</nobr>\n");
        out.write("</span>\n");
        out.write("</td>\n");
        out.write("</tr>\n");
        out.write("</table>\n");
        out.write("<div class=\"margintop1\"> ");
        out.write("</div>\n\n");
        out.write("<div class=\"margintop3\">\n");
        out.write("<nobr>");
        out.write("<span class=\"mediumtext\">&nbsp;&nbsp;");
        out.print(JSPConduit.toDisplay(c.string("String.TrustRoot")));
        out.write(":&nbsp;\n");
        // This field has no keypress filter, since it holds a container name rather than a number.
        // It can be typed in or filled by addOSTR.
        out.write("<input type=text name=TrustedRootContainer size=\"50\" value=\"");
        out.print(attr(c.var("vpnTrustedRootContainer")));
        out.write("\" onChange=\"javascript:setChanged();\">\n    ");
        // These conduit values are set before the include below so they are in place when
        // OS_inc.jsp runs. OS.CallBack names addOSTR from the script above, and OS.Control names
        // this field.
        c.set("OS.Control","TrustedRootContainer");
        c.set("OS.AltText",c.string("Button.Add.alt"));
        c.set("OS.TypeFilter","NDSPKI:Trusted Root");
        c.set("OS.CallBack","addOSTR");
        out.write("\n    ");
        org.apache.jasper.runtime.JspRuntimeLibrary.include(request, response, c.getPath("dev/OS_inc.jsp"), out, true);
        out.write('\n');
        out.write("</span>");
        out.write("</nobr>");
        out.write("</div>\n");
        out.write("<div class=\"margintop1\"> ");
        out.write("</div>\n\n");
        out.write("<div class=\"margintop1\"> ");
        out.write("</div>\n&nbsp;\n\n    ");
        out.write("<br>\n    ");
        out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"90%\">\n        ");
        out.write("<tr height=\"15\">\n        ");
        out.write("<td align=right>\n            ");
        out.write("<nobr>\n    ");
        // Each image input would submit the form on its own when clicked. The onClick handler
        // returns false after calling Ok() or cancel(), so only the scripted submit with the
        // rebuilt action takes place.
        out.write("<INPUT type=image name=\"Apply\"  alt=\"");
        out.print(c.string("Button.Apply.alt"));
        out.write("\"  src=\"");
        // The image URL is the modules URL, a fixed /dev/images/ path, and a file name looked up
        // in the string table.
        out.print(c.getModulesUrl()+ "/dev/images/"+ c.string("Button.Apply.image"));
        out.write("\"   border=\"0\" onClick=\"javascript:Ok();return false\">&nbsp;\n    ");
        out.write("<INPUT type=image name=\"Cancel\" alt=\"");
        out.print(c.string("Button.Cancel.alt"));
        out.write("\" src=\"");
        out.print(c.getModulesUrl()+ "/dev/images/"+ c.string("Button.Cancel.image"));
        out.write("\"  border=\"0\" onClick=\"javascript:cancel();return false;\">\n            ");
        out.write("</nobr>\n        ");
        out.write("</td>\n        ");
        out.write("</tr>\n    ");
        out.write("</table>\n\n");
        out.write("</form>\n");
        out.write("</BODY>\n");
        out.write("</HTML> ");
        // JSP content end
    } catch(Exception e) {
        // exception processing
        e.printStackTrace();
        // An Exception in the body prints a stack trace and appends this message after whatever
        // markup was already written, so the browser may get a truncated page. Throwables that are
        // not Exceptions go to the outer catch.
        out.write("Exception occured processing JSP page");
    }
    out.write('\n');
  } catch (Throwable t) {
    // The original writer is restored, and the buffer is cleared only if the page is buffered.
    // Output already flushed, for example by an include, stays sent before handlePageException
    // runs.
    out = _jspx_out;
    if (out != null && out.getBufferSize() != 0)
      out.clearBuffer();
    if (pageContext != null) pageContext.handlePageException(t);
  } finally {
    // Runs on success and failure alike, returning the page context to the factory. The null check
    // covers a failure before the factory was obtained.
    if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
  }
}
}
