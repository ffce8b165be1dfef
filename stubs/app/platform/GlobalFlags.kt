// Process-wide flags: whether a global snapshot apply is already pending.
package app.platform

import java.util.concurrent.atomic.AtomicBoolean

object GlobalFlags {
    @JvmField val pending = AtomicBoolean(false)
}
