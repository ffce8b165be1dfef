// ComposableLambdaImpl(key, block, tracked) of the app: a composable lambda object, handing on to the runtime's.
package r0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

/**
 * The callers cast it to the function type of their block's arity (`as Function3<...>`), which Kotlin
 * checks through FunctionBase.arity: the runtime's own object reports 2 for every block, so this one
 * reports the block's arity and hands each call on to the runtime's lambda.
 */
class o_2(key: Int, block: Any, tracked: Boolean) :
    FunctionBase<Any?>, Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?> {
    private val lambda = composableLambdaInstance(key, tracked, block)
    override val arity: Int = if (block is Function2<*, *, *>) 2 else 3
    override fun invoke(composer: Composer, changed: Int): Any? = lambda(composer, changed)
    /**
     * No invoke takes more than one parameter before the composer; the runtime's lambda implements
     * Function2 to Function21.
     */
    override fun invoke(p1: Any?, composer: Composer, changed: Int): Any? = lambda(p1, composer, changed)
}
