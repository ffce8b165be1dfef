/*
 * Type 0 composes an icon button whose click runs ClickAction(16, uriHandler, text). Any other
 * type calls l0_2.b with the shared title and that same type 0 button as the navigation icon.
 */
package app.settings

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import app.actions.ClickAction
import h0.l0_2
import androidx.compose.ui.platform.UriHandler
class TextLambda(
    private val uriHandler: UriHandler,
    private val text: String,
    private val type: Int,
) {
    @Composable
    operator fun invoke() {
        when (type) {
            0 -> IconButton(
                onClick = ClickAction(16, uriHandler, text),
                content = ComposableSingletons.icon,
            )
            else -> l0_2.b(
                ComposableSingletons.title,
                navigationIcon = {
                    TextLambda(uriHandler, text, 0).invoke()
                },
            )
        }
    }
}
