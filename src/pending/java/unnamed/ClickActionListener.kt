/*
 * A single click listener serves many screens, choosing its behaviour from the integer actionId
 * given at construction. The target object is cast to the type that the chosen branch expects, so
 * each listener must be built with a target of the matching class, or the cast throws
 * ClassCastException on click. Most branches only hand off to the target: they open a dialog,
 * navigate, dismiss, report a step as complete, or start a repository or view-model call and
 * observe the LiveData it returns. The last branch copies up to two picked documents into app
 * storage and uploads them. The listener keeps no state of its own beyond its two constructor
 * values.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.net.toFile
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.profile.account.AccountInfoActivity
import com.quavora.veryable.features.quiz.quiz.OnBoardingQuizActivity
import com.quavora.veryable.features.taxform.TaxFormActivity
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity.FunctionObserver
import com.quavora.veryable.models.amplitude.AmplitudeProperty
import com.quavora.veryable.models.amplitude.OnboardingAmplitude
import com.quavora.veryable.models.verify.OTPReason
import com.quavora.veryable.repositories.op.OpRepo
import com.quavora.veryable.repositories.schedule.helper.ClockEventType
import com.quavora.veryable.repositories.user.helpers.CreateUser
import com.quavora.veryable.features.emergencycontacts.EmergencyContactFragment
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback
import com.quavora.veryable.features.opdetails.OpDetailsFragment
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import zendesk.support.guide.ViewArticleActivity

/**
 * Holds the screen or dialog that owns the clicked view and the number that selects what happens.
 * Both are fixed at construction, so one instance always performs the same action.
 */
class ClickActionListener(val target: Any, val actionId: Int): View.OnClickListener {

