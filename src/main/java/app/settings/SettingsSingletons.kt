package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The settings cards' fixed composable contents, made once instead of on every recomposition. */
object SettingsSingletons {
    /** The about card's text, shown in a SelectionContainer so it can be copied. */
    val aboutTextContent: @Composable () -> Unit = {
        Text("PvZ修改器在游戏旁运行：悬浮的修改器菜单、调试面板、存档备份和 Lua 脚本。")
    }

    /** The about card's button exports the crash log; its label is the one FloatingCardLambdas holds. */
    val aboutButtonContent: @Composable RowScope.() -> Unit = exportLogButton

    /** The save card's labels are the ones FloatingCardLambdas holds: export, import, the backup sheet. */
    val firstSaveButtonContent: @Composable RowScope.() -> Unit = exportArchiveButton
    val secondSaveButtonContent: @Composable RowScope.() -> Unit = importArchiveButton
    val backupSheetButtonContent: @Composable RowScope.() -> Unit = useBackupButton
}
