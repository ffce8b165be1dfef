// The lazy list item scope under the app's name: the served LazyItemScopeImpl.
package app.ui.compose

internal typealias ListItemScope = androidx.compose.foundation.lazy.LazyItemScopeImpl
