// What a descriptor is built for; the builder callbacks take it only as their subject.
package app.descriptors.internal

class DescriptorSource
