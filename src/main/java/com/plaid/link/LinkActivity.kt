/*
 * Reads a LinkTokenConfiguration from the launching intent, starts the workflow view model with
 * it, and redraws one FrameLayout each time the workflow's destination emits. A destination
 * becomes a spinner while loading, a scrollable column built from a pane rendering, or a finished
 * activity carrying the result. Taps on pane buttons build a pane-specific action, and send wraps
 * it in a PaneOutput tagged with the pane's node id before submitting it to the workflow. The
 * search pane's Rx subscriptions live in one CompositeDisposable, which is cleared on every
 * navigation and on destroy.
 */
package com.plaid.link

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.plaid.internal.Destination
import com.plaid.internal.LinkWorkflowViewModel
import com.plaid.internal.PaneHostComponent
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ButtonContent
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ConsentPane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.CredentialsPane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.ListItem
import com.plaid.internal.core.protos.link.workflow.nodes.panes.LocalizedString
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneOutput
import com.plaid.internal.core.protos.link.workflow.nodes.panes.PaneRendering
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SearchAndSelectPane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.SelectionListBehavior
import com.plaid.internal.core.protos.link.workflow.nodes.panes.TextInput
import com.plaid.internal.core.protos.link.workflow.nodes.panes.UserInputPane
import com.plaid.internal.core.protos.link.workflow.nodes.panes.UserSelectionPane
import com.plaid.internal.panes.searchandselect.SearchAndSelectViewModel
import com.plaid.link.configuration.LinkTokenConfiguration
import com.plaid.link.result.LinkExit
import com.plaid.link.result.LinkResult
import io.reactivex.disposables.CompositeDisposable

/** Hosts a link session: shows each pane the link server sends and returns the session's result. */
class LinkActivity : ComponentActivity() {

