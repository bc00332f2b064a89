@file:JvmName("ConsentPaneActionsButtonTapActionFactory")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call yields a new empty ButtonTapAction, so no instance is shared.
 */
internal fun consentPaneActionsButtonTapActionFactory(): () -> ConsentPane.Actions.ButtonTapAction =
    { ConsentPane.Actions.ButtonTapAction() }
