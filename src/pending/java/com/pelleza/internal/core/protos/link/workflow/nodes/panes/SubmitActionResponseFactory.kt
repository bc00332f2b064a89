package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a new Response whose inputId and value start at their string defaults.
 */
public object SubmitActionResponseFactory :
    () -> UserInputPane.Actions.SubmitAction.Response {
  @Suppress("UNCHECKED_CAST")
    override fun invoke() = UserInputPane.Actions.SubmitAction.Response()
}
