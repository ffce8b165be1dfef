package app.support

/** The floating window under its shrunk name, as `FloatingData.Shown` and the drag handlers hold it. */
typealias e_2 = OverlayWindow
