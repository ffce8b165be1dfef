// Compose's Arrangement.Vertical under the name the code uses.
package arrangement

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
