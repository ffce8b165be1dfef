/*
 * Pairs a script manifest with its enable flag; the two are compared by value.
 */
package script

data class ScriptInfo(
    val enable: Boolean,
    val manifest: ScriptManifest
)
