package app.settings

import android.content.SharedPreferences

/**
 * Stores one flag. apply() writes in the background, so a switch or a section toggle never waits
 * for the disk.
 */
fun SharedPreferences.saveBoolean(key: String, value: Boolean) {
    edit().putBoolean(key, value).apply()
}
