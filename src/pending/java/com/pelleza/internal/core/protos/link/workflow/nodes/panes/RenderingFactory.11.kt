package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/** Creates an empty rendering message. */
object RenderingFactory : () -> UserSelectionPane.Rendering {

    /**
     * Every field starts unset or empty.
     */
    override fun invoke(): UserSelectionPane.Rendering = UserSelectionPane.Rendering()
}
