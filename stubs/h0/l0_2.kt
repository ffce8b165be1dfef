// material3 TopAppBar, called in source form.
package h0

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object l0_2 {
    /** TopAppBar(title, modifier, navigationIcon) */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic fun b(title: @Composable () -> Unit, modifier: Modifier = Modifier, navigationIcon: @Composable () -> Unit = {}) =
        TopAppBar(title = title, modifier = modifier, navigationIcon = navigationIcon)
}
