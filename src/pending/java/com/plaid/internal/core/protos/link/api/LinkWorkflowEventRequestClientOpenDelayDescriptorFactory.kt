/*
 * Builds the pbandk descriptor for ClientOpenDelay, a message with one field, delay_ms, which is
 * declared as a proto string.
 */
package com.plaid.internal.core.protos.link.api

import com.plaid.internal.LinkWorkflowEventRequestClientOpenDelayDelayMsGetter
import com.plaid.internal.LinkWorkflowEventRequestClientOpenDelayDelayMsSetter
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

// Builds the message descriptor for ClientOpenDelay.
class LinkWorkflowEventRequestClientOpenDelayDescriptorFactory :
    () -> MessageDescriptor<LinkWorkflowEventRequest.ClientOpenDelay> {
    /**
     * Builds a new descriptor on each call. delay_ms is tag 1, and its JSON name is delayMs. Its
     * getter is built from the message companion.
     */
    override fun invoke(): MessageDescriptor<LinkWorkflowEventRequest.ClientOpenDelay> {
        val companion = LinkWorkflowEventRequest.ClientOpenDelay.Companion
        return MessageDescriptor<LinkWorkflowEventRequest.ClientOpenDelay>(
            LinkWorkflowEventRequest.ClientOpenDelay::class,
            companion,
            listOf(
                FieldDescriptor<LinkWorkflowEventRequest.ClientOpenDelay, String>(
                    LinkWorkflowEventRequestClientOpenDelayDelayMsGetter(companion),
                    "delay_ms",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    LinkWorkflowEventRequestClientOpenDelayDelayMsSetter,
                    false,
                    "delayMs"
                )
            )
        )
    }

    companion object {
        @JvmField
        val INSTANCE = LinkWorkflowEventRequestClientOpenDelayDescriptorFactory()
    }
}
