/*
 * Zero-argument function object that returns a new, empty ButtonListPane.Actions on every call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda

public object ActionsFactory : Lambda<ButtonListPane.Actions>(0), () -> ButtonListPane.Actions {
    override fun invoke(): ButtonListPane.Actions = ButtonListPane.Actions()
}
