@file:JvmName("ConsentPaneActionsFactory")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Builds an Actions with no oneof member set, which stands for no action chosen.
 */
internal fun consentPaneActionsFactory(): () -> ConsentPane.Actions = { ConsentPane.Actions() }
