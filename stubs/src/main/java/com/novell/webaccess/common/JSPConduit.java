/*
 * Stand-in for the host web framework's JSPConduit (the host can't be had). It holds only the
 * members that the plug-in's pages call: the task's variables, kept in the HTTP session, and the
 * string tables that a page loads from the class path.
 */
package com.novell.webaccess.common;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class JSPConduit {

    private static final String ATTRIBUTE = JSPConduit.class.getName();

    private final Map<String, String> variables;
    private final Map<String, Properties> tables = new LinkedHashMap<>();
    private final String modulesUrl;

    private JSPConduit(Map<String, String> variables, String modulesUrl) {
        this.variables = variables;
        this.modulesUrl = modulesUrl;
    }

    /** One conduit a request; the first call copies the request's parameters into the variables. */
    @SuppressWarnings("unchecked")
    public static JSPConduit getJSPConduit(HttpServletRequest request) {
        JSPConduit conduit = (JSPConduit) request.getAttribute(ATTRIBUTE);
        if (conduit != null)
            return conduit;
        HttpSession session = request.getSession(true);
        Map<String, String> variables;
        synchronized (session) {
            variables = (Map<String, String>) session.getAttribute(ATTRIBUTE);
            if (variables == null) {
                variables = new ConcurrentHashMap<>();
                session.setAttribute(ATTRIBUTE, variables);
            }
        }
        conduit = new JSPConduit(variables, request.getContextPath());
        for (Enumeration<String> names = request.getParameterNames(); names.hasMoreElements();) {
            String name = names.nextElement();
            conduit.set(name, request.getParameter(name));
        }
        request.setAttribute(ATTRIBUTE, conduit);
        return conduit;
    }

    public String var(String name) {
        return variables.getOrDefault(name, "");
    }

    public void set(String name, String value) {
        if (value == null)
            variables.remove(name);
        else
            variables.put(name, value);
    }

    public boolean def(String name) {
        return variables.containsKey(name);
    }

    public boolean notdef(String name) {
        return !def(name);
    }

    public void inc(String name) {
        set(name, String.valueOf(toInt(var(name)) + 1));
    }

    public boolean lt(String a, String b) {
        return toInt(a) < toInt(b);
    }

    public boolean gt(String a, String b) {
        return toInt(a) > toInt(b);
    }

    public String plus(String a, String b) {
        if (isInt(a) && isInt(b))
            return String.valueOf(toInt(a) + toInt(b));
        return String.valueOf(a) + String.valueOf(b);
    }

    public String minus(String a, String b) {
        return String.valueOf(toInt(a) - toInt(b));
    }

    public void stringTable(String name) {
        if (tables.containsKey(name))
            return;
        Properties table = new Properties();
        try (InputStream in = JSPConduit.class.getClassLoader().getResourceAsStream(name + ".properties")) {
            if (in != null)
                table.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("string table " + name + " can't be read", e);
        }
        tables.put(name, table);
    }

    public String string(String key) {
        for (Properties table : tables.values()) {
            String text = table.getProperty(key);
            if (text != null)
                return text;
        }
        return key;
    }

    public String getPath(String relative) {
        return "/" + relative;
    }

    public String getModulesUrl() {
        return modulesUrl;
    }

    public static String toDisplay(String s) {
        if (s == null)
            return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    public static String toScript(String s) {
        if (s == null)
            return "";
        return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("'", "\\'")
                .replace("\r", "\\r").replace("\n", "\\n");
    }

    public static String formatMessage(String pattern, Object[] args) {
        return MessageFormat.format(pattern, args);
    }

    private static boolean isInt(String s) {
        try {
            Integer.parseInt(s.trim());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static int toInt(String s) {
        return isInt(s) ? Integer.parseInt(s.trim()) : 0;
    }
}
