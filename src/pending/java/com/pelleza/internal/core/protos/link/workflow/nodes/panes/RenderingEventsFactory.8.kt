package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/** Creates an empty rendering events message. */
object RenderingEventsFactory : () -> UserSelectionPane.Rendering.Events {

    /**
     * Starts with an empty on-appear list and with no tap events set.
     */
    override fun invoke(): UserSelectionPane.Rendering.Events = UserSelectionPane.Rendering.Events()
}
