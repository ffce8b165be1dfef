// A merged one-argument lambda class of the app; kind 16 is the adventure jump.
package s

import androidx.compose.material3.SnackbarHostState
import app.settings.JumpAdventureCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 16: the adventure level field's submit (b, c: scope, snackbar state) jumps in [b]'s scope. */
class AdventureJumpLambda(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : (String) -> Unit {
    override fun invoke(level: String) {
        (b as CoroutineScope).launch { JumpAdventureCoroutine(level, c as SnackbarHostState).invoke(this) }
    }
}
