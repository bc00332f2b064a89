/*
 * Routes clicks from many screens through one View.OnClickListener, picking the behavior by the
 * integer action fixed at construction. On each click the stored target is cast to the type that
 * action expects and that screen's logic runs, so target and action must be paired correctly or
 * the cast throws ClassCastException. Most branches change the target's binding, view model or
 * callback. Others log an analytics event, start an external activity through an Intent, or show a
 * fragment or sheet. Any action number without its own branch is handled as a confirmation dialog.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.search.SearchView
import com.quavora.veryable.R
import com.quavora.veryable.features.emergencycontacts.EmergencyContactFragment
import com.quavora.veryable.features.login.thirdparty.ThirdPartySignupActivity
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity
import com.quavora.veryable.models.amplitude.AmplitudeProperty
import com.quavora.veryable.models.amplitude.OnboardingAmplitude
import com.quavora.veryable.models.carousel.Carousel
import com.quavora.veryable.models.carousel.CarouselData
import com.quavora.veryable.models.notification.NotificationDataType
import com.quavora.veryable.models.operator.Latlng
import com.quavora.veryable.models.rewards.RewardClaimBody
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.UpdateOperatorNameParam

import java.util.Calendar

/** Shared click listener; [action] selects which screen handler runs for [target]. */
class ClickRouter(
    val target: Any,
    val action: Int
) : View.OnClickListener {
    /**
     * The when has no range guard, so an action of 29 or more, or below zero, falls through to the
     * else branch; the clicked view is passed on only where a handler needs it.
     */
    override fun onClick(view: View) {
        when (action) {
            // Cases 0 to 4 hand the target and view straight to a static handler on the target's
            // own class, with no other logic here.
            0 -> SearchView.a(target as SearchView, view)
            1 -> com.plaid.internal.h5.a(target as com.plaid.internal.h5, view)
            2 -> com.plaid.internal.s.a(target as com.plaid.internal.s, view)
            3 -> com.plaid.internal.x9.a(target as com.plaid.internal.x9, view)
            4 -> com.plaid.internal.z6.a(target as com.plaid.internal.z6, view)
            5 -> {
                val fragment = target as OpActionFragment
                // The loading state and the disabled close button are set before submitting, so
                // the close button can't be used while isSubmitting is true; hiding the error view
                // clears any earlier failure.
                fragment.binding.actionButton.showLoading()
                fragment.binding.closeButton.isEnabled = false
                fragment.viewModel.isSubmitting.value = true
                fragment.binding.errorView.hide()
                val viewModel = fragment.viewModel
                val opId = fragment.op.id
                viewModel.submitRequest(opId)
            }
            6 -> {
                val fragment = target as BoardingPassFragment
                val properties = LinkedHashMap<String, Any>()
                properties["Get Directions Clicked Via"] = "Boarding Pass"
                // The event is logged before the boarding pass is checked, so it is recorded even
                // when no boarding pass is loaded and no directions open.
                logEvent(AmplitudeEvent.GET_DIRECTIONS_BUTTON_CLICKED, properties)
                val boardingPass = fragment.viewModel.boardingPass.value
                if (boardingPass != null) {
                    val geoLocation = boardingPass.op.business.location.geoLocation
                    // Directions use the business location's latitude and longitude, with the
                    // binding root as the view given to openDirections.
                    openDirections(fragment.binding.root, Latlng(geoLocation.lat, geoLocation.long))
                }
            }
            7 -> {
                val fragment = target as TaxFormsFragment
                fragment.runIfAttached(TaxFormClickAction(fragment))
            }
            8 -> {
                val fragment = target as EmergencyContactFragment
                // There are three outcomes: with no saved contact the form is reset, with unsaved
                // edits DiscardChangesAction runs on the activity, and otherwise the delete action
                // runs.
                if (fragment.contact == null) {
                    // No existing contact: clear the form
                    val viewModel = fragment.viewModel
                    viewModel.firstName.value = ""
                    viewModel.lastName.value = ""
                    viewModel.phone.value = ""
                    // The phone input widget is reset here along with the view model's phone
                    // value.
                    fragment.binding.phoneInput.setValue("")
                    viewModel.relationship.value = ""
                    viewModel.email.value = ""
                    // isPrimary is reset only while the primary checkbox is visible, and is left
                    // untouched when that option is hidden.
                    if (fragment.binding.setPrimaryCheckbox.visibility == View.VISIBLE) {
                        viewModel.isPrimary.value = false
                    }
                } else if (fragment.hasUnsavedChanges()) {
                    fragment.runOnActivity(DiscardChangesAction)
                } else {
                    fragment.runIfAttached(DeleteContactAction(fragment))
                }
            }
            9 -> {
                val activity = target as ThirdPartySignupActivity
                activity.finish()
            }
            10 -> {
                val fragment = target as OnboardingPromptFragment
                fragment.callback?.onBackClicked()
            }
            11 -> {
                val fragment = target as OnboardingPreviewFragment
                fragment.callback?.onBackClicked()
            }
            12 -> {
                val fragment = target as OnboardingLandingFragment
                fragment.runOnActivity(OnboardingLandingAction(fragment))
            }
            13 -> {
                val fragment = target as FaqFragment
                // There are five tutorial slides. Every slide but the last uses the Next label,
                // and the last uses the start-bidding label for its button.
                val carousels = arrayListOf(
                    Carousel(
                        R.string.what_is_an_op_vg_title, R.string.what_is_an_op_description,
                        R.drawable.ic_what_is_an_op, R.string.button_next
                    ),
                    Carousel(
                        R.string.filter_ops_vg_title, R.string.filter_ops_description,
                        R.drawable.ic_filter_ops, R.string.button_next
                    ),
                    Carousel(
                        R.string.op_details_vg_title, R.string.op_details_description,
                        R.drawable.ic_op_details, R.string.button_next
                    ),
                    Carousel(
                        R.string.submit_bid_vg_title, R.string.submit_bid_description,
                        R.drawable.ic_submit_bid, R.string.button_next
                    ),
                    Carousel(
                        R.string.bid_expiry_vg_title, R.string.bid_expiry_description,
                        R.drawable.ic_bid_expiry, R.string.start_bidding
                    )
                )
                // The analytics settings pair a start event, tagged with Started Via set to the
                // FAQs page, with a separate completion event; type marks this carousel as the
                // intro tutorial.
                val data = CarouselData(
                    carousels,
                    amplitude = OnboardingAmplitude(
                        AmplitudeEvent.INTRO_TUTORIAL_STARTED,
                        arrayListOf(AmplitudeProperty("Started Via", "FAQs page")),
                        completedEvent = AmplitudeEvent.INTRO_TUTORIAL_COMPLETED
                    ),
                    type = "intro"
                )
                fragment.runIfAttached(FaqTutorialAction(data, fragment))
            }
            14 -> {
                val fragment = target as NameStepFragment
                // On both paths, any earlier name error is hidden and the keyboard is dismissed
                // before the comparison.
                fragment.binding.nameErrorText.visibility = View.GONE
                fragment.runOnActivity(HideKeyboardAction(view))
                val viewModel = fragment.viewModel
                // Example: if the operator is saved with first name A and last name B and the
                // fields still read A and B, no request is sent; changing either field to another
                // string takes the update path.
                if (viewModel.enteredFirstName() == viewModel.operator.firstName &&
                    viewModel.enteredLastName() == viewModel.operator.lastName
                ) {
                    // Name unchanged, nothing to save
                    fragment.callback?.onNextClicked()
                } else {
                    // Loading on Next and deactivating Finish Later keep the user from leaving or
                    // resubmitting while the update is in flight.
                    fragment.binding.footer.nextButton.showLoading()
                    fragment.binding.footer.finishLaterButton.setActive(false)
                    val updateViewModel = fragment.viewModel
                    val param = UpdateOperatorNameParam(
                        updateViewModel.enteredFirstName(),
                        updateViewModel.enteredLastName()
                    )
                    val result = UserRepo.updateOperator(param)
                    val owner = fragment.viewLifecycleOwner
                    val handler = NameUpdateHandler(fragment)
                    // The result is observed with the fragment's view lifecycle owner, so the
                    // handler is tied to the view's lifecycle rather than the fragment's.
                    result.observe(owner, NameUpdateObserver(handler))
                }
            }
            15 -> {
                val fragment = target as OnboardingStartFragment
                (fragment.callback as OnBoardingCallback).onStartClicked()
            }
            16 -> {
                val fragment = target as OnboardingInfoFragment
                fragment.callback?.onBackClicked()
            }
            17 -> {
                val dialog = target as InfoDialogFragment
                dialog.dismiss()
            }
            18 -> {
                val fragment = target as ReferralFragment
                logEvent(AmplitudeEvent.REFERRAL_SHARE_BUTTON_CLICKED)
                val intent = Intent("android.intent.action.SEND")
                val referralUrl = fragment.referralData.referralUrl
                // The share text is added only when the referral URL is non-null; without it the
                // chooser still opens with a text/plain intent that carries no text.
                if (referralUrl != null) {
                    intent.putExtra("android.intent.extra.TEXT", "${RemoteSettings.mobileReferralText} $referralUrl")
                }
                intent.type = "text/plain"
                // createChooser shows a picker titled with share_via on every click, instead of
                // letting a default app take the intent.
                fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_via)))
            }
            19 -> {
                val fragment = target as RewardDetailsFragment
                val reward = fragment.reward
                // A null reward makes the click do nothing. Otherwise loading is shown and any
                // previous error is hidden before the claim is sent with only the reward id.
                if (reward != null) {
                    fragment.binding.claimButton.showLoading()
                    fragment.binding.errorText.hide()
                    val viewModel = fragment.viewModel
                    val body = RewardClaimBody(null, reward.id)
                    viewModel.claimReward(body)
                }
            }
            20 -> {
                val fragment = target as ActionSheetFragment
                fragment.mListener.onPrimaryAction()
            }
            21 -> {
                val dialog = target as VaultSupportDialog
                dialog.callPhoneNumber(RemoteSettings.vaultSupportPhoneNumber)
            }
            22 -> {
                val fragment = target as VaultHomeFragment
                // The flag is set before the sheet is shown, recording that notifications are open
                // on this screen.
                fragment.isShowingNotifications = true
                val type = NotificationDataType.VAULT
                val notificationsFragment = NotificationsFragment()
                val bundle = Bundle()
                // The vault data type is passed as a serializable argument under dataType, which
                // the notifications fragment receives through its arguments.
                bundle.putSerializable("dataType", type)
                notificationsFragment.arguments = bundle
                val title = fragment.getString(R.string.more_notifications)
                fragment.showInBottomSheet(notificationsFragment, title)
                // The sheet is put into the collapsed state after its content is placed in it.
                fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            23 -> {
                val dialog = target as NoticeDialogFragment
                dialog.dismiss()
            }
            24 -> {
                val activity = target as DocumentUploadActivity
                // The first document slot is reset to Uri.EMPTY rather than removed, which keeps
                // the collection's size and index positions. The done button is then hidden and
                // the documents are refreshed.
                activity.documentUris[0] = Uri.EMPTY
                activity.binding.doneButton.hide()
                activity.refreshDocuments()
            }
            25 -> {
                val fragment = target as VaultSupportFragment
                val properties = LinkedHashMap<String, Any>()
                // The current time is formatted as month/day/year with 12-hour time, an AM/PM
                // marker and a time-zone name, and stored in the properties under Emailed Support
                // On.
                putFormattedDate("MM/dd/yyyy h:mm a z", Calendar.getInstance().time, properties, "Emailed Support On")
                logEvent(AmplitudeEvent.SUPPORT_EMAILED, properties)
                val recipients = listOf("help@support.example").toTypedArray()
                val intent = Intent("android.intent.action.SENDTO")
                // A SENDTO intent with mailto: data resolves only to email apps, and the
                // recipients go in EXTRA_EMAIL as a String array, which is the type that extra
                // takes.
                intent.data = Uri.parse("mailto:")
                intent.putExtra("android.intent.extra.EMAIL", recipients)
                intent.putExtra(
                    "android.intent.extra.SUBJECT",
                    fragment.getString(R.string.v_support_button_email_subject)
                )
                // startActivity throws ActivityNotFoundException when no app handles the intent;
                // the broad catch sends that case, and any other exception, to the fallback
                // action.
                try {
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    // No mail app available
                    fragment.runIfAttached(EmailFallbackAction(fragment))
                }
            }
            26 -> {
                val fragment = target as TransferFundsFragment
                // The id of the current selection, or null if none is selected, is passed under
                // selection so the sheet can open with it.
                val selectedId = fragment.viewModel.selectedAccount.value?.id
                val sheet = AccountSelectionSheet()
                val bundle = Bundle()
                bundle.putString("selection", selectedId)
                sheet.arguments = bundle
                // Showing the sheet through the child fragment manager makes it a child of this
                // fragment; the tag is the literal string javaClass.
                sheet.show(fragment.childFragmentManager, "javaClass")
            }
            27 -> {
                val fragment = target as VerificationFragment
                // Only the SMS retry button shows loading, and the email retry button is hidden,
                // so a single resend channel is shown while the SMS resend runs.
                fragment.binding.retryErrorText.hide()
                fragment.binding.retryButtonSms.showLoading()
                fragment.binding.retryButtonEmail.hide()
                fragment.resendCode("sms")
            }
            28 -> {
                val context = target as Context
                val intent = Intent()
                // This opens the system app-details settings screen for a fixed package name.
                // FLAG_ACTIVITY_NEW_TASK is required because the target may be any Context, and
                // starting an activity from a non-Activity context without that flag throws.
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", "com.quavora.veryable", null)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
            else -> {
                val dialog = target as ConfirmationDialog
                // The listener, if present, is notified before the dialog is dismissed; with a
                // null listener the dialog is still dismissed.
                dialog.listener?.onConfirm()
                dialog.dismiss()
            }
        }
    }
}
