/*
 * Builds the pbandk descriptor for the top-level LinkWorkflowEventRequest, which maps each tag to
 * a field and the codec type used for it. invoke hands the message companion to each generated
 * getter and pairs it with a setter object. The two repeated fields name the LegacyAnalytics and
 * Event companions, so their elements are decoded as those nested message types. The factory holds
 * no state, so one shared INSTANCE serves every caller.
 */
package com.plaid.internal.core.protos.link.api

import com.plaid.internal.LinkWorkflowEventRequestEventsGetter
import com.plaid.internal.LinkWorkflowEventRequestEventsSetter
import com.plaid.internal.LinkWorkflowEventRequestLegacyAnalyticsGetter
import com.plaid.internal.LinkWorkflowEventRequestLegacyAnalyticsSetter
import com.plaid.internal.LinkWorkflowEventRequestWorkflowSessionIdGetter
import com.plaid.internal.LinkWorkflowEventRequestWorkflowSessionIdSetter
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

// Builds the message descriptor for LinkWorkflowEventRequest.
class LinkWorkflowEventRequestDescriptorFactory : () -> MessageDescriptor<LinkWorkflowEventRequest> {
    /**
     * legacy_analytics (1) and events (3) are repeated, so an absent field decodes to an empty
     * list, not null; tags must stay fixed for wire compatibility.
     */
    override fun invoke(): MessageDescriptor<LinkWorkflowEventRequest> {
        // Getters receive this companion so they read LinkWorkflowEventRequest fields.
        val companion = LinkWorkflowEventRequest.Companion
        // Each entry lists, in order, the getter, proto name, tag, codec type, setter, oneof flag
        // and camel-case JSON name. The type drives decoding. If the bytes hold tag 3 twice,
        // Repeated(Message(Event)) yields an events list with two elements. If tag 2 is read
        // twice, the last string is kept, as protobuf does for a scalar.
        return MessageDescriptor<LinkWorkflowEventRequest>(
            LinkWorkflowEventRequest::class,
            companion,
            listOf(
                FieldDescriptor<LinkWorkflowEventRequest, List<LinkWorkflowEventRequest.LegacyAnalytics>>(
                    LinkWorkflowEventRequestLegacyAnalyticsGetter(companion),
                    "legacy_analytics",
                    1,
                    FieldDescriptor.Type.Repeated(
                        FieldDescriptor.Type.Message(LinkWorkflowEventRequest.LegacyAnalytics.Companion)
                    ),
                    LinkWorkflowEventRequestLegacyAnalyticsSetter,
                    false,
                    "legacyAnalytics"
                ),
                FieldDescriptor<LinkWorkflowEventRequest, String>(
                    LinkWorkflowEventRequestWorkflowSessionIdGetter(companion),
                    "workflow_session_id",
                    2,
                    FieldDescriptor.Type.Primitive.String(),
                    LinkWorkflowEventRequestWorkflowSessionIdSetter,
                    false,
                    "workflowSessionId"
                ),
                FieldDescriptor<LinkWorkflowEventRequest, List<LinkWorkflowEventRequest.Event>>(
                    LinkWorkflowEventRequestEventsGetter(companion),
                    "events",
                    3,
                    FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(LinkWorkflowEventRequest.Event.Companion)),
                    LinkWorkflowEventRequestEventsSetter,
                    false,
                    "events"
                )
            )
        )
    }

    /**
     * Shared factory; descriptors are rebuilt on each call.
     */
    companion object {
        /**
         * Java callers read INSTANCE as a static field. Reusing it is fine because invoke reads
         * and writes no state of its own and builds a new descriptor each time.
         */
        @JvmField
        val INSTANCE = LinkWorkflowEventRequestDescriptorFactory()
    }
}
