// A bottom sheet's positions under the app's name: the served material3 SheetValue.
package material

typealias SheetPosition = androidx.compose.material3.SheetValue
