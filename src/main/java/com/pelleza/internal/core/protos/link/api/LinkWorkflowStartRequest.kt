// A link workflow message (pbandk): its descriptor pieces of the tree are merged in.
package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.pelleza.internal.core.protos.link.workflow.nodes.panes.SDKEvent
import com.pelleza.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration

/** Opens a link session for a link token. */
data class LinkWorkflowStartRequest(
    val configuration: Configuration<*>? = null,
    val workflowVersionOverride: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    val linkTokenConfiguration: com.pelleza.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration? get() = (configuration as? Configuration.LinkTokenConfiguration)?.value
    sealed class Configuration<V>(value: V) : Message.OneOf<V>(value) {
        class LinkTokenConfiguration(linkTokenConfiguration: com.pelleza.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration = com.pelleza.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration.defaultInstance) : Configuration<com.pelleza.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration>(linkTokenConfiguration)
    }
    override operator fun plus(other: Message?): LinkWorkflowStartRequest = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<LinkWorkflowStartRequest> get() = Companion.descriptor
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LinkWorkflowStartRequest> {
        val defaultInstance: LinkWorkflowStartRequest by lazy { LinkWorkflowStartRequest() }

        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): LinkWorkflowStartRequest {
            var configuration: LinkWorkflowStartRequest.Configuration<*>? = null
            var workflowVersionOverride: String = ""
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    6 -> configuration = LinkWorkflowStartRequest.Configuration.LinkTokenConfiguration(fieldValue as com.pelleza.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration)
                    5 -> workflowVersionOverride = fieldValue as String
                }
            }
            return LinkWorkflowStartRequest(configuration, workflowVersionOverride, unknownFields)
        }

        override val descriptor: MessageDescriptor<LinkWorkflowStartRequest> by lazy {
            MessageDescriptor(
                messageClass = LinkWorkflowStartRequest::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "link_token_configuration", number = 6, type = FieldDescriptor.Type.Message(messageCompanion = com.pelleza.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration.Companion), jsonName = "linkTokenConfiguration", value = LinkWorkflowStartRequest::linkTokenConfiguration, oneofMember = true),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "workflow_version_override", number = 5, type = FieldDescriptor.Type.Primitive.String(), jsonName = "workflowVersionOverride", value = LinkWorkflowStartRequest::workflowVersionOverride)
                )
            )
        }
    }
}
