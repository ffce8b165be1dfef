package app.settings

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Fixed contents of the debug panel, shared by every call. */
object DebugLambdas {
    /** The entry button's face while the panel is hidden. */
    @JvmField
    val floatingButtonContent: @Composable () -> Unit = { Text("Debug") }

    /** The submit button of a debug text field. */
    @JvmField
    val submitLabel: @Composable RowScope.() -> Unit = confirmButton
}
