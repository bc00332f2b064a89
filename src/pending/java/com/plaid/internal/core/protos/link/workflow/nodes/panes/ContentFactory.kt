/*
 * Each invoke builds a new OAuthPane.Rendering.Content with no arguments, and the companion holds
 * one shared factory.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

class ContentFactory : Function0<OAuthPane.Rendering.Content> {
    override operator fun invoke() = OAuthPane.Rendering.Content()

    companion object {
        val instance = ContentFactory()
    }
}
