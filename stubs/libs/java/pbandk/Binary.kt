// Stand-in for pbandk (see Message.kt): the protobuf binary wire format.
package pbandk

import java.io.ByteArrayOutputStream

private const val VARINT = 0
private const val FIXED64 = 1
private const val LENGTH_DELIMITED = 2
private const val FIXED32 = 5

fun Message.encodeToByteArray(): ByteArray = BinaryWriter().also { it.writeMessage(this) }.toByteArray()

fun <T : Message> Message.Companion<T>.decodeFromByteArray(arr: ByteArray): T =
    decodeWith(BinaryMessageDecoder(arr, 0, arr.size))

internal fun FieldDescriptor.Type.isDefault(v: Any?): Boolean = when (this) {
    is FieldDescriptor.Type.Primitive<*> -> !hasPresence && v == defaultValue
    is FieldDescriptor.Type.Enum<*> -> !hasPresence && (v as Message.Enum).value == 0
    is FieldDescriptor.Type.Repeated<*> -> (v as List<*>).isEmpty()
    is FieldDescriptor.Type.Map<*, *> -> (v as Map<*, *>).isEmpty()
    is FieldDescriptor.Type.Message<*> -> false
}

private class BinaryWriter {
    private val out = ByteArrayOutputStream()

    fun toByteArray(): ByteArray = out.toByteArray()

    fun varint(v: Long) {
        var value = v
        while (value and 0x7FL.inv() != 0L) {
            out.write(((value and 0x7F) or 0x80).toInt())
            value = value ushr 7
        }
        out.write(value.toInt())
    }

    fun fixed32(v: Int) { for (i in 0 until 4) out.write((v ushr (8 * i)) and 0xFF) }
    fun fixed64(v: Long) { for (i in 0 until 8) out.write(((v ushr (8 * i)) and 0xFF).toInt()) }
    fun tag(number: Int, wireType: Int) = varint(((number shl 3) or wireType).toLong())
    fun bytes(b: ByteArray) { varint(b.size.toLong()); out.write(b) }

    @Suppress("UNCHECKED_CAST")
    fun writeMessage(m: Message) {
        for (fd in m.descriptor.fields.sortedBy { it.number }) {
            val v = (fd as FieldDescriptor<Message, Any?>).value(m) ?: continue
            if (!fd.oneofMember && fd.type.isDefault(v)) continue
            writeField(fd.number, fd.type, v)
        }
        for (uf in m.unknownFields.values) for (value in uf.values) {
            tag(uf.fieldNum, value.wireType)
            out.write(value.rawBytes.array)
        }
    }

    fun writeField(number: Int, type: FieldDescriptor.Type, v: Any) {
        when (type) {
            is FieldDescriptor.Type.Repeated<*> -> {
                val list = v as List<*>
                if (type.packed && wireTypeOf(type.valueType) != LENGTH_DELIMITED) {
                    val inner = BinaryWriter()
                    list.forEach { inner.writeValue(type.valueType, it!!) }
                    tag(number, LENGTH_DELIMITED)
                    bytes(inner.toByteArray())
                } else {
                    list.forEach { writeField(number, type.valueType, it!!) }
                }
            }
            is FieldDescriptor.Type.Map<*, *> -> (v as Map<*, *>).forEach { (k, value) ->
                val entry = BinaryWriter()
                entry.writeField(1, type.keyType, k!!)
                entry.writeField(2, type.valueType, value!!)
                tag(number, LENGTH_DELIMITED)
                bytes(entry.toByteArray())
            }
            else -> {
                tag(number, wireTypeOf(type))
                writeValue(type, v)
            }
        }
    }

