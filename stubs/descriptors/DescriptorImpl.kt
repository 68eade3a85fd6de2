// Stand-in for kotlinx-serialization: SerialDescriptorImpl (a built descriptor with its type parameters).
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

/** A descriptor together with the descriptors of its type parameters. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
class DescriptorImpl(original: SerialDescriptor, val typeParameters: Array<SerialDescriptor>) :
    SerialDescriptor by original
