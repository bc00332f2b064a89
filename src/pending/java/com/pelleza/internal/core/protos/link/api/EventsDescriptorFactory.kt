package com.pelleza.internal.core.protos.link.api

import pbandk.FieldDescriptor

/**
 * Built lazily by Events.descriptor; the number and type here must match the when branch in
 * decodeWith or field 1 stops decoding.
 */
internal object EventsDescriptorFactory : () -> pbandk.MessageDescriptor<LinkWorkflowStartResponse.Events> {
    override fun invoke(): pbandk.MessageDescriptor<LinkWorkflowStartResponse.Events> = pbandk.MessageDescriptor(
        messageClass = LinkWorkflowStartResponse.Events::class,
        messageCompanion = LinkWorkflowStartResponse.Events.Companion,
        fields = listOf(
            FieldDescriptor(
                messageDescriptor = LinkWorkflowStartResponse.Events.Companion::descriptor,
                name = "on_appear",
                number = 1,
                type = pbandk.FieldDescriptor.Type.Repeated(
                    valueType = pbandk.FieldDescriptor.Type.Message(
                        messageCompanion = com.pelleza.internal.core.protos.link.workflow.nodes.panes.SDKEvent.Companion
                    ),
                    packed = false
                ),
                value = LinkWorkflowStartResponse.Events::onAppear,
                jsonName = "onAppear"
            )
        )
    )
}
