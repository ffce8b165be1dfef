// How a row places children across its height (Compose's CrossAxisAlignment.vertical), as app.ui.LayoutDefaults builds it.
package app.ui

import androidx.compose.ui.Alignment

/** Places each child of a row vertically by [alignment]. */
class VerticalCrossAxis(@JvmField val alignment: Alignment.Vertical)
