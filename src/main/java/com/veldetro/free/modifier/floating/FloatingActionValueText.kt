/*
 * File-private composable lambda that renders its name string as a Material Text.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class FloatingActionValueText(private val name: String) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(text = name)
    }
}
