/*
 * A zero-argument function whose every call throws a RuntimeException with the message "Test"; the
 * shared instance has arity 0.
 */
package app.settings

import kotlin.jvm.internal.Lambda

class ThrowingLambda(arity: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any {
        throw RuntimeException("Test")
    }

    companion object {
        @JvmField
        val instance = ThrowingLambda(0)
    }
}
