package h5

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The theme of the floating windows. A window added through the WindowManager sits outside the
 * activity's composition, so each window's content sets the theme again.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
