package j0

import androidx.compose.runtime.Composer

/** Composer.Companion: a is Empty, the slot marker of a value not remembered yet. */
object n_2 { @JvmField val a: Any = Composer.Empty }
