package app.settings

/**
 * The choices of the game card's two dropdowns. The stored value is the position in the list
 * (GAME_LANGUAGE, GAME_RESOLUTION), so the order must stay as it is.
 */
object SettingsDefaults {
    /** The game's languages; the dropdown shows all seven. */
    @JvmField
    val options: List<String> = listOf("简体中文", "English", "Français", "Deutsch", "Español", "Italiano", "Português")

    /** The resolutions; the dropdown shows only the first. */
    @JvmField
    val extraOptions: List<String> = listOf("自动")
}
