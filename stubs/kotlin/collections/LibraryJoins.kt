// Calls that the code makes on library classes in forms the libraries lack (untyped, or a private member), as
// extensions. The calling files import nothing for them, so they live in a default-imported package
// (kotlin.collections, which the code already names); AppTestRunner lets Robolectric's sandbox load this file's
// class (LibraryJoinsKt).
package kotlin.collections

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

@Suppress("UNCHECKED_CAST")                                                  // MeasureScope.layout with its types erased
fun MeasureScope.layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<*, *>): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placement as Placeable.PlacementScope.() -> Unit)
fun MutablePreferences.put(key: Preferences.Key<*>, value: Any?) = setUnchecked(key, value) // MutablePreferences.set, untyped
/**
 * Each read builds a new ListScrollPosition over this state, whereas the library's scrollPosition
 * is one object that the state holds for its whole life.
 */
internal val androidx.compose.foundation.lazy.LazyListState.scrollPosition  // private scrollPosition: its nearest range
    get() = app.ui.compose.ListScrollPosition(this)
