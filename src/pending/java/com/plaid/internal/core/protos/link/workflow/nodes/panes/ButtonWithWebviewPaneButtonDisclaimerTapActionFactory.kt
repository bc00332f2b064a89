package com.plaid.internal.core.protos.link.workflow.nodes.panes

// ButtonWithWebviewPaneButtonDisclaimerTapActionFactory is a Kotlin Function0 that returns a new ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction on each call.
class ButtonWithWebviewPaneButtonDisclaimerTapActionFactory : Function0<ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction> {
    // Implementation of kotlin.jvm.functions.Function0.invoke: constructs and returns a new ButtonDisclaimerTapAction instance.
    override fun invoke(): ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction = ButtonWithWebviewPane.Actions.ButtonDisclaimerTapAction()

    // Companion object providing a single shared instance of the factory.
    companion object {
        // Shared factory instance.
        val instance = ButtonWithWebviewPaneButtonDisclaimerTapActionFactory()
    }
}
