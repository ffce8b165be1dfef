// Alignment.Companion under a shrunk name of the app.
package app.ui.modifier

import androidx.compose.ui.Alignment

object b_2 {
    /** Alignment.CenterHorizontally */
    @JvmField val i: Alignment.Horizontal = Alignment.CenterHorizontally
}
