/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor pairs an owner
 * object with an integer kind, and onClick switches on kind, casts owner to the screen type that
 * kind expects, and runs that screen's action. Kinds 0 to 3 forward to handler methods on library
 * classes, 4 to 28 act on app fragments, activities and dialogs, and every other value falls
 * through to the document-upload branch. Between clicks the listener keeps only the two
 * constructor values; each branch reads and writes its owner's bindings, view models and
 * listeners. The caller must pair each kind with an owner of the matching type, because the casts
 * are only checked when a click arrives.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.NewRelic
import com.quavora.veryable.R
import com.quavora.veryable.features.dashboard.ops.map.ExpandMapActivity
import com.quavora.veryable.features.emergencycontacts.EmergencyContactFragment
import com.quavora.veryable.features.login.thirdparty.ThirdPartySignupActivity
import com.quavora.veryable.features.opdetails.OpDetailsFragment
import com.quavora.veryable.features.taxform.TaxFormActivity
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity
import com.quavora.veryable.models.amplitude.AmplitudeProperty
import com.quavora.veryable.models.amplitude.OnboardingAmplitude
import com.quavora.veryable.models.carousel.Carousel
import com.quavora.veryable.models.carousel.CarouselData
import com.quavora.veryable.models.verify.OTPReason
import com.quavora.veryable.repositories.password.PasswordRepo
import com.quavora.veryable.repositories.password.helper.ChangePassword
import com.quavora.veryable.repositories.password.helper.ResetPasswordPrivate
import com.quavora.veryable.repositories.user.helpers.CreateUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Shared click listener; [kind] selects which screen action runs against [owner].
 */
