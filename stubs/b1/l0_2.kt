// SolidColor (a Brush of one color)
package b1

typealias l0_2 = androidx.compose.ui.graphics.SolidColor
