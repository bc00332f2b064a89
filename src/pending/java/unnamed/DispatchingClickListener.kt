/*
 * Runs one of many click actions, chosen by caseId, a number fixed when the listener is built,
 * after casting target to the type that action needs. Cases 0 to 28 each expect a specific screen
 * class, and any other id falls to the channel header branch. An id paired with the wrong target
 * throws ClassCastException at click time rather than at construction. Most cases either call
 * straight into a fragment, activity or view holder, or show a loading state and observe a
 * LiveData result through a handler.
 */
package unnamed

import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.plaid.internal.f1
import com.plaid.internal.y5
import com.quavora.veryable.R
import com.quavora.veryable.features.quiz.landing.OnBoardingQuizLandingActivity
import com.quavora.veryable.features.rewards.rewards.RewardsListActivity
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity
import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.vault.cards.CardActions
import com.quavora.veryable.models.verify.OTPReason
import com.quavora.veryable.repositories.user.UserRepo
import io.getstream.chat.android.ui.feature.channels.header.ChannelListHeaderView
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicReference

/**
 * The target is held as Any and gets a type only inside the matching branch, so the listener keeps
 * a reference to its fragment or activity for as long as the view holds this listener.
 */
class DispatchingClickListener(val target: Any, val caseId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The view argument is passed on only in cases 0 and 1; every other case ignores it and
        // works on its target.
        when (caseId) {
            0 -> f1.b(target as f1, view)
            // The type arguments of Function1<View, Unit> are unchecked, so only the Function1
            // part is verified when the cast runs.
            1 -> y5.a(target as Function1<View, Unit>, view)
            2 -> (target as ConfirmSheetFragment).runPrimaryAction(ConfirmSheetFragment.ConfirmAction)
            3 -> (target as FormSheetFragment).submitForm()
            // Only a frozen channel gets feedback; when isChannelFrozen is false the click does
            // nothing.
            4 -> {
                (target as ChatChannelFragment).let { switchDescription ->
                    if (switchDescription.isChannelFrozen) {
                        val binding = switchDescription.binding
                        // The snackbar is anchored to the chat entry field, and Snackbar.make
                        // finds a suitable parent starting from that view.
                        val snackbarRoot = binding.chatEntryField
                        val snackbarMssg = snackbarRoot.context.getString(R.string.chat_error_channel_frozen)
                        val snackbar = Snackbar.make(snackbarRoot,snackbarMssg,Snackbar.LENGTH_LONG)
                        val snackbarText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
                        // The warning icon goes in the start slot; passing null for top, end and
                        // bottom leaves those positions empty.
                        snackbarText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            o22.getDrawable(
                                snackbarRoot.context,
                                R.drawable.ic_warning_filled
                            )?.mutate()?.also {
                                it.setTint(
                                    snackbarRoot.context.obtainStyledAttributes(intArrayOf(R.attr.colorOnColor))
                                        .run {
                                            // With a one-element array, colorOnColor sits at index
                                            // 0. The second argument is returned if the theme does
                                            // not define it, and recycle() releases the TypedArray
                                            // once the color is read.
                                            getColor(0, -0x00ff01)
                                                .also { recycle() }
                                        })
                            },
                            null,
                            null,
                            null
                        )
                        // Converts 4 dp to pixels and truncates: at density 2.0 this gives 8 px,
                        // and at 2.625 it gives 10.5, stored as 10.
                        snackbarText.compoundDrawablePadding =
                            (4 * snackbarRoot.resources.displayMetrics.density).toInt()
                        snackbarText.gravity = Gravity.CENTER_VERTICAL
                        snackbarText.setTextColor(
                            snackbarRoot.context.obtainStyledAttributes(
                                intArrayOf(R.attr.colorOnColor)
                            ).run { getColor(0, -0x00ff01).also { recycle() } }
                        )
                        // This uses the same theme lookup as the icon and text color, here reading
                        // colorOrangeFill for the snackbar background.
                        snackbar.setBackgroundTint(
                            snackbarRoot.context.obtainStyledAttributes(
                                intArrayOf(R.attr.colorOrangeFill)
                            ).run { getColor(0, -0x00ff01).also { recycle() } }
                        )
                        snackbar.show()

                    }
                }
            }
            5 -> (target as RequirementsFragment).let { sendRequest ->
                val bottomSheetBehavior = sendRequest.reqsBottomSheetBehavior
                // Any state other than expanded, such as collapsed, hidden or mid-drag, moves the
                // sheet to expanded; only a fully expanded sheet collapses.
                if (bottomSheetBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
            // shouldPromptWaitlist is cleared as soon as the button is pressed, before the request
            // result is known, and the button shows its loading state while the waitlist call
            // runs.
            6 -> (target as WaitlistFragment).let { signup ->
                signup.shouldPromptWaitlist = false
                signup.binding.let { binding ->
                    binding.waitlistView.notifyButton.showLoading()
                    // The result is observed with the fragment's view lifecycle owner, so delivery
                    // stops when the view is destroyed; WaitlistResultHandler is given the
                    // fragment itself.
                    UserRepo.addOperatorToWaitList()
                        .observe(
                            signup.viewLifecycleOwner,
                            WaitlistFragment.ResultObserver(WaitlistResultHandler(signup))
                        )
                }
            }
            7 -> (target as OptionsSheetFragment).runAction(OptionsSheetAction)
            8 -> (target as OnBoardingIntroFragment).onBoardingCallback?.onStepCompleted()
            9 -> (target as ProfileSheetListener).let { listener ->
                val properties = LinkedHashMap<String, Any>()
                // LinkedHashMap keeps insertion order for the properties, and the event is tracked
                // before onStartProfile runs.
                properties["Started Via"] = "Profile Bottom Sheet"
                trackEvent(AnalyticsEvent.OPERATOR_PROFILE_STARTED, properties)
                listener.onStartProfile()
            }
            10 -> (target as AgreementsFragment).let { loginFragment ->
                with(loginFragment) {
                    binding.errorText.visibility = View.INVISIBLE
                    binding.continueButton.showLoading()

                    // One Date is created and shared, so every revision records the same time:
                    // three agreements give three AgreementRevision entries with identical dates.
                    val date = Date()

                    // Each agreement contributes its revisionId, so an empty agreements list
                    // yields an empty revision list.
                    viewModel.agreementRevisions = agreements.map {
                        AgreementRevision(it.revisionId, date)
                    }

                    // The loading state is set before the request so it shows while emitStepTwo
                    // runs. The result goes to AgreementsResultHandler through the fragment's view
                    // lifecycle.
                    viewModel.emitStepTwo(true)
                        .observe(
                            viewLifecycleOwner,
                            AgreementsFragment.ResultObserver(AgreementsResultHandler(loginFragment))
                        )
                }
            }
            11 -> (target as OnBoardingDetailsFragment).onBoardingCallback?.onStepCompleted()
            12 -> (target as OnBoardingSummaryFragment).onBoardingCallback?.onStepCompleted()
            13 -> (target as RewardsFragment).let { fragment ->
                val rewardsIntent = Intent(fragment.context, RewardsListActivity::class.java)
                fragment.startActivity(rewardsIntent)
            }
            // The callback wraps the same fragment, so the action's outcome is handed back to the
            // fragment whose button was pressed.
            14 -> (target as ActionPromptFragment).let { it.runAction(ActionPromptCallback(it)) }
            // Unlike cases 8, 11 and 12, the callback is cast rather than called with ?., so it
            // must be set when this button is clicked.
            15 -> ((target as OnBoardingNoticeFragment).onBoardingCallback as OnBoardingCallback).onStepCompleted()
            16 -> (target as ActionConfirmFragment).let { it.runAction(ActionConfirmCallback(it)) }
            17 -> (target as OnBoardingQuizLandingActivity).let {
                // A single AtomicReference is shared by both button listeners, so either can read
                // or write the same value.
                val languageSelectedLastClicked = AtomicReference<String?>()
                val message = it.getString(R.string.quiz_language_selection_title)
                val positiveBtnClickListener = SpanishSelectedListener(languageSelectedLastClicked, it)
                val negativeBtnClickListener = EnglishSelectedListener(languageSelectedLastClicked, it)
                // The Spanish listener is attached to the negative button labelled in Spanish and
                // the English listener to the positive one, so each label runs its matching
                // listener despite the variable names.
                MaterialAlertDialogBuilder(it)
                    .setMessage(message)
                    .setNegativeButton(
                        it.getString(R.string.button_espanol),
                        positiveBtnClickListener
                    )
                    .setPositiveButton(it.getString(R.string.button_english), negativeBtnClickListener)
                    .show()
            }
            18 -> (target as SupportContactFragment).callPhoneNumber(AppConfig.onboardingSupportPhoneNumber)
            19 -> (target as NoticeSheetFragment).runAction(NoticeSheetFragment.NoticeAction)
            20 -> (target as CardViewHolder).let { cardsAdapterInjector ->
                with(cardsAdapterInjector) {
                    // wasClicked is already true when onCardSelected runs; with no listener, only
                    // the flag changes.
                    wasClicked = true
                    listener?.onCardSelected(card.id)
                }
            }
            21 -> (target as MessageDialogFragment).dismiss()
            22 -> (target as CardDetailFragment)
                .let { fragment ->
                    //Close Card
                    fragment.binding.errorView.hide()
                    fragment.binding.closeCardButton.showLoading()
                    // closeResult is null when there are no account details, no account id, or the
                    // chosen call returns null. With a card, the close goes through
                    // performCardAction with CardActions.CLOSE; without one, closeAccount is
                    // called for the account instead.
                    val closeResult = fragment.vaultViewModel.accountDetails?.id?.let { accountId ->
                        val card = fragment.card
                        if (card != null) {
                            fragment.cardsViewModel.performCardAction(accountId, card, CardActions.CLOSE)
                        } else {
                            fragment.closeAccount(accountId)
                        }
                    }
                    // Without an account id or a result, show the error again
                    if (closeResult == null) {
                        fragment.binding.closeCardButton.hideLoading()
                        fragment.binding.errorView.show()
                    }
                }
            23 -> (target as DocumentUploadActivity).let {
                // currentStep is reset to 0 before the source sheet opens, and the activity is set
                // as the sheet's listener so the sheet reports to it.
                it.currentStep = 0
                DocumentSourceSheet().apply { listener = it }.show(it.supportFragmentManager, "javaClass")
            }
            24 -> (target as VerificationSheetFragment).runAction(VerificationSheetFragment.VerificationAction)
            25 -> (target as SendMoneyFragment).let { sendMoneyFragment ->
                if (sendMoneyFragment.childFragmentManager.fragments.size == 2 &&
                    !sendMoneyFragment.isCompleted
                ) {
                    sendMoneyFragment.childFragmentManager.popBackStack()
                    sendMoneyFragment.binding.headerTitle.text = sendMoneyFragment.getString(R.string.transfers_header_send_money)
                    sendMoneyFragment.runAction(SendMoneyBackAction(sendMoneyFragment))
                    sendMoneyFragment.binding.moneyView.hide()
                } else {
                    sendMoneyFragment.dismiss()
                }
            }
            26 -> (target as OtpChallengeFragment).let { otpChallengeFragment ->
                otpChallengeFragment.binding.errorText.hide()
                // The error is hidden and the button set to loading before any request. Which
                // request runs depends on the reason the challenge was opened for, and every
                // branch except Cards observes its result here.
                otpChallengeFragment.binding.verifyButton.showLoading()
                when(val challengeReason = otpChallengeFragment.reason) {
                    is OTPReason.Cards -> {
                        // For Cards the code is submitted with no observer in this listener.
                        otpChallengeFragment.viewModel.submitSmsCode(otpChallengeFragment.binding.codeInput.code)
                    }
                    is OTPReason.Check2FA -> {
                        otpChallengeFragment.viewModel.check2FA(
                            challengeReason.email,
                            challengeReason.password,
                            challengeReason.otpChannel,
                            otpChallengeFragment.binding.codeInput.code
                        ).observe(otpChallengeFragment.viewLifecycleOwner, FunctionDelegateObserver(TwoFactorResultHandler(otpChallengeFragment,challengeReason)))
                    }
                    is OTPReason.SignUpPassword->{
                        // The entered code is written into createUser before signUp so the request
                        // carries it; both sign-up reasons then use the same handler.
                        challengeReason.createUser.setVerificationCode(otpChallengeFragment.binding.codeInput.code)
                        otpChallengeFragment.viewModel.signUp(challengeReason.createUser).observe(otpChallengeFragment.viewLifecycleOwner, FunctionDelegateObserver(SignUpResultHandler(otpChallengeFragment)))
                    }
                    is OTPReason.SignUpOther->{
                        challengeReason.createUser.setVerificationCode(otpChallengeFragment.binding.codeInput.code)
                        otpChallengeFragment.viewModel.signUp(challengeReason.createUser).observe(otpChallengeFragment.viewLifecycleOwner, FunctionDelegateObserver(SignUpResultHandler(otpChallengeFragment)))
                    }
                    is OTPReason.UpdatePhone -> {
                        otpChallengeFragment.viewModel.updatePhone(challengeReason.phoneNumber,otpChallengeFragment.binding.codeInput.code).observe(otpChallengeFragment.viewLifecycleOwner, FunctionDelegateObserver(UpdatePhoneResultHandler(otpChallengeFragment)))
                    }
                    // VerifyPhone is matched by equality rather than with is, and it reuses
                    // updatePhone with the operator's current phone number from UserRepo.
                    OTPReason.VerifyPhone -> {
                        otpChallengeFragment.viewModel.updatePhone(UserRepo.operator.phoneNumber, otpChallengeFragment.binding.codeInput.code).observe(otpChallengeFragment.viewLifecycleOwner, FunctionDelegateObserver(VerifyPhoneResultHandler(otpChallengeFragment)))
                    }
                    is OTPReason.ReAuth -> {
                        otpChallengeFragment.viewModel.reAuthenticate().observe(otpChallengeFragment.viewLifecycleOwner, FunctionDelegateObserver(ReAuthResultHandler(otpChallengeFragment)))
                    }
                    else -> {}
                }
            }
            27 -> (target as AddEditRecipientFragment).let { addEditRecipientFragment ->
                with(addEditRecipientFragment) {
                    // Deletion uses the fragment's recipientId, and nothing observes the result in
                    // this listener.
                    viewModel.deleteRecipient(recipientId)
                }
            }
            28 -> (target as PromptDialogFragment).dismiss()

            else -> {
                (target as ChannelListHeaderView.a)
                        .let {
                        ((it as ChannelHeaderListener).target as ChannelListFragment).let {
                            // Any caseId below 0 or above 28 lands here. The target is cast first
                            // to the header type and then to ChannelHeaderListener, whose own
                            // target must be a ChannelListFragment. The header action runs only if
                            // headerListener is set.
                            with(it) {
                                headerListener?.onHeaderAction()
                            }
                        }
                }
            }
        }
    }
}
