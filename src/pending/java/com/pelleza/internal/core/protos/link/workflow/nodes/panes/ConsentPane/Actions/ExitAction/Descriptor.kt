@file:JvmName("ConsentPaneActionsExitActionDescriptor")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Has no fields; choosing it in the Actions oneof is the only thing it expresses.
 */
internal fun consentPaneActionsExitActionDescriptor():
    MessageDescriptor<ConsentPane.Actions.ExitAction> = MessageDescriptor(
    messageClass = ConsentPane.Actions.ExitAction::class,
    messageCompanion = ConsentPane.Actions.ExitAction,
    fields = listOf(
    )
)
