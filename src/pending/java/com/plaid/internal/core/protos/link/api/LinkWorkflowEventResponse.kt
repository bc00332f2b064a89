/*
 * Defines the response message, which carries a request id and any fields the decoder did not
 * recognise. All instances share one lazily built descriptor held by the companion. Decoding goes
 * through decodeWith, which lets a field reader fill a holder and then builds the immutable
 * message from it.
 */
package com.plaid.internal.core.protos.link.api

import com.plaid.internal.LinkWorkflowEventResponseMessageReader
import com.plaid.internal.LinkWorkflowEventResponseRequestIdGetter
import com.plaid.internal.LinkWorkflowEventResponseRequestIdSetter
import java.util.concurrent.atomic.AtomicReference
import pbandk.FieldDescriptor
import pbandk.Message
import pbandk.MessageDecoder
import pbandk.MessageDescriptor
import pbandk.UnknownField

// region LinkWorkflowEventResponse
data class LinkWorkflowEventResponse(
    val requestId: String = "",
    override val unknownFields: Map<Int, UnknownField> = emptyMap()
) : Message {
    /**
     * Merging is delegated to MessageMerger, with this message and the other one.
     */
    override fun plus(other: Message?): com.plaid.internal.core.protos.link.api.LinkWorkflowEventResponse =
        com.plaid.internal.MessageMerger.merge(this, other)
    override val descriptor: MessageDescriptor<LinkWorkflowEventResponse>
        get() = com.plaid.internal.core.protos.link.api.LinkWorkflowEventResponse.Companion.descriptor
    /**
     * Computed on first access and then reused for this instance.
     */
    override val protoSize: Int by lazy { super.protoSize }

    companion object : Message.Companion<LinkWorkflowEventResponse> {
        /**
         * Built once on first access. Kotlin's default lazy is synchronized, so concurrent first
         * reads still get one descriptor.
         */
        override val descriptor: MessageDescriptor<LinkWorkflowEventResponse> by lazy {
            MessageDescriptor<LinkWorkflowEventResponse>(
                LinkWorkflowEventResponse::class,
                Companion,
                listOf(
                    FieldDescriptor<LinkWorkflowEventResponse, String>(
                        LinkWorkflowEventResponseRequestIdGetter(this),
                        "request_id",
                        1,
                        FieldDescriptor.Type.Primitive.String(),
                        LinkWorkflowEventResponseRequestIdSetter,
                        false,
                        "requestId"
                    )
                )
            )
        }
        /**
         * Holds an empty requestId and no unknown fields.
         */
        val defaultInstance: LinkWorkflowEventResponse by lazy {
            com.plaid.internal.core.protos.link.api.LinkWorkflowEventResponse()
        }

        override fun decodeWith(u: MessageDecoder): com.plaid.internal.core.protos.link.api.LinkWorkflowEventResponse {
            // Filled in by the field reader while the message is decoded.
            val requestId = AtomicReference<String?>("")
            // The reader stores request_id into the holder. readMessage returns whatever fields it
            // did not recognise.
            val unknownFields = u.readMessage(
                Companion,
                LinkWorkflowEventResponseMessageReader(requestId)
            )
            // If field 1 never appears, the seed value "" is kept. If the reader leaves null, the
            // !! throws a NullPointerException.
            return com.plaid.internal.core.protos.link.api.LinkWorkflowEventResponse(requestId.get()!!, unknownFields)
        }

    }
}
// endregion
