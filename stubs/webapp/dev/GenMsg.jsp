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
    String mode = c.var("GeneralMsg.Mode");
    String url = c.var("GeneralMsg.Url");
    if (url.equals(""))
        url = mode.equals("success") || mode.equals("fatal")
                ? "webacc?taskId=" + c.var("taskId") + "&taskComplete=true&User.context=" + c.var("User.context")
                : "javascript:history.back()";
%>
<HTML>
<HEAD><TITLE><%= JSPConduit.toDisplay(c.var("GeneralMsg.Titlebar")) %></TITLE></HEAD>
<BODY>
<H2 class="<%= mode.equals("error") ? "errorhead" : "head1" %>"><%= JSPConduit.toDisplay(c.var("GeneralMsg.MsgTitle")) %></H2>
<P><%= JSPConduit.toDisplay(c.var("GeneralMsg.MsgBody")) %></P>
<A href="<%= JSPConduit.toDisplay(url) %>"><%= c.string("Button.OK.alt") %></A>
</BODY>
</HTML>
