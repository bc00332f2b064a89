package com.plaid.internal.core.protos.link.api

// Supplies a LinkWorkflowEventRequest with every field at its default value.
class LinkWorkflowEventRequestDefaultFactory : () -> LinkWorkflowEventRequest {
    /**
     * Each call builds a new request with empty lists and an empty session id.
     */
    override fun invoke(): LinkWorkflowEventRequest = LinkWorkflowEventRequest()

    companion object {
        // JvmField exposes INSTANCE as a static field.
        @JvmField
        val INSTANCE = LinkWorkflowEventRequestDefaultFactory()
    }
}
