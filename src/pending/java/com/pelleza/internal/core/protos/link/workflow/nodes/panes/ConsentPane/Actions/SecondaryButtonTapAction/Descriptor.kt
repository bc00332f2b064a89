@file:JvmName("ConsentPaneActionsSecondaryButtonTapActionDescriptor")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * Empty field list: it is told apart from ButtonTapAction only by its oneof field number, 3
 * against 2.
 */
internal fun consentPaneActionsSecondaryButtonTapActionDescriptor():
    MessageDescriptor<ConsentPane.Actions.SecondaryButtonTapAction> = MessageDescriptor(
    messageClass = ConsentPane.Actions.SecondaryButtonTapAction::class,
    messageCompanion = ConsentPane.Actions.SecondaryButtonTapAction,
    fields = listOf(
    )
)
