/*
 * Stores the arguments of one composable call so Compose can run it again: kind 0 re-runs
 * BoxWithConstraints and kind 1 re-runs ComposeHelpers.text. Each secondary constructor fixes the
 * kind and stores its distinctive argument, an Alignment or a function, in extra, which invoke
 * casts back according to kind.
 */
package app.ui

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.material.ComposeHelpers
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls the wrapped composable again with the saved arguments.
 */
class ContentWrapperLambda private constructor(
    val kind: Int,
    val modifier: Modifier,
    val extra: Any?,
    val enabled: Boolean,
    val body: Function3<*, *, *, *>,
    val changed: Int,
    val flags: Int
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * The Alignment is kept in extra for the BoxWithConstraints case.
     */
    constructor(
        modifier: Modifier,
        alignment: Alignment,
        enabled: Boolean,
        body: Function3<*, *, *, *>,
        changed: Int,
        flags: Int
    ) : this(0, modifier, alignment, enabled, body, changed, flags)

    /**
     * Enabled comes first in this constructor, and the function is stored in extra.
     */
    constructor(
        enabled: Boolean,
        onChange: Function1<*, *>,
        modifier: Modifier,
        body: Function3<*, *, *, *>,
        changed: Int,
        flags: Int
    ) : this(1, modifier, onChange, enabled, body, changed, flags)

    /**
     * p2 must be a Number; the restart itself uses the saved changed and flags values, not the
     * incoming ones.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    fun invoke(composer: Composer, changedFlags: Int) {
        when (kind) {
            0 -> {
                // Sets the lowest bit of the saved changed mask before updateChangedFlags,
                // following the Compose restart convention that forces the call to run again
                // instead of skipping.
                BoxWithConstraints(
                    modifier,
                    extra as Alignment,
                    enabled,
                    body as @Composable BoxWithConstraintsScope.() -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                    flags
                )
            }
            else -> {
                ComposeHelpers.text(enabled, extra as Function1<*, *>, modifier, body, composer, updateChangedFlags(changed or 1), flags)
            }
        }
    }
}
