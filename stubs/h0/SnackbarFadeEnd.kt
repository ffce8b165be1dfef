// A merged lambda class of the app; kind 3 ends a snackbar's fade.
package h0

/** Kind 3: once a snackbar that is no longer current has faded, drops its key and redraws the host. */
class SnackbarFadeEnd(private val kind: Int, private val key: Any?, private val state: Any?) : () -> Unit {
    override fun invoke() {
        val fade = state as f2_2
        if (key != fade.current) {
            // Entries are keys, not material3's wrapper items.
            fade.items.removeAll { it == key }
            fade.scope?.invalidate()
        }
    }
}
