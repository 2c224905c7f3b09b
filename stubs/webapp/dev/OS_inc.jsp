<%-- Stand-in for the host web framework's object selector (the host can't be had): a link that
     calls OSSelect from dev/OSScripts_inc.jsp. --%>
<%@ page import="com.novell.webaccess.common.JSPConduit" %><%
    JSPConduit c = JSPConduit.getJSPConduit(request);
    String icon = c.var("OS.IconName").equals("") ? "dev/images/os.gif" : c.var("OS.IconName");
    String call = "OSSelect('" + JSPConduit.toScript(c.var("OS.Control")) + "','"
            + JSPConduit.toScript(c.var("OS.CallBack")) + "','" + JSPConduit.toScript(c.var("OS.TypeFilter")) + "')";
%><a href="#" onclick="<%= JSPConduit.toDisplay(call) %>;return false"><img src="<%= c.getModulesUrl() %>/<%= JSPConduit.toDisplay(icon) %>" alt="<%= JSPConduit.toDisplay(c.var("OS.AltText")) %>" border="0"></a>
