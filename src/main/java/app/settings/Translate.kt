package app.settings

/** A label in the game's language: DebugScreen.translate asks the game once per text and keeps the answer. */
fun translate(text: String): String = DebugScreen.translate(text)
