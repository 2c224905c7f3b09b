<%-- Stand-in for the host web framework's frame scripts (the host can't be had). --%>
<script language="JavaScript">
    function getElement(id)
    {
        if (document.getElementById)
            return document.getElementById(id);
        return document.all ? document.all[id] : null;
    }
</script>
