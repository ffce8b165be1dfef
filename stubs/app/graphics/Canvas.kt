// Compose's Canvas under the name the code uses.
package app.graphics

typealias Canvas = androidx.compose.ui.graphics.Canvas
