/*
 * Being an object, it holds no state and every caller shares one instance; the result depends only
 * on the defaults of the Response constructor.
 */
package com.plaid.internal.core.protos.link.workflow.nodes.panes

/**
 * Produces a fresh default Response each call, for use where a zero-argument constructor is
 * needed.
 */
object GridSelectionPaneButtonTapResponseFactory :
    Function0<GridSelectionPane.Actions.ButtonTapAction.Response> {
    override operator fun invoke() = GridSelectionPane.Actions.ButtonTapAction.Response()
}
