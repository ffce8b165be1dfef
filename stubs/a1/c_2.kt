// Offset (geometry) under its shrunk name; its fields d, e (x, y) are extensions in ComposerJoins.kt.
package a1

typealias c_2 = androidx.compose.ui.geometry.Offset
