<%-- Stand-in for the host web framework's message page (the host can't be had). --%>
<%@ page contentType="text/html;charset=ISO-8859-1" import="com.novell.webaccess.common.JSPConduit" %>
<%
    JSPConduit c = JSPConduit.getJSPConduit(request);
    c.stringTable("DevResources");
    if (c.notdef("GeneralMsg.MsgBody"))
        c.set("GeneralMsg.MsgBody", c.string("GeneralMsg.MsgBodyDefault"));
    if (c.var("GeneralMsg.MsgTitle").equals(""))
        c.set("GeneralMsg.MsgTitle", c.string("GeneralMsg.MsgTitleDefault"));
    if (c.var("GeneralMsg.Titlebar").equals(""))
        c.set("GeneralMsg.Titlebar", c.string("GeneralMsg.TitlebarDefault"));
    String url = c.var("GeneralMsg.Url").equals("") ? "javascript:history.back()" : c.var("GeneralMsg.Url");
%>
<HTML>
<HEAD><TITLE><%= JSPConduit.toDisplay(c.var("GeneralMsg.Titlebar")) %></TITLE></HEAD>
<BODY>
<H2><%= JSPConduit.toDisplay(c.var("GeneralMsg.MsgTitle")) %></H2>
<P><%= JSPConduit.toDisplay(c.var("GeneralMsg.MsgBody")) %></P>
<A href="<%= JSPConduit.toDisplay(url) %>"><%= c.string("Button.OK.alt") %></A>
</BODY>
</HTML>
