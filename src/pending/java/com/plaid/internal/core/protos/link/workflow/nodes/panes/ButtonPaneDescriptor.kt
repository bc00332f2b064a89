/*
 * Builds pbandk descriptor metadata for ButtonPane: invoke pairs the class and its companion with
 * an empty field list.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

public class ButtonPaneDescriptor : () -> MessageDescriptor<ButtonPane> {
    override fun invoke(): MessageDescriptor<ButtonPane> = MessageDescriptor(
        ButtonPane::class,
        ButtonPane.Companion,
        emptyList()
    )
    public companion object {
        // Exposes one shared instance to Java as a static field.
        @JvmField
        public val instance: ButtonPaneDescriptor = ButtonPaneDescriptor()
    }
}
