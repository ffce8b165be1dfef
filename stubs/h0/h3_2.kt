@file:Suppress("UNCHECKED_CAST")
// A merged helper class of the app (h0.h3_2): material3 composables and state builders in compiled form.
package h0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A merged helper class of the app: material3 composables and state builders in compiled form. */
object h3_2 {

    /** MaterialTheme(colorScheme, shapes, typography, content) in compiled form; default bits 0 to 2 keep the theme's own */
    @JvmStatic fun f(
        colorScheme: ColorScheme?, shapes: Shapes?, typography: Typography?, content: Function2<*, *, *>?,
        composer: Composer?, changed: Int, default: Int,
    ) {
        // The caller's changed bits are dropped and 1 is passed in their place, so the compiled
        // MaterialTheme never bases its skip decisions on the caller's flags.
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


    /** rememberModalBottomSheetState() with its defaults, in compiled form (typed Any: SheetState is experimental) */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic fun V(composer: Composer): Any {
        val c: @Composable () -> SheetState = { rememberModalBottomSheetState() }
        @Suppress("UNCHECKED_CAST")
        return (c as (Composer, Int) -> SheetState)(composer, 0)
    }

    /**
     * material3 ModalBottomSheet in compiled form, from a material3 without sheetGesturesEnabled:
     * (onDismissRequest, modifier, sheetState, sheetMaxWidth, shape, containerColor, contentColor,
     * tonalElevation, scrimColor, dragHandle, contentWindowInsets, properties, content); a set bit
     * of default means the real default. Experimental types are taken as Any, so callers need no opt-in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: Any?, sheetMaxWidth: Float,
        shape: Shape?, containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long,
        dragHandle: Any?, contentWindowInsets: Any?, properties: Any?, content: Any,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        val d = default
        // As in f, changed and changed1 are dropped and 1 is passed instead.
        val c: @Composable () -> Unit = {
            val container = if (d.bit(5)) BottomSheetDefaults.ContainerColor else color(containerColor)
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                modifier = if (d.bit(1)) Modifier else modifier!!,
                sheetState = if (d.bit(2)) rememberModalBottomSheetState() else sheetState as SheetState,
                sheetMaxWidth = if (d.bit(3)) BottomSheetDefaults.SheetMaxWidth else Dp(sheetMaxWidth),
                shape = if (d.bit(4)) BottomSheetDefaults.ExpandedShape else shape!!,
                containerColor = container,
                contentColor = if (d.bit(6)) contentColorFor(container) else color(contentColor),
                tonalElevation = if (d.bit(7)) Dp(0f) else Dp(tonalElevation),
                scrimColor = if (d.bit(8)) BottomSheetDefaults.ScrimColor else color(scrimColor),
                dragHandle = if (d.bit(9)) ({ BottomSheetDefaults.DragHandle() }) else dragHandle as (@Composable () -> Unit)?,
                contentWindowInsets = if (d.bit(10)) ({ BottomSheetDefaults.modalWindowInsets })
                    else contentWindowInsets as @Composable () -> WindowInsets,
                properties = if (d.bit(11)) ModalBottomSheetProperties() else properties as ModalBottomSheetProperties,
                content = t.erased<@Composable ColumnScope.() -> Unit>(content),
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
