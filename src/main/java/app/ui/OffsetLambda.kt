/*
 * Maps any input to an IntOffset, with offsetX rounded to whole pixels and a zero y, for every
 * kind except 0.
 */
package app.ui

import androidx.compose.ui.unit.IntOffset
import app.text.TextSupport
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class OffsetLambda(
    val offsetX: Float,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The argument is ignored outside kind 0. For example, offsetX 2.6f gives IntOffset(3, 0).
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                TextSupport.formatAudioStatus(p1)
                throw NullPointerException()
            }
            // Horizontal-only offset, rounded to whole pixels.
            else -> return IntOffset(offsetX.roundToInt(), 0)
        }
    }
}
