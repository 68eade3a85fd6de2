// Stand-in for kotlinx-serialization-json: the descriptors of the JsonElement serializers under shrunk names.
package qb

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** JsonPrimitiveSerializer. */
object y_2 {
    val b: SerialDescriptor = JsonPrimitive.serializer().descriptor
}

/** JsonNullSerializer. */
object t_2 {
    val b: SerialDescriptor = JsonNull.serializer().descriptor
}

/** JsonLiteralSerializer. */
object p_2 {
    val b: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}

/** JsonObjectSerializer. */
object w_2 {
    val b: SerialDescriptor = JsonObject.serializer().descriptor
}

/** JsonArraySerializer. */
object e_2 {
    val b: SerialDescriptor = JsonArray.serializer().descriptor
}

/** A descriptor built on first use, so serializers that refer to each other can be set up. */
@OptIn(kotlinx.serialization.SealedSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
class l_2(deferred: () -> Any?) : SerialDescriptor {
    private val original by lazy { deferred() as SerialDescriptor }

    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount

    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}