    fun writeValue(type: FieldDescriptor.Type, v: Any) {
        when (type) {
            is FieldDescriptor.Type.Primitive.Double -> fixed64(java.lang.Double.doubleToRawLongBits(v as Double))
            is FieldDescriptor.Type.Primitive.Float -> fixed32(java.lang.Float.floatToRawIntBits(v as Float))
            is FieldDescriptor.Type.Primitive.Int64, is FieldDescriptor.Type.Primitive.UInt64 -> varint(v as Long)
            is FieldDescriptor.Type.Primitive.Int32 -> varint((v as Int).toLong())
            is FieldDescriptor.Type.Primitive.UInt32 -> varint((v as Int).toLong() and 0xFFFFFFFFL)
            is FieldDescriptor.Type.Primitive.Fixed64, is FieldDescriptor.Type.Primitive.SFixed64 -> fixed64(v as Long)
            is FieldDescriptor.Type.Primitive.Fixed32, is FieldDescriptor.Type.Primitive.SFixed32 -> fixed32(v as Int)
            is FieldDescriptor.Type.Primitive.Bool -> varint(if (v as Boolean) 1 else 0)
            is FieldDescriptor.Type.Primitive.String -> bytes((v as String).toByteArray(Charsets.UTF_8))
            is FieldDescriptor.Type.Primitive.Bytes -> bytes((v as ByteArr).array)
            is FieldDescriptor.Type.Primitive.SInt32 -> (v as Int).let { varint(((it shl 1) xor (it shr 31)).toLong() and 0xFFFFFFFFL) }
            is FieldDescriptor.Type.Primitive.SInt64 -> (v as Long).let { varint((it shl 1) xor (it shr 63)) }
            is FieldDescriptor.Type.Enum<*> -> varint((v as Message.Enum).value.toLong())
            is FieldDescriptor.Type.Message<*> -> bytes(wrapped(type, v).encodeToByteArray())
            else -> throw IllegalArgumentException("no single value of $type")
        }
    }
}

private fun wireTypeOf(type: FieldDescriptor.Type): Int = when (type) {
    is FieldDescriptor.Type.Primitive.Double, is FieldDescriptor.Type.Primitive.Fixed64,
    is FieldDescriptor.Type.Primitive.SFixed64 -> FIXED64
    is FieldDescriptor.Type.Primitive.Float, is FieldDescriptor.Type.Primitive.Fixed32,
    is FieldDescriptor.Type.Primitive.SFixed32 -> FIXED32
    is FieldDescriptor.Type.Primitive.String, is FieldDescriptor.Type.Primitive.Bytes,
    is FieldDescriptor.Type.Message<*>, is FieldDescriptor.Type.Repeated<*>, is FieldDescriptor.Type.Map<*, *> -> LENGTH_DELIMITED
    else -> VARINT
}

private class BinaryMessageDecoder(private val buf: ByteArray, private var pos: Int, private val end: Int) : MessageDecoder {

    private fun byte(): Int {
        if (pos >= end) throw InvalidProtocolBufferException("truncated message")
        return buf[pos++].toInt() and 0xFF
    }

    fun varint(): Long {
        var result = 0L
        var shift = 0
        while (shift < 64) {
            val b = byte()
            result = result or ((b and 0x7F).toLong() shl shift)
            if (b and 0x80 == 0) return result
            shift += 7
        }
        throw InvalidProtocolBufferException("malformed varint")
    }

    fun fixed32(): Int { var v = 0; for (i in 0 until 4) v = v or (byte() shl (8 * i)); return v }
    fun fixed64(): Long { var v = 0L; for (i in 0 until 8) v = v or (byte().toLong() shl (8 * i)); return v }

    fun lengthDelimited(): ByteArray {
        val len = varint().toInt()
        if (len < 0 || pos + len > end) throw InvalidProtocolBufferException("truncated message")
        return buf.copyOfRange(pos, pos + len).also { pos += len }
    }

    private fun skip(wireType: Int): ByteArray {
        val start = pos
        when (wireType) {
            VARINT -> varint()
            FIXED64 -> fixed64()
            LENGTH_DELIMITED -> lengthDelimited()
            FIXED32 -> fixed32()
            else -> throw InvalidProtocolBufferException("unsupported wire type $wireType")
        }
        return buf.copyOfRange(start, pos)
    }

