/*
 * Builds a debug interface from Compose calls: a floating panel that is either a draggable entry
 * button or a tabbed card, two scaffolds with a snackbar host, and reusable rows for a button,
 * dropdown, collapsible section and text field. Each function starts a restart group and merges
 * per-parameter change bits into a dirty mask. When that mask reads unchanged and the composer is
 * skipping, it skips. Otherwise it fills in defaulted parameters, remembers state through
 * rememberedValue and updateRememberedValue, emits its children, and registers a restart lambda
 * with the same arguments. Labels go through translate's cache, and the dropdown, section and text
 * field keep their state in object-level maps keyed by title or text.
 */
package app.settings

import android.content.Context
import android.content.SharedPreferences

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.input.pointer.SuspendPointerInputElement

import com.veldetro.free.chinese.modify.R
import com.veldetro.free.modifier.PvZModifierNative

import h0.g1_2
import h0.h3_2
import h0.k5_2
import h0.v5
import h0.w7_2
import h0.w8
import kotlin.coroutines.EmptyCoroutineContext

import app.layout.TapForwardLambda

import widgets.DebugWidgets
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.ui.ComposeContentLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.createCompositionCoroutineScope

/**
 * Being a singleton, its maps live for the whole process, and none of the methods here removes an
 * entry.
 */
object DebugScreen {

    // Cache for translations to avoid repeated JNI calls
    @JvmField
    val translationCache = LinkedHashMap<String, String>()

    // Track dropdown selections
    @JvmField
    val selectedIndexes = LinkedHashMap<String, Any>()

    // Track text field states
    @JvmField
    val textStates = LinkedHashMap<String, Any>()

    init {
        // Allocated but never stored
        LinkedHashMap<String, Any>()
        LinkedHashMap<String, Any>()
    }

    // Track section expansion states
    @JvmField
    val expandedStates = LinkedHashMap<String, Any>()

    @JvmField
    val currentText: MutableState<String> = mutableStateOf("")

    @JvmStatic
    fun translate(id: String): String {
        // Trimming first makes ids that differ only by surrounding whitespace share one cache
        // entry: " ok" and "ok" both use the key "ok".
        val trimmedId = id.trim()
        // The native translator is called only on a miss, and its result is stored, so later calls
        // with the same trimmed id read the map.
        return translationCache.getOrPut(trimmedId) {
            PvZModifierNative.translateString(trimmedId)
        }
    }

