// A merged helper class of the shrunk app: Compose runtime helpers, material3 IconButton and ExposedDropdownMenuBox.
@file:Suppress("UNCHECKED_CAST")
package h0

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

object h3_2 {
    /** invalidApplier() */
    @JvmStatic fun K(): Unit = error("Invalid applier")
    /** Updater(composer).set(value, block) */
    @JvmStatic fun <T, V> Y(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)
    /** mutableStateOf(value) with the structural policy */
    @JvmStatic fun <T> P(value: T): MutableState<T> = mutableStateOf(value)
    /** mutableIntStateOf(value) */
    @JvmStatic fun N(value: Int): MutableIntState = mutableIntStateOf(value)

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) in compiled form */
    @JvmStatic fun e(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val d = default
        val c: @Composable () -> Unit = {
            IconButton(
                onClick = onClick,
                modifier = if (d.bit(1)) Modifier else modifier!!,
                enabled = if (d.bit(2)) true else enabled,
                colors = if (d.bit(3)) IconButtonDefaults.iconButtonColors() else colors!!,
                interactionSource = if (d.bit(4)) null else interactionSource,
                content = content as @Composable () -> Unit,
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }

    /** material3 ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content) in compiled form */
    @JvmStatic fun c(
        expanded: Boolean, onExpandedChange: (Boolean) -> Unit, modifier: Modifier?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = app.material.ComposeHelpers.text(expanded, onExpandedChange, modifier ?: Modifier, t.erased(content), composer, changed, default)
}
