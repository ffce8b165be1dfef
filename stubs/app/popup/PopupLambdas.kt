// Shared lambdas of the popup layout.
package app.popup

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.popup

object PopupLambdas {
    /** The popup's semantics: it is a popup. */
    @JvmField val popupSemantics: SemanticsPropertyReceiver.() -> Unit = { popup() }
}
