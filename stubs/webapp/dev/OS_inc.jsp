<%-- Stand-in for the host web framework's object selector (the host can't be had): a link that
     calls OSSelect from dev/OSScripts_inc.jsp. It uses up the OS.* settings, so that none carries
     over to the next selector. --%>
<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
    JSPConduit c = JSPConduit.getJSPConduit(request);
    String icon = c.var("OS.IconName").equals("") ? "dev/images/os.gif" : c.var("OS.IconName");
    String alt = c.var("OS.AltText");
    String call = "OSSelect('" + JSPConduit.toScript(c.var("OS.Control")) + "','"
            + JSPConduit.toScript(c.var("OS.CallBack")) + "','" + JSPConduit.toScript(c.var("OS.TypeFilter")) + "')";
    for (String setting : new String[] { "Control", "CallBack", "TypeFilter", "IconName", "AltText", "Mode", "MultiSelect", "InitialContext" })
        c.set("OS." + setting, null);
%><a href="#" onclick="<%= JSPConduit.toDisplay(call) %>;return false"><img src="<%= c.getModulesUrl() %>/<%= JSPConduit.toDisplay(icon) %>" alt="<%= JSPConduit.toDisplay(alt) %>" border="0"></a>
