package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/** What every screen of the app is drawn in. */
object HostScaffold {
    /** Material 3 with the dark scheme while the system is dark, so screens follow the system. */
    @Composable
    fun AppTheme(content: @Composable () -> Unit) =
        MaterialTheme(colorScheme = if (isSystemInDarkTheme()) darkColorScheme() else lightColorScheme(), content = content)
}
