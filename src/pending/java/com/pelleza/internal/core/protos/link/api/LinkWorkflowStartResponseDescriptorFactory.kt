package com.pelleza.internal.core.protos.link.api

import pbandk.FieldDescriptor

/**
 * Field numbers 1 to 5 must stay in line with decodeWith in LinkWorkflowStartResponse, since both
 * encoding and decoding depend on them.
 */
internal object LinkWorkflowStartResponseDescriptorFactory : () -> pbandk.MessageDescriptor<LinkWorkflowStartResponse> {
    override fun invoke(): pbandk.MessageDescriptor<LinkWorkflowStartResponse> = pbandk.MessageDescriptor(
        messageClass = LinkWorkflowStartResponse::class,
        messageCompanion = LinkWorkflowStartResponse.Companion,
        fields = listOf(
            FieldDescriptor(
                messageDescriptor = LinkWorkflowStartResponse.Companion::descriptor,
                name = "workflow_session_id",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                value = LinkWorkflowStartResponse::workflowSessionId,
                jsonName = "workflowSessionId"
            ),
            FieldDescriptor(
                messageDescriptor = LinkWorkflowStartResponse.Companion::descriptor,
                name = "next_pane",
                number = 2,
                type = pbandk.FieldDescriptor.Type.Message(
                    messageCompanion = com.pelleza.internal.core.protos.link.workflow.nodes.panes.PaneRendering.Companion
                ),
                value = LinkWorkflowStartResponse::nextPane,
                jsonName = "nextPane"
            ),
            FieldDescriptor(
                messageDescriptor = LinkWorkflowStartResponse.Companion::descriptor,
                name = "additional_panes",
                number = 3,
                type = pbandk.FieldDescriptor.Type.Repeated(
                    valueType = pbandk.FieldDescriptor.Type.Message(
                        messageCompanion = com.pelleza.internal.core.protos.link.workflow.nodes.panes.PaneRendering.Companion
                    ),
                    packed = false
                ),
                value = LinkWorkflowStartResponse::additionalPanes,
                jsonName = "additionalPanes"
            ),
            FieldDescriptor(
                messageDescriptor = LinkWorkflowStartResponse.Companion::descriptor,
                name = "request_id",
                number = 4,
                type = pbandk.FieldDescriptor.Type.Primitive.String(hasPresence = false),
                value = LinkWorkflowStartResponse::requestId,
                jsonName = "requestId"
            ),
            FieldDescriptor(
                messageDescriptor = LinkWorkflowStartResponse.Companion::descriptor,
                name = "events",
                number = 5,
                type = pbandk.FieldDescriptor.Type.Message(
                    messageCompanion = LinkWorkflowStartResponse.Events.Companion
                ),
                value = LinkWorkflowStartResponse::events,
                jsonName = "events"
            )
        )
    )
}
