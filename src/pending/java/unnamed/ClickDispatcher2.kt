/*
 * Routes each click from views sharing this listener to one of thirty handlers, chosen by the
 * action integer fixed at construction. Each branch casts target to the type that action expects,
 * so a mismatched pairing throws ClassCastException, and a null target throws at the following !!
 * dereference. Any action outside 0 to 28 falls through to the else branch, which treats target as
 * a BidSubmissionAgreement. Most branches forward to methods on the target, while a few write the
 * shared FilterState, launch coroutines in a view model's scope, or build and show dialogs.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.quavora.veryable.R
import com.quavora.veryable.features.opdetails.OpDetailsFragment
import com.quavora.veryable.features.profile.account.AccountInfoActivity
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity
import com.quavora.veryable.features.vault.transfers.send.SendMoneyDialog
import com.quavora.veryable.models.amplitude.OnboardingAmplitude
import com.quavora.veryable.models.operatoronboarding.OnboardingItem
import com.quavora.veryable.models.operatoronboarding.OperatorOnboardingItem
import com.quavora.veryable.models.vault.application.VaultApplicationStatus
import com.quavora.veryable.models.verify.OTPReason
import com.quavora.veryable.repositories.schedule.helper.ClockEventType
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.utilities.reusable.agreement.BidSubmissionAgreement

/** Shared click listener; [action] selects which screen's handler runs against [target]. */
class ClickDispatcher2(val target: Any?, val action: Int) : View.OnClickListener {

