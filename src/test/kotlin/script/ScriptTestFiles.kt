/*
 * Builds on-disk fixtures for the script tests. setUpScriptManager resets ScriptManager's shared
 * root to an empty scripts folder. installScript writes under that root, so setUpScriptManager
 * must run before it.
 */
package script

import android.content.Context
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Points ScriptManager at a fresh folder of this test's app, as the Application class does at start. */
fun setUpScriptManager(context: Context): File {
    ScriptManager.application = context.applicationContext as android.app.Application
    ScriptManager.rootDir = context.filesDir.resolve("scripts").apply { deleteRecursively(); mkdirs() }
    return ScriptManager.rootDir
}

/** A zip at [file] holding the given entries (name to text). */
fun writeZip(file: File, vararg entries: Pair<String, String>): File {
    ZipOutputStream(file.outputStream()).use { zip ->
        entries.forEach { (name, text) ->
            zip.putNextEntry(ZipEntry(name))
            // An empty text still writes the entry, so a name ending in / can stand for a folder
            // entry, as the import test's lib/ does.
            zip.write(text.toByteArray())
            zip.closeEntry()
        }
    }
    return file
}

/** An installed script, as an import leaves it. */
fun installScript(id: String, lua: String? = null, name: String = id) {
    val dir = ScriptManager.rootDir.resolve(id).apply { mkdirs() }
    // The manifest stores no enable key, and the switch test expects such a script to show as off.
    dir.resolve("manifest.json").writeText("""{"id":"$id","name":"$name","version":"1.0"}""")
    if (lua != null) dir.resolve("main.lua").writeText(lua)
}
