/*
 * Builds composable content that shows the given name as plain text.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val FloatingActionLabel11 = { name: String ->
    @Composable {
        Text(
            text = name
        )
    }
}
