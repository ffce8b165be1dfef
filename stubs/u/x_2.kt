package u

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object x_2 {
    /** columnMeasurePolicy(Arrangement.Top, horizontal): composable, @PublishedApi internal; the constant args are left out. */
    @JvmStatic fun a(horizontal: Alignment.Horizontal, composer: Composer): MeasurePolicy {
        // Arrangement.Top and changed flags 0 are fixed; the compiled function takes both from
        // callers.
        val f: @Composable () -> MeasurePolicy = { columnMeasurePolicy(Arrangement.Top, horizontal) }
        @Suppress("UNCHECKED_CAST")
        return (f as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }
}
