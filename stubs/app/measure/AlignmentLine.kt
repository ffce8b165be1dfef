// Compose's AlignmentLine under the name the code uses.
package app.measure

typealias AlignmentLine = androidx.compose.ui.layout.AlignmentLine
