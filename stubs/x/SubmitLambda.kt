// A merged no-argument lambda class of the app; the kinds the debug panel builds.
@file:Suppress("UNCHECKED_CAST")
package x

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import app.settings.scriptExecutor
import com.veldetro.free.script.FairyScript
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 17: the Lua run button (a, b: scope, snackbar state) runs the typed text in [a]'s scope. Kind 18: a
 * debug field's submit button (a: onSubmit, b: the field's state) hands on the field's text.
 */
class SubmitLambda(private val kind: Int, private val a: Any?, private val b: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> (a as CoroutineScope).launch { FairyScript.scriptExecutor(b as SnackbarHostState) }
            else -> (a as (String) -> Unit)((b as State<Any?>).value as String)
        }
    }
}
