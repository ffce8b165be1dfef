/*
 * Renders part of a settings row from a shared MutableState. The kind chooses between showing the
 * state's string as text and showing a dropdown trailing icon driven by its boolean.
 */
package app.settings

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SettingsItemContent(private val state: MutableState<*>, private val kind: Int) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            // Kinds 0 and 1 need a String in the state, and higher kinds need a Boolean; a
            // mismatch throws ClassCastException.
            0 -> Text(text = state.value as String)
            1 -> h0.l0_2.b({ SettingsItemContent(state, 0)() })
            2, 3 -> ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value as Boolean)
            else -> ExposedDropdownMenuDefaults.TrailingIcon(expanded = state.value as Boolean)
        }
    }
}
