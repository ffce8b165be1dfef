/*
 * Composable content that shows a label, with the kind choosing between two layouts. Kind 0 builds
 * a scrollable column inside the given padding and passes another composable a lambda that draws
 * the label with TextLabelContent kind 0. Any other kind shows the translated label as bodyMedium
 * text.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

class PaddedButtonContent(private val label: String, private val kind: Int) {
    // kind 0 receives the scaffold's PaddingValues, any other kind the TextButton's RowScope
    @Composable
    operator fun invoke(p0: Any) {
        // The argument is cast only for kind 0, and other kinds ignore it.
        when (kind) {
            0 -> {
                val scrollState = rememberScrollState()
                Column(
                    modifier = Modifier.padding(p0 as PaddingValues).then(d_2.b).verticalScroll(scrollState)
                ) {
                    a0.z0_2.i(null, {
                        TextLabelContent(label, 0)()
                    }, currentComposer, 0, 1)
                }
            }
            else -> Text(text = translate(label), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
