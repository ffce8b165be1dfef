// A view's attach-state listener under the app's name.
package attach

typealias DetachListener = android.view.View.OnAttachStateChangeListener
