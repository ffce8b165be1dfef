package panels

/** A debug tool listed in the debug sheet: a titled card whose button runs [action] and reports its result. */
class DebugPanel(val title: String, val action: () -> String)
