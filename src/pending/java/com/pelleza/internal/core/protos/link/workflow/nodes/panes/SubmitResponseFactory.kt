package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/** Creates an empty submit response message. */
object SubmitResponseFactory : () -> UserSelectionPane.Actions.SubmitAction.Response {

    /**
     * Defaults apply: the id list starts empty and the selection id starts at its string default.
     */
    override fun invoke(): UserSelectionPane.Actions.SubmitAction.Response =
            UserSelectionPane.Actions.SubmitAction.Response()
}
