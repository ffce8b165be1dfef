// Constraints helpers on the packed Constraints value, short name metrics.ConstraintOps (Compose's ConstraintsKt).
package metrics

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

object ConstraintOps {
    /** [width] kept within the packed [constraints]' width bounds. */
    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long): Int = Constraints(constraints).constrainWidth(width)

    /** [height] kept within the packed [constraints]' height bounds. */
    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long): Int = Constraints(constraints).constrainHeight(height)
}
