// kotlinx-serialization's KSerializer under the name the code uses.
package app.serial

typealias Serializer = kotlinx.serialization.KSerializer<*>
