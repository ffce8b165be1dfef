/*
 * Provides stateless do-nothing one-argument callbacks, used as the defaults of the debug panel's
 * click and drag parameters, and aliases that give other lambda classes the names the debug panel
 * uses for them.
 */
package app.settings

import kotlin.jvm.internal.Lambda

/** What a tap on the debug panel's entry button does when showDebugPanel's onClick is omitted: nothing. */
class DefaultClickAction : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) = Unit

    /**
     * The callback keeps no state, so one shared instance serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = DefaultClickAction()
    }
}

/** What dragging the entry button does when showDebugPanel's onDrag is omitted: nothing. */
class DefaultDragAction : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) = Unit

    companion object {
        @JvmField
        val INSTANCE = DefaultDragAction()
    }
}

/** The restart blocks of showDebugPanel and debugSection are the wrapper that calls them with the same arguments. */
typealias DebugRestartLambda = ComposableWrapper

/** A level button's action: jump to that level. */
typealias LevelSelectLambda = JumpLevelAction
