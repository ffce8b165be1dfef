// A plugin-generated descriptor: element names, and element descriptors read by index.
package app.descriptors.internal

import app.descriptors.DescriptorImpl

class PluginDescriptor(@JvmField val names: List<String>, private val elements: List<DescriptorImpl>) {
    fun elementAt(index: Int): DescriptorImpl = elements[index]
}
