package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Supplies an empty ButtonTapAction whose responses list starts out empty.
 */
class ButtonTapActionFactory : Function0<CredentialsPane.Actions.ButtonTapAction> {
    override fun invoke(): CredentialsPane.Actions.ButtonTapAction = CredentialsPane.Actions.ButtonTapAction()
}
