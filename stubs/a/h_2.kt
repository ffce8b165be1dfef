// ActivityResultLauncher (androidx.activity) under its shrunk name: the document pickers the settings screen passes.
package a

/** ActivityResultLauncher; the input type is the contract's, so ExternalLinkAction launches it unchecked. */
typealias h_2 = androidx.activity.result.ActivityResultLauncher<*>
