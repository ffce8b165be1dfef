/*
 * Marks a function, readable at runtime, with a display name and the kind of control it uses.
 */
package com.veldetro.free.modifier.floating

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Action(val name: String, val type: ActionType)
