// composableLambdaInstance under the package the code imports it from (the library keeps it in runtime.internal).
package androidx.compose.runtime

import androidx.compose.runtime.internal.ComposableLambda

/** composableLambdaInstance(key, tracked, block): a composable lambda made outside composition */
fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)
