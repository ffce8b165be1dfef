// Compose's FlingBehavior under the name the code uses.
package gestures

typealias FlingHandler = androidx.compose.foundation.gestures.FlingBehavior
