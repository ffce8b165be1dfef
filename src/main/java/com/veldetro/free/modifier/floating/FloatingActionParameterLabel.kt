/*
 * Builds a composable label that shows an input parameter's name as plain text.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val FloatingActionParameterLabel = { parameter: FloatingUiConfiguration.Category.InputsAction.Parameter ->
    @Composable {
        Text(
            text = parameter.name
        )
    }
}
