/*
 * Routes clicks from many screens through one View.OnClickListener: the integer `type` fixed at
 * construction picks a branch, and that branch casts `target` to the class it expects and acts on
 * it. A `type` paired with a target of another class makes the cast throw ClassCastException, so
 * both values must be chosen together where the listener is created. Types 0 through 28 have their
 * own branches, and every other value, negative ones included, falls to the map branch. Each
 * branch returns directly after its work, and only some branches forward the clicked view.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.quavora.veryable.R
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.login.LoginActivity
import com.quavora.veryable.features.onboarding.OnBoardingActivity
import com.quavora.veryable.features.password.RequestPasswordLinkActivity
import com.quavora.veryable.features.profile.account.AccountInfoActivity
import com.quavora.veryable.features.profile.drugscreen.DrugScreenActivity
import com.quavora.veryable.repositories.password.PasswordRepo
import com.quavora.veryable.repositories.password.helper.RequestPasswordLink

// Shared click listener; `type` selects which action runs on `target`.
class ActivityClickListener(val target: Any, val type: Int) : View.OnClickListener {
    /**
     * `v` may be null; branches 0, 2 and 3 pass it on unchanged, and all other branches ignore it.
     */
    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                com.google.android.material.sidesheet.a.b(target as com.google.android.material.sidesheet.a, v)
                return
            }
            1 -> {
                val listener = target as ClearTextEndIconDelegate
                val editText = listener.editText
                // Without an attached edit text the click does nothing; otherwise the text is
                // cleared first so the end icon is updated against the now-empty field.
                if (editText != null) {
                    val text = editText.text
                    text?.clear()
                    listener.updateEndIcon()
                }
                return
            }
            2 -> {
                com.plaid.internal.a0.b(target as com.plaid.internal.a0, v)
                return
            }
            3 -> {
                com.plaid.internal.r9.b(target as com.plaid.internal.r9, v)
                return
            }
            4 -> {
                val it = target as AgeVerificationSheet
                it.dispatchAction(CancelAgeRequestAction)
                return
            }
            5 -> {
                val activity = target as MainActivity
                val currentScreen = MainActivity.currentScreen
                // Off the vault screens this opens the vault; on one of them it re-requests the
                // current screen, e.g. currentScreen VAULT leads to requestNavigation(VAULT,
                // null).
                if (currentScreen != ProfileTab.VAULT && currentScreen != ProfileTab.VAULT_ACCOUNT_SELECT) {
                    activity.openVault(null)
                } else {
                    activity.requestNavigation(currentScreen, null)
                }
                return
            }
            6 -> {
                val it = target as BoardingPassFragment
                // The dismiss callback is dispatched before the sheet is dismissed.
                it.dispatchAction(BoardingPassFragment.DismissCallback)
                it.dismiss()
                return
            }
            7 -> {
                (target as DismissableDialogFragment).dismiss()
                return
            }
            8 -> {
                val it = target as FilterDialogFragment
                val builder = MaterialDatePicker.Builder.datePicker()
                val constraintsBuilder = CalendarConstraints.Builder()

                // allOf requires a day to pass every validator, so selectable days start today
                // and, when a max date is set, also stop at that max date.
                val validators = ArrayList<CalendarConstraints.DateValidator>()
                validators.add(DateValidatorPointForward.now())
                val maxDate = RadiusSettings.maxDate
                if (maxDate != null) {
                    validators.add(DateValidatorPointBackward.before(maxDate.time))
                }
                constraintsBuilder.setValidator(CompositeDateValidator.allOf(validators))
                // The picker opens preselected on the stored sync date.
                val selection = RadiusSettings.syncDate.time

                builder.setCalendarConstraints(constraintsBuilder.build())
                builder.setSelection(selection)
                val datePicker = builder.build()
                // The chosen date reaches DateSelectionHandler, which is bound to this fragment,
                // through the adapter.
                datePicker.addOnPositiveButtonClickListener(PositiveButtonListenerAdapter(DateSelectionHandler(it)))
                // The child fragment manager ties the picker to the filter fragment's lifecycle.
                datePicker.show(it.childFragmentManager, "MyTAG")
                return
            }
            9 -> {
                // A checked id that matches none of the three radios, including no selection,
                // falls back to START_TIME.
                val radiusSortType =
                    when ((target as SortByBottomSheet).checkedRadioId) {
                        R.id.offer_high_to_low_radio ->
                            SortOption.OFFER_HIGH_TO_LOW
                        R.id.offer_low_to_high_radio ->
                            SortOption.OFFER_LOW_TO_HIGH
                        R.id.distance_radio -> SortOption.DISTANCE
                        else -> SortOption.START_TIME
                    }
                // The sort option goes out in a bundle under key "option" with request key
                // "SORT_BY", and the sheet then dismisses itself.
                target.parentFragmentManager.n0(BundleUtils.bundleOf("option" to radiusSortType), "SORT_BY")
                target.dismiss()
                return
            }
            10 -> {
                val it = target as EmergencyContactListFragment
                it.dispatchAction(ContactListAction(it))
                return
            }
            11 -> {
                val it = target as LoginActivity
                val email = it.viewModel.email.value.orEmpty()
                // An address that fails the pattern only sets the error text, and nothing is
                // submitted.
                if (!EmailValidator.pattern.matcher(email).matches()) {
                    it.binding.emailInputLayout.error = it.resources.getString(R.string.login_error_email)
                } else {
                    val actionButtonLayout =
                        it.binding.actionButtonLayout
                    val inputMethodManager =
                        it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // The keyboard is hidden through the button layout's window token before the
                    // loading animation starts.
                    inputMethodManager.hideSoftInputFromWindow(actionButtonLayout.windowToken, 0)

                    it.binding.actionButtonLayout.startAnimation()
                    val res = it.viewModel.submit(LoginField.EMAIL, "")
                    // The submit result is observed with the activity as lifecycle owner, and
                    // EmailCheckHandler handles the outcome.
                    res.observe(it, LoginActivity.ObserverAdapter(EmailCheckHandler(it)))
                }
                return
            }
            12 -> {
                val it = target as OfferDetailsBottomSheet
                val map =
                    mutableMapOf<String, Any?>(
                        "Exclusive Perk Name" to it.offer.businessName,
                        "Clicked Via" to "Exclusive Perks"
                    )
                // The event is tracked before the branch, so it is recorded for both kinds of
                // offer.
                Analytics.trackEvent(
                    AnalyticsEventName.EXCLUSIVE_PERK_URL_OPENED,
                    map
                )
                // Flagged offers open a login link through a resolved context, and nothing happens
                // if no context resolves; all other offers dispatch the open-URL action.
                if (it.offer.isKashkick) {
                    val context = it.resolveContext()
                    if (context != null) {
                        OfferDetailsBottomSheet.WallLoginLink.invoke(context)
                    }
                } else {
                    it.dispatchAction(OfferDetailsBottomSheet.OpenOfferUrlAction(it))
                }
                return
            }
            13 -> {
                val it = target as OnBoardingActivity
                MessagingHost.Factory.getInstance().messaging.showMessaging(it)
                return
            }
            14 -> {
                (target as ProfileStepFragment).withContext(RefreshProfileStepAction)
                return
            }
            15 -> {
                val fragment = target as WebsiteFragment
                // With no callback set, the click does nothing; the same holds for the matching
                // branches below.
                fragment.callback?.onContinue()
                return
            }
            16 -> {
                val fragment = target as OnBoardingConfidentialFragment
                fragment.callback?.onContinue()
                return
            }
            17 -> {
                val activity = target as RequestPasswordLinkActivity

                val email = activity.viewModel.email.value.toString()
                if (!EmailValidator.pattern.matcher(email).matches()) {
                    activity.binding.emailInputLayout.error = activity.resources.getString(R.string.login_error_email)
                } else {
                    val resetButtonLayout = activity.binding.resetButtonLayout
                    val inputMethodManager =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(resetButtonLayout.windowToken, 0)
                    activity.binding.emailInputLayout.error = null
                    activity.binding.resetButtonLayout.startAnimation()
                    val viewModel = activity.viewModel
                    viewModel.loadingObservable.set(false)

                    val observable = PasswordRepo.triggerResetPasswordEmail(RequestPasswordLink(viewModel.email.value.toString()))

                    observable.observe(
                        activity,
                        RequestPasswordLinkActivity.ObserverAdapter(RequestPasswordLinkActivity.ResetLinkResultHandler(activity))
                    )
                }
                return
            }
            18 -> {
                val fragment = this.target as PreReqsFragment
                fragment.callback?.onFinish()
                return
            }
            19 -> {
                val fragment = this.target as OnboardingFragment2
                (fragment.callback as OnBoardingCallback).onContinue()
                return
            }
            20 -> {
                val fragment = this.target as TaxFormPreviewFragment
                fragment.onboardingCallback?.onSkip()
                return
            }
            21 -> {
                val activity = this.target as AccountInfoActivity
                activity.openPrereqsUpdate(PrereqSection.PHONE, null)
                return
            }
            22 -> {
                val activity = this.target as DrugScreenActivity
                // SENDTO with a mailto: URI limits the chooser to apps that handle email, and the
                // subject comes from resources.
                val intent = (Intent("android.intent.action.SENDTO")).apply {
                    data = Uri.parse("mailto:")
                    putExtra(Intent.EXTRA_EMAIL, arrayOf("support@company.example"))
                    putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.profile_drug_screen_email_subject))
                }
                try {
                    activity.startActivity(intent)
                } catch (ignored: Exception) {
                    Snackbar.make(activity.binding.toolbar, activity.getString(R.string.error_email), Snackbar.LENGTH_LONG).show()
                }
                return
            }
            23 -> {
                (this.target as QuizResultFragment).callback?.onQuizFinished()
                return
            }
            24 -> {
                val fragment = this.target as FaqFragment
                fragment.withContext(FaqFragment.HelpCenterLauncher)
                return
            }
            25 -> {
                val dialog = this.target as AccountDetailsDialog
                // requireView throws if the dialog has no view at this point.
                val view = dialog.requireView()
                val copiedText = dialog.accountDetails.routingNumber
                val copiedLabel = dialog.getString(R.string.ad_label_routing)
                val text = dialog.getString(R.string.copied_to_clipboard, dialog.getString(
                    R.string.ad_label_routing
                )
                )
                // The clip is labelled with the routing label, and the same label is formatted
                // into the confirmation message.
                val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(copiedLabel,
                    copiedText))

                if (text != null) {
                    Snackbar.make(view, text, Snackbar.LENGTH_LONG)
                        .show()
                }
                return
            }
            26 -> {
                val fragment = target as VaultMainFragment
                // The content is hidden and the loading view shown before the fetch, so the sheet
                // shows progress until AccountsResultHandler receives the result.
                fragment.binding.bottomSheetMore.contentView.gone()
                fragment.binding.bottomSheetMore.loadingView.visible()
                // Observing with viewLifecycleOwner stops delivery once the fragment's view is
                // destroyed.
                fragment.viewModel.getAccountsWithChangeLiveData(true).observe(
                    fragment.viewLifecycleOwner,
                    VaultMainFragment.ChangeObserver(
                        AccountsResultHandler(fragment)
                    )
                )
                return
            }
            27 -> {
                (target as AddAccountManualFragment).dismiss()
                return
            }
            28 -> {
                val fragment = this.target as PhotoUploadOptionsDialog
                // The listener hears the cancel before the dialog is dismissed.
                fragment.listener?.onCancel()
                fragment.dismiss()
                return
            }
            else -> {
                val fragment = target as MapFragment
                fragment.dispatchAction(ShowMarker(fragment))
                // The ready flag is set after the marker action is dispatched and before the
                // station fetch is dispatched with a false flag.
                fragment.mapIsReady = true
                fragment.dispatchAction(FetchStations(fragment, false))
                return
            }
        }
    }
}
