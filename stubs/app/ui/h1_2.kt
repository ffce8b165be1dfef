package app.ui

/** RowScope */
typealias h1_2 = androidx.compose.foundation.layout.RowScope
