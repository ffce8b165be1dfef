/*
 * Handles the auto-backup switch. It first stores the new value through SwitchToggleAction, then
 * starts or stops the shared backup observer, so backups follow the switch immediately instead of
 * waiting for the next launch.
 */
package app.settings

import android.content.SharedPreferences
import androidx.compose.runtime.MutableState
import backup.BackupManager
/**
 * onCheckedChange of the save card's auto-backup switch. SwitchToggleAction stores the value under
 * the index's key (5: AUTO_BACKUP) and sets the switch's state; the observer then follows the switch,
 * so backups start or stop at once (the Application starts it at launch while AUTO_BACKUP is on).
 */
class PreferenceSwitchAction(state: MutableState<Any?>, preferences: SharedPreferences, index: Int) : (Boolean) -> Unit {
    // The card's state holds a Boolean; SwitchToggleAction is typed for it.
    @Suppress("UNCHECKED_CAST")
    private val store = SwitchToggleAction(state as MutableState<Boolean>, preferences, index)

    override fun invoke(checked: Boolean) {
        // The value is saved first, so the stored flag already matches the switch before the
        // observer changes state.
        store(checked)
        // The observer is read at every toggle, so whichever instance BackupManager currently
        // holds is the one started or stopped.
        val observer = BackupManager.observer.value
        if (checked) observer.startWatching() else observer.stopWatching()
    }
}
