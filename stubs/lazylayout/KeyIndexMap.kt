// The key-to-index map of a lazy layout's nearest range under the app's name: the served NearestRangeKeyIndexMap.
package lazylayout

internal typealias KeyIndexMap = androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
