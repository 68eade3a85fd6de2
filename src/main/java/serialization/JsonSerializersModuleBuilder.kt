package serialization

import common.DeferredDescriptors
import json.defer
import json.printQuoted
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.serializerOrNull
import serializers.BUILTIN_SERIALIZERS

/**
 * Shared lambdas for serializer lookup by class, building the JSON element
 * descriptor and formatting a single JSON object entry.
 */
@OptIn(InternalSerializationApi::class)
class JsonSerializersModuleBuilder(private val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            // Modes 0 and 1 try serializerOrNull, then the BUILTIN_SERIALIZERS map; null if both miss.
            0, 1 -> {
                val type = p1 as KClass<Any>
                val serializer = type.serializerOrNull()
                    ?: BUILTIN_SERIALIZERS[type] as KSerializer<Any>?
                if (mode == 0) serializer else serializer?.nullable
            }
            2, 3 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                // Mode 2 leaves the descriptor with no elements.
                if (mode == 2) return Unit
                // Mode 3 adds the five JsonElement kinds; their order sets each element's index.
                builder.element("JsonPrimitive", defer(DeferredDescriptors.jsonPrimitive))
                builder.element("JsonNull", defer(DeferredDescriptors.jsonNull))
                builder.element("JsonLiteral", defer(DeferredDescriptors.jsonLiteral))
                builder.element("JsonObject", defer(DeferredDescriptors.jsonObject))
                builder.element("JsonArray", defer(DeferredDescriptors.jsonArray))
                return Unit
            }
            else -> {
                val (key, value) = p1 as Map.Entry<String, JsonElement>
                val builder = StringBuilder()
                builder.printQuoted(key)
                // The value renders through its own toString, so nested elements appear as JSON
                // text.
                builder.append(':').append(value).toString()
            }
        }
    }

    /**
     * One shared instance per mode; the number selects the branch in invoke.
     */
    companion object {
        val resolveNonNull = JsonSerializersModuleBuilder(0)
        val resolveNullable = JsonSerializersModuleBuilder(1)
        val emptyBuilder = JsonSerializersModuleBuilder(2)
        val elementBuilder = JsonSerializersModuleBuilder(3)
        /** Formats one JSON object entry as a quoted key, a colon and the value. */
        val entryToString = JsonSerializersModuleBuilder(4)
    }
}
