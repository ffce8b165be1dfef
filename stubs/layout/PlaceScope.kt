// The scope children are placed in, shrunk name layout.PlaceScope.
package layout

typealias PlaceScope = androidx.compose.ui.layout.Placeable.PlacementScope
