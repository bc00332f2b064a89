/*
 * Describes the OAuthPane Actions message to pbandk: a choice between a submit action at number 1
 * and an exit action at number 2. Both fields are bound by property reference to Actions.submit
 * and Actions.exit, and both point back at the descriptor of the Actions companion.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Both fields are marked oneofMember, so at most one of submit or exit is set on a given Actions
 * message.
 */
class OAuthPaneActionsDescriptor : Function0<MessageDescriptor<OAuthPane.Actions>> {
    /**
     * A new MessageDescriptor and a new field list are built on every invoke; the shared companion
     * instance does not cache that result.
     */
    override operator fun invoke() =
        MessageDescriptor(
            messageClass = OAuthPane.Actions::class,
            messageCompanion = OAuthPane.Actions.Companion,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Actions.Companion::descriptor,
                    name = "submit",
                    number = 1,
                    type = FieldDescriptor.Type.Message(OAuthPane.Actions.SubmitAction.Companion),
                    value = OAuthPane.Actions::submit,
                    oneofMember = true,
                    jsonName = "submit"
                ),
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Actions.Companion::descriptor,
                    name = "exit",
                    number = 2,
                    type = FieldDescriptor.Type.Message(OAuthPane.Actions.ExitAction.Companion),
                    value = OAuthPane.Actions::exit,
                    oneofMember = true,
                    jsonName = "exit"
                )
            )
        )

    companion object {
        // A shared instance, so callers need not construct the class themselves, though the class
        // can still be constructed.
        val instance = OAuthPaneActionsDescriptor()
    }
}
