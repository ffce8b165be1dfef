// The selection handle composable, in compiled form.
package app.text

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.DpSize

internal object SelectionHandles {
    /** SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, modifier) with the default touch size */
    @JvmStatic fun accountInfo(
        offsetProvider: OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean,
        modifier: Modifier, composer: Composer, changed: Int,
    ) {
        // The line height is fixed at 0f here; the library's callers pass the selected text's line
        // height.
        val c: @Composable () -> Unit = {
            SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, DpSize.Unspecified, 0f, modifier)
        }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
