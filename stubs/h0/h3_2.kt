@file:Suppress("UNCHECKED_CAST")
// A merged helper class of the shrunk app (h0.h3_2): Compose runtime helpers and material3 composables in compiled form.
package h0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier

/** A merged helper class of the shrunk app: Compose runtime helpers and material3 composables in compiled form. */
object h3_2 {
    /** invalidApplier() */
    @JvmStatic fun K(): Unit = error("Invalid applier")
    /** Updater(composer).set(value, block) */
    @JvmStatic fun <T, V> Y(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)

    /** MaterialTheme(colorScheme, shapes, typography, content) in compiled form; default bits 0 to 2 keep the theme's own */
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

    /** ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content) + composer, changed, default mask */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun c(
        expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier?,
        content: @Composable ExposedDropdownMenuBoxScope.() -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) {
        val c: @Composable () -> Unit = {
            ExposedDropdownMenuBox(expanded, onExpandedChange, if (default.bit(2)) Modifier else modifier!!, content)
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }

    /**
     * IconButton(onClick, modifier, enabled, colors, interactionSource, content) + composer, changed, default
     * mask; the slots a named call leaves out have Kotlin defaults, and the mask says which take IconButton's.
     */
    @JvmStatic fun e(
        onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = false, colors: IconButtonColors? = null,
        interactionSource: MutableInteractionSource? = null, content: @Composable () -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) {
        val d = default
        val c: @Composable () -> Unit = {
            IconButton(
                onClick = onClick,
                modifier = if (d.bit(1)) Modifier else modifier!!,
                enabled = if (d.bit(2)) true else enabled,
                colors = if (d.bit(3)) IconButtonDefaults.iconButtonColors() else colors!!,
                interactionSource = if (d.bit(4)) null else interactionSource,
                content = content,
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