    /**
     * The view argument is used only by actions 0, 1 and 20. Every other branch acts on target
     * alone.
     */
    override fun onClick(view: View) {
        // A cast such as target as X? succeeds on null. A null target therefore fails only at the
        // !! that follows, not at the cast.
        when (action) {
            0 -> {
                // Target and the clicked view are passed together to a static method on the cast
                // type.
                val iParsePayAmount: com.plaid.internal.c7? = target as com.plaid.internal.c7?
                com.plaid.internal.c7.a(iParsePayAmount!!, view)
            }
            1 -> {
                val iOnClickPenalty: com.plaid.internal.m0? = target as com.plaid.internal.m0?
                com.plaid.internal.m0.b(iOnClickPenalty!!, view)
            }
            2 -> {
                val iOnCreateDialog: AgeVerificationSheet? = target as AgeVerificationSheet?
                iOnCreateDialog!!.handleAction(SheetAction.DISMISS)
            }
            3 -> {
                val iOnCreateDialog2: BidWithdrawDialog? = target as BidWithdrawDialog?
                iOnCreateDialog2!!.dismiss()
            }
            4 -> {
                val iOnViewCreated: BoardingPassFragment? = target as BoardingPassFragment?
                val hashMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
                // The event carries one property that records the boarding pass as the source of
                // the enable-location tap.
                hashMap["Enable Location Clicked Via"] = "Boarding Pass"
                AnalyticsLogger.logEvent(AnalyticsEventName.ENABLE_LOCATION_BUTTON_CLICKED, hashMap, 4)
                // Location is requested only after the analytics event is logged. The same
                // fragment is passed both as receiver and inside the request.
                iOnViewCreated!!.requestLocation(
                    LocationPermissionRequest(
                        iOnViewCreated,
                        EnableLocationAction.DEFAULT
                    )
                )
            }
            5 -> {
                val iObserveViewModel: DismissableDialogFragment? = target as DismissableDialogFragment?
                iObserveViewModel!!.setResultListener(CheckInOutResultListener(iObserveViewModel))
                iObserveViewModel.binding.buttonErrorText.visibility = 4
                iObserveViewModel.binding.buttonSubmit.reset()
                iObserveViewModel.setLoading(false)
                val table = iObserveViewModel.viewModel.value
                val listener: DismissableDialogFragment.CheckInOutData = iObserveViewModel.checkInOutData
                // The OTP code is read from the entry field at click time, so the retry uses
                // whatever the user has typed now.
                val currentOtp: String = iObserveViewModel.binding.otpEntry.code
                val domain: ClockEventType = listener.clockEventType
                val eventId: Int = listener.eventId
                // The refresh runs in the view model's viewModelScope, so it is cancelled when
                // that view model is cleared, not when the dialog closes.
                CoroutineBuilders.launch(
                    table.viewModelScope, null, null,
                    refreshCheckIn(eventId, domain, currentOtp, table, null),
                    3
                )
            }
            6 -> {
                val iUpdateDefaultBackfillUrl: ProfileDashboardFragment? =
                    target as ProfileDashboardFragment?
                iUpdateDefaultBackfillUrl!!.binding.layoutError.buttonRetry.reset()
                val table = iUpdateDefaultBackfillUrl.getViewModel()
                // The retry button is reset before the dashboard reload is launched in the view
                // model's scope.
                CoroutineBuilders.launch(table.viewModelScope, null, null, refreshDashboard(table, null), 3)
            }
            7 -> {
                val iOnCreateView: FilterBottomSheet? = target as FilterBottomSheet?
                if (iOnCreateView!!.binding.chipGroupFilters.checkedChipIds.size > 0) {
                    FilterState.checkedChipIds = iOnCreateView.binding.chipGroupFilters.checkedChipIds
                }
                // The slider value is truncated to an Int and used as an index into the options
                // list, so the slider's range must stay within that list's bounds. For example, a
                // value of 2.0 selects the third option.
                FilterState.sortType = IntHashHelper.hash(
                    SortOptions.optionsOf(10)[iOnCreateView.binding.sliderSort.value.toInt()]
                )
                // hasSearch and hasFilter are only ever set to true here. An empty search box
                // leaves both flags and the previous searchTerm unchanged.
                if (iOnCreateView.binding.editTextSearch.text != null && iOnCreateView.binding.editTextSearch.text!!.length > 0) {
                    FilterState.searchTerm = iOnCreateView.binding.editTextSearch.text.toString()
                    FilterState.hasSearch = true
                    FilterState.hasFilter = true
                }
                // The zip code is likewise replaced only when non-empty. Clearing the field keeps
                // the previous zip in FilterState.
                if (iOnCreateView.binding.editTextZip.text != null && iOnCreateView.binding.editTextZip.text!!.length > 0) {
                    FilterState.zipCode = iOnCreateView.binding.editTextZip.text.toString()
                }
                // The listener is told to rebuild its chips only after every FilterState field has
                // been written. The sheet is then dismissed.
                iOnCreateView.mListener.addFilterChips()
                iOnCreateView.mListener.setLoading(false)
                iOnCreateView.dismiss()
            }
            8 -> {
                val iOnCreateView2: SortByBottomSheet? = target as SortByBottomSheet?
                iOnCreateView2!!.binding.radioDefault.isChecked = true
                iOnCreateView2.binding.sortOptions.setInteractive(false)
            }
            9 -> {
                val iOnViewCreated2: ManageCertificateFragment? = target as ManageCertificateFragment?
                val onBoardingCallback: OnBoardingCallback? = iOnViewCreated2!!.onBoardingCallback
                // The safe call makes this a no-op when no onboarding callback is attached.
                onBoardingCallback?.onComplete()
            }
            10 -> {
                val iOnViewCreated3: OnboardingFlowFragment? = target as OnboardingFlowFragment?
                val callback: OnBoardingCallback? = iOnViewCreated3!!.callback
                callback?.onComplete()
            }
            11 -> {
                val iOnViewCreated4: AgreementFragment? = target as AgreementFragment?
                iOnViewCreated4!!.getViewModel().agreementAccepted.value = true
            }
            12 -> {
                val iObserveForResult: FirstBidTutorialFragment? = target as FirstBidTutorialFragment?
                iObserveForResult!!.dismiss()
            }
            13 -> {
                val iObserveForResult2: DatePickerFragment? = target as DatePickerFragment?
                val datePicker: MaterialDatePicker.Builder<Long> = MaterialDatePicker.Builder.datePicker()
                val builder = CalendarConstraints.Builder()
                // DateValidatorPointBackward.now() allows only dates up to the current moment, so
                // future dates cannot be picked.
                builder.setValidator(DateValidatorPointBackward.now())
                datePicker.setCalendarConstraints(builder.build())
                // Preselects the view model's current date as epoch milliseconds, taken from
                // Date.time.
                datePicker.setSelection(iObserveForResult2!!.getViewModel().selectedDate.time)
                val builder2: MaterialDatePicker<Long> = datePicker.build()
                // The positive-button handler wraps the fragment, so the chosen date goes back to
                // the fragment that opened the picker.
                builder2.addOnPositiveButtonClickListener(
                    DatePositiveListener(
                        DateSelectedHandler(iObserveForResult2)
                    )
                )
                builder2.show(iObserveForResult2.childFragmentManager, "MyTAG")
            }
            14 -> {
                val iSetupRequestCode: OpDetailsFragment? = target as OpDetailsFragment?
                val recallArgs: RecallBidArgs = RecallBidArgs(
                    iSetupRequestCode!!.getString(R.string.op_details_title_recall_bid),
                    iSetupRequestCode.getOpDetailsViewModel().currentOp().title,
                    iSetupRequestCode.getString(R.string.button_recall_bid),
                    iSetupRequestCode.getOpDetailsViewModel().currentOp().bid?.id
                )
                RecallBidDialog(iSetupRequestCode, recallArgs).show(
                    iSetupRequestCode.childFragmentManager,
                    "Recall"
                )
            }
            15 -> {
                val iOnCreate: OnboardingDialog? = target as OnboardingDialog?
                val amplitude: OnboardingAmplitude? = iOnCreate!!.amplitude
                // The completion event is logged only when an amplitude config is set on the
                // dialog.
                amplitude?.let {
                    AnalyticsLogger.logEvent(it.completedEvent, null, 6)
                }
                val currentOperatorItem: OperatorOnboardingItem? =
                    OperatorOnboardingRepo.currentOperatorItem()
                val firstOp: OnboardingItem? = currentOperatorItem?.firstOp
                // Onboarding is reopened unless an operator item exists and its first op is
                // completed. For example, with firstOp.isCompleted false the dialog navigates,
                // then dismisses. With it true, the dialog only dismisses.
                if (currentOperatorItem == null || firstOp == null || !firstOp.isCompleted) {
                    iOnCreate.navigate(OnboardingAction.OPEN_ONBOARDING)
                }
                iOnCreate.dismiss()
            }
            16 -> {
                val iOnViewCreated5: PreReqsFragment? = target as PreReqsFragment?
                val callback2: OnBoardingCallback? = iOnViewCreated5!!.callback
                callback2?.onComplete()
            }
            17 -> {
                val iOnViewCreated6: EmptyFragment? = target as EmptyFragment?
                val industryCallback: IndustryCallback =
                    IndustryCallback(IndustryType.INDUSTRY, iOnViewCreated6!!)
                iOnViewCreated6.selectIndustry(industryCallback)
            }
            18 -> {
                val iObserveViewModel2: AccountInfoActivity? = target as AccountInfoActivity?
                iObserveViewModel2!!.openPrereqsUpdate(AccountSection.ADDRESS, null)
            }
            19 -> {
                val iOnCreate2: PrereqsUpdateFragment? = target as PrereqsUpdateFragment?
                ViewExtensions.gone(iOnCreate2!!.binding.textError)
                if (iOnCreate2.prereqs.unitApplication.status != VaultApplicationStatus.NOT_STARTED) {
                    iOnCreate2.launchUpdate(PrereqsCallback(iOnCreate2))
                } else {
                    iOnCreate2.saveUnit(null)
                }
            }
            20 -> {
                val iOnCreateView3: SignupPhoneFragment? = target as SignupPhoneFragment?
                if (RegexReplacer("[^0-9]").replaceAll(
                        StringSlicer.trim(
                            iOnCreateView3!!.getViewModel().phoneNumber.value.toString()
                        ).toString(), ""
                    )
                        .length != 10
                ) {
                    iOnCreateView3.binding.inputLayoutPhone.error = iOnCreateView3.getString(R.string.signup_error_phone)
                } else {
                    iOnCreateView3.binding.inputLayoutPhone.error = null
                    iOnCreateView3.binding.buttonContinue.reset()
                    // The keyboard is hidden through the clicked view when the OTP dialog is
                    // dismissed. Visibility 8 below is View.GONE.
                    iOnCreateView3.setOnDismiss(KeyboardHider(view))
                    iOnCreateView3.binding.textHint.visibility = 8
                    val oTPReason: com.quavora.veryable.models.verify.OTPReason.UpdatePhone =
                        OTPReason.UpdatePhone(
                            CreationExtrasAccessor.read(iOnCreateView3.getViewModel().phoneNumber)
                        )
                    val otpDialog: OtpDialog = OtpDialog()
                    val bundle: Bundle = Bundle()
                    // The OTP reason travels as a parcelable argument under this key. The fragment
                    // itself receives the dialog's results as its listener.
                    bundle.putParcelable("OTP_REASON", oTPReason)
                    otpDialog.arguments = bundle
                    otpDialog.listener = iOnCreateView3
                    otpDialog.show(iOnCreateView3.childFragmentManager, null)
                }
            }
            21 -> {
                val iHandleNoteAction: QuizQuestionFragment? = target as QuizQuestionFragment?
                val quizCallback: QuizCallback? = iHandleNoteAction!!.quizCallback
                quizCallback?.onQuizDone()
            }
            22 -> {
                val iOnViewCreated7: SignupFragment? = target as SignupFragment?
                var z: Boolean = iOnViewCreated7!!.checkRequiredFields()
                if (!iOnViewCreated7.checkPasswordFields()) {
                    z = false
                }
                // A null email becomes an empty string, which fails the pattern and shows the
                // email error.
                val str2: String = iOnViewCreated7.getViewModel().email.value ?: ""
                if (!EmailValidator.PATTERN.matcher(str2).matches()) {
                    iOnViewCreated7.binding.inputLayoutEmail.error = iOnViewCreated7.getString(R.string.login_error_email)
                    z = false
                } else {
                    iOnViewCreated7.binding.inputLayoutEmail.error = null
                }
                val value = iOnViewCreated7.getViewModel().zipCode.value
                // A null or shorter-than-five zip is rejected. For example, "7520" fails and
                // "75201" passes.
                if (value == null || value.length < 5) {
                    iOnViewCreated7.binding.inputLayoutZip.error =
                        iOnViewCreated7.getString(R.string.signup_error_zip)
                    z = false
                }
                if (z) {
                    iOnViewCreated7.binding.buttonSignup.reset()
                    val signupViewModel: SignupViewModel = iOnViewCreated7.getViewModel()
                    // The zip is trimmed before the lookup, and the other fields are read from
                    // their holders.
                    val checkIfUserExist = UserRepo.checkIfUserExist(
                        CreationExtrasAccessor.read(signupViewModel.email),
                        CreationExtrasAccessor.read(signupViewModel.firstName),
                        CreationExtrasAccessor.read(signupViewModel.lastName),
                        StringSlicer.trim(signupViewModel.zipCode.value.toString()).toString()
                    )
                    // When the repository returns null, nothing is observed and the click has no
                    // further effect.
                    if (checkIfUserExist != null) {
                        val viewLifecycleOwner: LifecycleOwner = iOnViewCreated7.viewLifecycleOwner
                        val existenceCheck: SignupFragment.ExistenceCheck =
                            SignupFragment.ExistenceCheck(iOnViewCreated7)
                        // The observer is bound to the view's lifecycle, so it stops delivering
                        // results once the fragment's view is destroyed.
                        checkIfUserExist.observe(
                            viewLifecycleOwner,
                            SignupFragment.ExistenceObserver(existenceCheck)
                        )
                    }
                }
            }
            23 -> {
                val iOnViewCreated8: VaultMainFragment? = target as VaultMainFragment?
                iOnViewCreated8!!.sheetDismissPending = true
                iOnViewCreated8.showFragment(
                    SupportSheet(),
                    iOnViewCreated8.getString(R.string.more_support)
                )
                iOnViewCreated8.bottomSheetBehavior.state = 4
            }
            24 -> {
                val iOnViewCreated9: AccountActionSheet? = target as AccountActionSheet?
                val accountSheetActionListener: AccountSheetActionListener? =
                    iOnViewCreated9!!.actionListener
                // The listener is optional, but the sheet is dismissed either way.
                accountSheetActionListener?.onAction()
                iOnViewCreated9.dismiss()
            }
            25 -> {
                val iOnCreate3: PaymentSheet? = target as PaymentSheet?
                iOnCreate3!!.refresh()
            }
            26 -> {
                val iOnCreate4: DocumentUploadActivity? = target as DocumentUploadActivity?
                iOnCreate4!!.onBackPressed()
            }
            27 -> {
                val iOnCreateView4: NearbyMapFragment? = target as NearbyMapFragment?
                iOnCreateView4!!.dismiss()
            }
            28 -> {
                val iOnCreateView5: TransferStatusFragment? = target as TransferStatusFragment?
                ((iOnCreateView5!!.parentFragment) as SendMoneyDialog?)!!.dismiss()
            }
            else -> {
                val iOnCreateView6: BidSubmissionAgreement? = target as BidSubmissionAgreement?
                val bidContractorUrl = AppConfig.instance.bidContractorUrl
                val context: Context = iOnCreateView6!!.context
                MapIconLoader.openUrl(context, bidContractorUrl)
            }
        }
    }
}
