package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Gap after each action inside a card of a category window. */
@Composable
fun ItemSpacer() = Spacer(Modifier.height(4.dp))

/** Gap after each card of a category window, wider than the gap between items. */
@Composable
fun GroupSpacer() = Spacer(Modifier.height(8.dp))
