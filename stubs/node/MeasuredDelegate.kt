// A coordinator's lookahead delegate (Compose's LookaheadDelegate): its measure result and the placing-for-alignment flag.
package node

import androidx.compose.ui.layout.MeasureResult

class MeasuredDelegate(private val result: MeasureResult) {
    /** Set while the node is placed only to read alignment lines. */
    @JvmField var placingForAlignment: Boolean = false

    fun measureResult(): MeasureResult = result
}
