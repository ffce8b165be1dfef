/*
 * Keeps installed scripts, each a directory under rootDir holding manifest.json and optionally
 * main.lua, with its enabled flag stored per id in a context store. application and rootDir are
 * lateinit and must be set before other members are used. Listing and startup go through
 * listScriptIds and loadManifest, and id-based paths go through scriptDir's containment check.
 */
package script

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.fragment.app.X0
import androidx.fragment.app.b0
import app.support.JsonHolder
import com.veldetro.free.script.FairyScript
import java.io.File
import prefs.booleanKey
import prefs.storeDelegate

object ScriptManager {
    lateinit var application: Application
    lateinit var rootDir: File
    private val Context.enables by storeDelegate("ScriptManager_Enables")

    fun disableScript(id: String) {
        application.applicationContext.enables.X0(booleanKey(id), false)
        Log.i(TAG, "Disable: $id")
    }

    fun enableScript(id: String) {
        application.applicationContext.enables.X0(booleanKey(id), true)
        Log.i(TAG, "Enable: $id")
    }

    private fun scriptDir(id: String): File {
        val root = rootDir.canonicalFile
        val dir = rootDir.resolve(id).canonicalFile
        // Throws IllegalArgumentException for ids resolving to rootDir itself or outside it, so
        // deleteRecursively cannot reach other directories.
        require(dir != root && dir.toPath().startsWith(root.toPath())) { "Invalid script id: $id" }
        return rootDir.resolve(id)
    }

    fun uninstallScript(id: String) {
        scriptDir(id).deleteRecursively()
        Log.i(TAG, "Uninstall: $id")
    }

    fun loadManifest(id: String) = runCatching {
        val manifest = scriptDir(id).resolve("manifest.json").readText()
        // Ids with no stored flag count as disabled, and any read or parse failure makes the whole
        // call return null.
        val enabled = application.applicationContext.enables.b0(booleanKey(id)) ?: false
        ScriptInfo(enabled, JsonHolder.json.decodeFromString(ScriptManifest.serializer(), manifest))
    }.getOrNull()

    /**
     * Returns the names of direct subdirectories of rootDir that contain a manifest.json file, or
     * an empty list if rootDir cannot be listed.
     */
    fun listScriptIds() = rootDir.listFiles()
        ?.asSequence()
        ?.map { it.resolve("manifest.json") }
        ?.filter(File::isFile)
        ?.mapNotNull(File::getParentFile)
        ?.map(File::getName)
        ?.toList()
        .orEmpty()

    suspend fun loadAllScripts() {
        listScriptIds()
            .asSequence()
            .mapNotNull(this::loadManifest)
            .filter(ScriptInfo::enable)
            .map(ScriptInfo::manifest)
            .forEach {
                Log.i(TAG, "Start load $it")
                // Each script runs in its own runCatching, so one failing script does not stop the
                // rest.
                runCatching {
                    val scriptFile = scriptDir(it.id).resolve("main.lua")
                    if (scriptFile.exists()) {
                        val resultCode = FairyScript.executeFile(scriptFile.absolutePath)
                        Log.i(TAG, "Load $it success, resultCode = $resultCode")
                    } else {
                        Log.i(TAG, "File '$scriptFile' does not exist")
                    }
                }.onFailure { e ->
                    Log.e(TAG, "Load $it failed", e)
                }
            }
    }

    private const val TAG = "ScriptManager"
}
