package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Small pieces shared by the screens.
 */
object ContentComponents {
    /** A block of text, such as a stack trace, that scrolls when it is longer than the screen. */
    @Composable
    fun TextContent(text: String) {
        Text(text, Modifier.verticalScroll(rememberScrollState()).padding(16.dp))
    }

    /** The gap between two cards of a list. */
    @Composable
    fun SectionSpacer() {
        Spacer(Modifier.height(8.dp))
    }

    /** An empty panel that only takes the place its modifier gives it. */
    @Composable
    fun ContentPanel(modifier: Modifier) {
        Box(modifier)
    }
}
