// The preferences an edit block changes, shrunk name prefs.Editor.
package prefs

typealias Editor = androidx.datastore.preferences.core.MutablePreferences
