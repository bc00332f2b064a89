/*
 * Creates ButtonWithTablePane instances, a message with no fields of its own.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds an empty ButtonWithTablePane.
 */
object ButtonWithTablePaneFactory : Function0<ButtonWithTablePane> {
    /**
     * Each call constructs a new instance.
     */
    override fun invoke() = ButtonWithTablePane()
}
