package app.settings

import com.veldetro.free.modifier.PvZModifierNative

/** A label in the game's language: the game's own table answers for each text it knows. */
fun translate(text: String): String = PvZModifierNative.translateString(text)
