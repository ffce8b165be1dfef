/*
 * fold picks the text: a failure with no message shows its toString, which for such an exception
 * is its class name.
 */
package ui

import androidx.compose.material3.SnackbarHostState

/**
 * Tells the user how an action ended: "成功" on success, the error's message on failure, so the
 * refusals that actions raise with `check`/`require` reach the user as they were written.
 */
suspend fun showResult(result: Result<*>, host: SnackbarHostState) {
    host.showSnackbar(result.fold({ "成功" }, { it.message ?: it.toString() }))
}
