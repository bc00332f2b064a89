package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Supplies an Actions message with no oneof member set.
 */
class ActionsFactory : Function0<CredentialsPane.Actions> {
    override fun invoke(): CredentialsPane.Actions = CredentialsPane.Actions()
}
