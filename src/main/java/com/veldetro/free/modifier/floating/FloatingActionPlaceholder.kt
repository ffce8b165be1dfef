/*
 * A text-change handler that ignores every value it receives.
 */
package com.veldetro.free.modifier.floating

val FloatingActionPlaceholder = { it: String -> }
