@file:Suppress("DEPRECATION")
// LayoutKt
package androidx.compose.ui.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

internal object a_2 {                                                         // LayoutKt
    /** materializerOf(modifier) (@PublishedApi internal; JVM name modifierMaterializerOf in 1.12) */
    @JvmStatic fun i(modifier: Modifier): @Composable SkippableUpdater<ComposeUiNode>.() -> Unit = materializerOf(modifier)
}
