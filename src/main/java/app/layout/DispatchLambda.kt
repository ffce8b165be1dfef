/*
 * Implements many unrelated one-argument callbacks in one class: the integer `kind` chosen at
 * construction selects a branch in `invoke`, and that branch decides how both `subject` and the
 * argument are cast. Some branches act on `subject` for its side effects and return `Unit`. Others
 * compute a value: an effect result, a resolved font, descriptor text or a serializer.
 * `onCompletion` and `describeEntry` hold the logic that several kinds share. A `subject` or
 * argument of the wrong type for the kind fails with a `ClassCastException` at call time.
 */
package app.layout

import androidx.compose.ui.node.a_2
import app.actions.ActionLambda
import app.cache.DiskCache
import app.composables.TrackedLambda
import app.concurrent.Signal
import app.descriptors.DescriptorBuilder
import app.descriptors.DescriptorImpl
import app.descriptors.internal.DescriptorSource
import app.descriptors.internal.PluginDescriptor
import app.effects.EffectResult
import app.list.ItemContentLambda
import app.list.ListInterval
import app.list.ListScope
import app.list.ListScopeImpl
import app.platform.GlobalFlags
import app.platform.OwnerView
import app.platform.ViewHolder
import app.popup.PopupHost
import app.properties.Properties
import app.properties.PropertyKeys
import app.properties.PropertyValue
import app.state.StateList
import app.storage.FailedState
import app.storage.FileStore
import app.tasks.CompletionHandle
import app.text.FontRequest
import app.text.FontResolver
import app.text.ResolvedFont
import app.ui.ItemKeyLambda
import app.ui.ItemKeys
import app.units.PackedOffset
import java.io.IOException
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.DisposableEffectScope
import kotlinx.serialization.KSerializer
import androidx.compose.ui.unit.Density

/**
 * Both fields are fixed at construction, and the instance takes exactly one argument, as the
 * `Lambda` arity of 1 states.
 */
class DispatchLambda(@JvmField val subject: Any?, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Formats entry `index` as "name: description". Kind 13 reads a `DescriptorImpl`'s `names` and
     * `elements`. Every other kind reads a `PluginDescriptor` through `elementAt`, so a call
     * through kind 15 takes the second path.
     */
    fun describeEntry(index: Int): String {
        val kind = this.kind
        val subject = this.subject
        return when (kind) {
        13 -> {
        val descriptor = subject as DescriptorImpl
        "${descriptor.names[index]}: ${descriptor.elements[index].describe()}"
        }
        else -> {
        val descriptor = subject as PluginDescriptor
        "${descriptor.names[index]}: ${descriptor.elementAt(index).describe()}"
        }
        }
    }

    /**
     * For kind 8 a non-null cause is published as a `FailedState` before the store's file path is
     * released, and a null cause only releases the path. Any other kind completes the
     * `CompletionHandle` and ignores the cause.
     */
    fun onCompletion(cause: Throwable?) {
        when (kind) {
        8 -> {
        if (cause != null) {
            (subject as FileStore).updates.offer(FailedState(cause))
        }
        val store = subject as FileStore
        // `activeFiles` is static and shared across stores and is keyed by absolute path, so
        // removal happens under the shared lock.
        synchronized(FileStore.lock) {
            FileStore.activeFiles.remove(store.file().absolutePath)
        }
        }
        else -> (subject as CompletionHandle).complete()
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
        0 -> {
        val canvas = p1 as Canvas
        val coordinator = subject as LayoutCoordinator
        // When this check on the node passes, drawing runs inside the owner's snapshot observer,
        // so state read while drawing is tied to the coordinator with `onDrawInvalidated` as the
        // change callback. `lastDrawSkipped` records which path was taken.
        if (coordinator.layoutNode.D()) {
            (NodeUtils.requireOwner(coordinator.layoutNode) as OwnerView).snapshotObserver.observe(
                coordinator,
                LayoutCoordinator.onDrawInvalidated,
                ActionLambda(10, coordinator, canvas)
            )
            coordinator.lastDrawSkipped = false
        } else {
            coordinator.lastDrawSkipped = true
        }
return Unit
        }
        1 -> {
        val it = p1 as DisposableEffectScope
        val holder = subject as ViewHolder
        // The effect scope is not read; the result wraps the holder with tag 7.
        EffectResult(holder, 7)
        }
        2 -> {
        // `compareAndSet` lets only the call that flips the flag from false to true send the
        // signal. Later calls do nothing until something resets the flag.
        if (GlobalFlags.pending.compareAndSet(false, true)) {
            (subject as Signal).offer(Unit)
        }
return Unit
        }
        3 -> {
        val semantics = p1 as SemanticsPropertyReceiver
        Properties.applyValue(semantics, (subject as PropertyValue).value)
return Unit
        }
        4 -> {
        val semantics = p1 as SemanticsPropertyReceiver
        val key = subject as String
        (semantics as SemanticsConfiguration).set(PropertyKeys.listKey, listOf(key))
return Unit
        }
        5 -> {
        val it = p1 as FontRequest
        val resolver = subject as FontResolver
        val weight = it.weight
        // The lookup key copies every field of the request except `family`, which is set to null.
        val key = FontRequest(family = null, weight = weight, style = it.style, synthesis = it.synthesis, cacheKey = it.cacheKey)
        val resolved = resolver.resolve(key)
        (resolved as ResolvedFont).value
        }
        7 -> {
        val it = p1 as Density
        val lnc = subject as a_2
        lnc.V(it)
return Unit
        }
        8 -> {
        onCompletion(p1 as Throwable?)
return Unit
        }
        9 -> {
        val ioErr = p1 as IOException
        (subject as DiskCache).hasIoError = true
return Unit
        }
        10 -> {
        val off = (p1 as PackedOffset).packed
        val window = subject as PopupHost
        // The high 32 bits carry x and the low 32 bits carry y. For example, 0x0000000500000003
        // moves the popup by (5, 3), and a low half of 0xFFFFFFFF becomes -1.
        window.moveBy((off shr 32).toInt(), (off and 0xFFFFFFFFL).toInt())
return Unit
        }
        11 -> {
        val listScope = p1 as ListScope
        val items = subject as StateList
        // Adds one interval covering the list's size at this moment, with keys from
        // `ItemKeyLambda` and content wrapped in a `TrackedLambda` that has a fixed integer key.
        val scope = ItemKeys.DEFAULT
        val count = items.size()
        val itemKey = ItemKeyLambda(items, 1, scope)
        val itemContent = ItemContentLambda(items, 3)
        val trackedContent = TrackedLambda(-632812321, itemContent, true)
        val scopeImpl = listScope as ListScopeImpl
        val interval = ListInterval(null, itemKey, trackedContent)
        val intervals = scopeImpl.intervals
        intervals.addInterval(count, interval)
return Unit
        }
        12 -> {
        onCompletion(p1 as Throwable?)
return Unit
        }
        13 -> {
        // Any `Number` is accepted and truncated by `toInt`, so 2.9 reads entry 2.
        describeEntry((p1 as Number).toInt())
        }
        14 -> {
        val it = p1 as DescriptorBuilder
        val source = subject as DescriptorSource
        // The `DescriptorSource` cast still fails if the subject has another type, even though the
        // source itself is not used.
        it.metadata = null
return Unit
        }
        15 -> {
        describeEntry((p1 as Number).toInt())
        }
        else -> {
        // p1 must be a List; the result is subject cast to KSerializer<*>.
        val it = p1 as List<*>
        subject as KSerializer<*>
        }
        }
    }
}
