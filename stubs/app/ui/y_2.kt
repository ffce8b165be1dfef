// ColumnScope under a shrunk name of the app (the scope a card's content gets).
package app.ui

typealias y_2 = androidx.compose.foundation.layout.ColumnScope
