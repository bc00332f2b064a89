/*
 * Names each onboarding application status together with its title and subtitle string resource
 * ids and a doesTitleContainName flag.
 */
package com.quavora.veryable.models.onboarding

import com.quavora.veryable.R

enum class OnBoardingApplicationStatus (
    val title : Int,
    val subTitle : Int,
    val doesTitleContainName: Boolean
) {
    NO_PRE_REQS(R.string.header_no_pre_reqs, R.string.sub_header_no_pre_reqs, true),
    INELIGIBLE_TO_WORK(R.string.header_rejected, R.string.sub_header_rejected, true),
    CLEARED_TO_WORK(R.string.header_ready_to_work, R.string.sub_header_ready_to_work, true),
    /**
     * The only status whose doesTitleContainName flag is false.
     */
    BUFFER_PERIOD(R.string.header_buffer_period, R.string.sub_header_buffer_period, false),
    BUFFER_PERIOD_VAULT_REJECTED(R.string.header_vault_rejected_past_buffer_period, R.string.sub_header_vault_rejected_past_buffer_period, true)
}
