package com.quavora.veryable.models.vault.documents

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.moshi.Json
import com.quavora.veryable.R

/**
 *  Denotes the current status for documents.
 *
 * Parameter [icon]: The drawable [Int] associated with this status.
 * Parameter [overallText]: The overall status of the associated document.
 * Parameter [titleText]: The detailed status title of the associated document.
 * Parameter [descText]: The detailed description of the current status.
 * Parameter [iconColor]: The text color associated with this status.
 * Parameter [iconBackgroundColor]: The background color associated with this status.
 */
enum class DocumentStatus(
    @DrawableRes val icon: Int,
    @StringRes val overallText: Int,
    @StringRes val titleText: Int,
    @StringRes val descText: Int,
    @AttrRes val iconColor: Int,
    @AttrRes val iconBackgroundColor: Int
) {

    @Json(name = "Invalid")
    INVALID(
        icon = R.drawable.ic_x,
        overallText = R.string.app_documents_invalid,
        titleText = R.string.app_documents_header_invalid,
        descText = R.string.app_documents_message_invalid,
        iconColor = R.attr.colorSurfaces,
        iconBackgroundColor = R.attr.colorRedText
    ),

    /**
     * REQUIRED has empty title and description strings, so only its icon and overall text carry
     * meaning.
     */
    @Json(name = "Required")
    REQUIRED(
        icon = R.drawable.ic_warning_outline,
        overallText = R.string.app_documents_action_req,
        titleText = R.string.empty_string,
        descText = R.string.empty_string,
        iconColor = R.attr.colorSurfaces,
        iconBackgroundColor = R.attr.colorOrangeText
    ),

    /**
     * REQUIRED, RECEIVED_BACK and RECEIVED_FRONT share one icon, overall text and orange
     * background, and differ only in their detail strings.
     */
    @Json(name = "ReceivedBack")
    RECEIVED_BACK(
        icon = R.drawable.ic_warning_outline,
        overallText = R.string.app_documents_action_req,
        titleText = R.string.app_documents_header_rec_back,
        descText = R.string.app_documents_message_rec_back,
        iconColor = R.attr.colorSurfaces,
        iconBackgroundColor = R.attr.colorOrangeText
    ),

    @Json(name = "ReceivedFront")
    RECEIVED_FRONT(
        icon = R.drawable.ic_warning_outline,
        overallText = R.string.app_documents_action_req,
        titleText = R.string.app_documents_header_rec_front,
        descText = R.string.app_documents_message_rec_front,
        iconColor = R.attr.colorSurfaces,
        iconBackgroundColor = R.attr.colorOrangeText
    ),

    @Json(name = "PendingReview")
    PENDING_REVIEW(
        icon = R.drawable.ic_pending,
        overallText = R.string.app_documents_pending,
        titleText = R.string.app_documents_header_pending,
        descText = R.string.app_documents_message_pending,
        iconColor = R.attr.colorSurfaces,
        iconBackgroundColor = R.attr.colorSecondaryText
    ),

    @Json(name = "Approved")
    APPROVED(
        icon = R.drawable.ic_check,
        overallText = R.string.app_documents_approved,
        titleText = R.string.app_documents_header_approved,
        descText = R.string.app_documents_message_approved,
        iconColor = R.attr.colorSurfaces,
        iconBackgroundColor = R.attr.colorPrimaryText
    )
}
