/*
 * Wraps the Rendering constructor as a singleton function object, giving callers a blank Rendering
 * to build on.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Each call returns a new Rendering with all fields unset and items empty.
 */
internal object ButtonWithAccordionPaneRenderingFactory : () -> ButtonWithAccordionPane.Rendering {
    override fun invoke(): ButtonWithAccordionPane.Rendering = ButtonWithAccordionPane.Rendering()
}
