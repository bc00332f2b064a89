package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Supplies an ExitAction built with its no-argument constructor.
 */
class ExitActionFactory : Function0<CredentialsPane.Actions.ExitAction> {
    override fun invoke(): CredentialsPane.Actions.ExitAction = CredentialsPane.Actions.ExitAction()
}
