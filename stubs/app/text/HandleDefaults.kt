// The default selection handle, in compiled form.
package app.text

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object HandleDefaults {
    /** A handle with no finger content: an empty box filling [modifier] (which sizes and draws it). */
    @JvmStatic fun defaultHandle(modifier: Modifier, composer: Composer, changed: Int) {
        val c: @Composable () -> Unit = { Spacer(modifier) }
        @Suppress("UNCHECKED_CAST")
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
