@file:Suppress("UNCHECKED_CAST")
// Popup in compiled form.
package o2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties

/** AndroidPopup_androidKt */
object h_2 {
    /** Popup(popupPositionProvider, onDismissRequest = null, properties = PopupProperties(), content); default bits 1 and 2 */
    @JvmStatic fun a(
        positionProvider: PopupPositionProvider?, onDismissRequest: Function0<*>?, properties: PopupProperties?,
        content: Function2<*, *, *>?, composer: Composer?, changed: Int, default: Int,
    ) {
        // Ignores changed and runs with flags 1, unlike Compose's Popup, which takes the caller's
        // flags.
        val c: @Composable () -> Unit = {
            Popup(positionProvider!!, if (default and 2 != 0) null else onDismissRequest as (() -> Unit)?,
                if (default and 4 != 0) PopupProperties() else properties!!, content as @Composable () -> Unit)
        }
        (c as (Composer, Int) -> Unit)(composer!!, 1)
    }
}