    /**
     * Created lazily from the activity's own view-model store and default factory through the two
     * closure classes, so it is built on first access in onCreate and survives configuration
     * changes.
     */
    private val workflow: LinkWorkflowViewModel by ViewModelLazy(
        LinkWorkflowViewModel::class,
        LinkActivityViewModelStoreClosure(this),
        LinkActivityViewModelFactoryClosure(this)
    )
    private lateinit var container: FrameLayout
    /**
     * Holds only the search pane's relay subscriptions; they are tied to views that the next
     * navigation throws away.
     */
    private val subscriptions = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this)
        setContentView(container)
        // A launch without the configuration extra ends at once with an error-free LinkExit,
        // before any observer is set up or the workflow is started.
        val configuration = intent.getParcelableExtra<LinkTokenConfiguration>(EXTRA_CONFIGURATION)
        if (configuration == null) {
            navigate(Destination.Finish(LinkExit()))
            return
        }
        val onDestination = LinkActivityOnCreateClosure(this)
        // Observed with the activity as owner, so destinations are delivered only while it is at
        // least started, and observation ends on destroy.
        workflow.destination.observe(this, Observer { onDestination(it) })
        workflow.start(configuration)
    }

    override fun onDestroy() {
        subscriptions.clear()
        super.onDestroy()
    }

    /**
     * Clearing first drops subscriptions bound to the views about to be replaced, so a late relay
     * emission cannot redraw a pane that is no longer shown.
     */
    fun navigate(destination: Destination) {
        subscriptions.clear()
        when (destination) {
            is Destination.Loading -> show(ProgressBar(this))
            is Destination.Pane -> show(paneView(destination.rendering))
            is Destination.Finish -> finishWith(destination.result)
        }
    }

    private fun finishWith(result: LinkResult) {
        // The code is always RESULT_OK; the LinkResult itself tells success from exit, and
        // OpenPlaidLink.parseResult ignores the code.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT, result))
        finish()
    }

    /**
     * Back is handed to the workflow instead of calling super, so back never finishes the activity
     * directly; closing goes through a destination the workflow emits.
     */
    @Deprecated("The platform's back handling; leaving the flow is an exit")
    override fun onBackPressed() {
        workflow.exit()
    }

    /**
     * Keeps exactly one child in the container, the view for the current destination.
     */
    private fun show(view: View) {
        container.removeAllViews()
        container.addView(view)
    }

    /**
     * A rendering may set several pane kinds, and every non-null one is appended to the same
     * column in a fixed order: consent, search, credentials, user input, user selection. The
     * ScrollView lets long panes scroll.
     */
    private fun paneView(pane: PaneRendering): View {
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        pane.consent?.let { consentPane(column, pane.paneNodeId, it) }
        pane.searchAndSelect?.let { searchAndSelectPane(column, pane.paneNodeId) }
        pane.credentials?.let { credentialsPane(column, pane.paneNodeId, it) }
        pane.userInput?.let { userInputPane(column, pane.paneNodeId, it) }
        pane.userSelection?.let { userSelectionPane(column, pane.paneNodeId, it) }
        return ScrollView(this).apply { addView(column) }
    }

    /**
     * Missing headers, descriptions or buttons add no view. The primary button sends ButtonTap and
     * the secondary one sends SecondaryButtonTap, both under the same node id.
     */
    private fun consentPane(column: LinearLayout, paneNodeId: String, rendering: ConsentPane.Rendering) {
        column.text(rendering.header)
        rendering.sections.forEach {
            column.text(it.header)
            column.text(it.description)
        }
        column.button(rendering.button) {
            send(paneNodeId, PaneOutput.Output.Consent(ConsentPane.Actions(ConsentPane.Actions.Action.ButtonTap())))
        }
        column.button(rendering.secondaryButton) {
            send(paneNodeId, PaneOutput.Output.Consent(ConsentPane.Actions(ConsentPane.Actions.Action.SecondaryButtonTap())))
        }
    }

    private fun searchAndSelectPane(column: LinearLayout, paneNodeId: String) {
        // Wraps the workflow so the search view model can reach it.
        val host = PaneHostComponent(workflow)
        // Keyed by the pane node id in the activity's store, so revisiting the same node, or
        // recreating the activity, reuses the existing view model; the factory runs only when that
        // key has none.
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SearchAndSelectViewModel(paneNodeId, host) as T
        }).get(paneNodeId, SearchAndSelectViewModel::class.java)
        val title = TextView(this).also { column.addView(it) }
        val search = EditText(this).apply { hint = SEARCH_HINT }.also { column.addView(it) }
        val items = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }.also { column.addView(it) }
        // Each rendering sets the title and draws the initial items. The items subscription is
        // registered inside this callback, so item updates use that rendering's no-results text
        // and submit event.
        subscriptions.add(viewModel.renderingRelay.subscribe { rendering ->
            title.text = rendering.title.text()
            showItems(items, rendering.initialItems, viewModel, rendering)
            rendering.searchApi?.let { api ->
                search.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    // Fires on every edit, including deleting to an empty field, and searches with
                    // the whole current text.
                    override fun afterTextChanged(s: Editable?) = viewModel.search(api, s.toString())
                })
            }
            subscriptions.add(viewModel.itemsRelay.subscribe { showItems(items, it, viewModel, rendering) })
        })
    }

    private fun showItems(
        items: LinearLayout,
        list: List<ListItem>,
        viewModel: SearchAndSelectViewModel,
        rendering: SearchAndSelectPane.Rendering
    ) {
        // Replaces every item view. An empty list shows the no-results text, and each button
        // submits its own item id with the rendering's onSubmit event, which may be null.
        items.removeAllViews()
        if (list.isEmpty()) items.addView(TextView(this).apply { text = rendering.searchNoResults.text() })
        list.forEach { item ->
            items.addView(Button(this).apply {
                text = item.title.text()
                setOnClickListener {
                    viewModel.sendAction(
                        SearchAndSelectPane.Actions.Action.Submit(SearchAndSelectPane.Actions.SubmitAction(selectedId = item.id)),
                        rendering.events?.onSubmit
                    )
                }
            })
        }
    }

    private fun credentialsPane(column: LinearLayout, paneNodeId: String, rendering: CredentialsPane.Rendering) {
        column.text(rendering.institution?.name)
        column.text(rendering.header)
        // Up to three fields in the order one, two, three, with missing ones dropped; for example,
        // inputOne and inputThree give two fields in that order.
        val inputs = listOfNotNull(rendering.inputOne, rendering.inputTwo, rendering.inputThree).map { column.input(it) }
        column.text(rendering.footer)
        column.button(rendering.button) {
            // Reads each field's text at tap time, so responses carry the latest edits, each
            // paired with its input's id.
            val responses = inputs.map { (input, field) ->
                CredentialsPane.Actions.ButtonTapAction.Response(inputId = input.id, value = field.text.toString())
            }
            send(paneNodeId, PaneOutput.Output.Credentials(CredentialsPane.Actions(
                CredentialsPane.Actions.Action.ButtonTap(CredentialsPane.Actions.ButtonTapAction(responses))
            )))
        }
    }

    private fun userInputPane(column: LinearLayout, paneNodeId: String, rendering: UserInputPane.Rendering) {
        column.text(rendering.header)
        // Every prompt's text is shown, but only prompts with an input produce a field, so
        // responses cover just those.
        val inputs = rendering.prompts.mapNotNull { prompt ->
            column.text(prompt.text)
            prompt.input?.let { column.input(it) }
        }
        column.button(rendering.button) {
            val responses = inputs.map { (input, field) ->
                UserInputPane.Actions.SubmitAction.Response(inputId = input.id, value = field.text.toString())
            }
            send(paneNodeId, PaneOutput.Output.UserInput(UserInputPane.Actions(
                UserInputPane.Actions.Action.Submit(UserInputPane.Actions.SubmitAction(responses))
            )))
        }
    }

    /** Each selection's items to tick (a single-select list keeps one ticked); the ids ticked go back per selection. */
    private fun userSelectionPane(column: LinearLayout, paneNodeId: String, rendering: UserSelectionPane.Rendering) {
        column.text(rendering.institution?.name)
        column.text(rendering.header)
        // Boxes are built in the order of selection.responses, so boxes[i] matches responses[i]
        // when submitting.
        val picks = rendering.selections.map { selection ->
            column.text(selection.prompt)
            val boxes = selection.responses.map { item ->
                CheckBox(this).apply {
                    text = item.title.text()
                    isChecked = item.preselected
                }.also {
                    column.addView(it)
                    column.text(item.subtitle)
                }
            }
            // In a single-select list, ticking one box unticks the others, while unticking the
            // last box leaves none ticked. The listener is attached after the preselected states
            // are set, so those states are shown as sent.
            if (selection.behavior == SelectionListBehavior.SINGLE_SELECT) boxes.forEach { box ->
                box.setOnCheckedChangeListener { _, checked -> if (checked) boxes.filter { it !== box }.forEach { it.isChecked = false } }
            }
            selection to boxes
        }
        column.button(rendering.button) {
            // Example: responses a, b and c with only b ticked give responseIds [b.id] for that
            // selection's id.
            val responses = picks.map { (selection, boxes) ->
                UserSelectionPane.Actions.SubmitAction.Response(
                    responseIds = selection.responses.filterIndexed { i, _ -> boxes[i].isChecked }.map { it.id },
                    selectionId = selection.id
                )
            }
            send(paneNodeId, PaneOutput.Output.UserSelection(UserSelectionPane.Actions(
                UserSelectionPane.Actions.Action.Submit(UserSelectionPane.Actions.SubmitAction(responses))
            )))
        }
    }

    private fun send(paneNodeId: String, output: PaneOutput.Output<*>) {
        workflow.submit(PaneOutput(paneNodeId = paneNodeId, output = output))
    }

    /**
     * Prefers the translation, then the key, and an absent string yields empty text.
     */
    private fun LocalizedString?.text(): String = this?.translation ?: this?.key ?: ""

    private fun LinearLayout.text(text: LocalizedString?) {
        // A null text adds no view, so optional texts leave no gap.
        if (text != null) addView(TextView(context).apply { this.text = text.text() })
    }

    private fun LinearLayout.button(content: ButtonContent?, onClick: () -> Unit) {
        // A null button content adds no button, so its action cannot be sent from this pane.
        if (content == null) return
        addView(Button(context).apply {
            text = content.title.text()
            setOnClickListener { onClick() }
        })
    }

    private fun LinearLayout.input(input: TextInput): Pair<TextInput, EditText> {
        val field = EditText(context).apply {
            hint = input.label.text()
            setText(input.prefilledText.text())
            // A secure input uses the password variation, which masks what is typed.
            if (input.secure) inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        addView(field)
        // Returns the input with its field, so the submit handler can pair the id with the typed
        // value.
        return input to field
    }

    companion object {
        /**
         * The same keys are used by OpenPlaidLink to pass the configuration in and read the result
         * out.
         */
        const val EXTRA_CONFIGURATION = "link_configuration"
        const val EXTRA_RESULT = "link_result"
        private const val SEARCH_HINT = "Search"
    }
}
