/*
 * Turns a no-argument tap callback into a call of a one-argument action, passing null as the
 * argument; when the action itself is null, the tap does nothing.
 */
package app.layout

import kotlin.jvm.internal.Lambda

/**
 * Tap handlers that hand a tap on to an action taking one argument (kind 1: the debug panel's entry button,
 * kind 2: the top bar's close button). The action is given null: a tap carries no value.
 */
class TapForwardLambda(private val kind: Int, private val action: ((Any?) -> Unit)?) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        action?.invoke(null)
    }
}