    fun readValue(type: FieldDescriptor.Type): Any = when (type) {
        is FieldDescriptor.Type.Primitive.Double -> java.lang.Double.longBitsToDouble(fixed64())
        is FieldDescriptor.Type.Primitive.Float -> java.lang.Float.intBitsToFloat(fixed32())
        is FieldDescriptor.Type.Primitive.Int64, is FieldDescriptor.Type.Primitive.UInt64 -> varint()
        is FieldDescriptor.Type.Primitive.Int32, is FieldDescriptor.Type.Primitive.UInt32 -> varint().toInt()
        is FieldDescriptor.Type.Primitive.Fixed64, is FieldDescriptor.Type.Primitive.SFixed64 -> fixed64()
        is FieldDescriptor.Type.Primitive.Fixed32, is FieldDescriptor.Type.Primitive.SFixed32 -> fixed32()
        is FieldDescriptor.Type.Primitive.Bool -> varint() != 0L
        is FieldDescriptor.Type.Primitive.String -> String(lengthDelimited(), Charsets.UTF_8)
        is FieldDescriptor.Type.Primitive.Bytes -> ByteArr(lengthDelimited())
        is FieldDescriptor.Type.Primitive.SInt32 -> varint().toInt().let { (it ushr 1) xor -(it and 1) }
        is FieldDescriptor.Type.Primitive.SInt64 -> varint().let { (it ushr 1) xor -(it and 1) }
        is FieldDescriptor.Type.Enum<*> -> type.enumCompanion.fromValue(varint().toInt())
        is FieldDescriptor.Type.Message<*> -> lengthDelimited().let { unwrapped(type, type.messageCompanion.decodeFromByteArray(it)) }
        else -> throw InvalidProtocolBufferException("no single value of $type")
    }

    override fun <T : Message> readMessage(
        messageCompanion: Message.Companion<T>,
        fieldFn: (Int, Any) -> Unit
    ): Map<Int, UnknownField> {
        val unknown = LinkedHashMap<Int, UnknownField>()
        val fields = messageCompanion.descriptor.byNumber
        while (pos < end) {
            val key = varint().toInt()
            val number = key ushr 3
            val wireType = key and 7
            val fd = fields[number]
            val type = fd?.type
            when {
                type is FieldDescriptor.Type.Repeated<*> -> {
                    val valueType = type.valueType
                    if (wireType == LENGTH_DELIMITED && wireTypeOf(valueType) != LENGTH_DELIMITED) {
                        val packed = lengthDelimited()
                        val inner = BinaryMessageDecoder(packed, 0, packed.size)
                        val values = ArrayList<Any>()
                        while (inner.pos < inner.end) values += inner.readValue(valueType)
                        fieldFn(number, values.asSequence())
                    } else {
                        fieldFn(number, sequenceOf(readValue(valueType)))
                    }
                }
                type is FieldDescriptor.Type.Map<*, *> -> {
                    val entry = lengthDelimited()
                    val inner = BinaryMessageDecoder(entry, 0, entry.size)
                    var k: Any? = null
                    var v: Any? = null
                    while (inner.pos < inner.end) {
                        val entryKey = inner.varint().toInt()
                        when (entryKey ushr 3) {
                            1 -> k = inner.readValue(type.keyType)
                            2 -> v = inner.readValue(type.valueType)
                            else -> inner.skip(entryKey and 7)
                        }
                    }
                    fieldFn(number, sequenceOf(Pair(k ?: defaultOf(type.keyType), v ?: defaultOf(type.valueType))))
                }
                type != null && wireType == wireTypeOf(type) -> fieldFn(number, readValue(type))
                else -> {
                    val raw = skip(wireType)
                    val previous = unknown[number]?.values ?: emptyList()
                    unknown[number] = UnknownField(number, previous + UnknownField.Value(wireType, ByteArr(raw)))
                }
            }
        }
        return unknown
    }
}

internal fun defaultOf(type: FieldDescriptor.Type): Any = when (type) {
    is FieldDescriptor.Type.Primitive<*> -> type.defaultValue
    is FieldDescriptor.Type.Enum<*> -> type.enumCompanion.fromValue(0)
    is FieldDescriptor.Type.Message<*> -> type.messageCompanion.decodeWith(EmptyDecoder)
    else -> throw IllegalArgumentException("no default of $type")
}

private object EmptyDecoder : MessageDecoder {
    override fun <T : Message> readMessage(messageCompanion: Message.Companion<T>, fieldFn: (Int, Any) -> Unit) =
        emptyMap<Int, UnknownField>()
}

/** A wrapper field (StringValue, Int64Value) holds the plain value; on the wire it is the wrapper message. */
@Suppress("UNCHECKED_CAST")
internal fun wrapped(type: FieldDescriptor.Type.Message<*>, v: Any): Message =
    v as? Message ?: (type.messageCompanion as pbandk.wkt.WrapperCompanion<Message>).wrap(v)

@Suppress("UNCHECKED_CAST")
internal fun unwrapped(type: FieldDescriptor.Type.Message<*>, m: Message): Any =
    (type.messageCompanion as? pbandk.wkt.WrapperCompanion<Message>)?.unwrap(m) ?: m
