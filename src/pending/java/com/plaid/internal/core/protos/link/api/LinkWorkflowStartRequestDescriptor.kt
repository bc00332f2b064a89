/*
 * Builds the pbandk message descriptor for LinkWorkflowStartRequest. The class acts as a
 * no-argument function, so a caller gets the descriptor by invoking it, usually through the shared
 * companion instance. Each field entry pairs a getter, built from the request companion, with a
 * shared setter instance. It also records the field's wire name, field number, value type, a
 * boolean flag and a camel-case name.
 */
package com.plaid.internal.core.protos.link.api

import com.plaid.internal.LinkWorkflowStartRequestDeviceMetadataGetter
import com.plaid.internal.LinkWorkflowStartRequestDeviceMetadataSetter
import com.plaid.internal.LinkWorkflowStartRequestLinkConfigurationGetter
import com.plaid.internal.LinkWorkflowStartRequestLinkConfigurationSetter
import com.plaid.internal.LinkWorkflowStartRequestLinkTokenConfigurationGetter
import com.plaid.internal.LinkWorkflowStartRequestLinkTokenConfigurationSetter
import com.plaid.internal.LinkWorkflowStartRequestOauthContinuationGetter
import com.plaid.internal.LinkWorkflowStartRequestOauthContinuationSetter
import com.plaid.internal.LinkWorkflowStartRequestSdkMetadataGetter
import com.plaid.internal.LinkWorkflowStartRequestSdkMetadataSetter
import com.plaid.internal.LinkWorkflowStartRequestWorkflowVersionOverrideGetter
import com.plaid.internal.LinkWorkflowStartRequestWorkflowVersionOverrideSetter
import com.plaid.internal.core.protos.link.workflow.primitives.DeviceMetadata
import com.plaid.internal.core.protos.link.workflow.primitives.LinkConfiguration
import com.plaid.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration
import com.plaid.internal.core.protos.link.workflow.primitives.SDKMetadata
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor
import unnamed.ClassReferences
import unnamed.ListBuilders

/**
 * Implementing the function type lets this object be passed anywhere a descriptor supplier is
 * expected, with invoke supplying the descriptor.
 */
class LinkWorkflowStartRequestDescriptor : () -> MessageDescriptor<LinkWorkflowStartRequest> {
    
    /**
     * Invoke has an expression body, so every call builds a new MessageDescriptor and field list
     * rather than reusing one. Five fields are nested messages whose type refers to their own
     * companion, for example SDKMetadata for field 1. workflow_version_override (5) is a plain
     * string. The boolean argument is true for link_configuration (4), link_token_configuration
     * (6) and oauth_continuation (7), and false for fields 1, 2 and 5. Field numbers must stay as
     * listed, because they identify the fields on the wire.
     */
    override fun invoke(): MessageDescriptor<com.plaid.internal.core.protos.link.api.LinkWorkflowStartRequest> = MessageDescriptor(
        messageClass = ClassReferences.kotlinClassOf(com.plaid.internal.core.protos.link.api.LinkWorkflowStartRequest::class.java),
        messageCompanion = LinkWorkflowStartRequest.Companion,
        fields = ListBuilders.listOf(
            arrayOf(
                FieldDescriptor(LinkWorkflowStartRequestSdkMetadataGetter(LinkWorkflowStartRequest.Companion), "sdk_metadata", 1, FieldDescriptor.Type.Message(SDKMetadata.Companion), LinkWorkflowStartRequestSdkMetadataSetter.instance, false, "sdkMetadata"),
                FieldDescriptor(LinkWorkflowStartRequestDeviceMetadataGetter(LinkWorkflowStartRequest.Companion), "device_metadata", 2, FieldDescriptor.Type.Message(DeviceMetadata.Companion), LinkWorkflowStartRequestDeviceMetadataSetter.instance, false, "deviceMetadata"),
                FieldDescriptor(LinkWorkflowStartRequestLinkConfigurationGetter(LinkWorkflowStartRequest.Companion), "link_configuration", 4, FieldDescriptor.Type.Message(LinkConfiguration.Companion), LinkWorkflowStartRequestLinkConfigurationSetter.instance, true, "linkConfiguration"),
                FieldDescriptor(LinkWorkflowStartRequestWorkflowVersionOverrideGetter(LinkWorkflowStartRequest.Companion), "workflow_version_override", 5, FieldDescriptor.Type.Primitive.String(), LinkWorkflowStartRequestWorkflowVersionOverrideSetter.instance, false, "workflowVersionOverride"),
                FieldDescriptor(LinkWorkflowStartRequestLinkTokenConfigurationGetter(LinkWorkflowStartRequest.Companion), "link_token_configuration", 6, FieldDescriptor.Type.Message(LinkTokenConfiguration.Companion), LinkWorkflowStartRequestLinkTokenConfigurationSetter.instance, true, "linkTokenConfiguration"),
                FieldDescriptor(LinkWorkflowStartRequestOauthContinuationGetter(LinkWorkflowStartRequest.Companion), "oauth_continuation", 7, FieldDescriptor.Type.Message(LinkWorkflowStartRequest.OAuthContinuation.Companion), LinkWorkflowStartRequestOauthContinuationSetter.instance, true, "oauthContinuation")
            )
        )
    )
    
    
    companion object {
        
        // This single shared instance saves callers from constructing their own object, but each
        // invoke on it still builds a fresh descriptor.
        val instance: LinkWorkflowStartRequestDescriptor = LinkWorkflowStartRequestDescriptor()
        
    }
}
