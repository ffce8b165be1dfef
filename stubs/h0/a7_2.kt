// A merged lambda class of the app; kind 0 is a snackbar's semantics.
package h0

import androidx.compose.material3.SnackbarData
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.dismiss
import androidx.compose.ui.semantics.liveRegion

/** Kind 0: a polite live region that accessibility can dismiss, which dismisses the snackbar. */
class a7_2(private val snackbar: Any?, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) = with(receiver) {
        liveRegion = LiveRegionMode.Polite
        dismiss { (snackbar as SnackbarData?)?.dismiss(); true }
    }
}
