/*
 * Singleton zero-argument function that creates a new, default ButtonListPane.Actions.ExitAction
 * each time it is invoked.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda

public object ExitActionFactory : Lambda<ButtonListPane.Actions.ExitAction>(0),
    () -> ButtonListPane.Actions.ExitAction {
    override fun invoke(): ButtonListPane.Actions.ExitAction = ButtonListPane.Actions.ExitAction()
}
