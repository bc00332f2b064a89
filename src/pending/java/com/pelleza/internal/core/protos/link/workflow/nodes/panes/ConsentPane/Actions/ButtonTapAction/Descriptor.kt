@file:JvmName("ConsentPaneActionsButtonTapActionDescriptor")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Empty field list: a ButtonTapAction carries meaning only by being the member set in the Actions
 * oneof.
 */
internal fun consentPaneActionsButtonTapActionDescriptor():
    MessageDescriptor<ConsentPane.Actions.ButtonTapAction> = MessageDescriptor(
    messageClass = ConsentPane.Actions.ButtonTapAction::class,
    messageCompanion = ConsentPane.Actions.ButtonTapAction,
    fields = listOf(
    )
)
