/*
 * Loads the OAuth pane rendering for the model id after injection, pushes its before content to
 * contentRelay and runs the pane's appear events. A rendering that is not OAuth makes the launched
 * coroutine throw InvalidParameterException.
 */
package com.plaid.internal.panes.oauth

import androidx.lifecycle.viewModelScope
import com.plaid.internal.PaneHostComponent
import com.plaid.internal.PaneViewModel
import com.plaid.internal.core.protos.link.workflow.nodes.panes.OAuthPane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import java.security.InvalidParameterException
import kotlinx.coroutines.launch
import unnamed.BehaviorRelay

internal class OAuthViewModel(
    modelId: String,
    paneHostComponent: PaneHostComponent
) : PaneViewModel(modelId, paneHostComponent) {

    private lateinit var pane: PaneRendering
    /**
     * This is taken from the rendering once it loads and stays null until then.
     */
    private var events: OAuthPane.Rendering.Events? = null
    val contentRelay = BehaviorRelay<OAuthPane.Rendering.Content>()

    init {
        paneHostComponent.oAuthComponent().build().inject(this)

        viewModelScope.launch {
            pane = fetchRendering(modelId)
            val oauth = pane.oauth
            if (oauth != null) {
                // The before content is required here, and a null value throws
                // NullPointerException before anything is published.
                contentRelay.accept(oauth.before!!)
                events = oauth.events
                processEvents(events?.onAppear)
            } else {
                throw InvalidParameterException("Pane rendering must be oauth. was ${pane.rendering}")
            }
        }
    }

    override fun onAttach() {
        TODO("Not yet implemented")
    }
}
