package app.settings

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/**
 * settingIndex selects the key. Cases 0, 1, 2 and 4 negate the current state and store checked as given.
 * Case 3 and any other index set both the state and the stored value from checked.
 */
class SwitchToggleAction(
    private val settingState: MutableState<Boolean>,
    private val preferences: SharedPreferences,
    private val settingIndex: Int
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        when (settingIndex) {
            0 -> {
                settingState.value = !settingState.value
                preferences.saveBoolean("GAME_SCRIPT", checked)
            }
            1 -> {
                settingState.value = !settingState.value
                preferences.saveBoolean("ENABLE_MODIFIER", checked)
            }
            2 -> {
                settingState.value = !settingState.value
                preferences.saveBoolean("ENABLE_MODIFIER_SAVABLE", checked)
            }
            3 -> {
                settingState.value = checked
                preferences.saveBoolean("GAME_FULL_SCREEN", checked)
            }
            4 -> {
                settingState.value = !settingState.value
                preferences.saveBoolean("GAME_FLOAT_MENU", checked)
            }
            else -> {
                settingState.value = checked
                preferences.saveBoolean("AUTO_BACKUP", checked)
            }
        }
    }
}
