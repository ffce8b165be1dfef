// The extras with no entries (lifecycle's CreationExtras.Empty).
package extras

/** Holds nothing; a new MutableExtras starts from it. */
object EmptyExtras : Extras()
