/*
 * Each invoke returns a new OAuthPane built with no arguments, and the companion holds one shared
 * factory.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

class OAuthPaneFactory : Function0<OAuthPane> {
    override operator fun invoke() = OAuthPane()

    companion object {
        val instance = OAuthPaneFactory()
    }
}
