/*
 * Implements (Float) -> Unit so it can be passed straight in as a slider's change callback. Each
 * change is saved with an asynchronous apply, then copied into the slider's float state and a text
 * state.
 */
package app.settings

import android.content.SharedPreferences
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * Slider callback: stores the rounded value under the frame rate (0),
 * width (1) or height (2) key and updates the slider and its label.
 */
@JvmSuppressWildcards
class SliderValueSaver(
    private val sharedPreferences: SharedPreferences,
    private val fullScreen: MutableFloatState,
    private val selectedOption: MutableState<String>,
    private val itemHeight: Int
) : (Float) -> Unit {

    fun onValueChanged(widthSlider: Float) {
        // Adding 0.5 and truncating rounds half up for positive values: 29.6 gives 30 and 29.4
        // gives 29. Truncation goes toward zero, so -0.7 gives 0.
        val rounded = (0.5f + widthSlider).toInt()
        val editor = sharedPreferences.edit()
        when (itemHeight) {
            0 -> editor.putInt("GAME_FRAME_RATE", rounded)

            1 -> editor.putInt("GAME_WIDTH", rounded)

            else -> editor.putInt("GAME_HEIGHT", rounded)
        }
        editor.apply()
        // The slider keeps the unrounded value, while the label and the stored preference use the
        // rounded one.
        fullScreen.floatValue = widthSlider
        selectedOption.value = rounded.toString()
    }

    override fun invoke(p1: Float) {
        onValueChanged(p1)
    }
}
