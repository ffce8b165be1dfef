package app.settings

/** Settings shared by the settings screen, by name. */
object SettingsStore {
    @JvmField val registry: LinkedHashMap<String, Any?> = LinkedHashMap()
}
