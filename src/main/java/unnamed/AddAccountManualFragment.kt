/*
 * Shows a frameless dialog where the user types a bank account's name, routing number, account
 * number and a confirmation of the account number, and picks checking or savings from a toggle
 * group. Each text change re-runs the companion's check, which turns the add button on or off. A
 * click on add builds a create request from the current field text and the chosen type, passes it
 * to the view model shared with the activity, and closes the dialog. The layout must be inflated
 * and bound in onViewCreated before any listener reads the binding.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import com.google.android.material.button.MaterialButtonToggleGroup
import com.quavora.veryable.R
import com.quavora.veryable.models.vault.accounts.AccountType
import com.quavora.veryable.models.vault.accounts.CreateAccountParams

class AddAccountManualFragment : BaseDialogFragment(), MaterialButtonToggleGroup.OnButtonCheckedListener {

    companion object {
        // Enables the add button only when every field holds a valid value
        fun updateSubmitState(fragment: AddAccountManualFragment) {
            with(fragment.binding) {
                // The routing number must be exactly 9 characters, the account number non-blank,
                // and the confirmation must match the account text character for character. A
                // blank name fails.
                addButton.isActionEnabled = nameText.text?.isNotBlank() == true
                    && routingText.length() == 9
                    && accountText.text?.isNotBlank() == true && confirmText.text.toString() == accountText.text.toString()
            }
        }
    }

    /**
     * Set in onViewCreated, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAddAccountManualBinding
    private val viewModel: AccountsViewModel by activityViewModels()

    /**
     * Stays CHECKING if no toggle button is ever checked, and that value is sent on add.
     */
    private var accountType: AccountType = AccountType.CHECKING
    private var defaultSelected: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, for it to take effect.
        setStyle(STYLE_NO_FRAME, R.style.AnimatedDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_add_account_manual, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = DialogAddAccountManualBinding.bind(view)

        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }
        binding.toggleGroup.addOnButtonCheckedListener(this)

        binding.nameText.doAfterTextChanged {
            updateSubmitState(this)
        }
        binding.routingText.addTextChangedListener(RoutingTextWatcher(this))
        binding.accountText.doAfterTextChanged {
            updateSubmitState(this)
        }
        binding.confirmText.doAfterTextChanged {
            updateSubmitState(this)
        }

        binding.addButton.configure(getString(R.string.accounts_button_add), false)
        binding.addButton.actionButton.setOnClickListener {
            // Fields are read at click time, and the confirmation text is left out of the request;
            // the dialog closes right away without waiting for the request to finish.
            viewModel.createAccount(
                CreateAccountParams.ManualBankAccountParam(
                    binding.nameText.text.toString(),
                    binding.routingText.text.toString(),
                    binding.accountText.text.toString(),
                    accountType
                )
            )
            dismiss()
        }

        // Tied to the view lifecycle so the observer stops when the view is destroyed. It is true
        // only if an account has default equal to "Yes", so an empty list gives false.
        viewModel.accounts.observe(viewLifecycleOwner) {
            defaultSelected = it.find { it.default == "Yes" } != null
        }
    }

    override fun onButtonChecked(
        group: MaterialButtonToggleGroup?,
        checkedId: Int,
        isChecked: Boolean
    ) {
        // Uncheck events also land here and are ignored. Any id other than these two buttons throws,
        // so the group must hold only these buttons.
        if (!isChecked) return
        // For example, checking the savings button sets SAVINGS.
        when (checkedId) {
            R.id.checking_button -> accountType = AccountType.CHECKING
            R.id.savings_button -> accountType = AccountType.SAVINGS
            else -> throw UnsupportedOperationException("Cannot Have an account that is neither checking nor savings")
        }
    }


}
