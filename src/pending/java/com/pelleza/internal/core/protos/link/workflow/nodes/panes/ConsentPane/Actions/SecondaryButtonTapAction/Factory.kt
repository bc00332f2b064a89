@file:JvmName("ConsentPaneActionsSecondaryButtonTapActionFactory")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call yields a new empty SecondaryButtonTapAction, so no instance is shared.
 */
internal fun consentPaneActionsSecondaryButtonTapActionFactory():
    () -> ConsentPane.Actions.SecondaryButtonTapAction = { ConsentPane.Actions.SecondaryButtonTapAction() }
