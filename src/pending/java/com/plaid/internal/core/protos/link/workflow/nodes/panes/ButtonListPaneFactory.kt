/*
 * A zero-argument function object that returns a new ButtonListPane on every call.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda

public object ButtonListPaneFactory : Lambda<ButtonListPane>(0), () -> ButtonListPane {
    override fun invoke(): ButtonListPane = ButtonListPane()
}
