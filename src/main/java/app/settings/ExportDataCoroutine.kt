/*
 * Writes the regular files of the userdata folder into a zip archive at the given document URI and
 * reports the outcome through a snackbar. Any exception from opening, copying or showing the
 * success message is caught by runCatching and turned into a failure message.
 */
package app.settings

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class ExportDataCoroutine(
    private val context: Context,
    private val uri: Uri,
    private val messageHost: SnackbarHostState,
) {
    suspend operator fun invoke() {
        val exportResult = runCatching {
            val output = context.contentResolver.openOutputStream(uri)
            // use closes the zip, and with it the stream it wraps, before the success message is
            // shown.
            ZipOutputStream(output).use { zipOut ->
                // Without external storage, user data lives in filesDir, as FairyApplication sets it.
                val dir = (context.getExternalFilesDir(null) ?: context.filesDir).let { File(it, "userdata") }
                // If the folder is missing, listFiles() gives null and no entries are added.
                dir.listFiles()?.forEach { file ->
                    if (file.isDirectory) return@forEach
                    zipOut.putNextEntry(ZipEntry(file.name))
                    FileInputStream(file).use { input -> input.copyTo(zipOut) }
                }
            }
            messageHost.showSnackbar("导出成功")
        }
        if (exportResult.isFailure) {
            // The message text comes from the caught exception and reads "null" when that
            // exception has no message.
            messageHost.showSnackbar("导出失败: ${exportResult.exceptionOrNull()?.message}")
        }
    }
}
