package app.settings

import android.content.SharedPreferences

/** Stores one flag of the settings' SharedPreferences; apply() leaves the disk write off the caller's thread. */
fun SharedPreferences.saveBoolean(key: String, value: Boolean) = edit().putBoolean(key, value).apply()
