package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Supplies a Rendering.Events with an empty onAppear list and no single events set.
 */
class RenderingEventsFactory : Function0<CredentialsPane.Rendering.Events> {
    override fun invoke(): CredentialsPane.Rendering.Events = CredentialsPane.Rendering.Events()
}
