package com.pelleza.internal.core.protos.link.api

/**
 * Produces an empty OAuthContinuation whose fields all hold their default values.
 */
class OAuthContinuationFactory : () -> LinkWorkflowStartRequest.OAuthContinuation {
    
    override fun invoke(): LinkWorkflowStartRequest.OAuthContinuation = LinkWorkflowStartRequest.OAuthContinuation()
    
    
    companion object {
        
        // Single reusable factory, since it holds no state.
        val instance: OAuthContinuationFactory = OAuthContinuationFactory()
        
    }
}
