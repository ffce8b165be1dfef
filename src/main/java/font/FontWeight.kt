/*
 * Wraps a font weight checked to lie in 1..1000, ordered and compared by that number alone, with
 * named constants for common hundreds.
 */
package font

/**
 * The thickness of this font's glyph strokes.
 */
class FontWeight internal constructor(
    // Internal weight in range [1, 1000].
    internal val weight: Int
) : Comparable<FontWeight> {
    init {
        // FontWeight(0) or FontWeight(1001) throws IllegalArgumentException, so every instance
        // holds a valid weight.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        return other is FontWeight && weight == other.weight
    }

    /**
     * Using the weight as the hash keeps it consistent with equals.
     */
    override fun hashCode(): Int = weight

    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        val Light: FontWeight = FontWeight(300)
        val Normal: FontWeight = FontWeight(400)
        val Medium: FontWeight = FontWeight(500)
        val SemiBold: FontWeight = FontWeight(600)
        /**
         * Same instance as SemiBold, so it equals SemiBold.
         */
        val SemiBoldAlias: FontWeight = SemiBold
        val Bold: FontWeight = FontWeight(700)
        val ExtraBold: FontWeight = FontWeight(800)
        /**
         * Nine weights from 100 to 900 in ascending order.
         */
        val AllWeights: List<FontWeight> = listOf(
            FontWeight(100),
            FontWeight(200),
            Light,
            Normal,
            Medium,
            SemiBold,
            Bold,
            ExtraBold,
            FontWeight(900)
        )
    }
}
