/*
 * onCreate requires the card in the arguments. onViewCreated then builds the binding and a new
 * collect client for that view, attaches the expiration field, wires two response listeners and
 * lets the activate button submit. The error listener stops the loader and fills the error view.
 * The success listener shows a toast, asks a parent AccountFragment to reload its cards and closes
 * the dialog. The client is reset in onDestroyView, so each client serves exactly one view.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.cards.Card
import com.verygoodsecurity.vgscollect.BodyFormat
import com.verygoodsecurity.vgscollect.HttpMethod
import com.verygoodsecurity.vgscollect.SubmitRequest
import com.verygoodsecurity.vgscollect.VgsCollect
import org.json.JSONObject

/**
 * The card's activation dialog (the cards list's Activate card, "Card key": the card): the
 * expiration date printed on the card goes through the card vault's collect client to
 * cards/{id}/activate with the customer's token; once active the dialog closes and the list loads
 * again, else the error shows.
 */
class ActivateCardFragment : BaseDialogFragment() {
    lateinit var binding: FragmentActivateCardBinding
    lateinit var card: Card
    private lateinit var vgsCollect: VgsCollect

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle runs here, before the dialog is built, which is when DialogFragment reads the
        // style.
        setStyle(STYLE_NO_FRAME, R.style.AnimatedDialogTheme)
        // With no Card under this key the fragment throws during creation, so it can never exist
        // without a card.
        card = arguments?.getParcelable<Card>("Card key")
            ?: throw UnsupportedOperationException("Cannot activate a Card without a Card")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_activate_card, container, false)

    override fun onDestroyView() {
        // The client built for this view in onViewCreated is reset before the view goes; a later
        // view builds a fresh one.
        vgsCollect.reset()
        super.onDestroyView()
    }

    /** The collect client the activation is sent through (the same vault as the PIN screen's). */
    fun cardRequestClient(): VgsCollect = vgsCollect

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding and client are both replaced each time a view is created.
        binding = FragmentActivateCardBinding.bind(view)
        vgsCollect = VgsCollect(view.context, "YOUR_RELEASE_VAULT_ID", 2)
        vgsCollect.attachField(binding.expirationDateField)
        // Error text comes from the response's clientMessage: {"clientMessage":"Card expired"}
        // shows Card expired. A null body, a body that isn't JSON, or a missing or empty
        // clientMessage all fall back to the default activation error string.
        vgsCollect.addListener(ErrorResponseListener { response ->
            binding.activateButton.hideLoading()
            binding.errorView.text = response?.let { runCatching { JSONObject(it).optString("clientMessage") }.getOrNull() }
                ?.takeIf { it.isNotEmpty() } ?: getString(R.string.cards_message_error_activate)
            binding.errorView.visible()
        })
        vgsCollect.addListener(SuccessResponseListener {
            Toast.makeText(view.context, R.string.cards_success_activated, Toast.LENGTH_SHORT).show()
            (parentFragment as? AccountFragment)?.loadCards()
            dismiss()
        })
        // Closing from the toolbar sends nothing; only the activate button submits.
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        binding.activateButton.configure(getString(R.string.cards_button_activate), true)
        // The button shows loading and the old error is hidden before the activation request
        // is sent.
        binding.activateButton.getActionButton().setOnClickListener {
            binding.activateButton.showLoading()
            binding.errorView.hide()
            // The request's own data map is empty; the expiration date reaches the body through
            // the field attached to this client.
            val client = cardRequestClient()
            // For a card id of 42 this gives /cards/42/activate, which starts with a slash and so
            // passes unchanged through the check below.
            val path = String.format("/cards/%s/activate", card.id)
            // The request carries the customer's bearer token; a missing token reads "Bearer null".
            client.submit(
                SubmitRequest(
                    HttpMethod.POST,
                    if (path.isEmpty()) "/" else if (path.first() != '/') "$path/" else path,
                    hashMapOf("Authorization" to "Bearer ${BearerTokenHolder.bearerToken?.token}"),
                    HashMap<String, Any>(),
                    BodyFormat.JSON,
                    1,
                    60000L
                )
            )
        }
    }
}
