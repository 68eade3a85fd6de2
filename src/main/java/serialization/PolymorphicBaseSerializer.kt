// The library's base class has an internal constructor; this copy extends it like the library's own PolymorphicSerializer.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serialization

import androidx.lifecycle.ZeroArgLambda
import kotlin.jvm.internal.ClassReference
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.AbstractPolymorphicSerializer

/**
 * Polymorphic serializer for the given base class, whose descriptor is built only when first read.
 */
@OptIn(InternalSerializationApi::class)
class PolymorphicBaseSerializer(baseClass: ClassReference) :
    AbstractPolymorphicSerializer<Any>() {
    override val baseClass: KClass<Any> = baseClass

    val items: List<Any> = emptyList()

    /**
     * PUBLICATION mode lets racing threads each run the initializer, but every reader then sees
     * the first value stored.
     */
    val descriptorHolder: Lazy<SerialDescriptor> =
        lazy(LazyThreadSafetyMode.PUBLICATION) { ZeroArgLambda(this, 17).invoke() as SerialDescriptor }

    /**
     * Reads the lazy holder, so the first access triggers the build.
     */
    override val descriptor: SerialDescriptor get() = descriptorHolder.value

    /**
     * Reports itself under the library's PolymorphicSerializer name.
     */
    override fun toString(): String = "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"
}
