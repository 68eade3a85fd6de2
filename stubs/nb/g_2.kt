// Stand-in for kotlinx-serialization: SerialDescriptor under its shrunk name.
package nb

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
