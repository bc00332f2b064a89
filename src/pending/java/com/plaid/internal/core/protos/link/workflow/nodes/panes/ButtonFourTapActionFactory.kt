/*
 * A zero-argument function object that returns a fresh ButtonFourTapAction, built with its
 * no-argument constructor, on every call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda

public object ButtonFourTapActionFactory : Lambda<ButtonListPane.Actions.ButtonFourTapAction>(0),
    () -> ButtonListPane.Actions.ButtonFourTapAction {
    override fun invoke(): ButtonListPane.Actions.ButtonFourTapAction = ButtonListPane.Actions.ButtonFourTapAction()
}
