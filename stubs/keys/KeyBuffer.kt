// Stand-in for a library's growable int buffer (short name keys.KeyBuffer), as app.net.CacheKey builds it.
package keys

/** An int buffer of [capacity] slots of which the first [size] are in use. */
class KeyBuffer(capacity: Int, @JvmField var size: Int) {
    @JvmField
    val content = IntArray(capacity)
}
