package com.plaid.internal.core.protos.link.api

// Supplies an Event with every field at its default value.
class LinkWorkflowEventRequestEventDefaultFactory : () -> LinkWorkflowEventRequest.Event {
    /**
     * Each call builds a new Event with no oneof member set.
     */
    override fun invoke(): LinkWorkflowEventRequest.Event = LinkWorkflowEventRequest.Event()

    companion object {
        // JvmField exposes INSTANCE as a static field.
        @JvmField
        val INSTANCE = LinkWorkflowEventRequestEventDefaultFactory()
    }
}
