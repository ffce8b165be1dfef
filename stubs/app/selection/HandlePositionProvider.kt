// Where a handle sits (kind 0: start, 1: end).
package app.selection

import androidx.compose.ui.geometry.Offset

internal class HandlePositionProvider(private val controller: SelectionController, private val kind: Int) : () -> Offset {
    override fun invoke(): Offset = controller.handlePosition(kind == 0)
}
