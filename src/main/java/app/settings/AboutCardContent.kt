/*
 * Builds a card body as a Compose column, in one of two forms chosen by kind. Kind 0 shows a
 * centred 关于 title and, while visible holds true, content from SettingsSingletons and a button
 * wrapping the ActivityResultLauncher. Any other kind shows a centred 更新日志 title and, while
 * visible holds true, the text of the update_logs.md asset opened through the Context. Both forms
 * follow one path: pad the Modifier, chain the FillElement, create or reuse a column node, set its
 * measure policy and locals, then emit the children. visible is only read here, so whatever
 * changes it elsewhere decides what the next recomposition shows.
 */
package app.settings

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.fragment.app.e1_2
import h0.h3_2
import h0.w8
import java.io.InputStreamReader
import kotlin.jvm.internal.Lambda
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.materializerOf

/**
 * 关于/更新日志卡片的主体内容。
 */
class AboutCardContent private constructor(
    val kind: Int,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val argument: Any,
    val visible: MutableState<Any?>,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {

    /**
     * The primary constructor is private, so kind 1 always comes with a Context and kind 0 always
     * with an ActivityResultLauncher<*> launcher. The casts of argument below rely on this pairing.
     */
    constructor(horizontalPadding: Float, verticalPadding: Float, context: Context, visible: MutableState<Any?>) :
        this(1, horizontalPadding, verticalPadding, context, visible)

    /**
     * Builds kind 0 with the launcher stored in argument. Unlike the Context constructor, visible
     * comes before the launcher here, so callers must pass the arguments in this order.
     */
    constructor(horizontalPadding: Float, verticalPadding: Float, visible: MutableState<Any?>, launcher: ActivityResultLauncher<*>) :
        this(0, horizontalPadding, verticalPadding, launcher, visible)

    /**
     * p1 must be a ColumnScope, p2 a Composer and p3 a non-null Number, or the casts throw. The
     * Number is narrowed with toInt before it reaches the typed overload.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        invoke(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
    }

    /**
     * The branch depends only on kind: 0 takes the launcher path, and every other value, not just
     * 1, takes the Context path and casts argument to Context.
     */
    fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
        val centerAlignment = Alignment.CenterHorizontally
        val startAlignment = Alignment.Start
        val base = Modifier
        when (kind) {
            0 -> {
                // The mask 0x51 picks bits 0, 4 and 6, and only bit 4 may be set among them. For
                // example, 16 passes and 17 does not. Even then, skipToGroupEnd() runs only if skipping is
                // true.
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // Padding comes before the FillElement in the chain, and Compose applies modifiers
                // in chain order.
                val paddingModifier =
                    base.padding(horizontalPadding.dp, verticalPadding.dp)
                val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
                val columnModifier = paddingModifier.then(fillWidth)
                val launcher = argument as ActivityResultLauncher<*>
                composer.startReplaceableGroup(-483455358)
                val verticalArrangement = Arrangement.Top
                val measurePolicy = u.x_2.a(startAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val skippableContent = materializerOf(columnModifier)
                // If applier is not an Applier<*>, invalidApplier() runs and a NullPointerException is thrown before
                // any node is created.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                // Exactly one of these runs: a node from constructor when inserting is true, otherwise
                // useNode().
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // t.q_2.h gets the hash only when the node is new or the remembered value no
                // longer equals compoundKeyHash, so a plain recomposition with an unchanged hash
                // skips this call.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    t.q_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                t.q_2.i(composer, skippableContent, composer, 0, 2058660585)
                f4.CardWidgets.gap(composer, 0)
                val typography = composer.consume(LocalTypography).titleLarge
                // The only non-default values passed to w8.b are the title string, a
                // HorizontalAlignElement built from CenterHorizontally, TextAlign.Center and
                // titleLarge from the current LocalTypography. The trailing 6, 0 and 65020 are
                // passed as given.
                w8.b(
                    "关于",
                    HorizontalAlignElement(centerAlignment),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography,
                    composer,
                    6,
                    0,
                    65020
                )
                f4.CardWidgets.gap(composer, 0)
                composer.startReplaceableGroup(-511798966)
                // visible.value must be a Boolean, so a null or other value throws before anything
                // in this group is emitted.
                if (visible.value as Boolean) {
                    a0.z0_2.i(null, SettingsSingletons.aboutTextContent, composer, 48, 1)
                    // A new ExternalLinkAction wrapping the launcher with 2 is built on each pass.
                    // SettingsCardContent builds the same class with 0 and 1, so the second
                    // argument is what separates the three uses.
                    a0.z0_2.a(
                        ExternalLinkAction(launcher, 2),
                        fillWidth,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        SettingsSingletons.aboutButtonContent,
                        composer,
                        805306416,
                        508
                    )
                }
                // These closing calls run on both outcomes of the visible test, so the composer
                // sees the same sequence after the children either way.
                t.q_2.j(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }

            else -> {
                if ((changed and 0x51) == 16) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val columnModifier =
                    base.padding(horizontalPadding.dp, verticalPadding.dp)
                        .then(androidx.compose.foundation.layout.d_2.a)
                // Every kind other than 0 lands here, so a non-Context argument throws
                // ClassCastException at this cast.
                val context = argument as Context
                composer.startReplaceableGroup(-483455358)
                val verticalArrangement = Arrangement.Top
                val measurePolicy = u.x_2.a(startAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composer.compoundKeyHash
                val locals: CompositionLocalMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val skippableContent = materializerOf(columnModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    t.q_2.h(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                t.q_2.i(composer, skippableContent, composer, 0, 2058660585)
                f4.CardWidgets.gap(composer, 0)
                // LocalTypography is kept in a local because it is consumed twice: titleLarge for
                // the heading and bodyLarge for the log text.
                val typographyLocal = LocalTypography
                val typography = composer.consume(typographyLocal).titleLarge
                w8.b(
                    "更新日志",
                    HorizontalAlignElement(centerAlignment),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography,
                    composer,
                    6,
                    0,
                    65020
                )
                f4.CardWidgets.gap(composer, 0)
                // The asset is read only inside this group, so nothing is read from assets while
                // visible is false.
                composer.startReplaceableGroup(-511797146)
                if (visible.value as Boolean) {
                    f4.CardWidgets.gap(composer, 0)
                    // The whole asset is read as UTF-8 each time this branch composes with visible
                    // true. use closes the reader even if readText throws, but a missing
                    // update_logs.md makes AssetManager.open throw an IOException that nothing
                    // here catches.
                    val changelog = InputStreamReader(
                        context.assets.open("update_logs.md"),
                        Charsets.UTF_8
                    ).buffered().use { it.readText() }
                    // The log gets its own 8 dp padding on all sides, built from a fresh Modifier
                    // rather than from the column's modifier.
                    val modifier = base.padding(8.dp)
                    val contentColorLocal = LocalContentColor
                    // The current content colour is passed twice: as its packed value converted to
                    // Long, and merged into bodyLarge as the TextStyle colour, so the style itself
                    // also carries that colour.
                    e1_2.r(
                        changelog,
                        modifier,
                        composer.consume(contentColorLocal).value.toLong(),
                        false,
                        0,
                        false,
                        null,
                        composer.consume(typographyLocal).bodyLarge.merge(
                            TextStyle(color = composer.consume(contentColorLocal))
                        ),
                        null,
                        null,
                        false,
                        null,
                        0,
                        null,
                        null,
                        composer,
                        48,
                        0,
                        65272
                    )
                }
                t.q_2.j(composer, false, false, true, false)
                composer.endReplaceableGroup()
            }
        }
    }
}
