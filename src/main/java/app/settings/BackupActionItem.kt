/*
 * Each call sets the shared sheet flag, true for kind 4 and false for any other kind, so the flag
 * always reflects the last action taken.
 */
package app.settings

import androidx.compose.runtime.MutableState

/**
 * The backup sheet's two actions on the save card's one flag: kind 3 hides the sheet (its dismiss
 * request), kind 4 shows it (the card's button).
 */
class BackupActionItem(private val sheetVisible: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        sheetVisible.value = kind == 4
    }
}
