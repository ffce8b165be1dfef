/*
 * Builds the save-settings card as a padded column with a centred 存档设置 title, and shows the rest
 * only while isExpanded holds true. When expanded, it shows buttons for exportLauncher and
 * importLauncher, a button whose action wraps a remembered showBackupCard flag, h3_2.g with kind 0
 * FloatingCardContent content while that flag is true, and an auto-backup switch over
 * autoBackupState and preferences. The flag and the two actions on it live in the composer's
 * slots, so they survive recomposition. The launchers, scope, snackbar state and preferences are
 * only passed on to other objects.
 */
package app.settings

import android.content.SharedPreferences
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import h0.h3_2
import h0.w8
import kotlin.jvm.internal.Lambda
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.foundation.layout.ColumnScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.LocalTypography
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.materializerOf

/**
 * 设置页主卡片的内容（存档设置区）。
 */
class SettingsCardContent(
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val isExpanded: MutableState<Any?>,
    val exportLauncher: ActivityResultLauncher<*>,
    val importLauncher: ActivityResultLauncher<*>,
    val scope: CoroutineScope,
    val snackbarHostState: SnackbarHostState,
    val autoBackupState: MutableState<Any?>,
    val preferences: SharedPreferences,
) : Lambda<Unit>(3), Function3<Any?, Any?, Any?, Unit> {
    /**
     * This builds a padded, full-width column. The centred title always shows, while the save
     * buttons, the backup sheet and the auto-backup switch appear only while isExpanded is
     * true.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val columnScope = p1 as ColumnScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The same 0x51 test applies: only bit 4 of bits 0, 4 and 6 may be set, and skipping must
        // be true, for skipToGroupEnd() to replace the content.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val paddingModifier =
                Modifier.padding(horizontalPadding.dp, verticalPadding.dp)
            val fillWidth: FillElement = androidx.compose.foundation.layout.d_2.a
            // Padding comes first in the chain and the FillElement after it. fillWidth is also
            // reused as the modifier of the three buttons below.
            val columnModifier = paddingModifier.then(fillWidth)
            composer.startReplaceableGroup(-483455358)
            val verticalArrangement = Arrangement.Top
            val measurePolicy = u.x_2.a(Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val locals: CompositionLocalMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val skippableContent = materializerOf(columnModifier)
            // If applier is not an Applier<*>, invalidApplier() runs and a NullPointerException is thrown before the
            // column is set up.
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
            // skippableContent carries columnModifier and is handed on with a SkippableUpdater
            // once the node's measure policy, locals and key hash are set.
            kotlin.collections.a_2.G(0, skippableContent, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            f4.CardWidgets.gap(composer, 0)
            val typography = composer.consume(LocalTypography).titleLarge
            val centerAlignment = Alignment.CenterHorizontally
            w8.b(
                "存档设置",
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
            composer.startReplaceableGroup(-511804707)
            // isExpanded.value is cast to Boolean, so a null or non-Boolean value throws here.
            if (isExpanded.value as Boolean) {
                // The two launcher buttons differ only in their launcher, in the second
                // ExternalLinkAction argument (0 and 1) and in their SettingsSingletons content.
                // Each action is built anew on every pass.
                a0.z0_2.a(
                    ExternalLinkAction(exportLauncher, 0),
                    fillWidth,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    SettingsSingletons.firstSaveButtonContent,
                    composer,
                    805306416,
                    508
                )
                a0.z0_2.a(
                    ExternalLinkAction(importLauncher, 1),
                    fillWidth,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    SettingsSingletons.secondSaveButtonContent,
                    composer,
                    805306416,
                    508
                )
                composer.startReplaceableGroup(957360876)
                // A new flag starting at false is made only when the slot holds Composer.Empty.
                // Otherwise the stored object is reused, so showBackupCard keeps its value across
                // calls.
                var sheetVisibleSlot = composer.rememberedValue()
                val empty = Composer.Empty
                if (sheetVisibleSlot == empty) {
                    sheetVisibleSlot = mutableStateOf(false)
                    composer.updateRememberedValue(sheetVisibleSlot)
                }
                // The cast assumes the slot holds the MutableState stored above, and any other
                // object throws ClassCastException.
                val showBackupCard = sheetVisibleSlot as MutableState<Any?>
                composer.endReplaceableGroup()
                // sheetState is obtained on every expanded pass, before the showBackupCard test
                // and apart from it, so this call does not depend on whether the sheet content is
                // shown.
                val sheetState = h3_2.V(composer)
                composer.startReplaceableGroup(957361024)
                // showBackupCard.value is cast to Boolean, so it must not hold null. It starts as
                // false when mutableStateOf creates it above.
                if (showBackupCard.value as Boolean) {
                    composer.startReplaceableGroup(957361154)
                    // This action is remembered in its own group and only while showBackupCard is
                    // true. Once made, it is reused, so the same object reaches h3_2.g across
                    // recompositions.
                    var dismissSlot = composer.rememberedValue()
                    if (dismissSlot == empty) {
                        dismissSlot = BackupActionItem(showBackupCard, 3)
                        composer.updateRememberedValue(dismissSlot)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val hideBackupAction = dismissSlot as Function0<Unit>
                    composer.endReplaceableGroup()
                    // h3_2.g gets the remembered action first and sheetState third. Its content is
                    // a kind 0 FloatingCardContent, passed through k1.j_2.V with this card's scope
                    // and snackbarHostState.
                    h3_2.g(
                        hideBackupAction,
                        null,
                        sheetState,
                        0.0f,
                        null,
                        0L,
                        0L,
                        0.0f,
                        0L,
                        null,
                        null,
                        null,
                        k1.j_2.V(composer, 779535876, FloatingCardContent(scope, snackbarHostState, 0)),
                        composer,
                        6,
                        384,
                        4090
                    )
                }
                // This slot is read through kotlin.collections.a_2.r with false and 957364120. An
                // Empty result still gets a new BackupActionItem with 4 over the same
                // showBackupCard, which is stored and reused afterwards.
                var showSlot = kotlin.collections.a_2.r(composer, false, 957364120)
                if (showSlot == empty) {
                    showSlot = BackupActionItem(showBackupCard, 4)
                    composer.updateRememberedValue(showSlot)
                }
                @Suppress("UNCHECKED_CAST")
                val backupAction = showSlot as Function0<Unit>
                composer.endReplaceableGroup()
                // The button receives the remembered action, so the same object is passed on every
                // pass once it is stored. Its trailing 805306422 differs from the launcher
                // buttons' 805306416.
                a0.z0_2.a(
                    backupAction,
                    fillWidth,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    SettingsSingletons.backupSheetButtonContent,
                    composer,
                    805306422,
                    508
                )
                // The switch shows autoBackupState.value cast to Boolean, so a null value throws
                // here. It gets a new PreferenceSwitchAction over autoBackupState and preferences
                // with 5 on each pass.
                f4.CardWidgets.labelledSwitch(
                    null,
                    "自动备份存档",
                    autoBackupState.value as Boolean,
                    PreferenceSwitchAction(autoBackupState, preferences, 5),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    composer,
                    48,
                    0,
                    32753
                )
            }
            // These closing calls run whether or not isExpanded was true, so the composer sees the
            // same closing sequence on both paths.
            t.q_2.j(composer, false, false, true, false)
            composer.endReplaceableGroup()
        }
    }
}
