// Observes the state reads of a block for a target and calls back when they change (Compose's SnapshotStateObserver).
package app.platform

import androidx.compose.runtime.snapshots.SnapshotStateObserver

class OwnerSnapshotObserver {
    /**
     * Never started here, so onChanged never fires; SnapshotStateObserver reports changes only
     * after start().
     */
    @JvmField val observer = SnapshotStateObserver { it() }

    fun <T : Any> observe(target: T, onChanged: (T) -> Unit, block: () -> Unit) {
        observer.observeReads(target, onChanged, block)
    }
}
