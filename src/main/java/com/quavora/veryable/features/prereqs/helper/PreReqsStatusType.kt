/*
 * Enum of prerequisite kinds, each carrying the string resource for its status screen's title.
 */
package com.quavora.veryable.features.prereqs.helper

import androidx.annotation.StringRes
import com.quavora.veryable.R

/**
 * The prerequisite whose status `PreReqsStatusActivity` shows (its "statusType"
 * extra): the label is the screen's title.
 */
enum class PreReqsStatusType(@StringRes val labelRes: Int) {
    CLEAR_BACKGROUND(R.string.profile_background_check_title),
    TAX_INFO(R.string.taxes_title),
    /**
     * The e-mail status uses the plain email string as its title.
     */
    EMAIL_VERIFIED(R.string.email)
}
