package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** GameSettings as compiled code calls it: with the composer, its flags and the default mask. */
object SettingsKt {
    /** Bit 0 of default set: the modifier keeps its default. */
    @JvmStatic
    fun GameSettings(modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val content: @Composable () -> Unit = { GameSettings(if (default and 1 != 0) Modifier else modifier!!) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
