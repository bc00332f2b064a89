/*
 * A singleton that supplies the pbandk MessageDescriptor for the table pane's ButtonTapAction,
 * pairing its Kotlin class with its companion object.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Describes ButtonTapAction as a message with no fields, so it carries only its presence.
 */
object ButtonWithTablePaneButtonTapActionDescriptor :
    Function0<MessageDescriptor<ButtonWithTablePane.Actions.ButtonTapAction>> {
    /**
     * A new descriptor is allocated on every call, and nothing is cached.
     */
    override fun invoke(): MessageDescriptor<ButtonWithTablePane.Actions.ButtonTapAction> = MessageDescriptor(
        messageClass = ButtonWithTablePane.Actions.ButtonTapAction::class,
        messageCompanion = ButtonWithTablePane.Actions.ButtonTapAction.Companion,
        fields = listOf()
    )
}
