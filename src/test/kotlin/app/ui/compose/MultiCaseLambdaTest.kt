/*
 * Exercises each kind of MultiCaseLambda, whose last constructor argument picks the behaviour that
 * invoke runs with the three captured values. The kinds build a lazy list item provider, adjust
 * bring-into-view bounds, launch a sheet expand job and update children after lookahead placement.
 * Others remove view listeners, launch snackbar jobs, toggle a title arrow, decode through a
 * serializer and clean certificate chains. Kinds that need a live composition or a view run under
 * the registered compose rule. The others get hand-built inputs and check the returned value or
 * the side effects.
 */
package app.ui.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.node.a_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.addPoolingContainerListener
import androidx.customview.poolingcontainer.callPoolingContainerOnRelease
import app.ui.RegisteredComposeRule
import com.veldetro.free.AppTestRunner
import data.SettingsRepository
import feature.ScreenModel
import gestures.ContentInViewNode
import java.io.ByteArrayInputStream
import java.net.URI
import java.security.cert.Certificate
import java.security.cert.CertificateFactory
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import node.LookaheadPass
import node.MeasuredDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import relocation.BringIntoViewNode
import tls.ChainCleaner
import tls.Destination
import tls.HandshakeInfo
import tls.PinChecker

@RunWith(AppTestRunner::class)
class MultiCaseLambdaTest {
    private val rules = RegisteredComposeRule()
    @get:Rule val chain = rules.chain
    private val rule get() = rules.compose

    @Test fun kind0BuildsTheItemProviderOverTheNearestRangeKeyMap() {
        val content = LazyListIntervalContent { items(5, key = { "k$it" }) {} }
        // Kind 0 reads the interval content from the state holder and builds the provider from it
        // together with the list state and the item scope.
        val provider = MultiCaseLambda(mutableStateOf(content), LazyListState(), LazyItemScopeImpl(), 0).invoke()
            as LazyListItemProvider
        assertEquals(5, provider.itemCount)
        // getIndex and getKey agree over the key map: key k3 resolves to index 3 and index 2 has
        // key k2.
        assertEquals(3, provider.getIndex("k3"))
        assertEquals("k2", provider.getKey(2))
    }

    @Test fun kind1MovesBoundsBackByTheResponderOffsetAndFailsBeforePlacement() {
        var parent: LayoutCoordinates? = null
        var child: LayoutCoordinates? = null
        rule.setContent {
            Box(Modifier.size(50.dp).onPlaced { parent = it }) {
                // The child is offset 150 pixels down inside a parent only 50dp high, so it lies
                // outside the parent's area.
                Box(Modifier.offset { IntOffset(0, 150) }.size(10.dp).onPlaced { child = it })
            }
        }
        rule.waitForIdle()
        // The responder scrolls vertically, and its viewport size is left unset until the last
        // call.
        val responder = ContentInViewNode(vertical = true)
        val node = BringIntoViewNode(responder)
        val bounds = { Rect(0f, 0f, 10f, 10f) }
        // The node is not placed yet: no local bounds, so null.
        assertNull(MultiCaseLambda(node, child, bounds, 1).invoke())
        node.coordinates = parent
        // With coordinates set but no viewport size yet, the call fails with
        // IllegalStateException.
        assertThrows(IllegalStateException::class.java) { MultiCaseLambda(node, child, bounds, 1).invoke() }
        // The child spans 150..160 in a 100 high viewport: the responder scrolls by 60.
        responder.viewportSize = IntSize(100, 100)
        // 160 - 100 = 60 brings the child's bottom to the viewport's bottom. The child's span
        // 150..160 then moves to 90..100, with the 10 by 10 size coming from the bounds lambda.
        assertEquals(Rect(0f, 90f, 10f, 100f), MultiCaseLambda(node, child, bounds, 1).invoke())
    }

    /** Keeps what is dispatched without running it, so launched jobs stay countable. */
    private class HeldDispatcher : CoroutineDispatcher() {
        /**
         * Dropping the block means launched coroutines never run, so they stay as live children of
         * the job and can be counted.
         */
        override fun dispatch(context: CoroutineContext, block: Runnable) {}
    }

    @Test fun kind2LaunchesTheExpandJobOnlyWhenConfirmChangeAccepts() {
        for (accept in listOf(false, true)) {
            // confirmValueChange answers accept for every proposed change, and the sheet starts
            // hidden.
            val sheet = SheetState(false, { 0f }, { 0f }, SheetValue.Hidden, { accept })
            val job = Job()
            // Kind 2 returns true either way. Only the number of launched children differs: 0 when
            // the change is refused, 1 when it is accepted.
            assertEquals(true, MultiCaseLambda(sheet, CoroutineScope(job + HeldDispatcher()), sheet, 2).invoke())
            assertEquals(if (accept) 1 else 0, job.children.count())
        }
    }

