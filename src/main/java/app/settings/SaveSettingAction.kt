/*
 * Persists a chosen integer option under GAME_LANGUAGE for kind 0, or under GAME_RESOLUTION for
 * any other kind. It then mirrors the option's label into settingState and closes the dialog by
 * setting dialogState to false.
 */
package app.settings

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState

class SaveSettingAction(
    private val value: Int,
    private val valueString: String,
    private val preferences: SharedPreferences,
    private val settingState: MutableState<String>,
    private val dialogState: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val editor = preferences.edit()
                editor.putInt("GAME_LANGUAGE", value)
                // apply writes asynchronously, so the state updates below do not wait for the disk
                // write.
                editor.apply()
                settingState.value = valueString
                dialogState.value = false
            }
            else -> {
                val editor = preferences.edit()
                editor.putInt("GAME_RESOLUTION", value)
                editor.apply()
                settingState.value = valueString
                dialogState.value = false
            }
        }
    }
}
