/*
 * Writes the frameset that opens a new client-to-site service. It has three frames, and each one
 * loads webacc with the request's User.context and taskId, plus its own nextState and merge page,
 * so the header, the General tab and the button bar all reach the same task. The conduit is
 * fetched once from the request and is only read. If the markup block fails, a notice is printed
 * into the page; anything thrown outside that block clears the buffer and goes to the container's
 * page exception handling.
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

/**
 * Frameset for a new client-to-site service: the new-service header C2SFr1 on top, its General tab
 * below and the buttons at the bottom, all reloaded through webacc with the same User.context and
 * taskId.
 */
public class AddC2SService_jsp extends HttpJspBase
{
    private static java.util.Vector _jspx_includes;

    public java.util.List getIncludes ()
    {
        return _jspx_includes;
    }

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
            response.setContentType ("text/html;charset=ISO-8859-1");
            // The arguments ask for no error page, a session, an 8192-character buffer and
            // autoflush. With autoflush the writer sends each full buffer on, so the outer catch
            // can only clear what has not yet gone out.
            pageContext = _jspxFactory.getPageContext
              (this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write( "\n" );

    JSPConduit c = JSPConduit.getJSPConduit(request);

    
            out.write( "\n" );

        try
        {

            out.write( "<HTML>\n" );
            out.write( "<HEAD>\n    " );
            out.write( "<TITLE>Properties of " );
            out.write( "</TITLE>\n" );
            out.write( "</HEAD>\n\n\n" );
            // The header row is 150 pixels and the button row 40; the General tab frame takes the
            // rest.
            out.write( "<FRAMESET rows=\"150,*,40\" framespacing=0 frameborder=0 border=0 scrolling=\"yes\">\n    " );
            out.write( "<FRAME name=\"TopFrame\" src=\"webacc?User.context=" );
            // Every frame URL repeats the same two values, so all three requests carry this
            // context and task; only nextState and merge differ between them.
            out.print( JSPConduit.toDisplay( c.var("User.context") ));
            out.write( "&taskId=" );
            out.print( JSPConduit.toDisplay( c.var("taskId") ));
            out.write( "&nextState=FrameDummyState&merge=vpn.C2SFr1\"  frameborder=0 marginheight=0 marginwidth=5 scrolling=\"auto\">\n    " );
            out.write( "<FRAME name=\"BottomFrame\"  src=\"webacc?User.context=" );
            out.print( JSPConduit.toDisplay( c.var("User.context") ));
            out.write( "&taskId=" );
            out.print( JSPConduit.toDisplay( c.var("taskId") ));
            out.write( "&nextState=ShowGeneral&merge=vpn.C2SGeneral\"  frameborder=0 marginheight=0 marginwidth=5 >\n    " );
            out.write( "<FRAME name=\"ButtonFrame\"  src=\"webacc?User.context=" );
            out.print( JSPConduit.toDisplay( c.var("User.context") ));
            out.write( "&taskId=" );
            out.print( JSPConduit.toDisplay( c.var("taskId") ));
            out.write( "&nextState=C2SFrameDummyState&merge=vpn.Buttons\"  frameborder=0 marginheight=0 marginwidth=5 >\n" );
            out.write( "</FRAMESET>\n\n" );
            out.write( "</HTML> " );
        }
        catch( Exception e )
        {
            // The response still ends with status 200, so this notice text is the only sign of the
            // failure. The Webacc harness rejects any body that holds it.
            e.printStackTrace();
            out.write( "Exception occured processing JSP page" );
        }

            out.write( "\n\n" );
        }
        catch( Throwable t )
        {
            // Falls back to the writer saved before the markup, clears whatever is still buffered
            // and lets the page context report the throwable.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        }
        finally
        {
            // Runs on every path, so the page context goes back to the factory once per request.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
