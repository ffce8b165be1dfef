// material3 Scaffold in compiled form.
@file:Suppress("UNCHECKED_CAST")
package h0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object v5 {
    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content) */
    @JvmStatic fun b(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?,
        floatingActionButtonPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) {
        val d = default
        val empty: @Composable () -> Unit = {}
        // changed is never read, unlike in the compiled Scaffold, where it guides the skipping
        // checks.
        val c: @Composable () -> Unit = {
            val container = if (d.bit(6)) MaterialTheme.colorScheme.background else color(containerColor)
            Scaffold(
                modifier = if (d.bit(0)) Modifier else modifier!!,
                topBar = if (d.bit(1)) empty else topBar as @Composable () -> Unit,
                bottomBar = if (d.bit(2)) empty else bottomBar as @Composable () -> Unit,
                snackbarHost = if (d.bit(3)) empty else snackbarHost as @Composable () -> Unit,
                floatingActionButton = if (d.bit(4)) empty else floatingActionButton as @Composable () -> Unit,
                floatingActionButtonPosition = if (d.bit(5)) FabPosition.End else FabPosition(floatingActionButtonPosition),
                containerColor = container,
                contentColor = if (d.bit(7)) contentColorFor(container) else color(contentColor),
                contentWindowInsets = if (d.bit(8)) ScaffoldDefaults.contentWindowInsets else contentWindowInsets!!,
                content = t.erased<@Composable (PaddingValues) -> Unit>(content),
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
