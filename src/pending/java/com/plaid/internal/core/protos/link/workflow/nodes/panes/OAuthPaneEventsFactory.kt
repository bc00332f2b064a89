/*
 * A stateless Function0 around the OAuthPane Rendering.Events constructor, with a shared companion
 * instance for callers that need one factory.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a fresh Events built with its constructor defaults on each call.
 */
class OAuthPaneEventsFactory : Function0<OAuthPane.Rendering.Events> {
    override operator fun invoke() = OAuthPane.Rendering.Events()

    companion object {
        val instance = OAuthPaneEventsFactory()
    }
}
