/*
 * Renders a frameset that splits the site-to-site member screen into three frames. Each frame
 * requests the webacc servlet with the same User.context and taskId but a different nextState and
 * merge target: the top frame loads an edit view, the middle one loads the member list, and the
 * bottom one loads the buttons. Only the VpnResources string table is loaded, and the page title
 * is looked up in it. Errors are handled as in the list page: an Exception prints its stack trace
 * and appends a plain message, while any other Throwable goes to the page context's error
 * handling.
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

public class S2SMemberList_jsp
	extends org.apache.jasper.runtime.HttpJspBase
{


  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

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
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write('\n');

	// The conduit must be taken from this request and its table loaded before the title lookup
	// below.
	JSPConduit conduit = JSPConduit.getJSPConduit(request);
	conduit.stringTable("VpnResources");

      out.write("\n");

	try
	{

      out.write("<HTML>\n");
      out.write("<HEAD>\n    ");
      out.write("<TITLE>");
      out.print( JSPConduit.toDisplay(conduit.string("Title.S2SProperties")) );
      out.write("</TITLE>\n");
      out.write("</HEAD>\n\n");
      // The rows give 150 pixels to the top frame, 40 pixels to the button frame, and all
      // remaining height to the member list.
      out.write("<FRAMESET rows=\"150,*,40\" framespacing=0 frameborder=0 border=0 >\n    ");
      // The context and task id are written with toDisplay because they sit inside an HTML src
      // attribute; each frame's nextState selects the state its own request enters.
      out.write("<FRAME name=\"TopFrame\" src=\"webacc?User.context=");
      out.print( JSPConduit.toDisplay(conduit.var("User.context")) );
      out.write("&taskId=");
      out.print( JSPConduit.toDisplay(conduit.var("taskId")) );
      out.write("&nextState=editState&merge=vpn.S2SListFr1\"  frameborder=0 marginheight=0 marginwidth=5 noresize scrolling=\"auto\">\n    ");
      out.write("<FRAME name=\"BottomFrame\"  src=\"webacc?User.context=");
      out.print( JSPConduit.toDisplay(conduit.var("User.context")) );
      out.write("&taskId=");
      out.print( JSPConduit.toDisplay(conduit.var("taskId")) );
      out.write("&nextState=S2SMembers&merge=vpn.S2SListFr2\"  frameborder=0 marginheight=0 marginwidth=5 >\n    ");
      out.write("<FRAME name=\"ButtonFrame\"  src=\"webacc?User.context=");
      out.print( JSPConduit.toDisplay(conduit.var("User.context")) );
      out.write("&taskId=");
      out.print( JSPConduit.toDisplay(conduit.var("taskId")) );
      out.write("&nextState=FrameDummyState&merge=vpn.S2SButtons\"  frameborder=0 marginheight=0 marginwidth=5 noresize >\n    ");
      // Echoes the s2sprofile value received from the list page's Modify post into a hidden input.
      out.write("<input type=\"hidden\" name=\"s2sprofile\" value=\"");
      out.print( JSPConduit.toDisplay(conduit.var("s2sprofile")) );
      out.write("\">\n");
      out.write("</FRAMESET>\n");
      out.write("</HTML> ");

	}
	catch (Exception event)
	{
		event.printStackTrace();
		
      out.write("Exception occured processing JSP page");

	}

      // Errors that escape the inner handler clear the unflushed buffer and are passed to
      // handlePageException; the finally block always releases the page context.
      out.write('\n');
    } catch (Throwable t) {
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
