/*
 * Lets a pane's view model reach the PaneHostComponent it was built with: it can read a rendering,
 * pass on events and hand over a PaneOutput, and subclasses begin their work in onAttach.
 */
package com.plaid.internal

import androidx.lifecycle.ViewModel
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneOutput
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEvent

/** A pane's view model: reads its rendering from the session, reports its events and sends its output. */
internal abstract class PaneViewModel(
    protected val modelId: String,
    protected val paneHostComponent: PaneHostComponent
) : ViewModel() {

    /**
     * Looks up the id passed in, which shadows the modelId property of the same name.
     */
    protected fun fetchRendering(modelId: String): PaneRendering = paneHostComponent.rendering(modelId)

    protected fun processEvents(events: List<SDKEvent>?) {
        // A null list reaches the host as an empty one.
        paneHostComponent.onEvents(events.orEmpty())
    }

    protected fun submitOutput(paneNodeId: String, output: PaneOutput.Output<*>, events: List<SDKEvent>) {
        paneHostComponent.submit(PaneOutput(paneNodeId = paneNodeId, output = output, events = events))
    }

    abstract fun onAttach()
}
