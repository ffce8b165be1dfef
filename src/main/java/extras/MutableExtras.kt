package extras

/**
 * A mutable map of extras.
 */
class MutableExtras : Extras {

    /**
     * Creates a new extras map.
     */
    constructor() : this(EmptyExtras)

    constructor(initialExtras: Extras) : super() {
        // Copies the entries of initialExtras into this map.
        map.putAll(initialExtras.map)
    }

    /**
     * Gets a value from the map.
     *
     * @param key The key to retrieve the value for.
     * @return The value associated with the key, or `null` if the key is not present in the map.
     */
    operator fun get(key: ExtrasKey<*>): Any? = map[key]

    /**
     * Puts a value into the map.
     *
     * @param key The key to store the value under.
     * @param value The value to store.
     */
    operator fun <Value> set(key: ExtrasKey<Value>, value: Value?) {
        // A null value is stored as an entry, yet get returns null just as for a missing key.
        map[key] = value
    }

}
