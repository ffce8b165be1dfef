// ColumnScope (ColumnScopeInstance in the shrunk app) under a shrunk name of the app.
package app.ui

typealias z_2 = androidx.compose.foundation.layout.ColumnScope
