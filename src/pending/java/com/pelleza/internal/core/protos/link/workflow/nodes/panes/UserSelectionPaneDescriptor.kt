package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/** Builds the descriptor of the user selection pane message, which has no fields. */
object UserSelectionPaneDescriptor : () -> MessageDescriptor<UserSelectionPane> {

    /**
     * Only nested types hang under this message, and none of them is a field of it, so the field
     * list stays empty.
     */
    override fun invoke(): MessageDescriptor<UserSelectionPane> = MessageDescriptor(
            UserSelectionPane::class,
            UserSelectionPane.Companion,
            emptyList()
    )
}
