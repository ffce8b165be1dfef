// The builder a descriptor is made with; only its metadata slot is set from outside.
package app.descriptors

class DescriptorBuilder {
    @JvmField var metadata: Any? = null
}
