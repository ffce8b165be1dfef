// Compose's LazyListState under the name the code uses.
package app.ui.compose

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
