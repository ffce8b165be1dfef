// What the selection handles read of their selection.
package app.selection

import androidx.compose.foundation.text.selection.Selection
import androidx.compose.ui.geometry.Offset

internal interface SelectionController {
    fun isVisible(): Boolean
    fun isEnabled(): Boolean
    fun currentRange(): Selection?
    /** Where the start (true) or end handle sits. */
    fun handlePosition(isStartHandle: Boolean): Offset
    /** A handle was dragged by [delta]. */
    fun dragHandle(isStartHandle: Boolean, delta: Offset)
}
