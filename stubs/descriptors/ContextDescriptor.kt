// Stand-in for kotlinx-serialization: ContextDescriptor (a descriptor tied to the class it describes).
package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

/** The original descriptor, named after the class it is contextual to. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
class ContextDescriptor(private val original: SerialDescriptor, private val kClass: KClass<*>) :
    SerialDescriptor by original {
    override val serialName = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?) =
        other is ContextDescriptor && original == other.original && kClass == other.kClass

    override fun hashCode() = 31 * kClass.hashCode() + serialName.hashCode()
}
