// Compose's SemanticsConfiguration under the name the code uses.
package app.properties

typealias PropertyConfiguration = androidx.compose.ui.semantics.SemanticsConfiguration
