package h0

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color

/** LocalContentColor */
object o1_2 { @JvmField val a: ProvidableCompositionLocal<Color> = LocalContentColor }
