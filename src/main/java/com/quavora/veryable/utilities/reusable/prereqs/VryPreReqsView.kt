/*
 * Renders three prerequisite rows (background check, unit application and tax) from one Prereqs
 * object and unlocks them in sequence. The background check row is always enabled. The unit
 * application row is enabled only once the check is CLEAR. The tax row is enabled once its form is
 * COMPLETED, or once the check is CLEAR and the application has left the blocking statuses. Each
 * row takes its icon, colors, text and action from its status enum. A locked row instead shows a
 * grey step-number icon with no padding.
 */
package com.quavora.veryable.utilities.reusable.prereqs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quavora.veryable.R
import com.quavora.veryable.models.bgcheck.BackgroundCheckStatus
import com.quavora.veryable.models.onboarding.Prereqs
import com.quavora.veryable.models.taxform.TaxFormStatus
import com.quavora.veryable.models.vault.application.VaultApplicationStatus
import unnamed.ViewPreReqsBinding

/**
 * A class that controls the [ViewPreReqsBinding] layout.
 *
 * @see LinearLayout
 */
class VryPreReqsView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val binding: ViewPreReqsBinding = ViewPreReqsBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * onClick reaches only the unit application and tax rows. The background check row gets null,
     * so tapping it invokes nothing.
     */
    fun bindPrereqs(reqsData: Prereqs, onClick: (() -> Unit)?) {
        val isBgCheckCompleted = reqsData.bgCheck.status == BackgroundCheckStatus.CLEAR
        val isTaxCompletedResult = reqsData.tax.status == TaxFormStatus.COMPLETED
        // Since && binds tighter than ||, this means tax COMPLETED, or check CLEAR and the
        // application not DENIED, NOT_STARTED or CANCELED. Example: tax pending, check CLEAR and
        // application DENIED gives false, so the tax row stays locked with the step-three icon.
        val isTaxCompleted = isTaxCompletedResult || isBgCheckCompleted &&
                (
                        reqsData.unitApplication.status != VaultApplicationStatus.DENIED &&
                                reqsData.unitApplication.status != VaultApplicationStatus.NOT_STARTED &&
                                reqsData.unitApplication.status != VaultApplicationStatus.CANCELED
                        )

        binding.viewBgCheck.bind(
            iconRes = reqsData.bgCheck.status.icon,
            colorRes = reqsData.bgCheck.status.reqsViewColor,
            iconTintRes = reqsData.bgCheck.status.iconColor,
            backgroundTintRes = reqsData.bgCheck.status.iconBackgroundColor,
            showPadding = reqsData.bgCheck.status.iconPadding,
            titleRes = R.string.profile_background_check_title,
            descriptionRes = reqsData.bgCheck.status.reqsViewStatus,
            action = reqsData.bgCheck.status.action,
            enabled = true,
            onClick = null
        )

        // When the tax form is COMPLETED but the application is NOT_STARTED, the row shows the
        // resubmission title and description instead of its status text. The trailing null is the
        // single format argument.
        binding.viewUnitApplication.bind(
            iconRes = if (isBgCheckCompleted) reqsData.unitApplication.status.icon else R.drawable.ic_step_two,
            colorRes = reqsData.unitApplication.status.reqsViewColor,
            iconTintRes = if (isBgCheckCompleted) reqsData.unitApplication.status.iconColor else R.attr.colorGreyV2,
            backgroundTintRes = if (isBgCheckCompleted) reqsData.unitApplication.status.iconBackgroundColor else R.attr.colorSurfaces,
            showPadding = if (isBgCheckCompleted) reqsData.unitApplication.status.iconPadding else false,
            titleRes = if (isTaxCompletedResult && reqsData.unitApplication.status == VaultApplicationStatus.NOT_STARTED) R.string.vault_application_resubmission else R.string.vault_application,
            descriptionRes = if (isTaxCompletedResult && reqsData.unitApplication.status == VaultApplicationStatus.NOT_STARTED) R.string.vault_reqs_display_resubmission else reqsData.unitApplication.status.reqsViewStatus,
            action = reqsData.unitApplication.status.action,
            enabled = isBgCheckCompleted,
            onClick = onClick,
            null
        )

        // attemptsLeft is the format argument, so a description with a placeholder can show the
        // remaining attempts.
        binding.viewTax.bind(
            iconRes = if (isTaxCompleted) reqsData.tax.status.icon else R.drawable.ic_step_three,
            colorRes = reqsData.tax.status.reqsViewColor,
            iconTintRes = if (isTaxCompleted) reqsData.tax.status.iconColor else R.attr.colorGreyV2,
            backgroundTintRes = if (isTaxCompleted) reqsData.tax.status.iconBackgroundColor else R.attr.colorSurfaces,
            showPadding = if (isTaxCompleted) reqsData.tax.status.iconPadding else false,
            titleRes = R.string.taxes_title,
            descriptionRes = reqsData.tax.status.reqsViewStatus,
            action = reqsData.tax.status.action,
            enabled = isTaxCompleted,
            onClick = onClick,
            reqsData.tax.attemptsLeft
        )
    }
}
