package h0

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** LocalTypography (internal in material3, reached through -Xfriend-paths) */
object a9 { @JvmField val a: ProvidableCompositionLocal<Typography> = LocalTypography }
