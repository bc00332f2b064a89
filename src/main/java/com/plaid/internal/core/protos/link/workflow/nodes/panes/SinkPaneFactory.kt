/*
 * Works as a function that returns a new SinkPane made with its default constructor on every call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

object SinkPaneFactory : () -> SinkPane {
	override operator fun invoke(): SinkPane = SinkPane()
}
