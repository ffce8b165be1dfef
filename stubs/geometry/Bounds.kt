// A rectangle in pixels under the app's name: the served geometry Rect.
package geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
