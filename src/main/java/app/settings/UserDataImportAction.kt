package app.settings

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import java.util.zip.ZipInputStream
import kotlinx.coroutines.CoroutineScope
import app.support.extractZip

class UserDataImportAction(
    private val context: Context,
    private val uri: Uri,
    private val messenger: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures while reporting the result are swallowed by the outer runCatching
        runCatching {
            // The inner block reports import results. The outer block absorbs any exception thrown
            // while showing the failure snackbar.
            runCatching {
                ZipInputStream(context.contentResolver.openInputStream(uri)).use { zipInputStream ->
                    // Without external storage, user data lives in filesDir, as FairyApplication
                    // sets it.
                    (context.getExternalFilesDir(null) ?: context.filesDir).let { baseDir ->
                        // The archive is extracted beside userdata first, so one that fails partway
                        // leaves the old user data in place.
                        val importDir = baseDir.resolve("userdata.import").apply { deleteRecursively(); mkdir() }
                        zipInputStream.extractZip(importDir)
                        val userDataDir = baseDir.resolve("userdata").apply {
                            // Clearing the old contents first means the import replaces earlier
                            // user data instead of merging with it.
                            deleteRecursively()
                            if (!exists()) {
                                // mkdir creates only this one level. baseDir already exists, so
                                // that is enough.
                                mkdir()
                            }
                        }
                        importDir.copyRecursively(userDataDir, overwrite = true)
                        importDir.deleteRecursively()
                    }
                }
                messenger.showSnackbar("导入成功")
            }.onFailure { error ->
                messenger.showSnackbar("导入失败: ${error.message}")
            }
        }
    }
}
