/*
 * handle ignores its argument and returns at once, so any provider, null included, passes.
 */
package util

/**
 * Receives each contextual serializer provider of a Json's serializers module while the module is
 * checked. Only polymorphic serializers can clash with the JSON class discriminator, so a
 * contextual one needs no check and nothing is done with it.
 */
object MessageFormatHelper {
    fun handle(provider: Any?) {}
}
