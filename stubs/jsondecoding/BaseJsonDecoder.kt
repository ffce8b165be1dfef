// The decoder that reads JSON text as it streams, under the app's name: the served StreamingJsonDecoder.
package jsondecoding

internal typealias BaseJsonDecoder = kotlinx.serialization.json.internal.StreamingJsonDecoder
