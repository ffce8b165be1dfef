package feature

/** A screen's model: the message it has for the user. */
fun interface ScreenModel {
    fun message(): String
}
