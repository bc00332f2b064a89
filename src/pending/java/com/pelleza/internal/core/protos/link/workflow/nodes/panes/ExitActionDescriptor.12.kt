package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/** Builds the descriptor of the exit action message, which has no fields. */
object ExitActionDescriptor : () -> MessageDescriptor<UserSelectionPane.Actions.ExitAction> {

    /**
     * An empty field list means any field present on the wire is not mapped to a property of this
     * class.
     */
    override fun invoke(): MessageDescriptor<UserSelectionPane.Actions.ExitAction> = MessageDescriptor(
            UserSelectionPane.Actions.ExitAction::class,
            UserSelectionPane.Actions.ExitAction.Companion,
            emptyList()
    )
}
