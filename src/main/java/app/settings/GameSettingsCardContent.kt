/*
 * Draws the game settings card: a centered title, followed, only while expanded, by the language
 * and resolution dropdowns, a frame-rate slider, a full-screen switch with aspect-ratio sliders,
 * and the floating menu, script and modifier switches. Each control reads the state objects passed
 * in from the screen, and its saver writes changes both to that state and to the shared
 * preferences. Some controls are shown only when their parent switch is on: the ratio sliders when
 * full screen is off, the script switch when the floating menu is on, and the save switch when the
 * modifier is on.
 */
package app.settings

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.veldetro.free.chinese.modify.R
import widgets.ItemSpacer
import widgets.SwitchPreference
import widgets.TitleSpacer

/** Content of the game settings card. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmSuppressWildcards
class GameSettingsCardContent(
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val isExpanded: MutableState<Boolean>,
    private val language: MutableState<String>,
    private val sharedPreferences: SharedPreferences,
    private val resolution: MutableState<String>,
    private val frameRateText: MutableState<String>,
    private val frameRate: MutableFloatState,
    private val fullScreen: MutableState<Boolean>,
    private val widthText: MutableState<String>,
    private val heightText: MutableState<String>,
    private val width: MutableFloatState,
    private val height: MutableFloatState,
    private val floatMenu: MutableState<Boolean>,
    private val script: MutableState<Boolean>,
    private val modifierOn: MutableState<Boolean>,
    private val modifierSavable: MutableState<Boolean>
) {

    @Composable
    fun invoke(columnScope: ColumnScope) {

        // The card's padding comes in as plain floats and is turned into dp here.
        Column(
            modifier = Modifier
                .padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp)
                .fillMaxWidth()
        ) {
            TitleSpacer()
            Text(
                text = "游戏设置",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            TitleSpacer()
            // While collapsed, the card shows only its title; none of the controls below are
            // composed.
            if (isExpanded.value) {
                // This open/closed state is remembered inside the expanded branch, so it is
                // dropped when the card collapses and starts closed when the card is expanded
                // again.
                val optionExpanded = remember { mutableStateOf(false) }
                ExposedDropdownMenuBox(
                    expanded = optionExpanded.value,
                    onExpandedChange = { optionExpanded.value = it },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // Kind 1 selects the language dropdown and kind 3 the resolution dropdown;
                    // both write to the same preferences.
                    SettingsDropdownLambda(language, optionExpanded, sharedPreferences, 1).invoke(this)
                }
                ItemSpacer()
                val extraOptionExpanded = remember { mutableStateOf(false) }
                ExposedDropdownMenuBox(
                    expanded = extraOptionExpanded.value,
                    onExpandedChange = { extraOptionExpanded.value = it },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    SettingsDropdownLambda(resolution, extraOptionExpanded, sharedPreferences, 3).invoke(this)
                }
                ItemSpacer()
                // The label shows the text state rather than the float, so it displays whole
                // numbers such as 60, not 60.0.
                Text(
                    text = "当前帧率：" + frameRateText.value,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                // With 69 steps, the 30 to 100 range is split into 70 intervals of 1, so the
                // slider snaps to the 71 whole values 30, 31, and so on up to 100.
                Slider(
                    value = frameRate.floatValue,
                    onValueChange = SliderValueSaver(sharedPreferences, frameRate, frameRateText, 0),
                    valueRange = 30.0f..100.0f,
                    steps = 69
                )
                SwitchPreference(
                    title = "全屏显示游戏画面",
                    checked = fullScreen.value,
                    onCheckedChange = SwitchValueSaver(fullScreen, sharedPreferences, 3)
                )
                // The aspect ratio sliders are only shown when not in full screen
                if (!fullScreen.value) {
                    Text(
                        text = "当前屏幕比例：" + widthText.value + ":" + heightText.value,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    // With 18 steps, the range 1 to 20 snaps to the 20 whole values 1 through 20,
                    // so a ratio such as 16:9 is exact.
                    Slider(
                        value = width.floatValue,
                        onValueChange = SliderValueSaver(sharedPreferences, width, widthText, 1),
                        valueRange = 1.0f..20.0f,
                        steps = 18
                    )
                    Slider(
                        value = height.floatValue,
                        onValueChange = SliderValueSaver(sharedPreferences, height, heightText, 2),
                        valueRange = 1.0f..20.0f,
                        steps = 18
                    )
                }
                SwitchPreference(
                    title = stringResource(R.string.extra_enable_floating),
                    checked = floatMenu.value,
                    onCheckedChange = SwitchValueSaver(floatMenu, sharedPreferences, 4)
                )
                // The script switch is offered only while the floating menu is on; its saved value
                // stays untouched while the switch is hidden.
                if (floatMenu.value) {
                    SwitchPreference(
                        title = stringResource(R.string.extra_enable_script),
                        checked = script.value,
                        onCheckedChange = SwitchValueSaver(script, sharedPreferences, 0)
                    )
                }
                SwitchPreference(
                    title = stringResource(R.string.extra_enable_modifier),
                    checked = modifierOn.value,
                    onCheckedChange = SwitchValueSaver(modifierOn, sharedPreferences, 1)
                )
                // The option to save modifications is shown only while the modifier itself is
                // enabled.
                if (modifierOn.value)
                    SwitchPreference(
                        title = stringResource(R.string.modifier_save_modify),
                        checked = modifierSavable.value,
                        onCheckedChange = SwitchValueSaver(modifierSavable, sharedPreferences, 2)
                    )
            }
        }
    }
}
