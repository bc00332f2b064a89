package com.quavora.veryable.models.schedule

import com.quavora.veryable.R

/**
 * Status chip for an op day; each property below maps every constant, so a new constant fails
 * compilation until all four maps cover it.
 */
enum class OpDayStatus {
    /**
     * There's no payout attributed to this OpDay.
     */
    NO_PAY,

    /**
     * This OpDay is happening soon.
     */
    STARTS_SOON,

    /**
     * This OpDay is missing a check-in.
     */
    MISSING_CHECK_IN,

    /**
     * This OpDay is missing a check-out.
     */
    MISSING_CHECK_OUT,

    /**
     * This OpDay is in-progress.
     */
    IN_PROGRESS,

    /**
     * This OpDay has been completed.
     */
    COMPLETE,

    /**
     * This OpDay's payout is pending.
     */
    PAYOUT_PENDING;

    /**
     * Returns a theme attribute, not a colour, so it must be resolved against the current theme
     * before use.
     */
    fun getBackgroundColor(): Int =
        when (this) {
            NO_PAY -> R.attr.colorRedHL2
            STARTS_SOON, IN_PROGRESS -> R.attr.colorPrimaryFill25
            MISSING_CHECK_IN, MISSING_CHECK_OUT -> R.attr.colorOrangeHL
            COMPLETE -> R.attr.colorDisabled
            PAYOUT_PENDING -> R.attr.colorGreen25
        }

    /**
     * Also a theme attribute; foreground pairs with getBackgroundColor.
     */
    fun getColor(): Int =
        when (this) {
            NO_PAY -> R.attr.colorRedText
            STARTS_SOON, IN_PROGRESS -> R.attr.colorPrimaryText
            MISSING_CHECK_IN, MISSING_CHECK_OUT -> R.attr.colorOrangeText
            COMPLETE -> R.attr.colorGreyV1
            PAYOUT_PENDING -> R.attr.colorSecondaryText
        }

    /**
     * NO_PAY, IN_PROGRESS and COMPLETE show no icon, so callers must handle null.
     */
    fun getIcon(): Int? =
        when (this) {
            NO_PAY, IN_PROGRESS, COMPLETE -> null
            STARTS_SOON -> R.drawable.ic_clock
            MISSING_CHECK_IN, MISSING_CHECK_OUT -> R.drawable.ic_error_outline
            PAYOUT_PENDING -> R.drawable.ic_currency_exchange
        }

    /**
     * Both missing states share an icon and colours but keep separate text.
     */
    fun getTextId(): Int =
        when (this) {
            NO_PAY -> R.string.chip_no_pay
            STARTS_SOON -> R.string.chip_starts_soon
            MISSING_CHECK_IN -> R.string.missing_check_in
            MISSING_CHECK_OUT -> R.string.missing_check_out
            IN_PROGRESS -> R.string.chip_in_progress
            COMPLETE -> R.string.chip_complete
            PAYOUT_PENDING -> R.string.chip_payout_pending
        }
}
