// ComposableLambdaKt and LazyLayout's prefetcher under one shrunk class.
package k1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

/** A merged helper class of the shrunk app: composable lambdas and LazyLayout's prefetcher. */
object j_2 {
    /** composableLambda(composer, key, tracked = true, block): the remembered lambda of a content slot */
    @JvmStatic fun V(composer: Composer?, key: Int, block: Any): ComposableLambda = composableLambda(composer!!, key, true, block)

    /**
     * LazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState): Compose 1.12
     * prefetches from the prefetch state's own scheduler, so nothing is left to start here.
     */
    @JvmStatic fun j(prefetchState: Any?, itemContentFactory: Any?, subcomposeLayoutState: Any?, composer: Composer, changed: Int) {}
}
