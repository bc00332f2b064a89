/*
 * Describes OAuthPane Rendering.Events to pbandk, with events for the pane appearing and for a
 * redirect, a close redirect and a fail redirect. All four entries share one shape. They differ
 * only in name, number, JSON name and the Events property they bind to, and each points back at
 * the descriptor of the Events companion.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.FieldDescriptor
import pbandk.MessageDescriptor

/**
 * Each of the four fields is a repeated SDKEvent list. Two of them, for example onAppear and
 * onRedirect, can hold several events each, and the order of those events is kept as given.
 */
class OAuthPaneEventsDescriptor : Function0<MessageDescriptor<OAuthPane.Rendering.Events>> {
    /**
     * Numbers 1 to 4 follow the listing order. A stage with no events to send is just an empty
     * list, because repeated fields have no separate present or absent state. For example, an
     * empty onCloseRedirect encodes nothing for number 3.
     */
    override operator fun invoke() =
        MessageDescriptor(
            messageClass = OAuthPane.Rendering.Events::class,
            messageCompanion = OAuthPane.Rendering.Events.Companion,
            fields = listOf(
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Events.Companion::descriptor,
                    name = "on_appear",
                    number = 1,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SDKEvent.Companion)),
                    jsonName = "onAppear",
                    value = OAuthPane.Rendering.Events::onAppear
                ),
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Events.Companion::descriptor,
                    name = "on_redirect",
                    number = 2,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SDKEvent.Companion)),
                    jsonName = "onRedirect",
                    value = OAuthPane.Rendering.Events::onRedirect
                ),
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Events.Companion::descriptor,
                    name = "on_close_redirect",
                    number = 3,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SDKEvent.Companion)),
                    jsonName = "onCloseRedirect",
                    value = OAuthPane.Rendering.Events::onCloseRedirect
                ),
                FieldDescriptor(
                    messageDescriptor = OAuthPane.Rendering.Events.Companion::descriptor,
                    name = "on_fail_redirect",
                    number = 4,
                    type = FieldDescriptor.Type.Repeated(FieldDescriptor.Type.Message(SDKEvent.Companion)),
                    jsonName = "onFailRedirect",
                    value = OAuthPane.Rendering.Events::onFailRedirect
                )
            )
        )

    companion object {
        // A shared instance; invoke still returns a new MessageDescriptor on every call, so only
        // the function object is shared.
        val instance = OAuthPaneEventsDescriptor()
    }
}
