/*
 * Holds the arguments for one of two DebugScreen composables and replays them when invoked with a
 * Composer. The constructor used fixes kind, so the title form routes to debugSection and the
 * callback form to showDebugPanel.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.fragment.app.e1_2

class ComposableWrapper : (Composer, Int) -> Unit {
    /**
     * Set only by the constructors, 1 for the title form and 0 for the callback form, and invoke
     * casts payload and content according to it.
     */
    private val kind: Int
    private val flag: Boolean
    private val payload: Any?
    private val content: Function<*>?
    private val changeBits: Int
    private val defaultBits: Int

    constructor(title: String, flag: Boolean, content: Function3<*, *, *, *>, changeBits: Int, defaultBits: Int) {
        this.kind = 1
        this.payload = title
        this.flag = flag
        this.content = content
        this.changeBits = changeBits
        this.defaultBits = defaultBits
    }

    constructor(flag: Boolean, payload: ((Any?) -> Unit)?, content: ((Any?) -> Unit)?, changeBits: Int, defaultBits: Int) {
        this.kind = 0
        this.flag = flag
        this.payload = payload
        this.content = content
        this.changeBits = changeBits
        this.defaultBits = defaultBits
    }

    /**
     * Both branches pass changeBits with its lowest bit set through e1_2.n1 and pass defaultBits
     * unchanged, e.g. changeBits 6 goes in as 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> DebugScreen.showDebugPanel(
                flag,
                payload as ((Any?) -> Unit)?,
                content as ((Any?) -> Unit)?,
                composer,
                e1_2.n1(changeBits or 1),
                defaultBits
            )
            else -> DebugScreen.debugSection(
                payload as String,
                flag,
                erased(content),
                composer,
                e1_2.n1(changeBits or 1),
                defaultBits
            )
        }
    }
}
