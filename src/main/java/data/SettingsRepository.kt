package data

/** Where the settings screen's changes are written when the user saves them. */
fun interface SettingsRepository {
    suspend fun save()
}
