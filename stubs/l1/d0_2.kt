// PointerInputScope under its shrunk name.
package l1

typealias d0_2 = androidx.compose.ui.input.pointer.PointerInputScope
