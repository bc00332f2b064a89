/*
 * A stateless Function0 around the OAuthPane Rendering constructor, with a shared companion
 * instance as the usual entry point.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a fresh Rendering built with its constructor defaults on each call.
 */
class OAuthPaneRenderingFactory : Function0<OAuthPane.Rendering> {
    override operator fun invoke() = OAuthPane.Rendering()

    companion object {
        val instance = OAuthPaneRenderingFactory()
    }
}
