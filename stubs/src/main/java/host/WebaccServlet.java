/*
 * Stand-in for the host web framework's servlet webacc (the host can't be had). It turns the
 * request's parameters into the task's variables and shows the page named by merge; the state
 * handlers of the plug-in's server-side task are not part of this code, so nextState is kept as a
 * variable and nothing more.
 */
package host;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.ServletRegistration;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import com.novell.webaccess.common.JSPConduit;

public class WebaccServlet extends HttpServlet {

    private static final String HOME = "fw.HomePage";

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        JSPConduit conduit = JSPConduit.getJSPConduit(request);
        if (conduit.var("User.context").equals(""))
            conduit.set("User.context", request.getSession().getId());
        conduit.set("Templates.Images.url", conduit.getModulesUrl());

        String merge = request.getParameter("merge");
        if ("true".equals(request.getParameter("taskComplete")) || merge == null || merge.isEmpty())
            merge = HOME;
        if (!exists(merge)) {
            conduit.set("GeneralMsg.Mode", "error");
            conduit.set("GeneralMsg.MsgTitle", "Page not found");
            conduit.set("GeneralMsg.MsgBody", "No page is registered under the name " + merge + ".");
            String error = request.getParameter("error");
            merge = error == null || error.isEmpty() || !exists(error) ? "dev.GenErr" : error;
        }
        request.getRequestDispatcher(path(merge)).forward(request, response);
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        doGet(request, response);
    }

    /** vpn.NAME gives /vpn/NAME.jsp. */
    private static String path(String merge) {
        return "/" + merge.replaceFirst("\\.", "/") + ".jsp";
    }

    /** A page is there when a servlet is mapped at its path or a JSP file stands there. */
    private boolean exists(String merge) throws IOException {
        String path = path(merge);
        for (ServletRegistration registration : getServletContext().getServletRegistrations().values())
            if (registration.getMappings().contains(path))
                return true;
        return !merge.startsWith("vpn.") && getServletContext().getResource(path) != null;
    }
}
