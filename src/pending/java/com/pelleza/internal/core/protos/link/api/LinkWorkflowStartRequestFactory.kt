package com.pelleza.internal.core.protos.link.api

/**
 * Creates a default LinkWorkflowStartRequest with every field unset.
 */
class LinkWorkflowStartRequestFactory : () -> LinkWorkflowStartRequest {
    
    override fun invoke(): LinkWorkflowStartRequest = LinkWorkflowStartRequest()
    
    
    companion object {
        
        // Stateless, so one instance is shared.
        val instance: LinkWorkflowStartRequestFactory = LinkWorkflowStartRequestFactory()
        
    }
}
