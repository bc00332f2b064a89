@file:JvmName("ConsentPaneRenderingEventsFactory")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a fresh Events with onAppear empty and every tap event unset.
 */
internal fun consentPaneRenderingEventsFactory(): () -> ConsentPane.Rendering.Events =
    { ConsentPane.Rendering.Events() }
