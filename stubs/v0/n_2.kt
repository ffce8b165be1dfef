package v0

import androidx.compose.ui.Modifier

/** Modifier (the companion instance) */
object n_2 { @JvmField val b: Modifier.Companion = Modifier }
