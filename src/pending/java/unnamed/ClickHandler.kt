/*
 * One click listener serves many screens: caseNumber is fixed when the listener is built and picks
 * a branch, and target is cast to the type that branch expects before its action runs. Most
 * branches hand the click back to the target by dispatching an option, invoking a callback,
 * starting a load or opening another screen. The pairing of target and caseNumber must match,
 * because a wrong pairing throws on the cast only when the view is clicked. Any caseNumber that no
 * branch matches falls to the last branch.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.fragment.app.commit

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quavora.veryable.R
import com.quavora.veryable.features.base.MainActivity
import com.quavora.veryable.features.onboarding.helper.OnBoardingCallback
import com.quavora.veryable.features.profile.account.AccountInfoActivity
import com.quavora.veryable.features.quiz.quiz.OnBoardingQuizActivity
import com.quavora.veryable.features.quiz.readingMaterial.OnBoardingQuizReadingMaterialActivity
import com.quavora.veryable.features.vault.cards.CardsFragment
import com.quavora.veryable.features.vault.kyc.upload.DocumentUploadActivity
import com.quavora.veryable.utilities.reusable.prereqs.VryReqsRowView

import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity

import java.util.Calendar

import zendesk.support.guide.ViewArticleActivity

@Suppress("LongMethod", "MagicNumber", "CyclomaticComplexMethod")
internal class ClickHandler(
    private val target: Any,
    private val caseNumber: Int
) : View.OnClickListener {
    /**
     * The view may be null and is used only by cases 0 and 1, which pass it on with the target.
     */
    override fun onClick(view: View?) {
        when (caseNumber) {
            0 -> com.plaid.internal.h.c(target as com.plaid.internal.h, view)
            1 -> com.plaid.internal.w.b(target as com.plaid.internal.w, view)
            2 -> (target as BoardingPassFragment).apply { dialOpContact() }
            3 -> (target as ProfileDashboardFragment).apply {
                // Only an expanded sheet collapses, and any other state, such as collapsed, hidden
                // or mid-drag, expands it.
                if (profileBottomSheetBehavior.state !=
                    BottomSheetBehavior.STATE_EXPANDED
                ) {
                    profileBottomSheetBehavior.apply { state = BottomSheetBehavior.STATE_EXPANDED }
                } else {
                    profileBottomSheetBehavior.apply { state = BottomSheetBehavior.STATE_COLLAPSED }
                }
            }

            4 -> (target as OpsListFragment).apply {
                // showPins is cleared before setLoading(true), so any code that setLoading runs
                // already sees the flag as false.
                showPins = false
                setLoading(true)
            }

            5 -> (target as ReportFragment).apply {
                // The click is logged with its source before the location report callback is
                // dispatched.
                Analytics.logEvent(
                    AnalyticsEventName.ENABLE_LOCATION_BUTTON_CLICKED,
                    linkedMapOf(
                        "Enable Location Clicked Via" to "Schedule Tab"
                    ),
                    4
                )
                dispatch(ReportCallback(this, ReportType.LOCATION))
            }

            6 -> (target as EmergencyContactListFragment)
                .apply {
                    // The button shows its loading state first, and then the contact list is
                    // requested.
                    binding.actionButton.showLoading()
                    viewModel
                        .loadContacts()
                }

            // Like cases 11, 12 and 28, this does nothing when the optional callback is unset.
            7 -> (target as ProfileSettingsFragment)
                .apply { callback?.onNext() }

            8 -> (target as AgreementsFragment).apply { loadAgreements() }
            9 -> (target as BottomSheetFragment).apply { dispatch(BottomSheetFragment.ShowRequestListener(this)) }
            10 -> (target as AgreementFragment).apply { dispatch(AgreementType.ACCEPT) }
            11 -> (target as ContactDetailFragment).apply { callback?.onNext() }
            12 -> (target as ConfirmFragment).apply { callback?.onNext() }
            13 -> (target as ReviewFragment).apply { dispatch(ReviewListener(this)) }
            // Unlike cases 7, 11 and 12, the callback is cast with no null check, so it must be a
            // non-null OnBoardingCallback here.
            14 -> (target as ProfileFormFragment).apply { (callback as OnBoardingCallback).onSkip() }
            15 -> (target as OnBoardingCallback).apply { onBack() }
            16 -> (target as AccountInfoActivity)
                .apply { binding.actionButton.showLoading(); viewModel.loadAccount() }

            // The quiz intent is built with the language, the attempt is logged, and the quiz then
            // starts through resultLauncher so that its result comes back to this activity.
            17 -> (target as OnBoardingQuizReadingMaterialActivity).apply {
                val intent =
                    Intent(
                        this,
                        OnBoardingQuizActivity::class.java
                    ).apply {
                        putExtra(
                            "language",
                            language
                        )
                    }
                val properties = LinkedHashMap<String, Any>()
                // Stores the current time under "Quiz Attempted On" as month/day/year, then a
                // 12-hour time with AM/PM and the time zone.
                DateFormatting.putFormattedDate(
                    "MM/dd/yyyy h:mm a z",
                    Calendar.getInstance().time,
                    properties,
                    "Quiz Attempted On"
                )
                // The first letter is capitalised, so "french" becomes "French", and a null
                // language is logged as "English".
                properties["Language"] = language?.replaceFirstChar { it.uppercase() }
                    ?: "English"
                Analytics.logEvent(AnalyticsEventName.QUIZ_ATTEMPTED, properties, 4)
                resultLauncher.launch(intent)
            }

            18 -> (target as SupportFragment)
                .apply { dispatch(SupportFragment.Option.VRY_SUPPORT) }

            19 -> (target as ProfileQuestionFragment)
                .apply { dispatch(ProfileQuestionFragment.Choice.VALUE) }

            20 -> (target as VaultMainFragment).apply {
                // The fragment must be hosted in MainActivity, because the cast fails for any
                // other activity or a detached fragment.
                val main = activity as MainActivity
                main.viewModel.events.trigger()
            }

            21 -> (target as OrderCardFragment).apply {
                // This fragment must sit inside a CardsFragment, whose view model, string
                // resources and child fragment manager drive the address screen.
                val parent = parentFragment as CardsFragment
                // The value is copied into a local so that the nested apply blocks, whose
                // receivers are the new fragment and its Bundle, read this fragment's addr.
                val address = addr
                val tag = parent.getString(R.string.cards_title_change_addr)
                parent.viewModel.setShowBack(true)
                parent.viewModel.setTitle(tag)
                // The title string also serves as the tag of the added fragment.
                parent.childFragmentManager.commit {
                    add(
                        R.id.cards_content_container,
                        UpdateAddressFragment().apply {
                            arguments = Bundle().apply {
                                putBoolean(
                                    "updateOperator",
                                    false
                                )
                                putParcelable(
                                    "addr",
                                    address
                                )
                            }
                        },
                        tag
                    )
                    // Adding to the back stack lets Back pop the address screen and return to the
                    // cards content.
                    addToBackStack(null)
                }
            }

            22 -> (target as DocumentUploadActivity).apply {
                // Index 1 must exist, and it is reset to Uri.EMPTY rather than removed, so the
                // other slots keep their positions before updateViews redraws.
                files[1] = Uri.EMPTY
                binding.doneButton.gone()
                binding.errorBackFileTooBig.gone()
                updateViews()
            }

            23 -> (target as OtpDialogFragment).apply {
                dispatch(
                    OtpDialogFragment.MessagingLauncher.NO
                )
            }

            24 -> (target as ReminderSheetFragment).apply {
                dispatch(
                    ReminderSheetFragment.Option.PROCEED
                )
            }

            25 -> (target as ConfirmDialogFragment).apply { (confirm()) }
            // Opens the Zendesk article for TIN verification when its id is numeric
            26 -> (target as VryReqsRowView)
                .apply {
                    // toLongOrNull gives null for a blank or non-numeric setting, so the click
                    // then does nothing instead of throwing.
                    val articleId = ZendeskConfig.settings.taxFormTinVerificationZendeskId
                    articleId.toLongOrNull()?.let { id -> ViewArticleActivity.builder(id).show(context) }
                }

            // let keeps the activity in a name, because inside apply this refers to the new sheet,
            // and both are given to the listener.
            27 -> (target as AttachmentGalleryActivity).let { activity ->
                AttachmentSheet()
                    .apply {
                        this.listener = AttachmentSheetListener(
                            activity,
                            this
                        )
                        show(activity.supportFragmentManager, null)
                    }
            }

            // The optional lambda runs only when one has been set.
            28 -> (target as ButtonFragment)
                .apply { completeButtonClickListener?.invoke() }

            else -> (target as MessageDialogFragment).apply {
                // Every unmatched caseNumber, including negative values, reaches this branch, so
                // the target must be a MessageDialogFragment; the listener hears of the selection
                // before the dialog is dismissed.
                listener?.onSelected(message, ActionSource.NONE)
                dismiss()
            }
        }
    }
}
