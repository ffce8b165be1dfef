// What a font is resolved from: family, weight, style, synthesis and the loader's cache key.
package app.text

data class FontRequest(
    val family: Any?,
    val weight: Any?,
    val style: Any?,
    val synthesis: Any?,
    val cacheKey: Any?
)
