package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/** Builds the descriptor of the submit response message with its field table. */
object SubmitResponseDescriptor : () -> MessageDescriptor<UserSelectionPane.Actions.SubmitAction.Response> {

    /**
     * Field numbers and names here must match the wire and JSON forms; renumbering a field breaks
     * decoding of data already sent.
     */
    override fun invoke(): MessageDescriptor<UserSelectionPane.Actions.SubmitAction.Response> {
        // Each field refers back to the companion's descriptor, so every entry resolves to this
        // same message type.
        val companion = UserSelectionPane.Actions.SubmitAction.Response.Companion
        // Field 1 is repeated, so an empty list is a valid value; field 2 is a single string.
        return MessageDescriptor(
                UserSelectionPane.Actions.SubmitAction.Response::class,
                companion,
                listOf(
                        FieldDescriptor(
                                companion::descriptor,
                                "response_ids",
                                1,
                                FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Primitive.String()),
                                UserSelectionPane.Actions.SubmitAction.Response::responseIds,
                                jsonName = "responseIds"
                        ),
                        FieldDescriptor(
                                companion::descriptor,
                                "selection_id",
                                2,
                                FieldDescriptor.Type.Primitive.String(),
                                UserSelectionPane.Actions.SubmitAction.Response::selectionId,
                                jsonName = "selectionId"
                        )
                )
        )
    }
}
