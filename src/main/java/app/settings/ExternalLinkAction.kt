/*
 * Starts a document picker for one settings button. The button's tag decides which fixed input is
 * sent to the launcher, and the result is delivered to the launcher's own callback.
 */
package app.settings

import androidx.activity.result.ActivityResultLauncher

/**
 * onClick of the settings cards' buttons that hand off to a launcher the settings screen passes. The tag
 * says what the launcher is asked for: 0 a new zip to export the save into (a CreateDocument launcher,
 * input the suggested name), 1 a zip to import a save from (an OpenDocument launcher, input the accepted
 * types), 2 a new text file to export the crash log into (a CreateDocument launcher, from the about
 * card). A picked Uri reaches the screen's callback (UriPickerLambda), not this class.
 */
class ExternalLinkAction(private val launcher: ActivityResultLauncher<*>, private val tag: Int) : () -> Unit {
    override fun invoke() {
        // The launcher's input type is its contract's; each tag is used with one kind of launcher.
        @Suppress("UNCHECKED_CAST")
        val picker = launcher as ActivityResultLauncher<Any?>
        // A tag other than 0, 1 or 2 launches nothing.
        when (tag) {
            0 -> picker.launch("userdata.zip")
            // OpenDocument takes an array of MIME types, so the import picker is limited to zip
            // files.
            1 -> picker.launch(arrayOf("application/zip"))
            2 -> picker.launch("crash.log")
        }
    }
}
