/*
 * Runs as a suspend block that shows the model's message in a snackbar, suspending until that
 * snackbar is dismissed.
 */
package feature

import androidx.compose.material3.SnackbarHostState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Shows the screen model's message in the snackbar host. */
class ShowMessageJob(
    private val messageHost: SnackbarHostState,
    private val model: ScreenModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The message is read when the job runs, not when it is made.
        messageHost.showSnackbar(model.message())
    }
}
