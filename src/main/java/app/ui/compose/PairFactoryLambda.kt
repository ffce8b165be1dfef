package app.ui.compose

import kotlin.jvm.internal.Lambda

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.layout.Placeable

/**
 * Kind 0 ignores its argument and returns Unit. Kind 1 restores a LazyListState from a saved
 * list.
 */
class PairFactoryLambda(
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as Placeable.PlacementScope?
                return Unit
            }
            else -> {
                val list = p1 as List<*>
                // The list needs two Number entries in order, for example [3, 40] gives
                // LazyListState(3, 40).
                return LazyListState((list[0] as Number).toInt(), (list[1] as Number).toInt())
            }
        }
    }

    companion object {
        @JvmField
        val NO_OP = PairFactoryLambda(0)

        @JvmField
        val RESTORE = PairFactoryLambda(1)
    }
}
