/*
 * Packs many Compose callbacks into one two-argument function object. `kind` picks the branch, and
 * `content` and `state` hold whatever that branch casts them to. The generic invoke sends kinds 1
 * and 2 to measure and kind 10 to a drag handler; every other kind goes to the composable invoke,
 * which takes a Composer and changed flags. During measuring, kind 1 builds a kind 0 instance
 * around the content and a constraints scope, so measuring and composition meet through
 * subcompose. Every composable branch runs its body unless the changed flags and the composer's
 * skipping state allow the whole group to be skipped.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composableLambdaInstance
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.AppendedSemanticsElement
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import app.compose.ComposeSupport
import app.layout.DispatchLambda
import app.lazy.LazyStateHolder
import app.material.Scaffolds
import app.measure.SizeChangedModifier
import app.measure.SubcompositionNodeState
import app.outline.LayoutOutlines
import app.popup.PopupLambdas
import app.popup.PopupLayoutLambda
import app.popup.PopupWindowLayout
import app.popup.StackMeasurePolicy
import app.saveable.SaveableHolder
import app.saveable.SaveableLambdas
import app.selection.HandleDragHandler
import app.selection.HandleDragObserver
import app.selection.HandleOffsetProvider
import app.selection.HandlePositionProvider
import app.selection.SelectionController
import app.settings.DebugScreen
import app.settings.FloatingCardContent
import app.settings.NavigationContent
import app.support.OverlayWindow
import app.text.DragObserver
import app.text.HandleDefaults
import app.text.SelectionHandles
import app.text.TextSupport
import com.veldetro.free.FairyActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.reuseKey

/**
 * Composable, measure and drag lambdas selected by [kind].
 */
