// A merged lambda class of the app; kind 1 is LazyLayout's item provider read.
package v

import androidx.compose.runtime.State

/** Kind 1: reads the newest item provider from its updated state and calls it. */
class ItemProviderLambda(private val state: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = ((state as State<*>).value as () -> Any?)()
}
