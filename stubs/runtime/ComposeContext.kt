// Compose's Composer under the name the code uses.
package runtime

typealias ComposeContext = androidx.compose.runtime.Composer
