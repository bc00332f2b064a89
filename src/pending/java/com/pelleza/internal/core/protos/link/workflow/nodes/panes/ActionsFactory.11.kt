package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/** Creates an empty actions message. */
object ActionsFactory : () -> UserSelectionPane.Actions {

    /**
     * Neither oneof member is set on a fresh instance.
     */
    override fun invoke(): UserSelectionPane.Actions = UserSelectionPane.Actions()
}
