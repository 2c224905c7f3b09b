<%-- Stand-in for the host web framework's home page (the host can't be had): it starts the
     plug-in's three tasks at their list pages. --%>
<%@ page contentType="text/html;charset=ISO-8859-1" import="com.novell.webaccess.common.JSPConduit" %>
<%
    JSPConduit c = JSPConduit.getJSPConduit(request);
    String context = JSPConduit.toDisplay(c.var("User.context"));
    String[][] tasks = {
        { "vpn.ServerTask", "vpn.MemberList", "VPN servers" },
        { "vpn.S2STask", "vpn.S2SList", "Site-to-site" },
        { "vpn.C2STask", "vpn.C2SMain", "Client-to-site" } };
%>
<HTML>
<HEAD><TITLE>Home</TITLE></HEAD>
<BODY>
<H2>VPN configuration</H2>
<UL>
<% for (String[] task : tasks) { %>
    <LI><A href="webacc?taskId=<%= task[0] %>&amp;merge=<%= task[1] %>&amp;error=dev.GenErr&amp;User.context=<%= context %>"><%= task[2] %></A></LI>
<% } %>
</UL>
</BODY>
</HTML>
