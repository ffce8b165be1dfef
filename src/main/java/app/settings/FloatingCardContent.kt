/*
 * Supplies composable content for several places, chosen by kind, and every kind shares the scope
 * and state given at construction. When called as a three-argument function, kinds 0 to 2 are cast
 * to column content and go to the typed overload. Any other kind builds a 100 dp row holding an
 * input field and a submit button. In the typed overload, kind 0 hands a callback to k1.j_2.g,
 * kind 1 shows an option selector and a numeric value selector, and any other kind stacks nine
 * FloatingExpander sections, the first wrapping a new kind 1 instance of this class.
 * SettingsCardContent builds kind 0 for its backup content.
 */
package app.settings

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.fragment.app.e1_2
import h0.h3_2
import h0.k5_2
import kotlin.jvm.internal.Lambda
import app.ui.g1_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.ColumnScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.materializerOf

/**
 * 浮动卡片相关的可组合内容，按 kind 区分：
 * 0 为底部弹窗内容，1 为冒险卡片内容，2 为浮动卡片列表，其余为底部导航栏。
 */
class FloatingCardContent(
    val scope: CoroutineScope,
    val state: SnackbarHostState,
    val kind: Int,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * Kinds 0, 1 and 2 go to the typed overload, and any other kind is drawn as row content, so p1
     * must then be an RowScope. Each cast throws if its argument has another type, and p3 must be a
     * non-null Number.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0, 1, 2 -> invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())

            else -> {
                val rowScope = p1 as RowScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The mask 0x51 picks bits 0, 4 and 6 of changed, and the test holds only when bit
                // 4 is the only one of them set. For example, 16 passes while 17 or 80 do not. skipToGroupEnd()
                // runs only when skipping is also true.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = Modifier
                    // The row modifier starts from the FillElement rather than from Modifier, with
                    // the 100 dp height chained after it. The text field below reuses the same
                    // height.
                    val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                    val height = 100f
                    val rowModifier = fillWidth.height(height.dp)
                    val arrangement = Arrangement.Start
                    composer.startReplaceableGroup(693286680)
                    // The measure policy is built from Arrangement.Start and Alignment.Top before
                    // any node work, so it is ready for the first Updater call.
                    val measurePolicy = g1_2.a(arrangement, Alignment.Top, composer)
                    composer.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = composer.compoundKeyHash
                    val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    val skippableContent = materializerOf(rowModifier)
                    // If applier is not an Applier<*>, invalidApplier() runs and a NullPointerException is thrown
                    // before any node work starts.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // Exactly one of these runs: a new node from constructor when inserting is true,
                    // otherwise useNode().
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash step runs when inserting is true or when rememberedValue() differs from compositeKeyHash,
                    // and is skipped when they match.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        t.q_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    // skippableContent carries rowModifier and is handed on with a
                    // SkippableUpdater over the same composer once the node's properties are set.
                    kotlin.collections.a_2.G(0, skippableContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
                    // The field is 250 dp wide and as tall as the row, and VerticalAlignElement
                    // centres it within the row's height.
                    val fieldModifier = base.width(250.dp).height(height.dp).then(VerticalAlignElement(androidx.compose.ui.Alignment.CenterVertically))
                    k5_2.a(
                        FloatingControls.inputText.value,
                        FloatingLambdas.onInputChange,
                        fieldModifier,
                        false,
                        false,
                        null,
                        FloatingCardSingletons.inputLabel,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        null,
                        composer,
                        1572912,
                        0,
                        0,
                        8388536
                    )
                    // The button is 50 dp tall, half the row height, and is centred vertically in
                    // the same way as the field.
                    val buttonModifier =
                        fillWidth.height(50.dp).then(VerticalAlignElement(androidx.compose.ui.Alignment.CenterVertically))
                    // A new SubmitLambda with 17 is built on each pass, so the button's action
                    // shares the scope and state held by this instance.
                    a0.z0_2.g(
                        x.SubmitLambda(17, scope, state),
                        buttonModifier,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        FloatingCardSingletons.inputButtonContent,
                        composer,
                        805306368,
                        508
                    )
                    // The flags here are false, true, false, false, unlike the false, false, true,
                    // false that the column builders pass.
                    t.q_2.j(composer, false, true, false, false)
                }
            }
        }
    }

    /**
     * Kinds 0 and 1 have their own branches. Every other kind, including 2, falls through to the
     * expander list.
     */
    fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Kind 0 passes only a new SingleArgLambda built from 27, scope and state, with
                // nulls and false in the other slots and 0 and 255 as the trailing ints.
                k1.j_2.g(null, null, null, false, null, null, null, false, r.SingleArgLambda(27, scope, state), composer, 0, 255)
            }

            // Only this branch folds in whether columnScope changed. If bits 1 to 3 of changed are
            // clear, it adds 4 when composer.changed reports a change and 2 otherwise. Example:
            // changed 16 with no change gives 18, and 18 and 0x5b is 18, so the branch may skip. A
            // reported change gives 20, and 20 and 0x5b is 16, so it does not skip.
            1 -> {
                var flags = changed
                if ((changed and 0xe) == 0) {
                    flags = changed or (if (composer.changed(columnScope)) 4 else 2)
                }
                if ((flags and 0x5b) == 18) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The three labels go to OptionSelector in this order, together with the current
                // e1_2.m value.
                val items = arrayOf(
                    "[FLOATING_CARD_FIRST_TIME]",
                    "[FLOATING_CARD_SECOND_TIME]",
                    "[FLOATING_CARD_QUICK_PLAY]",
                )
                val selectedIndex = e1_2.m
                FloatingControls.OptionSelector(
                    "[FLOATING_CARD_TYPE]",
                    items,
                    FloatingLambdas.onCardTypeSelected,
                    selectedIndex,
                    composer,
                    454,
                    0
                )
                // The value selector asks for a numeric keyboard with a Done action. Its
                // AdventureJumpLambda gets columnScope as well as scope, state and 16.
                FloatingControls.ValueSelector(
                    "[FLOATING_CARD_LEVEL_ID]",
                    KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    s.AdventureJumpLambda(columnScope, scope, state, 16),
                    null,
                    composer,
                    54,
                    8
                )
            }

            else -> {
                // Kind 2 from the three-argument entry point, and any direct call with another
                // kind, draws this same list.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Only this first expander builds its content on each pass, passing a new kind 1
                // instance to k1.j_2.V with -53984598. The eight below take ready-made content
                // from FloatingCardSingletons. Every expander gets false and the trailing 390 and
                // 2.
                FloatingControls.FloatingExpander(
                    "[FLOATING_CARD_ADVENTURE]",
                    false,
                    k1.j_2.V(composer, -53984598, FloatingCardContent(scope, state, 1)),
                    composer,
                    390,
                    2
                )
                FloatingControls.FloatingExpander(
                    "[FLOATING_CARD_MINI_GAME_NORMAL]",
                    false,
                    FloatingCardSingletons.miniGameNormalContent,
                    composer,
                    390,
                    2
                )
                FloatingControls.FloatingExpander(
                    "[FLOATING_CARD_MINI_GAME_HIDDEN]",
                    false,
                    FloatingCardSingletons.miniGameHiddenContent,
                    composer,
                    390,
                    2
                )
                FloatingControls.FloatingExpander(
                    "[FLOATING_CARD_PUZZLE_SCARY_POTTER]",
                    false,
                    FloatingCardSingletons.puzzleScaryPotterContent,
                    composer,
                    390,
                    2
                )
                FloatingControls.FloatingExpander(
                    "[FLOATING_CARD_PUZZLE_I_ZOMBIE]",
                    false,
                    FloatingCardSingletons.puzzleIZombieContent,
                    composer,
                    390,
                    2
                )
                FloatingControls.FloatingExpander(
                    "[FLOATING_CARD_PUZZLE_LAST_STAND]",
                    false,
                    FloatingCardSingletons.puzzleLastStandContent,
                    composer,
                    390,
                    2
                )
                FloatingControls.FloatingExpander(
                    "[FLOATING_CARD_SURVIVAL_NORMAL]",
                    false,
                    FloatingCardSingletons.survivalNormalContent,
                    composer,
                    390,
                    2
                )
                FloatingControls.FloatingExpander(
                    "[FLOATING_CARD_SURVIVAL_HARD]",
                    false,
                    FloatingCardSingletons.survivalHardContent,
                    composer,
                    390,
                    2
                )
                FloatingControls.FloatingExpander(
                    "[FLOATING_CARD_SURVIVAL_ENDLESS]",
                    false,
                    FloatingCardSingletons.survivalEndlessContent,
                    composer,
                    390,
                    2
                )
            }
        }
    }
}
