package app.settings

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

/**
 * settingIndex selects the key. Cases 0, 1, 2 and 4 negate the current state and store z as given.
 * Case 3 and any other index set both the state and the stored value from z.
 */
class SwitchToggleAction(
    private val settingState: MutableState<Boolean>,
    private val preferences: SharedPreferences,
    private val settingIndex: Int
) : (Boolean) -> Unit {
    override fun invoke(z: Boolean) {
        when (settingIndex) {
            0 -> {
                settingState.value = !settingState.value
                preferences.saveBoolean("GAME_SCRIPT", z)
            }
            1 -> {
                settingState.value = !settingState.value
                preferences.saveBoolean("ENABLE_MODIFIER", z)
            }
            2 -> {
                settingState.value = !settingState.value
                preferences.saveBoolean("ENABLE_MODIFIER_SAVABLE", z)
            }
            3 -> {
                settingState.value = z
                preferences.saveBoolean("GAME_FULL_SCREEN", z)
            }
            4 -> {
                settingState.value = !settingState.value
                preferences.saveBoolean("GAME_FLOAT_MENU", z)
            }
            else -> {
                settingState.value = z
                preferences.saveBoolean("AUTO_BACKUP", z)
            }
        }
    }
}
