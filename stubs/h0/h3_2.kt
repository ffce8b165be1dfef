package h0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** A merged helper class of the shrunk app: Compose runtime helpers. */
object h3_2 {
    /** invalidApplier() */
    @JvmStatic fun K(): Unit = error("Invalid applier")
    /** Updater(composer).set(value, block) */
    @JvmStatic fun <T, V> Y(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)
    /** MaterialTheme(colorScheme, shapes, typography, content) in compiled form; default bits 0 to 2 keep the theme's own */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun f(
        colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<*, *, *>?,
        composer: Composer?, changed: Int, default: Int,
    ) {
        val c: @Composable () -> Unit = {
            MaterialTheme(
                colorScheme = if (default and 1 != 0) MaterialTheme.colorScheme else colorScheme!!,
                shapes = if (default and 2 != 0) MaterialTheme.shapes else shapes!!,
                typography = if (default and 4 != 0) MaterialTheme.typography else typography!!,
                content = content as @Composable () -> Unit,
            )
        }
        (c as (Composer, Int) -> Unit)(composer!!, 1)
    }
}
