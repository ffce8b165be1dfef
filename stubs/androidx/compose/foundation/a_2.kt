// ScrollKt in compiled form.
@file:Suppress("UNCHECKED_CAST")
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object a_2 {
    /** rememberScrollState(initial = 0) */
    @JvmStatic fun h(composer: Composer): ScrollState {
        val f: @Composable () -> ScrollState = { rememberScrollState() }
        return (f as (Composer, Int) -> ScrollState)(composer, 0)
    }
}
