/*
 * Runs the account-deletion screen: the user picks a reason from a spinner, ticks a disclosure
 * checkbox, may type a custom reason, and confirms with a password. The spinner, checkbox and text
 * listeners each update a flag and then call updateDeleteButton, which turns those flags into the
 * button's enabled state. A button click opens a password dialog, whose result goes to
 * deleteAccount. deleteAccount locks the inputs, sends the reason and password through the shared
 * PasswordViewModel, and then either shows an error or logs out. The fragment cannot be created
 * without a parcelable "prereqs" argument.
 */
package unnamed

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.quavora.veryable.R
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.network.errorhandling.ms.MSErrorResponse
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.network.errorhandling.ms.VErrorCode
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.DeleteOperatorParam

class DeleteAccountFragment: BaseFragment2(), AdapterView.OnItemSelectedListener{
    /**
     * Assigned in onViewCreated, so the listeners that use it only run after that point.
     */
    lateinit var binding: DeleteAccountBinding

    /**
     * Set to true for any real choice, including Other, and false for the hint row; it is one of
     * the three inputs to the button's enabled state.
     */
    var otherSelected = false
    // Tracks whether the disclosure checkbox is checked
    var allowOther=false
    /**
     * Only matters while the custom-reason field is visible.
     */
    var otherReasonValid = false
    lateinit var prereqs: Prereqs
    /**
     * This is the reason sent to the server: ordinary items set it on selection, and Other sets it
     * from typed text. While it is null, deleteAccount sends nothing.
     */
    var selectedReason: String? = null

    val viewModel : PasswordViewModel by activityViewModels()
    var reasons = ArrayList<String>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prereqs = arguments?.getParcelable<Prereqs>("prereqs")
            ?: throw UnsupportedOperationException("Missing required property `prereqs`.")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_delete_account,container,false)
    }
companion object{
    const val DEFAULT_VALUE = 0
}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DeleteAccountBinding.bind(view)

        // Sets up the button without an enabled flag; updateDeleteButton decides the enabled state
        // later.
        binding.actionButtonDeleteAccount.configure(
            text = getString(R.string.delete_account),
            variant = ButtonVariant.DELETE
        )



        // The spinner also reports its initial selection through this listener once the adapter is
        // set, so the button state is computed at least once.
        binding.spinnerReasonsToDeleteAccount.onItemSelectedListener = this
        binding.checkboxDisclosure.setOnCheckedChangeListener { _, isChecked ->
            allowOther = isChecked
            updateDeleteButton()
        }
        binding.textInputEditTextOtherReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                val atr = sequence.toString().trim()
                // Needs at least five characters after trimming: "  abcd " trims to 4 and fails,
                // while "abcde" passes.
                otherReasonValid = atr.length > 4
                updateDeleteButton()

                // Overwritten on every edit, even when the text is too short; the disabled button
                // keeps short text from being sent.
                selectedReason = atr
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
        binding.actionButtonDeleteAccount.actionButton.setOnClickListener {
            showConfirmDeleteDialog { password ->
                deleteAccount(password)
            }
        }
        // A fresh list is built each time the view is created, so returning from the back stack
        // does not duplicate entries.
        this.reasons = ArrayList()
        reasons.addAll(AppConfig.accountDeletionReason)

        withContext {
            binding.spinnerReasonsToDeleteAccount.adapter = ArrayAdapter(it, R.layout.layout_spinner_item_primary, reasons)
        }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The hint and Other rows are recognised by case-insensitive text against string
        // resources, so the configured reasons must contain those exact strings.
        if(reasons[position].equals(getString(R.string.account_deletion_dropdown_hint),true)){
            withContext {
                (view as TextView).applyTextColorAttr(it.obtainStyledAttributes(intArrayOf(R.attr.colorGreyV1)))
            }
            binding.editTextOther.gone()
            otherSelected=false

        }
        else if(reasons[position].equals(getString(R.string.account_deletion_dropdown_item_other),true)){
            withContext {
                (view as TextView).applyTextColorAttr(it.obtainStyledAttributes(intArrayOf(R.attr.colorOnBackgrounds)))
            }
            binding.editTextOther.visible()
            otherSelected=true
        }
        else {
            withContext {
                (view as TextView).applyTextColorAttr(it.obtainStyledAttributes(intArrayOf(R.attr.colorOnBackgrounds)))
            }
            binding.editTextOther.gone()
            otherSelected=true
            // An ordinary reason is stored directly; there is no free text to wait for.
            selectedReason= reasons[position]
        }
        updateDeleteButton()
    }
    override fun onNothingSelected(parent: AdapterView<*>?) {}

    fun updateDeleteButton() {
        binding.actionButtonDeleteAccount.configure(
            text = getString(R.string.delete_account),
            enabled = otherSelected && allowOther && (binding.editTextOther.visibility != View.VISIBLE || otherReasonValid),
            variant = ButtonVariant.DELETE
        )
    }

    fun deleteAccount(password: String) {
        // The inputs stay locked while the request runs and are unlocked again when a result
        // arrives.
        binding.actionButtonDeleteAccount.showLoading()
        binding.spinnerReasonsToDeleteAccount.isEnabled = false
        binding.checkboxDisclosure.isEnabled = false

        selectedReason?.let { reason ->
            viewModel.deleteAccount(DeleteOperatorParam(reason, password)).observe(viewLifecycleOwner) { result ->
                binding.actionButtonDeleteAccount.hideLoading()
                binding.spinnerReasonsToDeleteAccount.isEnabled = true
                binding.checkboxDisclosure.isEnabled = true
                when (result) {
                    is MSResponse.VError -> {
                        // Only these codes get a dedicated error dialog; everything else shows the inline error
                        val error: MSErrorResponse? = result.error?.takeIf {
                            // These account states each get a dedicated dialog through
                            // ErrorHandler.
                            it.code == VErrorCode.REQUIRES_1099 ||
                                it.code == VErrorCode.VAULT_BALANCE_EXISTS ||
                                it.code == VErrorCode.PAYMENT_IN_PROCESS ||
                                it.code == VErrorCode.HAS_ACTIVE_BIDS
                        }
                        if (error != null) {
                            withContext(ErrorHandler(this, error))
                        } else {
                            binding.textError.visible()
                        }
                    }
                    is MSResponse.VSuccess<*> -> {
                        // After a successful deletion the session is ended; LogoutHandler handles
                        // the logout result.
                        UserRepo.logOut().observe(viewLifecycleOwner, LogoutHandler(this))
                    }
                }
            }
        }
    }

}
