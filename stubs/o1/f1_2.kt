package o1

/** SubcomposeLayoutState */
typealias f1_2 = androidx.compose.ui.layout.SubcomposeLayoutState
