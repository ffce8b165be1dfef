// Text helpers; the one called formats a value for display.
package app.text

object TextSupport {
    @JvmStatic fun formatAudioStatus(value: Any?): String = value.toString()
}
