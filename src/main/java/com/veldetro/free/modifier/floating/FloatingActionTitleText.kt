/*
 * Composable lambda object that renders its name string as a single Material Text.
 */
package com.veldetro.free.modifier.floating

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class FloatingActionTitleText(private val name: String) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Text(text = name)
    }
}
