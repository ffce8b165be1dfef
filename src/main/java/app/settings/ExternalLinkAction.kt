package app.settings

import a.h_2
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

/**
 * onClick of the settings cards' buttons that hand off to a launcher the settings screen passes. The tag
 * says what the launcher is asked for: 0 a new zip to export the save into (a CreateDocument launcher,
 * input the suggested name), 1 a zip to import a save from (an OpenDocument launcher, input the accepted
 * types), 2 the about card's link, opened by whatever app views it. A picked Uri reaches the screen's
 * callback (UriPickerLambda), not this class.
 */
class ExternalLinkAction(private val launcher: h_2, private val tag: Int) : () -> Unit {
    override fun invoke() {
        // The launcher's input type is its contract's; each tag is used with one kind of launcher.
        @Suppress("UNCHECKED_CAST")
        val picker = launcher as ActivityResultLauncher<Any?>
        when (tag) {
            0 -> picker.launch("userdata.zip")
            1 -> picker.launch(arrayOf("application/zip"))
            2 -> picker.launch(Intent(Intent.ACTION_VIEW, Uri.parse(ABOUT_URL)))
        }
    }

    companion object {
        /** The project page the about card links to; the first commit does not hold its address. */
        const val ABOUT_URL = "https://example.com/"
    }
}
