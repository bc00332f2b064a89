package com.pelleza.internal.core.protos.link.api

import com.pelleza.internal.LegacyContinuationOauthNonceGetter
import com.pelleza.internal.LegacyContinuationOauthNonceSetter
import com.pelleza.internal.LegacyContinuationOauthStateIdGetter
import com.pelleza.internal.LegacyContinuationOauthStateIdSetter
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor
import unnamed.ClassReferences
import unnamed.ListBuilders

/**
 * Supplies the pbandk descriptor for LegacyContinuation when invoked; each call builds a new
 * MessageDescriptor rather than caching one.
 */
class LegacyContinuationDescriptor : () -> MessageDescriptor<LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation> {
    
    /**
     * Field numbers 1 and 2 are the protobuf wire tags, so changing them breaks decoding of data
     * written with the old numbers. Both fields are plain strings, with the false flag set for
     * neither being oneof members.
     */
    override fun invoke(): MessageDescriptor<com.pelleza.internal.core.protos.link.api.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation> = MessageDescriptor(
        messageClass = ClassReferences.kotlinClassOf(com.pelleza.internal.core.protos.link.api.LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation::class.java),
        messageCompanion = LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation.Companion,
        fields = ListBuilders.listOf(
            arrayOf(
                FieldDescriptor(LegacyContinuationOauthStateIdGetter(LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation.Companion), "oauth_state_id", 1, FieldDescriptor.Type.Primitive.String(), LegacyContinuationOauthStateIdSetter.instance, false, "oauthStateId"),
                FieldDescriptor(LegacyContinuationOauthNonceGetter(LinkWorkflowStartRequest.OAuthContinuation.LegacyContinuation.Companion), "oauth_nonce", 2, FieldDescriptor.Type.Primitive.String(), LegacyContinuationOauthNonceSetter.instance, false, "oauthNonce")
            )
        )
    )
    
    
    companion object {
        
        // Shared instance so callers need not allocate a descriptor factory each time.
        val instance: LegacyContinuationDescriptor = LegacyContinuationDescriptor()
        
    }
}
