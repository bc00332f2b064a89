/*
 * A singleton that supplies the pbandk MessageDescriptor for the table pane's ExitAction, linking
 * the class to its companion object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Describes ExitAction as a message with no fields; only its presence is meaningful.
 */
object ButtonWithTablePaneExitActionDescriptor :
    Function0<MessageDescriptor<ButtonWithTablePane.Actions.ExitAction>> {
    /**
     * Builds a new descriptor on every call instead of reusing one.
     */
    override fun invoke(): MessageDescriptor<ButtonWithTablePane.Actions.ExitAction> = MessageDescriptor(
        messageClass = ButtonWithTablePane.Actions.ExitAction::class,
        messageCompanion = ButtonWithTablePane.Actions.ExitAction.Companion,
        fields = listOf()
    )
}
