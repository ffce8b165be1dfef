/*
 * Starts the refresh loop in the given scope without waiting for it, so cancelling that scope
 * stops the polling.
 */
package script

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScriptListRefreshStarter(val scope: CoroutineScope, val scriptState: MutableState<List<ScriptInfo>>) {
    fun run() {
        scope.launch { ScriptListRefreshLoop(scriptState).run() }
    }
}
