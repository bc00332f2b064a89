/*
 * Drives a link session as a loop of server round trips. start sends the link token, and each
 * submit sends a pane's output together with the events gathered since the last submit. Every
 * answer is shown as the next pane or, for a sink pane, turned into the final result. destination
 * is the single output the activity observes: Loading before each request, then Pane or Finish.
 * Panes are remembered by node id for pane view models, the server's session id is reused in later
 * requests and results, and server or network failures end the flow with an exit carrying a
 * LinkError.
 */
package com.plaid.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.plaid.internal.core.protos.link.api.LinkWorkflowNextRequest
import com.plaid.internal.core.protos.link.api.LinkWorkflowStartRequest
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ConsentPane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.CredentialsPane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneOutput
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEvent
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SinkPane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.UserInputPane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.UserSelectionPane
import com.plaid.internal.core.protos.link.workflow.primitives.SDKResult
import com.plaid.internal.panes.searchandselect.SearchAndSelectViewModel
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkAccount
import com.plaid.link.result.LinkError
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkExitMetadata
import com.plaid.link.result.LinkInstitution
import com.plaid.link.result.LinkResult
import com.plaid.link.result.LinkSuccess
import com.plaid.link.result.LinkSuccessMetadata
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * One link session: starts the workflow for the link token, sends each pane's output and shows the
 * pane the server answers with, until a sink pane ends the session with its result.
 */
class LinkWorkflowViewModel : ViewModel() {
    /**
     * A var that the search-and-select component also reads, so a replacement set before use
     * reaches both.
     */
    internal var workflowApi = WorkflowApi()
    val destination = MutableLiveData<Destination>()

    /**
     * Guards start, so a second call does not begin another session.
     */
    private var started = false
    /**
     * Empty until start succeeds; any request sent before then carries the empty id.
     */
    private var sessionId = ""
    /**
     * Every pane shown in this session, keyed by node id; a pane arriving again with the same id
     * replaces the earlier entry.
     */
    private val panes = HashMap<String, PaneRendering>()
    private var current: PaneRendering? = null
    /**
     * Events reported by panes between submits; they are sent with the next output.
     */
    private val pendingEvents = ArrayList<SDKEvent>()

    fun start(configuration: LinkTokenConfiguration) {
        if (started) return
        started = true
        destination.value = Destination.Loading
        val request = LinkWorkflowStartRequest(
            configuration = LinkWorkflowStartRequest.Configuration.LinkTokenConfiguration(
                com.plaid.internal.core.protos.link.workflow.primitives.LinkTokenConfiguration(linkToken = configuration.token)
            )
        )
        // Runs in the view model's scope, so it is cancelled when the view model is cleared, and
        // it resumes on the main thread, where destination.value may be set.
        viewModelScope.launch {
            when (val result = workflowApi.start(request)) {
                is ApiResult.Success -> {
                    sessionId = result.value.workflowSessionId
                    show(result.value.nextPane)
                }
                else -> fail(result)
            }
        }
    }

    /**
     * Asking for an id never shown in this session throws instead of returning null.
     */
    internal fun rendering(paneNodeId: String): PaneRendering =
        panes[paneNodeId] ?: throw IllegalStateException("No pane $paneNodeId in this session")

    internal fun onEvents(events: List<SDKEvent>) {
        pendingEvents += events
    }

    internal fun submit(output: PaneOutput) {
        // Buffered events go before the pane's own, in the order they arrived; copy leaves the
        // caller's output unchanged.
        val sent = output.copy(events = pendingEvents + output.events)
        // Cleared at once, so events reported while this request runs go with the next submit.
        pendingEvents.clear()
        destination.value = Destination.Loading
        viewModelScope.launch {
            // Each request carries exactly one output.
            when (val result = workflowApi.next(LinkWorkflowNextRequest(sessionId, listOf(sent)))) {
                is ApiResult.Success -> show(result.value.nextPane)
                else -> fail(result)
            }
        }
    }

