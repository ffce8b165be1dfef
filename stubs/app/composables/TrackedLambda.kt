// A composable lambda made from its key, body and tracking flag (Compose's ComposableLambdaImpl).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.composables

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl

/** Argument order as the app calls it: key, body, tracked. */
fun TrackedLambda(key: Int, block: Any, tracked: Boolean): ComposableLambda = ComposableLambdaImpl(key, tracked, block)
