// What a NodeHandler is handed while the Markdown tree is rendered; RenderVisitor is the one implementation.
package markup

/**
 * Declares nothing, unlike the library's visitor interface, so a handler must cast to
 * RenderVisitor.
 */
interface Visitor
