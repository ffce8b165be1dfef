// A bottom sheet's state under the app's name: the served material3 SheetState.
package material

typealias SheetStateHolder = androidx.compose.material3.SheetState
