// A layout's coordinates under the app's name: the served LayoutCoordinates.
package layout

typealias Coordinates = androidx.compose.ui.layout.LayoutCoordinates
