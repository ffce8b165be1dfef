// An item's key (or content type) function in a lazy list, made from its subject, kind and key scope.
package app.ui

class ItemKeyLambda(@JvmField val subject: Any?, @JvmField val kind: Int, @JvmField val scope: Any?)
