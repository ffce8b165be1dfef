// Alignment lines a coordinator has recorded, by line.
package app.layout

import androidx.compose.ui.layout.AlignmentLine

interface AlignmentDelegate {
    val lines: Map<AlignmentLine, Int>
}
