/*
 * Shared pieces for the floating launcher views: a log tag, the fixed panel size in dp, a
 * per-Context preferences store and a category button. The size constants are read by both content
 * classes that follow.
 */
@file:JvmName("FloatingLauncherKt")

package com.veldetro.free.modifier.floating

import android.content.Context
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.compose.foundation.layout.height
import androidx.compose.ui.unit.dp

internal val logger: String = "FloatingLauncher"

internal const val FLOATING_WIDTH: Int = 200

internal const val FLOATING_HEIGHT: Int = 300

/**
 * Declared as a top-level delegate so every use through a Context reaches one DataStore for this
 * file name. Two active stores on the same file are not allowed.
 */
internal val Context.savedModifies: DataStore<Preferences> by preferencesDataStore("FloatingLauncher-SavedModifies")

@Composable
internal fun CategoryButton(category: FloatingUiConfiguration.Category, onClick: () -> Unit) {
    // Shows the category name in a text button of fixed 50dp height and passes onClick through
    // unchanged.
    TextButton(
        onClick = onClick,
        modifier = d_2.a.height(50.dp)
    ) {
        Text(
            text = category.name,
            style = MaterialTheme.typography.titleLarge,
        )
    }
}
