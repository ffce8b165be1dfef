// An integer offset packed in a long: x in the high 32 bits, y in the low 32.
package app.units

class PackedOffset(@JvmField val packed: Long)
