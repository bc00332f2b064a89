@file:JvmName("ConsentPaneRenderingSectionFactory")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a fresh Section with header and description both unset.
 */
internal fun consentPaneRenderingSectionFactory():
    () -> ConsentPane.Rendering.Section = { ConsentPane.Rendering.Section() }
