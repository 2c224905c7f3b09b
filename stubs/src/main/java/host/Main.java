/*
 * Stand-in for the host web framework's start (the host can't be had): an embedded Tomcat that
 * serves the plug-in's pages from src/main/webapp, the host's own pages from stubs/webapp, and the
 * host's servlet webacc at /webacc.
 */
package host;

import java.io.File;

import org.apache.catalina.Context;
import org.apache.catalina.LifecycleException;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.StandardRoot;

public class Main {

    public static void main(String[] args) throws LifecycleException {
        Tomcat tomcat = start(Integer.parseInt(System.getProperty("port", "8080")));
        System.out.println("Serving on http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/");
        tomcat.getServer().await();
    }

    /** Starts the server on 127.0.0.1 at port (0 takes a free one). */
    public static Tomcat start(int port) throws LifecycleException {
        Tomcat tomcat = new Tomcat();
        tomcat.setBaseDir(new File("target/tomcat").getAbsolutePath());
        tomcat.setPort(port);
        tomcat.getConnector().setProperty("address", "127.0.0.1");

        Context context = tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
        context.setParentClassLoader(Main.class.getClassLoader());
        context.setAllowCasualMultipartParsing(true);
        WebResourceRoot resources = new StandardRoot(context);
        resources.addPostResources(
                new DirResourceSet(resources, "/", new File("stubs/webapp").getAbsolutePath(), "/"));
        context.setResources(resources);

        Tomcat.addServlet(context, "webacc", new WebaccServlet());
        context.addServletMappingDecoded("/webacc", "webacc");
        tomcat.start();
        return tomcat;
    }
}
