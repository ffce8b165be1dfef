package app.support

import prefs.Editor
import prefs.Key

/**
 * Runs inside an edit block, making a single put on the editor it is given.
 */
class PutValueCoroutine(private val key: Key, private val value: Any?) {
    @Suppress("unused")
    suspend fun run(editor: Editor) {
        editor.put(key, value)
    }
}
