// A merged one-argument lambda class of the app; kind 4 is a dropdown's open/close.
package c0

import androidx.compose.runtime.MutableState

/** Kind 4: the dropdown box asks to open or close; [a] (the expanded flag) takes the answer. */
class ExpandedChangeLambda(private val a: Any?, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        (a as MutableState<Any?>).value = p1
    }
}
