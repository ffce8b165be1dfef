// Compares a served IntSize with a packed size value.
package unit

import androidx.compose.ui.unit.IntSize

object SizeBits {
    /** True when [size] packs to [packed] (0L is IntSize.Zero). */
    @JvmStatic fun isEqual(size: IntSize, packed: Long): Boolean = size.packedValue == packed
}
