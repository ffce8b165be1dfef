// IntOffset's packing in the shrunk app (g2.j_2.f(x, y) = IntOffset(x, y) as its packed Long).
package g2

import androidx.compose.ui.unit.IntOffset

object j_2 {
    /** IntOffset(x, y).packedValue: x in the upper, y in the lower 32 bits */
    @JvmStatic fun f(x: Int, y: Int): Long = IntOffset(x, y).packedValue
}
