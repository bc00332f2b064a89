/*
 * Builds the pbandk descriptor for Back, with two string fields: the current pane id and the
 * previous pane id. Callers invoke the shared INSTANCE whenever the library needs the message's
 * field layout.
 */
package com.plaid.internal.core.protos.link.api

import com.plaid.internal.LinkWorkflowEventRequestBackCurrentPaneIdGetter
import com.plaid.internal.LinkWorkflowEventRequestBackCurrentPaneIdSetter
import com.plaid.internal.LinkWorkflowEventRequestBackPreviousPaneIdGetter
import com.plaid.internal.LinkWorkflowEventRequestBackPreviousPaneIdSetter
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

// Builds the message descriptor for Back.
class LinkWorkflowEventRequestBackDescriptorFactory : () -> MessageDescriptor<LinkWorkflowEventRequest.Back> {
    /**
     * Each call returns a freshly built descriptor. current_pane_id is tag 1 and previous_pane_id
     * is tag 2. The snake_case proto names map to the camelCase JSON names listed beside them.
     */
    override fun invoke(): MessageDescriptor<LinkWorkflowEventRequest.Back> {
        val companion = LinkWorkflowEventRequest.Back.Companion
        return MessageDescriptor<LinkWorkflowEventRequest.Back>(
            LinkWorkflowEventRequest.Back::class,
            companion,
            listOf(
                FieldDescriptor<LinkWorkflowEventRequest.Back, String>(
                    LinkWorkflowEventRequestBackCurrentPaneIdGetter(companion),
                    "current_pane_id",
                    1,
                    FieldDescriptor.Type.Primitive.String(),
                    LinkWorkflowEventRequestBackCurrentPaneIdSetter,
                    false,
                    "currentPaneId"
                ),
                FieldDescriptor<LinkWorkflowEventRequest.Back, String>(
                    LinkWorkflowEventRequestBackPreviousPaneIdGetter(companion),
                    "previous_pane_id",
                    2,
                    FieldDescriptor.Type.Primitive.String(),
                    LinkWorkflowEventRequestBackPreviousPaneIdSetter,
                    false,
                    "previousPaneId"
                )
            )
        )
    }

    companion object {
        @JvmField
        val INSTANCE = LinkWorkflowEventRequestBackDescriptorFactory()
    }
}
