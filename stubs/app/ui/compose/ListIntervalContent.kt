// A lazy list's item intervals under the app's name: the served LazyListIntervalContent.
package app.ui.compose

internal typealias ListIntervalContent = androidx.compose.foundation.lazy.LazyListIntervalContent
