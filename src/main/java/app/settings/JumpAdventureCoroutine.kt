package app.settings

import androidx.fragment.app.e1_2
import com.veldetro.free.modifier.PvZModifierNative
import h0.h7_2
import kotlinx.coroutines.CoroutineScope

class JumpAdventureCoroutine(
    private val level: String,
    private val messenger: h7_2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Non-numeric, empty or out-of-range text shows an error instead of jumping. The adventure
        // index comes from e1_2.m.
        if (level.toIntOrNull() == null) {
            messenger.showSnackbar(DebugScreen.translate("[FLOATING_ERROR_LEVEL]"))
        } else {
            PvZModifierNative.jumpAdventure(e1_2.m, level.toInt())
        }
    }
}
