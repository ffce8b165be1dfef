/*
 * Writes a one-shot logcat dump into the document at the given URI and reports the outcome in a
 * snackbar. The output stream is opened first, logcat is started inside its use block, and its
 * stdout is copied straight into the stream.
 */
package app.settings

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

class LogcatExportAction(
    private val context: Context,
    private val uri: Uri,
    private val messenger: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // A null stream becomes an IllegalStateException, whose message the failure snackbar
            // then shows.
            checkNotNull(context.contentResolver.openOutputStream(uri)) { "Cannot open $uri" }.use { outputStream ->
                val logcatProcess = Runtime.getRuntime().exec(
                    arrayOf("logcat", "-d", "-v", "threadtime", "${context.packageName}:*")
                )
                try {
                    logcatProcess.inputStream.copyTo(outputStream)
                } finally {
                    // Closes logcat's streams, and ends it if the copy failed.
                    logcatProcess.destroy()
                }
            }
            // Runs only after use has closed the stream, so a failing close counts as an export
            // failure.
            messenger.showSnackbar("导出成功")
        }.onFailure { error ->
            messenger.showSnackbar("导出失败: ${error.message}")
        }
    }
}
