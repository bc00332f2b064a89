/*
 * Defines an immutable protobuf message for a confirmation modal, with an optional title, body
 * text and two buttons, that is encoded and decoded through the pbandk runtime. The companion's
 * decodeWith builds an instance by collecting fields from a MessageDecoder. Its lazily built
 * descriptor maps each wire number to a property and a type, and both must use the same numbers, 1
 * to 4.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * All four fields are nullable message references, so null means the field was absent.
 * unknownFields holds field numbers this class does not declare, so they stay with the instance.
 */
public data class ModalConfirmation(
    val title: LocalizedString? = null,
    val content: LocalizedString? = null,
    val acceptButton: ButtonContent? = null,
    val cancelButton: ButtonContent? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the narrowed return type gives callers a
     * ModalConfirmation back.
     */
    override operator fun plus(other: Message?): ModalConfirmation = protoMergeImpl(other)
    /**
     * The size is computed once on first access and then cached, which holds because every
     * property is a val.
     */
    override val protoSize by lazy { super.protoSize }
    override val descriptor: MessageDescriptor<ModalConfirmation>
        get() = Companion.descriptor

    public companion object : Message.Companion<ModalConfirmation> {
        /**
         * A shared empty instance, created on first use, with every field null.
         */
        public val defaultInstance: ModalConfirmation by lazy { ModalConfirmation() }

        override fun decodeWith(u: MessageDecoder): ModalConfirmation {
            var title: LocalizedString? = null
            var content: LocalizedString? = null
            var acceptButton: ButtonContent? = null
            var cancelButton: ButtonContent? = null
            // readMessage calls the lambda once for each field it reads and returns the map of
            // unknown fields. Numbers other than 1 to 4 fall through the when and change nothing.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // Each cast relies on the decoder building the value from the type the
                    // descriptor lists for that number. If a number repeats, the later value
                    // overwrites the earlier one.
                    1 -> title = fieldValue as LocalizedString
                    2 -> content = fieldValue as LocalizedString
                    3 -> acceptButton = fieldValue as ButtonContent
                    4 -> cancelButton = fieldValue as ButtonContent
                }
            }
            return ModalConfirmation(title, content, acceptButton, cancelButton, unknownFields)
        }

        /**
         * The descriptor is built lazily because each FieldDescriptor points back to it through
         * the property reference this::descriptor, which is read later rather than during
         * construction.
         */
        override val descriptor: MessageDescriptor<ModalConfirmation> by lazy {
            MessageDescriptor(
                messageClass = ModalConfirmation::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "title",
                        number = 1,
                        type = FieldDescriptor.Type.Message(LocalizedString.Companion),
                        value = ModalConfirmation::title,
                        jsonName = "title"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "content",
                        number = 2,
                        type = FieldDescriptor.Type.Message(LocalizedString.Companion),
                        value = ModalConfirmation::content,
                        jsonName = "content"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "accept_button",
                        number = 3,
                        type = FieldDescriptor.Type.Message(ButtonContent.Companion),
                        value = ModalConfirmation::acceptButton,
                        jsonName = "acceptButton"
                    ),
                    FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "cancel_button",
                        number = 4,
                        type = FieldDescriptor.Type.Message(ButtonContent.Companion),
                        value = ModalConfirmation::cancelButton,
                        jsonName = "cancelButton"
                    )
                )
            ) }
    }
}
