// Composer.Companion (Compose runtime) under its shrunk name.
package j0

import androidx.compose.runtime.Composer

/** Composer.Companion: `a` is Composer.Empty, the marker of an empty slot */
object n_2 { @JvmField val a: Any = Composer.Empty }
