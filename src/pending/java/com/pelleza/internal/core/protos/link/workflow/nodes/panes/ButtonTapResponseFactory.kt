package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Supplies a fresh ButtonTapAction.Response built with its no-argument constructor, used as the
 * default message.
 */
class ButtonTapResponseFactory : Function0<CredentialsPane.Actions.ButtonTapAction.Response> {
    override fun invoke(): CredentialsPane.Actions.ButtonTapAction.Response = CredentialsPane.Actions.ButtonTapAction.Response()
}
