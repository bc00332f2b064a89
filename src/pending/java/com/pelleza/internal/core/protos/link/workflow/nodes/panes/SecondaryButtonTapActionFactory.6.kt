package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Supplies a SecondaryButtonTapAction built with its no-argument constructor.
 */
class SecondaryButtonTapActionFactory : Function0<CredentialsPane.Actions.SecondaryButtonTapAction> {
    override fun invoke(): CredentialsPane.Actions.SecondaryButtonTapAction = CredentialsPane.Actions.SecondaryButtonTapAction()
}
