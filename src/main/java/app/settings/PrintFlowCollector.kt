/*
 * Appends each line the script engine prints to a Compose snapshot list, so composables reading it
 * recompose as output arrives.
 */
package app.settings

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.veldetro.free.script.FairyScript

/** Collects the script engine's printed output into [lines]; the collection never ends. */
suspend fun printFlowCollector(lines: SnapshotStateList<String>) {
    FairyScript.printFlow.collect {
        lines.add(it)
    }
}
