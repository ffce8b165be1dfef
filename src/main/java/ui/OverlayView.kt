package ui

import android.content.Context
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * A Compose view for a window of its own over the game. The game's activity is no LifecycleOwner, so the
 * view is its own (resumed from the start, destroyed when taken off its window), and it has its own back
 * dispatcher, which composables that close on back (dropdown menus) ask for.
 */
class OverlayView(
    context: Context,
    private val content: @Composable () -> Unit,
) : AbstractComposeView(context), SavedStateRegistryOwner, OnBackPressedDispatcherOwner {
    private val registry = LifecycleRegistry(this)
    private val savedState = SavedStateRegistryController.create(this)

    override val lifecycle: Lifecycle get() = registry
    override val savedStateRegistry: SavedStateRegistry get() = savedState.savedStateRegistry
    override val onBackPressedDispatcher = OnBackPressedDispatcher()

    init {
        savedState.performRestore(null)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        setViewTreeLifecycleOwner(this)
        setViewTreeSavedStateRegistryOwner(this)
        setViewTreeOnBackPressedDispatcherOwner(this)
    }

    @Composable
    override fun Content() = content()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
