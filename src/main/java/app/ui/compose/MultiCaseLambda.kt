/*
 * Bundles up to three untyped arguments with a kind number so that one zero-argument function
 * class can serve many call sites. invoke switches on kind, casts the arguments to the types that
 * case expects and returns its result. Kinds 0 to 2 and 8 are handled in invoke directly. Kinds 3
 * to 7 run unitCase and return Unit, and kind 9 and any other value go to listCase, which switches
 * on kind again. A cast that does not fit the chosen kind throws ClassCastException only when
 * invoke runs, not at construction.
 */
package app.ui.compose

import android.view.View

import androidx.compose.ui.node.a_2
import androidx.fragment.app.e1_2

import app.settings.SaveSettingsJob
import app.settings.SettingsStore

import coroutines.DispatcherSet
import data.SettingsRepository

import feature.ScreenModel
import feature.ShowMessageJob

import geometry.OffsetBits

import gestures.ContentInViewNode

import material.ExpandSheetJob
import node.AlignmentCallbacks
import node.LookaheadPass
import node.MeasuredDelegate
import node.NodeLayoutState

import relocation.BringIntoViewNode

import tls.Destination
import tls.HandshakeInfo
import tls.PinChecker

import unit.SizeBits

import util.ComposeUtils

import java.security.cert.Certificate
import java.security.cert.X509Certificate
import java.util.ArrayList
import java.util.LinkedHashMap

import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.customview.poolingcontainer.PoolingContainerListener
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.geometry.Rect
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.internal.StreamingJsonDecoder
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SheetState
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import kotlinx.serialization.DeserializationStrategy

