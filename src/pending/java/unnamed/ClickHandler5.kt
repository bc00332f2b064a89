/*
 * Routes clicks from many screens through one listener: kind picks a branch, target is cast to the
 * type that branch expects, and the branch calls that screen's action. A target that does not
 * match its kind fails at the cast when the click happens. Several branches show a loading state
 * on the screen's button and then observe a LiveData result with a helper observer bound to the
 * same screen.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.plaid.internal.core.plaidstyleutils.PlaidNavigationBar
import com.quavora.veryable.R
import com.quavora.veryable.features.login.LoginActivity
import com.quavora.veryable.features.password.ResetPasswordActivity
import com.quavora.veryable.features.profile.account.AccountInfoActivity
import com.quavora.veryable.features.profile.student.StudentBadgingActivity
import com.quavora.veryable.features.verify.FragmentHolderActivity
import com.quavora.veryable.repositories.skill.SkillRepo
import com.quavora.veryable.repositories.skill.helper.SkillUpdateParam
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.UpdateOperatorStudentParam
import com.quavora.veryable.utilities.reusable.bidvalue.BidInputLayout

// Shared click listener; kind selects which screen's click action runs on target.
class ClickHandler5(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any kind outside 0 to 28 falls to the else branch, which expects a DeleteMessageDialog.
        when (kind) {
            0 -> PlaidNavigationBar.b(target as (View?) -> Unit, v)
            1 -> com.plaid.internal.h.a(target as com.plaid.internal.h, v)
            2 -> com.plaid.internal.o.a(target as com.plaid.internal.o, v)
            3 -> (target as DismissDialogFragment).dismiss()
            4 -> (target as OpsClickListener).onClicked()
            // With the ?. call, the click does nothing when no navigation listener is attached;
            // kinds 8, 9 and 11 behave the same way.
            5 -> (target as EmergencyContactListFragment).navigationListener?.onPrimaryAction()
            6 -> {
                val activity = target as LoginActivity
                val recipients = listOf("login@mail.example").toTypedArray()
                // SENDTO with a bare mailto: data URI restricts matching to email apps, and the
                // recipients go in the EMAIL extra as an array.
                val intent = Intent("android.intent.action.SENDTO")
                intent.data = Uri.parse("mailto:")
                intent.putExtra("android.intent.extra.EMAIL", recipients)
                intent.putExtra(
                    "android.intent.extra.SUBJECT",
                    activity.getString(R.string.chat_button_login_email_subject)
                )
                // startActivity throws when no app can handle the intent, so the catch shows a
                // persistent snackbar through the app event dispatcher instead of letting the
                // click crash.
                try {
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    val message = activity.getString(R.string.error_email)
                    val bundle = bundleOf("persistent vault toast message" to message)
                    AppEventDispatcher.send(activity, AppEvent.SHOW_VAULT_PERSISTENT_SNACK, bundle)
                }
            }
            7 -> {
                val fragment = target as OfferSelectionListener
                fragment.binding.submitButton.showLoading()
                fragment.viewModel.submit()
            }
            8 -> (target as AgreementsFragment).navigationListener?.onPrimaryAction()
            9 -> (target as ErrorHandler).navigationListener?.onSecondaryAction()
            10 -> (target as NoConsentDialogFragment).dismiss()
            11 -> (target as OnBoardingMiddleInitialFragment).navigationListener?.onPrimaryAction()
            12 -> ActivityHelper.finishScreen(target as ResetPasswordActivity)
            13 -> (target as PreReqsFragment).onContinueClicked()
            14 -> {
                val fragment = target as TaxFormPreviewFragment
                // With email disabled, the preview sends nothing and moves straight to the next
                // step.
                if (fragment.emailEnabled) {
                    fragment.binding.submitButton.startLoading()
                    val taxFormEmail = fragment.viewModel.getTaxFormEmail()
                    // The observer is tied to the view lifecycle, so it stops receiving results
                    // once the fragment's view is destroyed.
                    taxFormEmail.observe(fragment.viewLifecycleOwner, Observer(OnTaxFormEmailLoaded(fragment)))
                } else {
                    fragment.navigateTo(TaxFormPreviewNextStep)
                }
            }
            15 -> (target as AccountInfoActivity).handleEdit(null)
            16 -> (target as MessagingFragment).dispatchAction(MessagingFragment.NextStep)
            17 -> {
                val activity = target as StudentBadgingActivity
                // The old error text is hidden first, so only the outcome of this attempt is
                // shown.
                ViewHelper.hide(activity.binding.textError)
                val email = activity.viewModel.email
                // Validation runs in two stages: format first, then the suffix. For example, a
                // well-formed address that lacks the student suffix gets the invalid-student
                // message, not the format error.
                if (!EmailValidator.EMAIL_PATTERN.matcher(email).matches()) {
                    activity.binding.emailInputLayout.error =
                        activity.resources.getString(R.string.login_error_email)
                } else {
                    val suffix = activity.getString(R.string.student_email_suffix)
                    // The suffix match is case-sensitive, because ignoreCase is false.
                    if (!activity.viewModel.email.endsWith(suffix, false)) {
                        activity.binding.emailInputLayout.error =
                            activity.resources.getString(R.string.student_badging_invalid_student_email)
                    } else {
                        activity.binding.emailInputLayout.error = null
                        activity.binding.emailInputLayout.error = null
                        activity.binding.submitButton.startLoading()
                        val param = UpdateOperatorStudentParam(true, activity.viewModel.email)
                        // The update is observed with the activity as owner, so results arrive
                        // only while the activity is at least started.
                        val data = UserRepo.updateOperator(param)
                        data.observe(activity, Observer(OnStudentUpdated(activity)))
                    }
                }
            }
            18 -> {
                val fragment = target as ManageSkillsFragment
                // A request is sent only when there are pending skill changes; with none, the
                // screen moves on without a request.
                if (fragment.viewModel.skillsToUpdate.size > 0) {
                    fragment.binding.submitButton.startLoading()
                    // Only the values of skillsToUpdate are sent as the update list.
                    val param = SkillUpdateParam(skillsToUpdate = fragment.viewModel.skillsToUpdate.values)
                    val data = SkillRepo.updateOperatorSkills(param)
                    data.observe(fragment.viewLifecycleOwner, Observer(OnSkillsUpdated(fragment)))
                } else {
                    fragment.navigateTo(ManageSkillsNextStep)
                }
            }
            19 -> (target as FaqFragment).dispatchAction(FaqFragment.NextStep)
            20 -> (target as VaultMainFragment).handleAction()
            21 -> (target as AccountCreateFragment).dismiss()
            22 -> {
                val sheet = target as DisclosureContentSheet
                sheet.binding.submitButton.showLoading()
                val data = sheet.viewModel.loadDisclosure()
                // The disclosure result is observed against the sheet's view lifecycle, like the
                // other loading branches.
                data.observe(sheet.viewLifecycleOwner, Observer(OnDisclosureLoaded(sheet)))
            }
            23 -> {
                val address = (target as NearbyMapFragment).viewModel.selectedAtmAddress
                // Nothing happens when no ATM address is selected, and v!! requires a non-null
                // clicked view to open the address.
                if (address != null) {
                    MapHelper.openAddress(v!!, null, address.fullAddress, 2)
                }
            }
            24 -> (target as FragmentHolderActivity).finish()
            25 -> (target as PhoneVerificationDialog).dispatchAction(PhoneVerificationDialog.NextStep)
            26 -> {
                val layout = target as BidInputLayout
                // The value steps down by 1.0 unless it is exactly 0.0. For example, 3.0 goes to
                // 2.0, 1.0, 0.0, and then the click does nothing.
                if (layout.inputValue != 0.0) {
                    layout.inputValue = layout.inputValue - 1.0
                }
            }
            27 -> (target as ActionCallbackFragment).onActionClick.invoke()
            // With the ?. call, the click does nothing when no delete listener is set.
            28 -> (target as DeletableItemView).deleteButtonClickListener?.invoke()
            else -> {
                val dialog = target as DeleteMessageDialog
                // The listener receives the dialog's message with DeleteMessageAction before the
                // dialog closes.
                dialog.listener?.onAction(dialog.message, DeleteMessageAction)
                dialog.dismiss()
            }
        }
    }
}
