// Members of shrunk library classes, as extensions. The calling files import nothing for them, so they live
// in a default-imported package (kotlin.collections, which the code already names); AppTestRunner lets
// Robolectric's sandbox load this file's class (ComposerJoinsKt).
@file:Suppress("NOTHING_TO_INLINE")
package kotlin.collections

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.support.OverlayWindow
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit as editPreferences
import kotlinx.coroutines.flow.MutableSharedFlow

// --- Composer members ---
inline val Composer.a: Applier<*> get() = applier                            // field a = applier
inline fun Composer.B(): Boolean = skipping                                  // getSkipping()
inline fun Composer.P() = skipToGroupEnd()                                   // skipToGroupEnd()
@OptIn(InternalComposeApi::class)
inline val Composer.P: Int get() = compoundKeyHash                           // field P = compoundKeyHash (currentCompositeKeyHash)
@Suppress("DEPRECATION")
inline fun Composer.U(key: Int) = startReplaceableGroup(key)                 // startReplaceableGroup(key)
inline fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap    // getCurrentCompositionLocalMap()
inline fun Composer.X() = startReusableNode()                                // startReusableNode()
inline val Composer.O: Boolean get() = inserting                             // field O = inserting
inline fun <T> Composer.o(noinline factory: () -> T) = createNode(factory)            // createNode(factory)
inline fun Composer.i0() = useNode()                                         // useNode()
inline fun Composer.K(): Any? = rememberedValue()                            // rememberedValue() (slot read)
inline fun Composer.f0(value: Any?) = updateRememberedValue(value)               // updateRememberedValue(value) (slot write)
@OptIn(InternalComposeApi::class)
inline fun <T> Composer.m(local: CompositionLocal<T>): T = consume(local)    // consume(local) = Local.current
@Suppress("DEPRECATION")
inline fun Composer.t(isNode: Boolean) =                                     // private end(isNode): endNode / endReplaceableGroup
    if (isNode) endNode() else endReplaceableGroup()
inline fun Composer.g(value: Any?): Boolean = changed(value)                 // changed(Object)
inline fun Composer.i(value: Any?): Boolean = changedInstance(value)         // changedInstance(Object)
inline fun Composer.h(value: Boolean): Boolean = changed(value)              // changed(boolean)
inline fun Composer.e(value: Int): Boolean = changed(value)                  // changed(int)

inline fun Composer.V(key: Int): Composer = startRestartGroup(key)          // startRestartGroup(key)
inline fun Composer.v(): ScopeUpdateScope? = endRestartGroup()               // endRestartGroup()
@OptIn(InternalComposeApi::class)
inline fun Composer.W(dataKey: Any?) = startReusableGroup(207, dataKey)     // startReusableGroup(reuseKey, dataKey) of ReusableContentHost

// --- other members ---
var ScopeUpdateScope.d: (Composer, Int) -> Unit                              // field d = the restart block: updateScope(block)
    get() = error("write-only")
    set(block) = updateScope(block)
internal inline val CompositionScopedCoroutineScopeCanceller.c: CoroutineScope get() = coroutineScope
inline val IntOffset.Companion.b: Long get() = 0L                            // Zero's packed value
inline fun Modifier.c(other: Modifier): Modifier = then(other)               // Modifier.then
inline val Typography.g: TextStyle get() = titleLarge                        // Typography field 7
inline val Typography.j: TextStyle get() = bodyLarge                         // Typography field 10
inline val Typography.k: TextStyle get() = bodyMedium                        // Typography field 11
inline val Typography.l: TextStyle get() = bodySmall                         // Typography field 12
inline val ColorScheme.n: Color get() = background                           // ColorScheme field 14
inline val ColorScheme.p: Color get() = surface                              // ColorScheme field 16
inline val Offset.d: Float get() = x                                         // Offset.x (Offset)
inline val Offset.e: Float get() = y                                         // Offset.y (Offset)
inline fun OverlayWindow.b(deltaX: Int, deltaY: Int) = moveBy(deltaX, deltaY) // the app's floating window: moveBy
inline val Color.a: Long get() = value.toLong()                              // Color.value (ULong -> long)
inline fun TextStyle.d(other: TextStyle?): TextStyle = merge(other)          // TextStyle.merge(TextStyle)
inline fun MutableIntState.g(): Int = intValue                               // MutableIntState.getIntValue()
inline val Color.Companion.g: Color get() = Color.Unspecified                // Color.Unspecified
inline val SolidColor.a: Color get() = value                                 // SolidColor.value
inline val TextFieldValue.a: AnnotatedString get() = annotatedString         // TextFieldValue.annotatedString
inline val TextFieldValue.b: TextRange get() = selection                     // TextFieldValue.selection
internal fun LegacyTextFieldState.b(): Boolean = hasFocus                    // LegacyTextFieldState.getHasFocus()
val Animatable<Float, AnimationVector1D>.c: AnimationState<Float, AnimationVector1D> get() = internalState // Animatable.internalState
inline val AnimationState<Float, AnimationVector1D>.k: State<Float> get() = this  // AnimationState's value state
@Suppress("UNCHECKED_CAST")                                                  // MeasureScope.layout with its types erased
fun MeasureScope.layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Function1<*, *>): MeasureResult =
    layout(width, height, alignmentLines as Map<AlignmentLine, Int>, placement as Placeable.PlacementScope.() -> Unit)
fun MutablePreferences.put(key: Preferences.Key<*>, value: Any?) = setUnchecked(key, value) // MutablePreferences.set, untyped
suspend fun DataStore<Preferences>.edit(transform: suspend (MutablePreferences) -> Unit): Preferences =
    editPreferences(transform)                                               // PreferencesKt.edit
inline val Color.Companion.b: Color get() = Black                           // Color.Black (icons' fill)
suspend inline fun <T> MutableSharedFlow<T>.a(value: T) = emit(value)        // MutableSharedFlow.emit
internal val androidx.compose.foundation.lazy.LazyListState.scrollPosition  // private scrollPosition: its nearest range
    get() = app.ui.compose.ListScrollPosition(this)
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal val androidx.compose.material3.SheetState.swipeable                // SheetState.anchoredDraggableState
    get() = anchoredDraggableState
internal val <T> androidx.compose.foundation.gestures.AnchoredDraggableState<T>.confirmChange
    get() = confirmValueChange                                               // AnchoredDraggableState.confirmValueChange
