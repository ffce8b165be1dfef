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
    private val textFormat: Float,
    private val heightFormat: Float,
    private val isDropdownExpanded: MutableState<Boolean>,
    private val selectedOption: MutableState<String>,
    private val sharedPreferences: SharedPreferences,
    private val fullScreen: MutableState<String>,
    private val selectedFrameRate: MutableState<String>,
    private val widthSlider: MutableFloatState,
    private val frameRateText: MutableState<Boolean>,
    private val screenWidth: MutableState<String>,
    private val screenHeight: MutableState<String>,
    private val screenScale: MutableFloatState,
    private val bottomPadding: MutableFloatState,
    private val floatingEnabled: MutableState<Boolean>,
    private val saveAdjusted: MutableState<Boolean>,
    private val modifierEnabled: MutableState<Boolean>,
    private val saveModify: MutableState<Boolean>
) {

    @Composable
    fun invoke(columnScope: ColumnScope) {

        Column(
            modifier = Modifier
                .padding(horizontal = textFormat.dp, vertical = heightFormat.dp)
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
            if (isDropdownExpanded.value) {
                val optionExpanded = remember { mutableStateOf(false) }
                ExposedDropdownMenuBox(
                    expanded = optionExpanded.value,
                    onExpandedChange = { optionExpanded.value = it },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    SettingsDropdownLambda(selectedOption, optionExpanded, sharedPreferences, 1).invoke(this)
                }
                ItemSpacer()
                val extraOptionExpanded = remember { mutableStateOf(false) }
                ExposedDropdownMenuBox(
                    expanded = extraOptionExpanded.value,
                    onExpandedChange = { extraOptionExpanded.value = it },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    SettingsDropdownLambda(fullScreen, extraOptionExpanded, sharedPreferences, 3).invoke(this)
                }
                ItemSpacer()
                Text(
                    text = "当前帧率：" + selectedFrameRate.value,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
                Slider(
                    value = widthSlider.floatValue,
                    onValueChange = SliderValueSaver(sharedPreferences, widthSlider, selectedFrameRate, 0),
                    valueRange = 30.0f..100.0f,
                    steps = 69
                )
                SwitchPreference(
                    title = "全屏显示游戏画面",
                    checked = frameRateText.value,
                    onCheckedChange = SwitchValueSaver(frameRateText, sharedPreferences, 3)
                )
                // The aspect ratio sliders are only shown when not in full screen
                if (!frameRateText.value) {
                    Text(
                        text = "当前屏幕比例：" + screenWidth.value + ":" + screenHeight.value,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Slider(
                        value = screenScale.floatValue,
                        onValueChange = SliderValueSaver(sharedPreferences, screenScale, screenWidth, 1),
                        valueRange = 1.0f..20.0f,
                        steps = 18
                    )
                    Slider(
                        value = bottomPadding.floatValue,
                        onValueChange = SliderValueSaver(sharedPreferences, bottomPadding, screenHeight, 2),
                        valueRange = 1.0f..20.0f,
                        steps = 18
                    )
                }
                SwitchPreference(
                    title = stringResource(R.string.extra_enable_floating),
                    checked = floatingEnabled.value,
                    onCheckedChange = SwitchValueSaver(floatingEnabled, sharedPreferences, 4)
                )
                if (floatingEnabled.value) {
                    SwitchPreference(
                        title = stringResource(R.string.extra_enable_script),
                        checked = saveAdjusted.value,
                        onCheckedChange = SwitchValueSaver(saveAdjusted, sharedPreferences, 0)
                    )
                }
                SwitchPreference(
                    title = stringResource(R.string.extra_enable_modifier),
                    checked = modifierEnabled.value,
                    onCheckedChange = SwitchValueSaver(modifierEnabled, sharedPreferences, 1)
                )
                if (modifierEnabled.value)
                    SwitchPreference(
                        title = stringResource(R.string.modifier_save_modify),
                        checked = saveModify.value,
                        onCheckedChange = SwitchValueSaver(saveModify, sharedPreferences, 2)
                    )
            }
        }
    }
}
