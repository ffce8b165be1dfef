/*
 * Each wrapper builds the library call inside a composable lambda and runs it with the given
 * composer and a changed value of 1. The caller's changed flags are therefore ignored, whereas the
 * compiled library functions use them to skip unchanged calls.
 */
@file:Suppress("UNCHECKED_CAST")
// material3 Button and SelectionContainer in compiled form.
package a0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

private fun Int.bit(i: Int) = (this shr i) and 1 != 0

object z0_2 {
    /**
     * foundation's SelectionContainer(modifier, selection, onSelectionChange, children) in compiled form.
     * Compose 1.12 keeps a controlled selection in a SelectionState instead, so the container keeps its
     * own selection here and selection/onSelectionChange go unused.
     */
    @JvmStatic internal fun h(
        modifier: Modifier?, selection: Selection?, onSelectionChange: Function1<*, *>?, children: Function2<*, *, *>?,
        composer: Composer?, changed: Int, default: Int,
    ) {
        val c: @Composable () -> Unit = {
            SelectionContainer(if (default.bit(0)) Modifier else modifier!!, children as @Composable () -> Unit)
        }
        (c as (Composer, Int) -> Unit)(composer!!, 1)
    }

    /** material3 Card(modifier, content) with the other parameters at their defaults */
    @Composable
    fun c(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) = Card(modifier = modifier, content = content)

    /** material3 Card(onClick, modifier, content), clickable, other parameters at their defaults */
    @Composable
    fun b(onClick: () -> Unit, modifier: Modifier, content: @Composable ColumnScope.() -> Unit) =
        Card(onClick = onClick, modifier = modifier, content = content)

    /** material3 DropdownMenuItem(text, onClick, modifier, leadingIcon, trailingIcon, enabled, colors, contentPadding, interactionSource) */
    @JvmStatic fun e(
        text: Function2<*, *, *>?, onClick: Function0<*>?, modifier: Modifier?, leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?, enabled: Boolean, colors: MenuItemColors?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, composer: Composer, changed: Int, default: Int,
    ) {
        val d = default
        val c: @Composable () -> Unit = {
            DropdownMenuItem(
                text = text as @Composable () -> Unit,
                onClick = onClick as () -> Unit,
                modifier = if (d.bit(2)) Modifier else modifier!!,
                leadingIcon = if (d.bit(3)) null else leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = if (d.bit(4)) null else trailingIcon as (@Composable () -> Unit)?,
                enabled = if (d.bit(5)) true else enabled,
                colors = if (d.bit(6)) MenuDefaults.itemColors() else colors!!,
                contentPadding = if (d.bit(7)) MenuDefaults.DropdownMenuItemContentPadding else contentPadding!!,
                interactionSource = if (d.bit(8)) null else interactionSource,
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
    /** SelectionContainer(modifier = Modifier, content) -- from (modifier?, content) and mask 1 */
    @JvmStatic fun i(modifier: Modifier?, content: @Composable () -> Unit, composer: Composer, changed: Int, default: Int) {
        val c: @Composable () -> Unit = { SelectionContainer(if (default.bit(0)) Modifier else modifier!!, content) }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
    /**
     * material3 Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
     * content); the slots a named call leaves out have Kotlin defaults, and the mask says which take Button's defaults.
     */
    @JvmStatic fun a(
        onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean = false, shape: Shape? = null,
        colors: ButtonColors? = null, elevation: ButtonElevation? = null, border: BorderStroke? = null,
        contentPadding: PaddingValues? = null, interactionSource: MutableInteractionSource? = null,
        content: @Composable RowScope.() -> Unit,
        composer: Composer, changed: Int, default: Int,
    ) {
        // If a call leaves enabled out and bit 2 is clear, Button gets false, unlike material3
        // Button, whose enabled defaults to true.
        val d = default
        val c: @Composable () -> Unit = {
            Button(
                onClick = onClick,
                modifier = if (d.bit(1)) Modifier else modifier!!,
                enabled = if (d.bit(2)) true else enabled,
                shape = if (d.bit(3)) ButtonDefaults.shape else shape!!,
                colors = if (d.bit(4)) ButtonDefaults.buttonColors() else colors!!,
                elevation = if (d.bit(5)) ButtonDefaults.buttonElevation() else elevation,
                border = if (d.bit(6)) null else border,
                contentPadding = if (d.bit(7)) ButtonDefaults.ContentPadding else contentPadding!!,
                interactionSource = if (d.bit(8)) null else interactionSource,
                content = content,
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
    /** material3 Button (same parameters as [a]); content arrives as a composable lambda object */
    @JvmStatic fun m(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = a(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
        t.erased(content), composer, changed, default)
    /** material3 FilledTonalButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) */
    @JvmStatic fun g(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val d = default
        val c: @Composable () -> Unit = {
            FilledTonalButton(
                onClick = onClick,
                modifier = if (d.bit(1)) Modifier else modifier!!,
                enabled = if (d.bit(2)) true else enabled,
                shape = if (d.bit(3)) ButtonDefaults.filledTonalShape else shape!!,
                colors = if (d.bit(4)) ButtonDefaults.filledTonalButtonColors() else colors!!,
                elevation = if (d.bit(5)) ButtonDefaults.filledTonalButtonElevation() else elevation,
                border = if (d.bit(6)) null else border,
                contentPadding = if (d.bit(7)) ButtonDefaults.ContentPadding else contentPadding!!,
                interactionSource = if (d.bit(8)) null else interactionSource,
                content = t.erased(content),
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
    /** material3 Card(modifier, shape, colors, elevation, border, content) */
    @JvmStatic fun c(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val d = default
        val c: @Composable () -> Unit = {
            Card(
                modifier = if (d.bit(0)) Modifier else modifier!!,
                shape = if (d.bit(1)) CardDefaults.shape else shape!!,
                colors = if (d.bit(2)) CardDefaults.cardColors() else colors!!,
                elevation = if (d.bit(3)) CardDefaults.cardElevation() else elevation!!,
                border = if (d.bit(4)) null else border,
                content = t.erased(content),
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
