package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.OAuthContinuationLegacyGetter
import com.pelleza.internal.OAuthContinuationLegacySetter
import com.pelleza.internal.OAuthContinuationLinkTokenGetter
import com.pelleza.internal.OAuthContinuationLinkTokenSetter
import com.pelleza.internal.OAuthContinuationResponseRedirectUriGetter
import com.pelleza.internal.OAuthContinuationResponseRedirectUriSetter
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor
import unnamed.ClassReferences
import unnamed.ListBuilders

/**
 * Describes OAuthContinuation's three fields to pbandk for encoding, decoding and JSON mapping.
 */
class OAuthContinuationDescriptor : () -> MessageDescriptor<LinkWorkflowStartRequest.OAuthContinuation> {
    
    /**
     * Tags 1 to 3 must stay fixed for wire compatibility. The legacy field, tag 3, is typed by
     * LegacyContinuation's companion, so nested messages decode through that type's own
     * descriptor. The last argument gives the JSON names, for example "responseRedirectUri" for
     * response_redirect_uri.
     */
    override fun invoke(): MessageDescriptor<com.pelleza.internal.core.protos.link.api.LinkWorkflowStartRequest.OAuthContinuation> = MessageDescriptor(
        messageClass = ClassReferences.kotlinClassOf(com.pelleza.internal.core.protos.link.api.LinkWorkflowStartRequest.OAuthContinuation::class.java),
        messageCompanion = LinkWorkflowStartRequest.OAuthContinuation.Companion,
        fields = ListBuilders.listOf(
            arrayOf(
                FieldDescriptor(OAuthContinuationResponseRedirectUriGetter(LinkWorkflowStartRequest.OAuthContinuation.Companion), "response_redirect_uri", 1, FieldDescriptor.Type.Primitive.String(), OAuthContinuationResponseRedirectUriSetter.instance, false, "responseRedirectUri"),
                FieldDescriptor(OAuthContinuationLinkTokenGetter(LinkWorkflowStartRequest.OAuthContinuation.Companion), "link_token", 2, FieldDescriptor.Type.Primitive.String(), OAuthContinuationLinkTokenSetter.instance, false, "linkToken"),
                FieldDescriptor(OAuthContinuationLegacyGetter(LinkWorkflowStartRequest.OAuthContinuation.Companion), "legacy", 3, FieldDescriptor.Type.Message(LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation.Companion), OAuthContinuationLegacySetter.instance, false, "legacy")
            )
        )
    )
    
    
    companion object {
        
        // Shared instance; invoke still builds a fresh descriptor on each call.
        val instance: OAuthContinuationDescriptor = OAuthContinuationDescriptor()
        
    }
}
