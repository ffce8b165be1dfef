package script

import kotlin.coroutines.Continuation

/**
 * Index 0 or 1 resumes a Continuation with the string. Any other index calls ScriptManager.loadManifest,
 * and a receiver of the wrong type throws.
 */
class ContinuationBridge(private val receiver: Any, private val index: Int) : (String) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String): Any? {
        return when (index) {
            0, 1 -> (receiver as Continuation<Any?>).resumeWith(Result.success(text))
            else -> (receiver as ScriptManager).loadManifest(text)
        }
    }
}
