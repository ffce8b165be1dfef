/*
 * Holds three composable lambdas that are built once and reused: two close icons and a
 * confirm-button label drawn inside a row. Each lambda is passed to o_2 with a fixed integer key,
 * and the result is cast back to its function type so callers can pass it as ready-made content.
 */
package com.veldetro.free.modifier.floating

import androidx.fragment.app.e1_2
import h0.w2_2
import h0.w8
import r0.o_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.material3.LocalTypography
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsFloatingLauncherKt {

    // Close icon; skipped when the composer reports nothing changed
    internal val rootCloseIcon: Function2<Composer, Int, Unit> = o_2(560426274, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both close icons call w2_2.b with the same arguments, so they render alike.
            w2_2.b(e1_2.c0(), "Close", null, 0L, composer, 48, 12)
        }
    }, false) as Function2<Composer, Int, Unit>

    // Close icon; skipped when the composer reports nothing changed
    internal val categoryCloseIcon: Function2<Composer, Int, Unit> = o_2(1369050598, { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            w2_2.b(e1_2.c0(), "Close", null, 0L, composer, 48, 12)
        }
    }, false) as Function2<Composer, Int, Unit>

    // Confirm button label styled from the theme's text styles
    internal val submitLabel: Function3<RowScope, Composer, Int, Unit> = o_2(215817646, { _: RowScope, composer: Composer, changed: Int ->
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            w8.b(
                "确定", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer.consume(LocalTypography).bodySmall, composer, 6, 0, 65534
            )
        }
    }, false) as Function3<RowScope, Composer, Int, Unit>
}
