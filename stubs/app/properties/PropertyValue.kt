// A semantics value captured for a later semantics block.
package app.properties

class PropertyValue(@JvmField val value: String)
