/*
 * Shared getter object that reads the manifest of a ScriptInfo.
 */
package script

class ManifestProperty {

    fun get(obj: ScriptInfo): ScriptManifest {
        return obj.manifest
    }

    companion object {
        val instance = ManifestProperty()
    }
}
