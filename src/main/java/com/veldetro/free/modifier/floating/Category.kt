/*
 * Tags a class, readable at runtime, with a category name string.
 */
package com.veldetro.free.modifier.floating

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Category(val name: String)
