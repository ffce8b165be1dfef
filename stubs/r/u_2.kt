// A merged one-argument lambda class of the shrunk app; the kinds the debug panel builds.
@file:Suppress("UNCHECKED_CAST")
package r

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.settings.DebugListLambda
import kotlinx.coroutines.CoroutineScope
import switches.SwitchEntry
import widgets.DebugWidgets

/**
 * Kind 27: the debug sheet's list (a, b: scope, snackbar state): the debug panels, then the switches.
 * Kind 28: a debug text field's edit (b: the field's state) takes the new text. Kind 29: a debug switch's
 * change (b: the entry) shows and hands on the new value.
 */
class u_2(private val kind: Int, private val a: Any?, private val b: Any?) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            27 -> {
                val list = p1 as LazyListScope
                val scope = a as CoroutineScope
                val state = b as SnackbarHostState
                list.items(DebugWidgets.panels.size, itemContent = t.erased(DebugListLambda(DebugWidgets.panels, scope, state, 0)))
                list.items(DebugWidgets.switches.size, itemContent = t.erased(DebugListLambda(DebugWidgets.switches, scope, state, 1)))
            }
            28 -> (b as MutableState<Any?>).value = p1
            else -> {
                val entry = b as SwitchEntry
                entry.checked.value = p1 as Boolean
                entry.onChange(p1)
            }
        }
    }
}
