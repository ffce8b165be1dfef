/*
 * Shows a crash screen by composing itself three times over: any type other than 0 or 1 applies
 * the app theme and composes type 1. Type 1 draws a Surface filled with the theme background and
 * composes type 0. Type 0 shows the stack trace carried in the activity's intent.
 */
package app.settings

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.components.ContentComponents
import app.ui.HostScaffold
import com.veldetro.free.CrashActivity

class CrashScreenLambda(private val activity: CrashActivity, private val type: Int) {
    @Composable
    operator fun invoke() {
        when (type) {
            0 -> {
                // When the "stackTrace" extra is absent, Kotlin's toString() on the null result
                // gives the text "null", so the screen still receives a string to show.
                val crashMessage = activity.intent.getStringExtra("stackTrace").toString()
                ContentComponents.TextContent(text = crashMessage)
            }
            1 -> {
                val modifier = Modifier.background(MaterialTheme.colorScheme.background, RectangleShape)
                Surface(
                    modifier = modifier,
                    content = {
                        CrashScreenLambda(activity, 0).invoke()
                    },
                )
            }
            else -> {
                HostScaffold.AppTheme(
                    content = {
                        CrashScreenLambda(activity, 1).invoke()
                    },
                )
            }
        }
    }
}
