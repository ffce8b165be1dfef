// Compose's PaddingValues under the name the code uses.
package arrangement

typealias InsetValues = androidx.compose.foundation.layout.PaddingValues
