package a0

/** LegacyTextFieldState (foundation, internal: reached through -Xfriend-paths; b() is hasFocus, in ComposerJoins.kt) */
internal typealias f2_2 = androidx.compose.foundation.text.LegacyTextFieldState
