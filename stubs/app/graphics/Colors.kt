// Colors the layout code draws with.
package app.graphics

import androidx.compose.ui.graphics.Color

object Colors {
    /** Layout-bounds outline, as Compose's own debug outline (red). */
    val outlineColor: Color = Color.Red
}
