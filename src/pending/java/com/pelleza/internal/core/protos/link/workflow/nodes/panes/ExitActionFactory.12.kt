package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/** Creates an empty exit action message. */
object ExitActionFactory : () -> UserSelectionPane.Actions.ExitAction {

    /**
     * Every field takes its default, so the instance can serve as the starting point when this
     * message is decoded.
     */
    override fun invoke(): UserSelectionPane.Actions.ExitAction = UserSelectionPane.Actions.ExitAction()
}
