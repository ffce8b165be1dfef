// The key of an extras entry (lifecycle's CreationExtras.Key).
package extras

/** Names an entry whose value is a [T]. */
interface ExtrasKey<T>
