// A merged composable lambda class of the app: the settings package's TextLabelContent (kind 4: the text as it is).
package c5

import androidx.compose.runtime.Composable
import app.settings.TextLabelContent

/** TextLabelContent(text, kind) as the composable lambda the compiled code hands to a content slot. */
fun textLabel(text: String, kind: Int): @Composable () -> Unit = { TextLabelContent(text, kind)() }
