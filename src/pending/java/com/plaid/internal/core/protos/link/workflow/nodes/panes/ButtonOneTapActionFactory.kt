/*
 * A zero-argument function object that returns a fresh ButtonOneTapAction, built with its
 * no-argument constructor, on every call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda

public object ButtonOneTapActionFactory : Lambda<ButtonListPane.Actions.ButtonOneTapAction>(0),
    () -> ButtonListPane.Actions.ButtonOneTapAction {
    override fun invoke(): ButtonListPane.Actions.ButtonOneTapAction = ButtonListPane.Actions.ButtonOneTapAction()
}
