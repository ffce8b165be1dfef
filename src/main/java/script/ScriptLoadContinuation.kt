/*
 * Holds the saved state of a suspended ScriptManager.loadAllScripts call: the last result, a
 * label, and slots for an iterator and a manifest. On resume, it stores the incoming result, sets
 * the sign bit of label and re-enters loadAllScripts, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package script

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Suspension state of ScriptManager.loadAllScripts
internal class ScriptLoadContinuation(
    private val host: ScriptManager,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    var iterator: Iterator<*>? = null
    var manifest: ScriptManifest? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = label or Int.MIN_VALUE
        return (host::loadAllScripts).startCoroutineUninterceptedOrReturn(this)
    }
}
