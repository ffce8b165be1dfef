/*
 * Returns true for any element, including null, that is not a ComposedElement.
 */
package app.ui.modifier

import kotlin.jvm.internal.Lambda

class NotCombinedLambda(arity: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return (p1 as Element?) !is ComposedElement
    }

    companion object {
        @JvmField
        val INSTANCE = NotCombinedLambda(1)
    }
}
