@file:Suppress("UNCHECKED_CAST")
// A merged lambda class of the shrunk app; kind 10 is a switch's drag handler.
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/** Kind 10: dragging right turns the switch on, dragging left turns it off; a change is reported once. */
class v_2(private val kind: Int, private val first: Any?, private val second: Any?) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        if (dragAmount.x == 0f) return
        val state = first as MutableState<Boolean>
        val on = dragAmount.x > 0f
        if (state.value != on) {
            state.value = on
            (second as (Boolean) -> Unit)(on)
        }
    }
}
