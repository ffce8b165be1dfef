package h0

/** material3 ColorScheme (fields in declaration order: `n` = background, see ComposerJoins.kt) */
typealias e1_2 = androidx.compose.material3.ColorScheme