class ComposeContentLambda(
    val kind: Int,
    val content: Any?,
    val state: Any?
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Accepts state first and kind last, then forwards them in the primary constructor's order.
     */
    constructor(state: Any?, content: Function3<*, *, *, *>, kind: Int) : this(kind, content, state)

    /**
     * Only kinds 1 and 2 reach here. Kind 1 subcomposes the content and measures it with the
     * MeasurePolicy in state. Kind 2 hands a LazyLayoutMeasureScopeImpl to the measure function in state.
     */
    fun measure(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        when (kind) {
            1 -> {
                // The scope pairs the subcompose scope with these constraints, so the content can
                // read the incoming constraints while it composes.
                val boxScope = BoxWithConstraintsScopeImpl(scope, constraints)
                // Kind 0 wraps the content so that, when composed, it is called with boxScope as
                // its receiver and 0 as its flags.
                val wrapperLambda = ComposeContentLambda(0, content as Function3<*, *, *, *>, boxScope)
                // Subcomposes under the fixed slot id Unit, so repeated measure passes update the
                // same subcomposition rather than adding new ones; the resulting measurables are
                // then measured by the MeasurePolicy held in state.
                val measurables = scope.subcompose(
                    Unit,
                    composableLambdaInstance(-1945019079, true, wrapperLambda) as @Composable () -> Unit
                )
                return with(state as MeasurePolicy) { scope.measure(measurables, constraints) }
            }
            else -> {
                // Here content must be the item content factory and state a function from (measure
                // scope, constraints) to MeasureResult; any other type fails at the cast.
                val measureScope = LazyLayoutMeasureScopeImpl(content as LazyLayoutItemContentFactory, scope)
                return (state as Function2<Any?, Any?, Any?>).invoke(measureScope, constraints) as MeasureResult
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            // Generic entry point: p1 and p2 are reinterpreted per kind, as scope and constraints,
            // as pointer change and drag amount, or as composer and flags.
            1, 2 -> return measure(p1 as SubcomposeMeasureScope, p2 as Constraints)
            10 -> {
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                // Consuming the change marks the drag as used, so other pointer handlers see it as
                // already handled.
                change.consume()
                val offsetState = content as MutableState<IntOffset>
                // Adds the drag delta to the current offset as floats and rounds each axis once.
                // For example, offset (10, 20) with drag (2.6, -1.4) gives 12.6 and 18.6, which
                // become (13, 19).
                val x = offsetState.value.x.toFloat()
                val newX = (dragAmount.x + x).roundToInt()
                val y = offsetState.value.y.toFloat()
                // The new offset is passed to the callback in state; offsetState itself is not
                // written here, so the value only moves if that callback stores it.
                val moved = IntOffset(newX, (dragAmount.y + y).roundToInt())
                (state as (IntOffset) -> Unit).invoke(moved)
                return Unit
            }
            else -> {
                // Every kind not handled above is treated as a composable call, with p2 converted
                // from a Number to the changed flags.
                invoke(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Composable path. content and state are cast per kind, so an instance built with the wrong
     * argument types fails with a cast error when composed.
     */
    fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // If the masked changed flags equal 2 and the composer is skipping, the group is
                // skipped; in any other case the body runs.
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    (content as Function3<Any?, Any?, Any?, Any?>).invoke(state as BoxWithConstraintsScopeImpl, composer, 0)
                } else composer.skipToGroupEnd()
            }
            3 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    val wrapper = state as LazyStateHolder
                    composer.startReplaceableGroup(15454635)
                    val stateHolder = ComposeSupport.rememberSaveable(
                        arrayOf<Any>(),
                        SaveableHolder.saver,
                        SaveableLambdas.newHolder,
                        composer,
                        4
                    ) as SaveableHolder
                    // The parent registry is reassigned from LocalSaveableStateRegistry on every
                    // composition, so a reused holder still follows the current ambient registry.
                    stateHolder.parentRegistry = composer.consume(LocalSaveableStateRegistry)
                    composer.endReplaceableGroup()
                    // The holder is published into the wrapper before content runs, so content can
                    // read it in this same composition.
                    wrapper.holderState.value = stateHolder
                    (content as Function3<Any?, Any?, Any?, Any?>).invoke(wrapper, composer, 8)
                } else composer.skipToGroupEnd()
            }
            4 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    // A null content selects the default handle, drawn with the Modifier in state;
                    // a non-null content replaces it entirely.
                    val handle = content as Function2<Composer, Int, Unit>?
                    if (handle == null) {
                        // Each branch opens its own replaceable group, so switching between the
                        // default and a custom handle replaces the slots instead of mismatching
                        // them.
                        composer.startReplaceableGroup(1275643845)
                        HandleDefaults.defaultHandle(state as Modifier, composer, 0)
                    } else {
                        composer.startReplaceableGroup(1275643915)
                        handle.invoke(composer, 0)
                    }
                    composer.endReplaceableGroup()
                } else composer.skipToGroupEnd()
            }
            5 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    (content as Function2<Any?, Any?, Any?>).invoke(composer, 0)
                    val controller = state as SelectionController
                    // The content always composes first. Handles are added after it, and only
                    // while the controller is visible and enabled and the current range is not
                    // collapsed (start differs from end).
                    if (controller.isVisible() && controller.isEnabled()) {
                        val sel = controller.currentRange()
                        if (sel != null && sel.start != sel.end) {
                            val range = controller.currentRange()
                            if (range != null) {
                                // true stands for the start handle and false for the end handle,
                                // so the start handle is emitted first.
                                val targets = listOf(true, false)
                                val size = targets.size
                                for (index in 0 until size) {
                                    val isStartHandle = targets[index]
                                    // Both remembered values are keyed on the handle side.
                                    val key: Any? = isStartHandle
                                    composer.startReplaceableGroup(1157296644)
                                    val observerChanged = composer.changed(key)
                                    var observer = composer.rememberedValue()
                                    if (observerChanged || observer === Composer.Empty) {
                                        observer = HandleDragObserver(isStartHandle, controller)
                                        composer.updateRememberedValue(observer)
                                    }
                                    composer.endReplaceableGroup()
                                    val dragObserver = observer as DragObserver
                                    val providerKey: Any? = isStartHandle
                                    composer.startReplaceableGroup(1157296644)
                                    val providerChanged = composer.changed(providerKey)
                                    var provider = composer.rememberedValue()
                                    if (providerChanged || provider === Composer.Empty) {
                                        // Provider argument 0 goes with the start handle and 1
                                        // with the end handle, matching the side the remembered
                                        // value is keyed on.
                                        provider = if (isStartHandle) HandlePositionProvider(controller, 0) else HandlePositionProvider(controller, 1)
                                        composer.updateRememberedValue(provider)
                                    }
                                    composer.endReplaceableGroup()
                                    val position = provider as Function0<*>
                                    // Each handle takes the direction of its own end of the range,
                                    // while handlesCrossed is the same for both.
                                    val direction = (if (isStartHandle) range.start else range.end).direction
                                    val offsetProvider = HandleOffsetProvider(position)
                                    val handlesCrossed = range.handlesCrossed
                                    // The pointer-input element is keyed on the remembered
                                    // observer, so its input handling carries on for as long as
                                    // the same observer stays remembered for that side.
                                    val dragHandler = HandleDragHandler(dragObserver, null)
                                    SelectionHandles.accountInfo(
                                        offsetProvider,
                                        isStartHandle,
                                        direction,
                                        handlesCrossed,
                                        SuspendPointerInputElement(key1 = dragObserver, pointerInputEventHandler = dragHandler),
                                        composer,
                                        0
                                    )
                                }
                            }
                        }
                    }
                } else composer.skipToGroupEnd()
            }
            6 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    TextSupport.formatAudioStatus(content)
                    throw NullPointerException()
                } else composer.skipToGroupEnd()
            }
            7 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    // The active flag is read from the node state on each composition; a
                    // non-Boolean value fails at the cast.
                    val active = (content as SubcompositionNodeState).active.value as Boolean
                    val body = state as Function2<Any?, Any?, Any?>
                    // Opens a reusable group whose object key is active. When active, the body
                    // composes inside it; otherwise the group is deactivated, and
                    // deactivateToEndGroup is told whether active changed since the last
                    // composition.
                    composer.startReusableGroup(reuseKey, active)
                    val keyChanged = composer.changed(active)
                    if (active) {
                        body.invoke(composer, 0)
                    } else {
                        composer.deactivateToEndGroup(keyChanged)
                    }
                    composer.endReusableGroup()
                } else composer.skipToGroupEnd()
            }
            8 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    // Builds the popup node's modifier: semantics without merging descendants, a
                    // size-change listener bound to the popup layout, and alpha 0 until the popup
                    // can calculate its position. The content is therefore laid out but not seen
                    // before it can be placed.
                    val semanticsModifier: Modifier = AppendedSemanticsElement(
                        properties = PopupLambdas.popupSemantics,
                        mergeDescendants = false
                    )
                    val popupLayout = content as PopupWindowLayout
                    val sizeListener = PopupLayoutLambda(popupLayout, 1)
                    val styledModifier = semanticsModifier
                        .then(SizeChangedModifier(sizeListener, NoInspectorInfo))
                        .alpha(if (popupLayout.canCalculatePosition) 1f else 0f)
                    // The inner content is a RowScopeLambda over the State in state, wrapped as a
                    // composable lambda and invoked as the node's children below.
                    val popupContent = ComposeSupport.composableLambda(
                        composer,
                        606497925,
                        RowScopeLambda(state as State<*>, 12)
                    )
                    composer.startReplaceableGroup(1406149896)
                    val measurePolicy = StackMeasurePolicy.instance
                    composer.startReplaceableGroup(-1323940314)
                    val hash = composer.compoundKeyHash
                    val locals = composer.currentCompositionLocalMap
                    val constructor = ComposeUiNode.Constructor
                    val materialized = materializerOf(styledModifier)
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                        throw NullPointerException()
                    }
                    // Creates the layout node on first insertion and reuses the existing one on
                    // recomposition.
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set applies the measure policy and the composition locals only when
                    // inserting or when the value differs from the one remembered for this node.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash follows the same rule by hand: it is applied when
                    // inserting or when the remembered value differs from the current hash.
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        LayoutOutlines.updateCompositeKeyHash(hash, composer, hash, setHash)
                    }
                    LayoutOutlines.invokeMaterialized(composer, materialized, composer, 0, 2058660585)
                    popupContent.invoke(composer, 6)
                    // The closing calls mirror the starts above, with the node ended between the
                    // replaceable groups; changing this order unbalances the slot table.
                    composer.endReplaceableGroup()
                    composer.endNode()
                    composer.endReplaceableGroup()
                    composer.endReplaceableGroup()
                } else composer.skipToGroupEnd()
            }
            9 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    composer.startReplaceableGroup(-262724248)
                    // Remembered once with no key, so the panel starts hidden and keeps its
                    // visibility across recompositions, though not across recreation.
                    var visibleObj = composer.rememberedValue()
                    if (visibleObj === Composer.Empty) {
                        visibleObj = mutableStateOf(false)
                        composer.updateRememberedValue(visibleObj)
                    }
                    val visibleState = visibleObj as MutableState<Boolean>
                    composer.endReplaceableGroup()
                    // The handler receives the state object itself rather than its current value,
                    // while the panel receives only the value read in this composition.
                    DebugScreen.showDebugPanel(
                        visibleState.value,
                        OverlayDebugHandler(
                            content as FairyActivity,
                            state as OverlayWindow,
                            visibleState,
                            15
                        ),
                        DispatchLambda(state, 10) as (Any?) -> Unit,
                        composer, 0, 0
                    )
                } else composer.skipToGroupEnd()
            }
            11 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    // Fills only the content slot, with navigation content built from the Int list
                    // in content and the MutableIntState in state.
                    Scaffolds.shellScaffold(
                        null, 0L,
                        0L, 0.0f, null, ComposeSupport.composableLambda(
                            composer, -1828685349,
                            NavigationContent(
                                content as List<Int>,
                                state as MutableIntState,
                                0
                            )
                        ), composer, 196608, 31
                    )
                } else composer.skipToGroupEnd()
            }
            12 -> {
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    // Same scaffold call, but the content slot holds floating-card content built
                    // from the CoroutineScope in content and the SnackbarHostState in state.
                    Scaffolds.shellScaffold(
                        null, 0L,
                        0L, 0.0f, null, ComposeSupport.composableLambda(
                            composer, 1728152309,
                            FloatingCardContent(
                                content as CoroutineScope,
                                state as SnackbarHostState,
                                3
                            )
                        ), composer, 196608, 31
                    )
                } else composer.skipToGroupEnd()
            }
            else -> {
                // Reached by any kind without its own branch, including values below 0 or above
                // 12, and by kinds 1, 2 and 10 if this overload is called directly; content is
                // composed with the OverlayWindow in state.
                if ((flags and 0xB) != 2 || !composer.skipping) {
                    (content as Function3<Any?, Any?, Any?, Any?>).invoke(state as OverlayWindow, composer, 8)
                } else composer.skipToGroupEnd()
            }
        }
    }
}
