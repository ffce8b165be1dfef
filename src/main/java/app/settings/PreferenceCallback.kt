/*
 * Maps an index to one of several small callbacks that check, drop or store a value. Only indices
 * 3 and 4 have side effects: they write e1_2.m and DebugScreen.currentText.
 */
package app.settings

import androidx.fragment.app.e1_2

/**
 * Shared callbacks chosen by index; the named instances cover 0 to 6. A wrong type for value throws
 * ClassCastException even where the cast value is then dropped.
 */
class PreferenceCallback(private val index: Int) : (Any?) -> Any? {
    companion object {
        @JvmField
        val IGNORE_TEXT_FIRST = PreferenceCallback(0)
        @JvmField
        val IGNORE_TEXT_SECOND = PreferenceCallback(1)
        @JvmField
        val RETURN_NULL_FIRST = PreferenceCallback(2)
        @JvmField
        val UPDATE_ADVENTURE_INDEX = PreferenceCallback(3)
        @JvmField
        val UPDATE_DEBUG_TEXT = PreferenceCallback(4)
        @JvmField
        val RETURN_NULL_SECOND = PreferenceCallback(5)
        @JvmField
        val IGNORE_TEXT_THIRD = PreferenceCallback(6)
    }

    override fun invoke(value: Any?): Any? = when (index) {
        0 -> {
            val text = value as String
            Unit
        }
        1 -> {
            val text = value as String
            Unit
        }
        2 -> null
        3 -> {
            // Any Number is accepted and truncated by toInt, so 3.9 stores 3.
            e1_2.m = (value as Number).toInt()
            Unit
        }
        4 -> {
            val text = value as String
            DebugScreen.currentText.value = text
            Unit
        }
        // Indices 2 and 5 return null without touching value, while index 6 and any index outside
        // 0 to 6 fall to the else branch.
        5 -> null
        else -> {
            val text = value as String
            Unit
        }
    }
}
