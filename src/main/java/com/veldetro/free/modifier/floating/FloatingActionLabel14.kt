/*
 * Builds a composable slot that shows the given name as unstyled text.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val FloatingActionLabel14 = { name: String ->
    @Composable {
        Text(
            text = name,
        )
    }
}
