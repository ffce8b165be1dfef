/*
 * Rebuilds the script list state from disk in an endless loop that stops only when its coroutine
 * is cancelled.
 */
package script

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class ScriptListRefreshLoop(val scriptState: MutableState<List<ScriptInfo>>) {
    // Polls the installed scripts every 50 ms
    suspend fun run() {
        delay(50)
        while (true) {
            // Scripts whose manifest cannot be read or parsed are left out.
            scriptState.value = ScriptManager.listScriptIds().mapNotNull { ScriptManager.loadManifest(it) }
            delay(50)
        }
    }
}