class MultiCaseLambda(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The content is read from the State in arg1 at invocation time, so each call
                // builds a provider from the content current at that moment.
                val content = (arg1 as State<*>).value as LazyListIntervalContent
                val state = arg2 as LazyListState
                // The key index map covers only the nearest range of the scroll position as it
                // stands when invoked.
                val keyIndexMap = NearestRangeKeyIndexMap(state.scrollPosition.nearestRange.value, content)
                return ListItemProvider(state, content, arg3 as LazyItemScopeImpl, keyIndexMap)
            }
            1 -> {
                var bounds: Rect? = null
                val node = arg1 as BringIntoViewNode
                val localBounds = BringIntoViewNode.localBounds(node, arg2 as LayoutCoordinates, arg3 as Function0<*>)
                // A null localBounds skips the adjustment, and the case returns null.
                if (localBounds != null) {
                    val responder = node.responder as ContentInViewNode
                    // A packed viewport size equal to 0 is rejected before relocationOffset is
                    // computed from it.
                    if (SizeBits.isEqual(responder.viewportSize, 0L)) {
                        throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // For example, an offset of (0, 120) turns bounds whose top is 300 into bounds
                    // whose top is 180.
                    val offset = responder.relocationOffset(responder.viewportSize, localBounds)
                    // Move the bounds back by the offset the responder will scroll by
                    bounds = localBounds.translate(ComposeUtils.offset(-OffsetBits.x(offset), -OffsetBits.y(offset)))
                }
                return bounds
            }
            2 -> {
                // The expand job is launched only if confirmValueChange accepts Expanded. True is
                // returned either way.
                if ((arg1 as SheetState).anchoredDraggableState.confirmValueChange.invoke(SheetValue.Expanded)) {
                    // arg1 is the sheet whose confirmValueChange is asked, while arg3 is the sheet
                    // handed to ExpandSheetJob.
                    e1_2.w0(arg2 as CoroutineScope, null, 0, ExpandSheetJob(arg3 as SheetState, null), 3)
                }
                return true
            }
            3 -> {
                // Kinds 3 to 7 all share unitCase, which switches on kind a second time for the
                // actual work.
                unitCase()
                return Unit
            }
            4 -> {
                unitCase()
                return Unit
            }
            5 -> {
                unitCase()
                return Unit
            }
            6 -> {
                unitCase()
                return Unit
            }
            7 -> {
                unitCase()
                return Unit
            }
            8 -> {
                val input = arg1 as JsonDecoder
                val deserializer = arg2 as DeserializationStrategy<*>
                // The input must also be a StreamingJsonDecoder, or this cast throws.
                val decoder = input as StreamingJsonDecoder
                return deserializer.deserialize(decoder)
            }
            // Kind 9 and every kind outside 0 to 8 return the List built by listCase.
            9 -> return listCase()
            else -> return listCase()
        }
    }

    /**
     * Kind 9 returns the chain as a list of X509Certificate, and every other kind cleans the
     * handshake's peer certificates for the destination host.
     */
    @Suppress("UNCHECKED_CAST")
    fun listCase(): List<*> {
        when (kind) {
            9 -> {
                val checker = this.arg1 as PinChecker
                val cleaner = checker.chainCleaner
                // If chainCleaner is null or its clean call returns null, the original arg2 list
                // is used; arg3 supplies the host string for clean.
                val source: Iterable<*> = (if (cleaner == null) null else cleaner.clean(arg3 as String, arg2 as List<Certificate>)) ?: arg2 as List<*>
                // The capacity matches the source size when the source is a Collection and is 10
                // otherwise; each element is cast, so any certificate that is not an
                // X509Certificate throws ClassCastException.
                val destination = ArrayList<X509Certificate>(if (source is Collection<*>) source.size else 10)
                for (item in source) {
                    destination.add(item as X509Certificate)
                }
                return destination
            }
            else -> {
                val checker = this.arg1 as PinChecker
                // This branch requires a chainCleaner, and a null one throws NullPointerException
                // here.
                val cleaner = checker.chainCleaner!!
                val results = (arg2 as HandshakeInfo).peerCertificates()
                val address = arg3 as Destination
                // The host comes from the destination URL, and the cleaner's result is returned
                // unchanged.
                return cleaner.clean(address.url.host, results)
            }
        }
    }

    /**
     * Runs the side effects for kinds 3 to 7, with kind 7 landing in the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    fun unitCase() {
        when (kind) {
            3 -> {
                val pass = arg1 as LookaheadPass
                val state = pass.layoutState
                // The access count is reset before any child is touched in this placement pass.
                state.coordinatesAccessCount = 0
                // Remember each child's previous place order and mark it as not placed yet
                val children = state.node.t()
                val count = children.size
                if (count > 0) {
                    val content = children.content
                    var i = 0
                    do {
                        val child = (content[i] as a_2).G.lookaheadPass!!
                        child.previousOrder = child.placeOrder
                        // A child that still holds Int.MAX_VALUE after placeChildren is treated by
                        // the later loop as not placed in this pass.
                        child.placeOrder = Int.MAX_VALUE
                        if (child.parentUsage == 2) {
                            child.parentUsage = 3
                        }
                    } while (++i < count)
                }
                // Alignment owners get the before callback only after every child's order is
                // reset, and the after callback only after the unplaced check.
                pass.forEachAlignmentOwner(AlignmentCallbacks.beforePlacement)
                val lookahead = pass.coordinator().lookahead
                // When a lookahead exists, each child's lookahead delegate takes its
                // placingForAlignment flag for the duration of placeChildren and is reset to false
                // afterwards. Children without a delegate are skipped.
                if (lookahead != null) {
                    val placing = lookahead.placingForAlignment
                    val list = (arg3 as NodeLayoutState).node.m()
                    val size = list.size
                    for (j in 0 until size) {
                        list[j].F.innerCoordinator.lookaheadDelegate()?.placingForAlignment = placing
                    }
                }
                (arg2 as MeasuredDelegate).measureResult().placeChildren()
                if (pass.coordinator().lookahead != null) {
                    val list2 = (arg3 as NodeLayoutState).node.m()
                    val size2 = list2.size
                    for (j in 0 until size2) {
                        list2[j].F.innerCoordinator.lookaheadDelegate()?.placingForAlignment = false
                    }
                }
                // Children that were placed before but not in this pass lose their placed state
                val placedChildren = pass.layoutState.node.t()
                val placedCount = placedChildren.size
                if (placedCount > 0) {
                    val content = placedChildren.content
                    var j = 0
                    do {
                        val child = (content[j] as a_2).G.lookaheadPass!!
                        val previous = child.previousOrder
                        val order = child.placeOrder
                        // For example, previousOrder 2 with placeOrder Int.MAX_VALUE marks the
                        // subtree not placed. When both values are Int.MAX_VALUE, the child was
                        // already unplaced and is left alone.
                        if (previous != order && order == Int.MAX_VALUE) {
                            child.markSubtreeNotPlaced()
                        }
                    } while (++j < placedCount)
                }
                pass.forEachAlignmentOwner(AlignmentCallbacks.afterPlacement)
            }
            4 -> {
                // Detaches both listeners: the attach state listener from the view and the pooling
                // listener from the view's pooling holder.
                val view: View = arg1 as AbstractComposeView
                view.removeOnAttachStateChangeListener(arg2 as View.OnAttachStateChangeListener)
                val listener = arg3 as PoolingContainerListener
                val holder = ComposeUtils.poolingHolder(view)
                holder.listeners.remove(listener)
            }
            5 -> {
                // Unlike kind 7, this call supplies DispatcherSet.background and passes 2 rather
                // than 3 as the last argument.
                e1_2.w0(arg1 as CoroutineScope, DispatcherSet.background, 0, SaveSettingsJob(arg2 as SettingsRepository, arg3 as SnackbarHostState, null), 2)
            }
            6 -> {
                val expanded = arg1 as MutableState<Boolean>
                val label = arg2 as String
                val title = arg3 as MutableState<String>
                // Flip the expanded flag and show the matching arrow before the label
                expanded.value = !expanded.value
                val booleanValue = expanded.value
                val registry: LinkedHashMap<*, *> = SettingsStore.registry
                // When expanded was false before the toggle, the flag becomes true and the title
                // gets the first of the two prefixes followed by the label.
                title.value = (if (booleanValue) "\u25bc" else "\u25b2") + label
            }
            else -> {
                e1_2.w0(arg1 as CoroutineScope, null, 0, ShowMessageJob(arg2 as SnackbarHostState, arg3 as ScreenModel, null), 3)
            }
        }
    }
}
