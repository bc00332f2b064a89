/*
 * A zero-argument function object that returns a fresh ButtonThreeTapAction, built with its
 * no-argument constructor, on every call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda

public object ButtonThreeTapActionFactory : Lambda<ButtonListPane.Actions.ButtonThreeTapAction>(0),
    () -> ButtonListPane.Actions.ButtonThreeTapAction {
    override fun invoke(): ButtonListPane.Actions.ButtonThreeTapAction = ButtonListPane.Actions.ButtonThreeTapAction()
}
