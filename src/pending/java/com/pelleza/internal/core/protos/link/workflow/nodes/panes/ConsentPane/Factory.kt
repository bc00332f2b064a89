@file:JvmName("ConsentPaneFactory")

package com.pelleza.internal.core.protos.link.workflow.nodes.panes

/**
 * Returns a fresh, empty ConsentPane on each call, so callers never share one mutable instance.
 */
internal fun consentPaneFactory(): () -> ConsentPane = { ConsentPane() }