    // Shows the tabbed debug panel, or a draggable entry button while hidden
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun showDebugPanel(
        showDebug: Boolean,
        onClick: ((Any?) -> Unit)?,
        onDrag: ((Any?) -> Unit)?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(-1622963832)
        var visible = showDebug
        var clickAction = onClick
        var dragAction = onDrag
        // Bits 1, 2 and 4 of defaults mark showDebug, onClick and onDrag as omitted. An omitted
        // parameter gets slot value 6, 0x30 or 0x180, which the skip test reads as unchanged. It
        // is replaced by its default only after the skip check.
        val defaultShowDebug = defaults and 1
        var dirty: Int
        if (defaultShowDebug != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(visible)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val defaultOnClick = defaults and 2
        if (defaultOnClick != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            // changedInstance compares by identity, so a lambda allocated anew on each
            // recomposition reads as changed.
            dirty = dirty or (if (composer.changedInstance(clickAction)) 32 else 16)
        }
        val defaultOnDrag = defaults and 4
        if (defaultOnDrag != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changedInstance(dragAction)) 256 else 128)
        }
        // 0x2db keeps bit 0 plus the low two bits of each slot; 146 is 2 | 16 | 128, so the body
        // is skipped only when all three slots read "equal", bit 0 is clear and skipping is true.
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Defaults: the panel starts visible, and the callbacks fall back to the shared
            // DefaultClickAction and DefaultDragAction instances.
            if (defaultShowDebug != 0) {
                visible = true
            }
            if (defaultOnClick != 0) {
                clickAction = DefaultClickAction.INSTANCE
            }
            if (defaultOnDrag != 0) {
                dragAction = DefaultDragAction.INSTANCE
            }
            // Preferences file "data", private to the app.
            val store: SharedPreferences =
                composer.consume(LocalContext).getSharedPreferences("data", Context.MODE_PRIVATE)
            // The drag offset and the selected tab are remembered before the visible/hidden split,
            // so switching between button and card keeps both the button position and the chosen
            // tab.
            composer.startReplaceableGroup(-901029296)
            // A new state is built only when rememberedValue() returns the Composer.Empty marker; otherwise the object
            // rememberedValue() returned is used as is.
            var offsetHolder = composer.rememberedValue()
            val empty: Any = Composer.Empty
            if (offsetHolder === empty) {
                offsetHolder = mutableStateOf(IntOffset.Zero)
                composer.updateRememberedValue(offsetHolder)
            }
            val dragOffset = offsetHolder as MutableState<Any?>
            // The result is tested against Composer.Empty the same way rememberedValue's is, and
            // only then is a tab index starting at 0 created.
            var tabHolder = kotlin.collections.a_2.r(composer, false, -901029228)
            if (tabHolder === empty) {
                tabHolder = mutableIntStateOf(0)
                composer.updateRememberedValue(tabHolder)
            }
            val selectedIndex = tabHolder as MutableIntState
            composer.endReplaceableGroup()
            // There is always at least one tab. The jump tab comes first, and the script tab is
            // added unless the stored GAME_SCRIPT flag is false. A missing key counts as true, so
            // empty preferences give two tabs.
            val tabs = buildList {
                add(R.string.debug_jump_title)
                if (store.getBoolean("GAME_SCRIPT", true)) {
                    add(R.string.debug_lua_title)
                }
            }
            if (!visible) {
                composer.startReplaceableGroup(-901028943)
                composer.startReplaceableGroup(-901028880)
                // A slot-three value of 256 means onDrag was compared and found changed, so the
                // gesture handler is rebuilt around the same offset state. A defaulted onDrag
                // leaves 0x180 (384) there, which never equals 256, so its handler is built only
                // once.
                val dragChanged = (dirty and 0x380) == 256
                var dragHolder = composer.rememberedValue()
                if (dragChanged || dragHolder === empty) {
                    dragHolder = DragGestureHandler(dragOffset, dragAction, null)
                    composer.updateRememberedValue(dragHolder)
                }
                val pointerHandler = dragHolder as (Any?, Any?) -> Any?
                composer.endReplaceableGroup()
                val element = SuspendPointerInputElement(Unit, null, null, pointerHandler as androidx.compose.ui.input.pointer.PointerInputEventHandler)
                composer.startReplaceableGroup(-901028471)
                // Same rule for onClick: 32 in slot two means it changed, so a new tap lambda
                // wraps the new action; otherwise the remembered one is reused.
                val clickChanged = (dirty and 0x70) == 32
                var clickHolder = composer.rememberedValue()
                if (clickChanged || clickHolder === empty) {
                    clickHolder = TapForwardLambda(1, clickAction)
                    composer.updateRememberedValue(clickHolder)
                }
                val onTap = clickHolder as () -> Unit
                composer.endReplaceableGroup()
                h3_2.e(onTap, element, false, null, null, DebugLambdas.floatingButtonContent, composer, 196608, 28)
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-901028208)
                // The Int overload of RoundedCornerShape takes a percentage of the shorter side,
                // so on the 350 by 450 dp card the corners round by 16% of 350, which is 56 dp.
                val shape: RoundedCornerShape = RoundedCornerShape(16)
                // The body lambda receives the remembered selected-index state, so the tab it
                // shows is the one kept across visibility changes.
                w7_2.a(
                    Modifier.size(350.dp, 450.dp), shape,
                    composer.consume(g1_2.a).background, 0L, 0.0f, 0.0f, null,
                    k1.j_2.V(composer, 1615969799, c0.DebugPanelBody(clickAction, tabs, selectedIndex, 5)),
                    composer, 12582918, 120
                )
                composer.endReplaceableGroup()
            }
        }
        // The restart lambda re-enters with the resolved visible flag and callbacks but with the
        // original changed and defaults values.
        val restartScope: ScopeUpdateScope? = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(DebugRestartLambda(visible, clickAction, dragAction, changed, defaults))
        }
    }

    // Scaffold with a snackbar host and scrollable content
    @JvmStatic
    fun debugScaffold(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(1536132939)
        // Only bit 1 of defaults is used: an omitted modifier gets slot value 6 and becomes
        // Modifier after the skip check.
        val defaultModifier = defaults and 1
        var dirty: Int
        var mod = modifier
        if (defaultModifier != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // 0xb keeps bit 0 and bits 1 and 3 of the modifier slot. 2 means that slot reads
        // unchanged, either by comparison or by default, since 6 and 0xb is also 2.
        if ((dirty and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (defaultModifier != 0) {
                mod = Modifier
            }
            val scrollState: ScrollState = androidx.compose.foundation.a_2.h(composer)
            composer.startReplaceableGroup(773894976)
            // The scope is created once per call site. The
            // CompositionScopedCoroutineScopeCanceller wrapper is the remember observer used by
            // rememberCoroutineScope, and it cancels the scope when it leaves the composition, so
            // coroutines launched from the content stop with it.
            composer.startReplaceableGroup(-492369756)
            var scopeHolder = composer.rememberedValue()
            val empty: Any = Composer.Empty
            if (scopeHolder === empty) {
                val coroutineContext: CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                val wrapper = CompositionScopedCoroutineScopeCanceller(coroutineContext)
                composer.updateRememberedValue(wrapper)
                scopeHolder = wrapper
            }
            composer.endReplaceableGroup()
            val coroutineScope: CoroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
            // The SnackbarHostState is also created once and given to both the host slot and the
            // content lambda, so both work on one object.
            var snackbarHolder = kotlin.collections.a_2.r(composer, false, -855633162)
            if (snackbarHolder === empty) {
                snackbarHolder = SnackbarHostState()
                composer.updateRememberedValue(snackbarHolder)
            }
            val snackbarHostState = snackbarHolder as SnackbarHostState
            composer.endReplaceableGroup()
            // (dirty and 0xe) forwards the modifier slot unchanged as the callee's first slot.
            v5.b(
                mod, null, null, k1.j_2.V(composer, 1128814661, SnackbarHostLambda(snackbarHostState, 1)),
                null, 0, 0L, 0L, null,
                k1.j_2.V(composer, 324525084, ContentLambda(scrollState, coroutineScope, snackbarHostState, 2)),
                composer, (dirty and 0xe) or 0x30000c00, 502
            )
        }
        val restartScope: ScopeUpdateScope? = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(ScaffoldRestartLambda(mod, changed, defaults, 1))
        }
    }

    // Scaffold whose tab list is filled once by a launched effect
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun debugScaffoldWithTabs(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        composer.startRestartGroup(-95118775)
        val defaultModifier = defaults and 1
        var dirty: Int
        var mod = modifier
        if (defaultModifier != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((dirty and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (defaultModifier != 0) {
                mod = Modifier
            }
            composer.startReplaceableGroup(773894976)
            composer.startReplaceableGroup(-492369756)
            var scopeHolder = composer.rememberedValue()
            val empty: Any = Composer.Empty
            if (scopeHolder === empty) {
                val coroutineContext: CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                val wrapper = CompositionScopedCoroutineScopeCanceller(coroutineContext)
                composer.updateRememberedValue(wrapper)
                scopeHolder = wrapper
            }
            composer.endReplaceableGroup()
            val coroutineScope: CoroutineScope = (scopeHolder as CompositionScopedCoroutineScopeCanceller).coroutineScope
            // The snackbar state and the tab list each get their own remembered slot, tested
            // against Composer.Empty as above.
            var snackbarHolder = kotlin.collections.a_2.r(composer, false, 367156516)
            if (snackbarHolder === empty) {
                snackbarHolder = SnackbarHostState()
                composer.updateRememberedValue(snackbarHolder)
            }
            val snackbarHostState = snackbarHolder as SnackbarHostState
            var tabsHolder = kotlin.collections.a_2.r(composer, false, 367156568)
            if (tabsHolder === empty) {
                // Because the tab list is a SnapshotStateList, the content lambda that reads it
                // sees entries added to it later.
                tabsHolder = SnapshotStateList<String>()
                composer.updateRememberedValue(tabsHolder)
            }
            val tabs = tabsHolder as SnapshotStateList<String>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(367156635)
            // The loader is remembered with no key checks, so the same instance, built with the
            // tab list, is reused on every recomposition.
            var loaderHolder = composer.rememberedValue()
            if (loaderHolder === empty) {
                loaderHolder = LoadTabsEffect(tabs, null)
                composer.updateRememberedValue(loaderHolder)
            }
            val loadTabs = loaderHolder as (Any?, Any?) -> Any?
            composer.endReplaceableGroup()
            j0.t0_2.c(Unit, loadTabs, composer)
            // This scaffold also fills the top-bar slot with content built from the coroutine
            // scope and the snackbar state.
            v5.b(
                mod, null, k1.j_2.V(composer, 1718969742, ComposeContentLambda(12, coroutineScope, snackbarHostState)),
                k1.j_2.V(composer, 1277215247, SnackbarHostLambda(snackbarHostState, 2)),
                null, 0, 0L, 0L, null,
                k1.j_2.V(composer, -826939560, androidx.compose.foundation.layout.LuaOutputContent(tabs, 9)),
                composer, (dirty and 0xe) or 0x30000d80, 498
            )
        }
        val restartScope: ScopeUpdateScope? = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(ScaffoldRestartLambda(mod, changed, defaults, 2))
        }
    }

    // Full-width button with a translated label
    @JvmStatic
    fun debugButton(text: String, onClick: () -> Unit, composer: Composer, changed: Int) {
        composer.startRestartGroup(1257677321)
        var dirty: Int
        // text is compared by equality with changed, while onClick is compared by identity with
        // changedInstance.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
        }
        // 0x5b keeps bit 0 and bits 1, 3, 4 and 6. 18 is 2 | 16, meaning both text and onClick
        // read unchanged.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // ((dirty shr 3) and 0xe) shifts onClick's slot from bits 4-6 down to bits 1-3, the
            // callee's first slot, which matches onClick being its first argument.
            a0.z0_2.m(
                onClick,
                androidx.compose.foundation.layout.d_2.a.height(40.dp),
                false, null, null, null, null, null, null,
                k1.j_2.V(composer, -1430219322, ButtonLabelLambda(text, 1)), composer,
                ((dirty shr 3) and 0xe) or 0x30000030, 508
            )
            DebugWidgets.spacer(composer, 0)
        }
        val restartScope: ScopeUpdateScope? = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(r.ButtonRestartLambda(changed, 7, text, onClick))
        }
    }

    // Dropdown whose selection is kept per title across recompositions
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun debugDropdown(
        title: String,
        textAry: Array<String>,
        onSelectedChange: (String) -> Unit,
        startIndex: Int,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        // No dirty mask is built, so the body runs on every recomposition of this group.
        composer.startRestartGroup(-2121498577)
        var index = startIndex
        // Bit 8 of defaults marks startIndex as omitted, and it becomes 0.
        if ((defaults and 8) != 0) {
            index = 0
        }
        // startIndex only seeds the state the first time a title is seen. Example: a first call
        // with 2 stores 2, and a later call with 5 for the same title keeps the stored value. Two
        // dropdowns with one title share one selection.
        val selectedText = selectedIndexes.getOrPut(title) { mutableIntStateOf(index) } as MutableState<Any?>
        // Labels are translated on each pass, and the cache in translate turns repeat lookups into
        // map reads.
        val translatedTextAry = textAry.map { translate(it) }.toTypedArray()
        composer.startReplaceableGroup(-1968080704)
        // Unlike the selection, the open/closed flag belongs to this call site and starts closed.
        var expandedHolder = composer.rememberedValue()
        val empty: Any = Composer.Empty
        if (expandedHolder === empty) {
            expandedHolder = mutableStateOf(false)
            composer.updateRememberedValue(expandedHolder)
        }
        val isExpanded = expandedHolder as MutableState<Any?>
        composer.endReplaceableGroup()
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.d_2.b
        val expanded = isExpanded.value as Boolean
        composer.startReplaceableGroup(-1968080530)
        var changeHolder = composer.rememberedValue()
        if (changeHolder === empty) {
            // Built once, this lambda always holds the same expanded state.
            changeHolder = c0.ExpandedChangeLambda(isExpanded, 4)
            composer.updateRememberedValue(changeHolder)
        }
        val onExpandedChange = changeHolder as (Any?) -> Unit
        composer.endReplaceableGroup()
        h3_2.c(
            expanded, onExpandedChange, fillMaxWidth,
            k1.j_2.V(
                composer, 909695045,
                DropdownContent(translatedTextAry, selectedText, title, isExpanded, onSelectedChange)
            ),
            composer, 3504, 0
        )
        val restartScope: ScopeUpdateScope? = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(DropdownRestartLambda(title, textAry, onSelectedChange, index, changed, defaults))
        }
    }

    // Collapsible card; the expanded flag is kept per title
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun debugSection(
        title: String,
        startExpanded: Boolean,
        content: (Any?, Any?, Any?) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1336172913)
        var initiallyExpanded = startExpanded
        var dirty: Int
        // Bits 1, 2 and 4 of defaults mark title, startExpanded and content as omitted, but only
        // startExpanded gets a substitute, false.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        val defaultExpanded = defaults and 2
        if (defaultExpanded != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(initiallyExpanded)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
        }
        if ((dirty and 0x2db) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (defaultExpanded != 0) {
                initiallyExpanded = false
            }
            val expandedFlag = initiallyExpanded
            // The flag is stored in expandedStates by title. startExpanded seeds it only on the
            // first call for that title, and equal titles share one flag.
            val isExpanded = expandedStates.getOrPut(title) { mutableStateOf(expandedFlag) } as MutableState<Any?>
            val translatedTitle = translate(title)
            composer.startReplaceableGroup(-148633329)
            var titleHolder = composer.rememberedValue()
            val empty: Any = Composer.Empty
            if (titleHolder === empty) {
                // The arrow prefix is chosen once, from the flag's value when this state is first
                // remembered. The state is then handed to both the tap lambda and the content
                // lambda.
                titleHolder = mutableStateOf((if (isExpanded.value as Boolean) "\u25bc" else "\u25b2") + translatedTitle)
                composer.updateRememberedValue(titleHolder)
            }
            val titleState = titleHolder as MutableState<Any?>
            composer.endReplaceableGroup()
            // The single value 8 sets both the corner radius and the outer padding in dp.
            val padding = 8f
            val shape: RoundedCornerShape = RoundedCornerShape(padding.dp)
            val paddedModifier: Modifier = androidx.compose.foundation.layout.d_2.a.padding(padding.dp)
            composer.startReplaceableGroup(-148633120)
            // The non-short-circuit or makes both changed() calls run every pass, so both keys are
            // recorded. The tap lambda is rebuilt when either key differs.
            val keysChanged = composer.changed(isExpanded) or composer.changed(translatedTitle)
            var toggleHolder = composer.rememberedValue()
            if (keysChanged || toggleHolder === empty) {
                toggleHolder = v.TitleTapLambda(isExpanded, translatedTitle, titleState, 6)
                composer.updateRememberedValue(toggleHolder)
            }
            val onToggle = toggleHolder as () -> Unit
            composer.endReplaceableGroup()
            // Because clickable is attached to the padded modifier given to the card, a tap on
            // that area runs the toggle lambda.
            a0.z0_2.c(
                paddedModifier.clickable(onClick = onToggle), shape, null, null, null,
                k1.j_2.V(composer, 1355915363, ContentLambda(isExpanded, content, titleState, 3)),
                composer, 196608, 28
            )
        }
        val restartScope: ScopeUpdateScope? = composer.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(DebugRestartLambda(title, initiallyExpanded, content, changed, defaults))
        }
    }

    // Optional hint, a text field kept per text, and a submit button
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun debugTextField(
        text: String,
        keyboardOptions: KeyboardOptions,
        onSubmit: (String) -> Unit,
        hint: String?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        composer.startRestartGroup(1139731673)
        var dirty: Int
        // Bits 1, 2, 4 and 8 of defaults cover text, keyboardOptions, onSubmit and hint, and only
        // an omitted hint is substituted, with null.
        if ((defaults and 1) != 0) {
            dirty = changed or 6
        } else if ((changed and 0xe) == 0) {
            dirty = (if (composer.changed(text)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((defaults and 2) != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(keyboardOptions)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            dirty = dirty or 0x180
        } else if ((changed and 0x380) == 0) {
            dirty = dirty or (if (composer.changedInstance(onSubmit)) 256 else 128)
        }
        val defaultHint = defaults and 8
        var hintText = hint
        if (defaultHint != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0x1c00) == 0) {
            dirty = dirty or (if (composer.changed(hint)) 2048 else 1024)
        }
        // 0x16db adds bits 10 and 12 of the hint slot to the three-slot mask. 1170 is 2 | 16 | 128
        // | 1024, meaning all four slots read unchanged.
        if ((dirty and 0x16db) == 1170 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (defaultHint != 0) {
                hintText = null
            }
            // Field contents live in textStates keyed by the text argument, so they survive
            // leaving composition, and fields sharing a text share their contents.
            val textState: State<Any?> = textStates.getOrPut(text) { mutableStateOf("") } as MutableState<Any?>
            composer.startReplaceableGroup(522643738)
            // The hint sits in its own replaceable group, so whether it is present does not shift
            // the remembered slots that follow.
            if (hintText != null) {
                w8.b(
                    translate(hintText), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer.consume(LocalTypography).bodyMedium, composer, 0, 0, 65534
                )
            }
            composer.endReplaceableGroup()
            val value = textState.value as String
            composer.startReplaceableGroup(522644007)
            // The value-change lambda is rebuilt when keyboardOptions' slot reads changed (32) or
            // the text state object differs.
            val valueKeysChanged = ((dirty and 0x70) == 32) or composer.changed(textState)
            var valueHolder = composer.rememberedValue()
            val empty: Any = Composer.Empty
            if (valueKeysChanged || valueHolder === empty) {
                valueHolder = r.SingleArgLambda(28, keyboardOptions, textState)
                composer.updateRememberedValue(valueHolder)
            }
            val onValueChange = valueHolder as (Any?) -> Unit
            composer.endReplaceableGroup()
            // (dirty shl 12) and 0x70000 lifts keyboardOptions' slot from bits 4-6 to bits 16-18
            // of the callee's second flag word.
            k5_2.a(
                value, onValueChange, null, false, false, null,
                k1.j_2.V(composer, 1609471091, FieldLabelLambda(text, 5)),
                null, null, null, null, null, null, false, null, keyboardOptions, null, false, 0, 0,
                null, null, null, composer, 1572864, (dirty shl 12) and 0x70000, 0, 8355772
            )
            DebugWidgets.spacer(composer, 0)
            composer.startReplaceableGroup(522644484)
            // The same rule applies with onSubmit's slot, where 256 means changed.
            val submitKeysChanged = ((dirty and 0x380) == 256) or composer.changed(textState)
            var submitHolder = composer.rememberedValue()
            if (submitKeysChanged || submitHolder === empty) {
                submitHolder = x.SubmitLambda(18, onSubmit, textState)
                composer.updateRememberedValue(submitHolder)
            }
            val onSubmitClick = submitHolder as () -> Unit
            composer.endReplaceableGroup()
            a0.z0_2.g(
                onSubmitClick,
                androidx.compose.foundation.layout.d_2.a.height(40.dp),
                false, null, null, null, null, null, null, DebugLambdas.submitLabel, composer,
                805306416, 508
            )
            DebugWidgets.spacer(composer, 0)
        }
        val restartScope: ScopeUpdateScope? = composer.endRestartGroup()
        if (restartScope != null) {
            // hintText is already resolved here, so a defaulted hint is passed back as null, along
            // with the original defaults.
            restartScope.updateScope(w.TextFieldRestartLambda(text, keyboardOptions, onSubmit, hintText, changed, defaults, 4))
        }
    }
}
