/*
 * Defines the pbandk protobuf message that pairs a hyperlink's localized text with its action. The
 * companion's decodeWith fills both fields by wire number. The lazily built descriptor maps the
 * same numbers to properties and types, so both places must keep the same field numbers.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

/**
 * HyperlinkContent contains the display text and action of a hyperlink.
 *
 * @param text A hyperlink's display text.
 * @param action The hyperlink's action.
 */
data class HyperlinkContent(
    val text: LocalizedString? = null,
    val action: LocalAction? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap(),
) : Message {
    /**
     * Merging is delegated to protoMergeImpl, and the declared return type keeps the result a
     * HyperlinkContent.
     */
    override operator fun plus(other: Message?): HyperlinkContent = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<HyperlinkContent> get() = Companion.descriptor
    /**
     * Computed on first read and then cached per instance, which holds because every property is a
     * val and cannot change the encoded size.
     */
    override val protoSize by lazy { super.protoSize }

    companion object : Message.Companion<HyperlinkContent> {
        /**
         * One shared instance with both fields null and no unknown fields, created only when first
         * used.
         */
        val defaultInstance by lazy { HyperlinkContent() }

        override fun decodeWith(u: MessageDecoder): HyperlinkContent {
            var text: LocalizedString? = null
            var action: LocalAction? = null
            // readMessage runs the lambda for each recognized field it reads and returns the
            // unrecognized ones. An absent field stays null, and a second occurrence overwrites
            // the first.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> text = fieldValue as LocalizedString
                    2 -> action = fieldValue as LocalAction
                }
            }
            return HyperlinkContent(text, action, unknownFields)
        }

        override val descriptor: MessageDescriptor<HyperlinkContent> by lazy {
            // Passing this::descriptor as a reference means building the list does not read
            // descriptor while its own lazy initializer is still running.
            val fields = listOf(
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "text",
                    number = 1,
                    type = FieldDescriptor.Type.Message(LocalizedString),
                    jsonName = "text",
                    value = HyperlinkContent::text
                ),
                FieldDescriptor(
                    messageDescriptor = this::descriptor,
                    name = "action",
                    number = 2,
                    type = FieldDescriptor.Type.Message(LocalAction),
                    jsonName = "action",
                    value = HyperlinkContent::action
                )
            )
            MessageDescriptor(
                HyperlinkContent::class,
                this,
                fields
            )
        }
    }
}
