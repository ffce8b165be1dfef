/*
 * Builds comma-separated text from modifier elements during a fold: the first element is written
 * alone, and each later one follows ", ".
 */
package app.ui.modifier

import kotlin.jvm.internal.Lambda

class ConcatElementsLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val acc = p1 as String
        val element = p2 as Element?
        return if (acc.length == 0) {
            element!!.toString()
        } else {
            acc + ", " + element
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ConcatElementsLambda(2)
    }
}
