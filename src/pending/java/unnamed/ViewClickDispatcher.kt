/*
 * Sends a click to one of many screen handlers, chosen by the integer actionId given at
 * construction. Each branch casts target to the type it expects, so pairing an actionId with a
 * target of another type throws ClassCastException only when the view is clicked. Branches start
 * loading indicators, hide or show views, forward to callbacks, or start repository calls whose
 * results are observed with the screen's lifecycle owner. Any actionId without its own branch
 * falls through to else, which treats target as an AttachmentGalleryActivity.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.plaid.internal.core.plaidstyleutils.PlaidNavigationBar
import com.quavora.veryable.R
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.password.ResetPasswordActivity
import com.quavora.veryable.features.profile.account.AccountInfoActivity
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity
import com.quavora.veryable.repositories.bid.BidRepo
import com.quavora.veryable.repositories.bid.helper.BidAgreementParam
import com.quavora.veryable.repositories.onboarding.OnBoardingRepo
import com.quavora.veryable.repositories.password.PasswordRepo
import com.quavora.veryable.repositories.password.helper.ResetPasswordForWebForm
import com.quavora.veryable.repositories.user.UserRepo
import com.quavora.veryable.repositories.user.helpers.EmailPasswordCredentials
import com.quavora.veryable.repositories.user.helpers.Verification
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity

/**
 * Shared click listener; [actionId] selects which screen handler runs for [target].
 */
class ViewClickDispatcher(target: Any, val actionId: Int) : View.OnClickListener {
    val target: Any = target
    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                // Toggles password visibility and keeps the cursor position
                val fragment = target as PasswordToggleFragment
                val passwordView = fragment.passwordView

