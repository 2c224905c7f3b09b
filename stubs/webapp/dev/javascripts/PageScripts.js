// Stand-in for the host web framework's page scripts (the host can't be had): no page calls
// anything in it.
