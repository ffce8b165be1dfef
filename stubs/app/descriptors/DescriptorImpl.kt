// A serial descriptor with its element names and element descriptors (kotlinx-serialization's SerialDescriptorImpl).
package app.descriptors

class DescriptorImpl(
    @JvmField val serialName: String,
    @JvmField val names: List<String> = emptyList(),
    @JvmField val elements: List<DescriptorImpl> = emptyList()
) {
    /** How an element is named in a descriptor's description: its serial name. */
    fun describe(): String = serialName
}
