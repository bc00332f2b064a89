/*
 * Builds the pbandk descriptor for ActionOverride, which lists its two string fields so the
 * library can encode, decode and map the message field by field. Callers use the shared INSTANCE
 * and invoke it to get a descriptor.
 */
package com.plaid.internal.core.protos.link.api

import com.plaid.internal.LinkWorkflowEventRequestActionOverrideCurrentPaneIdGetter
import com.plaid.internal.LinkWorkflowEventRequestActionOverrideCurrentPaneIdSetter
import com.plaid.internal.LinkWorkflowEventRequestActionOverrideLocalActionIdGetter
import com.plaid.internal.LinkWorkflowEventRequestActionOverrideLocalActionIdSetter
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

// Builds the message descriptor for ActionOverride.
class LinkWorkflowEventRequestActionOverrideDescriptorFactory :
    () -> MessageDescriptor<LinkWorkflowEventRequest.ActionOverride> {
    /**
     * A new descriptor is built on every call, since nothing here caches it. Field numbers 1 and 2
     * are the wire tags. Each entry pairs the proto name with its JSON name, and each one gets a
     * getter built from the companion and a setter object.
     */
    override fun invoke(): MessageDescriptor<LinkWorkflowEventRequest.ActionOverride> {
        val companion = LinkWorkflowEventRequest.ActionOverride.Companion
        return MessageDescriptor<LinkWorkflowEventRequest.ActionOverride>(
            LinkWorkflowEventRequest.ActionOverride::class,
            companion,
            listOf(
                FieldDescriptor<LinkWorkflowEventRequest.ActionOverride, String>(
                    LinkWorkflowEventRequestActionOverrideCurrentPaneIdGetter(companion),
                    "current_pane_id",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    LinkWorkflowEventRequestActionOverrideCurrentPaneIdSetter,
                    false,
                    "currentPaneId"
                ),
                FieldDescriptor<LinkWorkflowEventRequest.ActionOverride, String>(
                    LinkWorkflowEventRequestActionOverrideLocalActionIdGetter(companion),
                    "local_action_id",
                    2,
                    FieldDescriptor.Type.Primitive.String(),
                    LinkWorkflowEventRequestActionOverrideLocalActionIdSetter,
                    false,
                    "localActionId"
                )
            )
        )
    }

    companion object {
        @JvmField
        val INSTANCE = LinkWorkflowEventRequestActionOverrideDescriptorFactory()
    }
}
