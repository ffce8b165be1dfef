/*
 * Builds the body of one action card in a floating panel in Compose. It always shows the action's
 * name and a gap, then picks widgets by the action's kind: a button, a form of typed inputs
 * followed by a submit button, a text readout, or a switch. Widget values live in
 * launcher.categoryInputs under string keys built from the category and action names, so they
 * outlast recomposition. A form's argument array lives in launcher.categoryArgsMap, and setArg
 * writes one value to both stores. The switch is restored once from saved preferences, applied
 * through action.action, and then cached in categoryInputs.
 */
package com.veldetro.free.modifier.floating

import a0.z0_2
import android.content.Context
import android.util.Log
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.e1_2
import f4.CardWidgets
import h0.h3_2
import h0.k5_2
import h0.w8
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.staticFunctions
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.typeOf
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LocalTypography
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.Alignment

/**
 * The launcher holds all shared state, and the context is used only for the switch's preference
 * reads.
 */
internal class FloatingActionContent(
    private val action: FloatingUiConfiguration.Category.Action<*>,
    private val launcher: FloatingLauncher,
    private val category: FloatingUiConfiguration.Category,
    private val context: Context
) {

    /**
     * Runs inside the caller's ColumnScope so that the title can take a horizontal alignment
     * modifier.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) = with(scope) {
        w8.b(text = action.name, modifier = HorizontalAlignElement(Alignment.CenterHorizontally), style = LocalTypography.current.titleLarge,
            composer = currentComposer, changed = 0, changed1 = 0, default = 0xfffc)
        CardWidgets.gap(currentComposer, 0)
        // Any action kind not listed here falls to the empty else branch and shows only the title
        // and the gap.
        when (action) {
            is FloatingUiConfiguration.Category.ButtonAction -> {
                z0_2.a(
                    onClick = FloatingActionButtonClick(
                        action),
                    modifier = d_2.a,
                    content = { FloatingActionButtonContent(
                        action)(this) },
                    composer = currentComposer, changed = 0, default = 0x1fc
                )
            }

            is FloatingUiConfiguration.Category.InputsAction -> {
                val parameters = action.parameters
                val categoryInputs = launcher.categoryInputs
                val argsMapKey =
                    "\"InputsAction.Args.${category.name}.${action.name}\""
                // The array is created once per category and action pair, with one null slot per
                // parameter, and the same instance is returned on later compositions, so entered
                // values persist.
                val args =
                    launcher.categoryArgsMap.getOrPut(argsMapKey) { arrayOfNulls<Any?>(parameters.size) }
                for ((index, parameter) in parameters.withIndex()) {
                    val name = parameter.name
                    // For example, category "Player", action "Speed" and parameter "value" give
                    // the key "InputsAction.Player.Speed.value".
                    val key =
                        "${FloatingUiConfiguration.Category.InputsAction::class.simpleName}.${category.name}.${action.name}.$name"
                    // KType equality includes nullability, so a parameter of type String? matches
                    // none of these branches and reaches else.
                    when (parameter.type) {
                        typeOf<String>() -> {
                            // The field text and the args slot are stored apart: the text defaults
                            // to "" in categoryInputs and the slot defaults to "" in args.
                            initArg(args, index, "")
                            k5_2.a(
                                value = categoryInputs.getOrPut(key) { "" }.toString(),
                                onValueChange = FloatingStringInputLambda(
                                    launcher,
                                    key,
                                    args,
                                    index),
                                label = FloatingStringLabel(
                                    name),
                                composer = currentComposer, changed = 0, changed1 = 0, changed2 = 0, default = 0x7fffbc
                            )
                        }

                        typeOf<Int>() -> {
                            // The slot starts at 0 while the field shows empty text until
                            // something is typed, so submitting untouched sends 0.
                            initArg(args, index, 0)
                            k5_2.a(
                                value = categoryInputs.getOrPut(key) { "" }.toString(),
                                onValueChange = FloatingIntInputLambda(
                                    this@with,
                                    launcher,
                                    key,
                                    args,
                                    index),
                                label = FloatingIntLabel(
                                    name),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                                composer = currentComposer, changed = 0, changed1 = 0, changed2 = 0, default = 0x7f7fbc
                            )
                        }

                        typeOf<Float>() -> {
                            // As with Int, the slot starts at 0f while the field starts empty.
                            initArg(args, index, 0f)
                            k5_2.a(
                                value = categoryInputs.getOrPut(key) { "" }.toString(),
                                onValueChange = FloatingFloatInputLambda(
                                    this@with,
                                    launcher,
                                    key,
                                    args,
                                    index),
                                label = FloatingFloatLabel(
                                    name),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                                composer = currentComposer, changed = 0, changed1 = 0, changed2 = 0, default = 0x7f7fbc
                            )
                        }

                        typeOf<Char>() -> {
                            // The slot starts at 'u' while the field starts empty.
                            initArg(args, index, 'u')
                            k5_2.a(
                                value = categoryInputs.getOrPut(key) { "" }.toString(),
                                onValueChange = FloatingCharInputLambda(
                                    this@with,
                                    launcher,
                                    key,
                                    args,
                                    index),
                                label = FloatingCharLabel(
                                    name),
                                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Ascii),
                                composer = currentComposer, changed = 0, changed1 = 0, changed2 = 0, default = 0x7f7fbc
                            )
                        }

                        typeOf<Boolean>() -> {
                            // Here the stored value is a Boolean, not text. Anything else stored
                            // under this key would make the cast throw ClassCastException.
                            initArg(args, index, false)
                            CardWidgets.labelledSwitch(
                                checked = (categoryInputs.getOrPut(key) { false } as Boolean),
                                onCheckedChange = FloatingSwitchInputLambda(
                                    launcher,
                                    key,
                                    args,
                                    index),
                                text = name,
                                composer = currentComposer, changed = 0, changed1 = 0, default = 0x7ff1
                            )
                        }

                        else -> {
                            // The type must be both an Enum and a FloatingEnum. Any other type
                            // gets no widget, and its args slot stays null.
                            if (parameter.type.isSubtypeOf(typeOf<Enum<*>>()) && parameter.type.isSubtypeOf(
                                    typeOf<FloatingEnum>())) {
                                // The static values function is found by reflection on the erased
                                // class. If none is found, !! throws NullPointerException.
                                val entriesFun =
                                    parameter.type.jvmErasure.staticFunctions.firstOrNull { it.name == "values" }!!
                                // The constants come back in declaration order. The first is the
                                // default, and an enum with no constants makes first() throw
                                // NoSuchElementException.
                                val options = entriesFun.call() as Array<*>
                                // Prefixes keep the open flag and the shown text apart from the
                                // parameter's own key, which FloatingEnumContent also receives.
                                val expandedKey = "expended.$key"
                                val valueKey = "value.$key"
                                val expanded =
                                    (categoryInputs.getOrPut(expandedKey) { false }) as Boolean
                                // Until a choice is stored, the field shows the first constant's
                                // displayName, which matches the args default set just below.
                                val valueText =
                                    categoryInputs.getOrPut(valueKey) { (options.first() as FloatingEnum).displayName }
                                        .toString()
                                initArg(args, index, options.first())
                                // The current open flag, a toggle bound to expandedKey, and a
                                // content object holding the options, all three keys, args and the
                                // index are passed to h3_2.c.
                                h3_2.c(expanded, FloatingEnumToggle(
                                    launcher,
                                    expandedKey,
                                    expanded),
                                    d_2.b,
                                    FloatingEnumContent(
                                        valueText,
                                        expanded,
                                        parameter,
                                        launcher,
                                        expandedKey,
                                        options,
                                        valueKey,
                                        key,
                                        args,
                                        index),
                                    currentComposer, 0, 0)

                            }
                        }
                    }
                }

                // Placed after every input. It receives the same args instance that the inputs
                // write into, so it sees their current values.
                z0_2.a(
                    onClick = FloatingActionArgsLambda(
                        args, action),
                    modifier = d_2.a,
                    content = FloatingLauncherSingletons.submitLabel,
                    composer = currentComposer, changed = 0, default = 0x1fc
                )
            }

            is FloatingUiConfiguration.Category.TextAction<*> -> {
                // action.action() is called on every composition, and its result is shown through
                // toString.
                w8.b(text = action.action().toString(), style = LocalTypography.current.bodyMedium,
                    composer = currentComposer, changed = 0, changed1 = 0, default = 0xfffe)
            }

            is FloatingUiConfiguration.Category.SwitchAction -> {
                // For example, category "Player" and action "God" give "SwitchAction.Player.God".
                // The same string is the preference key for the saved value.
                val key = "${FloatingUiConfiguration.Category.SwitchAction::class.simpleName}.${
                    category.name
                }.${action.name}"
                // A value already in categoryInputs wins. Otherwise the restored value is applied and
                // stored under the key, so later recompositions take it from there.
                val stored = launcher.categoryInputs[key] as Boolean?
                val value = if (stored != null) {
                    stored
                } else {
                    // Reads ENABLE_MODIFIER_SAVABLE from the "data" preferences. A null result
                    // counts as true, so saving is on unless it was turned off.
                    val settings = (e1_2.b0(
                        context.getSharedPreferences("data", Context.MODE_PRIVATE), booleanPreferencesKey("ENABLE_MODIFIER_SAVABLE")
                    ) as Boolean?) ?: true

                    // A saved value is used only while settings is true. Otherwise, or when
                    // nothing is saved, action.default is used: with settings false, saved true
                    // and default false, the switch starts false.
                    val savedModifies = e1_2.b0(
                        context.getSavedModifies(), booleanPreferencesKey(key)
                    )?.takeIf { settings } ?: action.default

                    Log.d(logger, "${action.name} has a saved value: $savedModifies")

                    // The action runs once with the restored value before it is cached. Later
                    // compositions take the stored branch and do not call it again.
                    action.action(savedModifies)
                    launcher.categoryInputs[key] = savedModifies

                    savedModifies
                }

                // The toggle lambda gets the context and the key, the same values used above to
                // read the saved value.
                CardWidgets.labelledSwitch(
                    checked = value,
                    onCheckedChange = FloatingSwitchLambda(
                        action,
                        context,
                        key,
                        launcher),
                    text = action.name,
                    composer = currentComposer, changed = 0, changed1 = 0, default = 0x7ff1
                )
            }

            else -> {}
        }
    }

    /**
     * Runs on every composition but fills only null slots, so values already written through
     * setArg are never reset to defaults.
     */
    private fun initArg(
        args: Array<Any?>, index: Int, initArg: Any?
    ) {
        if (args[index] == null) {
            args[index] = initArg
            Log.d(logger, "Init args[$index]")
        }
    }

    companion object {
        /**
         * Writes one value to both the widget state under key and the args slot at index, keeping
         * the shown value and the submitted value in step.
         */
        @JvmStatic
        internal fun setArg(
            launcher: FloatingLauncher,
            key: String,
            args: Array<Any?>,
            index: Int,
            args_: Any?
        ) {
            launcher.categoryInputs[key] = args_
            args[index] = args_
            Log.d(logger, "args[$index] = $args_")
        }
    }

}
