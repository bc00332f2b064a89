@file:JvmName("ConsentPaneActionsExitActionFactory")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call yields a new empty ExitAction, so no instance is shared.
 */
internal fun consentPaneActionsExitActionFactory(): () -> ConsentPane.Actions.ExitAction =
    { ConsentPane.Actions.ExitAction() }
