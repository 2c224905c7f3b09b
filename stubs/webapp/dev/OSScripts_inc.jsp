<%-- Stand-in for the host web framework's object selector scripts (the host can't be had): with
     no directory to browse, it asks for the object's name. --%>
<script language="JavaScript">
    function OSSelect(control, callBack, typeFilter)
    {
        var name = window.prompt("Name of the object (" + typeFilter + ")", "");
        if (name == null || name == "")
            return;
        if (callBack != "")
            window[callBack](control, [name]);
        else
            document.MainForm[control].value = name;
    }
</script>
