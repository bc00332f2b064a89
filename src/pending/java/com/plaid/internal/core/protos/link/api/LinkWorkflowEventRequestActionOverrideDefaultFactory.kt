package com.plaid.internal.core.protos.link.api

// Supplies an ActionOverride with every field at its default value.
class LinkWorkflowEventRequestActionOverrideDefaultFactory : () -> LinkWorkflowEventRequest.ActionOverride {
    /**
     * Each call builds a new instance, so callers never share or mutate one default object.
     */
    override fun invoke(): LinkWorkflowEventRequest.ActionOverride = LinkWorkflowEventRequest.ActionOverride()

    companion object {
        // JvmField exposes INSTANCE as a plain static field for Java callers, without a getter.
        @JvmField
        val INSTANCE = LinkWorkflowEventRequestActionOverrideDefaultFactory()
    }
}
