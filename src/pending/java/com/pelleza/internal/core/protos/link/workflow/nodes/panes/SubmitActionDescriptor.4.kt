package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/** Builds the descriptor of the submit action message with its field table. */
object SubmitActionDescriptor : () -> MessageDescriptor<UserSelectionPane.Actions.SubmitAction> {

    /**
     * Changing field 1's number or element type breaks exchange with peers that use the current
     * layout.
     */
    override fun invoke(): MessageDescriptor<UserSelectionPane.Actions.SubmitAction> {
        val companion = UserSelectionPane.Actions.SubmitAction.Companion
        // Each element of the responses list is decoded as a submit response message, the type
        // described by its own descriptor.
        return MessageDescriptor(
                UserSelectionPane.Actions.SubmitAction::class,
                companion,
                listOf(
                        FieldDescriptor(
                                companion::descriptor,
                                "responses",
                                1,
                                FieldDescriptor.Type.Repeated(
                                        FieldDescriptor.Type.Message(UserSelectionPane.Actions.SubmitAction.Response.Companion)
                                ),
                                UserSelectionPane.Actions.SubmitAction::responses,
                                jsonName = "responses"
                        )
                )
        )
    }
}
