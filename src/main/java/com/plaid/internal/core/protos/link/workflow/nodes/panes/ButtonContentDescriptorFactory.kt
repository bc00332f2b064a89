/*
 * Builds the pbandk MessageDescriptor for ButtonContent, which pbandk reads to encode, decode,
 * size and map the message to JSON. Each FieldDescriptor ties a proto field name and number to its
 * wire type and to the property that holds its value. The factory runs once, on the first access
 * to ButtonContent.Companion.descriptor, through a lazy delegate.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * The object is a no-argument function that returns the descriptor, so it can be passed straight
 * to lazy as the initializer.
 */
internal object ButtonContentDescriptorFactory : () -> MessageDescriptor<ButtonContent> {
    override fun invoke(): MessageDescriptor<ButtonContent> {
        // Field numbers and types here must agree with decodeWith, which casts each decoded value
        // by its number; giving number 3 a message type or number 1 a Bool would make those casts
        // fail. Six of the fields are messages of their own types, and title_alignment_is_leading
        // is the only Bool; each jsonName is the camel-case form of its snake_case name. Each
        // messageDescriptor is a property reference rather than a value, because reading
        // descriptor here would re-enter the lazy initializer that is still running.
        return MessageDescriptor(
                ButtonContent::class,
                ButtonContent.Companion,
                listOf(
                        FieldDescriptor(
                                messageDescriptor = ButtonContent.Companion::descriptor,
                                name = "title",
                                number = 1,
                                type = FieldDescriptor.Type.Message(LocalizedString.Companion),
                                jsonName = "title",
                                value = ButtonContent::title
                        ),
                        FieldDescriptor(
                                messageDescriptor = ButtonContent.Companion::descriptor,
                                name = "subtitle",
                                number = 2,
                                type = FieldDescriptor.Type.Message(LocalizedString.Companion),
                                jsonName = "subtitle",
                                value = ButtonContent::subtitle
                        ),
                        FieldDescriptor(
                                messageDescriptor = ButtonContent.Companion::descriptor,
                                name = "title_alignment_is_leading",
                                number = 3,
                                type = FieldDescriptor.Type.Primitive.Bool(),
                                jsonName = "titleAlignmentIsLeading",
                                value = ButtonContent::titleAlignmentIsLeading
                        ),
                        FieldDescriptor(
                                messageDescriptor = ButtonContent.Companion::descriptor,
                                name = "secondary_text",
                                number = 4,
                                type = FieldDescriptor.Type.Message(LocalizedString.Companion),
                                jsonName = "secondaryText",
                                value = ButtonContent::secondaryText
                        ),
                        FieldDescriptor(
                                messageDescriptor = ButtonContent.Companion::descriptor,
                                name = "icon",
                                number = 5,
                                type = FieldDescriptor.Type.Message(RenderedAssetAppearance.Companion),
                                jsonName = "icon",
                                value = ButtonContent::icon
                        ),
                        FieldDescriptor(
                                messageDescriptor = ButtonContent.Companion::descriptor,
                                name = "action_override",
                                number = 6,
                                type = FieldDescriptor.Type.Message(LocalAction.Companion),
                                jsonName = "actionOverride",
                                value = ButtonContent::actionOverride
                        ),
                        FieldDescriptor(
                                messageDescriptor = ButtonContent.Companion::descriptor,
                                name = "modal_confirmation",
                                number = 7,
                                type = FieldDescriptor.Type.Message(ModalConfirmation.Companion),
                                jsonName = "modalConfirmation",
                                value = ButtonContent::modalConfirmation
                        )
                )

        )
    }
}
