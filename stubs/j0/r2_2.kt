// SkippableUpdater (Compose runtime) under its shrunk name; internal because ComposeUiNode is.
package j0

import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/** SkippableUpdater<ComposeUiNode>: r2_2(composer) is its constructor */
internal typealias r2_2 = SkippableUpdater<ComposeUiNode>
