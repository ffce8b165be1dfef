/*
 * Builds a FloatingUiConfiguration by reflection over the receiver's runtime class. Each nested
 * class annotated with Category becomes a category, and each of its member functions annotated
 * with Action becomes an action that calls the function on that nested class's object instance.
 * The action's type selects which wrapper is built and, for inputs, which parameters are exposed.
 * The title comes from the class-level Title annotation.
 */
package com.veldetro.free.modifier.floating

import android.util.Log
import kotlin.reflect.full.findAnnotation
import kotlin.reflect.full.memberFunctions

private const val configurationLogger = "FloatingUiConfiguration"

/**
 * Builds the configuration from the nested objects annotated with [Category]
 * and their member functions annotated with [Action].
 */
fun FloatingUi.toUiConfiguration(): FloatingUiConfiguration {
    val uiClass = this::class

    val categories: List<FloatingUiConfiguration.Category> = uiClass.nestedClasses
        .mapNotNull {
            it.findAnnotation<Category>()?.let { a -> it to a }
        }
        .map { p ->
            val clz = p.first
            val categoryAnno = p.second
            // Category-annotated nested classes must be objects: for any other class,
            // objectInstance is null and the !! throws.
            val categoryInstance: Any = clz.objectInstance!!

            // memberFunctions also yields inherited members such as toString, but the Action
            // filter below drops them.
            val actions: List<FloatingUiConfiguration.Category.Action<*>> = clz.memberFunctions
                .onEach {
                    Log.d(configurationLogger, "$it -- ${it.annotations}")
                }
            .mapNotNull {
                it.findAnnotation<Action>()?.let { a -> it to a }
            }
            .map { a ->
                val actionFunction = a.first
                val action = a.second

                Log.d(configurationLogger, "Find actionFunction $actionFunction")

                when (action.type) {
                    ActionType.Button -> {
                        FloatingUiConfiguration.Category.ButtonAction(action.name) { actionFunction.call(categoryInstance) }
                    }

                    ActionType.Inputs -> {
                        // The callback spreads the array after the instance. The array must
                        // therefore hold one value for each value parameter, in declaration order,
                        // and the function must return a Boolean, or the call or the cast throws.
                        FloatingUiConfiguration.Category.InputsAction(
                            action.name,
                            actionFunction.parameters
                                .mapNotNull {
                                    Log.d(configurationLogger, "Find parameter: ${it}")
                                    // Parameters without a Parame annotation are left out of the
                                    // listed inputs, including the instance parameter.
                                    it.findAnnotation<Parame>()?.name?.let { n ->
                                        FloatingUiConfiguration.Category.InputsAction.Parameter(n, it.type)
                                    }
                                }
                        ) { actionFunction.call(categoryInstance, *it) as Boolean }
                    }

                    ActionType.Text -> {
                        // The callback returns whatever the function returns, typed as Any?.
                        FloatingUiConfiguration.Category.TextAction<Any?>(
                            action.name
                        ) {
                            actionFunction.call(
                                categoryInstance
                            )
                        }
                    }

                    ActionType.Switch -> {
                        // If there is no SwitchDefault annotation, the switch starts off.
                        val default = actionFunction.findAnnotation<SwitchDefault>()?.value ?: false

                        FloatingUiConfiguration.Category.SwitchAction(
                            action.name,
                            default
                        ) {
                            actionFunction.call(categoryInstance, it)
                        }
                    }
                }
            }

            FloatingUiConfiguration.Category(categoryAnno.name, actions)
        }

    // The title falls back to the literal "Empty" when the class has no Title annotation.
    return FloatingUiConfiguration(
        uiClass.findAnnotation<Title>()?.text ?: "Empty",
        categories
    )
}
