// EffectsKt in compiled form.
@file:Suppress("UNCHECKED_CAST")
package j0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object t0_2 {
    /** createCompositionCoroutineScope(context, composer): rememberCoroutineScope's scope */
    @JvmStatic fun e(context: CoroutineContext, composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(context, composer)

    /** LaunchedEffect(key1, block); block is a suspend lambda in its compiled form (scope, continuation) */
    @JvmStatic fun c(key1: Any?, block: (Any?, Any?) -> Any?, composer: Composer) {
        val c: @Composable () -> Unit = { LaunchedEffect(key1, t.erased<suspend CoroutineScope.() -> Unit>(block)) }
        (c as (Composer, Int) -> Unit)(composer, 1)
    }
}
