/*
 * Builds the pbandk message descriptor for Content, which pairs each proto field's name, tag, JSON
 * name and nested message type with the Kotlin property that holds it. The descriptor is used by
 * pbandk's generic encoding and decoding rather than called field by field. Content itself is
 * created elsewhere by ContentFactory.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Describes the four nested message fields of Content in tag order 1 to 4. The header and content
 * fields share the LocalizedString type, so only their tag numbers and names tell them apart on
 * the wire.
 */
class ContentDescriptor : Function0<MessageDescriptor<OAuthPane.Rendering.Content>> {
    /**
     * Each call builds a new MessageDescriptor. Every field refers back to Content's descriptor
     * through a property reference, which is not read while the list is built, so building it does
     * not recurse. The value references give pbandk the getter for each field when it writes a
     * message.
     */
    override operator fun invoke() =
        MessageDescriptor(
            messageClass = OAuthPane.Rendering.Content::class,
            messageCompanion = OAuthPane.Rendering.Content.Companion,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Content.Companion::descriptor,
                    name = "header_asset",
                    number = 1,
                    type = FieldDescriptor.Type.Message(RenderedAssetAppearance.Companion),
                    jsonName = "headerAsset",
                    value = OAuthPane.Rendering.Content::headerAsset
                ),
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Content.Companion::descriptor,
                    name = "header",
                    number = 2,
                    type = FieldDescriptor.Type.Message(LocalizedString.Companion),
                    jsonName = "header",
                    value = OAuthPane.Rendering.Content::header
                ),
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Content.Companion::descriptor,
                    name = "content",
                    number = 3,
                    type = FieldDescriptor.Type.Message(LocalizedString.Companion),
                    jsonName = "content",
                    value = OAuthPane.Rendering.Content::content
                ),
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Content.Companion::descriptor,
                    name = "button",
                    number = 4,
                    type = FieldDescriptor.Type.Message(ButtonContent.Companion),
                    jsonName = "button",
                    value = OAuthPane.Rendering.Content::button
                )
            )
        )

    /**
     * The shared instance lets callers pass ContentDescriptor.instance as a function value without
     * creating a descriptor object each time.
     */
    companion object {
        val instance = ContentDescriptor()
    }
}
