package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Supplies a Rendering with all its message fields unset.
 */
class RenderingFactory : Function0<CredentialsPane.Rendering> {
    override fun invoke(): CredentialsPane.Rendering = CredentialsPane.Rendering()
}
