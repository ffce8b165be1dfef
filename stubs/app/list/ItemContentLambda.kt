// An item's content in a lazy list, made from its subject and kind.
package app.list

class ItemContentLambda(@JvmField val subject: Any?, @JvmField val kind: Int)
