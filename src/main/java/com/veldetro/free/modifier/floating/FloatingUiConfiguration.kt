/*
 * Holds a floating menu description as plain data: a title and named categories, each listing
 * actions whose callbacks are stored as function values. Each action subtype fixes the shape of
 * the function it carries through Action's type parameter, so a renderer can branch on the sealed
 * subtypes.
 */
package com.veldetro.free.modifier.floating

import kotlin.reflect.KType

data class FloatingUiConfiguration(
    val title: String,
    val categories: List<Category>
) {

    data class Category(
        val name: String,
        val actions: List<Action<*>>
    ) {

        sealed interface Action<T> {

            val name: String

            val action: T
        }

        data class TextAction<T>(
            override val name: String,
            override val action: () -> T
        ) : Action<() -> T>

        /**
         * The callback takes one argument array and returns a Boolean.
         */
        data class InputsAction(
            override val name: String,
            val parameters: List<Parameter>,
            override val action: (Array<Any?>) -> Boolean
        ) : Action<(Array<Any?>) -> Boolean> {

            /**
             * Pairs a displayed name with the declared type of an input.
             */
            data class Parameter(
                val name: String,
                val type: KType
            )
        }

        data class ButtonAction(
            override val name: String,
            override val action: () -> Unit
        ) : Action<() -> Unit>

        /**
         * The callback receives the switch state.
         */
        data class SwitchAction(
            override val name: String,
            val default: Boolean = false,
            override val action: (Boolean) -> Unit
        ) : Action<(Boolean) -> Unit>
    }
}
