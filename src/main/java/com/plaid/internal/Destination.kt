/*
 * States the link screen moves through via LiveData: Loading while a request is in flight, Pane to
 * render and Finish to end with a result.
 */
package com.plaid.internal

import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.link.result.LinkResult

/** Where the link activity goes next: a pane the server sent, or the end of the flow with its result. */
sealed class Destination {
    object Loading : Destination()
    data class Pane(val rendering: PaneRendering) : Destination()
    data class Finish(val result: LinkResult) : Destination()
}
