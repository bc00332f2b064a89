/*
 * Holds the request body for advancing a Link workflow: a workflow session id plus the pane
 * outputs collected so far, as a pbandk protobuf message. The companion decodes wire data into an
 * instance by field number, and its lazily built descriptor maps the same two field numbers to
 * properties and JSON names. Fields the decoder does not recognise are kept in unknownFields
 * rather than dropped.
 */
package com.plaid.internal.core.protos.link.api

import com.plaid.internal.MessageMerger
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneOutput

data class LinkWorkflowNextRequest(
    val workflowSessionId: String = "",
    val paneOutputs: List<PaneOutput> = emptyList(),
    override val unknownFields: Map<Int, pbandk.UnknownField> = emptyMap()
) : pbandk.Message {
    override operator fun plus(other: pbandk.Message?): LinkWorkflowNextRequest = MessageMerger.merge(this, other)
    override val descriptor: pbandk.MessageDescriptor<LinkWorkflowNextRequest>
        get() = Companion.descriptor
    /**
     * Computed once on first read and then cached, which holds because every property is a val.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : pbandk.Message.Companion<LinkWorkflowNextRequest> {
        val defaultInstance: LinkWorkflowNextRequest by lazy { LinkWorkflowNextRequest() }

        override fun decodeWith(u: pbandk.MessageDecoder): LinkWorkflowNextRequest {
            // These defaults are what the result gets when a field is absent from the input.
            var workflow_session_id = ""
            var pane_outputs: pbandk.ListWithSize.Builder<PaneOutput>? = null

            // Numbers other than 1 and 2 match no branch, so their values end up only in the
            // unknownFields map that readMessage returns.
            val unknownFields = u.readMessage(LinkWorkflowNextRequest) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> workflow_session_id = fieldValue as String
                    2 -> pane_outputs = (fieldValue as pbandk.ListWithSize.Builder<PaneOutput>)
                }
            }

            // pane_outputs is still null when no field 2 arrived; fixed turns it into the list
            // passed to the constructor.
            return LinkWorkflowNextRequest(workflow_session_id, pbandk.ListWithSize.Builder.fixed(pane_outputs), unknownFields)
        }

        /**
         * Field numbers here must match the branches in decodeWith, or encoding and decoding would
         * disagree.
         */
        override val descriptor: pbandk.MessageDescriptor<LinkWorkflowNextRequest> by lazy {
            pbandk.MessageDescriptor(
                messageClass = LinkWorkflowNextRequest::class,
                messageCompanion = this,
                fields = listOf(
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "workflow_session_id",
                        number = 1,
                        type = pbandk.FieldDescriptor.Type.Primitive.String(),
                        jsonName = "workflowSessionId",
                        value = LinkWorkflowNextRequest::workflowSessionId
                    ),
                    pbandk.FieldDescriptor(
                        messageDescriptor = this::descriptor,
                        name = "pane_outputs",
                        number = 2,
                        type = pbandk.FieldDescriptor.Type.Repeated<PaneOutput>(
                            valueType = pbandk.FieldDescriptor.Type.Message(PaneOutput.Companion)
                        ),
                        jsonName = "paneOutputs",
                        value = LinkWorkflowNextRequest::paneOutputs
                    )
                )
            )
        }
    }
}
