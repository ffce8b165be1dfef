// PointerInputChange under its shrunk name.
package l1

typealias x_2 = androidx.compose.ui.input.pointer.PointerInputChange
