// Stand-in for pbandk (see Message.kt): the proto3 JSON mapping, fields named by their jsonName.
package pbandk

import android.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

fun Message.encodeToJsonString(): String = toJsonElement(this).toString()

fun <T : Message> Message.Companion<T>.decodeFromJsonString(data: String): T =
    decodeWith(JsonMessageDecoder(Json.parseToJsonElement(data).jsonObject))

@Suppress("UNCHECKED_CAST")
private fun toJsonElement(m: Message): JsonObject {
    val out = LinkedHashMap<String, JsonElement>()
    for (fd in m.descriptor.fields.sortedBy { it.number }) {
        val v = (fd as FieldDescriptor<Message, Any?>).value(m) ?: continue
        if (!fd.oneofMember && fd.type.isDefault(v)) continue
        out[fd.jsonName ?: fd.name] = fieldToJson(fd.type, v)
    }
    return JsonObject(out)
}

/**
 * Floats and doubles go out as JSON numbers, so NaN and the infinities are written bare; the
 * proto3 JSON mapping writes them as the strings "NaN", "Infinity" and "-Infinity".
 */
private fun fieldToJson(type: FieldDescriptor.Type, v: Any): JsonElement = when (type) {
    is FieldDescriptor.Type.Repeated<*> -> JsonArray((v as List<*>).map { fieldToJson(type.valueType, it!!) })
    is FieldDescriptor.Type.Map<*, *> -> JsonObject((v as Map<*, *>).entries.associate { (k, value) ->
        k.toString() to fieldToJson(type.valueType, value!!)
    })
    is FieldDescriptor.Type.Message<*> -> if (v is Message) toJsonElement(v) else fieldToJson(wrapperValueType(type), v)
    is FieldDescriptor.Type.Enum<*> -> (v as Message.Enum).let { e -> e.name?.let { JsonPrimitive(it) } ?: JsonPrimitive(e.value) }
    is FieldDescriptor.Type.Primitive.Bytes -> JsonPrimitive(Base64.encodeToString((v as ByteArr).array, Base64.NO_WRAP))
    is FieldDescriptor.Type.Primitive.String -> JsonPrimitive(v as String)
    is FieldDescriptor.Type.Primitive.Bool -> JsonPrimitive(v as Boolean)
    is FieldDescriptor.Type.Primitive.Int64, is FieldDescriptor.Type.Primitive.UInt64, is FieldDescriptor.Type.Primitive.Fixed64,
    is FieldDescriptor.Type.Primitive.SFixed64, is FieldDescriptor.Type.Primitive.SInt64 -> JsonPrimitive(v.toString())
    else -> JsonPrimitive(v as Number)
}

private class JsonMessageDecoder(private val json: JsonObject) : MessageDecoder {

    override fun <T : Message> readMessage(
        messageCompanion: Message.Companion<T>,
        fieldFn: (Int, Any) -> Unit
    ): Map<Int, UnknownField> {
        val fields = messageCompanion.descriptor.byJsonName
        for ((key, element) in json) {
            // Keys are matched only by jsonName, and a key that no field has is skipped; the
            // proto3 JSON mapping also accepts the proto field name and by default rejects unknown
            // keys.
            val fd = fields[key] ?: continue
            if (element is JsonNull) continue
            val value: Any = when (val type = fd.type) {
                is FieldDescriptor.Type.Repeated<*> -> element.jsonArray.map { valueFromJson(type.valueType, it) }.asSequence()
                is FieldDescriptor.Type.Map<*, *> -> element.jsonObject.entries.map { (k, v) ->
                    Pair(valueFromJson(type.keyType, JsonPrimitive(k)), valueFromJson(type.valueType, v))
                }.asSequence()
                else -> valueFromJson(type, element)
            }
            fieldFn(fd.number, value)
        }
        return emptyMap()
    }
}

private fun valueFromJson(type: FieldDescriptor.Type, e: JsonElement): Any = when (type) {
    is FieldDescriptor.Type.Message<*> -> if (type.messageCompanion is pbandk.wkt.WrapperCompanion<*>) valueFromJson(wrapperValueType(type), e)
        else type.messageCompanion.decodeWith(JsonMessageDecoder(e.jsonObject))
    is FieldDescriptor.Type.Enum<*> -> e.jsonPrimitive.let { p ->
        p.intOrNull?.let { type.enumCompanion.fromValue(it) } ?: type.enumCompanion.fromName(p.content)
    }
    is FieldDescriptor.Type.Primitive.Bytes -> ByteArr(Base64.decode(e.jsonPrimitive.content, Base64.DEFAULT))
    is FieldDescriptor.Type.Primitive.String -> e.jsonPrimitive.content
    is FieldDescriptor.Type.Primitive.Bool -> e.jsonPrimitive.booleanOrNull ?: e.jsonPrimitive.content.toBoolean()
    is FieldDescriptor.Type.Primitive.Double -> e.jsonPrimitive.content.toDouble()
    is FieldDescriptor.Type.Primitive.Float -> e.jsonPrimitive.content.toFloat()
    is FieldDescriptor.Type.Primitive.Int64, is FieldDescriptor.Type.Primitive.UInt64, is FieldDescriptor.Type.Primitive.Fixed64,
    is FieldDescriptor.Type.Primitive.SFixed64, is FieldDescriptor.Type.Primitive.SInt64 -> e.jsonPrimitive.content.toLong()
    is FieldDescriptor.Type.Primitive<*> -> e.jsonPrimitive.content.toInt()
    else -> throw IllegalArgumentException("no single value of $type")
}

/** In JSON a wrapper field is its plain value: the type of the wrapper's field 1. */
private fun wrapperValueType(type: FieldDescriptor.Type.Message<*>): FieldDescriptor.Type =
    type.messageCompanion.descriptor.fields.first { it.number == 1 }.type
