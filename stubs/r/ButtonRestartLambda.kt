// A merged restart-block class of the app; kind 7 reruns debugButton.
package r

import androidx.compose.runtime.Composer
import app.settings.DebugScreen

/** Kind 7: restart block of DebugScreen.debugButton, rerun with its first arguments and up-to-date flags. */
class ButtonRestartLambda(private val changed: Int, private val kind: Int, private val text: Any?, private val onClick: Any?) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, flags: Int) =
        DebugScreen.debugButton(text as String, onClick as () -> Unit, composer, androidx.fragment.app.e1_2.n1(changed or 1))
}
