/*
 * Builds the trailing arrow of an exposed dropdown menu, drawn in the expanded or collapsed state
 * that the flag gives.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composable

@OptIn(ExperimentalMaterial3Api::class)
val FloatingActionExpandIcon = { expended: Boolean ->
    @Composable {
        ExposedDropdownMenuDefaults.TrailingIcon(
            expanded = expended,
        )
    }
}
