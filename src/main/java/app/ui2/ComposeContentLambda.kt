/*
 * Packs five composable bodies into one Function3, picked by caseIndex, and casts the four
 * constructor values in each case to what that body needs. Case 0 remembers a lazy-layout item
 * content factory and a SubcomposeLayoutState and passes them on. Case 1 returns a Modifier for a
 * focused text field. Case 2 runs two Float Animatables for a SnackbarData and composes p1 inside
 * a layout node. Case 3 shows a screen chosen by the selected tab, and the fallback emits one menu
 * item per title. Every body checks remembered slots against Composer.Empty or changed() results,
 * inside start/end group pairs that must stay balanced.
 */
package app.ui2

import a0.n1_2
import a0.z0_2
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.veldetro.free.FairyActivity
import com.veldetro.free.chinese.modify.R
import h0.a7_2
import h0.c7_2
import h0.d7_2
import h0.h3_2
import h0.MenuItemClick
import h0.w8
import j0.t0_2
import kotlin.jvm.internal.Lambda
import o1.c1_2
import app.settings.SettingsKt
import scripts.ScriptManagerKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.padding
import androidx.core.app.ActivityOptionsCompat
import androidx.compose.ui.Alignment
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.materializerOf
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider

// Several composable lambdas sharing one class; caseIndex selects the body.
public class ComposeContentLambda(
	@JvmField public val caseIndex: Int,
	@JvmField public val value: Any?,
	@JvmField public val context: Any?,
	@JvmField public val content: Any?,
	@JvmField public val holder: Any?
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
	
	/**
	 * p2 is always the Composer and p3 the changed bits boxed as a Number; the type of p1 depends
	 * on the case. Only case 1 returns something other than Unit, namely a Modifier.
	 */
	override fun invoke(
		p1: Any?,
		p2: Any?,
		p3: Any?
	): Any? {
		// Only case 1 reassigns this, so cases 2 and 3 build their modifiers on the empty
		// Modifier.
		var baseModifier: Modifier = Modifier
		// rememberedValue() returns Composer.Empty for a slot that was never written, so each `===
		// empty` test below means the slot is being filled for the first time.
		val empty = Composer.Empty
		val zero: Int = 0
		
		when(caseIndex) {
			0 -> {
				// p1 is only dereferenced on that first fill, through the !! below; a null p1
				// throws a NullPointerException then and is not read on later passes.
				val saveableStateHolder = p1 as SaveableStateHolder?
				val composer = p2 as Composer?
				(p3 as Number).toInt()
				val currentIntState = holder as State<Any?>?
				val composerImpl = composer as Composer
				
				composerImpl.startReplaceableGroup(-492369756)
				
				var lambdaNode = composerImpl.rememberedValue()
				
				// Built once from saveableStateHolder and the current int state; later calls reuse the
				// stored value even if those change.
				if(lambdaNode === empty) {
					lambdaNode = LazyLayoutItemContentFactory(saveableStateHolder!!, v.ItemProviderLambda(currentIntState, 1) as () -> LazyLayoutItemProvider)
					composerImpl.updateRememberedValue(lambdaNode)
				}
				
				composerImpl.endReplaceableGroup()
				
				val scriptListState = lambdaNode as LazyLayoutItemContentFactory
				
				composerImpl.startReplaceableGroup(-492369756)
				
				var rememberedValue2 = composerImpl.rememberedValue()
				
				if(rememberedValue2 === empty) {
					// Created once around the remembered factory; neither slot is rewritten for
					// the life of this group.
					rememberedValue2 = SubcomposeLayoutState(LazyLayoutItemReusePolicy(scriptListState))
					composerImpl.updateRememberedValue(rememberedValue2)
				}
				
				composerImpl.endReplaceableGroup()
				
				val scriptListScrollState = rememberedValue2 as SubcomposeLayoutState
				val nodeState = value as LazyLayoutPrefetchState?
				
				composerImpl.startReplaceableGroup(-1523807258)
				
				// With a null nodeState the call is skipped, but the group start and end around it still run.
				if(nodeState != null) {
					k1.j_2.j(
						nodeState,
						scriptListState,
						scriptListScrollState,
						composerImpl, 576
					)
				}
				
				composerImpl.endReplaceableGroup()
				
				val scriptListContentState = context as Modifier?
				val scriptListContent = content as Function2<*, *, *>?
				
				composerImpl.startReplaceableGroup(511388516)
				
				// The non-short-circuit `or` makes both changed() calls run every time; each call
				// reads and updates its own slot, so skipping the second would shift every later
				// slot read.
				val invalid = composerImpl.changed(
					scriptListState
				) or composerImpl.changed(scriptListContent)
				
				var rememberedValue3 = composerImpl.rememberedValue()
				
				if(invalid || rememberedValue3 === empty) {
					// Rebuilt whenever the factory or the `content` lambda differs from last time,
					// so c1_2.a always receives a lambda built from the current pair.
					rememberedValue3 = app.ui.ComposeContentLambda(
						2, scriptListState,
						scriptListContent
					)
					
					composerImpl.updateRememberedValue(rememberedValue3)
				}
				
				composerImpl.endReplaceableGroup()
				
				// Receives the SubcomposeLayoutState, the Modifier taken from `context` and the
				// remembered lambda.
				c1_2.a(
					scriptListScrollState,
					scriptListContentState,
					rememberedValue3 as Function2<*, *, *>?,
					composerImpl, 8, 0
				)
				return Unit
			}
			1 -> {
				// p1 is the Modifier that the result wraps when all three conditions below hold.
				val modifier = p1 as Modifier?
				val composer = p2 as Composer?
				(p3 as Number).toInt()
				val composerImpl = composer as Composer
				
				composerImpl.startReplaceableGroup(1634330012)
				
				composerImpl.startReplaceableGroup(-492369756)
				
				var rememberedValue = composerImpl.rememberedValue()
				
				if(rememberedValue === empty) {
					// Starts at 1.0F and is created once; the same Animatable goes to n1_2 and to
					// a.d_2, so both read one value.
					rememberedValue = Animatable(1.0F)
					composerImpl.updateRememberedValue(rememberedValue)
				}
				
				composerImpl.endReplaceableGroup()
				
				val cursorAlpha = rememberedValue as Animatable<Float, AnimationVector1D>
				// A null brush is not a SolidColor, so it counts as specified;
				// SolidColor(Color.Unspecified) gives false, while SolidColor(Color.Black) or any
				// gradient gives true.
				val currentBrush = value as Brush?
				// False only for a solid brush of the unspecified color
				val isBrushSpecified = !(currentBrush is SolidColor &&
																				currentBrush
																					.value ==
																				Color.Unspecified)
				// The cast has no ?, so a null or a different type throws before the focus check.
				val focusState = context as LegacyTextFieldState
				
				if(focusState.hasFocus) {
					val textFieldValue = content as TextFieldValue
					
					// Example: selection TextRange(3, 3) with a black SolidColor enters;
					// TextRange(2, 5) is not collapsed and skips both calls below.
					if(textFieldValue.selection.collapsed && isBrushSpecified
					) {
						t0_2.b(
							textFieldValue.annotatedString,
							textFieldValue.selection,
							n1_2(
								cursorAlpha,
								null
							),
							composerImpl
						)
						// baseModifier changes only here; if any condition fails the branch
						// returns Modifier, not `modifier`.
						baseModifier = androidx.compose.ui.draw.a_2.f(
							modifier,
							a.d_2(
								cursorAlpha,
								holder as OffsetMapping?,
								textFieldValue,
								focusState,
								currentBrush,
								1
							)
						)
					}
				}
				
				// Balances startReplaceableGroup(1634330012) above; a return added before this would leave it unmatched.
				composerImpl.endReplaceableGroup()
				return baseModifier
			}
			2 -> {
				// p1 is the content composed inside the layout node at the end of this case; its
				// changed bits travel through dirty.
				val content = p1 as Function2<*, *, *>?
				val composer = p2 as Composer?
				val changed = (p3 as Number).toInt()
				// The composer compares the content instance only when bits 2 and 4 of p3 are both
				// clear: the same instance adds 2 and a new one adds 4. Example: p3 = 16 with the
				// same instance gives 18, which can skip; a new instance gives 20, whose 0x13 part
				// is 16, so the body runs.
				val dirty = if((changed and 6) == 0) changed or (if((composer as Composer).changedInstance(content)) 4 else 2) else changed
				
				// 0x13 keeps bits 16, 2 and 1; the body is replaced by skipToGroupEnd() only when 16 and 2 are
				// set, 1 is clear and skipping is true. dirty = 18 qualifies, 19 never does.
				if((dirty and 0x13) == 18 && (composer as Composer).skipping) {
					composer.skipToGroupEnd()
				} else {
					// value and context are compared with ==; when they are equal, this snackbar
					// counts as the current one.
					val currentElementIndex = value as SnackbarData?
					
					val isCurrentElement = currentElementIndex ==
																						context as SnackbarData?
					
					val initialWeight = if(isCurrentElement) 150 else 75
					
					// `this.content` reaches the field because the local `content` from p1 shadows
					// it. Example: current with [a, b] gives a 75 ms delay; current with [a, null]
					// has one non-null entry and gives 0.
					val targetWeight = if(isCurrentElement) {
						val immutableList = this.content as List<*>
						if(immutableList.filterNotNull().size != 1) 75 else 0
					} else 0
					
					val currentWeight = TweenSpec<Float>(
						initialWeight,
						targetWeight,
						LinearEasing
					)
					val composerImpl = composer as Composer
					
					composerImpl.startReplaceableGroup(870026295)
					
					val changedElement = composerImpl.changed(currentElementIndex)
					val tabState = holder as h0.f2_2?
					val invalid = changedElement or composerImpl.changedInstance(tabState)
					
					var rememberedValue = composerImpl.rememberedValue()
					
					if(invalid || rememberedValue === empty) {
						// Rebuilt when the SnackbarData or the holder instance changes, so the
						// stored function always carries the current pair.
						rememberedValue = h0.SnackbarFadeEnd(3,
							currentElementIndex, tabState)
						composerImpl.updateRememberedValue(rememberedValue)
					}
					
					val onFinished = rememberedValue as Function0<*>?
					composerImpl.endReplaceableGroup()
					
					// Alpha animation
					composerImpl.startReplaceableGroup(1431889134)
					composerImpl.startReplaceableGroup(1730440772)
					
					var alphaValue = composerImpl.rememberedValue()
					
					if(alphaValue === empty) {
						// The initial value is read only when the slot is empty: 0 for the current
						// snackbar, 1 otherwise. Later flips of isCurrentElement do not reset it
						// here.
						alphaValue = Animatable(if(!isCurrentElement) 1.0F else 0.0F)
						composerImpl.updateRememberedValue(alphaValue)
					}
					
					val alphaAnimatable = alphaValue as Animatable<Float, AnimationVector1D>
					composerImpl.endReplaceableGroup()
					
					composerImpl.startReplaceableGroup(1730440850)
					
					// All four checks run regardless of earlier results, which keeps the slot
					// reads aligned across passes.
					val alphaInvalid = composerImpl.changedInstance(alphaAnimatable) or
						composerImpl.changed(isCurrentElement) or
						composerImpl.changedInstance(currentWeight) or
						composerImpl.changed(onFinished)
					
					var alphaEffect = composerImpl.rememberedValue()
					
					if(alphaInvalid || alphaEffect === empty) {
						alphaEffect = c7_2(alphaAnimatable, isCurrentElement, currentWeight, onFinished, null)
						composerImpl.updateRememberedValue(alphaEffect)
					}
					
					val alphaBlock = alphaEffect as Function2<*, *, *>?
					composerImpl.endReplaceableGroup()
					t0_2.c(isCurrentElement, alphaBlock, composerImpl)
					// Its value becomes the fourth argument of the graphics call below.
					val alphaState = alphaAnimatable.internalState
					composerImpl.endReplaceableGroup()
					
					// Scale animation
					val scaleSpec = TweenSpec<Float>(initialWeight, targetWeight, FastOutSlowInEasing)
					
					composerImpl.startReplaceableGroup(1966809761)
					composerImpl.startReplaceableGroup(-92311588)
					
					var scaleValue = composerImpl.rememberedValue()
					
					if(scaleValue === empty) {
						// Starts at 0.8 for the current snackbar and 1 otherwise, again only on
						// the first fill.
						scaleValue = Animatable(if(!isCurrentElement) 1.0F else 0.8F)
						composerImpl.updateRememberedValue(scaleValue)
					}
					
					val scaleAnimatable = scaleValue as Animatable<Float, AnimationVector1D>
					composerImpl.endReplaceableGroup()
					
					composerImpl.startReplaceableGroup(-92311508)
					
					val scaleInvalid = composerImpl.changedInstance(scaleAnimatable) or
						composerImpl.changed(isCurrentElement) or
						composerImpl.changedInstance(scaleSpec)
					
					var scaleEffect = composerImpl.rememberedValue()
					
					if(scaleInvalid || scaleEffect === empty) {
						// No onFinished is passed here; only the c7_2 block receives it.
						scaleEffect = d7_2(scaleAnimatable, isCurrentElement, scaleSpec, null)
						composerImpl.updateRememberedValue(scaleEffect)
					}
					
					val scaleBlock = scaleEffect as Function2<*, *, *>?
					composerImpl.endReplaceableGroup()
					t0_2.c(isCurrentElement, scaleBlock, composerImpl)
					val scaleState = scaleAnimatable.internalState
					composerImpl.endReplaceableGroup()
					
					// The scale value fills the second and third arguments and the alpha value the
					// fourth; for example, scale 0.8 and alpha 0 give (0.8, 0.8, 0).
					val graphicsModifier = androidx.compose.ui.graphics.a_2.m(
						baseModifier,
						(scaleState.value as Number).toFloat(),
						(scaleState.value as Number).toFloat(),
						(alphaState.value as Number).toFloat(),
						0.0F, 0.0F, null, false, 131064
					)
					
					composerImpl.startReplaceableGroup(870027225)
					
					val changedSemantics = composerImpl.changed(currentElementIndex)
					
					var semanticsValue = composerImpl.rememberedValue()
					
					if(changedSemantics || semanticsValue === empty) {
						// Rebuilt only when the SnackbarData changes.
						semanticsValue = a7_2(currentElementIndex, 0)
						composerImpl.updateRememberedValue(semanticsValue)
					}
					
					val semanticsBlock = semanticsValue as Function1<*, *>?
					composerImpl.endReplaceableGroup()
					
					// Applied to graphicsModifier, so the chain holds the graphics step first and
					// then this block.
					val semanticsModifier = w1.m_2.a(graphicsModifier, false, semanticsBlock)
					
					// Layout node holding the content
					composerImpl.startReplaceableGroup(733328855)
					// Content is aligned TopStart inside the node.
					val measurePolicy = u.q_2.c(Alignment.TopStart, false, composerImpl)
					composerImpl.startReplaceableGroup(-1323940314)
					val compositeKeyHash = composerImpl.compoundKeyHash
					val localMap = composerImpl.currentCompositionLocalMap
					val nodeFactory = ComposeUiNode.Constructor
					val skippableContent = materializerOf(semanticsModifier)
					
					// If composerImpl.applier is not Applier<*>, invalidApplier() is called and the branch ends with
					// NullPointerException before any node is created.
					if(composerImpl.applier !is Applier<*>) {
						invalidApplier()
						throw NullPointerException()
					}
					
					composerImpl.startReusableNode()
					
					// A node is created only while inserting; later passes reuse the existing
					// node.
					if(composerImpl.inserting) {
						composerImpl.createNode(nodeFactory)
					} else {
						composerImpl.useNode()
					}
					
					// The measure policy and the composition locals are written through Updater on
					// every pass.
					Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
					Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
					val setHash = ComposeUiNode.SetCompositeKeyHash
					
					// The hash step runs when inserting is true or the value from rememberedValue() differs from
					// compositeKeyHash.
					if(composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
						t.q_2.h(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
					}
					
					t.q_2.i(composerImpl, skippableContent, composerImpl, zero, 2058660585)
					// `dirty and 0xe` hands the content its own changed bits: dirty = 18 passes 2,
					// and dirty = 20 passes 4.
					kotlin.collections.a_2.F(dirty and 0xe, content, composerImpl, false, true)
					composerImpl.endReplaceableGroup()
					composerImpl.endReplaceableGroup()
				}
				return Unit
			}
			3 -> {
				val paddingValues = p1 as PaddingValues?
				val composer = p2 as Composer?
				val changed = (p3 as Number).toInt()
				
				// Same scheme with masks 0xe and 0x5b: changed = 16 with changed(paddingValues) false gives 18, and 18
				// and 0x5b is 18, so skipToGroupEnd() runs if skipping is true.
				if((((if((changed and 0xe) == 0) changed or (if((composer as Composer).changed(paddingValues)) 4 else 2) else changed) and 0x5b) == 18)
					&& (composer as Composer).skipping) {
					composer.skipToGroupEnd()
				} else {
					// content holds the selected index into `value`, a list of string resource
					// ids, and each branch compares that index with the position of one title.
					// Example: with [preference_title, play_title, script_manager_title], index 2
					// fails the first two tests and the third, so ScriptManager shows; index 5
					// shows Empty.
					val selectedTab = content as MutableIntState
					val currentId = selectedTab.intValue
					
					val currentResourceList = value as List<Any?>
					
					// indexOf gives -1 for an absent title, so that title's branch matches only a
					// selected index of -1.
					if(currentId == currentResourceList.indexOf(R.string.preference_title)) {
						val composerImpl = composer as Composer
						composerImpl.startReplaceableGroup(-316443071)
						
						SettingsKt.GameSettings(
							baseModifier.padding(paddingValues!!),
							composerImpl, 0, 0
						)
						
						// selectedTab.intValue must be a valid index into the list and its entry a
						// Number, or the holder update throws.
						composerImpl.endReplaceableGroup()
						(holder as MutableState<Any?>).value =
							l1.v_2.w(
								(currentResourceList[
										selectedTab.intValue] as Number).toInt(), composer)
					} else if(currentId == currentResourceList.indexOf(R.string.play_title)) {
						// In the play branch, a centered text node is laid out before the one-time
						// Activity switch below.
						val composerImpl = composer as Composer
						composerImpl.startReplaceableGroup(-316442934)
						
						// The padding from p1 comes first, then the d_2.b modifier.
						val boxModifier = baseModifier.padding(paddingValues!!)
							.then(androidx.compose.foundation.layout.d_2.b)
						val alignment = Alignment.Center
						
						// Layout node holding the loading text
						composerImpl.startReplaceableGroup(733328855)
						val measurePolicy = u.q_2.c(alignment, false, composerImpl)
						composerImpl.startReplaceableGroup(-1323940314)
						val compositeKeyHash = composerImpl.compoundKeyHash
						val localMap = composerImpl.currentCompositionLocalMap
						val nodeFactory = ComposeUiNode.Constructor
						val skippableContent = materializerOf(boxModifier)
						
						if(composerImpl.applier !is Applier<*>) {
							invalidApplier()
							throw NullPointerException()
						}
						
						composerImpl.startReusableNode()
						
						if(composerImpl.inserting) {
							composerImpl.createNode(nodeFactory)
						} else {
							composerImpl.useNode()
						}
						
						Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
						Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
						val setHash = ComposeUiNode.SetCompositeKeyHash
						
						if(composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
							t.q_2.h(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
						}
						
						t.q_2.i(composerImpl, skippableContent, composerImpl, zero, 2058660585)
						
						// Styled with titleLarge from the current LocalTypography.
						w8.b("Loading(\u2060^\u2060\uff5e\u2060^\u2060;\u2060)\u2060\u309e", null, 0L, 0L, null,
							null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							composerImpl.consume(LocalTypography).titleLarge, composerImpl, 6, 0, 65534)
						
						composerImpl.endReplaceableGroup()
						composerImpl.endNode()
						composerImpl.endReplaceableGroup()
						composerImpl.endReplaceableGroup()
						
						// Runs on the first composition of this branch, while its remembered slot is
						// empty: context must be an Activity, FairyActivity is started with the
						// bundle from ActivityOptionsCompat.makeSceneTransitionAnimation, then this Activity finishes.
						composerImpl.startReplaceableGroup(-492369756)
						if(composerImpl.rememberedValue() === empty) {
							val context = this.context as Context
							val intent = Intent(context,
								FairyActivity::class.java)
							val activity = context as Activity
							context.startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(activity).toBundle())
							activity.finish()
							// Storing Unit fills the slot; without it, each recomposition of this
							// branch would start another FairyActivity.
							composerImpl.updateRememberedValue(Unit)
						}
						composerImpl.endReplaceableGroup()
						
						// Closes the play branch's group before the holder is updated.
						composerImpl.endReplaceableGroup()
					
						(holder as MutableState<Any?>).value =
							l1.v_2.w((currentResourceList[
									selectedTab.intValue] as Number).toInt(), composer)
					} else if(currentId != currentResourceList.indexOf(
							R.string.script_manager_title)
					) {
						// Reached when the index matches none of the three titles; unlike the
						// other branches, it leaves holder unchanged.
						val composerImpl = composer as Composer
						composerImpl.startReplaceableGroup(-316442047)
						
						w8.b("Empty", null, 0L, 0L,
							null,
							null, null, 0L, null, null, 0L, 0, false,
							0, 0, null, null, composerImpl, 6, 0, 131070)
						
						composerImpl.endReplaceableGroup()
					} else {
						val composerImpl = composer as Composer
						composerImpl.startReplaceableGroup(-316442157)
						
						// Uses the same padding handling as the settings branch.
						ScriptManagerKt.ScriptManager(
							baseModifier.padding(paddingValues!!),
							composerImpl, 0, 0
						)
						
						composerImpl.endReplaceableGroup()
						
						(holder as MutableState<Any?>).value =
							l1.v_2.w((currentResourceList[
									selectedTab.intValue] as Number).toInt(), composer)
					}
				}
				return Unit
			}
			else -> {
				// p1 is only cast, so anything other than a ColumnScope throws.
				p1 as ColumnScope
				val composer = p2 as Composer?
				val changed = (p3 as Number).toInt()
				
				// 0x51 keeps bits 64, 16 and 1; only 16 alone among them allows the skipToGroupEnd() path.
				if((changed and 0x51) == 16 && (composer as Composer).skipping) {
					composer.skipToGroupEnd()
				} else {
					// Items follow the array's order, and an empty array emits no items.
					val menuTitles = value as Array<String>
					
					val textState = context as MutableState<Any?>?
					val onClickEvent = content as Function1<*, *>?
					
					val expandState = holder as MutableState<Any?>?
					var key = 0
					
					// key is the 0-based position of item; itemIndex holds the next position and
					// is copied into key at the end of the body.
					for(item in menuTitles) {
						val itemIndex = key + 1
						
						val elementContent = k1.j_2.V<Function2<*, *, *>>(composer,
							-184202770,
							c5.textLabel(item, 4)
						)
						val composerImpl = composer as Composer
						
						composerImpl.startReplaceableGroup(-1689093608)
						// Rebuilt when textState, this item's key or onClickEvent changes.
						// expandState is not compared, so a new expandState alone keeps the old
						// click function. Each loop pass reads its own slot in sequence.
						val invalid = composerImpl.changed(
							textState
						) or composerImpl.changed(key) or composerImpl.changed(onClickEvent)
						
						var rememberedValue = composerImpl.rememberedValue()
						
						if(invalid || rememberedValue ===
							empty) {
							
							// Each item's click function carries its own key value, for example 0
							// for the first title and 1 for the second.
							rememberedValue = MenuItemClick(
								textState, key,
								onClickEvent, expandState)
							composerImpl.updateRememberedValue(rememberedValue)
						}
						
						val onClick = rememberedValue as Function0<*>?
						composerImpl.endReplaceableGroup()
						
						// The title content and the remembered onClick go to z0_2.e; the remaining
						// arguments are null or false.
						z0_2.e(
							elementContent,
							onClick,
							null, null, null, false, null, null,
							null,
							composerImpl, 6, 508
						)
						key = itemIndex
					}
				}
				return Unit
			}
		}
	}
}
