/*
 * Picks a composable by type and passes it the stored modifier. The value is cast to Modifier for
 * types 0 to 3 and to String for any other type, so the value given must match the chosen type.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.components.ContentComponents

class SectionLambda(
    val modifier: Any,
    val padX: Int,
    val padY: Int,
    val type: Int,
) {
    @Composable
    operator fun invoke() {
        when (type) {
            0 -> GameSettings(modifier as Modifier)
            1 -> DebugScreen.debugScaffold(modifier as Modifier, currentComposer, 0, 0)
            2 -> DebugScreen.debugScaffoldWithTabs(modifier as Modifier, currentComposer, 0, 0)
            3 -> ContentComponents.ContentPanel(modifier as Modifier)
            else -> ContentComponents.TextContent(modifier as String)
        }
    }
}
