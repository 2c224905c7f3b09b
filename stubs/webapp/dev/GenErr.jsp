<%-- Stand-in for the host web framework's error page (the host can't be had). --%>
<%@ page contentType="text/html;charset=ISO-8859-1" import="com.novell.webaccess.common.JSPConduit" %>
<% JSPConduit c = JSPConduit.getJSPConduit(request); %>
<HTML>
<HEAD><TITLE><%= JSPConduit.toDisplay(c.var("GeneralMsg.MsgTitle")) %></TITLE></HEAD>
<BODY>
<H2 class="errorhead"><%= JSPConduit.toDisplay(c.var("GeneralMsg.MsgTitle")) %></H2>
<P><%= JSPConduit.toDisplay(c.var("GeneralMsg.MsgBody")) %></P>
<A href="javascript:history.back()">Back</A>
</BODY>
</HTML>
