package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * The empty field list means every tag is treated as unknown.
 */
object ActionsDescriptor : () -> MessageDescriptor<SinkPane.Actions> {
    override operator fun invoke() = MessageDescriptor<SinkPane.Actions>(
        SinkPane.Actions::class,
        SinkPane.Actions,
        emptyList()
    )
}
