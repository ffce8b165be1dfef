package o2

/** PopupPositionProvider */
typealias o_2 = androidx.compose.ui.window.PopupPositionProvider
