// The onSizeChanged modifier in its element form.
package app.measure

import androidx.compose.ui.layout.OnRemeasuredModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.IntSize

/** Tells [onSizeChanged] the size of each measure pass. */
class SizeChangedModifier(
    private val onSizeChanged: (IntSize) -> Unit,
    @Suppress("UNUSED_PARAMETER") inspectorInfo: (InspectorInfo) -> Unit
) : OnRemeasuredModifier {
    /**
     * Called on every remeasure here; Compose's onSizeChanged calls back only when the size
     * differs from the last one.
     */
    override fun onRemeasured(size: IntSize) = onSizeChanged(size)
}
