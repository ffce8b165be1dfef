package app.layout

import androidx.compose.ui.node.a_2
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.unit.Density
import app.cache.DiskCache
import app.concurrent.Signal
import app.descriptors.DescriptorBuilder
import app.descriptors.DescriptorImpl
import app.descriptors.internal.DescriptorSource
import app.descriptors.internal.PluginDescriptor
import app.graphics.Canvas
import app.list.ListScopeImpl
import app.measure.AlignmentLine
import app.measure.Placeable
import app.modifier.ModifierNode
import app.platform.GlobalFlags
import app.platform.OwnerView
import app.popup.PopupHost
import app.properties.PropertyValue
import app.state.StateList
import app.storage.FailedState
import app.storage.FileStore
import app.text.FontRequest
import app.text.ResolvedFont
import app.units.PackedOffset
import com.veldetro.free.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.File
import java.io.IOException
import kotlinx.serialization.builtins.serializer

@RunWith(AppTestRunner::class)
class DispatchLambdaTest {
    private class Drawn(node: a_2) : LayoutCoordinator(node) {
        var drawn = 0
        override fun getAlignmentDelegate(): AlignmentDelegate? = null
        override fun getLayerNode(): ModifierNode = object : ModifierNode {}
        override fun measure(constraints: Long): Placeable = this
        override fun placeAt(position: Long, zIndex: Float, layerBlock: ((Any?) -> Unit)?) {}
        override fun minIntrinsicWidth(height: Int) = 0
        override fun minIntrinsicHeight(width: Int) = 0
        override fun maxIntrinsicWidth(height: Int) = 0
        override fun maxIntrinsicHeight(width: Int) = 0
        override fun calculateAlignmentLine(alignmentLine: AlignmentLine) = Int.MIN_VALUE
        override fun draw(canvas: Canvas) { drawn++ }
        override fun ensureAlignmentDelegate() {}
    }

    @Test fun kind0DrawsUnderObservationOnlyWhenPlaced() {
        val node = a_2().apply { owner = OwnerView() }
        val coordinator = Drawn(node)
        val canvas = androidx.compose.ui.graphics.Canvas(android.graphics.Canvas())
        DispatchLambda(coordinator, 0).invoke(canvas)
        assertTrue(coordinator.lastDrawSkipped)
        assertEquals(0, coordinator.drawn)
        node.isPlaced = true
        DispatchLambda(coordinator, 0).invoke(canvas)
        assertFalse(coordinator.lastDrawSkipped)
        assertEquals(1, coordinator.drawn)
    }

    @Test fun kind2OffersOnlyWhileNoApplyIsPending() {
        GlobalFlags.pending.set(false)
        val signal = Signal()
        DispatchLambda(signal, 2).invoke(null)
        DispatchLambda(signal, 2).invoke(null)
        assertEquals(Unit, signal.channel.tryReceive().getOrNull())
        assertTrue(signal.channel.tryReceive().isFailure)
        assertTrue(GlobalFlags.pending.get())
    }

    @Test fun forwardingKindsSetWhatTheyAreGiven() {
        val config = SemanticsConfiguration()
        DispatchLambda(PropertyValue("on"), 3).invoke(config)
        DispatchLambda("close", 4).invoke(config)
        assertEquals("on", config[SemanticsProperties.StateDescription])
        assertEquals(listOf("close"), config[SemanticsProperties.ContentDescription])

        val node = a_2()
        DispatchLambda(node, 7).invoke(Density(2f))
        assertEquals(2f, node.density.density)
        val cache = DiskCache()
        DispatchLambda(cache, 9).invoke(IOException())
        assertTrue(cache.hasIoError)
        val builder = DescriptorBuilder().apply { metadata = "x" }
        DispatchLambda(DescriptorSource(), 14).invoke(builder)
        assertNull(builder.metadata)
        var completed = 0
        DispatchLambda(app.tasks.CompletionHandle { completed++ }, 12).invoke(null)
        assertEquals(1, completed)
    }

    @Test fun kind5ResolvesWithTheFamilyLeftOut() {
        val seen = ArrayList<FontRequest>()
        val resolver = app.text.FontResolver { seen += it; ResolvedFont("typeface") }
        val result = DispatchLambda(resolver, 5).invoke(FontRequest("serif", 700, 1, 3, "k"))
        assertEquals("typeface", result)
        assertEquals(listOf(FontRequest(null, 700, 1, 3, "k")), seen)
    }

    @Test fun kind8OffersAFailureAndAlwaysReleasesThePath() {
        val file = File("/tmp/store.pb")
        val store = FileStore(file)
        FileStore.activeFiles += file.absolutePath
        DispatchLambda(store, 8).invoke(null)
        assertTrue(store.updates.channel.tryReceive().isFailure)
        assertFalse(file.absolutePath in FileStore.activeFiles)

        FileStore.activeFiles += file.absolutePath
        val cause = IllegalStateException("closed")
        DispatchLambda(store, 8).invoke(cause)
        assertSame(cause, (store.updates.channel.tryReceive().getOrNull() as FailedState).cause)
        assertFalse(file.absolutePath in FileStore.activeFiles)
    }

    @Test fun kind10MovesTheWindowByTheUnpackedOffset() {
        val moves = ArrayList<Pair<Int, Int>>()
        val window = object : PopupHost { override fun moveBy(deltaX: Int, deltaY: Int) { moves += deltaX to deltaY } }
        DispatchLambda(window, 10).invoke(PackedOffset(0x0000000A00000014L))
        DispatchLambda(window, 10).invoke(PackedOffset((-3L shl 32) or (-4L and 0xFFFFFFFFL)))
        assertEquals(listOf(10 to 20, -3 to -4), moves)
    }

    @Test fun kind11AddsOneIntervalOfTheListsSize() {
        val entries = StateList().apply { items.addAll(listOf("a", "b", "c")) }
        val scope = ListScopeImpl()
        DispatchLambda(entries, 11).invoke(scope)
        assertEquals(3, scope.intervals.size)
        val interval = scope.intervals[0]
        assertEquals(0 to 3, interval.startIndex to interval.size)
        assertNull(interval.value.key)
    }

    @Test fun describeEntryReadsEitherDescriptorKind() {
        val int = DescriptorImpl("kotlin.Int")
        val impl = DescriptorImpl("Point", listOf("x", "y"), listOf(int, DescriptorImpl("kotlin.String")))
        assertEquals("y: kotlin.String", DispatchLambda(impl, 13).invoke(1))
        val plugin = PluginDescriptor(listOf("level"), listOf(int))
        assertEquals("level: kotlin.Int", DispatchLambda(plugin, 15).invoke(0))
    }

    @Test fun otherKindsHandBackTheSubjectAsSerializer() {
        val serializer = Int.serializer()
        assertSame(serializer, DispatchLambda(serializer, 16).invoke(emptyList<Any>()))
    }
}
