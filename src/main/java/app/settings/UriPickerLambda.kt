/*
 * Takes a possibly null URI and launches the coroutine matching kind: 0 runs ExportDataCoroutine,
 * 1 LogcatExportAction, 2 UserDataImportAction and any other kind ScriptImportAction.
 */
package app.settings

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import script.ScriptImportAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class UriPickerLambda(
    val scope: CoroutineScope,
    val context: Context,
    val host: SnackbarHostState,
    val kind: Int,
) : Lambda<Unit>(1), (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null URI starts nothing.
        if (uri == null) return
        when (kind) {
            0 -> scope.launch(Dispatchers.IO) {
                ExportDataCoroutine(context, uri, host)()
            }
            1 -> scope.launch(Dispatchers.IO) {
                LogcatExportAction(context, uri, host)()
            }
            2 -> scope.launch(Dispatchers.IO) {
                UserDataImportAction(context, uri, host)()
            }
            else -> scope.launch {
                ScriptImportAction(context, uri, host).run()
            }
        }
    }
}
