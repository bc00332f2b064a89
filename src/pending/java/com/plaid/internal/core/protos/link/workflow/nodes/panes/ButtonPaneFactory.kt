/*
 * Supplies new empty ButtonPane objects through a function-typed factory with one shared instance.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a new, empty ButtonPane.
 */
public class ButtonPaneFactory : () -> ButtonPane {
    override fun invoke(): ButtonPane = ButtonPane()
    public companion object {
        // Makes the shared instance a plain static field for Java callers.
        @JvmField
        public val instance: ButtonPaneFactory = ButtonPaneFactory()
    }
}
