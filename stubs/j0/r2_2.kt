// SkippableUpdater (Compose runtime) under its shrunk name; internal because ComposeUiNode is.
package j0

/** SkippableUpdater of the layout node (built from the composer; @PublishedApi internal constructor) */
internal typealias r2_2 = androidx.compose.runtime.SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>
