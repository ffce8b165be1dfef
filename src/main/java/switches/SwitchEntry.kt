/*
 * checked starts false and lives with the entry, so rebuilding the sheet from the same entry keeps
 * the last value.
 */
package switches

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A debug switch listed in the debug sheet: its title and state, and what a change does. */
class SwitchEntry(val title: String, val onChange: (Boolean) -> Unit) {
    val checked: MutableState<Boolean> = mutableStateOf(false)
}
