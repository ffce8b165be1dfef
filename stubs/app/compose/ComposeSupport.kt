// Compose runtime helpers in compiled form.
@file:Suppress("UNCHECKED_CAST")
package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object ComposeSupport {
    /** composableLambda(composer, key, tracked = true, block) */
    @JvmStatic fun composableLambda(composer: Composer, key: Int, block: Any): ComposableLambda =
        androidx.compose.runtime.internal.composableLambda(composer, key, true, bridged(block))

    /**
     * A class that implements a one-parameter composable function type (NavigationContent) gets only its typed
     * invoke(Object, Composer, int) from the Compose compiler, not the erased Function3 bridge that a composable
     * lambda calls; such a block is handed on through its typed invoke.
     */
    private fun bridged(block: Any): Any {
        val typed = block.javaClass.methods.firstOrNull {
            it.name == "invoke" && it.returnType == Void.TYPE &&
                it.parameterTypes.contentEquals(arrayOf(Any::class.java, Composer::class.java, Int::class.javaPrimitiveType))
        } ?: return block
        return { receiver: Any?, composer: Composer, changed: Int -> typed.invoke(block, receiver, composer, changed); Unit }
    }

    /** rememberSaveable(*inputs, saver, init = init) */
    @JvmStatic fun rememberSaveable(inputs: Array<Any>, saver: Saver<*, *>, init: () -> Any, composer: Composer, changed: Int): Any {
        val f: @Composable () -> Any = { rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init) }
        // The changed argument is ignored here and 0 is passed on, whereas compiled
        // rememberSaveable takes the caller's changed bits as given.
        return (f as (Composer, Int) -> Any)(composer, 0)
    }
}
