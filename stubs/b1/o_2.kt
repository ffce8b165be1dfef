// How a shape is filled or stroked, shrunk name b1.o_2.
package b1

typealias o_2 = androidx.compose.ui.graphics.Brush