    @Test fun kind3MarksChildrenThatLostTheirPlaceAsNotPlaced() {
        val parent = a_2()
        val kept = a_2()
        val dropped = a_2()
        parent.t().add(kept)
        parent.t().add(dropped)
        val pass = LookaheadPass(parent.G).also { parent.G.lookaheadPass = it }
        // The count is set to 4 only so the test can see kind 3 reset it to 0.
        parent.G.coordinatesAccessCount = 4
        // The kept child starts placed with placeOrder 0, parentUsage 2 and usedDuringParentLayout
        // set. The dropped child starts placed with placeOrder 1.
        val keptPass = LookaheadPass(kept.G).apply { placeOrder = 0; parentUsage = 2; isPlaced = true; usedDuringParentLayout = true }
        val droppedPass = LookaheadPass(dropped.G).apply { placeOrder = 1; isPlaced = true }
        kept.G.lookaheadPass = keptPass
        dropped.G.lookaheadPass = droppedPass
        val childDelegate = MeasuredDelegate(EmptyResult {})
        kept.F.innerCoordinator.lookahead = childDelegate
        var placingSeen = false
        // Placing only the first child, as a layout that skips the second would.
        val result = EmptyResult {
            placingSeen = childDelegate.placingForAlignment
            keptPass.placeOrder = 0
        }
        val delegate = MeasuredDelegate(result).apply { placingForAlignment = true }
        parent.F.innerCoordinator.lookahead = delegate

        // Kind 3 runs the parent's placement and then updates each child against what was placed.
        MultiCaseLambda(pass, delegate, parent.G, 3).invoke()

        assertEquals(0, parent.G.coordinatesAccessCount)
        assertTrue(placingSeen)
        assertFalse(childDelegate.placingForAlignment)
        // parentUsage rises from 2 to 3 for the child that was placed again.
        assertEquals(3, keptPass.parentUsage)
        assertTrue(keptPass.isPlaced)
        assertFalse(droppedPass.isPlaced)
        // The child left out of this placement loses its placed flag and gets Int.MAX_VALUE as its
        // order.
        assertEquals(Int.MAX_VALUE, droppedPass.placeOrder)
        assertFalse(keptPass.previousUsedDuringParentLayout)
    }

    /**
     * A zero-size measure result with no alignment lines, whose placeChildren runs the given block
     * so the test can watch placement.
     */
    private class EmptyResult(private val place: () -> Unit) : MeasureResult {
        override val width = 0
        override val height = 0
        override val alignmentLines: Map<AlignmentLine, Int> = emptyMap()
        override fun placeChildren() = place()
    }

