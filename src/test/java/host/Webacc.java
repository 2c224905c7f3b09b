/*
 * Starts the application's embedded Tomcat once, on demand, and sends GET requests to its webacc
 * servlet, returning the bodies for the tests to search. Every request carries taskId=task1 and
 * User.context=ctx1, which is why the tests expect ctx1 inside the URLs the pages write.
 */
package host;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.apache.catalina.startup.Tomcat;

/** Test harness: the start class's own server on a free port, and requests to its webacc. */
public final class Webacc {

    private static Tomcat tomcat;
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    private Webacc() {
    }

    /**
     * Synchronized so that concurrent tests start only one server. Port 0 lets the operating
     * system pick a free port, and getLocalPort reports the port actually bound.
     */
    private static synchronized int port() throws Exception {
        if (tomcat == null)
            tomcat = Main.start(0);
        return tomcat.getConnector().getLocalPort();
    }

    /** The query of a request to webacc: taskId, User.context, merge=page, then name/value pairs. */
    private static String query(String page, String... pairs) {
        StringBuilder query = new StringBuilder("taskId=task1&User.context=ctx1&merge=" + page);
        // pairs is read as name, value, name, value; an odd count fails on pairs[i + 1]. Names and
        // values are encoded in ISO-8859-1, the charset the pages declare.
        for (int i = 0; i < pairs.length; i += 2)
            query.append('&').append(URLEncoder.encode(pairs[i], StandardCharsets.ISO_8859_1))
                    .append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.ISO_8859_1));
        return query.toString();
    }

    /** Opens page through webacc in a new session and gives the body, which must be a whole page. */
    public static String open(String page, String... pairs) throws Exception {
        return get(query(page, pairs));
    }

    private static String get(String query) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + port() + "/webacc?" + query)).build();
        // The client has no cookie handler, so no session cookie is sent back and every request
        // starts a new session.
        HttpResponse<String> response = CLIENT.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.ISO_8859_1));
        assertEquals(200, response.statusCode(), response.body());
        // A page that hit its rendering catch block still answers 200, so the notice text has to
        // be checked separately.
        assertFalse(response.body().contains("Exception occured processing JSP page"), response.body());
        return response.body();
    }

    /** Asserts that page holds each of parts. */
    public static void has(String page, String... parts) {
        for (String part : parts)
            assertTrue(page.contains(part), () -> "missing " + part + " in\n" + page);
    }
}
