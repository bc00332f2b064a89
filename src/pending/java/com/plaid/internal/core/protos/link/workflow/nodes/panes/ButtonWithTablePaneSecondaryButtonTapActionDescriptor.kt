/*
 * A singleton that supplies the pbandk MessageDescriptor for the table pane's
 * SecondaryButtonTapAction, pairing its class with its companion object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Describes SecondaryButtonTapAction as a message with no fields, so setting it signals the tap by
 * presence alone.
 */
object ButtonWithTablePaneSecondaryButtonTapActionDescriptor :
    Function0<MessageDescriptor<ButtonWithTablePane.Actions.SecondaryButtonTapAction>> {
    /**
     * A new descriptor is built on each invocation, and because the field list is empty there are
     * no tags to keep stable.
     */
    override fun invoke(): MessageDescriptor<ButtonWithTablePane.Actions.SecondaryButtonTapAction> = MessageDescriptor(
        messageClass = ButtonWithTablePane.Actions.SecondaryButtonTapAction::class,
        messageCompanion = ButtonWithTablePane.Actions.SecondaryButtonTapAction.Companion,
        fields = listOf()
    )
}
