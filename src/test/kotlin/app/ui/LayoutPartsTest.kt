/*
 * Covers small layout helpers. LayoutDefaults.rememberSpacing reuses one policy while the
 * alignment stays the same and returns the shared default policy for Top. OffsetLambda rounds its
 * captured x. PaddedLayoutLambda adds padding within packed constraints and places through a
 * captured block. PairFactoryLambda restores a lazy list state from a saved pair. Content is shown
 * in a Robolectric-built activity, and the empty compose rule is used only to wait and query.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertLeftPositionInRootIsEqualTo
import androidx.compose.ui.test.assertTopPositionInRootIsEqualTo
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.compose.PairFactoryLambda
import com.veldetro.free.AppTestRunner
import lazylayout.MeasureScopeImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import app.ui.compose.OffsetLambda as PaddedLayoutLambda
import androidx.compose.foundation.lazy.LazyListState

@RunWith(AppTestRunner::class)
class LayoutPartsTest {
    @get:Rule val rule = createEmptyComposeRule()

    private fun show(content: @Composable () -> Unit) {
        // Launches a plain ComponentActivity through Robolectric and sets the content directly,
        // which the empty compose rule then finds and synchronizes with.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
    }

    @Test fun topAlignmentSharesTheDefaultPolicyOthersAreRemembered() {
        val policies = mutableListOf<MeasurePolicy>()
        var alignment by mutableStateOf<Alignment.Vertical>(Alignment.CenterVertically)
        var pass by mutableStateOf(0)
        show {
            // Reading pass makes this block recompose whenever pass changes, so the policy is
            // requested again with an unchanged alignment.
            pass
            val policy = LayoutDefaults.rememberSpacing(alignment, currentComposer)
            policies += policy
            Layout({
                Box(Modifier.size(10.dp).testTag("small"))
                Box(Modifier.size(20.dp).testTag("large"))
            }, Modifier, policy)
        }
        // With centered vertical alignment, the 10dp box sits in a 20dp high row at (20 - 10) / 2
        // = 5dp. The larger box starts right after the small one, at 10dp.
        rule.onNodeWithTag("small").assertLeftPositionInRootIsEqualTo(0.dp).assertTopPositionInRootIsEqualTo(5.dp)
        rule.onNodeWithTag("large").assertLeftPositionInRootIsEqualTo(10.dp)

        pass++
        rule.waitForIdle()
        alignment = Alignment.Top
        rule.waitForIdle()
        rule.onNodeWithTag("small").assertTopPositionInRootIsEqualTo(0.dp)

        // Three compositions happen: the first one, the pass-driven one with the same alignment,
        // and the one after switching to Top.
        assertEquals(3, policies.size)
        assertSame("remembered while the alignment stays", policies[0], policies[1])
        // The centered policy is a remembered instance of its own, distinct from the shared
        // default that Top uses.
        assertNotSame(LayoutDefaults.defaultMeasurePolicy, policies[0])
        assertSame(LayoutDefaults.defaultMeasurePolicy, policies[2])
    }

    @Test fun offsetsRoundTheCapturedXAndKindZeroFails() {
        // 2.6 rounds to 3 for x and y stays 0. Kind 1 returns that offset even for a null
        // argument.
        assertEquals(IntOffset(3, 0), OffsetLambda(2.6f, 1)(null))
        assertThrows(NullPointerException::class.java) { OffsetLambda(2.6f, 0)("status") }
    }

    @Test fun paddedLayoutAddsThePaddingWithinTheConstraints() {
        val results = mutableListOf<MeasureResult>()
        var placed = 0
        val placement: (Placeable.PlacementScope) -> Unit = { placed++ }
        show {
            SubcomposeLayout { _ ->
                val scope = MeasureScopeImpl(this)
                // The lambda takes Constraints in packed form through value. A max width of 50
                // caps the padded width.
                val bounds = Constraints(maxWidth = 50, maxHeight = 1000).value
                // 45 wide content plus 10 of horizontal padding is 55, clamped to the max of 50,
                // and 40 high plus 20 gives 60. The second call gives 30 + 10 = 40, which fits, so
                // its width stays 40.
                results += PaddedLayoutLambda(scope, bounds, 10, 20)(45, 40, placement) as MeasureResult
                (PaddedLayoutLambda(scope, bounds, 10, 20)(30, 40, placement) as MeasureResult).also { results += it }
            }
        }
        rule.waitForIdle()
        assertEquals(listOf(50 to 60, 40 to 60), results.map { it.width to it.height })
        // No alignment lines are supplied through the lambda, so the returned result's map is
        // empty.
        assertTrue(results[1].alignmentLines.isEmpty())
        // Only the second result is returned from the SubcomposeLayout measure block, so only its
        // placement block runs.
        assertEquals("the returned layout places through the captured block", 1, placed)
    }

    @Test fun savedListRestoresTheScrollStateAndNoOpReturnsUnit() {
        // RESTORE reads the saved list as first visible index 3 and scroll offset 40.
        val state = PairFactoryLambda.RESTORE(listOf(3, 40)) as LazyListState
        assertEquals(3 to 40, state.firstVisibleItemIndex to state.firstVisibleItemScrollOffset)
        // NO_OP returns Unit even when given null.
        assertEquals(Unit, PairFactoryLambda.NO_OP(null))
    }
}
