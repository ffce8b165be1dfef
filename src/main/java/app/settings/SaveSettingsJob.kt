package app.settings

import androidx.compose.material3.SnackbarHostState
import data.SettingsRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ui.showResult

/** Saves the settings and tells the user how it went ("成功" or the error's message). */
class SaveSettingsJob(
    private val repository: SettingsRepository,
    private val messageHost: SnackbarHostState,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showResult(runCatching { repository.save() }, messageHost)
    }
}
