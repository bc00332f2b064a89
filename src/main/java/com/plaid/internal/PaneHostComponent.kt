/*
 * A narrow bridge that pane view models use instead of the session view model. It forwards
 * rendering lookups, outputs and events to LinkWorkflowViewModel and builds the injector for the
 * search-and-select pane. The builder takes the session's workflow API as it is when
 * searchAndSelectComponent is called.
 */
package com.plaid.internal

import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneOutput
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEvent
import com.plaid.internal.panes.searchandselect.SearchAndSelectViewModel
import javax.inject.Provider
import kotlinx.serialization.json.Json

/** What a pane's view model is given by the session hosting it: its rendering, where outputs go, its dependencies. */
internal class PaneHostComponent(private val workflow: LinkWorkflowViewModel) {

    fun rendering(paneNodeId: String): PaneRendering = workflow.rendering(paneNodeId)

    fun submit(output: PaneOutput) = workflow.submit(output)

    fun onEvents(events: List<SDKEvent>) = workflow.onEvents(events)

    fun searchAndSelectComponent(): SearchAndSelectComponent.Builder = SearchAndSelectComponent.Builder(workflow.workflowApi)

    /** Hands the search-and-select pane its workflow API and JSON parser. */
    class SearchAndSelectComponent(private val workflowApi: WorkflowApi) {
        class Builder(private val workflowApi: WorkflowApi) {
            fun build() = SearchAndSelectComponent(workflowApi)
        }

        fun inject(viewModel: SearchAndSelectViewModel) {
            viewModel.workflowApi = workflowApi
            // The provider hands out the shared default Json instance on every call.
            viewModel.json = Provider { Json }
        }
    }
}
