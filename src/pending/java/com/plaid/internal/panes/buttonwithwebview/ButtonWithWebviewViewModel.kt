/*
 * Backs a pane that shows a button with a webview. Construction injects dependencies and then, in
 * a coroutine, loads the pane by model id. It publishes the rendering to a relay and sends its
 * appear event. User actions and exits are wrapped as pane outputs and passed to sendOutput under
 * the pane's node id, so pane must be loaded before either is called.
 */
package com.plaid.internal.panes.buttonwithwebview

import androidx.lifecycle.viewModelScope
import com.plaid.internal.PaneHostComponent
import com.plaid.internal.PaneHostComponentHolder
import com.plaid.internal.PaneViewModel
import com.plaid.internal.ButtonWithWebviewComponent
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonWithWebviewPane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneOutput
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SDKEvent
import com.jakewharton.rxrelay2.BehaviorRelay
import kotlinx.coroutines.launch
import java.security.InvalidParameterException

internal class ButtonWithWebviewViewModel(
    modelId: String,
    paneHostComponent: PaneHostComponent
) : PaneViewModel(modelId, paneHostComponent) {
    /**
     * Assigned only inside the launched coroutine, so calling onExit or onAction before getPane
     * returns throws UninitializedPropertyAccessException.
     */
    internal lateinit var pane: PaneRendering
    private var events: ButtonWithWebviewPane.Rendering.Events? = null

    // Action sent when the primary button is tapped
    private val buttonTapActions by lazy {
        ButtonWithWebviewPane.Actions(
            ButtonWithWebviewPane.Actions.Action.ButtonTap(ButtonWithWebviewPane.Actions.ButtonTapAction.getDefaultInstance())
        )
    }

    // Action sent when the secondary button is tapped
    private val secondaryButtonTapActions by lazy {
        ButtonWithWebviewPane.Actions(
            ButtonWithWebviewPane.Actions.Action.SecondaryButtonTap(ButtonWithWebviewPane.Actions.SecondaryButtonTapAction.getDefaultInstance())
        )
    }

    // Action sent when the pane is exited
    private val exitActions by lazy {
        ButtonWithWebviewPane.Actions(
            ButtonWithWebviewPane.Actions.Action.Exit(ButtonWithWebviewPane.Actions.ExitAction.getDefaultInstance())
        )
    }

    /**
     * BehaviorRelay replays the latest rendering to each new subscriber, so a view that subscribes
     * after loading still receives it.
     */
    val rendering: BehaviorRelay<ButtonWithWebviewPane.Rendering> = BehaviorRelay.create()

    init {
        ((paneHostComponent.paneComponentFactory() as PaneHostComponentHolder.PaneComponentFactory)
            .buttonWithWebviewComponent() as ButtonWithWebviewComponent).inject(this)

        // A wrong rendering type throws inside this coroutine rather than from the constructor, so
        // the view model is still created.
        viewModelScope.launch {
            pane = getPane(modelId)

            pane.buttonWithWebview.let {
                if (it != null) {
                    rendering.accept(it)
                    events = it.events
                    sendOnAppear(events?.onAppear)
                } else {
                    throw InvalidParameterException("Pane rendering must be ButtonWithWebview. was ${pane.rendering}")
                }
            }
        }
    }

    override fun onExit() {
        // Exit carries no SDK event, so null is passed where onAction passes an event list.
        sendOutput(pane.paneNodeId, PaneOutput.Output.ButtonWithWebview(exitActions), null)
    }

    fun onAction(action: ButtonWithWebviewPane.Actions, eventToSend: SDKEvent? = null) {
        // listOfNotNull turns a null event into an empty list and a single event into a one-item
        // list.
        sendOutput(pane.paneNodeId, PaneOutput.Output.ButtonWithWebview(action), listOfNotNull(eventToSend))
    }
}