    @Test fun kind4RemovesBothListeners() {
        val view = ComposeView(rule.activity)
        var attached = false
        var released = false
        val attach = object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) { attached = true }
            override fun onViewDetachedFromWindow(v: View) {}
        }
        val pooling = PoolingContainerListener { released = true }
        view.addOnAttachStateChangeListener(attach)
        view.addPoolingContainerListener(pooling)
        // Kind 4 removes both listeners before the view is attached or released, so neither
        // callback may fire afterwards.
        MultiCaseLambda(view, attach, pooling, 4).invoke()
        // Adding the view to the decor view attaches it, which has to happen on the UI thread. The
        // attach listener would fire here if it were still registered.
        rule.runOnUiThread { (rule.activity.window.decorView as ViewGroup).addView(view) }
        view.callPoolingContainerOnRelease()
        assertTrue(view.isAttachedToWindow)
        assertFalse(attached)
        assertFalse(released)
    }

    @Test fun kinds5And7LaunchJobsThatShowMessages() {
        val host = SnackbarHostState()
        var saved = false
        // Kind 5 saves on the background dispatcher, so its message comes later.
        MultiCaseLambda(CoroutineScope(Dispatchers.Unconfined), SettingsRepository { saved = true }, host, 5).invoke()
        // Polls every 10 ms for up to five seconds, because the save completes off this thread.
        val deadline = System.currentTimeMillis() + 5000
        while (host.currentSnackbarData == null && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(saved)
        // After a successful save, kind 5 shows this fixed message.
        assertEquals("成功", host.currentSnackbarData?.visuals?.message)

        val other = SnackbarHostState()
        // Kind 7 takes its message from the screen model. On an unconfined scope it is shown
        // before invoke returns, so it is checked at once.
        MultiCaseLambda(CoroutineScope(Dispatchers.Unconfined), other, ScreenModel { "hello" }, 7).invoke()
        assertEquals("hello", other.currentSnackbarData?.visuals?.message)
    }

    @Test fun kind6FlipsExpandedAndShowsTheMatchingArrow() {
        val expanded = mutableStateOf(false)
        val title = mutableStateOf("")
        MultiCaseLambda(expanded, "Game", title, 6).invoke()
        assertEquals(true to "\u25bcGame", expanded.value to title.value)
        MultiCaseLambda(expanded, "Game", title, 6).invoke()
        assertEquals(false to "\u25b2Game", expanded.value to title.value)
    }

    /** Decodes a string through kind 8, as a serializer handing its decoder on. */
    private object ThroughKind8 : KSerializer<String> {
        /**
         * Reuses String's descriptor, so formats treat this serializer as a plain string.
         */
        override val descriptor = String.serializer().descriptor
        override fun deserialize(decoder: Decoder): String =
            MultiCaseLambda(decoder, String.serializer(), null, 8).invoke() as String
        override fun serialize(encoder: Encoder, value: String) = encoder.encodeString(value)
    }

    @Test fun kind8DeserializesFromAStreamingDecoderOnly() {
        assertEquals("abc", Json.decodeFromString(ThroughKind8, "\"abc\""))
        // A decoder over a JSON element is not the streaming decoder kind 8 casts to, so the call
        // fails with ClassCastException.
        assertThrows(ClassCastException::class.java) { Json.decodeFromJsonElement(ThroughKind8, JsonPrimitive("abc")) }
    }

    /**
     * Parses the PEM text in the companion into one X.509 certificate that fills the chains in the
     * TLS tests.
     */
    private val cert: Certificate = CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(PEM.toByteArray()))

    @Test fun kind9UsesTheCleanedChainOrTheRawOne() {
        val raw = listOf(cert, cert)
        // Without a cleaner, kind 9 returns the raw chain unchanged.
        assertEquals(raw, MultiCaseLambda(PinChecker(null), raw, "example.org", 9).invoke())
        var host: String? = null
        // The cleaner records the host it receives and keeps only the first certificate, so a
        // one-element result shows the cleaned chain was used.
        val cleaner = ChainCleaner { h, chain -> host = h; chain.take(1) }
        assertEquals(listOf(cert), MultiCaseLambda(PinChecker(cleaner), raw, "example.org", 9).invoke())
        assertEquals("example.org", host)
    }

    @Test fun kind10CleansThePeerChainAgainstTheUrlHostAndNeedsACleaner() {
        val handshake = HandshakeInfo(listOf(cert))
        val address = Destination(URI("https://example.org/path"))
        var host: String? = null
        val cleaner = ChainCleaner { h, chain -> host = h; chain }
        // Kind 10 takes the peer certificates from the handshake and the host from the destination
        // URI, here example.org.
        assertEquals(listOf(cert), MultiCaseLambda(PinChecker(cleaner), handshake, address, 10).invoke())
        assertEquals("example.org", host)
        // Unlike kind 9, kind 10 does not fall back to the raw chain when there is no cleaner; it
        // throws NullPointerException.
        assertThrows(NullPointerException::class.java) { MultiCaseLambda(PinChecker(null), handshake, address, 10).invoke() }
    }

    private companion object {
        const val PEM = """-----BEGIN CERTIFICATE-----
MIIBMTCB2KADAgECAgkAtniqmDojnMgwCgYIKoZIzj0EAwIwDDEKMAgGA1UEAxMB
YTAgFw0yNjEyMTUxODQzNTVaGA8yMTI2MTEyMTE4NDM1NVowDDEKMAgGA1UEAxMB
YTBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABKUTQlaR0NeLXtlLTj/jMAVKKa6Q
e5Ckz5LZPL4pzLXIgwSyfoYZZUZvNEZpinB5sHH276DsqV6NutWNdgxr/dqjITAf
MB0GA1UdDgQWBBS64bRSdmgB2MXhu+5O3MvZgvtH4TAKBggqhkjOPQQDAgNIADBF
AiAxEZMWPCBxYjSpy0XbwPOfXwkY/RdEwucRURR4h7QH8AIhAMiDkifrPKFSACCp
hGGLKRLNaVvNPCa/AwxIptb2hpQ5
-----END CERTIFICATE-----"""
    }
}
