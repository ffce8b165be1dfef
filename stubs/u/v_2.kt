@file:Suppress("UNCHECKED_CAST")
// A merged lambda class of the shrunk app; kind 2 is LazyLayout's measure policy.
package u

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/** Kind 2: measures through the lazy layout's measure policy in a LazyLayoutMeasureScope over the item factory. */
class v_2(private val kind: Int, private val first: Any?, private val second: Any?) :
    (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult =
        (second as (Any?, Any?) -> Any?)(LazyLayoutMeasureScopeImpl(first as LazyLayoutItemContentFactory, scope), constraints) as MeasureResult
}
