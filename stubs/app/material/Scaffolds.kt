// material3 NavigationBar in compiled form.
@file:Suppress("UNCHECKED_CAST")
package app.material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private fun Int.bit(i: Int) = (this shr i) and 1 != 0

object Scaffolds {
    /** NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content) */
    @JvmStatic fun shellScaffold(
        modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val d = default
        // The caller's changed bits are ignored and 1 is passed instead, whereas compiled
        // NavigationBar reads the caller's bits to decide whether it can skip.
        val c: @Composable () -> Unit = {
            val container = if (d.bit(1)) NavigationBarDefaults.containerColor else Color(containerColor.toULong())
            NavigationBar(
                modifier = if (d.bit(0)) Modifier else modifier!!,
                containerColor = container,
                contentColor = if (d.bit(2)) contentColorFor(container) else Color(contentColor.toULong()),
                tonalElevation = if (d.bit(3)) NavigationBarDefaults.Elevation else tonalElevation.dp,
                windowInsets = if (d.bit(4)) NavigationBarDefaults.windowInsets else windowInsets!!,
                content = t.erased<@Composable RowScope.() -> Unit>(content),
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
