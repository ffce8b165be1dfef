// Spacing composable of the settings cards in compiled form: an 8.dp vertical spacer.
@file:Suppress("UNCHECKED_CAST")
package f4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmStatic fun e(composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = { Spacer(Modifier.height(8.dp)) }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
