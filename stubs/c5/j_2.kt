// A merged composable lambda class of the shrunk app; kind 4 is a menu item's text.
package c5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Kind 4: the item's text, skipped while nothing it reads changed. */
class j_2(private val text: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val c: @Composable () -> Unit = { Text(text) }
            @Suppress("UNCHECKED_CAST")
            (c as (Composer, Int) -> Unit)(composer, 1)
        }
    }
}
