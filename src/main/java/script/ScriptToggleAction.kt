/*
 * Sets one script's stored enabled flag to the given switch value, inside runCatching on the given
 * scope.
 */
package script

import kotlinx.coroutines.CoroutineScope

class ScriptToggleAction(
    val scope: CoroutineScope,
    val enabled: Boolean,
    val entry: ScriptInfo,
) {
    fun run() {
        scope.runCatching {
            if (enabled) ScriptManager.enableScript(entry.manifest.id)
            else ScriptManager.disableScript(entry.manifest.id)
        }
    }
}
