/*
 * Checks DispatchLambda's kinds one at a time. Each test builds the value the kind captures,
 * invokes it with the argument that kind expects, and reads the effect back from the captured
 * object, the argument or the return value. Two kinds touch process-wide state,
 * GlobalFlags.pending and FileStore.activeFiles, so their tests set that state first.
 */
package app.layout

import androidx.compose.ui.node.a_2
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import app.cache.DiskCache
import app.concurrent.Signal
import app.descriptors.DescriptorImpl
import app.descriptors.internal.PluginDescriptor
import app.list.ListScopeImpl
import app.platform.GlobalFlags
import app.platform.OwnerView
import app.properties.PropertyValue
import app.state.StateList
import app.storage.FailedState
import app.storage.FileStore
import app.text.FontRequest
import app.text.ResolvedFont
import app.units.PackedOffset
import com.veldetro.free.AppTestRunner
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.io.IOException
import kotlinx.serialization.builtins.serializer

@RunWith(AppTestRunner::class)
class DispatchLambdaTest {
    @Test fun kind0DrawsUnderObservationOnlyWhenPlaced() {
        val node = a_2().apply { owner = OwnerView() }
        val coordinator = Leaf(node)
        val canvas = androidx.compose.ui.graphics.Canvas(android.graphics.Canvas())
        // The node is not placed yet, so the draw is skipped and the draw count stays 0.
        DispatchLambda(coordinator, 0).invoke(canvas)
        assertTrue(coordinator.lastDrawSkipped)
        assertEquals(0, coordinator.drawn)
        node.isPlaced = true
        // Once the node is placed, the same kind draws, and the count becomes 1.
        DispatchLambda(coordinator, 0).invoke(canvas)
        assertFalse(coordinator.lastDrawSkipped)
        assertEquals(1, coordinator.drawn)
    }

    @Test fun kind2OffersOnlyWhileNoApplyIsPending() {
        // The flag is shared across tests, so it is cleared first so that an earlier run cannot
        // block the offer.
        GlobalFlags.pending.set(false)
        val signal = Signal()
        DispatchLambda(signal, 2).invoke(null)
        // The second call finds pending already set by the first, so only one Unit reaches the
        // channel.
        DispatchLambda(signal, 2).invoke(null)
        assertEquals(Unit, signal.channel.tryReceive().getOrNull())
        assertTrue(signal.channel.tryReceive().isFailure)
        assertTrue(GlobalFlags.pending.get())
    }

    @Test fun forwardingKindsSetWhatTheyAreGiven() {
        val config = SemanticsConfiguration()
        DispatchLambda(PropertyValue("on"), 3).invoke(config)
        // Kind 3 sets the state description from the PropertyValue. Kind 4 sets the content
        // description from the captured string, which is stored as a one-element list.
        DispatchLambda("close", 4).invoke(config)
        assertEquals("on", config[SemanticsProperties.StateDescription])
        assertEquals(listOf("close"), config[SemanticsProperties.ContentDescription])
        val cache = DiskCache()
        // Kind 9 handed an IOException marks the cache as having had an I/O error.
        DispatchLambda(cache, 9).invoke(IOException())
        assertTrue(cache.hasIoError)
        var completed = 0
        // Kind 12 ignores its null argument and runs the completion exactly once.
        DispatchLambda(app.tasks.CompletionHandle { completed++ }, 12).invoke(null)
        assertEquals(1, completed)
    }

    @Test fun kind5ResolvesWithTheFamilyLeftOut() {
        val seen = ArrayList<FontRequest>()
        val resolver = app.text.FontResolver { seen += it; ResolvedFont("typeface") }
        // "serif" is replaced by null before the resolver sees the request. The other fields, 700,
        // 1, 3 and "k", pass through unchanged, and the resolved value "typeface" comes back.
        val result = DispatchLambda(resolver, 5).invoke(FontRequest("serif", 700, 1, 3, "k"))
        assertEquals("typeface", result)
        assertEquals(listOf(FontRequest(null, 700, 1, 3, "k")), seen)
    }

    @Test fun kind8OffersAFailureAndAlwaysReleasesThePath() {
        val file = File("store.pb")
        val store = FileStore(file)
        // The path is added before each call, so that the assertion can show that kind 8 removes
        // it.
        FileStore.activeFiles += file.absolutePath
        DispatchLambda(store, 8).invoke(null)
        assertTrue(store.updates.channel.tryReceive().isFailure)
        assertFalse(file.absolutePath in FileStore.activeFiles)

        FileStore.activeFiles += file.absolutePath
        val cause = IllegalStateException("closed")
        // With a null cause nothing is offered to updates. A non-null cause is offered wrapped in
        // FailedState, the same instance.
        DispatchLambda(store, 8).invoke(cause)
        assertSame(cause, (store.updates.channel.tryReceive().getOrNull() as FailedState).cause)
        assertFalse(file.absolutePath in FileStore.activeFiles)
    }

    @Test fun kind10MovesTheOverlayWindowByTheUnpackedOffset() {
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val params = android.view.WindowManager.LayoutParams()
        val window = app.support.OverlayWindow(activity, ui.OverlayView(activity) {}, params).apply { attach() }
        // 0x0000000A00000014 packs 10 in the high half and 20 in the low half. The next offset
        // packs -3 and -4, so the window ends at 10 - 3 = 7 and 20 - 4 = 16.
        DispatchLambda(window, 10).invoke(PackedOffset(0x0000000A00000014L))
        // Masking -4 to its low 32 bits keeps its sign bits from spilling into the high half,
        // which holds -3.
        DispatchLambda(window, 10).invoke(PackedOffset((-3L shl 32) or (-4L and 0xFFFFFFFFL)))
        assertEquals(7 to 16, params.x to params.y)
        window.detach()
    }

    @Test fun kind11AddsOneIntervalOfTheListsSize() {
        val entries = StateList().apply { items.addAll(listOf("a", "b", "c")) }
        val scope = ListScopeImpl()
        DispatchLambda(entries, 11).invoke(scope)
        assertEquals(3, scope.intervals.size)
        val interval = scope.intervals[0]
        // Three entries give one interval that starts at 0 with size 3 and carries no key.
        assertEquals(0 to 3, interval.startIndex to interval.size)
        assertNull(interval.value.key)
    }

    @Test fun describeEntryReadsEitherDescriptorKindAndOtherKindsHandBackTheSerializer() {
        val int = DescriptorImpl("kotlin.Int")
        val impl = DescriptorImpl("Point", listOf("x", "y"), listOf(int, DescriptorImpl("kotlin.String")))
        // Index 1 of Point's elements is y, typed by the second descriptor, kotlin.String.
        assertEquals("y: kotlin.String", DispatchLambda(impl, 13).invoke(1))
        val plugin = PluginDescriptor(listOf("level"), listOf(int))
        // Kind 15 builds the same name: type text from a PluginDescriptor, where element 0 is
        // level with kotlin.Int.
        assertEquals("level: kotlin.Int", DispatchLambda(plugin, 15).invoke(0))
        val serializer = Int.serializer()
        // Kind 16 ignores its argument and returns the captured serializer itself.
        assertSame(serializer, DispatchLambda(serializer, 16).invoke(emptyList<Any>()))
    }
}
