/*
 * Emits text into FairyScript._printFlow and suspends for as long as emit does.
 */
package script

import com.veldetro.free.script.FairyScript

suspend fun printScriptCoroutine(text: String) {
    FairyScript._printFlow.emit(text)
}
