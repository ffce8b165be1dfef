// The key of a preference of any type, shrunk name prefs.Key.
package prefs

typealias Key = androidx.datastore.preferences.core.Preferences.Key<*>
