/*
 * Renders the header frame of a client-to-site form: a profile-name field and a strip of five tabs
 * whose script posts the shared C2SForm to webacc, so that the BottomFrame frame loads each tab's
 * content. _jspService writes the page from top to bottom. It takes labels from two string tables
 * and request values from a JSPConduit, and it escapes request values with escapeJs inside script
 * strings and with escapeHtml inside attributes. In the browser, setFocus runs on load and seeds
 * the prevObj and prevAncObj globals and the lastTab field. Each tab function then reads that
 * state to refuse a switch when the lower form has unsaved changes, to remove the old highlight
 * and to record the new tab.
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

public class C2SFr1_jsp extends HttpJspBase
{
	  /**
	   * Static, so every instance of the page shares this one list, and getIncludes returns it as
	   * is.
	   */
	  private static Vector _jspx_includes;
	  public List getIncludes() {
	    return _jspx_includes;
	  }

	  /**
	   * Escapes the five characters that matter inside element text and quoted attributes. The
	   * apostrophe becomes a numeric reference, so the output also fits single-quoted attributes.
	   * For example, a<b"c becomes a&lt;b&quot;c. A null argument is printed as null. The buffer
	   * starts at the input length and grows as entities are added.
	   */
	  private static String escapeHtml(Object value) {
	    String s = String.valueOf(value);
	    StringBuffer sb = new StringBuffer(s.length());
	    for (int i = 0; i < s.length(); i++) {
	      char ch = s.charAt(i);
	      switch (ch) {
	        case '&': sb.append("&amp;"); break;
	        case '<': sb.append("&lt;"); break;
	        case '>': sb.append("&gt;"); break;
	        case '"': sb.append("&quot;"); break;
	        case '\'': sb.append("&#39;"); break;
	        default: sb.append(ch);
	      }
	    }
	    return sb.toString();
	  }

	  private static String escapeJs(Object value) {
	    String s = String.valueOf(value);
	    StringBuffer sb = new StringBuffer(s.length());
	    for (int i = 0; i < s.length(); i++) {
	      char ch = s.charAt(i);
	      // Checked first, so an incoming backslash cannot join the next character to form an
	      // escape of its own; \\ reads back as one backslash.
	      if (ch == '\\') {
	        sb.append("\\\\");
	      } else if (ch < 0x20 || ch == '"' || ch == '\'' || ch == '<' || ch == '>'
	          || ch == '&' || ch == '\u2028' || ch == '\u2029') {
	        // toHexString gives lowercase digits with no leading zeros, so for '<' (0x3c) hex is
	        // "3c".
	        String hex = Integer.toHexString(ch);
	        sb.append("\\u").append("0000".substring(hex.length())).append(hex);
	      } else {
	        sb.append(ch);
	      }
	    }
	    return sb.toString();
	  }

	  /**
	   * Writes the whole page for one request. Setup gets the page context and writer, the inner
	   * try writes the markup, the outer catch handles any Throwable, and finally releases the
	   * page context.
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

	    
	  
	    try {
	      _jspxFactory = JspFactory.getDefaultFactory();
	      // Set before anything is written, so the ISO-8859-1 charset applies to all output of the
	      // page.
	      response.setContentType("text/html;charset=ISO-8859-1");
	      // Passes no error page URL, joins or creates a session, uses an 8192-character buffer
	      // and turns on autoflush. With autoflush, a full buffer is sent to the client instead of
	      // raising an overflow, so text can leave before an error is seen.
	      pageContext = _jspxFactory.getPageContext(this, request, response,
				null, true, 8192, true);
	      application = pageContext.getServletContext();
	      config = pageContext.getServletConfig();
	      session = pageContext.getSession();
	      out = pageContext.getOut();
	      // _jspx_out keeps the original writer, so the outer catch can return to it.
	      _jspx_out = out;
	
	out.write('\n');
 // The conduit c supplies every label (string), request value (var), module URL and resolved path
 // used on this page.
 JSPConduit c = JSPConduit.getJSPConduit(request); 
 // Both tables are named here, before the first c.string lookup below.
 c.stringTable("DevResources"); 
 c.stringTable("VpnResources"); 
out.write("\n\n");
// Any Exception from here on is caught locally. Its stack trace is printed and a plain message is
// written after whatever markup was already produced, so the response ends normally instead of
// reaching the outer catch.
try{	
out.write("<HTML>\n<HEAD>\n<TITLE>\n   ");
// Visible labels pass through JSPConduit.toDisplay; the alert, help window and button strings
// further down are written without it.
out.print( JSPConduit.toDisplay( c.string("Title.S2SList") ) );
out.write("\n</TITLE>\n\n");
out.write("<LINK rel='stylesheet' href='");
// getModulesUrl is the base for every stylesheet, image and help URL on the page, and each use is
// followed by a path that starts with a slash.
out.print( c.getModulesUrl() );
out.write("/dev/css/hf_style.css'>\n<SCRIPT language=\"JavaScript\" src='");
// c.getPath resolves the script and include paths, which are given here without a leading slash.
out.print( c.getPath("dev/javascripts/PageScripts.js") );
out.write("' >\n</SCRIPT>\n");
// Each include flushes out first (last argument true), which sends what has been written so far.
// After that the outer catch can no longer discard the page head.
JspRuntimeLibrary.include(request, response, c.getPath("dev/eMFrameScripts_inc.jsp"), out, true);
out.write("\n");
JspRuntimeLibrary.include(request, response, c.getPath("dev/OSScripts_inc.jsp"), out, true);
out.write("\n");
JspRuntimeLibrary.include(request, response, c.getPath("vpn/Validate_inc.jsp"), out, true);
out.write("\n\n");
out.write("<script language=\"JavaScript\">\n\n");
// Blocks the context menu and presses whose button value is 2 or 3. Browsers that have
// window.Event report the button in e.which; others report it in event.button, and in that case
// the handler cancels the event.
out.write("<!--\nif (window.Event) \n\tdocument.captureEvents(Event.MOUSEUP); \n\nfunction nocontextmenu()  \n{\n\tevent.cancelBubble = true\n\tevent.returnValue = false;\n\treturn false;\n}\n\nfunction norightclick(e)\t\n{\n\tif (window.Event)\t\n\t{\n\t\tif (e.which == 2 || e.which == 3)\n\t\t\treturn false;\n\t}\n\telse \n\t\tif (event.button == 2 || event.button == 3)\n\t\t{\n\t\t\tevent.cancelBubble = true\n\t\t\tevent.returnValue = false;\n\t\t\treturn false;\n\t\t}\n}\n\n   document.oncontextmenu = nocontextmenu;\n  document.onmousedown = norightclick;\n// end hide -->\n\n");
out.write("</script>\t\n\n\n");
// General() and the tab functions after it follow one pattern. Each refuses to leave a tab whose
// lower form reports FormChanged "true". It then restores the previously highlighted cell and
// link, resets the two separator images beside the old tab, highlights the new tab, records it in
// lastTab and submits C2SForm into BottomFrame.
out.write("<SCRIPT language=\"JavaScript\">\n\tvar prevObj;\n\tvar prevAncObj;\n\n\n    function General()\n    {\n        var strURL;\n        var ancObj;\n\n\t\tif(document.C2SForm.lastTab.value == 'Traffic')\n\t\t{\n\t\t\n\t\t  if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
// The guard reads only MainForm in BottomFrame; when that form or its FormChanged field is absent,
// the switch goes ahead.
out.print(c.string("alert.SaveC2STR"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\t\t\n\t\tif(document.C2SForm.lastTab.value == 'Auth')\n\t\t{\n\t\t\n\t\t  if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2SAR"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\t\t\n\t\tif(document.C2SForm.lastTab.value == 'LDAP')\n\t\t{\n\t\t\n\t\t  if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2SLDAP"));
// Separator images are named after the states of the tabs on each side, so overlap_off_on means
// the left tab is off and the right one on. Image1 is the left edge, Image2 to Image5 lie between
// adjacent tabs, and Image6 is the right edge. Leaving Traffic therefore resets Image2 and Image3
// to overlap_off_off.
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\t\t\n\n        prevObj.style.backgroundColor= \"#DFDDD5\";\n        prevAncObj.style.backgroundColor = \"#DFDDD5\";\n        prevAncObj.style.color = \"black\";\n        if(document.C2SForm.lastTab.value == 'Traffic')\n\t\t{\n            document.images['Image2'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image3'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\telse if(document.C2SForm.lastTab.value == 'Auth')\n\t\t{\n\t\t\tdocument.images['Image3'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image4'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\n\t\telse if(document.C2SForm.lastTab.value == 'LDAP')\n\t\t{\n\t\t\tdocument.images['Image4'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image5'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\t\n\t\telse if(document.C2SForm.lastTab.value == 'DNS')\n\t\t{\n\t\t\tdocument.images['Image5'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image6'].src= \"");
out.print( c.getModulesUrl() );
// A tab's cell and link share one id, so getObject's tag argument picks which one is returned.
// Both are kept in the globals for the next switch to restore.
out.write("/dev/images/last_right_off.gif\";\n\t\t}\n\n\t    prevObj=getObject(\"General\", \"TD\");\n\t\tprevObj.style.backgroundColor= \"#6b8899\";\n\t\t\n\t\tancObj = getObject(\"General\", \"A\");\n\t\tancObj.style.backgroundColor = \"#6b8899\";\n\t\tancObj.style.color = \"white\";\n\t\tprevAncObj = ancObj;\n \t\n\t\tdocument.images['Image1'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/first_left_on.gif\";\n\t\tdocument.images['Image2'].src= \"");
out.print( c.getModulesUrl() );
// lastTab is set before the submit, so it travels with the post and tells the next tab click which
// separators to reset.
out.write("/dev/images/overlap_on_off.gif\";\n        \n        document.C2SForm.lastTab.value = 'General';\n\n        strURL = \"webacc?taskId=");
out.print( escapeJs( c.var("taskId") ) );
out.write("&merge=vpn.C2SGeneral&error=dev.GenErr&User.context=");
out.print( escapeJs( c.var("User.context") ) );
// TrafficRules checks for unsaved changes when leaving General, Traffic, Auth or LDAP before it
// switches.
out.write("&nextState=ShowGeneral\";\n        document.C2SForm.action = strURL;\n        document.C2SForm.target = \"BottomFrame\";\n        document.C2SForm.submit();\n        return true;\n    }\n\n    function TrafficRules()\n    {\n        var strURL;\n        var ancObj;\n\n      if(document.C2SForm.lastTab.value == 'General')\n\t\t{\n\n\t\t   if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2SGen"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\t\t\n\t\tif(document.C2SForm.lastTab.value == 'Traffic')\n\t\t{\n\t\t\n\t\t  if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2STR"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\t\t\n\t\tif(document.C2SForm.lastTab.value == 'Auth')\n\t\t{\n\t\t\n\t\t  if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2SAR"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\t\t\n\t\tif(document.C2SForm.lastTab.value == 'LDAP')\n\t\t{\n\t\t\n\t\t  if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2SLDAP"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\n        prevObj.style.backgroundColor= \"#DFDDD5\";\n        prevAncObj.style.backgroundColor = \"#DFDDD5\";\n        prevAncObj.style.color = \"black\";\n        if(document.C2SForm.lastTab.value == 'General')\n\t\t{\n\t\t\tdocument.images['Image1'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/first_left_off.gif\";\n\t\t\tdocument.images['Image2'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\telse if(document.C2SForm.lastTab.value == 'Auth')\n\t\t{\n\t\t\tdocument.images['Image3'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image4'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\telse if(document.C2SForm.lastTab.value == 'LDAP')\n\t\t{\n\t\t\tdocument.images['Image4'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image5'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\t\n\t\telse if(document.C2SForm.lastTab.value == 'DNS')\n\t\t{\n\t\t\tdocument.images['Image5'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image6'].src= \"");
out.print( c.getModulesUrl() );
// Traffic becomes active: Image2 turns overlap_off_on (General off, Traffic on) and Image3 turns
// overlap_on_off (Traffic on, Auth off).
out.write("/dev/images/last_right_off.gif\";\n\t\t}\n\n\n\t    prevObj=getObject(\"Traffic\", \"TD\");\n\t\tprevObj.style.backgroundColor= \"#6b8899\";\n\t\t\n\t\tancObj = getObject(\"Traffic\", \"A\");\n\t\tancObj.style.backgroundColor = \"#6b8899\";\n\t\tancObj.style.color = \"white\";\n\t\tprevAncObj = ancObj;\n \t\n\t\tdocument.images['Image2'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_on.gif\";\n\t\tdocument.images['Image3'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_on_off.gif\";\n        \n        document.C2SForm.lastTab.value = 'Traffic';\n        \n        strURL = \"webacc?taskId=");
out.print( escapeJs( c.var("taskId") ) );
// Every tab posts the same taskId and User.context; only merge and nextState change, here
// vpn.C2STrafficRules and ShowTrafficRules.
out.write("&merge=vpn.C2STrafficRules&error=dev.GenErr&User.context=");
out.print( escapeJs( c.var("User.context") ) );
out.write("&nextState=ShowTrafficRules\";\n        document.C2SForm.action = strURL;\n        document.C2SForm.target = \"BottomFrame\";\n        document.C2SForm.submit();\n        return true;\n    }\n\n    function AuthenticationRules()\n    {\n        var strURL;\n        var ancObj;\n       \n      \n\n      if(document.C2SForm.lastTab.value == 'General')\n\t\t{\n\n\t\t   if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2SGen"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\t\t\n\t\tif(document.C2SForm.lastTab.value == 'Traffic')\n\t\t{\n\t\t\n\t\t  if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2STR"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\t\t\n\t\tif(document.C2SForm.lastTab.value == 'Auth')\n\t\t{\n\t\t\n\t\t  if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2SAR"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\t\t\n\t\tif(document.C2SForm.lastTab.value == 'LDAP')\n\t\t{\n\t\t\n\t\t  if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2SLDAP"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n        prevObj.style.backgroundColor= \"#DFDDD5\";\n        prevAncObj.style.backgroundColor = \"#DFDDD5\";\n        prevAncObj.style.color = \"black\";\n        if(document.C2SForm.lastTab.value == 'General')\n\t\t{\n\t\t\tdocument.images['Image1'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/first_left_off.gif\";\n\t\t\tdocument.images['Image2'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\telse if(document.C2SForm.lastTab.value == 'Traffic')\n\t\t{\n\t\t\tdocument.images['Image2'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image3'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\telse if(document.C2SForm.lastTab.value == 'LDAP')\n\t\t{\n\t\t\tdocument.images['Image4'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image5'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\t\n\t\telse if(document.C2SForm.lastTab.value == 'DNS')\n\t\t{\n\t\t\tdocument.images['Image5'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image6'].src= \"");
out.print( c.getModulesUrl() );
// Auth is flanked by Image3 and Image4, so they become overlap_off_on and overlap_on_off.
out.write("/dev/images/last_right_off.gif\";\n\t\t}\n\n\n\t    prevObj=getObject(\"Auth\", \"TD\");\n\t\tprevObj.style.backgroundColor= \"#6b8899\";\n\t\t\n\t\tancObj = getObject(\"Auth\", \"A\");\n\t\tancObj.style.backgroundColor = \"#6b8899\";\n\t\tancObj.style.color = \"white\";\n\t\tprevAncObj = ancObj;\n \t\n\t\tdocument.images['Image3'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_on.gif\";\n\t\tdocument.images['Image4'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_on_off.gif\";\n        \n        document.C2SForm.lastTab.value = 'Auth';\n\n        strURL = \"webacc?taskId=");
out.print( escapeJs( c.var("taskId") ) );
out.write("&merge=vpn.C2SAuthRules&error=dev.GenErr&User.context=");
out.print( escapeJs( c.var("User.context") ) );
// ldap() follows the same steps for the LDAP cell, which ends with Image4 and Image5 lit around
// it.
out.write("&nextState=ShowAuthRules\";\n        document.C2SForm.action = strURL;\n        document.C2SForm.target = \"BottomFrame\";\n        document.C2SForm.submit();\n        return true;\n    }\n\n  \n\n\n    \nfunction ldap()\n    {\n        var strURL;\n        var ancObj;\n\n      if(document.C2SForm.lastTab.value == 'General')\n\t\t{\n\n\t\t   if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2SGen"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\t\t\n\t\tif(document.C2SForm.lastTab.value == 'Traffic')\n\t\t{\n\t\t\n\t\t  if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2STR"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\t\t\n\t\tif(document.C2SForm.lastTab.value == 'Auth')\n\t\t{\n\t\t\n\t\t  if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2SAR"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\t\t\n\t\tif(document.C2SForm.lastTab.value == 'LDAP')\n\t\t{\n\t\t\n\t\t  if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n\t\t   {\n\t   \t\t\talert(\"");
out.print(c.string("alert.SaveC2SLDAP"));
out.write("\");\n\t   \t\t\treturn false;\n\t\t   }\n\t\t}\n\t\t\n        prevObj.style.backgroundColor= \"#DFDDD5\";\n        prevAncObj.style.backgroundColor = \"#DFDDD5\";\n        prevAncObj.style.color = \"black\";\n        if(document.C2SForm.lastTab.value == 'General')\n\t\t{\n\t\t\tdocument.images['Image1'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/first_left_off.gif\";\n\t\t\tdocument.images['Image2'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\telse if(document.C2SForm.lastTab.value == 'Traffic')\n\t\t{\n\t\t\tdocument.images['Image2'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image3'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\telse if(document.C2SForm.lastTab.value == 'Auth')\n\t\t{\n\t\t\tdocument.images['Image3'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image4'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t}\n\t\t\n\t\telse if(document.C2SForm.lastTab.value == 'DNS')\n\t\t{\n\t\t\tdocument.images['Image5'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n\t\t\tdocument.images['Image6'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/last_right_off.gif\";\n\t\t}\n\n\t    prevObj=getObject(\"LDAP\", \"TD\");\n\t\tprevObj.style.backgroundColor= \"#6b8899\";\n\t\t\n\t\tancObj = getObject(\"LDAP\", \"A\");\n\t\tancObj.style.backgroundColor = \"#6b8899\";\n\t\tancObj.style.color = \"white\";\n\t\tprevAncObj = ancObj;\n\n\t\tdocument.images['Image4'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_on.gif\";\n\t\tdocument.images['Image5'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_on_off.gif\";\n        \n        document.C2SForm.lastTab.value = 'LDAP';\n\n\t    strURL = \"webacc?taskId=");
out.print( escapeJs( c.var("taskId") ) );
out.write("&merge=vpn.C2SLdap&error=dev.GenErr&User.context=");
out.print( escapeJs( c.var("User.context") ) );
// The LDAP and DNS tabs also pass CheckedIndex, escaped the same way as the other values.
out.write("&nextState=ShowLDAP&CheckedIndex=");
out.print( escapeJs( c.var("CheckedIndex") ) );
// DnsSlp checks for unsaved changes on General, Traffic, Auth and LDAP, as TrafficRules does.
out.write("\";\n        document.C2SForm.action = strURL;\n        document.C2SForm.target = \"BottomFrame\";\n        document.C2SForm.submit();\n        return true;\n    }\n\n    function DnsSlp()\n    {\n        var strURL;\n        var ancObj;\n\n        if(document.C2SForm.lastTab.value == 'General')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
out.print(c.string("alert.SaveC2SGen"));
out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'Traffic')\n        {\n        \n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
out.print(c.string("alert.SaveC2STR"));
out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'Auth')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
out.print(c.string("alert.SaveC2SAR"));
out.write("\");\n                return false;\n            }\n        }\n\n        if(document.C2SForm.lastTab.value == 'LDAP')\n        {\n            if(parent.frames[\"BottomFrame\"].document.MainForm != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged != null && parent.frames[\"BottomFrame\"].document.MainForm.FormChanged.value == \"true\")\n            {\n                alert(\"");
out.print(c.string("alert.SaveC2SLDAP"));
out.write("\");\n                return false;\n            }\n        }\n\n        prevObj.style.backgroundColor= \"#DFDDD5\";\n        prevAncObj.style.backgroundColor = \"#DFDDD5\";\n        prevAncObj.style.color = \"black\";\n        if(document.C2SForm.lastTab.value == 'General')\n        {\n            document.images['Image1'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/first_left_off.gif\";\n            document.images['Image2'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'Traffic')\n        {\n            document.images['Image2'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image3'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'Auth')\n        {\n            document.images['Image3'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image4'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n        }\n        else if(document.C2SForm.lastTab.value == 'LDAP')\n        {\n            document.images['Image4'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n            document.images['Image5'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\";\n        }\n\n        prevObj=getObject(\"DNS\", \"TD\");\n        prevObj.style.backgroundColor= \"#6b8899\";\n        \n        ancObj = getObject(\"DNS\", \"A\");\n        ancObj.style.backgroundColor = \"#6b8899\";\n        ancObj.style.color = \"white\";\n        prevAncObj = ancObj;\n\n        document.images['Image5'].src= \"");
out.print( c.getModulesUrl() );
// DNS is the last tab, so its right side is the edge image Image6, which becomes last_right_on.
// The other tabs reset Image6 to last_right_off when leaving DNS.
out.write("/dev/images/overlap_off_on.gif\";\n        document.images['Image6'].src= \"");
out.print( c.getModulesUrl() );
out.write("/dev/images/last_right_on.gif\";\n\n        document.C2SForm.lastTab.value = 'DNS';\n\n        strURL = \"webacc?taskId=");
out.print( escapeJs( c.var("taskId") ) );
out.write("&merge=vpn.DnsSlp&error=dev.GenErr&User.context=");
out.print( escapeJs( c.var("User.context") ) );
out.write("&nextState=ShowDnsSlpState&CheckedIndex=");
out.print( escapeJs( c.var("CheckedIndex") ) );
// getObject scans document.all.tags(tag), an Internet Explorer collection, and returns the first
// element whose id matches, or undefined when none does. el is assigned without var, so it becomes
// a global.
out.write("\";\n        document.C2SForm.action = strURL;\n        document.C2SForm.target = \"BottomFrame\";\n        document.C2SForm.submit();\n        return true;\n    }\n\n    function getObject(idValue,tag)\n    {\n        var divElements = document.all.tags(tag);\n        for (var index = 0; index ");
// The loop condition continues the previous write; together the two writes produce one unbroken
// line of script.
out.write("< divElements.length; index++) \n        {\n            el = divElements[index];\n            if(el.id ==idValue)\n            {\n                return el;\n            }\n        }\n    }\n\n    function goBack() {\n        var strURL= \"webacc\";\n        strURL += \"?taskId=");
out.print( escapeJs( c.var("taskId") ) );
// goBack leaves the tab set: it posts C2SForm to vpn.C2SMain with nextState initialState and
// targets the Content frame instead of BottomFrame.
out.write("\";\n        strURL += \"&merge=vpn.C2SMain\";\n        strURL += \"&error=dev.GenErr\";\n        strURL += \"&User.context=");
out.print( escapeJs( c.var("User.context") ) );
// setFocus runs from the body's onLoad and seeds prevObj, prevAncObj and lastTab to match the
// General tab, which is drawn as active below. A tab click before it runs would find prevObj
// undefined.
out.write("\";\n        strURL += \"&nextState=initialState\";\n        document.C2SForm.action = strURL;\n        document.C2SForm.target = \"Content\";\n        document.C2SForm.submit();\n        return true;\n    }\n\n//  ONLOAD FUNCTION FOR THE FORM TCPIPConfig\n    function setFocus()\n    {\n    \tprevObj=getObject(\"General\", \"TD\");\n    \tprevAncObj=getObject(\"General\", \"A\");\n    \tdocument.C2SForm.lastTab.value = 'General';\n    \tdocument.C2SForm.ProfileName.focus();\n    }\n\n    function HelpForFrame()\n    {\n        var helpStr = '");
// HelpForFrame joins the modules URL, /vpn/help/, the User.lang string and the activeHelpFile
// field, which starts as Client_To_Site/General.htm. With User.lang en, for example, it opens
// .../vpn/help/en/Client_To_Site/General.htm.
out.print( c.getModulesUrl() );
out.write("/vpn/help/");
out.print( c.string("User.lang") );
out.write("/';\n        helpStr += document.C2SForm.activeHelpFile.value;\n        showHelpWindow(helpStr);\n    }\n\n    function showHelpWindow(helpStr)\n    {\n        var w=window.open(helpStr, \"");
// showHelpWindow opens or reuses the window named by Help.WindowName, sized from the
// Help.WindowWidth and Help.WindowHeight strings. It focuses that window only when open returned
// one.
out.print( c.string("Help.WindowName") );
out.write("\", 'toolbar=no,location=no,directories=no,menubar=yes,scrollbars=yes,resizable=yes,width=\"");
out.print( c.string("Help.WindowWidth") );
out.write("\",height=\"");
out.print( c.string("Help.WindowHeight") );
out.write("\"');\n        if(w!=null)\n            w.focus();\n    }\n\n    function pageHelp()\n    {\n        var helpStr = '");
// pageHelp uses the same base URL but appends a fixed page instead of activeHelpFile.
out.print( c.getModulesUrl() );
out.write("/vpn/help/");
out.print( c.string("User.lang") );
out.write("/';\n        helpStr += 'Client_To_Site/New_Client_To_Site.htm';\n        showHelpWindow(helpStr);\n    }\n\n");
out.write("</SCRIPT>\n");
out.write("</HEAD>\n");
// onLoad calls setFocus, and the tab functions depend on it for their prevObj and prevAncObj
// state.
out.write("<BODY\n   TEXT=\"#000000\"\n   LINK=\"#0000FF\"\n   VLINK=\"#0000FF\"\n   ALINK=\"#0000FF\"\n   bgcolor=\"#FFFFFF\"\n   onLoad=\"setFocus()\">\n");
// This action is only the starting value; every tab function and goBack replace action and target
// before submitting.
out.write("<FORM \n   name=\"C2SForm\"\n   method=post\n   action=\"webacc?taskId=fw.HomePage&amp;merge=fw.HomePage&amp;User.context=");
// Written inside a double-quoted attribute, so escapeHtml is used. The literal separators are
// already written as &amp;.
out.print( escapeHtml( c.var("User.context") ) );
out.write("\">\n");
out.write("<body bgcolor=\"#FFFFFF\" text=\"#000000\">");
out.write("<nobr>\n\t");
out.write("<div class=\"smalltext\">");
// The breadcrumb link returns to the list through goBack; return false keeps the # href from being
// followed.
out.write("<a href=\"#\" onClick=\"javascript:goBack();return false;\" target=\"Content\">");
out.print( JSPConduit.toDisplay( c.string("C2S.Title") ));
out.write("</a>\n\t");
out.write("<IMG src=\"");
out.print( c.getModulesUrl() );
out.write("/vpn/images/breadspace.gif\" alt=\"\" height=\"9\" width=\"17\" align=\"absmiddle\" border=\"0\">");
out.print( JSPConduit.toDisplay( c.string("C2S.NewC2S") ));
out.write("</div>");
out.write("</nobr>\n    ");
out.write("<div class=\"head3b\">\n    ");
out.write("<INPUT type=image name=\"HELP\" alt=\"");
out.print( c.string("Button.Help.alt") );
out.write("\" src=\"");
out.print( c.getModulesUrl() );
out.write("/dev/images/help_16.gif\" height=\"16\" width=\"16\" align=\"right\" border=\"0\" onClick=\"javascript:HelpForFrame();return false;\">\n    ");
out.write("<nobr>");
out.print( JSPConduit.toDisplay( c.string("C2S.NewC2S") ));
out.write("</nobr>");
out.write("</div>\n\n");
out.write("<div class=\"width450\"> ");
out.write("</div>\n");
out.write("<div class=\"mediumtext\">&nbsp;");
out.print( JSPConduit.toDisplay( c.string("Service.ServiceName") ) );
out.write("\n    ");
// ProfileName is the field that setFocus focuses. Its value sits in a double-quoted attribute, so
// escapeHtml turns a"b into a&quot;b.
out.write("<input type=\"text\" name=\"ProfileName\" size=30 maxlength=50 onKeyPress='return spaceCheck(this, event);' value=\"");
out.print( escapeHtml( c.var("ProfileName") ) );
out.write("\" border=\"0\">\n");
out.write("</div>\n\n");
out.write("<div class=\"margintop1\"> ");
out.write("</div>\n\n");
out.write("<div class=\"margintop3\"> ");
out.write("</div>\n");
// In the tab strip, each tab's TD and A carry the id that getObject and the script functions look
// up, and Image1 to Image6 are the names document.images uses. Renaming either side breaks the
// highlighting.
out.write("<table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"90%\">\n  ");
out.write("<tr> \n    ");
out.write("<td height=\"5px\" width=\"5\">");
out.write("</td>\n  ");
out.write("</tr>\n ");
out.write("<tr> \n    ");
out.write("<td width=\"5\" >");
out.write("<img src=\"");
out.print( c.getModulesUrl() );
out.write("/dev/images/spacer.gif\" width=\"5\" height=\"1\" border=\"0\">");
out.write("</td>\n    ");
out.write("<td width=\"18\">");
out.write("<IMG src=\"");
out.print( c.getModulesUrl() );
// Drawn as active to match lastTab's initial value General and setFocus. Changing the starting tab
// means changing these images, the tab classes, lastTab and setFocus together.
out.write("/dev/images/first_left_on.gif\" id=\"Image1\" width=\"20\" height=\"20\">");
out.write("</td>\n    ");
out.write("<td class=\"tab1s\" name=General id=General nowrap>");
out.write("<a href=\"#\" onClick=\"Javascript:General();return false;\" target=\"BottomFrame\" id=\"General\" title=\"");
out.print( JSPConduit.toDisplay( c.string("Tab.General") ) );
out.write("\" class=\"tab1s\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay( c.string("Tab.General") ) );
out.write("</nobr>");
out.write("</a>");
out.write("</td>\n    ");
out.write("<td width=\"18\">");
out.write("<IMG src=\"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_on_off.gif\" id=\"Image2\" width=\"18\" height=\"20\">");
out.write("</td>\n    ");
out.write("<td class=\"tab1u\" name=Traffic id=\"Traffic\"  nowrap>");
out.write("<a href=\"#\" onClick=\"Javascript:TrafficRules();return false;\" target=\"BottomFrame\" id=\"Traffic\" title=\"");
out.print( JSPConduit.toDisplay( c.string("Tab.TrafficRules") ) );
out.write("\" class=\"tab1u\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay( c.string("Tab.TrafficRules") ) );
out.write("</nobr>");
out.write("</a>");
out.write("</td>\n    ");
out.write("<td width=\"18\">");
out.write("<IMG src=\"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\" id=\"Image3\" width=\"18\" height=\"20\">");
out.write("</td>\n    ");
out.write("<td class=\"tab1u\" name=Auth id=\"Auth\" nowrap>");
out.write("<a href=\"#\" onClick=\"Javascript:AuthenticationRules();return false;\" target=\"BottomFrame\" id=\"Auth\" title=\"");
out.print( JSPConduit.toDisplay( c.string("Tab.AuthenticationRules") ) );
out.write("\" class=\"tab1u\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay( c.string("Tab.AuthenticationRules") ) );
out.write("</nobr>");
out.write("</a>");
out.write("</td>\n    ");
// Written out as an HTML comment, so it reaches the browser but is not shown.
out.write("<!-- new tabs for ldap/dns/addrpool/ -->\n    ");
out.write("<td width=\"18\">");
out.write("<IMG src=\"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\" id=Image4 width=\"18\" height=\"20\">");
out.write("</td>\n    ");
out.write("<td class=\"tab1u\" id=LDAP  nowrap>");
out.write("<a href=\"#\" onClick=\"Javascript:ldap();return false;\" target=\"BottomFrame\" id=LDAP title=\"");
out.print( JSPConduit.toDisplay( c.string("Tab.LdapConfiguration") ) );
out.write("\" class=\"tab1u\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay( c.string("Tab.LdapConfiguration") ) );
out.write("</nobr>");
out.write("</a>");
out.write("</td>\n    ");
out.write("<td width=\"18\">");
out.write("<IMG src=\"");
out.print( c.getModulesUrl() );
out.write("/dev/images/overlap_off_off.gif\" id=Image5 width=\"18\" height=\"20\">");
out.write("</td>\n    ");
out.write("<td class=\"tab1u\" id=DNS  nowrap>");
out.write("<a href=\"#\" onClick=\"Javascript:DnsSlp();return false;\" target=\"BottomFrame\" id=DNS title=\"");
out.print( JSPConduit.toDisplay( c.string("Tab.DnsSlp") ) );
out.write("\" class=\"tab1u\">");
out.write("<nobr>");
out.print( JSPConduit.toDisplay( c.string("Tab.DnsSlp") ) );
out.write("</nobr>");
out.write("</a>");
out.write("</td>\n\n    ");
out.write("<!-- end of new table -->\n    ");
out.write("<td width=\"10\">");
out.write("<IMG src=\"");
out.print( c.getModulesUrl() );
out.write("/dev/images/last_right_off.gif\" id=\"Image6\" width=\"18\" height=\"20\">");
out.write("</td>\n    ");
out.write("<td  nowrap >");
out.write("<img src=\"");
out.print( c.getModulesUrl() );
out.write("/vpn/images/1px_spacer.gif\" width=\"1\" height=\"1\">");
out.write("<img src=\"");
out.print( c.getModulesUrl() );
out.write("/vpn/images/1px_spacer.gif\" width=\"1\" height=\"1\">");
out.write("<img src=\"");
out.print( c.getModulesUrl() );
out.write("/vpn/images/1px_spacer.gif\" width=\"1\" height=\"1\">");
out.write("</td>\n    ");
// The help cell below is wrapped in an HTML comment. The server still evaluates its prints, but
// the browser shows nothing of it.
out.write("<!-- ");
out.write("<td>");
out.write("<a href=\"#\" onClick=\"javascript:HelpForFrame();return false;\">");
out.write("<IMG src=\"");
out.print( c.getModulesUrl() );
out.write("/dev/images/help_16.gif\" alt=\"");
out.print( c.string("Button.Help.alt") );
out.write("\" height=\"16\" width=\"16\" align=\"right\" border=\"0\">");
out.write("</a>");
out.write("</td>  -->\n  ");
out.write("</tr>\n\n  ");
out.write("<tr height=\"5\"> \n    ");
out.write("<td class=\"tab2u\" height=\"5\" width=\"5\">");
out.write("</td>\n    ");
out.write("<td class=\"tab2u\" colspan=\"11\" height=\"5\">");
out.write("</td>\n  ");
out.write("</tr>\n");
out.write("</table>\n");
// lastTab starts as General, the value every tab function compares against. activeHelpFile is what
// HelpForFrame appends to the help base URL.
out.write("<input type=\"hidden\" name=lastTab value=General>\n");
out.write("<input type=\"hidden\" name=activeHelpFile value=\"Client_To_Site/General.htm\">\n");
// TRContainer is posted with every tab switch and is escaped for its double-quoted attribute.
out.write("<input type=\"hidden\" name=\"TRContainer\"  value=\"");
out.print( escapeHtml( c.var("TRContainer") ) );
out.write("\">\n");
out.write("<input type=\"hidden\" name=\"IssuerAdded\"  value=\"false\">\n");
out.write("<div class=\"margintop1\"> ");
out.write("</div>\n");
out.write("</form>\n");
out.write("</BODY>\n");
out.write("</HTML> ");
}catch(Exception e){
// Only the stack trace and a fixed message are reported. Output already written, including flushed
// includes, stays in the response.
e.printStackTrace();
out.write("Exception occured processing JSP page");
}
// Written whether or not the inner catch ran.
out.write('\n');
  } catch( Throwable t ) {
		// Resets out to the writer saved at setup and drops any unsent buffered text. clearBuffer
		// does not fail when part of the page was already flushed, but that part stays with the
		// client.
		out = _jspx_out;
		if( out != null && out.getBufferSize() != 0 )
				out.clearBuffer();
		  // The page context is null when the failure came before getPageContext returned. The
		  // throwable is then not passed on, and the method ends after finally.
		  if( pageContext != null ) pageContext.handlePageException( t );
	  }
	  finally {
		// Runs on success and on failure alike and returns the page context to the factory; it is
		// skipped only when the factory itself was never obtained.
		if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
	  }
	}
}
