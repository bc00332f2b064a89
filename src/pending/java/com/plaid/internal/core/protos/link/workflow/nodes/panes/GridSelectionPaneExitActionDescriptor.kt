/*
 * Gives pbandk a descriptor for GridSelectionPane ExitAction, so the message can be encoded and
 * decoded even though it declares no fields. Each invoke builds a new descriptor instead of
 * reusing one.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * ExitAction declares no fields, so an encoded instance carries no field data; unknown fields are
 * all it can keep.
 */
object GridSelectionPaneExitActionDescriptor : Function0<MessageDescriptor<GridSelectionPane.Actions.ExitAction>> {
  override operator fun invoke(): MessageDescriptor<GridSelectionPane.Actions.ExitAction> = MessageDescriptor(messageClass = GridSelectionPane.Actions.ExitAction::class, messageCompanion = GridSelectionPane.Actions.ExitAction, fields = emptyList())
}
