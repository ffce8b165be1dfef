// material3 Surface in compiled form.
@file:Suppress("UNCHECKED_CAST")
package h0

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object w7_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content); the color comes as a Color (ColorScheme.n) */
    @JvmStatic fun a(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float,
        shadowElevation: Float, border: BorderStroke?, content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val d = default
        // changed is never read, unlike in the compiled Surface, where it guides skipping.
        val c: @Composable () -> Unit = {
            val surfaceColor = if (d.bit(2)) MaterialTheme.colorScheme.surface else color
            Surface(
                modifier = if (d.bit(0)) Modifier else modifier!!,
                shape = if (d.bit(1)) RectangleShape else shape!!,
                color = surfaceColor,
                contentColor = if (d.bit(3)) contentColorFor(surfaceColor) else color(contentColor),
                tonalElevation = if (d.bit(4)) 0.dp else tonalElevation.dp,
                shadowElevation = if (d.bit(5)) 0.dp else shadowElevation.dp,
                border = if (d.bit(6)) null else border,
                content = content as @Composable () -> Unit,
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
