package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/** Creates an empty submit action message. */
object SubmitActionFactory : () -> UserSelectionPane.Actions.SubmitAction {

    /**
     * The responses list starts empty.
     */
    override fun invoke(): UserSelectionPane.Actions.SubmitAction = UserSelectionPane.Actions.SubmitAction()
}
