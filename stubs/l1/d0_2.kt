package l1

/** PointerInputScope */
typealias d0_2 = androidx.compose.ui.input.pointer.PointerInputScope
