package u

import androidx.compose.foundation.layout.Arrangement

/** Arrangement.Top */
object k_2 { @JvmField val a: Arrangement.Vertical = Arrangement.Top }
