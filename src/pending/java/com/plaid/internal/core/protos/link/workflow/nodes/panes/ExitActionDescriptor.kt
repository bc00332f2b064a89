/*
 * Describes ButtonListPane.Actions.ExitAction to pbandk as a message with no fields. The
 * arity-zero singleton is itself the supplier and builds a new descriptor on each call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda
import pbandk.MessageDescriptor

public object ExitActionDescriptor : Lambda<MessageDescriptor<ButtonListPane.Actions.ExitAction>>(0),
    () -> MessageDescriptor<ButtonListPane.Actions.ExitAction> {
    override fun invoke(): MessageDescriptor<ButtonListPane.Actions.ExitAction> = MessageDescriptor(
        ButtonListPane.Actions.ExitAction::class,
        ButtonListPane.Actions.ExitAction.Companion,
        emptyList()
    )
}
