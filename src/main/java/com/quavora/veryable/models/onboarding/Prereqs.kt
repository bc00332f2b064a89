/*
 * Holds an operator's onboarding prerequisites and derives display and eligibility values from
 * three statuses: the background check, the vault application and the tax form. Each derived
 * property checks them in a fixed priority: the background check decides first, and the vault
 * application and then the tax form are only consulted when the background check status reaches
 * the else branch. The object is written to a Parcel field by field in writeToParcel and rebuilt
 * by CREATOR in the same order, while PrereqsJsonAdapter builds it from JSON. The status property
 * also reads the operator held by UserRepo, so its result depends on state outside this object.
 */
package com.quavora.veryable.models.onboarding

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.quavora.veryable.R
import com.quavora.veryable.models.ascen.AscenOnboarding
import com.quavora.veryable.models.bgcheck.BackgroundCheckStatus
import com.quavora.veryable.models.bgcheck.BgCheck
import com.quavora.veryable.models.taxform.TaxFormStatus
import com.quavora.veryable.models.taxform.TaxFormStatusWrapper
import com.quavora.veryable.models.vault.application.VaultApplication
import com.quavora.veryable.models.vault.application.VaultApplicationStatus
import com.quavora.veryable.repositories.user.UserRepo
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Onboarding pre-requirements of an operator:
 * background check, vault application and tax form.
 */
