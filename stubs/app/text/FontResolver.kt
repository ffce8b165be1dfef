// Resolves a font request to a ResolvedFont.
package app.text

fun interface FontResolver {
    fun resolve(request: FontRequest): Any?
}
