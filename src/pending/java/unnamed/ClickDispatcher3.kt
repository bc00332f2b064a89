/*
 * Routes clicks from many screens through one listener: each instance holds a target object and an
 * integer kind, and onClick casts the target to the type that kind expects and runs that screen's
 * action. Actions include dismissing, sending a result, starting an activity, showing a date
 * picker, copying text to the clipboard, and starting a request whose result is observed with the
 * fragment's view lifecycle owner. The kind must match the target's type, since every branch casts
 * without checking.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.search.SearchView
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.login.LoginActivity
import com.quavora.veryable.features.password.RequestPasswordLinkActivity
import com.quavora.veryable.features.profile.account.AccountInfoActivity
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.vault.accounts.CreateAccountParams
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.onboarding.ToggleElectionParam
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.UpdateOperatorNameParam
import com.quavora.veryable.utilities.reusable.vault.VryOTPEntry
import io.getstream.chat.android.ui.feature.gallery.AttachmentMediaActivity

/**
 * Click listener shared by several screens; [kind] selects the action run on [target].
 */
class ClickDispatcher3(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Kinds 0 to 28 each have their own branch. Any other value, such as 29 or -1, falls to the
     * else branch and is treated as a reactions view holder. A target of the wrong type for its
     * kind throws ClassCastException when the click happens, not when the listener is built.
     */
    override fun onClick(v: View) {
        val target = this.target
        when (kind) {
            // Kinds 0 and 1 only cast the target and pass it, with the clicked view, to a static
            // helper of that type.
            0 -> SearchView.f(target as SearchView, v)
            1 -> com.plaid.internal.m5.a(target as com.plaid.internal.m5, v)
            2 -> { val fragment = target as BoardingPassFragment; val id = BoardingPassFragment.ID
                fragment.sendResult(BoardingPassAction) }
            3 -> { val fragment = target as OptionsBottomSheetFragment; val id = OptionsBottomSheetFragment.ID
                fragment.dismiss() }
            4 -> { val fragment = target as DatePickerFragment; val id = DatePickerFragment.ID
                // The picker allows only minDate or later and opens on the stored selection,
                // falling back to minDate when no date has been chosen yet.
                val picker = MaterialDatePicker.Builder.datePicker()
                val constraintsBuilderRange = CalendarConstraints.Builder()
                val listValidators = arrayListOf<CalendarConstraints.DateValidator>()
                // DateValidatorPointForward.from accepts only days on or after the given time in
                // milliseconds. allOf wraps this single validator, so it is the only rule applied.
                listValidators.add(DateValidatorPointForward.from(DateLimits.minDate.time))
                val validators = CompositeDateValidator.allOf(listValidators)
                constraintsBuilderRange.setValidator(validators)
                val default = DateLimits.selectedDate ?: DateLimits.minDate
                picker.setCalendarConstraints(constraintsBuilderRange.build())
                picker.setSelection(default.time)
                val datePicker = picker.build()
                val listener = DatePickerSelection(fragment)
                datePicker.addOnPositiveButtonClickListener(PositiveClickListener(listener))
                // The picker is shown through the fragment's child fragment manager, and a
                // confirmed date reaches DatePickerSelection through the positive-button listener.
                datePicker.show(fragment.childFragmentManager, "MyTAG") }
            5 -> { val fragment = target as EmergencyContactListFragment
                val requestCodeNone = EmergencyContactListFragment.REQUEST_CODE_NONE
                // The server call is made only when "no contacts" is ticked and the list is empty.
                // For example, a ticked box with one contact added skips the call and moves
                // straight to the next step, as does an unticked box.
                if (fragment.binding.noContactsCheckbox.isChecked && fragment.contacts.isEmpty()) {
                    fragment.binding.navigationBar.nextButton.showLoading()
                    val toggleParam = ToggleElectionParam("emergency_contacts", true)
                    // Marks the emergency_contacts election as true, and ContactsToggleHandler
                    // receives the result.
                    OnBoardingRepo.toggleElectionStatusForResumeCategory(toggleParam).observe(fragment.viewLifecycleOwner, EmergencyContactListFragment.FunctionObserver<Any>(ContactsToggleHandler(fragment))) } else {
                    fragment.onBoardingCallback?.onNext() } }
            6 -> { val context = target as LoginActivity
                val defaultValue = LoginActivity.DEFAULT_VALUE
                context.startActivity(Intent(context, RequestPasswordLinkActivity::class.java)) }
            7 -> { val fragment = target as CopyMessageFragment; val id = CopyMessageFragment.ID
                // Runs the copy action first, then confirms it with a long snackbar on the root
                // view of the fragment's view.
                fragment.performAction(CopyMessageFragment.CopyListener(fragment))
                val activity = fragment.requireView().rootView
                val message = fragment.getString(R.string.market_message_copied)
                val snackBar = Snackbar.make(activity, message, Snackbar.LENGTH_LONG)
                snackBar.show() }
            8 -> { val fragment = target as AgreementsFragment
                val initialState = AgreementsFragment.INITIAL_STATE
                val start = fragment.startDate
                // With no start date nothing is submitted, and the buttons are left as they are.
                if (start != null) { fragment.binding.navigationBar.nextButton.showLoading()
                    fragment.binding.navigationBar.backButton.setActive(false)
                    // Every agreement gets a revision with the same start date, so three
                    // agreements yield three AgreementRevision entries, each carrying start. They
                    // are stored on the view model before loadAgreements is called.
                    fragment.viewModel.agreementRevisions = fragment.agreements.map { AgreementRevision(it.revisionId, start) }
                    fragment.viewModel.loadAgreements().observe(fragment.viewLifecycleOwner, AgreementsFragment.FunctionObserver<Any>(AgreementsLoadObserver(fragment))) } }
            9 -> { val fragment = target as SelectionFragment
                val id = SelectionFragment.ID
                fragment.sendResult(SelectionFragment.Action) }
            10 -> { val fragment = target as NotificationFragment
                val id = NotificationFragment.ID
                fragment.callback?.onBack() }
            11 -> { val fragment = target as AccountSetupFragment
                val id = AccountSetupFragment.ID
                // Clears the error, shows loading and disables back and continue before the
                // request starts. ResultHandler receives the outcome.
                fragment.binding.errorText.visibility = View.INVISIBLE
                fragment.binding.submitButton.showLoading()
                fragment.binding.backButton.setActive(false)
                fragment.binding.continueButton.isEnabled = false
                (fragment.viewModel.value as AgreementViewModel).loadAgreements(false).observe(fragment.viewLifecycleOwner, AccountSetupFragment.FunctionObserver<Any>(AccountSetupFragment.ResultHandler(fragment))) }
            12 -> { val fragment = target as ConfirmationFragment
                val id = ConfirmationFragment.ID
                fragment.binding.overlay.visibility = View.GONE
                // The overlay is hidden before the action runs and before the callback advances.
                // With a null callback the screen stays where it is.
                fragment.performAction(ConfirmationClickAction(v))
                fragment.callback?.onNext() }
            13 -> { val fragment = target as SkipFragment
                val id = SkipFragment.ID
                fragment.callback?.onBack() }
            14 -> { val fragment = target as PreReqsFragment
                val noFlags = PreReqsFragment.NO_FLAGS
                fragment.callback?.onSkip() }
            15 -> { val fragment = target as CompleteProfileFragment
                val id = CompleteProfileFragment.ID
                (fragment.callback as OnBoardingCallback).onNext() }
            16 -> { val fragment = target as TaxFormPreviewFragment
                val defaultIndex = TaxFormPreviewFragment.DEFAULT_INDEX
                // Swaps the error view for the loader, then asks the onboarding view model to
                // refresh the W9 status.
                fragment.binding.errorView.gone()
                fragment.binding.loader.visible()
                (fragment.viewModel.value as OnboardingViewModel).refreshW9Status() }
            17 -> { val activity = target as AccountInfoActivity
                val defaultRequestCode = AccountInfoActivity.defaultRequestCode
                // Opens the prerequisites update on the password screen with no extra data.
                activity.openPrereqsUpdate(UpdatePrereqsScreen.PASSWORD, null) }
            18 -> { val fragment = target as UpdateOperatorFragment
                val id = UpdateOperatorFragment.ID
                // The names are read from the view model after the content is hidden, and the
                // update result goes to UpdateOperatorFragment.Callback.
                fragment.binding.loadingButton.showLoading()
                fragment.performAction(OperatorClickAction(v))
                fragment.binding.content.visibility = View.GONE
                val viewModel = fragment.viewModel
                val toUpdate = UpdateOperatorNameParam(viewModel.firstName, viewModel.lastName)
                UserRepo.updateOperator(toUpdate).observe(fragment.viewLifecycleOwner, UpdateOperatorFragment.FunctionObserver<Any>(UpdateOperatorFragment.Callback(fragment))) }
            19 -> { val fragment = target as SettingsFragment
                val id = SettingsFragment.ID
                fragment.sendResult(SettingsFragment.Action) }
            20 -> { val fragment = target as HomeFragment
                val id = HomeFragment.ID
                (fragment.activity as MainActivity).binding.navigationMenu.open() }
            21 -> { val fragment = target as AddAccountManualFragment
                val defaultState = AddAccountManualFragment.DEFAULT_STATE
                fragment.performAction(AccountFormCallback(fragment))
                fragment.binding.errorView.gone()
                fragment.binding.submitButton.showLoading()
                fragment.defaultSelected = false
                val accounts = fragment.viewModel.value as AccountsViewModel
                // The phone input is trimmed, but the note and name are passed as typed, so " 0123
                // " becomes "0123". Arguments go in the order phone, note, name, account type.
                val params = CreateAccountParams.ManualBankAccountParam(fragment.binding.phoneInput.text.toString().trim(), fragment.binding.noteInput.text.toString(), fragment.binding.nameInput.text.toString(), fragment.accountType)
                accounts.createAccount(params) }
            22 -> { val fragment = target as NearbyMapFragment
                val defaultFlag = NearbyMapFragment.DEFAULT_FLAG
                // Nothing happens when no ATM is selected.
                val atm = fragment.viewModel.selectedAtm
                atm?.let { val rootView = fragment.requireView()
                    val addressText = atm.fullAddress
                    val copyAddressMsg = fragment.getString(R.string.atm_full_address_label)
                    // The same label string names the clip and is inserted into the
                    // copied-to-clipboard message.
                    val confirmMsg = fragment.getString(R.string.copied_to_clipboard, fragment.getString(R.string.atm_full_address_label))
                    val clipboard = rootView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val data = ClipData.newPlainText(copyAddressMsg, addressText)
                    clipboard.setPrimaryClip(data)
                    confirmMsg?.let { Snackbar.make(rootView, it, Snackbar.LENGTH_LONG).show() } } }
            23 -> { val fragment = target as DocumentsFragment
                val id = DocumentsFragment.ID
                fragment.sendResult(DocumentsFragment.Callback(fragment)) }
            24 -> { val entry = target as VryOTPEntry
                val defaultIndex = VryOTPEntry.DEFAULT_INDEX
                // Moves the cursor to the end of the OTP text; null text gives position 0.
                entry.binding.editText.let { it.setSelection(it.text?.length ?: 0) } }
            // Kinds 25 to 28 each close or refresh their target by a back press, a dismiss or a
            // refresh.
            25 -> { val activity = target as AttachmentMediaActivity
                val requestCode = AttachmentMediaActivity.A
                activity.onBackPressed() }
            26 -> { val fragment = target as ChatOptionsFragment
                val id = ChatOptionsFragment.ID
                fragment.dismiss() }
            27 -> { val fragment = target as FilterFragment
                val id = FilterFragment.ID
                fragment.refresh() }
            28 -> { val snackbar = target as Snackbar
                snackbar.dismiss() }
            else -> { val holder = target as ReactionsAdapter.ViewHolder
                val positionNone = ReactionsAdapter.ViewHolder.POSITION_NONE
                // Passes the id of the holder's current reaction item to its listener.
                val item = holder.reactionItem
                holder.reactionListener.onReactionSelected(item.id) }
        }
    }
}
