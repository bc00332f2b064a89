// A link workflow message (pbandk) with its descriptor.
package com.plaid.internal.core.protos.link.api

import com.plaid.internal.protoMergeImpl
import pbandk.FieldDescriptor
import pbandk.ListWithSize
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEvent
import com.plaid.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration

/** The pane that follows the outputs sent. */
data class LinkWorkflowNextResponse(
    val workflowSessionId: String = "",
    val requestId: String = "",
    val continuationToken: String = "",
    val nextPane: PaneRendering? = null,
    val additionalPanes: List<PaneRendering> = emptyList(),
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges through protoMergeImpl. Non-empty strings in other replace these, and other's
     * additionalPanes are appended after this one's.
     */
    override operator fun plus(other: Message?): LinkWorkflowNextResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<LinkWorkflowNextResponse> get() = Companion.descriptor
    /**
     * Computed on first use and then kept for this instance; every field is a val, so the cached
     * size cannot drift from the content.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LinkWorkflowNextResponse> {
        /**
         * Built once on first access, with every field at its default.
         */
        val defaultInstance: LinkWorkflowNextResponse by lazy { LinkWorkflowNextResponse() }

        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): LinkWorkflowNextResponse {
            // Each local starts at the value an absent field stands for, so an empty wire message
            // decodes to the same values as defaultInstance.
            var workflowSessionId: String = ""
            var requestId: String = ""
            var continuationToken: String = ""
            var nextPane: PaneRendering? = null
            var additionalPanes: ListWithSize.Builder<PaneRendering>? = null
            // readMessage calls back once for each field the descriptor knows and returns the rest
            // as the unknown-field map kept on the result.
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    1 -> workflowSessionId = fieldValue as String
                    2 -> requestId = fieldValue as String
                    3 -> continuationToken = fieldValue as String
                    4 -> nextPane = fieldValue as PaneRendering
                    // A repeated field may arrive in several runs. The builder is made on the
                    // first run and each Sequence is appended to it, so field 5 carrying p1 and
                    // then p2 gives [p1, p2].
                    5 -> additionalPanes = (additionalPanes ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<PaneRendering> }
                }
            }
            // fixed turns a builder that never appeared into an empty list, so additionalPanes is
            // never null.
            return LinkWorkflowNextResponse(workflowSessionId, requestId, continuationToken, nextPane, ListWithSize.Builder.fixed(additionalPanes), unknownFields)
        }

        /**
         * Lazy because each FieldDescriptor points back to this::descriptor. The numbers here must
         * match the branches of decodeWith, and jsonName is the key used in the JSON form.
         */
        override val descriptor: MessageDescriptor<LinkWorkflowNextResponse> by lazy {
            // The numbering belongs to this message alone: requestId is 2 here but 4 in
            // LinkWorkflowStartResponse, and nextPane is 4 here but 2 there.
            MessageDescriptor(
                messageClass = LinkWorkflowNextResponse::class,
                messageCompanion = this,
                fields = listOf(
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "workflow_session_id", number = 1, type = FieldDescriptor.Type.Primitive.String(), jsonName = "workflowSessionId", value = LinkWorkflowNextResponse::workflowSessionId),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "request_id", number = 2, type = FieldDescriptor.Type.Primitive.String(), jsonName = "requestId", value = LinkWorkflowNextResponse::requestId),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "continuation_token", number = 3, type = FieldDescriptor.Type.Primitive.String(), jsonName = "continuationToken", value = LinkWorkflowNextResponse::continuationToken),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "next_pane", number = 4, type = FieldDescriptor.Type.Message(messageCompanion = PaneRendering.Companion), jsonName = "nextPane", value = LinkWorkflowNextResponse::nextPane),
                    FieldDescriptor(messageDescriptor = this::descriptor, name = "additional_panes", number = 5, type = FieldDescriptor.Type.Repeated<PaneRendering>(valueType = FieldDescriptor.Type.Message(messageCompanion = PaneRendering.Companion)), jsonName = "additionalPanes", value = LinkWorkflowNextResponse::additionalPanes)
                )
            )
        }
    }
}
