package app.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.settings.PaddedButtonContent

/** Small building blocks that the settings screen and the crash screen share. */
object ContentComponents {
    /** The gap between two cards or sections. */
    @Composable
    fun SectionSpacer() = Spacer(Modifier.height(16.dp))

    /**
     * A whole screen of selectable text (e.g. a stack trace): PaddedButtonContent kind 0 scrolls it
     * inside the scaffold's padding.
     */
    @Composable
    fun TextContent(text: String) = Scaffold { padding -> PaddedButtonContent(text, 0)(padding) }

    /** An empty panel that only takes the place its modifier gives it. */
    @Composable
    fun ContentPanel(modifier: Modifier) = Box(modifier)
}