@JsonClass(generateAdapter = true)
data class Prereqs(
    val bgCheck: BgCheck,
    val unitApplication: VaultApplication,
    val tax: TaxFormStatusWrapper,
    val showPreReq: Boolean,
    var canAccessVault: Boolean,
    val hasClosedVaultAccounts: Boolean,
    val ascenOnboarding: AscenOnboarding
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nested objects are written inline by calling their own writeToParcel rather than
     * writeParcelable, so no class name or null marker precedes them. CREATOR.createFromParcel
     * must read every value back in exactly this order, and adding or reordering a field here
     * without matching it there misaligns every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bgCheck.writeToParcel(parcel, flags)
        unitApplication.writeToParcel(parcel, flags)
        tax.writeToParcel(parcel, flags)
        // Booleans are stored as the ints 1 or 0, and createFromParcel treats any non-zero int as
        // true.
        parcel.writeInt(if (showPreReq) 1 else 0)
        parcel.writeInt(if (canAccessVault) 1 else 0)
        parcel.writeInt(if (hasClosedVaultAccounts) 1 else 0)
        ascenOnboarding.writeToParcel(parcel, flags)
    }

    /**
     * Whether the background check, vault application and tax form are all complete.
     */
    val hasCompletedReqs: Boolean
        get() = unitApplication.status == VaultApplicationStatus.APPROVED &&
                tax.status == TaxFormStatus.COMPLETED &&
                bgCheck.status == BackgroundCheckStatus.CLEAR

    /** Resource Id for status icon. */
    val icon: Int get() {
        // The background check status takes priority, and only a status not listed here, for
        // example CLEAR, lets the vault application and then the tax status decide. Example:
        // background check CLEAR, vault PENDING and tax NOT_STARTED gives ic_info_outline, while
        // the same case with tax PENDING gives ic_pending.
        return when (bgCheck.status) {
            BackgroundCheckStatus.NOT_STARTED -> R.drawable.ic_info_outline
            BackgroundCheckStatus.PENDING, BackgroundCheckStatus.IN_REVIEW -> R.drawable.ic_pending
            BackgroundCheckStatus.VERIFICATION_REQUIRED,
            BackgroundCheckStatus.SUSPENDED -> R.drawable.ic_warning_outline
            BackgroundCheckStatus.SUSPENDED_INDEFINITELY,
            BackgroundCheckStatus.FAILED -> R.drawable.ic_x_circle
            BackgroundCheckStatus.DISPUTED -> R.drawable.ic_pause_circle
            else -> when (unitApplication.status) {
                VaultApplicationStatus.DENIED,
                VaultApplicationStatus.CANCELED -> R.drawable.ic_x_circle
                VaultApplicationStatus.PENDING_REVIEW,
                VaultApplicationStatus.PENDING -> {
                    when (tax.status) {
                        TaxFormStatus.NOT_STARTED -> R.drawable.ic_info_outline
                        else -> R.drawable.ic_pending
                    }
                }
                // Any tax status other than PENDING or ATTEMPTED, including NOT_STARTED and
                // COMPLETED, yields ic_info_outline here.
                VaultApplicationStatus.APPROVED -> when (tax.status) {
                    TaxFormStatus.PENDING -> R.drawable.ic_pending
                    TaxFormStatus.ATTEMPTED -> R.drawable.ic_warning_outline
                    else -> R.drawable.ic_info_outline
                }
                VaultApplicationStatus.AWAITING_DOCUMENTS -> R.drawable.ic_warning_outline
                else -> R.drawable.ic_info_outline
            }
        }
    }

    /**
     * Share of the three requirements that are done, as a whole number from 0 to 100.
     */
    val percentComplete: Int
        get() {
            val progress =
                (if (bgCheck.status == BackgroundCheckStatus.CLEAR) 1.00 else 0.00) + /* Clear */
            (if (unitApplication.status == VaultApplicationStatus.APPROVED) 1.00 else 0.00) + /* Approved */
            (if (tax.status == TaxFormStatus.COMPLETED) 1.00 else 0.00) /* Completed */
            // The fraction is scaled and then truncated by toInt. Example: background check CLEAR
            // and vault APPROVED but tax not COMPLETED gives 2 / 3 * 100 = 66.66…, reported as 66,
            // while all three give 100 and none gives 0.
            return ((progress / 3) * 100).toInt() //convert to percentage (0 to 100)
        }

    /**
     * The checks run in priority order and the first match wins: ineligibility, then the buffer
     * period, then full clearance, and otherwise NO_PRE_REQS. The buffer check reads
     * UserRepo.operator on every access, so the same Prereqs can report a different status after
     * that operator's stored requirements change.
     */
    val status: OnBoardingApplicationStatus
        get() {
            // A failed background check or a denied or canceled vault application makes the operator ineligible to work.
            if (bgCheck.status == BackgroundCheckStatus.FAILED
                || bgCheck.status == BackgroundCheckStatus.SUSPENDED_INDEFINITELY
                || unitApplication.status == VaultApplicationStatus.DENIED
                || unitApplication.status == VaultApplicationStatus.CANCELED
            ) {
                return OnBoardingApplicationStatus.INELIGIBLE_TO_WORK
            }

            // Vault application not yet approved, but a bank account is already stored.
            if (unitApplication.status != VaultApplicationStatus.APPROVED &&
                UserRepo.operator.reqs?.bankAccountStored == true
            ) {
                return if (unitApplication.status == VaultApplicationStatus.DENIED)
                    OnBoardingApplicationStatus.BUFFER_PERIOD_VAULT_REJECTED
                else
                    OnBoardingApplicationStatus.BUFFER_PERIOD
            }

            // Requires the same three conditions as hasCompletedReqs. A background check that is
            // still PENDING, with the vault approved and the tax form completed, therefore still
            // yields NO_PRE_REQS.
            return if (bgCheck.status == BackgroundCheckStatus.CLEAR &&
                unitApplication.status == VaultApplicationStatus.APPROVED &&
                tax.status == TaxFormStatus.COMPLETED
            ) {
                OnBoardingApplicationStatus.CLEARED_TO_WORK
            } else {
                OnBoardingApplicationStatus.NO_PRE_REQS
            }
        }

    /** Resource Id for status title on ReqsSheet. */
    val statusTitleReqsSheet: Int
        get() = when (bgCheck.status) {
            // Follows the same priority as icon: background check first, then vault application,
            // then tax form. Combinations with no dedicated title resolve to
            // R.string.empty_string, for example vault APPROVED with tax COMPLETED.
            BackgroundCheckStatus.NOT_STARTED ->
                R.string.reqs_sheet_title_reqs_reqired
            BackgroundCheckStatus.PENDING,
            BackgroundCheckStatus.IN_REVIEW ->
                R.string.reqs_sheet_title_bg_check_in_progress
            BackgroundCheckStatus.VERIFICATION_REQUIRED,
            BackgroundCheckStatus.SUSPENDED ->
                R.string.reqs_sheet_title_action_required
            BackgroundCheckStatus.SUSPENDED_INDEFINITELY,
            BackgroundCheckStatus.FAILED ->
                R.string.reqs_sheet_title_reqs_not_clear
            BackgroundCheckStatus.DISPUTED ->
                R.string.reqs_sheet_title_disputed
            else -> when (unitApplication.status) {
                VaultApplicationStatus.DENIED,
                VaultApplicationStatus.CANCELED ->
                    R.string.reqs_sheet_title_reqs_not_clear
                VaultApplicationStatus.PENDING_REVIEW,
                VaultApplicationStatus.PENDING -> {
                    when (tax.status) {
                        TaxFormStatus.NOT_STARTED ->
                            R.string.reqs_sheet_title_tax_form
                        else ->
                            R.string.reqs_sheet_title_vault_application_processing
                    }
                }
                VaultApplicationStatus.AWAITING_DOCUMENTS ->
                    R.string.reqs_sheet_title_action_required
                VaultApplicationStatus.APPROVED -> when (tax.status) {
                    TaxFormStatus.NOT_STARTED ->
                        R.string.reqs_sheet_title_tax_form
                    TaxFormStatus.PENDING ->
                        R.string.reqs_sheet_title_tax_pending
                    TaxFormStatus.ATTEMPTED ->
                        R.string.reqs_sheet_title_tax_denied
                    else -> R.string.empty_string
                }
                // A NOT_STARTED vault application with a COMPLETED tax form gets the resubmit
                // title instead of the start title.
                VaultApplicationStatus.NOT_STARTED -> when (tax.status) {
                    TaxFormStatus.COMPLETED -> R.string.reqs_sheet_title_resubmit_vault_application
                    else -> R.string.reqs_sheet_title_start_vault_application
                }
                else -> R.string.empty_string
            }
        }

    /**
     * Matches statusTitleReqsSheet branch for branch, so each title pairs with a description. The
     * one difference is that DENIED and CANCELED vault applications share a title here but get
     * separate descriptions. A status added to one property needs a matching branch in the other
     * to keep the pair consistent.
     */
    val statusDescriptionReqsSheet: Int
        get() = when (bgCheck.status) {
            BackgroundCheckStatus.NOT_STARTED ->
                R.string.reqs_sheet_desc_reqs_reqired
            BackgroundCheckStatus.PENDING,
            BackgroundCheckStatus.IN_REVIEW ->
                R.string.reqs_sheet_desc_no_bg_check_action
            BackgroundCheckStatus.VERIFICATION_REQUIRED,
            BackgroundCheckStatus.SUSPENDED ->
                R.string.reqs_sheet_desc_bg_check_suspended
            BackgroundCheckStatus.SUSPENDED_INDEFINITELY,
            BackgroundCheckStatus.FAILED ->
                R.string.reqs_sheet_desc_bg_check_failed
            BackgroundCheckStatus.DISPUTED ->
                R.string.reqs_sheet_desc_bg_check_disputed
            else -> when (unitApplication.status) {
                VaultApplicationStatus.DENIED ->
                    R.string.reqs_sheet_desc_vault_denied
                VaultApplicationStatus.CANCELED ->
                    R.string.reqs_sheet_desc_vault_canceled
                VaultApplicationStatus.PENDING_REVIEW,
                VaultApplicationStatus.PENDING -> {
                    when (tax.status) {
                        TaxFormStatus.NOT_STARTED ->
                            R.string.reqs_sheet_desc_vault_pending
                        else ->
                            R.string.reqs_sheet_desc_vault_application_processing
                    }
                }
                VaultApplicationStatus.AWAITING_DOCUMENTS ->
                    R.string.reqs_sheet_desc_vault_action_required
                VaultApplicationStatus.APPROVED -> when (tax.status) {
                    TaxFormStatus.NOT_STARTED ->
                        R.string.reqs_sheet_desc_tax_form
                    TaxFormStatus.PENDING ->
                        R.string.reqs_sheet_desc_tax_pending
                    TaxFormStatus.ATTEMPTED ->
                        R.string.reqs_sheet_desc_tax_denied
                    else -> R.string.empty_string
                }
                VaultApplicationStatus.NOT_STARTED -> when (tax.status) {
                    TaxFormStatus.COMPLETED -> R.string.reqs_sheet_desc_vault_resubmit_not_started
                    else -> R.string.reqs_sheet_desc_vault_not_started
                }
                else -> R.string.empty_string
            }
        }

    companion object {
        @JvmField
        val CREATOR: Creator<Prereqs> = object : Creator<Prereqs> {
            // Reads the values in the order writeToParcel wrote them. Each nested object is read
            // with that type's CREATOR, obtained by parcelableCreator, to match the inline writes.
            override fun createFromParcel(parcel: Parcel): Prereqs {
                return Prereqs(
                    parcelableCreator<BgCheck>().createFromParcel(parcel),
                    parcelableCreator<VaultApplication>().createFromParcel(parcel),
                    parcelableCreator<TaxFormStatusWrapper>().createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcelableCreator<AscenOnboarding>().createFromParcel(parcel),
                )
            }

            // Allocates typed arrays when a Parcel holds an array of Prereqs, and every entry
            // starts as null.
            override fun newArray(size: Int): Array<Prereqs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
