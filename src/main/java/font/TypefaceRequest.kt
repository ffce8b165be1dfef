/*
 * Describes a requested typeface by family, weight, style, synthesis and resource loader cache
 * key, with equality and hashing over all five fields, so two separately built requests with the
 * same values compare equal and hash alike.
 */
package font

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

/**
 * A description of the requested Typeface.
 */
internal class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: FontStyle,
    val fontSynthesis: FontSynthesis,
    val resourceLoaderCacheKey: Any?
) {
    override fun equals(other: Any?): Boolean {
        // The reference check skips the field comparisons for the same object.
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        // Requests that match in every font field but differ in cache key are distinct.
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the five field hashes with the multiplier 31; a null family or cache key
        // contributes 0, consistent with equals treating two nulls as equal.
        var result = fontFamily?.hashCode() ?: 0
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle.hashCode()
        result = 31 * result + fontSynthesis.hashCode()
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Style prints by name only for FontStyle(0) and FontStyle(1); any other value shows as
        // Invalid.
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=${
                when {
                    fontStyle == FontStyle(0) -> "Normal"
                    fontStyle == FontStyle(1) -> "Italic"
                    else -> "Invalid"
                }
            }, " +
            "fontSynthesis=$fontSynthesis, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey)"
    }
}
