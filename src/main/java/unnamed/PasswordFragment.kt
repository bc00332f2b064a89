/*
 * Runs one screen that either sets an operator's first password or changes an existing one; the
 * repo's getHasSetPassword() flag picks the mode each time it is read. The text fields are
 * data-bound to PasswordViewModel, and a change to any of its three password LiveData values
 * reruns updateSubmitState, which enables the action button and shows or hides the requirements
 * panel. The action button and the keyboard's done or enter key on the confirm field both call
 * updatePassword or createPassword. The fragment then observes passwordResult to show an error or
 * close the activity.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.quavora.veryable.R
import com.quavora.veryable.network.errorhandling.ms.MSResponse

class PasswordFragment : BaseFragment2() {

    val viewModel: PasswordViewModel by viewModels()

    var showRequirements = false
    /**
     * Assigned in onViewCreated; updateSubmitState reads it through the fragment, so no observer
     * may fire before this is set.
     */
    lateinit var binding: PasswordBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_update_password, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound before any observer is registered, because each observer reaches binding through
        // updateSubmitState.
        binding = PasswordBinding.bind(view)
        binding.lifecycleOwner = this
        binding.passwordVM = viewModel
        binding.executePendingBindings()
        // The button reads as an update when a password already exists, otherwise as first-time
        // setup.
        binding.actionButton.configure(
                if (OperatorOnboardingRepo2.getOperator().getHasSetPassword())
                    getString(R.string.profile_button_update_password)
                else
                    getString(R.string.welcome_button_password)
        )
        // Each observer hands this fragment to the companion function, so any keystroke in any of
        // the three fields re-checks the whole form.
        viewModel.newPasswordData.observe(viewLifecycleOwner, {
            updateSubmitState(this)
        })
        viewModel.confirmPasswordData.observe(viewLifecycleOwner, {
            updateSubmitState(this)
        })
        viewModel.currentPasswordData.observe(viewLifecycleOwner, {
            updateSubmitState(this)
        })

        // The requirements panel follows focus on the new password field, though the next text
        // change can hide it again through updateSubmitState.
        binding.etPassword.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.ptRequirements.visible()
            } else {
                binding.ptRequirements.gone()
            }
        }

        // Runs on both gaining and losing focus, so the mismatch error appears or clears when the
        // user enters or leaves the confirm field.
        binding.etPasswordConfirm.onFocusChangeListener =
            View.OnFocusChangeListener { view, hasFocus -> validatePasswordMatch() }

        // Returns true for every action, so the keyboard's own handling never runs for this field.
        binding.etPasswordConfirm.setOnEditorActionListener { textView, id, keyEvent ->
            if (id == EditorInfo.IME_ACTION_DONE || keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER) {
                hideKeyboard()
                if (OperatorOnboardingRepo2.getOperator().getHasSetPassword()) {
                    viewModel.updatePassword()
                } else {
                    viewModel.createPassword()
                }
            }
            true
        }

        binding.actionButton.getActionButton().setOnClickListener {
            if (OperatorOnboardingRepo2.getOperator().getHasSetPassword()) {
                viewModel.updatePassword()
            } else {
                viewModel.createPassword()
            }
        }


        // The request's outcome: a refusal (such as a wrong current password) shows the server's
        // message on the current password field, or the generic error; success closes the screen
        // with RESULT_OK.
        viewModel.passwordResult.observe(viewLifecycleOwner) { result ->
            binding.actionButton.hideLoading()
            // Any result other than these two only stops the loading state.
            when (result) {
                is MSResponse.VError -> binding.cardOldPassword.error =
                    result.error?.clientMessage ?: getString(R.string.profile_message_error_update_password)
                is MSResponse.VSuccess -> withContext {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                }
            }
        }

        // Sets the initial layout: changing a password needs the old-password card, while
        // first-time setup hides it and shows the requirements up front.
        if (OperatorOnboardingRepo2.getOperator().getHasSetPassword()) {
            binding.cardOldPassword.visibility = View.VISIBLE
            binding.ptRequirements.gone()
        } else {
            binding.cardOldPassword.visibility = View.GONE
            binding.ptRequirements.visible()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0

        // Enables the button only when the required fields are filled, the new password is valid and both entries match.
        fun updateSubmitState(fragment: PasswordFragment) {
            // Matching is case-sensitive (ignoreCase is false), so a new password of "X" with a
            // confirmation of "x" keeps the button disabled. The current password is required only
            // in update mode.
            val isValid = if (OperatorOnboardingRepo2.getOperator().getHasSetPassword()) {
                !(fragment.viewModel.newPasswordText() == ""
                        || fragment.viewModel.confirmPasswordData.value.toString().trim() == ""
                        || fragment.viewModel.currentPasswordData.value.toString().trim() == ""
                        || !PasswordValidator.isValid(fragment.viewModel.newPasswordText())
                        || !fragment.viewModel.newPasswordData.value.equals(fragment.viewModel.confirmPasswordData.value, false))
            } else {
                !(fragment.viewModel.newPasswordText() == ""
                        || fragment.viewModel.confirmPasswordData.value.toString().trim() == ""
                        || !PasswordValidator.isValid(fragment.viewModel.newPasswordText())
                        || !fragment.viewModel.newPasswordData.value.equals(fragment.viewModel.confirmPasswordData.value, false))
            }
            fragment.binding.actionButton.setActionEnabled(isValid)
            // The panel stays hidden once the new password passes the validator, and it is always
            // hidden while showRequirements is false.
            if (PasswordValidator.isValid(fragment.viewModel.newPasswordText()) || !fragment.showRequirements) {
                fragment.binding.ptRequirements.gone()
            } else {
                fragment.binding.ptRequirements.visible()
            }
        }
    }

    /**
     * An empty confirmation counts as no mismatch and clears the error. Otherwise it compares the
     * two values exactly and puts the password_req_match message on the confirm layout.
     */
    fun validatePasswordMatch(): Boolean {
        if (viewModel.confirmPasswordData.value != "" && !viewModel.newPasswordData.value.equals(
                viewModel.confirmPasswordData.value
            )
        ) {
            val message = resources.getString(R.string.password_req_match)
            binding.etlConfirmPassword.error = message
            return false
        }
        binding.etlConfirmPassword.error = null
        return true
    }
}
