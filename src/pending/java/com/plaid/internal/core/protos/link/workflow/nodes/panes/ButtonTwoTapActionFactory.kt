/*
 * A zero-argument function object that returns a fresh ButtonTwoTapAction, built with its
 * no-argument constructor, on every call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda

public object ButtonTwoTapActionFactory : Lambda<ButtonListPane.Actions.ButtonTwoTapAction>(0),
    () -> ButtonListPane.Actions.ButtonTwoTapAction {
    override fun invoke(): ButtonListPane.Actions.ButtonTwoTapAction = ButtonListPane.Actions.ButtonTwoTapAction()
}
