// Text helpers the app's library copy calls under app.text.TextSupport.
package app.text

object TextSupport {
    /** The status [value] as text; its callers reach it only on a path that fails right after. */
    @JvmStatic
    fun formatAudioStatus(value: Any?): String = value.toString()
}
