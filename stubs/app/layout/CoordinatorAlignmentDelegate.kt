// Alignment lines of a coordinator: those its last measure result reported.
package app.layout

import androidx.compose.ui.layout.AlignmentLine

class CoordinatorAlignmentDelegate(val coordinator: LayoutCoordinator) : AlignmentDelegate {
    override val lines: Map<AlignmentLine, Int>
        get() = coordinator.measureResult()?.alignmentLines ?: emptyMap()
}
