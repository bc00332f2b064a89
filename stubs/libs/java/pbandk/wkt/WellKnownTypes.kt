// Stand-in for pbandk's well-known types (see ../Message.kt): Timestamp, and the StringValue and
// Int64Value wrappers, whose fields the generated code holds as plain String? / Long? values.
package pbandk.wkt

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/** A wrapper message's companion: turns the plain value into the message and back. */
interface WrapperCompanion<T : Message> : Message.Companion<T> {
    fun wrap(value: Any): T
    fun unwrap(message: T): Any
}

/**
 * Merging with plus here takes the other message whole, so this message's unknown fields are
 * dropped. pbandk's generated merge keeps the unknown fields of both sides.
 */
data class Timestamp(
    val seconds: Long = 0L,
    val nanos: Int = 0,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    override operator fun plus(other: Message?): Timestamp = (other as? Timestamp) ?: this
    override val descriptor: MessageDescriptor<Timestamp> get() = Companion.descriptor

    companion object : Message.Companion<Timestamp> {
        override fun decodeWith(u: MessageDecoder): Timestamp {
            var seconds = 0L
            var nanos = 0
            val unknownFields = u.readMessage(this) { n, v ->
                when (n) {
                    1 -> seconds = v as Long
                    2 -> nanos = v as Int
                }
            }
            return Timestamp(seconds, nanos, unknownFields)
        }

        override val descriptor: MessageDescriptor<Timestamp> by lazy {
            MessageDescriptor(Timestamp::class, this, listOf(
                FieldDescriptor(this::descriptor, "seconds", 1, FieldDescriptor.Type.Primitive.Int64(), Timestamp::seconds, jsonName = "seconds"),
                FieldDescriptor(this::descriptor, "nanos", 2, FieldDescriptor.Type.Primitive.Int32(), Timestamp::nanos, jsonName = "nanos")
            ))
        }
    }
}

data class StringValue(val value: String = "", override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): StringValue = (other as? StringValue) ?: this
    override val descriptor: MessageDescriptor<StringValue> get() = Companion.descriptor

    companion object : WrapperCompanion<StringValue> {
        override fun wrap(value: Any) = StringValue(value as String)
        override fun unwrap(message: StringValue): Any = message.value
        override fun decodeWith(u: MessageDecoder): StringValue {
            var value = ""
            val unknownFields = u.readMessage(this) { n, v -> if (n == 1) value = v as String }
            return StringValue(value, unknownFields)
        }

        override val descriptor: MessageDescriptor<StringValue> by lazy {
            MessageDescriptor(StringValue::class, this, listOf(
                FieldDescriptor(this::descriptor, "value", 1, FieldDescriptor.Type.Primitive.String(), StringValue::value, jsonName = "value")
            ))
        }
    }
}

data class Int64Value(val value: Long = 0L, override val unknownFields: Map<Int, UnknownField> = emptyMap()) : Message {
    override operator fun plus(other: Message?): Int64Value = (other as? Int64Value) ?: this
    override val descriptor: MessageDescriptor<Int64Value> get() = Companion.descriptor

    companion object : WrapperCompanion<Int64Value> {
        override fun wrap(value: Any) = Int64Value(value as Long)
        override fun unwrap(message: Int64Value): Any = message.value
        override fun decodeWith(u: MessageDecoder): Int64Value {
            var value = 0L
            val unknownFields = u.readMessage(this) { n, v -> if (n == 1) value = v as Long }
            return Int64Value(value, unknownFields)
        }

        override val descriptor: MessageDescriptor<Int64Value> by lazy {
            MessageDescriptor(Int64Value::class, this, listOf(
                FieldDescriptor(this::descriptor, "value", 1, FieldDescriptor.Type.Primitive.Int64(), Int64Value::value, jsonName = "value")
            ))
        }
    }
}
