// Compose's SemanticsPropertyReceiver under the name the code uses.
package app.properties

typealias PropertyReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
