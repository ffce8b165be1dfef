// A deserializer under the app's name: the served kotlinx-serialization DeserializationStrategy.
package serialization

typealias Deserializer<T> = kotlinx.serialization.DeserializationStrategy<T>
