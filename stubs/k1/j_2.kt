// A merged helper class of the app (k1.j_2): composable lambdas, LazyLayout, LazyColumn.
@file:Suppress("UNCHECKED_CAST")
package k1

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.composableLambda

private fun Int.bit(i: Int) = (this shr i) and 1 != 0

/** A merged helper class of the app: composable lambdas and LazyLayout's prefetcher. */
object j_2 {

    /**
     * composableLambda(composer, key, tracked = true, block): the remembered lambda of a content slot, typed as the
     * slot wants it (a ComposableLambda is every composable function type at run time).
     */
    @JvmStatic fun <T> V(composer: Composer?, key: Int, block: Any): T = composableLambda(composer!!, key, true, block) as T

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content) */
    @JvmStatic fun g(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?, reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: (LazyListScope) -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) {
        val d = default
        // changed is never read, unlike in the compiled LazyColumn, where it guides skipping.
        val c: @Composable () -> Unit = {
            val reverse = if (d.bit(3)) false else reverseLayout
            LazyColumn(
                modifier = if (d.bit(0)) Modifier else modifier!!,
                state = if (d.bit(1)) rememberLazyListState() else state!!,
                contentPadding = if (d.bit(2)) PaddingValues(0.dp) else contentPadding!!,
                reverseLayout = reverse,
                verticalArrangement = if (d.bit(4)) (if (!reverse) Arrangement.Top else Arrangement.Bottom) else verticalArrangement!!,
                horizontalAlignment = if (d.bit(5)) Alignment.Start else horizontalAlignment!!,
                flingBehavior = if (d.bit(6)) ScrollableDefaults.flingBehavior() else flingBehavior!!,
                userScrollEnabled = if (d.bit(7)) true else userScrollEnabled,
                content = content,
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * LazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState): Compose 1.12
     * prefetches from the prefetch state's own scheduler, so nothing is left to start here.
     */
    /** LazyLayout(itemProvider, modifier = Modifier, prefetchState = null, measurePolicy) in compiled form; default bits 1 and 2 */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun h(
        itemProvider: Function0<*>?, modifier: Modifier?, prefetchState: LazyLayoutPrefetchState?, measurePolicy: Function2<*, *, *>?,
        composer: Composer?, changed: Int, default: Int,
    ) {
        // changed is never read, unlike in the compiled LazyLayout, where it guides skipping.
        val c: @Composable () -> Unit = {
            LazyLayout(
                itemProvider as () -> LazyLayoutItemProvider, if (default and 2 != 0) Modifier else modifier!!,
                if (default and 4 != 0) null else prefetchState,
                measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
            )
        }
        (c as (Composer, Int) -> Unit)(composer!!, 1)
    }

    /**
     * Empty body: none of the arguments is read and nothing is composed, whereas the library's
     * LazyLayoutPrefetcher is a composable that works with the composer it is given.
     */
    @JvmStatic fun j(prefetchState: Any?, itemContentFactory: Any?, subcomposeLayoutState: Any?, composer: Composer, changed: Int) {}
}
