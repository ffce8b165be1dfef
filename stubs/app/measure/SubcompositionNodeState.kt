// The per-slot state of a subcomposition: whether its content is active.
package app.measure

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class SubcompositionNodeState {
    val active: MutableState<Any?> = mutableStateOf(true)
}
