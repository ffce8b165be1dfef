/*
 * Runs LaunchedEffect with one or two keys under the given composer.
 */
@file:Suppress("UNCHECKED_CAST")
// LaunchedEffect in compiled form (EffectsKt).
package j0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.CoroutineScope

/** EffectsKt: LaunchedEffect with one or two keys; the block is a suspend lambda class. */
object t0_2 {

    /** LaunchedEffect(key1, key2, block) */
    @JvmStatic fun b(key1: Any?, key2: Any?, block: Function2<*, *, *>?, composer: Composer) {
        val c: @Composable () -> Unit = { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }

    /** LaunchedEffect(key1, block) */
    @JvmStatic fun c(key1: Any?, block: Function2<*, *, *>?, composer: Composer) {
        val c: @Composable () -> Unit = { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
