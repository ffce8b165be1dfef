package com.veldetro.free.modifier.floating

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * Names a parameter of an Inputs action; only parameters carrying it get an input field, and the
 * name is the field's label. Runtime retention lets reflection read it.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Parame(val name: String)
