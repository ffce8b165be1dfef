// A map of extras keyed by ExtrasKey (lifecycle's CreationExtras as the app's library copy has it).
package extras

/** Extras read through [map]; MutableExtras is the one that writes them. */
abstract class Extras {
    @JvmField
    val map: MutableMap<ExtrasKey<*>, Any?> = LinkedHashMap()
}
