<%-- Stand-in for the host web framework's object selector footer (the host can't be had): it writes nothing. --%>
