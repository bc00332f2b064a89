/*
 * Handles clicks for many unrelated screens in one View.OnClickListener: action picks a branch of
 * the when, and target is cast to the type that branch expects. If target's type does not fit its
 * action, the cast throws ClassCastException. Any action outside 0 to 28 treats target as a
 * Function0 and calls it. Most branches hand the click back to the target: they call its callback
 * or listener, dismiss it or navigate. Others check input before moving a step on, or start work
 * whose outcome is handled elsewhere: a coroutine in a view model's scope or a repository result
 * observed on a view lifecycle. Branch 9 rewrites the shared FilterState object.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.search.SearchView
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.login.LoginActivity
import com.quavora.veryable.features.opdetails.OpDetailsFragment
import com.quavora.veryable.features.profile.account.AccountInfoActivity
import com.quavora.veryable.features.signup.SignupActivity
import com.quavora.veryable.models.vault.map.NearbyMapType
import com.quavora.veryable.models.verify.OTPReason
import com.quavora.veryable.repositories.bid.BidRepo
import com.quavora.veryable.repositories.bid.helper.WithdrawBidParam
import com.quavora.veryable.repositories.quiz.QuizRepo
import com.quavora.veryable.repositories.quiz.helper.QuizAnswerMapping
import com.quavora.veryable.repositories.quiz.helper.SubmitQuizParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

// Click listener shared by several screens; [action] selects the handler that runs on [target].
class VerifyClickListener(val target: Any, val action: Int) : View.OnClickListener {
  override fun onClick(view: View) {
    when (action) {
      0 -> {
        SearchView.j(target as SearchView, view)
      }
      1 -> {
        com.plaid.internal.a0.a(target as com.plaid.internal.a0, view)
      }
      2 -> {
        com.plaid.internal.r9.a(target as com.plaid.internal.r9, view)
      }
      3 -> {
        val sheet = target as AgeVerificationSheet
        val viewModel = sheet.viewModel
        // The job runs in the view model's scope rather than the sheet's, so it keeps running if
        // the sheet closes and stops only when the view model is cleared.
        viewModel.viewModelScope.launch(
            block = (AgeVerificationJob(viewModel, null) as suspend CoroutineScope.() -> Unit))
      }
      4 -> {
        val activity = target as MainActivity
        activity.resetNavigation()
        activity.selectTab(MainTab.PROFILE, null)
      }
      5 -> {
        (target as SubmitBidDialogFragment).dismiss()
      }
      6 -> {
        val dialog = target as BidWithdrawDialog
        // The old error is hidden on every tap; when the view model holds no bid, nothing else
        // happens and the buttons stay enabled.
        dialog.binding.withdrawError.visibility = View.GONE
        val bid = dialog.viewModel.opDetails.bid
        if (bid != null) {
          dialog.binding.withdrawButton.setButtonEnabled(false)
          dialog.binding.cancelButton.isEnabled = false
          dialog.binding.progressView.startLoading()
          // Both buttons are disabled and isWithdrawing is set before the request is sent;
          // BidWithdrawResultObserver, given the dialog and the bid, receives the outcome.
          dialog.isWithdrawing = true
          val viewModel = dialog.viewModel
          val param = WithdrawBidParam(bid.id, FormatUtils.toParam(viewModel.withdrawReason))
          // The result is observed with the dialog's view lifecycle, so it is not delivered after
          // that view is destroyed.
          BidRepo.withdrawBid(param)
              .observe(dialog.viewLifecycleOwner, BidWithdrawResultObserver(dialog, bid)::invoke)
        }
      }
      7 -> {
        val fragment = target as ChannelFragment2
        val channel = fragment.channel
        fragment.channelListener.onChannelSelected(channel)
      }
      8 -> {
        (target as CheckInOutDialog).dismiss()
      }
      9 -> {
        val fragment = target as FilterDialogFragment
        // Restores the default filter values.
        FilterState.radius = FilterDefaults.defaultRadius
        FilterState.dateChanged = false
        FilterState.startDate = Date()
        FilterState.radiusChanged = false
        // startDateText is the current time formatted with milliseconds and a numeric time zone
        // offset, taken from a Date of its own.
        FilterState.startDateText = DateFormatter.format("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Date())
        FilterState.endDateText = null
        FilterState.endDate = null
        FilterState.selectedTypes = null
        val listener = fragment.mListener
        // The listener learns of the reset and of filters turning inactive before the dialog
        // closes.
        listener.onFiltersReset()
        listener.setFiltersActive(false)
        fragment.dismiss()
      }
      10 -> {
        (target as DialogListener).onConfirm()
      }
      11 -> {
        val fragment = target as ManageCertificateFragment
        // With no callback set the click does nothing; branches 13 and 17 follow the same rule.
        fragment.callback?.onSkipStep()
      }
      12 -> {
        val activity = target as LoginActivity
        val intent = Intent(activity, SignupActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // CLEAR_TASK works only together with NEW_TASK; together they end the task holding
        // LoginActivity, so signup starts a fresh task and back does not return to login.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        activity.startActivity(intent)
      }
      13 -> {
        val fragment = target as ProfileStepFragment
        fragment.callback?.onNextStep()
      }
      14 -> {
        val fragment = target as WebsiteFragment
        // The activity action runs on every tap, before the website is checked.
        fragment.withActivity(WebsiteClickAction(view))
        // Validation applies only when hasNoWebsite is exactly false; when it is true or still
        // null, the error is cleared and the step moves on. With the flag false, an empty website
        // or text such as 'not a url' sets the error, while 'example.com' matches Patterns.WEB_URL
        // and passes.
        if (fragment.viewModel.hasNoWebsite.value == false &&
            (fragment.viewModel.website == "" ||
                !Patterns.WEB_URL.matcher(fragment.viewModel.website).matches())) {
          fragment.binding.websiteLayout.error = fragment.getString(R.string.valid_url_warning)
        } else {
          fragment.binding.websiteLayout.error = null
          fragment.callback?.onNextStep()
        }
      }
      15 -> {
        val fragment = target as OnBoardingConfidentialFragment
        var ssnValid = false
        fragment.withActivity(ConfidentialClickAction(view))
        run {
          // Any length other than 9 skips every check and falls through to the error line after
          // this block.
          if (fragment.viewModel.ssn.length == 9) {
            val ssn = fragment.viewModel.ssn
            // Numbers that are never valid as a social security number.
            val blockedNumbers = ArrayList<String>()
            blockedNumbers.add("000000000")
            blockedNumbers.add("123456789")
            blockedNumbers.add("219099999")
            blockedNumbers.add("078051120")
            blockedNumbers.add("111111111")
            blockedNumbers.add("222222222")
            blockedNumbers.add("333333333")
            blockedNumbers.add("444444444")
            blockedNumbers.add("555555555")
            blockedNumbers.add("777777777")
            blockedNumbers.add("888888888")
            blockedNumbers.add("999999999")
            blockedNumbers.add("012345678")
            // The nine characters split into area, group and serial. For 345678901 these are 345,
            // 67 and 8901: none is all zeros, it does not start with 666 or 9, and it is not
            // listed, so it passes.
            val area = ssn.substring(0, 3)
            val group = ssn.substring(3, 5)
            val serial = ssn.substring(5)
            if (area != "000" && group != "00" && serial != "0000" && !ssn.startsWith("666", false) &&
                !ssn.startsWith("9", false) && !blockedNumbers.contains(ssn)) {
              fragment.binding.ssnLayout.error = null
              ssnValid = true
              // Leaving run here skips the error line, so the error is set exactly when some check
              // fails.
              return@run
            }
          }
          fragment.binding.ssnLayout.error = fragment.resources.getString(R.string.legal_message_error_ssn)
        }
        val viewModel = fragment.viewModel
        // Moves on only when the user is at least 18 and the SSN is valid.
        val adultLimit = Calendar.getInstance(TimeZone.getDefault())
        // adultLimit is now minus 18 years in the default zone, and the birth date must not be
        // after it. A birth date 18 years and one day ago passes; one 18 years less a day ago does
        // not. The comparison includes the time of day.
        adultLimit.add(Calendar.YEAR, -18)
        val birthDate = Calendar.getInstance(TimeZone.getDefault())
        birthDate.time = viewModel.birthDate
        if (!adultLimit.before(birthDate) && ssnValid) {
          fragment.callback?.onNextStep()
        }
      }
      16 -> {
        val fragment = target as OpDetailsFragment
        fragment.binding.overlay.visibility = View.GONE
        // Hides the overlay and collapses both bottom sheets, whichever one was open.
        fragment.reqsBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        fragment.profileBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
      }
      17 -> {
        val fragment = target as PreReqsFragment
        fragment.callback?.onNextStep()
      }
      18 -> {
        val fragment = target as OnboardingFragment2
        (fragment.callback as OnBoardingCallback).onSkipStep()
      }
      19 -> {
        val fragment = target as TaxFormPreviewFragment
        fragment.runWithActivity(TaxFormPreviewAction(fragment))
      }
      20 -> {
        ActivityTransitions.finish(target as AccountInfoActivity, 2)
      }
      21 -> {
        val fragment = target as QuizQuestionFragment
        // The last question is reached when currentQuestion equals the question count: with 5
        // questions, 3 moves to the next one and 5 submits.
        if (fragment.currentQuestion == fragment.viewModel.questions.size) {
          fragment.showLoading(true)
          val viewModel = fragment.viewModel
          // Each answers entry becomes one QuizAnswerMapping built from its key and value
          // converted to Int.
          val answers = ArrayList<QuizAnswerMapping>()
          for (entry in viewModel.answers.entries) {
            answers.add(QuizAnswerMapping(entry.key.toInt(), entry.value.toInt()))
          }
          // The flag is true for any language other than exactly english, so English with a
          // capital letter counts as not english.
          val param = SubmitQuizParam("operator_onboarding_v2", answers, viewModel.language != "english")
          QuizRepo.submitQuiz(param)
              .observe(fragment.viewLifecycleOwner, QuizSubmitObserver(fragment)::invoke)
        } else {
          fragment.questionListener?.onNextQuestion()
        }
      }
      22 -> {
        val dialog = target as AccountDetailsDialog
        val rootView = dialog.requireView()
        val accountNumber = dialog.accountDetails.accountNumber
        // The same label string names the clip and fills the copied_to_clipboard message.
        val label = dialog.getString(R.string.ad_label_account_n)
        val message = dialog.getString(R.string.copied_to_clipboard, dialog.getString(R.string.ad_label_account_n))
        val clipboard = rootView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, accountNumber))
        if (message != null) {
          Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).show()
        }
      }
      23 -> {
        val fragment = target as VaultMainFragment
        fragment.navigateTo(VaultDestination.ACCOUNTS)
      }
      24 -> {
        val sheet = target as AccountActionSheet
        // The listener, if set, learns of the choice before the sheet is dismissed; branch 25 does
        // the same.
        sheet.listener?.onAccountActionSelected()
        sheet.dismiss()
      }
      25 -> {
        val dialog = target as PhotoUploadOptionsDialog
        dialog.listener?.onUploadOptionSelected()
        dialog.dismiss()
      }
      26 -> {
        val fragment = target as MapFragment
        val viewModel = fragment.viewModel
        val center = fragment.googleMap?.cameraPosition?.target
        // The camera target's latitude and longitude are copied into a Location; with no map yet,
        // searchLocation becomes null.
        viewModel.searchLocation = if (center != null) {
          val location = Location("")
          location.latitude = center.latitude
          location.longitude = center.longitude
          location
        } else {
          null
        }
        // Old markers and ATM results are cleared and the spinner is shown before any new search
        // starts.
        fragment.googleMap?.clear()
        fragment.markers.clear()
        fragment.viewModel.atmLocations = null
        fragment.binding.loadingSpinner.visible()
        fragment.binding.searchFab.gone()
        fragment.binding.atmParentLayout.gone()
        // Only ATM_LOCATION starts a search here; for other map types the view is only reset.
        when (fragment.mapType) {
          NearbyMapType.ATM_LOCATION -> {
            val mapViewModel = fragment.viewModel
            // A null searchLocation falls back to LocationDefaults.defaultLocation().
            val location = mapViewModel.searchLocation ?: LocationDefaults.defaultLocation()
            mapViewModel.viewModelScope.launch(
                block = (AtmLocationsJob(mapViewModel, location, null) as suspend CoroutineScope.() -> Unit))
          }
          else -> {}
        }
      }
      27 -> {
        (target as TransactionsCallbacks).onViewAllTransactions()
      }
      28 -> {
        val dialog = target as PhoneVerificationDialog
        val reason = OTPReason.VerifyPhone
        val otpDialog = OtpDialog()
        val arguments = Bundle()
        // The reason is stored under the OTP_REASON key. The phone dialog becomes the OTP dialog's
        // listener, and showing it through childFragmentManager ties it to the phone dialog.
        arguments.putParcelable("OTP_REASON", reason)
        otpDialog.arguments = arguments
        otpDialog.listener = dialog
        otpDialog.show(dialog.childFragmentManager, null)
      }
      else -> {
        (target as Function0<*>).invoke()
      }
    }
  }
}
