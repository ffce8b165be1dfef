package o2

/** PopupProperties */
typealias p_2 = androidx.compose.ui.window.PopupProperties
