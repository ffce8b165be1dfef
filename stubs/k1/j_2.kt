// A merged helper class of the shrunk app (k1.j_2): composable lambdas, LazyLayout, DataStore preference keys.
package k1

import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** A merged helper class of the shrunk app: composable lambdas and LazyLayout's prefetcher. */
object j_2 {
    /** booleanPreferencesKey(name) */
    @JvmStatic fun I(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)

    /** composableLambda(composer, key, tracked = true, block): the remembered lambda of a content slot */
    @JvmStatic fun V(composer: Composer?, key: Int, block: Any): ComposableLambda = composableLambda(composer!!, key, true, block)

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
        val c: @Composable () -> Unit = {
            LazyLayout(
                itemProvider as () -> LazyLayoutItemProvider, if (default and 2 != 0) Modifier else modifier!!,
                if (default and 4 != 0) null else prefetchState,
                measurePolicy as LazyLayoutMeasureScope.(Constraints) -> MeasureResult,
            )
        }
        (c as (Composer, Int) -> Unit)(composer!!, 1)
    }

    @JvmStatic fun j(prefetchState: Any?, itemContentFactory: Any?, subcomposeLayoutState: Any?, composer: Composer, changed: Int) {}
}
