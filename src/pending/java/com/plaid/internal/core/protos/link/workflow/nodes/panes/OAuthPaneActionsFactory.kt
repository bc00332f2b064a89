/*
 * A stateless Function0 around the OAuthPane Actions constructor; the companion instance lets
 * callers share one factory.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a fresh Actions built with its constructor defaults on each call.
 */
class OAuthPaneActionsFactory : Function0<OAuthPane.Actions> {
    override operator fun invoke() = OAuthPane.Actions()

    companion object {
        val instance = OAuthPaneActionsFactory()
    }
}
