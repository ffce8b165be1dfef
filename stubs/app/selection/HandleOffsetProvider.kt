// A handle's position as the handle composable asks for it.
package app.selection

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.Offset

internal class HandleOffsetProvider(private val position: () -> Any?) : OffsetProvider {
    override fun provide(): Offset = position() as Offset
}
