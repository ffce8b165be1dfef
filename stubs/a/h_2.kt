// ActivityResultLauncher under its shrunk name: the settings screen's launchers (document pickers, links).
package a

typealias h_2 = androidx.activity.result.ActivityResultLauncher<Any?>
