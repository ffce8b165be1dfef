// Equality of the packed stroke values, short name b1.f0 (StrokeCap's and StrokeJoin's equals on their ints).
package b1

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

object f0 {
    /** Whether two packed stroke caps are the same cap. */
    @JvmStatic
    fun f(cap: Int, other: Int): Boolean = StrokeCap(cap) == StrokeCap(other)

    /** Whether two packed stroke joins are the same join. */
    @JvmStatic
    fun g(join: Int, other: Int): Boolean = StrokeJoin(join) == StrokeJoin(other)
}
