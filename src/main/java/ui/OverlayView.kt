/*
 * The constructor builds everything Compose looks up from the view tree, and Content then renders
 * the given lambda. Back presses reach Compose only through the key override, and removal from the
 * window destroys the lifecycle.
 */
package ui

import android.content.Context
import android.view.KeyEvent
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * The Compose view a floating window shows. The game's activity is no ComponentActivity, so the view
 * brings its own lifecycle and saved-state owner, without which Compose cannot start in a window
 * added through the WindowManager, and its own back dispatcher, which menus and dropdowns close
 * through; the window's back key goes to it. The view is not reused after its window is removed:
 * detaching ends its lifecycle.
 */
class OverlayView(
    context: Context,
    private val content: @Composable () -> Unit,
) : AbstractComposeView(context), LifecycleOwner, SavedStateRegistryOwner, OnBackPressedDispatcherOwner {
    private val registry = LifecycleRegistry(this)
    private val savedState = SavedStateRegistryController.create(this)

    override val lifecycle: Lifecycle get() = registry
    override val savedStateRegistry: SavedStateRegistry get() = savedState.savedStateRegistry
    override val onBackPressedDispatcher = OnBackPressedDispatcher()

    init {
        // performRestore must run while the lifecycle is still INITIALIZED, so it comes before the
        // ON_RESUME event. Passing null means there is no saved state to restore.
        savedState.performRestore(null)
        // Jumping straight to RESUMED moves the registry through CREATED and STARTED in turn, so
        // lifecycle observers see the view active as soon as it exists.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        // The owners are set on this view itself, so Compose finds them when it looks them up from
        // the view at attach.
        setViewTreeLifecycleOwner(this)
        setViewTreeSavedStateRegistryOwner(this)
        setViewTreeOnBackPressedDispatcherOwner(this)
    }

    @Composable
    override fun Content() = content()

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The back key is kept only while some callback is enabled. Otherwise it goes on to the
        // normal dispatch, so the window's default handling still runs.
        if (event.keyCode == KeyEvent.KEYCODE_BACK && onBackPressedDispatcher.hasEnabledCallbacks()) {
            // Both the down and the up events are consumed, but the dispatcher fires only on up,
            // so one press closes one menu.
            if (event.action == KeyEvent.ACTION_UP) onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Sent after super, so the view's own detach handling runs while the lifecycle is still
        // resumed.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
