// A merged composable-lambda class; kind 12 is a popup's content read from its state.
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State

/** Kind 12: calls the composable content that [state] currently holds (a popup's content). */
class RowScopeLambda(private val state: State<*>, private val kind: Int) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (state.value as (Composer, Int) -> Unit)(composer, 0)
    }
}
