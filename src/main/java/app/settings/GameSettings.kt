/*
 * Builds the settings tab. It opens the "data" preferences once, loads each setting into a
 * remembered state, creates three document-picker launchers wired to snackbar-reporting callbacks,
 * and passes all of them, in a fixed positional order, to SettingsScreenLambda, which lays out the
 * cards inside a Scaffold. Because the arguments are positional, adding or moving a state means
 * changing this call and SettingsScreenLambda's parameters together.
 */
@file:Suppress("UNCHECKED_CAST")
package app.settings

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.activity.result.ActivityResultLauncher

/**
 * The settings tab. Every card's state is read from SharedPreferences "data" once, when the tab
 * first shows; the cards write back each change, so the next start shows what was chosen.
 * Defaults: the first language and resolution, 30 frames, full screen, a 16:9 ratio; the modifier,
 * its saved values and scripts on, as the game screen, the menu and the debug panel read them; the
 * rest off.
 */
@Composable
fun GameSettings(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // remember makes the preferences lookup and every initial read below happen only on first
    // composition, not on every recomposition.
    val prefs = remember { context.getSharedPreferences("data", Context.MODE_PRIVATE) }
    val scope = rememberCoroutineScope()
    val snackbarHost = remember { SnackbarHostState() }
    // The stored value is an index into the option list; with no value saved yet, 0 selects the
    // first option.
    val language = remember { mutableStateOf(SettingsDefaults.options[prefs.getInt("GAME_LANGUAGE", 0)]) }
    val resolution = remember { mutableStateOf(SettingsDefaults.extraOptions[prefs.getInt("GAME_RESOLUTION", 0)]) }
    // The value is stored as an Int but held as a float because the slider works in floats; a
    // saved 60 becomes 60.0f.
    val frameRate = remember { mutableFloatStateOf(prefs.getInt("GAME_FRAME_RATE", 30).toFloat()) }
    // The label text is derived once from the float; after that, the slider's saver keeps the
    // float and the text in step.
    val frameRateText = remember { mutableStateOf(frameRate.floatValue.toInt().toString()) }
    val fullScreen = remember { mutableStateOf(prefs.getBoolean("GAME_FULL_SCREEN", true)) }
    // Width and height default to 16 and 9, which gives a 16:9 ratio before anything has been
    // saved.
    val width = remember { mutableFloatStateOf(prefs.getInt("GAME_WIDTH", 16).toFloat()) }
    val height = remember { mutableFloatStateOf(prefs.getInt("GAME_HEIGHT", 9).toFloat()) }
    val widthText = remember { mutableStateOf(width.floatValue.toInt().toString()) }
    val heightText = remember { mutableStateOf(height.floatValue.toInt().toString()) }
    val floatMenu = remember { mutableStateOf(prefs.getBoolean("GAME_FLOAT_MENU", false)) }
    val script = remember { mutableStateOf(prefs.getBoolean("GAME_SCRIPT", true)) }
    val modifierOn = remember { mutableStateOf(prefs.getBoolean("ENABLE_MODIFIER", true)) }
    val modifierSavable = remember { mutableStateOf(prefs.getBoolean("ENABLE_MODIFIER_SAVABLE", true)) }
    // Typed as MutableState<Any?> because BackupActionItem and PreferenceSwitchAction accept that
    // type for the flag.
    val autoBackup = remember { mutableStateOf<Any?>(prefs.getBoolean("AUTO_BACKUP", false)) }
    // The screen's constructor keeps places that no card reads; they get one placeholder each.
    val unused = remember { mutableStateOf<Any?>(null) }
    val unusedFloat = remember { mutableFloatStateOf(0f) }
    // The picker callbacks' kinds do not follow the button tags: export uses kind 0, log uses kind
    // 1, import uses kind 2.
    val exportLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("application/zip"), UriPickerLambda(scope, context, snackbarHost, 0))
    val importLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.OpenDocument(), UriPickerLambda(scope, context, snackbarHost, 2))
    val logLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.CreateDocument("text/plain"), UriPickerLambda(scope, context, snackbarHost, 1))
    // The snackbar host is given the same state that the picker callbacks report to, so their
    // messages appear on this screen.
    Scaffold(modifier, snackbarHost = { SnackbarHost(snackbarHost) }) { padding ->
        SettingsScreenLambda(
            rememberScrollState(), 16.dp, 8.dp, prefs, language, resolution, frameRateText, frameRate, fullScreen,
            widthText, heightText, width, height, floatMenu, script, modifierOn, modifierSavable,
            unused, unused, unused, unused, unusedFloat, unused, unusedFloat, unused, unusedFloat, unused, unusedFloat,
            emptyList(), scope, context, emptyList(),
            exportLauncher as ActivityResultLauncher<*>, importLauncher as ActivityResultLauncher<*>, snackbarHost, autoBackup, logLauncher as ActivityResultLauncher<*>,
        )(padding)
    }
}
