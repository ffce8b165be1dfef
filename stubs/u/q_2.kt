// Box's measure policy in compiled form.
package u

import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** BoxKt */
object q_2 {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy {
        val f: @Composable () -> MeasurePolicy = { rememberBoxMeasurePolicy(alignment, propagateMinConstraints) }
        // Fixes changed flags at 0; compiled, rememberBoxMeasurePolicy receives them from callers.
        @Suppress("UNCHECKED_CAST")
        return (f as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }
}
