// RowKt: the row's measure policy in compiled form.
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object g1_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) (composable, @PublishedApi internal) */
    @JvmStatic fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer): MeasurePolicy {
        val f: @Composable () -> MeasurePolicy = { rowMeasurePolicy(horizontal, vertical) }
        // Changed bits are fixed at 0 here; compiled rowMeasurePolicy takes its caller's.
        @Suppress("UNCHECKED_CAST")
        return (f as (Composer, Int) -> MeasurePolicy)(composer, 0)
    }
}
