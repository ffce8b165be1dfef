/*
 * Lists the control kinds that an Action annotation can name for a function.
 */
package com.veldetro.free.modifier.floating

enum class ActionType {
    Button,
    Switch,
    Inputs,
    Text,
}
