package com.plaid.internal.core.protos.link.api

// Supplies a ClientOpenDelay with every field at its default value.
class LinkWorkflowEventRequestClientOpenDelayDefaultFactory : () -> LinkWorkflowEventRequest.ClientOpenDelay {
    /**
     * Each call builds a new ClientOpenDelay with delay_ms at its default.
     */
    override fun invoke(): LinkWorkflowEventRequest.ClientOpenDelay = LinkWorkflowEventRequest.ClientOpenDelay()

    companion object {
        // JvmField exposes INSTANCE directly to Java.
        @JvmField
        val INSTANCE = LinkWorkflowEventRequestClientOpenDelayDefaultFactory()
    }
}
