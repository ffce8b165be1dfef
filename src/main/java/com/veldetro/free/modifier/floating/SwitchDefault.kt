package com.veldetro.free.modifier.floating

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * The value a Switch action starts with when no saved value applies. Runtime retention lets
 * reflection read it.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SwitchDefault(val value: Boolean)
