/*
 * Shows a framed-off dialog that collects a four-digit card PIN through VGS Collect fields and
 * submits it to the card's secure-data PIN endpoint. The Card must arrive in the arguments in
 * onCreate, and the VgsCollect instance is created in onViewCreated, so submitPin and
 * onDestroyView depend on that order. Before submitting, the card's hasSetPin flag picks the field
 * names, the warning banner and PUT versus POST. After submitting, it picks which message and
 * analytics event the error and success listeners use. A success shows a toast and dismisses the
 * dialog, while an error leaves it open with the message shown.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.cards.Card
import com.verygoodsecurity.vgscollect.BodyFormat
import com.verygoodsecurity.vgscollect.HttpMethod
import com.verygoodsecurity.vgscollect.SubmitRequest
import com.verygoodsecurity.vgscollect.VgsCollect
import java.util.Calendar

class CardPinFragment : BaseDialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Activity-scoped, so the hosting activity's model learns that a first PIN was set.
     */
    private val viewModel: AccountViewModel by activityViewModels()
    lateinit var binding: FragmentCardsPinBinding
    lateinit var vgsCollect: VgsCollect
    /**
     * hasSetPin is nullable: null is sent as a first-time set (POST, data.attributes.pin, no
     * banner), but only an explicit false triggers cardHasBeenSet on success.
     */
    private lateinit var card: Card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.AnimatedDialogTheme)

        // Throwing here stops the dialog from being created without a Card under "Card key".
        card = arguments?.getParcelable<Card>("Card key")
            ?: throw UnsupportedOperationException("Cannot set Card Pin without a Card")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.fragment_cards_pin, container, false)

    override fun onDestroyView() {
        // Clears the collected field data; vgsCollect is lateinit, so this needs onViewCreated to
        // have assigned it.
        vgsCollect.reset()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentCardsPinBinding.bind(view)
        binding.card = card

        // Vault id and environment depend on the build type
        runWithContext {
            vgsCollect = VgsCollect(
                it,
                if ("release".equals("release", ignoreCase = true)) "YOUR_RELEASE_VAULT_ID" else "YOUR_DEBUG_VAULT_ID",
                if ("release".equals("release", ignoreCase = true)) 2 else 1
            )
        }

        // A null or empty response falls back to the generic PIN error text; otherwise the server
        // text is shown and logged with the card id and a timestamp.
        vgsCollect.addListener(ErrorResponseListener { response: String? ->
            binding.setPinButton.hideLoading()

            if (response.isNullOrEmpty()) {
                val message = getString(R.string.cards_message_error_pin)
                binding.errorView.text = message
                binding.errorView.visible()
            } else {
                val parameters = mutableMapOf<String, String?>(
                    "Error" to response,
                    "Card Id" to card.id
                )

                // A null flag is treated as a first-time set, so the error goes to errorView, not
                // the input layout.
                val hasSetPin = card.hasSetPin ?: false

                if (hasSetPin) {
                    binding.pinInputLayout.error = response
                    binding.pinInputLayout.isErrorEnabled = true

                    putFormattedDate(
                        "MM/dd/yyyy h:mm a z",
                        Calendar.getInstance().time,
                        parameters,
                        "Update Card Pin Error Received On"
                    )

                    Analytics.trackEvent(
                        AnalyticsEventName.UPDATE_CARD_PIN_ERROR,
                        parameters
                    )
                } else {
                    binding.errorView.text = response
                    binding.errorView.visible()

                    putFormattedDate(
                        "MM/dd/yyyy h:mm a z",
                        Calendar.getInstance().time,
                        parameters,
                        "Set Card Pin Error Received On"
                    )

                    Analytics.trackEvent(
                        AnalyticsEventName.SET_CARD_PIN_ERROR,
                        parameters
                    )
                }
            }
        })

        vgsCollect.addListener(SuccessResponseListener {
            // Skipped for null as well as true, since only false is compared.
            if (card.hasSetPin == false) {
                viewModel.cardHasBeenSet(card.id)
            }

            // true gives the "changed" text; false or null gives the "set" text.
            val message = if (card.hasSetPin == true) {
                R.string.cards_success_pin_changed
            } else {
                R.string.cards_success_pin_set
            }

            val parameters = mutableMapOf<String, String?>()

            if (card.hasSetPin == true) {
                putFormattedDate(
                    "MM/dd/yyyy h:mm a z",
                    Calendar.getInstance().time,
                    parameters,
                    "Card Pin Updated Successfully On"
                )
                Analytics.trackEvent(
                    AnalyticsEventName.UPDATE_CARD_PIN_SUCCESS,
                    parameters
                )
                AnalyticsHolder.ownerSeldevel?.track("Card Pin Update Success Received")
            } else {
                putFormattedDate(
                    "MM/dd/yyyy h:mm a z",
                    Calendar.getInstance().time,
                    parameters,
                    "Successfully Set Card Pin On"
                )
                Analytics.trackEvent(
                    AnalyticsEventName.SET_CARD_PIN_SUCCESS,
                    parameters
                )
            }

            runWithContext { context ->
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }

            // Dismissal happens only on success; on error the dialog stays open for another
            // attempt.
            dismiss()
        })

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        binding.firstPinInput.requestFocus()
        // All three inputs are capped at four characters.
        binding.firstPinInput.setMaxLength(4)
        binding.pinField.setMaxLength(4)
        binding.confirmPinField.setMaxLength(4)

        // When changing a PIN, the current-PIN input is attached so its value goes in the request,
        // and the new PIN is sent as newPin.
        if (card.hasSetPin == true) {
            vgsCollect.attachField(binding.firstPinInput)
            binding.pinField.setFieldName("data.attributes.newPin")
            binding.pinAttemptBanner.visible()

            binding.pinAttemptBanner.bind(
                icon = R.drawable.ic_warning_outline,
                iconColorAttr = R.attr.colorThorOnColor,
                headerText = getString(R.string.cards_pin_attempt_header),
                descriptionText = getString(R.string.cards_pin_attempt_description),
                background = R.attr.colorThor3,
                stroke = R.attr.colorThor2,
                headerTextColorAttr = R.attr.colorDarkOnColor,
                descriptionTextColorAttr = R.attr.colorThorOnColor
            )
        } else {
            binding.pinField.setFieldName("data.attributes.pin")
            binding.pinAttemptBanner.gone()
        }

        // pinField is attached in both cases; confirmPinField is never attached, so its value is
        // not sent.
        vgsCollect.attachField(binding.pinField)

        binding.setPinButton.configure(
            text = getString(R.string.cards_button_set_pin),
            false
        )
        binding.setPinButton.getActionButton().setOnClickListener { submitPin() }

        // Both listeners receive this fragment rather than a callback.
        binding.confirmPinField.textWatchers.add(PinTextWatcher(this))
        binding.confirmPinField.setOnEditorActionListener(
            PinEditorActionListener(this)
        )
    }

    fun submitPin() {
        // The loading state set here is cleared only by the error listener; on success the dialog
        // is dismissed.
        binding.setPinButton.showLoading()
        binding.pinInputLayout.isErrorEnabled = false
        binding.errorView.gone()

        // For card id "42" the path is "/cards/42/secure-data/pin", which already starts with '/'
        // and so is used unchanged. The data map is empty, leaving the body to the attached
        // fields. The request makes one retry with a 60-second timeout.
        vgsCollect.submit(
            SubmitRequest(
                method = when (card.hasSetPin) {
                    // false and null both fall to POST.
                    true -> HttpMethod.PUT
                    else -> HttpMethod.POST
                },

                path = "/cards/${card.id}/secure-data/pin".let { path ->
                    if (path.isEmpty()) "/" else if (path.first() != '/') path + "/" else path
                },
                headers = hashMapOf<String, String>().apply {
                    put("Authorization", "Bearer ${BearerTokenHolder.bearerToken?.token}")
                },

                data = hashMapOf<String, String>(),
                contentType = BodyFormat.JSON,
                retries = 1,
                connectionTimeout = 60000L

            )
        )
    }
}
