// Stand-in for kotlinx-serialization: the element builder of PolymorphicSerializer's descriptor.
package serializers

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serialization.PolymorphicBaseSerializer

/** Adds the "type" and "value" elements and the annotations of the polymorphic serializer in target. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
class PolymorphicDescriptorBuilder(private val target: Any, case: Int) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val serializer = target as PolymorphicBaseSerializer
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor("kotlinx.serialization.Polymorphic<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL)
        )
        builder.annotations = serializer.items as List<Annotation>
    }
}
