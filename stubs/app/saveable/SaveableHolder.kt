// The saveable-state holder of a lazy layout: saves through the parent registry it is given.
package app.saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class SaveableHolder {
    /** Read again on every composition, so the holder follows the current LocalSaveableStateRegistry. */
    var parentRegistry: SaveableStateRegistry? = null

    /**
     * Compose's lazy holder saver instead saves and restores its values.
     */
    companion object {
        /** Nothing of the holder itself is saved; a restored holder starts empty. */
        @JvmField val saver: Saver<SaveableHolder, Any> = Saver(save = { Unit }, restore = { SaveableHolder() })
    }
}