                if (passwordView != null) {
                    // selectionEnd is read before the transformation method is swapped, so the
                    // same position can be restored afterwards.
                    val selection = passwordView.selectionEnd

                    val currentView = fragment.passwordView

                    // A currently masked field is switched to plain text. Any other state,
                    // including a null transformation, gets the password mask.
                    if (currentView != null && currentView.transformationMethod is PasswordTransformationMethod) {
                        fragment.passwordView!!.setTransformationMethod(null)
                    } else {
                        fragment.passwordView!!.setTransformationMethod(
                            PasswordTransformationMethod.getInstance()
                        )
                    }
                    // A negative selectionEnd means there is no cursor to restore.
                    if (selection >= 0) {
                        fragment.passwordView!!.setSelection(selection)
                    }
                    // The icon is refreshed only after the mode has changed, so it matches the new
                    // state.
                    fragment.updateToggleIcon()
                }
            }

            28 -> {
                // At runtime only the Function0 type is checked; the Unit return type is erased.
                @Suppress("UNCHECKED_CAST")
                val listener = target as () -> Unit

                listener.invoke()
            }

            27 -> {
                val fragment = target as BaseBottomSheetFragment

                val context = fragment.safeContext()
                // When no context is available the click does nothing.
                if (context != null) {
                    BaseBottomSheetFragment.ContextAction.invoke(context)
                }
            }

            24 -> {
                val binding = (target as StatementsListFragment).binding

                // The retry button shows loading before the statements are requested again.
                binding.retryButton.beginLoading()
                (target as StatementsListFragment).loadStatements()
            }

            23 -> {
                val activity = target as DocumentUploadActivity

                val selectedUris = activity.selectedUris

                // Slot 0 is overwritten with Uri.EMPTY rather than removed, so the collection
                // keeps its size. The done button and the too-big error are then hidden before
                // updateUploadState recomputes the screen.
                selectedUris[0] = Uri.EMPTY
                val binding2 = activity.binding

                val doneButton = binding2.doneButton

                gone(doneButton)
                val binding3 = activity.binding

                val errorView = binding3.errorFrontFileTooBig

                gone(errorView)
                activity.updateUploadState()
            }

            3 -> {
                // The Plaid branches hand the target and the clicked view to a static helper on
                // the target's class.
                com.plaid.internal.o.b(target as com.plaid.internal.o, view)
            }

            10 -> {
                val callback = (target as AgreementsFragment).onBoardingCallback

                // A null callback turns the click into a no-op.
                callback?.onNext()
            }

            9 -> {
                val callback = (target as EmergencyContactListFragment).onBoardingCallback

                callback?.onNext()
            }

            16 -> {
                (target as OnBoardingCallback).onBack()
            }

            15 -> {
                val activity = target as ResetPasswordActivity

                // The comparison is case-sensitive, so "Abc" against "abc" counts as a mismatch.
                // It also treats two null values as equal. On a mismatch the error goes on the
                // confirm field and nothing is submitted.
                if (!activity.viewModel.password.value.equals(activity.viewModel.confirmPassword.value, false)) {
                    val binding = activity.binding

                    val confirmPasswordLayout = binding.confirmPasswordLayout

                    val string = activity.resources.getString(R.string.password_req_match)

                    confirmPasswordLayout.setError(string)
                } else {
                    // On a match the mismatch flag is cleared and the submit button starts loading
                    // before either request is made.
                    activity.viewModel.passwordMismatch.set(false)
                    val binding = activity.binding

                    binding.submitButton.startLoading()
                    // A null isWebFormSignup counts as false and takes the reset path.
                    if (activity.viewModel.params.isWebFormSignup == true) {
                        val password = activity.viewModel.params.password
                        if (password != null) {
                            // The web-form signup logs in with email, the stored password and a
                            // Verification built from the verification id and code values.
                            val data = UserRepo.login(
                                EmailPasswordCredentials(
                                    activity.viewModel.email,
                                    password,
                                    Verification(
                                        activity.viewModel.verificationId.value.toString(),
                                        activity.viewModel.verificationCode.value.toString()
                                    )
                                )
                            )
                            val handler = ResetPasswordActivity.LoginResponseHandler(activity, password)
                            // The result is observed with the activity as lifecycle owner. The
                            // handler also receives the password.
                            data.observe(activity, ResetPasswordActivity.ObserverAdapter(handler))
                        }
                    } else {
                        val referringLink = activity.viewModel.params.referringLink
                        // The reset path needs referringLink. Without it no request is sent.
                        if (referringLink != null) {
                            val data = PasswordRepo.resetPassword(
                                ResetPasswordForWebForm(
                                    activity.viewModel.email,
                                    activity.viewModel.newPassword,
                                    referringLink
                                )
                            )
                            val handler = ResetPasswordActivity.ResetResponseHandler(activity)
                            data.observe(activity, ResetPasswordActivity.ObserverAdapter(handler))
                        }
                    }
                }
            }

            26 -> {
                val action = (target as OtpDialogFragment).action

                // The pending action is told it completed with false before the dialog is
                // dismissed.
                action?.onComplete(false)
                (target as OtpDialogFragment).dismiss()
            }

            22 -> {
                val fragment = target as AccountCreateFragment

                val binding4 = fragment.binding

                val errorView = binding4.errorView

                // The error view is hidden, the action button starts loading and hasError is
                // reset, all before createAccount runs with the stored plaidInfo.
                gone(errorView)
                val binding5 = fragment.binding

                val actionButton = binding5.actionButton

                actionButton.startLoading()
                fragment.hasError = false
                val viewModel = fragment.viewModel
                val plaidInfo = fragment.plaidInfo

                viewModel.createAccount(plaidInfo)
            }

            11 -> {
                val callback = (target as ErrorHandler).onBoardingCallback

                // The error screen skips ahead in onboarding instead of advancing.
                callback?.onSkip()
            }

            7 -> {
                val fragment = target as BoardingPassFragment

                val value = fragment.viewModel.boardingPass.value
                // A boarding pass must already be loaded. Its op id is used to look up the op, and
                // a null lookup result skips observing.
                if (value != null) {
                    val binding = fragment.binding

                    val view = binding.opDetailsButton

                    view.startLoading()
                    val viewModel = fragment.viewModel

                    val id = value.op.id
                    val opById = viewModel.getOpById(id)
                    if (opById != null) {
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        val handler = OpDetailsHandler(fragment)

                        opById.observe(viewLifecycleOwner, BoardingPassFragment.ObserverAdapter(handler))
                    }
                }
            }

            2 -> {
                com.plaid.internal.h.b(target as com.plaid.internal.h, view)
            }

            18 -> {
                val activity = target as AccountInfoActivity

                val prereqs = OnBoardingRepo.reqs

                // Cached prerequisites open the update flow for account deletion straight away.
                // Otherwise the loader is shown and the delete button is made unclickable while
                // fetchPrereqs runs, and PrereqsCallback receives the result.
                if (prereqs != null) {
                    activity.openPrereqsUpdate(AccountAction.DELETE_ACCOUNT, prereqs)
                } else {
                    val deleteAccountLoader = activity.binding.deleteAccountLoader

                    visible(deleteAccountLoader)
                    activity.binding.deleteAccountButton.isClickable = false
                    activity.viewModel.fetchPrereqs(PrereqsCallback(activity))
                }
            }

            1 -> {
                @Suppress("UNCHECKED_CAST")
                PlaidNavigationBar.a(target as (View) -> Unit, view)
            }

            17 -> {
                val fragment = target as EmptyFragment

                fragment.performAction(EmptyFragmentAction(fragment))
            }

            8 -> {
                // 3 and 4 are BottomSheetBehavior's STATE_EXPANDED and STATE_COLLAPSED. Any state
                // other than expanded, such as hidden (5), expands the sheet, and an expanded
                // sheet collapses.
                if ((target as ProfileDashboardFragment).ascenBottomSheetBehavior.state != 3) {
                    val state = (target as ProfileDashboardFragment).ascenBottomSheetBehavior

                    state.state = 3
                } else {
                    val state = (target as ProfileDashboardFragment).ascenBottomSheetBehavior

                    state.state = 4
                }
            }

            20 -> {
                ((target as VaultMainFragment).activity as MainActivity).binding.menuView.open()
            }

            13 -> {
                (target as NoConsentDialogFragment).dismiss()
            }

            14 -> {
                (target as InfoFragment).performAction(InfoAction)
            }

            12 -> {
                val fragment = target as AgreementFragment

                // ACTION_SENDTO with a mailto: URI limits handlers to email apps. The recipient
                // goes in as a one-element array, and the subject comes from a string resource.
                val addresses = listOf("vault@mail.example").toTypedArray()
                val intent = Intent("android.intent.action.SENDTO")
                intent.data = Uri.parse("mailto:")
                intent.putExtra("android.intent.extra.EMAIL", addresses)
                intent.putExtra(
                    "android.intent.extra.SUBJECT",
                    fragment.getString(R.string.consent_checklist_email_subject)
                )
                // When no app can handle the intent, startActivity throws, and the broad catch
                // runs the fallback action instead.
                try {
                    fragment.startActivity(intent)
                } catch (e: Exception) {
                    fragment.performAction(EmailFallbackAction(fragment))
                }
            }

            6 -> {
                val fragment = target as SubmitBidDialogFragment

                val binding = fragment.binding

                val progressView = binding.progressView

                // The progress view is hidden, the submit button starts loading and submitting is
                // set to true before either submit path runs.
                progressView.visibility = View.GONE
                val binding2 = fragment.binding

                val submitButton = binding2.submitButton

                submitButton.startLoading()
                fragment.viewModel.submitting.value = true
                // A business that requires an agreement first gets a bid agreement submitted with
                // the bid id and the current operatorId. BidAgreementResultHandler handles what
                // comes back. Other businesses submit the bid directly.
                if (fragment.viewModel.bid.business.requireAgreementBooleanValue) {
                    val viewModel = fragment.viewModel

                    val param = BidAgreementParam(viewModel.bid.id, UserRepo.operatorId)
                    val data = BidRepo.submitBidAgreement(param)
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    val handler = BidAgreementResultHandler(fragment)

                    data.observe(viewLifecycleOwner, SubmitBidDialogFragment.ObserverAdapter(handler))
                } else {
                    fragment.submitBid()
                }
            }

            5 -> {
                com.plaid.internal.y1.a(target as com.plaid.internal.y1, view)
            }

            4 -> {
                com.plaid.internal.w.a(target as com.plaid.internal.w, view)
            }

            21 -> {
                val fragment = target as VaultAccountSelectFragment

                val adapter = fragment.adapter
                if (adapter != null) {
                    // selectedIndex indexes into accounts, and a null entry at that index leaves
                    // the click with no effect.
                    val selectedIndex = adapter.selectedIndex

                    val account = adapter.accounts[selectedIndex]
                    if (account != null) {
                        val binding = fragment.binding

                        val selectButton = binding.selectButton

                        selectButton.startLoading()
                        fragment.viewModel.setSelectedAccount(account)
                        // The selection is stored before refreshAccounts(true) is requested.
                        // AccountSelectedHandler reacts to the refreshed data.
                        val data = fragment.viewModel.refreshAccounts(true)
                        val viewLifecycleOwner = fragment.viewLifecycleOwner
                        val handler = AccountSelectedHandler(fragment)

                        data.observe(viewLifecycleOwner, VaultAccountSelectFragment.ObserverAdapter(handler))
                    }
                }
            }

            25 -> {
                val binding = (target as PaymentFragment2).binding
                val view = binding.retryButton

                view.beginLoading()

                val selectionViewModel = (target as PaymentFragment2).selectionViewModel()

                val selectedAccount = (target as PaymentFragment2).accountsViewModel().selectedAccount()

                // With no selected account, refresh is called with an empty id.
                val id = selectedAccount?.id ?: ""

                selectionViewModel.refresh(id)
            }

            // The FAQ screen runs its fixed Action through performAction.
            19 -> {
                (target as FaqFragment).performAction(FaqFragment.Action)
            }

            else -> {
                (target as AttachmentGalleryActivity).onBackPressed()
            }
        }
    }
}
