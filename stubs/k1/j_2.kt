// ComposableLambdaKt (Compose runtime) under its shrunk name.
package k1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object j_2 {
    /** composableLambda(composer, key, tracked = true, block): the remembered lambda a compiled call passes as content */
    @JvmStatic fun V(composer: Composer, key: Int, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
