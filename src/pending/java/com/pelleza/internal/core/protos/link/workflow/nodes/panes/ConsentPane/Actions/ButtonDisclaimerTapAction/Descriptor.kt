@file:JvmName("ConsentPaneActionsButtonDisclaimerTapActionDescriptor")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * No fields, so the message's presence inside the Actions oneof is the whole signal; any bytes it
 * carries decode as unknown fields.
 */
internal fun consentPaneActionsButtonDisclaimerTapActionDescriptor():
    MessageDescriptor<ConsentPane.Actions.ButtonDisclaimerTapAction> = MessageDescriptor(
    messageClass = ConsentPane.Actions.ButtonDisclaimerTapAction::class,
    messageCompanion = ConsentPane.Actions.ButtonDisclaimerTapAction,
    fields = listOf(
    )
)
