package app.common

import androidx.compose.runtime.Composable
import app.components.ContentComponents

/** The gap between sections; the same one the settings screen puts between its cards. */
@Composable
fun SectionSpacer() = ContentComponents.SectionSpacer()
