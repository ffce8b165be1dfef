// A JSON decoder under the app's name: the served kotlinx-serialization JsonDecoder.
package json

typealias JsonInput = kotlinx.serialization.json.JsonDecoder
