/*
 * Supplies pbandk descriptor metadata for GridSelectionPane, building a new descriptor with an
 * empty field list on each invoke.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

object GridSelectionPaneDescriptor : Function0<MessageDescriptor<GridSelectionPane>> {
  override operator fun invoke(): MessageDescriptor<GridSelectionPane> = MessageDescriptor(messageClass = GridSelectionPane::class, messageCompanion = GridSelectionPane, fields = emptyList())
}