class ClickHandler2(val owner: Any?, val kind: Int) : View.OnClickListener {
    /**
     * Each branch casts owner with a plain cast, so a null owner or one of the wrong type throws
     * at click time, not when the listener is built.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Kinds 0 to 3 pass the owner and clicked view straight to static handlers on the
            // owner's class and do nothing else here.
            0 -> com.plaid.internal.f1.a(owner as com.plaid.internal.f1, view)
            1 -> com.plaid.internal.s.b(owner as com.plaid.internal.s, view)
            2 -> com.plaid.internal.x9.b(owner as com.plaid.internal.x9, view)
            3 -> com.plaid.internal.z8.b.a(owner as com.plaid.internal.z8.b, view)
            4 -> {
                val plb1 = owner as AgeVerificationSheet
                // Builds a date picker for the date of birth, limited to dates no later than the
                // moment the picker is built.
                var builder = MaterialDatePicker.Builder.datePicker()
                val constraints = CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointBackward.now())
                    .build()
                builder = builder.setCalendarConstraints(constraints)
                // Reopening the picker preselects any date of birth already stored in the view
                // model, as epoch milliseconds; with none stored the picker uses its own default.
                val date = plb1.viewModel.dateOfBirth
                if (date != null) {
                    builder = builder.setSelection(date.time)
                }
                val picker = builder.build()
                // The confirmed selection goes to a handler built with the sheet, so the picked
                // date returns to AgeVerificationSheet and is not handled here.
                val b = AgeVerificationSheet.DobPickedHandler(plb1)
                picker.addOnPositiveButtonClickListener(DatePickerSelectionListener(b))
                picker.show(plb1.childFragmentManager, "tagDatePicker")
            }
            5 -> {
                val dd = owner as BackupBidFragment
                val l = dd.binding
                val variable = l.loadingButton
                // The button spinner, disabled submit button, view-model loading flag and hidden
                // error view are all set before any request starts, so a second tap cannot
                // resubmit while the first is pending.
                variable.showLoading()
                val l1 = dd.binding
                val button = l1.submitButton
                button.isEnabled = false
                val ld = dd.viewModel
                ld.isLoading.value = true
                val l2 = dd.binding
                val view1 = l2.errorView
                gone(view1)
                val m = dd.op
                val bid = m.bid
                // The bid submission coroutine starts only when the op already has a bid, but the
                // analytics event below is sent in both cases.
                if (bid != null) {
                    val ld4 = dd.viewModel
                    val id = bid.id
                    val m2 = dd.op
                    val id4 = m2.id
                    // The coroutine gets the bid id, the op id and the view model, and runs in
                    // viewModelScope, so it is cancelled when the view model is cleared.
                    ld4.viewModelScope.launch(block = OpBidSubmitCoroutine(id, id4, ld4))
                }
                // This map becomes the event's user properties: lead time text, whether a grace
                // period exists, and the op id as text.
                val map = LinkedHashMap<String, Any>()
                val m4 = dd.op
                val earliestStartTime = m4.earliestStartTime
                val str = DateFormatter.formatDate(earliestStartTime)
                val display = FormatUtils.toDisplay(str)
                map.put("Click Lead Time", display)
                val m5 = dd.op
                // True whenever gracePeriodMins is set, including a value of zero; only null gives
                // false.
                map.put("Is Flexible Arrival", m5.gracePeriodMins != null)
                val m6 = dd.op
                val id5 = m6.id
                map.put("Op Id", id5.toString())
                val hf = AnalyticsEvent2()
                val map2 = LinkedHashMap<String, Any>()
                val m7 = dd.op
                val bid2 = m7.bid
                // String conversion of a missing bid gives the text "null", so the property is
                // always present.
                map2.put("Op", bid2.toString())
                hf.eventName = "I'm Interested Button Clicked"
                hf.eventProperties = map2
                hf.userProperties = map
                val d = Analytics.client
                // With no analytics client configured the event is built but not sent.
                if (d != null) {
                    d.track(hf)
                }
            }
            6 -> {
                val cm = owner as BoardingPassFragment
                val livedata = cm.viewModel.boardingPass
                val value = livedata.value
                // Nothing happens while the boarding pass has not loaded.
                if (value != null) {
                    // An edit action on the event item type asks a calendar app to open a
                    // prefilled event editor; the extras below carry the op's times, title,
                    // location and timezone.
                    val intent = Intent("android.intent.action.EDIT")
                    intent.setType("vnd.android.cursor.item/event")
                    val b2 = value.op
                    val timezoneIdentifier = b2.business.location.timezoneIdentifier
                    intent.putExtra("eventTimezone", timezoneIdentifier)
                    val b3 = value.op
                    val firstOpDayStartTime = b3.firstOpDayStartTime
                    // Begin and end times are passed as epoch milliseconds from the first op day
                    // only; later days come from the recurrence rule.
                    intent.putExtra("beginTime", firstOpDayStartTime.time)
                    val b4 = value.op
                    val firstOpDayEndTime = b4.firstOpDayEndTime
                    intent.putExtra("endTime", firstOpDayEndTime.time)
                    val b6 = value.op
                    val title = b6.title
                    intent.putExtra("title", title)
                    val b7 = value.op
                    val fullAddress = b7.business.location.fullAddress
                    intent.putExtra("eventLocation", fullAddress)
                    intent.putExtra("allDay", false)
                    intent.putExtra("eventStatus", 1)
                    intent.putExtra("visible", true)
                    intent.putExtra("hasAlarm", true)
                    val b8 = value.op
                    val id6 = b8.id
                    intent.putExtra("calendar_id", id6.toString())
                    val b9 = value.op
                    val lastOpDayStartTime = b9.lastOpDayStartTime
                    if (lastOpDayStartTime != null) {
                        // Repeat weekly until one day after the last op day
                        val instance = Calendar.getInstance()
                        instance.setTime(lastOpDayStartTime)
                        // Field 13 is Calendar.SECOND, so this adds 86,400 seconds, exactly 24
                        // hours: a last op day starting at 09:00 gives an UNTIL at 09:00 the next
                        // day, so the last day's weekly occurrence is still included.
                        instance.add(13, 86400)
                        val time = instance.getTime()
                        val rrUleDateformat = DateFormatter.format("yyyyMMdd'T'HHmmss'Z'", time)
                        // If the date cannot be formatted, no rrule is added and the calendar
                        // entry covers only the first op day.
                        if (rrUleDateformat != null) {
                            val b22 = value.op
                            val workWeek = b22.workWeek
                            val joiner = WeekdayCodeTransform.INSTANCE
                            // Each work-week entry is mapped to a weekday code and joined with
                            // commas for the BYDAY list.
                            val days = workWeek.joinToString(",", transform = joiner)
                            val build = RRuleBuilder.build("FREQ=WEEKLY;BYDAY=", days, ";UNTIL=", rrUleDateformat)
                            intent.putExtra("rrule", build)
                        }
                    }
                    // The analytics event is sent only after startActivity returns, so a failed
                    // launch, for example with no app that handles the intent, skips tracking and
                    // shows the error snackbar instead.
                    try {
                        cm.startActivity(intent)
                        val analyticsproperties = LinkedHashMap<String, Any>()
                        val currentTime = Calendar.getInstance().getTime()
                        val pattern = "MM/dd/yyyy h:mm a z"
                        // SimpleDateFormat uses the device's default locale and timezone, so the
                        // recorded text reflects the user's local clock.
                        val format = SimpleDateFormat(pattern).format(currentTime)
                        analyticsproperties.put("Op Added to Calendar On", format.toString())
                        Analytics.trackEvent(AnalyticsEventName.OP_ADDED_TO_CALENDER,
                            analyticsproperties)
                    } catch (e: Exception) {
                        // The exception is reported to New Relic only when crash reporting is
                        // enabled; the snackbar is shown either way.
                        if (CrashReportingConfig.enabled) {
                            NewRelic.recordHandledException(e)
                        }
                        val e2 = cm.binding.root
                        val string = cm.getString(R.string.message_error_calendar)
                        Snackbar.make(e2, string, 0).show()
                    }
                }
            }
            7 -> {
                val g1 = owner as CheckInOutDialog
                g1.dismiss()
            }
            8 -> {
                val gu = owner as ExpandMapActivity
                gu.onBackPressed()
            }
            9 -> run {
                val a1 = owner as EmergencyContactFragment
                a1.postAction(ContactClickAction(view, a1))
            }
            10 -> run {
                val activity = owner as ThirdPartySignupActivity
                // Every check below runs so that all failing fields show their errors at once;
                // valid only gates the final submit.
                var valid = true
                // A first-name failure is shown on surnameLayout and a last-name failure on
                // countryLayout; these layouts are where this screen shows those messages.
                if (!activity.isFirstNameValid()) {
                    val u = activity.binding
                    val surnameLayout = u.surnameLayout
                    surnameLayout.setErrorEnabled(true)
                    val u2 = activity.binding
                    val s8 = activity.getResources()
                    val string8 = s8.getString(R.string.login_error_first_name)
                    val surnameLayout2 = u2.surnameLayout
                    surnameLayout2.setError(string8)
                    valid = false
                }
                if (!activity.isLastNameValid()) {
                    val u5 = activity.binding
                    val countryLayout = u5.countryLayout
                    countryLayout.setErrorEnabled(true)
                    val u6 = activity.binding
                    val s8 = activity.getResources()
                    val string8 = s8.getString(R.string.login_error_last_name)
                    val countryLayout2 = u6.countryLayout
                    countryLayout2.setError(string8)
                    valid = false
                }
                val u9 = activity.binding
                val addressLayout = u9.addressLayout
                val visibility = addressLayout.getVisibility()
                // Visibility 0 is View.VISIBLE, so the phone rule applies only while addressLayout
                // is shown.
                if (visibility == 0) {
                    // String interpolation turns a null phone into the text "null", which has no
                    // digits, so it fails the length check; "(555) 123-4567" strips to 10 digits
                    // and passes.
                    val value2 = "${activity.viewModel.phone.value}"
                    val digits = Regex("[^0-9]").replace(value2, "")
                    if (digits.length != 10) {
                        val u7 = activity.binding
                        val string13 = activity.getString(R.string.signup_error_phone)
                        val addressLayout3 = u7.addressLayout
                        addressLayout3.setError(string13)
                        valid = false
                    }
                }
                val s = activity.viewModel.zipCode.value
                // A null zip or one shorter than five characters fails; longer values are not
                // rejected here.
                if (s == null || s.length < 5) {
                    val u8 = activity.binding
                    val s8 = activity.getResources()
                    val string7 = s8.getString(R.string.signup_error_zip)
                    val cityLayout = u8.cityLayout
                    cityLayout.setError(string7)
                    valid = false
                }
                val u2 = activity.binding
                val nameLayout = u2.nameLayout
                val visibility2 = nameLayout.getVisibility()
                if (visibility2 == 0) {
                    val s2 = activity.viewModel.email.value
                    val s9 = ""
                    // A null email is checked as an empty string, so it fails the pattern instead
                    // of throwing.
                    val value = if (s2 != null) s2 else s9
                    if (!EmailValidator.pattern.matcher(value).matches()) {
                        val u3 = activity.binding
                        val s8 = activity.getResources()
                        val string2 = s8.getString(R.string.login_error_email)
                        val nameLayout2 = u3.nameLayout
                        nameLayout2.setError(string2)
                        // An invalid email ends the handler at once, so no submission happens even
                        // if every other field passed; errors already set above stay visible.
                        return
                    }
                }
                if (valid) {
                    val vi = activity.viewModel
                    val livedata2 = vi.isEditEnabled
                    // Editing and back navigation are switched off and submitting is switched on
                    // before the OTP dialog opens, locking the form while verification runs.
                    valid = false
                    livedata2.value = valid
                    val livedata3 = vi.isBackEnabled
                    livedata3.value = valid
                    val livedata4 = vi.isSubmitting
                    livedata4.value = true
                    // Each field is read through string interpolation, so any null value is sent
                    // as the text "null".
                    val i = "${vi.firstName.value}"
                    val l6 = "${vi.lastName.value}"
                    val l7 = "${vi.email.value}"
                    val l8 = "${vi.phone.value}"
                    val l9 = "${vi.zipCode.value}"
                    val state = CreationExtrasAccessor.extract(vi.state)
                    val user = CreateUser.SocialUser(i, l6, l7, l8, l9, state, null)
                    val reason = OTPReason.SignUpOther(user)
                    val yd = OtpVerificationDialog.newInstance(reason)
                    // The activity is the dialog's listener, so the verification result goes back
                    // to ThirdPartySignupActivity.
                    yd.listener = activity
                    yd.show(activity.supportFragmentManager, null)
                }
            }
            11 -> run {
                val pr = owner as CallbackFragment
                val m = pr.listener
                // With no listener attached, the click is ignored; kinds 12 and 15 follow the same
                // rule.
                if (m != null) {
                    m.onBack()
                }
            }
            12 -> run {
                val wp = owner as CallbackFragmentTwo
                val m = wp.listener
                if (m != null) {
                    m.onSkip()
                }
            }
            13 -> run {
                val q = owner as AgreementFragment
                val livedata5 = q.viewModel.isLoading
                // The loading flag is raised before acceptAgreement runs, so the screen shows
                // progress from the moment of the tap.
                livedata5.value = true
                q.acceptAgreement()
            }
            14 -> run {
                val hq = owner as FirstBidTutorialFragment
                // The tutorial has four pages in fixed order; the first three use the Next button
                // text and the last uses the Got it text.
                val activeBids = Carousel(R.string.fb_active_bids_title, R.string.fb_active_bid_subtitle, R.drawable.ic_active_bids, R.string.button_next)
                val recallBid = Carousel(R.string.fb_recall_bid_title, R.string.fb_recall_bid_subtitle, R.drawable.ic_recall_bid, R.string.button_next)
                val bidAcceptances = Carousel(R.string.fb_bid_acceptances_title, R.string.fb_bid_acceptances_subtitle, R.drawable.ic_bid_acceptances, R.string.button_next)
                val onboardingQuiz = Carousel(R.string.fb_onboarding_quiz_title, R.string.fb_onboarding_quiz_subtitle, R.drawable.ic_onboarding_quiz, R.string.fb_got_it)
                val array5 = arrayOf(activeBids, recallBid, bidAcceptances, onboardingQuiz)
                val carousels = arrayListOf(*array5)
                // The started and completed event names and the "Started Via" property travel with
                // the carousel data, so the carousel screen reports tutorial progress.
                val zg = OpenCarouselAction(CarouselData(carousels, 0, 0, 0, false, false, OnboardingAmplitude(AnalyticsEventName.FIRST_BID_TUTORIAL_STARTED, arrayListOf(AmplitudeProperty("Started Via", "FAQs page")), null, AnalyticsEventName.FIRST_BID_TUTORIAL_COMPLETED), "firstBid"), hq)
                hq.navigateTo(zg)
            }
            15 -> run {
                val xq = owner as ActionFragment
                val m = xq.listener
                if (m != null) {
                    m.onFinish()
                }
            }
            16 -> run {
                val a1 = owner as OpDetailsFragment
                val repo = OperatorOnboardingRepo2.currentUser()
                val showQuizDialog = repo.showQuizDialog
                // Users flagged to see the quiz get the onboarding bottom sheet instead of the bid
                // dialog; this tap does not open the bid dialog for them.
                if (showQuizDialog) {
                    val string16 = a1.getString(R.string.quiz_bottom_sheet_title)
                    val string17 = a1.getString(R.string.quiz_bottom_sheet_description)
                    val string18 = a1.getString(R.string.quiz_button_take)
                    val sheet = BottomSheetFragment.BundleFactory.newInstance(string16, string17, R.drawable.welcome_onboarding, null, string18, "quizOnboarding")
                    // The sheet is shown only if it is not yet attached; the posted runner gets
                    // the fragment and sheet before show is called.
                    if (!sheet.isAdded) {
                        a1.postAction(OpDetailsFragment.UiThreadRunner(a1, sheet))
                        sheet.show(a1.childFragmentManager, "OperatorOnboardingBottomSheet")
                    }
                } else {
                    val f = SubmitBidDialogFragment()
                    val bundle = Bundle()
                    val current = a1.opDetailsViewModel.currentOp()
                    // The dialog receives the current op under the key "op" as a Parcelable and
                    // reads it from its arguments.
                    bundle.putParcelable("op", current)
                    f.setArguments(bundle)
                    val child = a1.childFragmentManager
                    f.show(child, "SubmitBid")
                }
            }
            17 -> run {
                val fragment = owner as OperatorsClubMenuFragment
                Analytics.trackEvent(AnalyticsEventName.OPERATORS_CLUB_MENU_EXPLORED)
                val a2 = AnalyticsHolder.tracker
                if (a2 != null) {
                    // The event goes to Analytics and, when a tracker is held, a second time
                    // through AnalyticsTracker under its text name.
                    AnalyticsTracker.logEvent(a2, "Operators Club Menu Explored")
                }
                fragment.postAction(OperatorsClubMenuAction.INSTANCE)
            }
            18 -> run {
                val ysb1 = owner as PerformanceRatingsFragment
                ysb1.navigateTo(ContactAction.INSTANCE)
            }
            19 -> run {
                val hi = owner as OnboardingHelperFragment
                // Unlike the nullable listeners above, a missing callback here throws a
                // NullPointerException.
                val k = hi.callback!!
                k.onFinish()
            }
            20 -> run {
                val fla1 = owner as OnboardingFragment
                // When the step can continue, the button shows a spinner, continue is disabled and
                // loading runs on the IO dispatcher; otherwise the tap only navigates.
                if (fla1.canContinue()) {
                    val k2 = fla1.binding
                    val loadingButton = k2.bottomBar.nextButton
                    loadingButton.showLoading()
                    fla1.setContinueEnabled(false)
                    val ko = fla1.viewModel
                    val launch2 = ko.viewModelScope
                    val loadBlock = OnboardingLoadCoroutine(ko)
                    // Dispatchers.IO keeps the load off the main thread; any UI update must come
                    // from code that observes the view model.
                    launch2.launch(Dispatchers.IO, block = loadBlock)
                } else {
                    val action = OnboardingNavAction(fla1)
                    fla1.navigateTo(action)
                }
            }
            21 -> run {
                val fz = owner as ProfileFragment2
                fz.postAction(ProfileAction(fz))
            }
            22 -> run {
                val bab1 = owner as PasswordFragment
                // Nothing happens unless the form passes canSubmit.
                if (bab1.canSubmit()) {
                    val k3 = bab1.binding
                    val loadingButton2 = k3.submitButton
                    loadingButton2.showLoading()
                    val editAction = PasswordEditAction(view)
                    bab1.postAction(editAction)
                    val k4 = bab1.binding
                    // The full-screen loading view is hidden while the submit button shows its own
                    // spinner.
                    k4.loadingView.visibility = View.GONE
                    // One observer handles both the change and the set result, so both paths
                    // update the screen the same way.
                    val observer = PasswordResultObserver(bab1, 0)
                    val repo2 = OperatorOnboardingRepo2.currentUser()
                    val hasSetPassword = repo2.hasSetPassword
                    // Users who already have a password must send the current one with the new
                    // one; others set a password with their email only.
                    if (hasSetPassword) {
                        val k5 = bab1.viewModel
                        val state2 = CreationExtrasAccessor.extract(k5.password)
                        val newpassword = k5.newPassword()
                        val changepassword = ChangePassword(state2, newpassword)
                        val livedata = PasswordRepo.changePassword(changepassword)
                        // Observing with viewLifecycleOwner stops delivery when the fragment's
                        // view is destroyed.
                        val viewlifecycleowner = bab1.viewLifecycleOwner
                        livedata.observe(viewlifecycleowner, observer)
                    } else {
                        val k6 = bab1.viewModel
                        val email = k6.user.email
                        val newpassword2 = k6.newPassword()
                        val rpp = ResetPasswordPrivate(email, newpassword2)
                        val livedata2 = PasswordRepo.setPassword(rpp)
                        val viewlifecycleowner2 = bab1.viewLifecycleOwner
                        livedata2.observe(viewlifecycleowner2, observer)
                    }
                }
            }
            23 -> run {
                val at = owner as SignupSecondStepFragment
                at.mListener.onNext()
            }
            24 -> run {
                val h1 = owner as SupportFragment
                h1.sendEmail("support@mail.example")
            }
            25 -> run {
                val activity2 = owner as TaxFormActivity
                activity2.finish()
            }
            26 -> run {
                val pjb1 = owner as VaultMainFragment
                // The pending flag is set before the disclosure sheet is shown, so code that reads
                // it knows a dismissal is expected.
                pjb1.sheetDismissPending = true
                val h2 = DisclosureContentSheet()
                val string3 = pjb1.getString(R.string.more_disclosure_title)
                pjb1.showFragment(h2, string3)
                val m2 = pjb1.bottomSheetBehavior
                // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet collapses after the
                // disclosure fragment is placed.
                m2.setState(4)
            }
            27 -> run {
                val o = owner as AccountFragment
                val p = o.accountViewModel
                val accountdetailsprovider = o.accountDetailsProvider
                val accountDetails = accountdetailsprovider.getAccountDetails()
                // Missing account details or a null id fall back to an empty string, so
                // loadAccount is always called.
                var id7 = ""
                if (accountDetails != null) {
                    val id8 = accountDetails.id
                    if (id8 != null) {
                        id7 = id8
                    }
                }
                p.loadAccount(id7)
                val o2 = o.binding
                val errorView = o2.errorView
                // Hiding the error, showing the list and starting the loading view together reset
                // the screen for a retry.
                gone(errorView)
                val o3 = o.binding
                val listLayout = o3.listLayout
                visible(listLayout)
                val bin = o.binding
                bin.loadingView.startLoading()
            }
            28 -> run {
                val o = owner as CardDetailsFragment
                val k = o.binding
                val errorText = k.errorText
                // Every action first clears the error text and shows the button spinner, including
                // the dismiss path.
                gone(errorText)
                val k2 = o.binding
                val actionButton = k2.actionButton
                actionButton.showLoading()
                val l = o.action
                val ordinal = l.ordinal
                // The branch is chosen by the action's ordinal, so reordering that enum's
                // constants changes which branch runs.
                when (ordinal) {
                    // Ordinal 5 dismisses the dialog first, then passes the card id to onSelected
                    // only when the card, its id and the callback are all present.
                    5 -> {
                        o.dismiss()
                        val card = o.card
                        if (card != null) {
                            val id2 = card.id
                            if (id2 != null) {
                                val function1 = o.onSelected
                                if (function1 != null) {
                                    function1.invoke(id2)
                                }
                            }
                        }
                    }
                    // Ordinal 6 loads card data through a liveData coroutine; account details come
                    // from the lazily created session view model, with an empty id when missing.
                    6 -> {
                        val p2 = o.viewModel
                        val accountdetailsprovider2 = (o.sessionLazy.value as SessionViewModel).getAccountDetails()
                        var id9 = ""
                        if (accountdetailsprovider2 != null) {
                            val id7 = accountdetailsprovider2.id
                            if (id7 != null) {
                                id9 = id7
                            }
                        }
                        val liveData = liveData(block = CardDataCoroutine(p2, id9))
                        val s3 = o.viewLifecycleOwner
                        val cardsaction2 = CardDetailsAction(o)
                        val cardactionobserver = CardDetailsFragment.CardActionObserver(cardsaction2)
                        // Observing with viewLifecycleOwner ties the result delivery to the
                        // dialog's view.
                        liveData.observe(s3, cardactionobserver)
                    }
                    else -> {
                        // Every other ordinal runs performAction, but only when card, account
                        // details and account id are all present; otherwise the spinner keeps
                        // running and nothing is sent.
                        val card2 = o.card
                        if (card2 != null) {
                            val accountdetailsprovider3 = (o.sessionLazy.value as SessionViewModel).getAccountDetails()
                            if (accountdetailsprovider3 != null) {
                                val id7 = accountdetailsprovider3.id
                                if (id7 != null) {
                                    val p4 = o.viewModel
                                    val action = o.action
                                    p4.performAction(id7, card2, action)
                                }
                            }
                        }
                    }
                }
            }
            else -> run {
                // Any kind not listed above, including negative values, reaches this branch and
                // must have a DocumentUploadActivity owner.
                val activity3 = owner as DocumentUploadActivity
                // The page index is set before the options dialog opens, and the activity becomes
                // the dialog's listener for the chosen option.
                activity3.currentPage = 1
                val b6 = PhotoUploadOptionsDialog()
                b6.listener = activity3
                b6.show(activity3.supportFragmentManager, "javaClass")
            }
        }
    }
}
