/*
 * Edits a street address held on an activity-scoped view model. The "updateOperator" argument
 * decides where it goes: the server as the operator's address, or back to the parent fragment as a
 * shipping address. The view model's live fields drive the form, and every change to them, or a
 * state pick, runs validateAddress, which sets field errors and enables or disables the action
 * button. The button calls saveAddress, and the server path ends in onAddressUpdated.
 * validateAddress reads the binding, so it works only after onViewCreated has bound the view.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.cards.ShippingAddress
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.UpdateOperatorAddressParam
import java.util.regex.Matcher
import java.util.regex.Pattern

class UpdateAddressFragment : BaseFragment() {

    private val viewModel by activityViewModels<PasswordViewModel>()
    private lateinit var binding: UpdateAddressBinding
    /**
     * Defaults to true, so without arguments the screen updates the operator and the PO box check
     * in validateAddress never fires.
     */
    private var updateOperator = true
    /**
     * When set from the "addr" argument, its fields pre-fill the form in onViewCreated.
     */
    var shippingAddress: ShippingAddress? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no argument bundle this block is skipped and the defaults above stay.
        arguments?.let {
            updateOperator = it.getBoolean("updateOperator", true)
            shippingAddress = it.getParcelable("addr")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_update_address, container, false)
    }

    fun onPrepareMenu(menu: Menu) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = UpdateAddressBinding.bind(view)
        // The view model is activity-scoped, so the form values it holds are shared with the
        // activity and outlive this view.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Copies a state already held in the view model into the dropdown, so a recreated view
        // shows the earlier pick.
        viewModel.stateData.value?.let {
            binding.stateDropDown.setValue(it)
        }
        // Applies pending binding updates at once rather than waiting for the next frame.
        binding.executePendingBindings()

        binding.actionButton.configure(
            text = getString(R.string.profile_message_success_update_address)
        )

        /**
         * Initialize all input watchers.
         */
        // Each field change validates the whole form again.
        viewModel.streetData.observe(viewLifecycleOwner) { validateAddress(this) }
        viewModel.street2Data.observe(viewLifecycleOwner) { validateAddress(this) }
        viewModel.cityData.observe(viewLifecycleOwner) { validateAddress(this) }
        viewModel.zipData.observe(viewLifecycleOwner) { validateAddress(this) }


        // A picked state is stored and the form validated again.
        binding.stateDropDown.setItemsAndListener(resources.getStringArray(R.array.state_names), object : OnItemPickedListener {
            override fun onItemPicked(item: String) {
                viewModel.stateData.value = item
                validateAddress(this@UpdateAddressFragment)
            }
        })
        val stateHint = getString(R.string.state)


        binding.stateDropDown.setDropDownHint(stateHint)

        binding.actionButton.actionButton.setOnClickListener { saveAddress() }


        /**
         * Initialize additional input listeners / watchers.
         **/
        binding.zipLayout.editText?.addTextChangedListener(viewModel.zipTextWatcher)


        // Pre-fill runs after the observers are registered; LiveData hands them the latest values
        // once the view lifecycle starts, so the pre-filled address gets validated.
        shippingAddress?.let {
            viewModel.streetData.value = it.street
            viewModel.street2Data.value = it.street2
            viewModel.cityData.value = it.city
            viewModel.stateData.value = it.state
            viewModel.zipData.value = it.postalCode
        }

        // Pushes the pre-filled values into the views immediately.
        binding.executePendingBindings()
    }

    /**
     * The save button: with updateOperator the operator's address is sent to the server; otherwise
     * the address is handed back to the parent fragment manager under "ADDRESS" and this screen is
     * popped (the shared click dispatcher's branch for this screen, inlined).
     */
    private fun saveAddress() {
        // Loading is shown and any earlier failure text hidden before either path; only the server
        // path hides loading again, in onAddressUpdated.
        binding.actionButton.showLoading()
        binding.errorText.visibility = View.GONE
        if (updateOperator) {
            // Required fields fall back to empty text, while the second street line is passed as
            // is and may be null.
            val param = UpdateOperatorAddressParam(
                viewModel.streetData.value.orEmpty(),
                viewModel.street2Data.value,
                viewModel.cityData.value.orEmpty(),
                viewModel.stateData.value.orEmpty(),
                viewModel.zipData.value.orEmpty()
            )
            // The result is observed for the view lifecycle, so it is not delivered once the view
            // is destroyed.
            UserRepo.updateOperator(param).observe(viewLifecycleOwner, this::onAddressUpdated)
        } else {
            // The returned address uses empty text for any null field and always carries the
            // country "US".
            val address = ShippingAddress(
                viewModel.streetData.value ?: "",
                viewModel.street2Data.value ?: "",
                viewModel.cityData.value ?: "",
                viewModel.stateData.value ?: "",
                viewModel.zipData.value ?: "",
                "US"
            )
            // The parent receives this only if it listens for the "ADDRESS" request key; the
            // address sits under "SHIPPING_ADDR".
            parentFragmentManager.setFragmentResult("ADDRESS", Bundle().apply { putParcelable("SHIPPING_ADDR", address) })
            parentFragmentManager.popBackStack()
        }
    }

    /** A saved address closes the screen with RESULT_OK (the account screen reloads); a failure shows the error. */
    private fun onAddressUpdated(success: Boolean) {
        binding.actionButton.hideLoading()
        if (success) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        } else {
            binding.errorText.visibility = View.VISIBLE
        }
    }

    companion object {
        const val defaultFlags = 0

        @JvmStatic
        fun validateAddress(fragment: UpdateAddressFragment) {
            // Reads the fragment's lateinit binding, so a call before onViewCreated has run
            // throws.
            val binding = fragment.binding
            var showButton = false
            // The street text is searched, anywhere within it, with a case-insensitive pattern for
            // box wording such as "P.O. Box 12", "box 5" or "#7". So "12 Main St #7" is flagged
            // too.
            val address = fragment.viewModel.streetData.value.toString()
            val p: Pattern =
                Pattern.compile("(?i)((#\\d+)|((box|bin)[-. \\/\\\\]?[#]?\\d+)|(.*p[ \\.]? ?(o|0)[-. \\/\\\\]? *-?((box|bin)|b|(#|num)?\\d+))|(p(ost)? *(o(ff(ice)?)?)? *((box|bin)|b)? *\\d+)|(p *-?\\/?(o)? *-?box)|post office box|((box|bin)|b) *(number|num|#)? *\\d+|(num|number|#) *\\d+)")
            val m: Matcher = p.matcher(address)
            // The PO box rejection applies only when the address is returned as a shipping
            // address, and it leaves the button disabled.
            if (m.find() && !fragment.updateOperator) {
                binding.addressLayout.error = fragment.getString(R.string.cards_header_po)
                binding.addressLayout.isErrorEnabled = true
            } else {
                binding.addressLayout.error = null
                binding.addressLayout.isErrorEnabled = false
                // Street, city, state and zip must each be non-null and non-empty, while the
                // second street line is optional. The first failing check disables the button.
                showButton = when {
                    fragment.viewModel.streetData.value == null || fragment.viewModel.streetData.value?.isEmpty() == true -> false
                    fragment.viewModel.cityData.value == null || fragment.viewModel.cityData.value?.isEmpty() == true -> false
                    fragment.viewModel.stateData.value == null || fragment.viewModel.stateData.value?.isEmpty() == true -> false
                    fragment.viewModel.zipData.value == null || fragment.viewModel.zipData.value?.isEmpty() == true -> false
                    else -> {
                        // Zip length is counted after trimming: "1234" gets the zip error and a
                        // disabled button, while "12345" clears the error.
                        if (fragment.viewModel.zipData.value.toString().trim().length < 5) {
                            binding.zipLayout.error =
                                fragment.resources.getString(R.string.signup_error_zip)
                            false
                        } else {
                            // A complete form still enables the button only if at least one field
                            // differs from the view model's formAddress, the second street line
                            // included. Re-entering the stored address keeps it disabled.
                            binding.zipLayout.error = null
                            (fragment.viewModel.streetData.value != fragment.viewModel.formAddress.addressLine1
                                    || fragment.viewModel.street2Data.value != fragment.viewModel.formAddress.addressLine2
                                    || fragment.viewModel.cityData.value != fragment.viewModel.formAddress.city
                                    || fragment.viewModel.stateData.value != fragment.viewModel.formAddress.state
                                    || fragment.viewModel.zipData.value != fragment.viewModel.formAddress.zip)
                        }
                    }
                }
            }
            binding.actionButton.setActionEnabled(showButton)
        }
    }
}
