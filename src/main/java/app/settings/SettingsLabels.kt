package app.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Labels of the game card's two dropdown fields, shared so each field is built once. */
object SettingsLabels {
    @JvmField
    val option: @Composable () -> Unit = { Text("游戏语言") }

    @JvmField
    val extraOption: @Composable () -> Unit = { Text("分辨率") }
}
