// RowScope under a shrunk name of the app (the scope of a button's content).
package app.ui

typealias h1_2 = androidx.compose.foundation.layout.RowScope
