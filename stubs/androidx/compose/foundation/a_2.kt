// ScrollKt / ClickableKt in compiled form.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    /** rememberScrollState(initial = 0) */
    @JvmStatic fun h(composer: Composer): ScrollState {
        val f: @Composable () -> ScrollState = { rememberScrollState() }
        return (f as (Composer, Int) -> ScrollState)(composer, 0)
    }
    /** Modifier.clickable(onClick = onClick) */
    @JvmStatic fun f(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
