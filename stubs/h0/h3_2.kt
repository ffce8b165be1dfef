package h0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** A merged helper class of the shrunk app: Compose runtime helpers. */
object h3_2 {
    /** invalidApplier() */
    @JvmStatic fun K(): Unit = error("Invalid applier")
    /** Updater(composer).set(value, block) */
    @JvmStatic fun <T, V> Y(composer: Composer, value: V, block: T.(V) -> Unit) =
        Updater<T>(composer).set(value, block)
}
