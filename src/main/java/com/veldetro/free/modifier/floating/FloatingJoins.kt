@file:Suppress("UNCHECKED_CAST")

package com.veldetro.free.modifier.floating

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntOffset
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.support.OverlayWindow

// The names the floating files call their pieces by, joined to the pieces that stand in this folder
// under other names.

/** The compiled-form singletons, typed as the source-form callers hand them on. */
internal object FloatingLauncherSingletons {
    /** Close icon of the root title bar (collapses the panel). */
    val rootCloseIcon: @Composable () -> Unit = erased(ComposableSingletonsFloatingLauncherKt.rootCloseIcon)

    /** Close icon of a category window's title bar. */
    val categoryCloseIcon: @Composable () -> Unit = erased(ComposableSingletonsFloatingLauncherKt.categoryCloseIcon)

    /** Label of an Inputs action's submit button. */
    val submitLabel: @Composable RowScope.() -> Unit = erased(ComposableSingletonsFloatingLauncherKt.submitLabel)
}

/** A cast the compiler does not check: a composable lambda object is a plain function of more arguments. */
private fun <T> erased(x: Any?): T = x as T

/** Stores an argument and the field's shown value together (see [FloatingActionContent.setArg]). */
internal object FloatingActionSetter {
    fun setArg(launcher: FloatingLauncher, key: String, args: Array<Any?>, index: Int, argValue: Any?) =
        FloatingActionContent.setArg(launcher, key, args, index, argValue)
}

/** The same, for the handlers that call it unqualified. */
internal fun setArg(launcher: FloatingLauncher, key: String, args: Array<Any?>, index: Int, argValue: Any?) =
    FloatingActionContent.setArg(launcher, key, args, index, argValue)

/** The DataStore of saved switch values, as the switch branch reads it. */
internal fun Context.getSavedModifies(): DataStore<Preferences> = savedModifies

// Handlers and labels of FloatingActionContent.
internal val FloatingActionButtonClick = FloatingActionClick
internal val FloatingStringInputLambda = FloatingActionArgInput
internal typealias FloatingIntInputLambda = FloatingActionIntArg
internal typealias FloatingCharInputLambda = FloatingActionStringArg
internal typealias FloatingSwitchInputLambda = FloatingActionBooleanArg
internal typealias FloatingActionArgsLambda = FloatingActionSubmit
internal typealias FloatingSwitchLambda = FloatingActionSwitch
internal val FloatingEnumToggle = FloatingActionToggle
internal val FloatingStringLabel = FloatingActionLabel11
internal val FloatingIntLabel = FloatingActionLabel11
internal val FloatingFloatLabel = FloatingActionLabel14
internal val FloatingCharLabel = FloatingActionLabel14

/** The float field's handler; the card scope it is built with is not needed to parse the number. */
internal fun FloatingFloatInputLambda(
    cardScope: ColumnScope, launcher: FloatingLauncher, key: String, args: Array<Any?>, index: Int,
): (String) -> Unit = FloatingActionArgParse(launcher, key, args, index)

/**
 * The dropdown's content. The box is handed on inside a lambda: the Compose compiler gives a class that
 * implements a composable function type no invoke a caller of the function type can reach.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal fun FloatingEnumContent(
    value: String, expended: Boolean, parameter: FloatingUiConfiguration.Category.InputsAction.Parameter,
    launcher: FloatingLauncher, expendedKey: String, entries: Array<out Any?>, valueKey: String, key: String,
    args: Array<Any?>, index: Int,
): @Composable ExposedDropdownMenuBoxScope.() -> Unit {
    val box = FloatingActionDropdownBox(value, expended, parameter, launcher, expendedKey, entries, valueKey, key, args, index)
    return { box(this) }
}

// Handlers of FloatingActionDropdownBox.
internal val FloatingActionIgnoreValueChange = FloatingActionPlaceholder
internal val FloatingActionTrailingIcon = FloatingActionExpandIcon

// Pieces of CategoryFloatingContent.
/** A category window's title: the category's name. */
internal fun CategoryFloatingTitle(category: FloatingUiConfiguration.Category): @Composable () -> Unit {
    val title = FloatingActionTitleText(category.name)
    return { title() }
}

/** Dragging a category window's title bar moves the window by the drag. */
internal fun CategoryFloatingDrag(helper: OverlayWindow, offsetPosition: MutableState<IntOffset>) =
    CollapseRootFloatingDrag(offsetPosition.value, helper)

/** The close icon of a category window's title bar. */
internal fun CategoryFloatingClose(onClose: () -> Unit): @Composable () -> Unit = {
    IconButton(onClick = onClose, content = FloatingLauncherSingletons.categoryCloseIcon)
}
