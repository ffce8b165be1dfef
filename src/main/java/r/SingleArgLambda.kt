/*
 * Holds the values a callback captured in first and second and recovers them by cast on each call,
 * so a kind must be paired with the right arguments; a wrong type throws ClassCastException when
 * that branch runs. A kind other than 27, 28 or 29 does nothing. The file-wide unchecked-cast
 * suppression covers kind 28's cast to MutableState<Any?>, whose type argument cannot be checked
 * at run time.
 */
@file:Suppress("UNCHECKED_CAST")
package r

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.settings.itemContent
import backup.BackupManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import switches.SwitchEntry

/**
 * One-argument lambdas of the app merged into one class, chosen by kind.
 * Kind 27 is the backup sheet's list (FloatingCardContent kind 0): first is the screen's scope, second
 * its SnackbarHostState. Kind 28: a debug text field's edit (second: the field's state) takes the new text.
 * Kind 29: a debug switch's change (second: the entry) shows and hands on the new value.
 */
class SingleArgLambda(val kind: Int, val first: Any?, val second: Any?) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            27 -> {
                val list = p1 as LazyListScope
                val scope = first as CoroutineScope
                val host = second as SnackbarHostState
                // Read when the sheet opens: backups written while it is open show the next time.
                val backups = BackupManager.listBackups()
                // With no backups, only the single shared itemContent entry is added, and
                // items(backups) below then adds nothing.
                if (backups.isEmpty()) {
                    list.item(content = itemContent)
                }
                // listBackups' order (oldest first) is the order shown.
                list.items(backups) { backup ->
                    Button(
                        onClick = {
                            scope.launch(Dispatchers.IO) {
                                // runCatching turns an exception from the delete or the copy into
                                // a failed Result, so the coroutine ends by reporting it in the
                                // snackbar rather than throwing.
                                val restored = runCatching {
                                    // The data folder itself stays, so the backup observer keeps
                                    // watching it; only its contents are replaced.
                                    BackupManager.dataDir.listFiles()?.forEach { it.deleteRecursively() }
                                    BackupManager.backupFile(backup.milliseconds)
                                        .copyRecursively(BackupManager.dataDir, overwrite = true)
                                }
                                // showSnackbar suspends on the IO coroutine until the message is
                                // dismissed or times out. A failure whose exception has no message
                                // shows the text null after the prefix.
                                host.showSnackbar(
                                    if (restored.isSuccess) "导入成功"
                                    else "导入失败: ${restored.exceptionOrNull()?.message}"
                                )
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                    ) {
                        Text(backup.name)
                    }
                }
            }
            // The new value replaces the field's state as it is, so the field shows exactly what
            // the edit produced.
            28 -> (second as MutableState<Any?>).value = p1
            29 -> {
                val entry = second as SwitchEntry
                // The switch state is set before onChange runs, so the handler sees it already
                // updated. A non-Boolean argument fails at this cast before either change happens.
                entry.checked.value = p1 as Boolean
                entry.onChange(p1)
            }
        }
    }
}
