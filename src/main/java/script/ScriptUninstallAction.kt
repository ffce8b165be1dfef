/*
 * Asks for confirmation in a snackbar and uninstalls the script only when its action button is
 * tapped; dismissal or timeout leaves it installed.
 */
package script

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope
import ui.showResult

class ScriptUninstallAction(
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val entry: ScriptInfo,
) {
    suspend fun run() {
        val result = snackbarHostState.showSnackbar(
            message = "确定删除？",
            actionLabel = "我确定！",
            withDismissAction = true
        )
        if (result == SnackbarResult.ActionPerformed) {
            // The removal outcome, success or the thrown error, is shown in the same snackbar
            // host.
            showResult(scope.runCatching {
                ScriptManager.uninstallScript(entry.manifest.id)
            }, snackbarHostState)
        }
    }
}
