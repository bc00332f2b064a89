/*
 * Zero-argument function object that creates a new, default ButtonListPane.Rendering each time it
 * is called.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda

public object RenderingFactory : Lambda<ButtonListPane.Rendering>(0), () -> ButtonListPane.Rendering {
    override fun invoke(): ButtonListPane.Rendering = ButtonListPane.Rendering()
}
