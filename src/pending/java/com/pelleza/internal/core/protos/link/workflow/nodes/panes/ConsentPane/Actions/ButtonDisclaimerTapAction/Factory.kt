@file:JvmName("ConsentPaneActionsButtonDisclaimerTapActionFactory")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call yields a new empty ButtonDisclaimerTapAction, which carries no data of its own.
 */
internal fun consentPaneActionsButtonDisclaimerTapActionFactory():
    () -> ConsentPane.Actions.ButtonDisclaimerTapAction = { ConsentPane.Actions.ButtonDisclaimerTapAction() }
