package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The settings cards' fixed composable contents, made once (the compiler's ComposableSingletons of the
 * settings screen). The save card's labels are the same as FloatingCardLambdas' exportArchiveButton,
 * importArchiveButton and useBackupButton; they are kept here so the settings cards do not wait on
 * that file's level lists.
 */
object SettingsSingletons {
    val firstSaveButtonContent: @Composable RowScope.() -> Unit = { Text("导出存档") }
    val secondSaveButtonContent: @Composable RowScope.() -> Unit = { Text("导入存档") }
    val backupSheetButtonContent: @Composable RowScope.() -> Unit = { Text("使用备份的存档") }
}
