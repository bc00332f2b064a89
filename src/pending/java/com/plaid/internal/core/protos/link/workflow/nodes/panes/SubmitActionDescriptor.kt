/*
 * Describes OAuthPane.Actions.SubmitAction for pbandk as two plain string fields. invoke builds a
 * new descriptor on each call, and the companion keeps one shared instance.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Field numbers 1 and 2 are the wire tags; renumbering either one breaks compatibility with
 * messages already encoded. The jsonName values are the camelCase keys used in JSON.
 */
class SubmitActionDescriptor : Function0<MessageDescriptor<OAuthPane.Actions.SubmitAction>> {
    /**
     * Both entries use Primitive.String and point back to SubmitAction through a bound reference
     * to its companion's descriptor.
     */
    override operator fun invoke() =
        MessageDescriptor(
            messageClass = OAuthPane.Actions.SubmitAction::class,
            messageCompanion = OAuthPane.Actions.SubmitAction.Companion,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Actions.SubmitAction.Companion::descriptor,
                    name = "response_redirect_uri",
                    number = 1,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "responseRedirectUri",
                    value = OAuthPane.Actions.SubmitAction::responseRedirectUri
                ),
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Actions.SubmitAction.Companion::descriptor,
                    name = "oauth_state_id",
                    number = 2,
                    type = FieldDescriptor.Type.Primitive.String(),
                    jsonName = "oauthStateId",
                    value = OAuthPane.Actions.SubmitAction::oauthStateId
                )
            )
        )

    companion object {
        // Without @JvmField, Java reaches this instance through the companion's getInstance
        // getter.
        val instance = SubmitActionDescriptor()
    }
}
