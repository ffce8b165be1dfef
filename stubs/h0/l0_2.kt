// material3 Surface taking only its content, and TopAppBar called in source form, under one short name.
package h0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object l0_2 {
    /** b(content): a material3 Surface with its defaults around the content (a guess from the one use). */
    @Composable
    fun b(content: @Composable () -> Unit) = Surface(content = content)

    /** TopAppBar(title, modifier, navigationIcon) */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic fun b(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {}) =
        TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon)
}
