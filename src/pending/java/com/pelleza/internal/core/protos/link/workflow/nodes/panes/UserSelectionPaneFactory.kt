package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/** Creates an empty user selection pane message. */
object UserSelectionPaneFactory : () -> UserSelectionPane {

    /**
     * The pane message has no fields of its own, so a fresh instance holds no data.
     */
    override fun invoke(): UserSelectionPane = UserSelectionPane()
}
