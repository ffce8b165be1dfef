package app.ui

/** PaddingValues */
typealias y0_2 = androidx.compose.foundation.layout.PaddingValues
