/*
 * A stateless Function0 around the OAuthPane ExitAction constructor, exposed through a shared
 * companion instance for callers that need one factory.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a fresh ExitAction built with its constructor defaults on each call.
 */
class OAuthPaneExitActionFactory : Function0<OAuthPane.Actions.ExitAction> {
    override operator fun invoke() = OAuthPane.Actions.ExitAction()

    companion object {
        val instance = OAuthPaneExitActionFactory()
    }
}
