// Compose's Arrangement.Horizontal under the name the code uses.
package arrangement

typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal
