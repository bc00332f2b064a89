/*
 * Shows a frameless dialog for one clock event, built from a CheckInOutData parcel that must be in
 * the arguments under ARG_KEY. onCreate reads that parcel, and onViewCreated fills the title,
 * contact, rally point and code input from it. The submit button sends opDayId and the entered
 * code to the view model. Status and error LiveData are handed to separate handler classes. If a
 * status is already present when the view is rebuilt, showSuccess runs at once, so the success
 * state survives view recreation.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.quavora.veryable.R
import com.quavora.veryable.models.op.OpContact
import com.quavora.veryable.repositories.schedule.helper.ClockEventType
import kotlinx.parcelize.Parcelize

class CheckInOutDialog : BaseDialogFragment() {

	/**
	 * Assigned in onViewCreated; setContentEnabled and showSuccess read it, so calling either
	 * before the view exists throws UninitializedPropertyAccessException.
	 */
	lateinit var binding: FragmentCheckInOutBinding
	/**
	 * Assigned in onCreate, which runs before onViewCreated reads every field of it.
	 */
	lateinit var checkInOutData: CheckInOutData
	/**
	 * Scoped to this fragment, so the status LiveData outlives view recreation and configuration
	 * changes.
	 */
	val viewModel by viewModels<CheckInOutViewModel>()


	companion object {
		const val ARG_KEY = "checkInOutData"
	}

	/**
	 * Parcelize generates the Parcelable code, so the whole record can travel in the arguments
	 * Bundle; ClockEventType supplies the title and success strings.
	 */
	@Parcelize
	data class CheckInOutData(
		val opDayId: Int,
		val clockEventType: ClockEventType,
		val opContact: OpContact,
		val rallyPoint: String
	) : Parcelable

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// setStyle only takes effect when called before the dialog is created, hence its place in
		// onCreate.
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AnimatedDialogTheme)

		// Initialize check in out data, just like constructor property initialization.
		checkInOutData = arguments?.run {
			@Suppress("DEPRECATION") // for < API level 33
			getParcelable<CheckInOutData>(ARG_KEY)
		} ?: throw UnsupportedOperationException("Missing '$ARG_KEY' property.")
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Pans the window instead of resizing it, so the focused code input stays in view when the
		// keyboard opens; the safe call covers a null dialog.
		dialog?.window
			?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
		return inflater.inflate(R.layout.fragment_check_in_out, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding = FragmentCheckInOutBinding.bind(view)
		binding.apply {
			// Main Screen
			aTitle.text = getString(checkInOutData.clockEventType.screenTitle)

			// User Details
			operatorName.text = checkInOutData.opContact.contactPerson
			// With an extension the number is formatted through number_with_ext, otherwise the
			// bare phoneNumber is shown.
			phoneNumber.text =
				checkInOutData.opContact.run {
					phoneExt?.let { getString(R.string.number_with_ext, phoneNumber, it) }
						?: phoneNumber
				}

			// Location Details
			rallyPoint.text = checkInOutData.rallyPoint

			// OTP input
			otpLayout.styleBoxes(
				R.attr.colorDisabled,
				R.attr.colorBlack,
				null,
				86,
				true,
				4
			)
			// Starts with an empty, unfocused code so no stale digits or keyboard carry over.
			otpLayout.clear()
			otpLayout.binding.codeInput.clearFocus()

			// Actions
			// Submit button
			submitButton.apply {
				configure(getString(R.string.button_submit), false)
			}

			// Cancel Button
			cancelButton.apply {
				configure(
					getString(R.string.button_cancel),
					true,
					ButtonVariant.CANCEL,
					ButtonStyle.TEXT
				)
			}
			phoneNumber.setOnClickListener { dismiss() }

			// OTP Entry Listener
			otpLayout.setOTPEntryListener(object : OTPEntryListener {
				// Completing the code enables submit, and any further entry disables it again.
				override fun onUserComplete(data: String?) {
					// activate the button
					submitButton.setActionEnabled(true)
				}

				override fun onUserEntry() {
					// deactivate the button
					submitButton.setActionEnabled(false)
				}
			})

			// Listen to click events
			// validate OTP
			submitButton.actionButton.setOnClickListener {
				// Reads the code at click time; the outcome arrives through statusLiveData or
				// errorLiveData, not as a return value.
				viewModel.validateOtp(checkInOutData.opDayId, otpLayout.code)
			}

			// Dismiss dialog
			cancelButton.actionButton.setOnClickListener { dismiss() }
			closeIcon.setOnClickListener { dismiss() }
		}

		// Live data
		viewModel.statusLiveData.observe(viewLifecycleOwner, CheckInOutStatusHandler(this))
		// Both observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
		viewModel.errorLiveData.observe(viewLifecycleOwner, CheckInOutErrorHandler(this))

		// Immediate actions
		if (viewModel.statusLiveData.value != null) showSuccess()
	}

	/**
	 * Disables every descendant of contentLayout and dims it to half opacity, or restores full
	 * opacity when re-enabled.
	 */
	fun setContentEnabled(isEnabled: Boolean) {
		setEnabledRecursive(binding.contentLayout, isEnabled)
		binding.contentLayout.alpha = if (isEnabled) 1.0f else 0.5f
	}

	/**
	 * Depth-first recursion: each ViewGroup's children are visited in index order, and leaf views
	 * end the recursion.
	 */
	fun setEnabledRecursive(view: View, isEnabled: Boolean) {
		view.isEnabled = isEnabled
		if (view is ViewGroup)
			for (i in 0 until view.childCount)
				setEnabledRecursive(view.getChildAt(i), isEnabled)
	}

	/**
	 * Swaps the form for the success layout and reuses the submit button as a dismiss button by
	 * replacing its click listener; this@CheckInOutDialog is needed because inside apply the
	 * receiver is the button.
	 */
	fun showSuccess() {
		binding.run {
			successTitle.text = getString(checkInOutData.clockEventType.successTitle)
			successLayout.visible()
			contentLayout.gone()
			infoLayout.visible()

			actionLayout.text = getString(checkInOutData.clockEventType.successInfo)
			submitButton.apply {
				setTextAndCaps(getString(R.string.button_got_it), true)
				actionButton.setOnClickListener { this@CheckInOutDialog.dismiss() }
			}
			cancelButton.gone()
		}
	}

}