    /**
     * The clicked view v is passed on only to the branches that need it (1, 6 and 10). Every other
     * branch ignores it, so a null view matters only there.
     */
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> (target as DropdownMenuHolder).toggle()
            // Forwards the click and the view to a static handler on the target's own class.
            1 -> com.plaid.internal.m0.a(target as com.plaid.internal.m0, v)
            2 -> {
                val fragment = target as OpBidFragment
                val title = fragment.getString(R.string.op_details_title_recall_bid)
                // The bid id may be null when the op carries no bid; it is passed on as it is.
                val dialogData = ConfirmationDialogData(title, fragment.op.title, fragment.getString(R.string.button_recall_bid), fragment.op.bid?.id)
                RecallBidDialog(fragment, dialogData).show(fragment.childFragmentManager, "Recall")
            }
            3 -> {
                val dialog = target as BidWithdrawDialog
                dialog.dismiss()
            }
            4 -> {
                val fragment = target as BoardingPassFragment
                val boardingPass = fragment.viewModel.boardingPass.value
                // Nothing happens, not even the progress indicator, until the view model holds a
                // boarding pass.
                if (boardingPass != null) {
                    fragment.binding.opDetailsButton.showProgress()
                    // The progress started above is meant to be resolved by the observer chain. If
                    // getOpById returns null, the safe call skips observing.
                    OpRepo.getOpById(null, boardingPass.op.id)?.observe(fragment.viewLifecycleOwner, BoardingPassFragment.OpObserver(OpResultHandler(fragment)))
                }
            }
            5 -> {
                val dialog = target as CheckInOutDialog
                // The event property is "Check In" only for CLOCK_IN; every other clock event type
                // is reported as "Check Out".
                Analytics.trackEvent(AnalyticsEvent.CALL_BUTTON_CLICKED, linkedMapOf("Call Button Clicked via" to if (dialog.checkInOutData.clockEventType == ClockEventType.CLOCK_IN) "Check In" else "Check Out"))
                val callIntent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does
                // not place the call.
                callIntent.data = Uri.parse("tel:" + dialog.checkInOutData.contact.phoneNumber)
                dialog.startActivity(callIntent)

            }
            6 -> {
                val fragment = target as EmergencyContactFragment
                fragment.runAction(EmergencyContactAction(v, fragment))
            }
            7 -> {
                val fragment = target as ManageCertificateFragment
                fragment.onBoardingCallback?.onStepCompleted()
            }
            8 -> {
                val fragment = target as GoogleSignInFragment
                // The loading flag is set before the sign-in action runs, so the UI shows progress
                // while the options are built and sign-in starts.
                fragment.viewModel.isLoading.value = true
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build()
                fragment.runAction(GoogleSignInFragment.SignInAction(gso, fragment))
            }
            9 -> {
                val fragment = target as CallbackFragment
                fragment.navigate(CallbackNavigation)
            }
            10 -> {
                val fragment = target as UnitDataFragment
                fragment.runAction(HideKeyboardAction(v))
                // Validation applies only when skipWebsite is exactly false, so a null value also
                // goes to the submit branch. An empty string, or text the platform WEB_URL pattern
                // rejects, shows the warning and submits nothing.
                if (fragment.viewModel.skipWebsite.value == false && (fragment.viewModel.websiteUrl() == "" || !Patterns.WEB_URL.matcher(fragment.viewModel.websiteUrl()).matches())) {
                    // Empty or invalid url input
                    fragment.binding.websiteInputLayout.error = fragment.getString(R.string.valid_url_warning)
                } else {
                    // Clearing the old error and disabling the done button before submitting stops
                    // a second tap from sending the website twice while the request runs.
                    fragment.binding.websiteInputLayout.error = null
                    fragment.binding.toolbar.doneButton.showProgress()
                    fragment.binding.toolbar.doneButton.setEnabledState(false)
                    val data = fragment.viewModel.submitWebsite()
                    data.observe(fragment.viewLifecycleOwner, UnitDataFragment.SubmitObserver(SubmitResultHandler(fragment)))
                }
            }
            11 -> {
                val fragment = target as IntroStepFragment
                fragment.navigate(IntroStepFragment.NextAction(fragment))
            }
            12 -> {
                val fragment = target as OnboardingHelperFragment
                // The analytics context records where the tutorial was started from and which
                // event marks completion. The dialog receives it through its arguments bundle
                // under the key it reads.
                val amplitudeContext = OnboardingAmplitude(
                    AnalyticsEvent.FIRST_OP_TUTORIAL_STARTED,
                    arrayListOf(AmplitudeProperty("Started Via", "FAQs page")),
                    completionEvent = AnalyticsEvent.FIRST_OP_TUTORIAL_COMPLETED)
                val dialog = AttendanceGuideDialog()
                dialog.arguments = Bundle().apply {
                    putParcelable("carouselAmplitude", amplitudeContext)
                    putString("attendanceRequest", "firstOpOnboarding")
                }
                dialog.show(fragment.childFragmentManager, "attendanceGuide")
            }
            13 -> {
                val fragment = target as OnBoardingRatingFragment
                Analytics.trackEvent(AnalyticsEvent.OPERATOR_PROFILE_COMPLETED)
                // The second analytics call is skipped when no client is set, but the step is
                // still reported complete.
                AnalyticsHolder.client?.logEvent("Operator Profile Completed")
                fragment.callback?.onStepCompleted()
            }
            14 -> {
                val fragment = target as OpDetailsFragment
                val dialogData = ConfirmationDialogData(fragment.getString(R.string.business_rating_title), fragment.opDetailsViewModel.currentOp().business.businessName, fragment.getString(R.string.business_rating_button_rate), fragment.getString(R.string.button_cancel), fragment.opDetailsViewModel.currentOp().bid?.id)
                RateBusinessDialog(fragment, dialogData).show(fragment.childFragmentManager, "Rate")
            }
            15 -> {
                val dialog = target as MessageDialogFragment
                dialog.dismiss()
            }
            16 -> {
                val fragment = target as PerformanceRatingsFragment
                fragment.navigate(PerformanceRatingsAction(fragment))
            }
            17 -> {
                val fragment = target as OnboardingIntroFragment
                (fragment.callback as OnBoardingCallback).onStepCompleted()
            }
            18 -> {
                val fragment = target as OnboardingFragment
                // A complete form triggers a fetch, with inputs locked and progress shown; an
                // incomplete one navigates instead.
                if(fragment.isComplete()){
                    fragment.binding.continueButton.showProgress()
                    fragment.setInputsEnabled(false)
                    fragment.viewModel.fetchOnboarding()
                }
                else{
                    fragment.navigate(OnboardingAction(fragment))
                }
            }
            19 -> {
                val fragment = target as EmptyFragment
                fragment.navigate(DocumentTypeAction(BoardingPassType.CERTIFICATE, fragment))
            }
            20 -> {
                val activity = target as AccountInfoActivity
                activity.openPrereqsUpdate(Prereqs.NAME, null)
            }
            21 -> {
                val activity = target as OnBoardingQuizActivity
                // The intro layout is hidden and the quiz layout shown before loadQuiz, so the
                // quiz fills a layout that is already visible.
                activity.binding.introLayout.visibility = View.GONE
                activity.binding.quizLayout.visibility = View.VISIBLE
                activity.loadQuiz()
            }
            22 -> {
                val fragment = target as DetailsStepFragment
                fragment.navigate(DetailsStepAction(fragment))
            }
            23 -> {
                val fragment = target as ActionPromptFragment
                fragment.mListener.onActionClicked()
            }
            24 -> {
                val fragment = target as SignupSecondStepFragment
                var allGood: Boolean
                // Every non-digit is stripped before counting, so "(555) 123-4567" becomes
                // "5551234567" with length 10 and passes. Any other digit count fails.
                if (Regex("[^0-9]").replace(StringUtils.textOf(fragment.signupViewModel.phoneNumber), "").length != 10) {
                    fragment.binding.phoneInputLayout.error = fragment.getString(R.string.signup_error_phone)
                    allGood = false
                } else {
                    allGood = true
                }
                // The password is trimmed for the strength check only; the match check and the
                // user built below use the untrimmed value.
                if (!PasswordValidator.isValid(fragment.signupViewModel.password.value.toString().trim())) {
                    fragment.binding.passwordInputLayout.error = fragment.getString(R.string.password_message_error_requirements)
                    allGood = false
                }
                /* confirm that passwords match */
                if (!fragment.signupViewModel.password.value.equals(fragment.signupViewModel.confirmPassword.value, false)) {
                    // The comparison is case-sensitive (ignoreCase is false). A mismatch only
                    // shows this error. The OTP dialog opens only when the passwords match and
                    // both earlier checks passed.
                    fragment.binding.confirmPasswordInputLayout.error = fragment.getString(R.string.password_req_match)
                } else if (allGood) {
                    // The back button, the submit flag and the progress state are locked before
                    // the OTP dialog opens, so the form cannot be sent again while verification is
                    // pending.
                    fragment.binding.backButton.setEnabledState(false)
                    fragment.binding.signupButton.showProgress()
                    val viewModel = fragment.signupViewModel
                    viewModel.isSubmitEnabled.value = false
                    val user = CreateUser.PasswordUser(
                        StringUtils.textOf(viewModel.firstName),
                        StringUtils.textOf(viewModel.lastName),
                        StringUtils.textOf(viewModel.email),
                        StringUtils.textOf(viewModel.phoneNumber),
                        StringUtils.textOf(viewModel.zipCode),
                        StringUtils.textOf(viewModel.password),
                        StringUtils.textOf(viewModel.referralCode),
                        null)
                    // The new user travels inside the OTP reason, so the account is created only
                    // through the verification flow. The fragment is set as listener to receive
                    // its result.
                    val otpReason = OTPReason.SignUpPassword(user)
                    val otpDialogFragment = OtpDialogFragment()
                    val args = Bundle()
                    args.putParcelable("OTP_REASON", otpReason)
                    otpDialogFragment.arguments = args
                    otpDialogFragment.listener = fragment
                    otpDialogFragment.show(fragment.childFragmentManager, null)
                }
            }
            25 -> {
                val fragment = target as SupportFragment
                fragment.sendEmail("vault@mail.example")
            }
            26 -> {
                val activity = target as TaxFormActivity
                // The configured article id is held as a string. If it does not parse as a Long,
                // nothing happens.
                AppConfig.settings.taxFormQualificationZendeskId.toLongOrNull()?.let { id ->
                    ViewArticleActivity.builder(id).show(activity)
                }
            }
            27 -> {
                val fragment = target as VaultMainFragment
                // sheetDismissPending is set before the statements screen is shown and the sheet
                // collapsed, so the fragment can tell this collapse was caused by this action.
                fragment.sheetDismissPending = true
                fragment.showFragment(StatementsListFragment(), fragment.getString(R.string.more_statements))
                fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            28 -> {
                val dialog = target as DialogFragmentBase
                dialog.dismiss()
            }
            else -> {
                // Every actionId not matched above falls here, so the target must then be a
                // DocumentUploadActivity. Buttons are disabled and isUploading is set first, so no
                // new photo can be taken or retaken during the upload.
                val activity = target as DocumentUploadActivity
                activity.binding.submitButton.showProgress()
                activity.binding.frontPhotoButton.setEnabledState(false)
                activity.binding.backPhotoButton.setEnabledState(false)
                activity.binding.retakeButton.setEnabledState(false)
                activity.isUploading = true
                try {
                    // Index 0 holds the front image and index 1 the back; Uri.EMPTY marks a side
                    // that was not captured. A missing front is skipped, and the back may still
                    // upload.
                    if (activity.documentUris[0] != Uri.EMPTY) {
                        // Dealing with the front part of the original document
                        var mimetype: String
                        try {
                            // toFile works only for file-scheme URIs and throws for others, such
                            // as content URIs, which sends control to the fallback.
                            mimetype = activity.documentUris[0].toFile().extension
                        } catch (e: Exception) {
                            // if it was not able to get the extension from the file, using the file name
                            val temp = activity.getFileName(activity.documentUris[0])
                            // The fallback takes the text after the last dot of the display name,
                            // and the whole name if there is no dot: "scan.pdf" gives "pdf",
                            // "scan" gives "scan".
                            mimetype = temp.substringAfterLast('.', temp)
                        }
                        val inputStream: InputStream? = activity.contentResolver.openInputStream(activity.documentUris[0])
                        val bytes = inputStream?.readBytes()

                        // The copy is written under a fixed name in the app's external files
                        // directory, so each upload replaces the previous front copy.
                        val file = File(activity.getExternalFilesDir(null), "doc_1.$mimetype")
                        val output = FileOutputStream(file)
                        output.write(bytes)

                        // The upload takes a file URI, not the picked URI, which is why the
                        // content is copied into app storage first.
                        activity.viewModel.uploadDocument(activity.document.id, file.toURI()).observe(activity, FunctionObserver(FrontUploadHandler(activity)))
                    }

                    // Dealing with the back part of the original document
                    if (activity.documentUris[1] == Uri.EMPTY) return

                    // When the back is empty, the return above exits onClick before this point.
                    // The catch block is not reached, so the progress and lock state are left for
                    // the front upload's handler.
                    val inputStream2: InputStream? = activity.contentResolver.openInputStream(
                        activity.documentUris[1])
                    val bytes2 = inputStream2?.readBytes()

                    // As with the front, the back extension falls back to the display name's
                    // extension when the URI is not a file URI.
                    val mimetype2 = try {
                        activity.documentUris[1].toFile().extension
                    } catch (e: Exception) {
                        val temp2 = activity.getFileName(activity.documentUris[1])
                        temp2.substringAfterLast('.', temp2)
                    }
                    // The fixed name doc_2 keeps the back copy apart from doc_1 and replaces any
                    // earlier back copy.
                    val file2 = File(activity.getExternalFilesDir(null), "doc_2.$mimetype2")
                    val output2 = FileOutputStream(file2)
                    output2.write(bytes2)

                    // The extra true argument sets this upload apart from the front one, and a
                    // separate handler observes its result.
                    activity.viewModel.uploadDocument(activity.document.id, file2.toURI(), true).observe(activity, FunctionObserver(BackUploadHandler(activity)))
                } catch (e: Exception) {
                    // Any exception while copying or starting either upload lands here. Upload
                    // state is reset and progress hidden so the user can retry, but the photo
                    // buttons remain disabled.
                    activity.isUploading = false
                    activity.binding.submitButton.hideProgress()
                    Snackbar.make(activity.binding.root, activity.getString(R.string.app_documents_submission_error), Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }
}
