// ImageVector
package vector

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
