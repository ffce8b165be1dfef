// The holder a lazy layout's content reads its saveable-state holder from.
package app.lazy

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** [holderState] is published before the content runs, so the content of the same pass sees it. */
class LazyStateHolder {
    val holderState: MutableState<Any?> = mutableStateOf(null)
}
