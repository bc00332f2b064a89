/*
 * A zero-argument function object that returns a fresh ButtonFiveTapAction, built with its
 * no-argument constructor, on every call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda

public object ButtonFiveTapActionFactory : Lambda<ButtonListPane.Actions.ButtonFiveTapAction>(0),
    () -> ButtonListPane.Actions.ButtonFiveTapAction {
    override fun invoke(): ButtonListPane.Actions.ButtonFiveTapAction = ButtonListPane.Actions.ButtonFiveTapAction()
}
