// Semantics setters the app calls by name.
package app.properties

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription

object Properties {
    /** Sets the state description. */
    @JvmStatic
    fun applyValue(receiver: SemanticsPropertyReceiver, value: String) {
        receiver.stateDescription = value
    }
}
