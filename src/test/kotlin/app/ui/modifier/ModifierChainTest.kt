/*
 * Verifies the modifier chain built with then. Folding and all visit elements in order, and the
 * text lists them. Equality and hash depend on the elements and their order. The NotCombinedLambda
 * predicate rejects only composed elements.
 */
package app.ui.modifier

import com.veldetro.free.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AppTestRunner::class)
class ModifierChainTest {
    /**
     * A data class, so two Named elements with the same name are equal and share a hash, which the
     * equality checks rely on.
     */
    private data class Named(val name: String) : Element {
        override fun toString() = name
    }

    private class Composed : ComposedElement

    private val a = Named("a")
    private val b = Named("b")
    private val c = Named("c")

    @Test fun chainingKeepsOrderInFoldAllEqualityHashAndText() {
        val chain = a then b then c
        assertEquals(listOf(a, b, c), chain.foldIn(listOf<Element>()) { visited, element -> visited + element })
        assertEquals("[a, b, c]", chain.toString())

        val visited = mutableListOf<Element>()
        // The predicate fails on b, so c is never visited.
        assertFalse(chain.all { visited += it; it != b })
        assertEquals("stops at the first element that fails", listOf(a, b), visited)

        assertEquals(a then b, Named("a") then Named("b"))
        assertEquals((a then b).hashCode(), (Named("a") then Named("b")).hashCode())
        assertNotEquals(a then b, b then a)
        // Swapping the order changes the hash as well as equality, so hashing is order-sensitive.
        assertNotEquals((a then b).hashCode(), (b then a).hashCode())
    }

    @Test fun notCombinedTestFailsOnlyForComposedElements() {
        @Suppress("UNCHECKED_CAST")
        val notComposed = NotCombinedLambda.INSTANCE as (Element) -> Boolean
        assertTrue((a then b).all(notComposed))
        // One composed element anywhere in the chain makes all fail.
        assertFalse((a then Composed()).all(notComposed))
        // A null input also passes the predicate.
        assertEquals(true, NotCombinedLambda.INSTANCE(null))
    }
}
