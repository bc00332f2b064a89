package com.plaid.internal.core.protos.link.api

// Supplies a Back with every field at its default value.
class LinkWorkflowEventRequestBackDefaultFactory : () -> LinkWorkflowEventRequest.Back {
    /**
     * Each call builds a new Back with both pane ids at their default.
     */
    override fun invoke(): LinkWorkflowEventRequest.Back = LinkWorkflowEventRequest.Back()

    companion object {
        // JvmField makes INSTANCE a static field readable from Java without Companion.
        @JvmField
        val INSTANCE = LinkWorkflowEventRequestBackDefaultFactory()
    }
}
