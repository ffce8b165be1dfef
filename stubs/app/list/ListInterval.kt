// One interval of a lazy list: the key and content-type functions and the item content (LazyListInterval).
package app.list

class ListInterval(@JvmField val key: Any?, @JvmField val type: Any?, @JvmField val item: Any?)
