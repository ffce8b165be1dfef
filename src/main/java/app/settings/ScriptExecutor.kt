/*
 * Runs the debug screen's current text through the script engine, logs the input with its result,
 * and shows the result in a snackbar.
 */
package app.settings

import android.util.Log
import androidx.compose.material3.SnackbarHostState
import com.veldetro.free.script.FairyScript

suspend fun FairyScript.scriptExecutor(
    textFormat: SnackbarHostState
) {
    val state = DebugScreen.currentText
    val value = execute(state.value).also {
        Log.i("FairyActivity", "execute: '${state.value}' -> $it")
    }
    // showSnackbar suspends until the snackbar is dismissed or times out, so this function returns
    // only then.
    textFormat.showSnackbar(value)
}
