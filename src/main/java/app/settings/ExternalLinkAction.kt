package app.settings

import a.h_2
import android.content.Intent
import android.net.Uri

/**
 * onClick of the settings buttons that hand off to a launcher the settings screen passes; [tag] says what
 * the launcher gets: 2 is the about card's link, opened by whatever app views it.
 */
class ExternalLinkAction(private val launcher: h_2, private val tag: Int) : () -> Unit {
    override fun invoke() {
        when (tag) {
            2 -> launcher.launch(Intent(Intent.ACTION_VIEW, Uri.parse(ABOUT_URL)))
        }
    }

    companion object {
        /** The project page the about card links to; the first commit does not hold its address. */
        const val ABOUT_URL = "https://example.com/"
    }
}
