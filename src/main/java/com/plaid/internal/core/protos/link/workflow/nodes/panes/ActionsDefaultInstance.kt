/*
 * Singleton factory: each invocation builds a fresh SinkPane.Actions via its no-argument
 * constructor.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

object ActionsDefaultInstance : () -> SinkPane.Actions {
    override operator fun invoke() = SinkPane.Actions()
}
