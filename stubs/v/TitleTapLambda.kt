// A merged no-argument lambda class of the app; the kinds the debug panel builds.
@file:Suppress("UNCHECKED_CAST")
package v

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import switches.SwitchEntry

/**
 * Kind 6: a debug section's header tap (a: expanded flag, b: translated title, c: header text) opens or
 * closes it, and the header's glyph follows (down while open, up while closed). Kind 7: a tap on a debug
 * switch's title (a, b: scope, snackbar state, c: the entry) shows the title and the switch's value.
 */
class TitleTapLambda(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> {
                val expanded = a as MutableState<Any?>
                val open = !(expanded.value as Boolean)
                expanded.value = open
                (c as MutableState<Any?>).value = (if (open) "\u25bc" else "\u25b2") + b as String
            }
            else -> {
                val entry = c as SwitchEntry
                (a as CoroutineScope).launch { (b as SnackbarHostState).showSnackbar("${entry.title}: ${entry.checked.value}") }
            }
        }
    }
}
