package h0

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/**
 * LocalColorScheme. material3 1.5 keeps the scheme inside MaterialTheme.LocalMaterialTheme, so this local is
 * never provided and always reads the current theme's scheme from there.
 */
object g1_2 {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> =
        compositionLocalWithComputedDefaultOf { MaterialTheme.LocalMaterialTheme.currentValue.colorScheme }
}
