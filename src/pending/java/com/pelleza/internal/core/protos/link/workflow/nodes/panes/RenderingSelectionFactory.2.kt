package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/** Creates an empty rendering selection message. */
object RenderingSelectionFactory : () -> UserSelectionPane.Rendering.Selection {

    /**
     * Starts with no prompt, an empty response list, the enum default for behavior and the string
     * default for id.
     */
    override fun invoke(): UserSelectionPane.Rendering.Selection = UserSelectionPane.Rendering.Selection()
}
