/*
 * Returns a new OAuthPane.Actions.SubmitAction per call. Without @JvmField, Java reaches the
 * shared instance through Companion.getInstance().
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

class SubmitActionFactory : Function0<OAuthPane.Actions.SubmitAction> {
    override operator fun invoke() = OAuthPane.Actions.SubmitAction()

    companion object {
        val instance = SubmitActionFactory()
    }
}
