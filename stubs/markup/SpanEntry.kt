// One span waiting in a SpanBuilder: the span object and the range of the builder's text it covers.
package markup

class SpanEntry(@JvmField val what: Any, @JvmField val start: Int, @JvmField val end: Int)
