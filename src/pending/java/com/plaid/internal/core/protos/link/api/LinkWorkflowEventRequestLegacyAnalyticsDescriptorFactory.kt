/*
 * Builds the pbandk descriptor for LegacyAnalytics, a wrapper that carries at most one of three
 * analytics messages from the analytical protos package. invoke gives the LegacyAnalytics
 * companion to each generated getter and pairs it with a setter object. Each field type points at
 * the companion of its analytics message, so a member that is present is decoded as a full
 * LinkAnalyticsLogExperimentHit, LinkAnalyticsEvents or LinkAnalyticsOpenDetails. The factory
 * stores nothing, so its shared INSTANCE can be reused freely.
 */
package com.plaid.internal.core.protos.link.api

import com.plaid.internal.LinkWorkflowEventRequestLegacyAnalyticsLinkEventsGetter
import com.plaid.internal.LinkWorkflowEventRequestLegacyAnalyticsLinkEventsSetter
import com.plaid.internal.LinkWorkflowEventRequestLegacyAnalyticsLinkOpenDetailsGetter
import com.plaid.internal.LinkWorkflowEventRequestLegacyAnalyticsLinkOpenDetailsSetter
import com.plaid.internal.LinkWorkflowEventRequestLegacyAnalyticsLogExperimentHitGetter
import com.plaid.internal.LinkWorkflowEventRequestLegacyAnalyticsLogExperimentHitSetter
import com.plaid.internal.core.protos.analytical.LinkAnalyticsEvents
import com.plaid.internal.core.protos.analytical.LinkAnalyticsLogExperimentHit
import com.plaid.internal.core.protos.analytical.LinkAnalyticsOpenDetails
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

// Builds the message descriptor for LegacyAnalytics; all three fields are oneof members.
class LinkWorkflowEventRequestLegacyAnalyticsDescriptorFactory :
    () -> MessageDescriptor<LinkWorkflowEventRequest.LegacyAnalytics> {
    /**
     * All three fields carry the oneof flag and nullable types, so setting one clears the others
     * and unset members read as null.
     */
    override fun invoke(): MessageDescriptor<LinkWorkflowEventRequest.LegacyAnalytics> {
        // This companion is given to each getter so they read LegacyAnalytics fields.
        val companion = LinkWorkflowEventRequest.LegacyAnalytics.Companion
        // Worked case: bytes with log_experiment_hit (tag 1) followed by link_events (tag 2)
        // decode with link_events set and log_experiment_hit null, because the last oneof member
        // read wins. Unlike Event, this message has no field outside the group. When none of tags
        // 1 to 3 is present, every field reads null. Adding a plain field later means adding an
        // entry with the flag false and a non-null type.
        return MessageDescriptor<LinkWorkflowEventRequest.LegacyAnalytics>(
            LinkWorkflowEventRequest.LegacyAnalytics::class,
            companion,
            listOf(
                FieldDescriptor<LinkWorkflowEventRequest.LegacyAnalytics, LinkAnalyticsLogExperimentHit?>(
                    LinkWorkflowEventRequestLegacyAnalyticsLogExperimentHitGetter(companion),
                    "log_experiment_hit",
                    1,
                    FieldDescriptor.Type.Message(LinkAnalyticsLogExperimentHit.Companion),
                    LinkWorkflowEventRequestLegacyAnalyticsLogExperimentHitSetter,
                    true,
                    "logExperimentHit"
                ),
                FieldDescriptor<LinkWorkflowEventRequest.LegacyAnalytics, LinkAnalyticsEvents?>(
                    LinkWorkflowEventRequestLegacyAnalyticsLinkEventsGetter(companion),
                    "link_events",
                    2,
                    FieldDescriptor.Type.Message(LinkAnalyticsEvents.Companion),
                    LinkWorkflowEventRequestLegacyAnalyticsLinkEventsSetter,
                    true,
                    "linkEvents"
                ),
                FieldDescriptor<LinkWorkflowEventRequest.LegacyAnalytics, LinkAnalyticsOpenDetails?>(
                    LinkWorkflowEventRequestLegacyAnalyticsLinkOpenDetailsGetter(companion),
                    "link_open_details",
                    3,
                    FieldDescriptor.Type.Message(LinkAnalyticsOpenDetails.Companion),
                    LinkWorkflowEventRequestLegacyAnalyticsLinkOpenDetailsSetter,
                    true,
                    "linkOpenDetails"
                )
            )
        )
    }

    /**
     * Shared factory object; each invoke returns a new descriptor.
     */
    companion object {
        /**
         * Static access for Java callers. One instance is enough because invoke stores nothing
         * between calls and each call yields a separate descriptor.
         */
        @JvmField
        val INSTANCE = LinkWorkflowEventRequestLegacyAnalyticsDescriptorFactory()
    }
}
