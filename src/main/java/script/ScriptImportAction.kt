/*
 * Installs a script from the zip at uri: it reads manifest.json from the archive, checks minSdk
 * and the id, replaces any directory under ScriptManager.rootDir named by the id, extracts the
 * archive there and reports the outcome through showResult. The archive is opened twice, once to
 * find the manifest and once to extract it.
 */
package script

import android.content.Context
import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import app.support.JsonHolder
import app.support.extractZip
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlinx.serialization.builtins.nullable
import ui.showResult

class ScriptImportAction(
    val context: Context,
    val uri: Uri,
    val snackbarHostState: SnackbarHostState,
) {
    suspend fun run() {
        val contentResolver = context.contentResolver
        val result = runCatching {
            var manifest: ScriptManifest? = null
            ZipInputStream(contentResolver.openInputStream(uri)).use { inputStream ->
                var entry: ZipEntry?
                while (inputStream.nextEntry.also { entry = it } != null) {
                    // If several entries are named manifest.json, the last one read wins.
                    if (entry!!.name == "manifest.json") {
                        manifest = JsonHolder.json.decodeFromString(
                            ScriptManifest.serializer().nullable,
                            inputStream.bufferedReader().readText()
                        )
                    }
                }
            }
            // Any failed check throws inside runCatching, so nothing is deleted or extracted and
            // the error goes to showResult.
            checkNotNull(manifest) { "This zip does not have manifest.json!" }
            check(manifest.minSdk <= 17083527) {
                "This script minSdk is ${manifest.minSdk}, but SDK_VERSION is 17083527"
            }
            val scriptDir = ScriptManager.rootDir.resolve(manifest.id)
            val rootPath = ScriptManager.rootDir.canonicalFile.toPath()
            val scriptPath = scriptDir.canonicalFile.toPath()
            // Rejects ids that resolve to rootDir itself or outside it, such as ".." or an
            // absolute path.
            check(scriptPath != rootPath && scriptPath.startsWith(rootPath)) {
                "Invalid script id: ${manifest.id}"
            }
            if (scriptDir.exists()) {
                scriptDir.deleteRecursively()
            }
            scriptDir.mkdirs()
            ZipInputStream(contentResolver.openInputStream(uri)).use { it.extractZip(scriptDir) }
            manifest
        }
        showResult(result, snackbarHostState)
    }
}
