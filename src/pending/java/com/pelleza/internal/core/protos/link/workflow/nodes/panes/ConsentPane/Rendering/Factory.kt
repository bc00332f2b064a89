@file:JvmName("ConsentPaneRenderingFactory")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a fresh Rendering with every field unset and sections empty.
 */
internal fun consentPaneRenderingFactory(): () -> ConsentPane.Rendering = { ConsentPane.Rendering() }
