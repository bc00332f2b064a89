/*
 * Ties each background-check state to the text, icon, theme colors and onboarding step the UI
 * shows for it. Moshi reads and writes each constant by the string in its @Json annotation, so
 * those strings, not the constant names, must match the JSON. Color fields hold theme attribute
 * ids, which have to be resolved against the current theme before they become colors.
 */
package com.quavora.veryable.models.bgcheck

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quavora.veryable.R
import com.squareup.moshi.Json
import unnamed.OnboardingStep

/**
 * All nine constructor arguments are positional, so each constant must list them in exactly this
 * order; swapping two Int resource ids still compiles but shows the wrong resource.
 */
enum class BackgroundCheckStatus(
    @StringRes val statusText: Int,
    @StringRes val message: Int,
    @DrawableRes val icon: Int,

    @StringRes val reqsViewStatus: Int,
    @AttrRes val reqsViewColor: Int,
    @AttrRes val iconColor: Int,
    @AttrRes val iconBackgroundColor: Int,
    val iconPadding: Boolean,

    val action: OnboardingStep
) {

    /**
     * The only state with no icon padding and a START action. Its status text and message both
     * point at empty_string. Unlike every other state, it draws its icon in the text color on a
     * surface background, not in the surface color on a text-colored background.
     */
    @Json(name = "notStarted")
    NOT_STARTED(
        R.string.empty_string,
        R.string.empty_string,
        R.drawable.ic_step_one,
        R.string.profile_background_check_reqs_display_not_started,
        R.attr.colorPrimaryText,
        R.attr.colorPrimaryText,
        R.attr.colorSurfaces,
        false,
        OnboardingStep.START
    ),

    /**
     * Pending and in-review share the pending icon and secondary-text colors and differ only in
     * their strings.
     */
    @Json(name = "pending")
    PENDING(
        R.string.status_pending,
        R.string.profile_background_check_message_pending,
        R.drawable.ic_pending,
        R.string.profile_background_check_reqs_display_pending,
        R.attr.colorSecondaryText,
        R.attr.colorSurfaces,
        R.attr.colorSecondaryText,
        true,
        OnboardingStep.BG_CHECK_STATUS
    ),

    @Json(name = "verificationRequired")
    VERIFICATION_REQUIRED(
        R.string.status_action_required,
        R.string.profile_background_check_message_action,
        R.drawable.ic_warning_outline,
        R.string.profile_background_check_reqs_display_action,
        R.attr.colorOrangeText,
        R.attr.colorSurfaces,
        R.attr.colorOrangeText,
        true,
        OnboardingStep.BG_CHECK_STATUS
    ),

    /**
     * Uses the same warning icon and orange colors as VERIFICATION_REQUIRED; only the strings set
     * the two apart.
     */
    @Json(name = "suspended")
    SUSPENDED(
        R.string.status_sus_action_required,
        R.string.profile_background_check_message_sus_action,
        R.drawable.ic_warning_outline,
        R.string.profile_background_check_reqs_display_sus_action,
        R.attr.colorOrangeText,
        R.attr.colorSurfaces,
        R.attr.colorOrangeText,
        true,
        OnboardingStep.BG_CHECK_STATUS
    ),

    /**
     * Shares the red X icon and colors with FAILED.
     */
    @Json(name = "suspendedIndefinitely")
    SUSPENDED_INDEFINITELY(
        R.string.status_sus_indefinitely,
        R.string.profile_background_check_message_sus_indefinite,
        R.drawable.ic_x,
        R.string.profile_background_check_reqs_display_sus_indefinite,
        R.attr.colorRedText,
        R.attr.colorSurfaces,
        R.attr.colorRedText,
        true,
        OnboardingStep.BG_CHECK_STATUS

    ),

    @Json(name = "inReview")
    IN_REVIEW(
        R.string.status_in_review,
        R.string.profile_background_check_message_review,
        R.drawable.ic_pending,
        R.string.profile_background_check_reqs_display_review,
        R.attr.colorSecondaryText,
        R.attr.colorSurfaces,
        R.attr.colorSecondaryText,
        true,
        OnboardingStep.BG_CHECK_STATUS
    ),

    /**
     * The only state using yellow and the pause icon.
     */
    @Json(name = "disputed")
    DISPUTED(
        R.string.status_disputed,
        R.string.profile_background_check_message_disputed,
        R.drawable.ic_pause,
        R.string.profile_background_check_reqs_display_disputed,
        R.attr.colorYellowText,
        R.attr.colorSurfaces,
        R.attr.colorYellowText,
        true,
        OnboardingStep.BG_CHECK_STATUS
    ),

    /**
     * The only state whose action is OnboardingStep.NONE; every state except NOT_STARTED and this
     * one leads to BG_CHECK_STATUS.
     */
    @Json(name = "clear")
    CLEAR(
        R.string.status_clear,
        R.string.profile_background_check_message_clear,
        R.drawable.ic_check,
        R.string.profile_background_check_reqs_display_clear,
        R.attr.colorPrimaryText,
        R.attr.colorSurfaces,
        R.attr.colorPrimaryText,
        true,
        OnboardingStep.NONE
    ),

    @Json(name = "failed")
    FAILED(
        R.string.status_failed,
        R.string.profile_background_check_message_failed,
        R.drawable.ic_x,
        R.string.profile_background_check_reqs_display_failed,
        R.attr.colorRedText,
        R.attr.colorSurfaces,
        R.attr.colorRedText,
        true,
        OnboardingStep.BG_CHECK_STATUS
    )
}
