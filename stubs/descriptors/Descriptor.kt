// Stand-in for kotlinx-serialization: SerialDescriptor under a renamed name.
package descriptors

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
