/*
 * Defines an immutable protobuf message on the pbandk runtime, with defaults for every field. The
 * companion decodes wire data by collecting each known field into local variables and then calling
 * the constructor. Its lazily built descriptor maps field numbers 1 to 7 to properties and JSON
 * names. Every instance shares that one descriptor, and merging is handed to MessageMerger.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.MessageMerger

import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * Each property has a default, so a field absent from the input keeps it. unknownFields holds what
 * the decoder returns for field numbers it does not recognise.
 */
data class TextInput(
    val id: String = "",
    val type: TextInputType = TextInputType.fromValue(0),
    val label: LocalizedString? = null,
    val placeholder: LocalizedString? = null,
    val secure: Boolean = false,
    val validation: TextInputValidation? = null,
    val prefilledText: LocalizedString? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    override operator fun plus(other: Message?) = MessageMerger.protoMergeImpl(this, other)

    override val descriptor: MessageDescriptor<TextInput>
        get() = Companion.descriptor

    /**
     * The size is computed once per instance by the Message default on first access and then
     * cached. The cache relies on every property being a val; a mutable property could leave it
     * stale.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<TextInput> {
        /**
         * Built on first use, this is the all-defaults message.
         */
        val defaultInstance by lazy { TextInput() }

        override fun decodeWith(u: MessageDecoder): TextInput {
            var id = ""
            // These start values mirror the constructor defaults, so a field missing from the
            // input decodes the same as in defaultInstance.
            var type: TextInputType = TextInputType.fromValue(0)
            var label: LocalizedString? = null
            var placeholder: LocalizedString? = null
            var secure = false
            var validation: TextInputValidation? = null
            var prefilledText: LocalizedString? = null

            // Decoded values are assigned by their protobuf field number
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // If a field number arrives more than once, each later callback overwrites the
                    // earlier value held in these locals.
                    1 -> id = fieldValue as String
                    2 -> type = fieldValue as TextInputType
                    3 -> label = fieldValue as LocalizedString
                    4 -> placeholder = fieldValue as LocalizedString
                    5 -> secure = fieldValue as Boolean
                    6 -> validation = fieldValue as TextInputValidation
                    7 -> prefilledText = fieldValue as LocalizedString
                }
            }

            // The arguments are positional, so they must follow the constructor's declaration
            // order. Swapping label and placeholder would still compile because both are
            // LocalizedString, but each would hold the other's data.
            return TextInput(id, type, label, placeholder, secure, validation, prefilledText, unknownFields)
        }

        /**
         * Each FieldDescriptor receives this::descriptor as a property reference rather than its
         * value. This means building the list does not read the descriptor while it is still being
         * initialised.
         */
        override val descriptor: MessageDescriptor<TextInput> by lazy {
            // jsonName is the lowerCamelCase key, so the proto name prefilled_text becomes
            // prefilledText, while one-word names stay the same.
            val fields = listOf(
                FieldDescriptor(
                    this::descriptor,
                    "id",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    TextInput::id,
                    jsonName = "id",
                ),
                FieldDescriptor(
                    this::descriptor,
                    "type",
                    2,
                    FieldDescriptor.Type.Enum(enumCompanion = TextInputType.Companion),
                    TextInput::type,
                    jsonName = "type",
                ),
                FieldDescriptor(
                    this::descriptor,
                    "label",
                    3,
                    FieldDescriptor.Type.Message(messageCompanion = LocalizedString.Companion),
                    TextInput::label,
                    jsonName = "label",
                ),
                FieldDescriptor(
                    this::descriptor,
                    "placeholder",
                    4,
                    FieldDescriptor.Type.Message(messageCompanion = LocalizedString.Companion),
                    TextInput::placeholder,
                    jsonName = "placeholder",
                ),
                FieldDescriptor(
                    this::descriptor,
                    "secure",
                    5,
                    FieldDescriptor.Type.Primitive.Bool(),
                    TextInput::secure,
                    jsonName = "secure",
                ),
                FieldDescriptor(
                    this::descriptor,
                    "validation",
                    6,
                    FieldDescriptor.Type.Message(messageCompanion = TextInputValidation.Companion),
                    TextInput::validation,
                    jsonName = "validation",
                ),
                FieldDescriptor(
                    this::descriptor,
                    "prefilled_text",
                    7,
                    FieldDescriptor.Type.Message(messageCompanion = LocalizedString.Companion),
                    TextInput::prefilledText,
                    jsonName = "prefilledText",
                ),
            )

            MessageDescriptor(TextInput::class, this, fields)
        }
    }
}
