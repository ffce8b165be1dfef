package com.veldetro.free

import android.app.Activity
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui.HostScaffold
import app.ui2.ComposeContentLambda
import com.veldetro.free.chinese.modify.R

/**
 * The launcher: the home screen. Its tabs are picked from the top bar's menu (ComposeContentLambda
 * kind 4), and the picked tab's content fills the scaffold (kind 3): settings, the game (Play
 * starts FairyActivity and closes this screen) or the script manager.
 */
class HomeActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { HostScaffold.AppTheme { HomeScreen(this) } }
    }
}

/** The tabs in menu order; the first, settings, is where the home screen opens. */
private val tabs: List<Int> = listOf(R.string.preference_title, R.string.play_title, R.string.script_manager_title)

/**
 * The tab's content writes its title into the top bar's state, and the menu closes itself and
 * shows the picked tab's name there.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun HomeScreen(activity: Activity) {
    val selected = remember { mutableIntStateOf(0) }
    val title = remember { mutableStateOf<Any?>("") }
    val menuOpen = remember { mutableStateOf<Any?>(false) }
    val names = tabs.map { stringResource(it) }.toTypedArray()
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(title.value as String) }, actions = {
                TextButton(onClick = { menuOpen.value = true }) { Text("☰") }
                DropdownMenu(expanded = menuOpen.value == true, onDismissRequest = { menuOpen.value = false }) {
                    val pick = { index: Int -> selected.intValue = index; names[index] }
                    ComposeContentLambda(4, names, title, pick, menuOpen)(this, currentComposer, 0)
                }
            })
        }
    ) { padding ->
        ComposeContentLambda(3, tabs, activity, selected, title)(padding, currentComposer, 0)
    }
}
