@file:Suppress("UNCHECKED_CAST")
// SubcomposeLayout in compiled form.
package o1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/** SubcomposeLayoutKt */
object c1_2 {
    /** SubcomposeLayout(state, modifier = Modifier, measurePolicy); default bit 1 is the modifier */
    @JvmStatic fun a(state: SubcomposeLayoutState, modifier: Modifier?, measurePolicy: Function2<*, *, *>?, composer: Composer, changed: Int, default: Int) {
        // Ignores changed and runs with flags 1, unlike Compose's SubcomposeLayout, which takes
        // the caller's flags.
        val c: @Composable () -> Unit = {
            SubcomposeLayout(state, if (default and 2 != 0) Modifier else modifier!!,
                measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult)
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
