/*
 * Enumerates four statuses, each pairing Android resource ids for display (an icon drawable, a
 * label string and theme color attributes) with an icon padding flag and an OnboardingStep. The
 * @Json names set the wire spelling Moshi reads and writes.
 */
package com.quavora.veryable.models.taxform

import com.quavora.veryable.R
import com.squareup.moshi.Json
import unnamed.OnboardingStep

/**
 * The color fields hold R.attr theme attribute ids, so they must be resolved against a theme
 * before use as colors.
 */
enum class TaxFormStatus(val icon: Int,
                         val reqsViewStatus: Int,
                         val reqsViewColor: Int,
                         val iconColor: Int,
                         val iconBackgroundColor: Int,
                         val iconPadding: Boolean,
                         val action: OnboardingStep) {
    /**
     * Only these four wire strings decode; Moshi's enum handling rejects any other status value.
     */
    @Json(name = "notStarted")
    NOT_STARTED(R.drawable.ic_step_three, R.string.tax_form_reqs_display_not_started,
            R.attr.colorPrimaryText, R.attr.colorPrimaryText, R.attr.colorSurfaces, false,
            OnboardingStep.START),
    @Json(name = "pending")
    PENDING(R.drawable.ic_pending, R.string.tax_form_reqs_display_pending,
            R.attr.colorHulk2, R.attr.colorSurfaces, R.attr.colorSecondaryText, true,
            OnboardingStep.TAX_FORM_PENDING),
    @Json(name = "attempted")
    ATTEMPTED(R.drawable.ic_warning_outline, R.string.tax_form_reqs_display_failed,
            R.attr.colorThor2, R.attr.colorSurfaces, R.attr.colorOrangeText, true,
            OnboardingStep.TAX_FORM_DENIAL),
    @Json(name = "completed")
    COMPLETED(R.drawable.ic_check, R.string.tax_form_reqs_display_completed,
            R.attr.colorPrimaryText, R.attr.colorSurfaces, R.attr.colorPrimaryText, true,
            OnboardingStep.TAX_FORM)
}
