/*
 * Supplies a pbandk descriptor for SinkPane, a message type that declares no fields.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

object SinkPaneDescriptor : () -> MessageDescriptor<SinkPane> {
	/**
	 * Each call builds a new descriptor rather than reusing one.
	 */
	override operator fun invoke(): MessageDescriptor<SinkPane> = MessageDescriptor(
		messageClass = SinkPane::class,
		messageCompanion = SinkPane.Companion,
		fields = emptyList()
	)
}
