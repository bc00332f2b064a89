/*
 * Singleton factory: each invocation builds a fresh SinkPane.Rendering with no constructor
 * arguments.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

object RenderingDefaultInstance : () -> SinkPane.Rendering {
    override operator fun invoke() = SinkPane.Rendering()
}
