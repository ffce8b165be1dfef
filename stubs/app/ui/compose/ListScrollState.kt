// A lazy list's scroll state under the app's name app.ui.compose.ListScrollState.
package app.ui.compose

typealias ListScrollState = androidx.compose.foundation.lazy.LazyListState
