// A Preferences DataStore, shrunk name store.DataStore.
package store

typealias DataStore = androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
