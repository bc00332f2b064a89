@file:JvmName("ConsentPaneDescriptor")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

import pbandk.MessageDescriptor

/**
 * ConsentPane declares no fields of its own, so every field met while decoding it is treated as
 * unknown.
 */
internal fun consentPaneDescriptor(): MessageDescriptor<ConsentPane> = MessageDescriptor(
    messageClass = ConsentPane::class,
    messageCompanion = ConsentPane,
    fields = listOf(
    )
)
