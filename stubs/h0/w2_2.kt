// material3 Icon(ImageVector, ...) in compiled form.
package h0

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object w2_2 {
    /** Icon(imageVector, contentDescription, modifier, tint) + composer, changed, default mask */
    @JvmStatic fun b(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long,
        composer: Composer, changed: Int, default: Int,
    ) {
        // changed is never read, unlike in the compiled Icon, where it guides skipping.
        val content: @Composable () -> Unit = {
            Icon(
                imageVector, contentDescription,
                if (default.bit(2)) Modifier else modifier!!,
                if (default.bit(3)) LocalContentColor.current else color(tint),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}
