/*
 * Flips a section's expanded state and saves the new value under one of four preference keys
 * chosen by sectionIndex, with any index other than 0, 1 or 2 using EXPAND_UPDATE.
 */
package app.settings

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

class ToggleSectionAction(
    private val expandedState: MutableState<Boolean>,
    private val preferences: SharedPreferences,
    private val sectionIndex: Int
) : () -> Unit {
    override fun invoke() {
        when (sectionIndex) {
            0 -> {
                // The state is negated first, so the saved value is the post-toggle one; e.g.
                // false becomes true and true is stored.
                expandedState.value = !expandedState.value
                preferences.saveBoolean("EXPAND_GAME", expandedState.value)
            }
            1 -> {
                expandedState.value = !expandedState.value
                preferences.saveBoolean("EXPAND_DATA", expandedState.value)
            }
            2 -> {
                expandedState.value = !expandedState.value
                preferences.saveBoolean("EXPAND_ABOUT", expandedState.value)
            }
            else -> {
                expandedState.value = !expandedState.value
                preferences.saveBoolean("EXPAND_UPDATE", expandedState.value)
            }
        }
    }
}
