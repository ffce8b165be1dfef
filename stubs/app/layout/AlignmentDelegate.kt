// Alignment lines a coordinator has recorded, by line.
package app.layout

import app.measure.AlignmentLine

interface AlignmentDelegate {
    val lines: Map<AlignmentLine, Int>
}
