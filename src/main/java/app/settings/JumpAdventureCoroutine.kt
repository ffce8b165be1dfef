/*
 * Checks that level parses as an integer, then either shows a snackbar error or passes the number,
 * together with e1_2.m, to the native jumpAdventure call.
 */
package app.settings

import androidx.fragment.app.e1_2
import com.veldetro.free.modifier.PvZModifierNative
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState

class JumpAdventureCoroutine(
    private val level: String,
    private val messenger: SnackbarHostState
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Input such as "12a" fails here, so the native call only receives a parsed value.
        if (level.toIntOrNull() == null) {
            messenger.showSnackbar(DebugScreen.translate("[FLOATING_ERROR_LEVEL]"))
        } else {
            PvZModifierNative.jumpAdventure(e1_2.m, level.toInt())
        }
    }
}
