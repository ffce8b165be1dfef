// A disk cache, as far as its writers report to it: whether an I/O error was seen.
package app.cache

class DiskCache {
    @JvmField var hasIoError: Boolean = false
}
