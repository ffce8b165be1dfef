/*
 * Opens a link when invoked: the stored handler is cast to UriHandler and given the stored text as
 * the URI to open.
 */
package app.actions

import androidx.compose.ui.platform.UriHandler
import kotlin.jvm.internal.Lambda

/** Click handlers chosen by [kind]; kind 16 opens the link [text] through [uriHandler]. */
class ClickAction(private val kind: Int, private val uriHandler: Any?, private val text: String) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        (uriHandler as UriHandler).openUri(text)
    }
}