    /** Leaving the flow: the current pane's exit action goes to the server, which ends the session. */
    fun exit() {
        val pane = current
        // Picks the exit action matching the pane's kind; any other kind, including a sink pane,
        // gets null.
        val output: PaneOutput.Output<*>? = when {
            pane == null -> null
            pane.consent != null -> PaneOutput.Output.Consent(ConsentPane.Actions(ConsentPane.Actions.Action.Exit()))
            pane.searchAndSelect != null -> PaneOutput.Output.SearchAndSelect(
                com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPane.Actions(SearchAndSelectViewModel.Defaults.exitAction)
            )
            pane.credentials != null -> PaneOutput.Output.Credentials(CredentialsPane.Actions(CredentialsPane.Actions.Action.Exit()))
            pane.userInput != null -> PaneOutput.Output.UserInput(UserInputPane.Actions(UserInputPane.Actions.Action.Exit()))
            pane.userSelection != null -> PaneOutput.Output.UserSelection(UserSelectionPane.Actions(UserSelectionPane.Actions.Action.Exit()))
            else -> null
        }
        // When no pane has been shown or its kind has no exit action, the flow ends locally with
        // an exit that has no error; otherwise the server's answer decides.
        if (pane == null || output == null) {
            destination.value = Destination.Finish(LinkExit())
        } else {
            submit(PaneOutput(paneNodeId = pane.paneNodeId, output = output))
        }
    }

    private fun show(pane: PaneRendering?) {
        // A successful answer without a next pane ends the flow with an exit error.
        if (pane == null) {
            destination.value = Destination.Finish(LinkExit(LinkError.fromException(IllegalStateException("No next pane"))))
            return
        }
        // Stored before the sink check, so the final pane also stays retrievable.
        panes[pane.paneNodeId] = pane
        current = pane
        val sink = pane.sink
        // A sink pane ends the flow at once and is never rendered.
        destination.value = if (sink != null) Destination.Finish(result(sink)) else Destination.Pane(pane)
    }

    private fun fail(result: ApiResult<*>) {
        val error = when (result) {
            is ApiResult.Failure -> {
                // runCatching turns a body that is not a JSON object into null, and the raw text
                // is used instead.
                val body = runCatching { Json.parseToJsonElement(result.body).jsonObject }.getOrNull()
                // Each field falls back on its own: a 400 whose body is {"message":"bad"} gives
                // code HTTP_400 and message bad.
                val code = body?.get("code")?.jsonPrimitive?.content ?: "HTTP_${result.code}"
                val message = body?.get("message")?.jsonPrimitive?.content ?: result.body
                LinkError("API_ERROR", code, message, message)
            }
            is ApiResult.NetworkError -> LinkError.fromException(result.error)
            is ApiResult.Success -> LinkError.fromException(IllegalStateException("Unexpected answer"))
        }
        // The session id is whatever start stored, empty when start itself failed.
        destination.value = Destination.Finish(LinkExit(error, LinkExitMetadata(linkSessionId = sessionId)))
    }

    /** The sink pane's SDK result as the app's result: success with what was linked, or an exit. */
    private fun result(sink: SinkPane.Rendering): LinkResult {
        // A missing result or metadata becomes an empty default, so the fields below are read
        // without null checks.
        val sdkResult = sink.result ?: SDKResult()
        val metadata = sdkResult.metadata ?: SDKResult.Metadata()
        val institution = metadata.institution?.let { LinkInstitution(it.institutionId, it.name) }
        // The result's own session id wins; an empty one falls back to the session's.
        val linkSessionId = metadata.linkSessionId.ifEmpty { sessionId }
        if (sdkResult.callback == SDKResult.Callback.SUCCESS) {
            val accounts = metadata.accounts.map {
                LinkAccount(it.id, it.name, it.mask, it.type, it.subtype, it.verificationStatus.ifEmpty { null })
            }
            // An empty public token in the result falls back to the sink pane's.
            return LinkSuccess(sdkResult.publicToken.ifEmpty { sink.publicToken }, LinkSuccessMetadata(accounts, institution, linkSessionId))
        }
        // An error without a code counts as none, so the exit then carries a null error.
        val error = sdkResult.error?.takeIf { it.errorCode.isNotEmpty() }?.let {
            LinkError(it.errorType, it.errorCode, it.errorMessage, it.displayMessage.ifEmpty { null })
        }
        // An empty status becomes null, while the request id is taken from the error even when its
        // code was empty.
        return LinkExit(error, LinkExitMetadata(metadata.status.ifEmpty { null }, institution, linkSessionId, sdkResult.error?.requestId))
    }
}
