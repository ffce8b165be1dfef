// Compose's Density under the name the code uses.
package app.units

typealias Density = androidx.compose.ui.unit.Density
