/*
 * Draws a padded, full-width column with a centered large title between two spacers and, while
 * showBuildInfo holds true, one body-text line per fixed key-value pair beneath it. Callers invoke
 * the instance from inside a card's column. Because it reads showBuildInfo.value during
 * composition, flipping that state recomposes the card to show or hide the list.
 */
package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.common.SectionSpacer

class BuildInfoCard(
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    private val showBuildInfo: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding).fillMaxWidth()
        ) {
            SectionSpacer()
            Text(
                text = "构建信息",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            SectionSpacer()
            // When false, only the title and spacers remain, and the list is rebuilt on each
            // recomposition while it stays true.
            if (showBuildInfo.value) {
                // Pairs mix String and Int values, and string concatenation renders each as "Key:
                // value", e.g. "VersionCode: 17083527".
                listOf(
                    "Flavor" to "chineseModify",
                    "ApplicationId" to "com.veldetro.free.chinese.modify",
                    "VersionName" to "2024.02.19(22:26:31)",
                    "VersionCode" to 17083527,
                    "ObbName" to "main.0.com.fairy.free.obb"
                ).forEach { info -> Text(text = info.first + ": " + info.second, style = MaterialTheme.typography.bodyLarge) }
            }
        }
    }
}
