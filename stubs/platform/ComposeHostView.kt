// A view that hosts a composition under the app's name: the served AbstractComposeView.
package platform

typealias ComposeHostView = androidx.compose.ui.platform.AbstractComposeView
