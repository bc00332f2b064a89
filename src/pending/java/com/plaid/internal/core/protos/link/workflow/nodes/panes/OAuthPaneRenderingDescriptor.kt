/*
 * Describes OAuthPane Rendering to pbandk. It holds the login URI and OAuth state id as strings,
 * three Content messages for before, during and after, and an Events message with the redirect
 * event lists. Each field is bound by property reference to its Rendering property and points back
 * at the descriptor of the Rendering companion. Content and Events appear here only through their
 * companions, so their inner fields are described by their own descriptors.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Rendering carries two string fields, loginUri at tag 1 and oauthStateId at tag 2, followed by
 * three Content stages and one Events field. Tags 1 to 6 are fixed on the wire, so new fields must
 * take new numbers.
 */
class OAuthPaneRenderingDescriptor : Function0<MessageDescriptor<OAuthPane.Rendering>> {
    /**
     * before, during and after share the single Content type and differ only by name and by number
     * (3, 4, 5). Swapping two of those numbers would move content between stages in data that is
     * already encoded, and no type check would catch it. Both string fields map snake_case wire
     * names to camelCase JSON names, so loginUri and oauthStateId are the keys used in JSON.
     */
    override operator fun invoke() =
        MessageDescriptor(
            messageClass = OAuthPane.Rendering::class,
            messageCompanion = OAuthPane.Rendering.Companion,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Companion::descriptor,
                    name = "login_uri",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "loginUri",
                    value = OAuthPane.Rendering::loginUri
                ),
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Companion::descriptor,
                    name = "oauth_state_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "oauthStateId",
                    value = OAuthPane.Rendering::oauthStateId
                ),
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Companion::descriptor,
                    name = "before",
                    number = 3,
                    type = FieldDescriptor.Type.Message(OAuthPane.Rendering.Content.Companion),
                    jsonName = "before",
                    value = OAuthPane.Rendering::before
                ),
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Companion::descriptor,
                    name = "during",
                    number = 4,
                    type = FieldDescriptor.Type.Message(OAuthPane.Rendering.Content.Companion),
                    jsonName = "during",
                    value = OAuthPane.Rendering::during
                ),
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Companion::descriptor,
                    name = "after",
                    number = 5,
                    type = FieldDescriptor.Type.Message(OAuthPane.Rendering.Content.Companion),
                    jsonName = "after",
                    value = OAuthPane.Rendering::after
                ),
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Companion::descriptor,
                    name = "events",
                    number = 6,
                    type = FieldDescriptor.Type.Message(OAuthPane.Rendering.Events.Companion),
                    jsonName = "events",
                    value = OAuthPane.Rendering::events
                )
            )
        )

    companion object {
        // A shared instance; each invoke still allocates a fresh descriptor with six field
        // entries.
        val instance = OAuthPaneRenderingDescriptor()
    }
}
