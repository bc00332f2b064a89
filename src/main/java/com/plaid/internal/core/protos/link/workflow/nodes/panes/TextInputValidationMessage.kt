// A link workflow message (pbandk) with its descriptor.
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import pbandk.wkt.Int64Value

/** The checks a text input's value must pass, each with the error to show. */
data class TextInputValidation(
    val rules: List<TextInputValidation.Rule> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is left to protoMergeImpl, typed to return TextInputValidation, so adding two
     * validations with + keeps this type.
     */
    override operator fun plus(other: Message?): TextInputValidation = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<TextInputValidation> get() = Companion.descriptor
    /**
     * Computed on the first read and cached per instance; copy() builds a new instance with its
     * own lazy, so a changed copy never reuses an old size.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * One check on the input: displayError holds the text to show, and rule holds at most one kind
     * of check; rule is null when no kind was sent.
     */
    data class Rule(
        val displayError: LocalizedString? = null,
        val rule: Kind<*>? = null,
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * These getters return the payload only when rule holds the matching Kind, and null
         * otherwise. With rule = Kind.Regex(r), regex is r and length, value, equality and routing
         * are all null. The descriptor reads field values through them, so encoding writes only
         * the member that is set.
         */
        val length: TextInputValidation.Rule.Length? get() = (rule as? Kind.Length)?.value
        val value: TextInputValidation.Rule.Value? get() = (rule as? Kind.Value)?.value
        val regex: TextInputValidation.Rule.Regex? get() = (rule as? Kind.Regex)?.value
        val equality: TextInputValidation.Rule.Equality? get() = (rule as? Kind.Equality)?.value
        val routing: TextInputValidation.Rule.RoutingNumber? get() = (rule as? Kind.Routing)?.value
        /**
         * Kind carries the oneof's chosen payload as OneOf's value. Each subclass defaults to its
         * payload's defaultInstance, so Kind.Routing() selects the routing check without building
         * a payload.
         */
        sealed class Kind<V>(value: V) : Message.OneOf<V>(value) {
            /**
             * The payload types are written out in full because, inside Kind, the simple names
             * Length, Value, Regex and Equality resolve to the Kind subclasses, not to the Rule
             * messages of the same name.
             */
            class Length(length: TextInputValidation.Rule.Length = TextInputValidation.Rule.Length.defaultInstance) : Kind<TextInputValidation.Rule.Length>(length)
            class Value(value: TextInputValidation.Rule.Value = TextInputValidation.Rule.Value.defaultInstance) : Kind<TextInputValidation.Rule.Value>(value)
            class Regex(regex: TextInputValidation.Rule.Regex = TextInputValidation.Rule.Regex.defaultInstance) : Kind<TextInputValidation.Rule.Regex>(regex)
            class Equality(equality: TextInputValidation.Rule.Equality = TextInputValidation.Rule.Equality.defaultInstance) : Kind<TextInputValidation.Rule.Equality>(equality)
            class Routing(routing: TextInputValidation.Rule.RoutingNumber = TextInputValidation.Rule.RoutingNumber.defaultInstance) : Kind<TextInputValidation.Rule.RoutingNumber>(routing)
        }
        override operator fun plus(other: Message?): TextInputValidation.Rule = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<TextInputValidation.Rule> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        /**
         * Length limits of the input, both uint32 on the wire and held in an Int. An absent limit
         * decodes as 0, so an explicit 0 cannot be told from a limit that was never sent.
         */
        data class Length(
            val minimum: Int = 0,
            val maximum: Int = 0,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): TextInputValidation.Rule.Length = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<TextInputValidation.Rule.Length> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<TextInputValidation.Rule.Length> {
                /**
                 * Built once on first use and shared; Kind.Length takes it as its default payload,
                 * with both limits 0.
                 */
                val defaultInstance: TextInputValidation.Rule.Length by lazy { TextInputValidation.Rule.Length() }

                /**
                 * Both limits start at 0 and fields 1 and 2 fill them as they arrive, a later
                 * occurrence replacing an earlier one. Any other number is left to readMessage,
                 * which returns it in unknownFields.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): TextInputValidation.Rule.Length {
                    var minimum: Int = 0
                    var maximum: Int = 0
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            1 -> minimum = fieldValue as Int
                            2 -> maximum = fieldValue as Int
                        }
                    }
                    // The arguments are positional, so swapping minimum and maximum here would
                    // still compile and silently flip the limits.
                    return TextInputValidation.Rule.Length(minimum, maximum, unknownFields)
                }

                /**
                 * The positional arguments after the getter are oneofMember (false here) and the
                 * JSON name. run only scopes messageCompanion, whose descriptor reference lets
                 * each field point back to the descriptor being built.
                 */
                override val descriptor: MessageDescriptor<TextInputValidation.Rule.Length> by lazy {
                    run {
                        val messageCompanion = Rule.Length.Companion
                        MessageDescriptor(
                                Rule.Length::class,
                                messageCompanion,
                                listOf(
                                    FieldDescriptor(
                                        messageCompanion::descriptor,
                                        "minimum",
                                        1,
                                        FieldDescriptor.Type.Primitive.UInt32(),
                                        Rule.Length::minimum,
                                        false,
                                        "minimum"
                                    ),
                                    FieldDescriptor(
                                        messageCompanion::descriptor,
                                        "maximum",
                                        2,
                                        FieldDescriptor.Type.Primitive.UInt32(),
                                        Rule.Length::maximum,
                                        false,
                                        "maximum"
                                    )
                                )
                            )
                    }
                }
            }
        }

        /**
         * Numeric bounds of the input, each sent as an Int64Value wrapper message. The wrapper is
         * what lets null (bound not sent) differ from a bound of 0.
         */
        data class Value(
            val minimum: Long? = null,
            val maximum: Long? = null,
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): TextInputValidation.Rule.Value = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<TextInputValidation.Rule.Value> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<TextInputValidation.Rule.Value> {
                /**
                 * Both bounds are null here, meaning no limits, and Kind.Value takes this as its
                 * default payload.
                 */
                val defaultInstance: TextInputValidation.Rule.Value by lazy { TextInputValidation.Rule.Value() }

                /**
                 * The cast to Long, not Int64Value, relies on the decoder handing over the
                 * wrapper's inner number. Bounds that never arrive stay null, and a later
                 * occurrence replaces an earlier one.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): TextInputValidation.Rule.Value {
                    var minimum: Long? = null
                    var maximum: Long? = null
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            1 -> minimum = fieldValue as Long
                            2 -> maximum = fieldValue as Long
                        }
                    }
                    return TextInputValidation.Rule.Value(minimum, maximum, unknownFields)
                }

                /**
                 * Type.Message(Int64Value.Companion) gives both bounds the wrapper form on the
                 * wire, which is why the properties are Long? rather than Long and start as null
                 * in decodeWith.
                 */
                override val descriptor: MessageDescriptor<TextInputValidation.Rule.Value> by lazy {
                    run {
                        val messageCompanion = Rule.Value.Companion
                        MessageDescriptor(
                                Rule.Value::class,
                                messageCompanion,
                                listOf(
                                    FieldDescriptor(
                                        messageCompanion::descriptor,
                                        "minimum",
                                        1,
                                        FieldDescriptor.Type.Message(Int64Value.Companion),
                                        Rule.Value::minimum,
                                        false,
                                        "minimum"
                                    ),
                                    FieldDescriptor(
                                        messageCompanion::descriptor,
                                        "maximum",
                                        2,
                                        FieldDescriptor.Type.Message(Int64Value.Companion),
                                        Rule.Value::maximum,
                                        false,
                                        "maximum"
                                    )
                                )
                            )
                    }
                }
            }
        }

        /**
         * Holds the pattern as a plain string, "" when unset; decoding does not compile or check
         * it.
         */
        data class Regex(
            val regex: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): TextInputValidation.Rule.Regex = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<TextInputValidation.Rule.Regex> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<TextInputValidation.Rule.Regex> {
                val defaultInstance: TextInputValidation.Rule.Regex by lazy { TextInputValidation.Rule.Regex() }

                /**
                 * Only field 1 is read; a repeated field 1 keeps the last string, and any other
                 * number goes to unknownFields.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): TextInputValidation.Rule.Regex {
                    var regex: String = ""
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            1 -> regex = fieldValue as String
                        }
                    }
                    return TextInputValidation.Rule.Regex(regex, unknownFields)
                }

                override val descriptor: MessageDescriptor<TextInputValidation.Rule.Regex> by lazy {
                    run {
                        val messageCompanion = Rule.Regex.Companion
                        MessageDescriptor(
                                Rule.Regex::class,
                                messageCompanion,
                                listOf(
                                    FieldDescriptor(
                                        messageCompanion::descriptor,
                                        "regex",
                                        1,
                                        FieldDescriptor.Type.Primitive.String(),
                                        Rule.Regex::regex,
                                        false,
                                        "regex"
                                    )
                                )
                            )
                    }
                }
            }
        }

        /**
         * Carries only the id of another text input, as a string that is "" when unset.
         */
        data class Equality(
            val otherTextInputId: String = "",
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): TextInputValidation.Rule.Equality = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<TextInputValidation.Rule.Equality> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<TextInputValidation.Rule.Equality> {
                val defaultInstance: TextInputValidation.Rule.Equality by lazy { TextInputValidation.Rule.Equality() }

                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): TextInputValidation.Rule.Equality {
                    var otherTextInputId: String = ""
                    val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                        when (fieldNumber) {
                            1 -> otherTextInputId = fieldValue as String
                        }
                    }
                    return TextInputValidation.Rule.Equality(otherTextInputId, unknownFields)
                }

                /**
                 * The descriptor gives both the proto name other_text_input_id and the JSON name
                 * otherTextInputId. Binary encoding uses only number 1, and JSON output uses the
                 * camel-case name.
                 */
                override val descriptor: MessageDescriptor<TextInputValidation.Rule.Equality> by lazy {
                    run {
                        val messageCompanion = Rule.Equality.Companion
                        MessageDescriptor(
                                Rule.Equality::class,
                                messageCompanion,
                                listOf(
                                    FieldDescriptor(
                                        messageCompanion::descriptor,
                                        "other_text_input_id",
                                        1,
                                        FieldDescriptor.Type.Primitive.String(),
                                        Rule.Equality::otherTextInputId,
                                        false,
                                        "otherTextInputId"
                                    )
                                )
                            )
                    }
                }
            }
        }

        /**
         * Has no fields: choosing it in the rule oneof is the whole check. A decoded instance
         * differs from defaultInstance only by any unknownFields it carries.
         */
        data class RoutingNumber(
            override val unknownFields: Map<Int, UnknownField> = emptyMap()
        ) : Message {
            override operator fun plus(other: Message?): TextInputValidation.Rule.RoutingNumber = protoMergeImpl(other)
            override val descriptor: MessageDescriptor<TextInputValidation.Rule.RoutingNumber> get() = Companion.descriptor
            override val protoSize: Int by lazy { super.protoSize }

            companion object : Message.Companion<TextInputValidation.Rule.RoutingNumber> {
                /**
                 * Any RoutingNumber without unknown fields equals this one, because a data class
                 * whose only property is unknownFields compares by that map alone.
                 */
                val defaultInstance: TextInputValidation.Rule.RoutingNumber by lazy { TextInputValidation.Rule.RoutingNumber() }

                /**
                 * With no known fields the lambda has nothing to set, so everything read comes
                 * back in unknownFields.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun decodeWith(u: MessageDecoder): TextInputValidation.Rule.RoutingNumber {
                    val unknownFields = u.readMessage(this) { _, _ -> }
                    return TextInputValidation.Rule.RoutingNumber(unknownFields)
                }

                /**
                 * An empty field list leaves every number unknown to the decoder.
                 */
                override val descriptor: MessageDescriptor<TextInputValidation.Rule.RoutingNumber> by lazy {
                    MessageDescriptor(
                            Rule.RoutingNumber::class,
                            Rule.RoutingNumber.Companion,
                            emptyList()
                        )
                }
            }
        }

        companion object : Message.Companion<TextInputValidation.Rule> {
            val defaultInstance: TextInputValidation.Rule by lazy { TextInputValidation.Rule() }

            /**
             * rule starts null, and each of fields 2 to 6 replaces it with the matching Kind. When
             * several oneof members arrive, the last one read wins: a regex followed by a length
             * leaves Kind.Length.
             */
            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): TextInputValidation.Rule {
                var displayError: LocalizedString? = null
                var rule: TextInputValidation.Rule.Kind<*>? = null
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // displayError follows the same pattern: a later occurrence replaces the
                        // earlier one instead of merging with it.
                        1 -> displayError = fieldValue as LocalizedString
                        2 -> rule = TextInputValidation.Rule.Kind.Length(fieldValue as TextInputValidation.Rule.Length)
                        3 -> rule = TextInputValidation.Rule.Kind.Value(fieldValue as TextInputValidation.Rule.Value)
                        4 -> rule = TextInputValidation.Rule.Kind.Regex(fieldValue as TextInputValidation.Rule.Regex)
                        5 -> rule = TextInputValidation.Rule.Kind.Equality(fieldValue as TextInputValidation.Rule.Equality)
                        6 -> rule = TextInputValidation.Rule.Kind.Routing(fieldValue as TextInputValidation.Rule.RoutingNumber)
                    }
                }
                // The Rule is built only after readMessage has consumed the whole message, so it
                // keeps the last value seen for each field.
                return TextInputValidation.Rule(displayError, rule, unknownFields)
            }

            /**
             * Fields 2 to 6 are flagged oneofMember (true) and read through the nullable getters,
             * so at most one of them is encoded. display_error is a plain field that is encoded
             * whenever it is non-null.
             */
            override val descriptor: MessageDescriptor<TextInputValidation.Rule> by lazy {
                run {
                    val messageCompanion = Rule.Companion
                    MessageDescriptor(
                            Rule::class,
                            messageCompanion,
                            listOf(
                                FieldDescriptor(
                                    messageCompanion::descriptor,
                                    "display_error",
                                    1,
                                    FieldDescriptor.Type.Message(LocalizedString.Companion),
                                    Rule::displayError,
                                    false,
                                    "displayError"
                                ),
                                FieldDescriptor(
                                    messageCompanion::descriptor,
                                    "length",
                                    2,
                                    FieldDescriptor.Type.Message(Rule.Length.Companion),
                                    Rule::length,
                                    true,
                                    "length"
                                ),
                                FieldDescriptor(
                                    messageCompanion::descriptor,
                                    "value",
                                    3,
                                    FieldDescriptor.Type.Message(Rule.Value.Companion),
                                    Rule::value,
                                    true,
                                    "value"
                                ),
                                FieldDescriptor(
                                    messageCompanion::descriptor,
                                    "regex",
                                    4,
                                    FieldDescriptor.Type.Message(Rule.Regex.Companion),
                                    Rule::regex,
                                    true,
                                    "regex"
                                ),
                                FieldDescriptor(
                                    messageCompanion::descriptor,
                                    "equality",
                                    5,
                                    FieldDescriptor.Type.Message(Rule.Equality.Companion),
                                    Rule::equality,
                                    true,
                                    "equality"
                                ),
                                FieldDescriptor(
                                    messageCompanion::descriptor,
                                    "routing",
                                    6,
                                    FieldDescriptor.Type.Message(Rule.RoutingNumber.Companion),
                                    Rule::routing,
                                    true,
                                    "routing"
                                )
                            )
                        )
                }
            }
        }
    }

    companion object : Message.Companion<TextInputValidation> {
        val defaultInstance: TextInputValidation by lazy { TextInputValidation() }

        /**
         * Each occurrence of field 1 arrives as a Sequence of Rule messages and is appended to one
         * builder, created on first use. Rules spread over several occurrences therefore end up in
         * a single list, in wire order.
         */
        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): TextInputValidation {
            var rules: ListWithSize.Builder<TextInputValidation.Rule>? = null
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // The cast is unchecked, which is why decodeWith carries
                    // @Suppress("UNCHECKED_CAST"). The descriptor, not the compiler, ensures that
                    // the elements are Rule.
                    1 -> rules = (rules ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<TextInputValidation.Rule> }
                }
            }
            // fixed turns the builder into the final list. When field 1 never appeared, the
            // builder is still null and rules comes out empty.
            return TextInputValidation(ListWithSize.Builder.fixed(rules), unknownFields)
        }

        /**
         * Wrapping Type.Message in Repeated makes the decoder deliver field 1 as decoded Rule
         * messages, which is what the Sequence cast in decodeWith expects.
         */
        override val descriptor: MessageDescriptor<TextInputValidation> by lazy {
            run {
                val messageCompanion = TextInputValidation.Companion
                MessageDescriptor(
                        TextInputValidation::class,
                        messageCompanion,
                        listOf(
                            FieldDescriptor(
                                messageCompanion::descriptor,
                                "rules",
                                1,
                                FieldDescriptor.Type.Repeated(
                                    FieldDescriptor.Type.Message(
                                        TextInputValidation.Rule.Companion
                                    )
                                ),
                                TextInputValidation::rules,
                                false,
                                "rules"
                            )
                        )
                    )
            }
        }
    }
}
