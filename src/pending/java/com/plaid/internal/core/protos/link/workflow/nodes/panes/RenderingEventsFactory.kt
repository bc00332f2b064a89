/*
 * Singleton zero-argument function that returns a new, empty ButtonListPane.Rendering.Events on
 * every invoke.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

import kotlin.jvm.internal.Lambda

public object RenderingEventsFactory : Lambda<ButtonListPane.Rendering.Events>(0),
    () -> ButtonListPane.Rendering.Events {
    override fun invoke(): ButtonListPane.Rendering.Events = ButtonListPane.Rendering.Events()
}
