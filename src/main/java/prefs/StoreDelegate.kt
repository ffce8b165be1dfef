package prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

/** A Preferences DataStore named [name], one per process, as a `Context` property delegate. */
fun storeDelegate(name: String): ReadOnlyProperty<Context, DataStore<Preferences>> = preferencesDataStore(name)

/** The Preferences key of a boolean flag stored under [name]. */
fun booleanKey(name: String): Preferences.Key<Boolean> = booleanPreferencesKey(name)
