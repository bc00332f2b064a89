/*
 * Describes ButtonWithTablePane itself for pbandk. It declares no fields, so its nested Actions
 * and Rendering types are described by their own descriptors.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

object ButtonWithTablePaneDescriptor :
    Function0<MessageDescriptor<ButtonWithTablePane>> {
    override fun invoke(): MessageDescriptor<ButtonWithTablePane> = MessageDescriptor(
        messageClass = ButtonWithTablePane::class,
        messageCompanion = ButtonWithTablePane.Companion,
        fields = listOf()
    )
}
