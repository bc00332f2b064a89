/*
 * Lets the user enter a new phone number and verify it by code. Typing feeds the view model's
 * phone, and each change reruns updateSaveButtonState to toggle the action button and the verified
 * badge. The button opens an OtpDialogFragment with this fragment as its listener. When
 * onOtpReason comes back, the fragment reloads the operator from UserRepo, rechecks the button and
 * sets RESULT_OK on the activity.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.quavora.veryable.R
import com.quavora.veryable.models.verify.OTPReason
import com.quavora.veryable.repositories.user.UserRepo

class UpdatePhoneFragment : BaseFragment(), OtpListener {
	private lateinit var binding: FragmentUpdatePhoneBindingBase
	
	/**
	 * Scoped to the activity, so the entered phone outlives this fragment's view and is shared
	 * with other fragments of the same activity.
	 */
	private val viewModel: PasswordViewModel by activityViewModels()
	
	override fun onOtpReason(otpReason: OTPReason) {
		binding.actionButton.hideLoading()
		
		binding.verifiedPhoneView.visible()
		
		// The operator is reloaded before updateSaveButtonState runs, so the entered number is
		// compared against the saved number.
		viewModel.operator = UserRepo.getOperator()
		
		updateSaveButtonState()
		
		// The screens that open this one (the account screen, the phone dialog) reload or close on RESULT_OK.
		withActivity { setResult(android.app.Activity.RESULT_OK) }
	}
	
	override fun setResendEnabled(enabled: Boolean) {
		binding.actionButton.hideLoading()
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_update_phone, container, false)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		binding = FragmentUpdatePhoneBinding.bind(view)
		
		binding.viewModel = viewModel
		
		binding.executePendingBindings()
		
		binding.actionButton.configure(getString(R.string.update_phone_button_send_code))
		
		binding.edittextPhone.editText?.addTextChangedListener(viewModel.phoneWatcher)
		
		viewModel.phone.observe(viewLifecycleOwner) {
			updateSaveButtonState()
		}
		
		binding.actionButton.actionButton.setOnClickListener {
			// The code dialog (OtpDialogFragment) sends a code to the new number and, with the code
			// entered, changes the phone; it calls onOtpReason back when done.
			OtpDialogFragment.newInstance(OTPReason.UpdatePhone(viewModel.phone.value.orEmpty()))
				.also { it.listener = this }
				.show(childFragmentManager, null)
		}
		
		if (UserRepo.isPhoneVerified()) {
			binding.verifiedPhoneView.visible()
		} else {
			binding.verifiedPhoneView.gone()
		}
	}
	
	private fun updateSaveButtonState() {
		var phoneChanged = false
		var enabled = true
		if (viewModel.phone.value.toString().trim().length < 14)
			binding.verifiedPhoneView.gone() // Always hide if less than 14 chars
		else {
			phoneChanged = viewModel.phone.value != viewModel.operator.phoneNumber
			if (!phoneChanged && UserRepo.isPhoneVerified()) binding.verifiedPhoneView.visible()
			else binding.verifiedPhoneView.gone()
		}
		
		// This reduces to an unchanged number on a verified phone. For example, entering the saved
		// number on a verified account disables the button, while a different number of 14 or more
		// characters enables it.
		if (!phoneChanged && (phoneChanged || UserRepo.isPhoneVerified()))
			enabled = false
		
		binding.actionButton.setActionEnabled(enabled)
	}
}
