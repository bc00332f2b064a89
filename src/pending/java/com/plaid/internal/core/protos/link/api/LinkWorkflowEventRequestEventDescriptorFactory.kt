/*
 * Builds the pbandk descriptor for LinkWorkflowEventRequest.Event, which carries at most one of
 * three nested actions plus a session id. invoke passes the Event companion to each generated
 * getter and pairs each getter with a setter object. Each action field names its type through that
 * type's companion, so a member that is present is decoded as a full ActionOverride, Back or
 * ClientOpenDelay message. The factory has no fields, so its shared INSTANCE can be used from
 * anywhere.
 */
package com.plaid.internal.core.protos.link.api

import com.plaid.internal.LinkWorkflowEventRequestEventActionOverrideGetter
import com.plaid.internal.LinkWorkflowEventRequestEventActionOverrideSetter
import com.plaid.internal.LinkWorkflowEventRequestEventBackGetter
import com.plaid.internal.LinkWorkflowEventRequestEventBackSetter
import com.plaid.internal.LinkWorkflowEventRequestEventClientOpenDelayGetter
import com.plaid.internal.LinkWorkflowEventRequestEventClientOpenDelaySetter
import com.plaid.internal.LinkWorkflowEventRequestEventWorkflowSessionIdGetter
import com.plaid.internal.LinkWorkflowEventRequestEventWorkflowSessionIdSetter
import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

// Builds the message descriptor for Event; the three message fields are oneof members.
class LinkWorkflowEventRequestEventDescriptorFactory : () -> MessageDescriptor<LinkWorkflowEventRequest.Event> {
    /**
     * Fields 1 to 3 carry true as the oneof flag and nullable types, so at most one of
     * action_override, back or client_open_delay is set and the others read as null;
     * workflow_session_id, tag 4, stands outside that group.
     */
    override fun invoke(): MessageDescriptor<LinkWorkflowEventRequest.Event> {
        // All getters share this companion so they read from Event.
        val companion = LinkWorkflowEventRequest.Event.Companion
        // Worked case: bytes holding back (tag 2) and then client_open_delay (tag 3) decode to an
        // Event with client_open_delay set and back reading null, because for a oneof the last
        // member read wins. workflow_session_id is a non-null String without the oneof flag. It is
        // therefore kept alongside whichever action is set, and it reads as its default when tag 4
        // is absent.
        return MessageDescriptor<LinkWorkflowEventRequest.Event>(
            LinkWorkflowEventRequest.Event::class,
            companion,
            listOf(
                FieldDescriptor<LinkWorkflowEventRequest.Event, LinkWorkflowEventRequest.ActionOverride?>(
                    LinkWorkflowEventRequestEventActionOverrideGetter(companion),
                    "action_override",
                    1,
                    FieldDescriptor.Type.Message(LinkWorkflowEventRequest.ActionOverride.Companion),
                    LinkWorkflowEventRequestEventActionOverrideSetter,
                    true,
                    "actionOverride"
                ),
                FieldDescriptor<LinkWorkflowEventRequest.Event, LinkWorkflowEventRequest.Back?>(
                    LinkWorkflowEventRequestEventBackGetter(companion),
                    "back",
                    2,
                    FieldDescriptor.Type.Message(LinkWorkflowEventRequest.Back.Companion),
                    LinkWorkflowEventRequestEventBackSetter,
                    true,
                    "back"
                ),
                FieldDescriptor<LinkWorkflowEventRequest.Event, LinkWorkflowEventRequest.ClientOpenDelay?>(
                    LinkWorkflowEventRequestEventClientOpenDelayGetter(companion),
                    "client_open_delay",
                    3,
                    FieldDescriptor.Type.Message(LinkWorkflowEventRequest.ClientOpenDelay.Companion),
                    LinkWorkflowEventRequestEventClientOpenDelaySetter,
                    true,
                    "clientOpenDelay"
                ),
                FieldDescriptor<LinkWorkflowEventRequest.Event, String>(
                    LinkWorkflowEventRequestEventWorkflowSessionIdGetter(companion),
                    "workflow_session_id",
                    4,
                    FieldDescriptor.Type.Primitive.String(),
                    LinkWorkflowEventRequestEventWorkflowSessionIdSetter,
                    false,
                    "workflowSessionId"
                )
            )
        )
    }

    /**
     * Shared factory; invoke builds a new descriptor each time.
     */
    companion object {
        /**
         * Java code reaches this factory as a static field. Sharing one instance works because
         * invoke keeps no state and returns a new descriptor object on each call, so callers never
         * see each other's results.
         */
        @JvmField
        val INSTANCE = LinkWorkflowEventRequestEventDescriptorFactory()
    }
}
