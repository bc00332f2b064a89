/*
 * Connects the age-verification sheet's controls and observers to its view model. The date field
 * opens a date picker limited to past days and seeded with the current choice. Verify calls
 * verifyAge, which sends the date and drives isLoading, isSubmitting, isEmpty and errorMessage,
 * and those feed the loading and error observers. finish reports the outcome to the bid dialog
 * under the "ageRequest" key before the sheet dismisses, with Cancel giving false and the success
 * state true.
 */
package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.quavora.veryable.network.errorhandling.ms.MSResponse
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.VerifyAgeParam
import kotlinx.coroutines.launch

/** The date-of-birth field: a date picker (no future dates) opened on the date already picked. */
class DobFieldClickListener(private val sheet: AgeVerificationSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        var builder = MaterialDatePicker.Builder.datePicker()
        // DateValidatorPointBackward.now() disables every day after today.
        builder = builder.setCalendarConstraints(CalendarConstraints.Builder().setValidator(DateValidatorPointBackward.now()).build())
        // With no date picked yet, the picker opens on its default selection.
        sheet.viewModel.dateOfBirth?.let { builder = builder.setSelection(it.time) }
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener(DatePickerSelectionListener(DobPickedHandler(sheet)))
        // Uses the sheet's child fragment manager, so the picker's lifetime follows the sheet's.
        picker.show(sheet.childFragmentManager, "tagDatePicker")
    }
}

/** "Verify": the picked date of birth goes to the server (case 3). */
class VerifyDobClickHandler(private val sheet: AgeVerificationSheet, private val case: Int) : View.OnClickListener {
    override fun onClick(v: View?) = sheet.viewModel.verifyAge()
}

/** "Cancel" (case 4): the sheet closes unverified, and the bid dialog hears so. */
class CancelClickHandler(private val sheet: AgeVerificationSheet, private val case: Int) : View.OnClickListener {
    override fun onClick(v: View?) = sheet.finish(false)
}

/** While the date is being verified the verify button spins. */
class LoadingStateObserver(private val sheet: AgeVerificationSheet) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        // The button's loading state mirrors the flag exactly: true shows the spinner and false
        // hides it.
        if (value) sheet.binding.verifyDobButton.showLoading() else sheet.binding.verifyDobButton.hideLoading()
    }
}

/** A refused date: the server's reason under the buttons. */
class ErrorMessageObserver(private val sheet: AgeVerificationSheet) : Observer<String?> {
    override fun onChanged(value: String?) {
        sheet.binding.buttonErrorTextView.text = value
        // Null and empty messages both hide the error row, so clearing the message also removes
        // its space.
        sheet.binding.buttonErrorTextView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}

/** Sends the picked date of birth; a verified operator is stored as such (isEmpty: the success state). */
fun OpViewModel.verifyAge() {
    // With no date picked, nothing is sent and no flag changes.
    val dob = dateOfBirth ?: return
    // Both flags are raised before the coroutine starts, so the UI shows loading at once.
    isSubmitting.value = true
    isLoading.value = true
    viewModelScope.launch {
        when (val result = UserRepo.verifyAge(VerifyAgeParam(dob))) {
            is MSResponse.VSuccess -> {
                // The operator is marked verified locally before isEmpty switches the sheet to its
                // success state.
                UserRepo.updateOperatorAgeVerified(true)
                isEmpty.value = true
            }
            is MSResponse.VError -> errorMessage.value = result.error?.clientMessage
        }
        // Both flags are reset after either branch, so a refused date also stops the spinner.
        isLoading.value = false
        isSubmitting.value = false
    }
}

/** Tells the bid dialog ("ageRequest") whether the operator is verified, and closes the sheet. */
fun AgeVerificationSheet.finish(verified: Boolean) {
    // With no activity attached, no result is sent, but the sheet still dismisses.
    activity?.supportFragmentManager?.setFragmentResult("ageRequest", bundleOf("verified" to verified))
    dismiss()
}

/** The success state's "continue bidding". */
fun AgeVerificationSheet.finishVerified() = finish(true)
