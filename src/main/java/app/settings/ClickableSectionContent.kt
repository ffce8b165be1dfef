/*
 * Renders a bare icon button for variant 0, or for any other variant calls l0_2.b with a nested
 * variant-0 instance as its last argument, so both paths share one onClick.
 */
package app.settings

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import h0.l0_2
import app.layout.TapForwardLambda

class ClickableSectionContent(
    private val variant: Int,
    private val onClick: (Any?) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (variant) {
            0 -> {
                // Keyed on onClick so the wrapper is rebuilt only when the callback changes.
                val onIconClick = remember(onClick) { TapForwardLambda(2, onClick) }
                IconButton(onClick = onIconClick, content = FloatingCardKeys.iconButtonContent)
            }
            else -> l0_2.b(FloatingCardKeys.topBarTitle, Modifier, { ClickableSectionContent(0, onClick).invoke() })
        }
    }
}
