/*
 * Builds the settings page as one scrolling column of collapsible cards for game settings, data,
 * about and update, followed by a build-info card. Each of the four collapsible cards keeps its
 * open state in a remembered MutableState seeded from a preferences key. Its click handler is a
 * ToggleSectionAction given that state, the preferences and the card's index from 0 to 3. The card
 * bodies receive the shared padding values and the state holders the constructor takes from the
 * caller.
 */
package app.settings

import a0.z0_2
import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.components.ContentComponents
import kotlinx.coroutines.CoroutineScope
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableFloatState

// The extraState/extraValue parameters are part of the constructor but are not used by this screen.
class SettingsScreenLambda(
    val scrollState: ScrollState,
    val horizontalPadding: Dp,
    val verticalPadding: Dp,
    val prefs: SharedPreferences,
    val language: MutableState<String>,
    val resolution: MutableState<String>,
    val frameRateText: MutableState<String>,
    val frameRate: MutableFloatState,
    val fullScreen: MutableState<Boolean>,
    val widthText: MutableState<String>,
    val heightText: MutableState<String>,
    val width: MutableFloatState,
    val height: MutableFloatState,
    val floatMenu: MutableState<Boolean>,
    val script: MutableState<Boolean>,
    val modifierOn: MutableState<Boolean>,
    val modifierSavable: MutableState<Boolean>,
    extraState1: MutableState<Any?>,
    extraState2: MutableState<Any?>,
    extraState3: MutableState<Any?>,
    extraState4: MutableState<Any?>,
    extraValue1: MutableFloatState,
    extraState5: MutableState<Any?>,
    extraValue2: MutableFloatState,
    extraState6: MutableState<Any?>,
    extraValue3: MutableFloatState,
    extraState7: MutableState<Any?>,
    extraValue4: MutableFloatState,
    val entries: List<Any?>,
    val scope: CoroutineScope,
    val context: Context,
    val items: List<Any?>,
    val exportLauncher: ActivityResultLauncher<*>,
    val importLauncher: ActivityResultLauncher<*>,
    val snackbarHost: SnackbarHostState,
    val autoBackup: MutableState<Any?>,
    val logLauncher: ActivityResultLauncher<*>,
) {

    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Scaffold padding goes on first and scrolling after it, so the column scrolls inside the
        // area the scaffold leaves free.
        val outerModifier = Modifier.padding(innerPadding)
            .verticalScroll(scrollState)

        // One modifier is shared by every card, giving all of them the same horizontal and
        // vertical padding and the full available size.
        val fillModifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .fillMaxSize()

        Column(modifier = outerModifier) {
            // remember reads EXPAND_GAME only on first composition; recompositions keep whatever
            // the state holds, and the card starts collapsed when the key was never written.
            val gameExpandedState = remember {
                mutableStateOf(prefs.getBoolean("EXPAND_GAME", false))
            }
            // The card body gets the padding as raw Dp values plus the game settings state
            // holders, and is invoked with the content lambda's receiver.
            z0_2.c(
                modifier = fillModifier.clickable(onClick = ToggleSectionAction(gameExpandedState, prefs, 0)),
                content = {
                    GameSettingsCardContent(
                        horizontalPadding.value, verticalPadding.value, gameExpandedState, language, prefs,
                        resolution, frameRateText, frameRate, fullScreen, widthText, heightText,
                        width, height, floatMenu, script, modifierOn, modifierSavable,
                    ).invoke(this)
                }
            )
            // A spacer separates each pair of neighbouring cards.
            ContentComponents.SectionSpacer()
            val dataExpandedState = remember {
                mutableStateOf(prefs.getBoolean("EXPAND_DATA", false))
            }
            // The data card gets the export and import launchers, coroutine scope, snackbar host
            // and auto-backup state alongside its expanded state.
            z0_2.c(
                modifier = fillModifier.clickable(onClick = ToggleSectionAction(dataExpandedState, prefs, 1)),
                content = {
                    SettingsCardContent(
                        horizontalPadding.value, verticalPadding.value, dataExpandedState as MutableState<Any?>, exportLauncher, importLauncher,
                        scope, snackbarHost, autoBackup, prefs,
                    )(this, currentComposer, 0)
                }
            )
            ContentComponents.SectionSpacer()
            // Unlike the other cards, the about card defaults to expanded when EXPAND_ABOUT has
            // never been saved.
            val aboutExpandedState = remember {
                mutableStateOf(prefs.getBoolean("EXPAND_ABOUT", true))
            }
            z0_2.c(
                modifier = fillModifier.clickable(onClick = ToggleSectionAction(aboutExpandedState, prefs, 2)),
                content = {
                    AboutCardContent(horizontalPadding.value, verticalPadding.value, aboutExpandedState as MutableState<Any?>, logLauncher)(this, currentComposer, 0)
                }
            )
            ContentComponents.SectionSpacer()

            // The update card reuses AboutCardContent through a different constructor that takes
            // the Context instead of a launcher, keyed by EXPAND_UPDATE with index 3.
            val updateExpandedState = remember {
                mutableStateOf(prefs.getBoolean("EXPAND_UPDATE", false))
            }
            z0_2.c(
                modifier = fillModifier.clickable(onClick = ToggleSectionAction(updateExpandedState, prefs, 3)),
                content = {
                    AboutCardContent(horizontalPadding.value, verticalPadding.value, context, updateExpandedState as MutableState<Any?>)(this, currentComposer, 0)
                }
            )
            ContentComponents.SectionSpacer()

            // The build-info state is neither read from nor written to preferences, so it starts
            // collapsed each time this composable enters composition.
            val toggleExpanded = remember { mutableStateOf(false) }
            // Its click is passed to z0_2.b as onClick and flips the state directly, rather than
            // going through a clickable modifier and ToggleSectionAction.
            z0_2.b(
                onClick = { toggleExpanded.value = !toggleExpanded.value },
                modifier = fillModifier,
                content = {
                    BuildInfoCard(horizontalPadding, verticalPadding, toggleExpanded)(this)
                }
            )
        }
    }
}
