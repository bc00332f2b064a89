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

/** The session opened: its id and the first pane. */
data class LinkWorkflowStartResponse(
    val workflowSessionId: String = "",
    val nextPane: PaneRendering? = null,
    val additionalPanes: List<PaneRendering> = emptyList(),
    val requestId: String = "",
    val events: LinkWorkflowStartResponse.Events? = null,
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merges by protoMergeImpl. If this has nextPane p and other has none, other writes no field
     * 2, so p stays.
     */
    override operator fun plus(other: Message?): LinkWorkflowStartResponse = protoMergeImpl(other)
    override val descriptor: MessageDescriptor<LinkWorkflowStartResponse> get() = Companion.descriptor
    /**
     * Cached on first use for this immutable instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    /**
     * The events carried by the start response: a single repeated field, onAppear, holding
     * SDKEvents.
     */
    data class Events(
        val onAppear: List<SDKEvent> = emptyList(),
        override val unknownFields: Map<Int, UnknownField> = emptyMap()
    ) : Message {
        /**
         * Merging joins the lists: [e1] merged with [e2] gives [e1, e2].
         */
        override operator fun plus(other: Message?): LinkWorkflowStartResponse.Events = protoMergeImpl(other)
        override val descriptor: MessageDescriptor<LinkWorkflowStartResponse.Events> get() = Companion.descriptor
        override val protoSize: Int by lazy { super.protoSize }

        companion object : Message.Companion<LinkWorkflowStartResponse.Events> {
            /**
             * An Events value with an empty onAppear list.
             */
            val defaultInstance: LinkWorkflowStartResponse.Events by lazy { LinkWorkflowStartResponse.Events() }

            @Suppress("UNCHECKED_CAST")
            override fun decodeWith(u: MessageDecoder): LinkWorkflowStartResponse.Events {
                // Null until the first field-1 entry is read.
                var onAppear: ListWithSize.Builder<SDKEvent>? = null
                // Only field 1 is known; other numbers go to unknownFields.
                val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                    when (fieldNumber) {
                        // Entries are appended in the order they arrive, so events keep their wire
                        // order.
                        1 -> onAppear = (onAppear ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<SDKEvent> }
                    }
                }
                // With no field 1, the list is empty rather than null.
                return LinkWorkflowStartResponse.Events(ListWithSize.Builder.fixed(onAppear), unknownFields)
            }

            /**
             * The fields name the companion by its full name rather than through this; both refer
             * to the same object.
             */
            override val descriptor: MessageDescriptor<LinkWorkflowStartResponse.Events> by lazy {
                // packed = false, as message values cannot be packed, so each event is written as
                // its own field-1 entry.
                pbandk.MessageDescriptor(
                        messageClass = LinkWorkflowStartResponse.Events::class,
                        messageCompanion = LinkWorkflowStartResponse.Events.Companion,
                        fields = listOf(
                            FieldDescriptor(
                                messageDescriptor = LinkWorkflowStartResponse.Events.Companion::descriptor,
                                name = "on_appear",
                                number = 1,
                                type = pbandk.FieldDescriptor.Type.Repeated(
                                    valueType = pbandk.FieldDescriptor.Type.Message(
                                        messageCompanion = com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEvent.Companion
                                    ),
                                    packed = false
                                ),
                                value = LinkWorkflowStartResponse.Events::onAppear,
                                jsonName = "onAppear"
                            )
                        )
                    )
            }
        }
    }

    companion object : Message.Companion<LinkWorkflowStartResponse> {
        /**
         * The empty response: no session id, no panes and no events.
         */
        val defaultInstance: LinkWorkflowStartResponse by lazy { LinkWorkflowStartResponse() }

        /**
         * The suppression covers the Sequence cast of field 3, whose element type is erased at
         * runtime.
         */
        @Suppress("UNCHECKED_CAST")
        override fun decodeWith(u: MessageDecoder): LinkWorkflowStartResponse {
            // Absent strings read back as "", so a missing session id cannot be told apart from an
            // empty one.
            var workflowSessionId: String = ""
            // Null when field 2 is absent.
            var nextPane: PaneRendering? = null
            var additionalPanes: ListWithSize.Builder<PaneRendering>? = null
            var requestId: String = ""
            // Null when field 5 is absent; a present but empty Events is not null.
            var events: LinkWorkflowStartResponse.Events? = null
            val unknownFields = u.readMessage(this) { fieldNumber, fieldValue ->
                when (fieldNumber) {
                    // Note the numbering: session id 1, next pane 2, additional panes 3, request
                    // id 4 and events 5. This differs from LinkWorkflowNextResponse.
                    1 -> workflowSessionId = fieldValue as String
                    2 -> nextPane = fieldValue as PaneRendering
                    // A repeated field, built up across runs as in Events.
                    3 -> additionalPanes = (additionalPanes ?: ListWithSize.Builder()).apply { this += fieldValue as Sequence<PaneRendering> }
                    4 -> requestId = fieldValue as String
                    5 -> events = fieldValue as LinkWorkflowStartResponse.Events
                }
            }
            // Positional arguments must follow the constructor's order, which here matches field
            // numbers 1 to 5.
            return LinkWorkflowStartResponse(workflowSessionId, nextPane, ListWithSize.Builder.fixed(additionalPanes), requestId, events, unknownFields)
        }

        /**
         * Lazy because each field refers back to this descriptor; its numbers must agree with the
         * branches of decodeWith.
         */
        override val descriptor: MessageDescriptor<LinkWorkflowStartResponse> by lazy {
            // hasPresence = false on the strings, so an empty session id or request id is not
            // written.
            pbandk.MessageDescriptor(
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
                                messageCompanion = com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering.Companion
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
                                    messageCompanion = com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering.Companion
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
    }
}
