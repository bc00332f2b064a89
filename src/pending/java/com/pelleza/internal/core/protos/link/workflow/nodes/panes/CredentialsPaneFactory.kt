package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Supplies an empty CredentialsPane.
 */
class CredentialsPaneFactory : Function0<CredentialsPane> {
    override fun invoke(): CredentialsPane = CredentialsPane()
}
