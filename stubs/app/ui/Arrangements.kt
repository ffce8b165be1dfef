// The arrangements a row lays its children out with (Compose's Arrangement), as app.ui.LayoutDefaults names them.
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

object Arrangements {
    /** Children packed at the start of the row. */
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start
}

/** The gap this arrangement leaves between children. */
fun Arrangement.Horizontal.spacing(): Dp = spacing
