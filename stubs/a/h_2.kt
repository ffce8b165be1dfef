// ActivityResultLauncher under its shrunk name: the settings screen's launchers (document pickers, links).
package a

/** ActivityResultLauncher of any input: each caller passes its own contract's; ExternalLinkAction launches it unchecked. */
typealias h_2 = androidx.activity.result.ActivityResultLauncher<*>
