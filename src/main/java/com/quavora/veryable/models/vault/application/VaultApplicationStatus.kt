/*
 * Lists the states a vault application can be in. Each state is tied to its JSON name and to the
 * icon, text, theme colours and onboarding step that a requirements view shows for it. The colour
 * fields are theme attribute ids, so they must be resolved against a theme before use.
 */
package com.quavora.veryable.models.vault.application

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.moshi.Json
import com.quavora.veryable.R
import unnamed.OnboardingStep

enum class VaultApplicationStatus(
        @DrawableRes val icon: Int,
        @StringRes val reqsViewStatus: Int,
        @AttrRes val reqsViewColor: Int,
        @AttrRes val iconColor: Int,
        @AttrRes val iconBackgroundColor: Int,
        val iconPadding: Boolean,
        val action: OnboardingStep

) {
    /**
     * Only NOT_STARTED has iconPadding false. It is also the only state that puts the text colour
     * on the icon over a surface background; the others tint the background and use the surface
     * colour for the icon.
     */
    @Json(name = "notStarted") NOT_STARTED(
            R.drawable.ic_step_two,
            R.string.vault_reqs_display_not_started,
            R.attr.colorPrimaryText,
            R.attr.colorPrimaryText,
            R.attr.colorSurfaces,
            false,
            OnboardingStep.START
    ),
    @Json(name = "AwaitingDocuments") AWAITING_DOCUMENTS(
            R.drawable.ic_warning_outline,
            R.string.vault_reqs_display_action,
            R.attr.colorOrangeText,
            R.attr.colorSurfaces,
            R.attr.colorOrangeText,
            true,
            OnboardingStep.VAULT
    ),
    /**
     * PENDING_REVIEW and PENDING differ only in their status string, so both look the same apart
     * from that text.
     */
    @Json(name = "PendingReview") PENDING_REVIEW(
            R.drawable.ic_pending,
            R.string.vault_reqs_display_review,
            R.attr.colorSecondaryText,
            R.attr.colorSurfaces,
            R.attr.colorSecondaryText,
            true,
            OnboardingStep.NONE
    ),
    @Json(name = "Pending") PENDING(
            R.drawable.ic_pending,
            R.string.vault_reqs_display_pending,
            R.attr.colorSecondaryText,
            R.attr.colorSurfaces,
            R.attr.colorSecondaryText,
            true,
            OnboardingStep.NONE
    ),
    @Json(name = "Approved") APPROVED(
            R.drawable.ic_check,
            R.string.vault_reqs_display_approved,
            R.attr.colorPrimaryText,
            R.attr.colorSurfaces,
            R.attr.colorPrimaryText,
            true,
            OnboardingStep.NONE
    ),
    @Json(name = "Denied") DENIED(
            R.drawable.ic_x,
            R.string.vault_reqs_display_rejected,
            R.attr.colorRedText,
            R.attr.colorSurfaces,
            R.attr.colorRedText,
            true,
            OnboardingStep.VAULT_DENIAL
    ),
    @Json(name = "Canceled") CANCELED(
            R.drawable.ic_x,
            R.string.vault_reqs_display_canceled,
            R.attr.colorRedText,
            R.attr.colorSurfaces,
            R.attr.colorRedText,
            true,
            OnboardingStep.NONE
    )
}
