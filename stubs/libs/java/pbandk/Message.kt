// Stand-in for pbandk's runtime (the Kotlin protobuf library, not served by the registry): the
// members the link SDK's generated message classes call. Messages encode and decode the protobuf
// wire format (Binary.kt) and the proto3 JSON mapping (Json.kt), both driven by the descriptors.
package pbandk

import kotlin.reflect.KClass

/**
 * Descriptors here are built with no full protobuf type name, so only the class, companion and
 * fields below can be read from them. pbandk's MessageDescriptor also carries the message's full
 * name.
 */
interface Message {
    val unknownFields: Map<Int, UnknownField>
    val descriptor: MessageDescriptor<out Message>

    /** Bytes of the message's binary encoding. */
    val protoSize: Int get() = encodeToByteArray().size

    operator fun plus(other: Message?): Message

    interface Companion<T : Message> {
        val descriptor: MessageDescriptor<T>
        fun decodeWith(u: MessageDecoder): T
    }

    /** One member of a oneof: the member's class tells which field is set. */
    abstract class OneOf<V>(val value: V) {
        override fun equals(other: Any?): Boolean =
            other != null && other.javaClass == javaClass && (other as OneOf<*>).value == value
        override fun hashCode(): Int = javaClass.hashCode() * 31 + (value?.hashCode() ?: 0)
        override fun toString(): String = "${javaClass.simpleName}($value)"
    }

    interface Enum {
        val value: Int
        val name: String?

        interface Companion<T : Enum> {
            fun fromValue(value: Int): T
            fun fromName(name: String): T
        }
    }
}

class MessageDescriptor<M : Message>(
    val messageClass: KClass<M>,
    val messageCompanion: Message.Companion<M>,
    val fields: Collection<FieldDescriptor<M, *>>
) {
    internal val byNumber: Map<Int, FieldDescriptor<M, *>> by lazy { fields.associateBy { it.number } }
    internal val byJsonName: Map<String, FieldDescriptor<M, *>> by lazy {
        fields.associateBy { it.jsonName ?: it.name } + fields.associateBy { it.name }
    }
}

class FieldDescriptor<M : Message, T>(
    messageDescriptor: () -> MessageDescriptor<M>,
    val name: String,
    val number: Int,
    val type: Type,
    val value: (M) -> T,
    val oneofMember: Boolean = false,
    val jsonName: String? = null
) {
    sealed class Type {
        abstract val hasPresence: Boolean

        /** A type whose values are of Kotlin type T: lets Repeated and Map infer their element types. */
        interface Of<T>

        sealed class Primitive<KotlinT : Any>(val defaultValue: KotlinT) : Type(), Of<KotlinT> {
            class Double(override val hasPresence: Boolean = false) : Primitive<kotlin.Double>(0.0)
            class Float(override val hasPresence: Boolean = false) : Primitive<kotlin.Float>(0f)
            class Int64(override val hasPresence: Boolean = false) : Primitive<Long>(0L)
            class UInt64(override val hasPresence: Boolean = false) : Primitive<Long>(0L)
            class Int32(override val hasPresence: Boolean = false) : Primitive<Int>(0)
            class Fixed64(override val hasPresence: Boolean = false) : Primitive<Long>(0L)
            class Fixed32(override val hasPresence: Boolean = false) : Primitive<Int>(0)
            class Bool(override val hasPresence: Boolean = false) : Primitive<Boolean>(false)
            class String(override val hasPresence: Boolean = false) : Primitive<kotlin.String>("")
            class Bytes(override val hasPresence: Boolean = false) : Primitive<ByteArr>(ByteArr.empty)
            class UInt32(override val hasPresence: Boolean = false) : Primitive<Int>(0)
            class SFixed32(override val hasPresence: Boolean = false) : Primitive<Int>(0)
            class SFixed64(override val hasPresence: Boolean = false) : Primitive<Long>(0L)
            class SInt32(override val hasPresence: Boolean = false) : Primitive<Int>(0)
            class SInt64(override val hasPresence: Boolean = false) : Primitive<Long>(0L)
        }

        class Message<T : pbandk.Message>(val messageCompanion: pbandk.Message.Companion<T>) : Type(), Of<T> {
            override val hasPresence: Boolean get() = true
        }

        class Enum<T : pbandk.Message.Enum>(
            val enumCompanion: pbandk.Message.Enum.Companion<T>,
            override val hasPresence: Boolean = false
        ) : Type(), Of<T>

        class Repeated<T>(valueType: Of<T>, val packed: Boolean = false) : Type() {
            val valueType: Type = valueType as Type
            override val hasPresence: Boolean get() = false
        }

        class Map<K, V>(keyType: Of<K>, valueType: Of<V>) : Type() {
            val keyType: Type = keyType as Type
            val valueType: Type = valueType as Type
            override val hasPresence: Boolean get() = false
        }
    }
}

/** A field the message's descriptor does not name, kept as read so that encoding gives it back. */
data class UnknownField(val fieldNum: Int, val values: List<Value>) {
    data class Value(val wireType: Int, val rawBytes: ByteArr)
}

class ByteArr(val array: ByteArray) {
    override fun equals(other: Any?): Boolean = other is ByteArr && array.contentEquals(other.array)
    override fun hashCode(): Int = array.contentHashCode()
    override fun toString(): String = "ByteArr(${array.size} bytes)"

    companion object {
        val empty = ByteArr(ByteArray(0))
    }
}

/** A repeated field's values. */
class ListWithSize<T>(list: List<T>) : List<T> by list {
    override fun equals(other: Any?): Boolean = other is List<*> && toList() == other.toList()
    override fun hashCode(): Int = toList().hashCode()
    override fun toString(): String = toList().toString()

    class Builder<T> : ArrayList<T>() {
        companion object {
            fun <T> fixed(builder: Builder<T>?): ListWithSize<T> = ListWithSize(builder?.toList() ?: emptyList())
        }
    }
}

/**
 * Reads one message: each field found is handed to [fieldFn] by number (a repeated field as a
 * Sequence of its values, a map field as a Sequence of key/value Pairs); returns the fields the
 * descriptor does not name.
 */
interface MessageDecoder {
    fun <T : Message> readMessage(messageCompanion: Message.Companion<T>, fieldFn: (Int, Any) -> Unit): Map<Int, UnknownField>
}

class InvalidProtocolBufferException(message: String) : RuntimeException(message)
