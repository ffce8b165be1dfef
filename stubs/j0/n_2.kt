// Composer.Companion (Compose runtime) under its shrunk name.
package j0

import androidx.compose.runtime.Composer

/** Composer.Companion: a = Composer.Empty, the value of a slot nothing was remembered in */
object n_2 { @JvmField val a: Any = Composer.Empty }
