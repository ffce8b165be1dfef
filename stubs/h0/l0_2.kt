// A material3 container that takes only its content, under its shrunk name.
package h0

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/** b(content): a material3 Surface with its defaults around the content (a guess from the one use). */
object l0_2 {
    @Composable
    fun b(content: @Composable () -> Unit) = Surface(content = content)
}
