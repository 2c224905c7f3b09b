/*
 * Renders a three-row frameset for editing a client-to-site profile. Each frame loads a webacc URL
 * built from the request's User.context and taskId. The top and middle frames use
 * nextState=editState with the selected CheckedIndex and merge vpn.C2SEditFr1 and vpn.C2SGeneral,
 * while the bottom frame merges vpn.Buttons with C2SFrameDummyState.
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

public class C2SEditFrame_jsp extends HttpJspBase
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
            // Arguments are: no error page, a session is required, an 8192-character buffer, and
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext
              (this, request, response, null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write( "\n" );

    // No string tables are loaded, since the page writes only variables and fixed text.
    JSPConduit c = JSPConduit.getJSPConduit(request);

    
            out.write( "\n" );

        try
        {

            out.write( "<HTML>\n" );
            out.write( "<HEAD>\n    " );
            out.write( "<TITLE>Properties of " );
            out.write( "</TITLE>\n" );
            out.write( "</HEAD>\n\n\n" );
            // Rows give 150 pixels to the top frame, 40 to the button frame and the rest to the
            // middle frame.
            out.write( "<FRAMESET rows=\"150,*,40\" framespacing=0 frameborder=0 border=0 scrolling=\"yes\">\n    " );
            out.write( "<FRAME name=\"TopFrame\" src=\"webacc?User.context=" );
            out.print( JSPConduit.toDisplay( c.var("User.context") ));
            out.write( "&taskId=" );
            out.print( JSPConduit.toDisplay( c.var("taskId") ));
            // CheckedIndex is passed unchanged to both content frames, so they open on the same
            // selected entry.
            out.write( "&nextState=editState&merge=vpn.C2SEditFr1&CheckedIndex=" );
            out.print( JSPConduit.toDisplay( c.var("CheckedIndex") ));
            out.write( "\"  frameborder=0 marginheight=0 marginwidth=5 scrolling=\"auto\">\n    " );
            out.write( "<FRAME name=\"BottomFrame\"  src=\"webacc?User.context=" );
            out.print( JSPConduit.toDisplay( c.var("User.context") ));
            out.write( "&taskId=" );
            out.print( JSPConduit.toDisplay( c.var("taskId") ));
            out.write( "&nextState=editState&merge=vpn.C2SGeneral&CheckedIndex=" );
            out.print( JSPConduit.toDisplay( c.var("CheckedIndex") ));
            out.write( "\"  frameborder=0 marginheight=0 marginwidth=5 >\n    " );
            out.write( "<FRAME name=\"ButtonFrame\"  src=\"webacc?User.context=" );
            out.print( JSPConduit.toDisplay( c.var("User.context") ));
            out.write( "&taskId=" );
            out.print( JSPConduit.toDisplay( c.var("taskId") ));
            // The button frame gets no CheckedIndex and uses its own nextState.
            out.write( "&nextState=C2SFrameDummyState&merge=vpn.Buttons\"  frameborder=0 marginheight=0 marginwidth=5 >\n" );
            out.write( "</FRAMESET>\n\n" );
            out.write( "</HTML> " );
        }
        catch( Exception e )
        {
            e.printStackTrace();
            // The message follows any frameset markup already written.
            out.write( "Exception occured processing JSP page" );
        }

            out.write( "\n\n" );
        }
        catch( Throwable t )
        {
            // Restores the page's writer and clears its unflushed buffer before the page context
            // handles the error.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        }
        finally
        {
            // Releases the page context whether or not rendering failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
