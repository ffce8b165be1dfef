/*
 * Shows the Scripts tab. ScriptManagerKt.ScriptManager is the compiled-form entry: it picks the
 * modifier and runs ScriptManagerContent with the caller's composer. ScriptManagerContent keeps
 * the script list in a state that a refresh loop, started once, fills, and it draws one row per
 * script. Installing goes through the system content picker, whose result UriPickerLambda handles
 * with the screen's scope and snackbar host. Toggling and uninstalling hand the row's ScriptInfo
 * to action objects run on that same scope.
 */
package scripts

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.settings.UriPickerLambda
import kotlinx.coroutines.launch
import script.OutlinedIconContent
import script.ScriptInfo
import script.ScriptListRefreshStarter
import script.ScriptToggleAction
import script.ScriptUninstallAction

/** The home screen's Scripts tab, in the compiled form its caller uses. */
object ScriptManagerKt {
    /** ScriptManager(modifier) + composer, changed, default mask (bit 0: the default Modifier). */
    @JvmStatic fun ScriptManager(modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        // Bit 0 of default set means the caller passed no modifier, so the plain Modifier is used
        // even when modifier is null. With the bit clear, a null modifier throws. For example,
        // default 1 gives Modifier and default 0 gives modifier!!.
        val content: @Composable () -> Unit = { ScriptManagerContent(if (default and 1 != 0) Modifier else modifier!!) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }
}

/**
 * The installed scripts, each with its enable switch and uninstall button, and an add button that
 * picks a zip to install. The list is polled from [script.ScriptManager], so an install or
 * uninstall shows without telling the screen.
 */
@Composable
fun ScriptManagerContent(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val scripts = remember { mutableStateOf(emptyList<ScriptInfo>()) }
    // Keyed on Unit, the refresh starts once when the tab enters composition and is cancelled when
    // it leaves. Each write it makes into scripts recomposes the list.
    LaunchedEffect(Unit) { ScriptListRefreshStarter(this, scripts).run() }
    // Kind 3 of the shared picker callback installs the picked zip.
    val picker = rememberLauncherForActivityResult(
        ActivityResultContracts.GetContent(),
        UriPickerLambda(scope, context, snackbarHostState, 3),
    )
    Scaffold(
        modifier = modifier,
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = {
            FloatingActionButton(onClick = { picker.launch("application/zip") }) {
                OutlinedIconContent.addIcon(currentComposer, 0)
            }
        },
    ) { padding ->
        LazyColumn(Modifier.padding(padding)) {
            // Rows are keyed by manifest id, so a row keeps its identity when scripts around it
            // come or go. Two scripts with the same id would make the LazyColumn throw.
            items(scripts.value, key = { it.manifest.id }) { info ->
                Row(Modifier.fillMaxWidth().padding(16.dp, 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text("${info.manifest.name} ${info.manifest.version}", style = MaterialTheme.typography.titleMedium)
                        Text(info.manifest.author, style = MaterialTheme.typography.bodySmall)
                        Text(info.manifest.description, style = MaterialTheme.typography.bodyMedium)
                    }
                    // The switch only shows info.enable. A tap runs the toggle action, and the
                    // switch changes only when scripts is replaced by a ScriptInfo whose enable
                    // differs.
                    Switch(checked = info.enable, onCheckedChange = { ScriptToggleAction(scope, it, info).run() })
                    IconButton(onClick = { scope.launch { ScriptUninstallAction(scope, snackbarHostState, info).run() } }) {
                        OutlinedIconContent.closeIcon(currentComposer, 0)
                    }
                }
            }
        }
    }
}
