package e2

/** TextFieldValue (a annotatedString, b selection: in ComposerJoins.kt) */
typealias b0_2 = androidx.compose.ui.text.input.TextFieldValue
