// CoroutineScope (kotlinx.coroutines) under its shrunk name.
package x6

/** kotlinx.coroutines CoroutineScope */
typealias e0 = kotlinx.coroutines.CoroutineScope
