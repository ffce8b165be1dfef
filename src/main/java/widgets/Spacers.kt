package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap around a card's title. */
@Composable
fun TitleSpacer() = Spacer(Modifier.height(8.dp))

/** The gap between two rows of a card. */
@Composable
fun ItemSpacer() = Spacer(Modifier.height(8.dp))
