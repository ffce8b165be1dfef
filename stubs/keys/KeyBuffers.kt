// Stand-in for the defaults of keys.KeyBuffer (short name keys.KeyBuffers).
package keys

object KeyBuffers {
    /** The capacity a buffer gets when its maker names none. */
    const val defaultSize = 16
}
