// A resolved font: the typeface (or whatever the resolver made).
package app.text

class ResolvedFont(@JvmField val value: Any?)
