/*
 * Singleton factory: each invocation builds a fresh SinkPane.Rendering.Events with no arguments.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

object EventsDefaultInstance : () -> SinkPane.Rendering.Events {
    override operator fun invoke() = SinkPane.Rendering.Events()
}
