package com.plaid.internal.core.protos.link.api

// Supplies a LegacyAnalytics with every field at its default value.
class LinkWorkflowEventRequestLegacyAnalyticsDefaultFactory : () -> LinkWorkflowEventRequest.LegacyAnalytics {
    /**
     * Each call builds a new LegacyAnalytics with no oneof member set.
     */
    override fun invoke(): LinkWorkflowEventRequest.LegacyAnalytics = LinkWorkflowEventRequest.LegacyAnalytics()

    companion object {
        // JvmField exposes INSTANCE to Java directly.
        @JvmField
        val INSTANCE = LinkWorkflowEventRequestLegacyAnalyticsDefaultFactory()
    }
}
