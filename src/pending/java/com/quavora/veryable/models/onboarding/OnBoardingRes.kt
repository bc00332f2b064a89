/*
 * Carries an operator's onboarding state from JSON and reduces it to two yes-or-no checks:
 * prerequisites done and profile done.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnBoardingRes(
        val operatorId: Int,
        val reqs: Reqs,
        @Json(name = "profile") val profileCompletion: ProfileCompletion,
        val showPreReq: Boolean
) {

    /**
     * Needs a passed background check; unlike Reqs.hasPendingReqs, a check that is still pending
     * does not count.
     */
    val hasCompletedPreReqs: Boolean
        get() = reqs.run {
            taxesElected.completed && isBgCheckPassed && bankAccountStored.completed
        }

    val hasCompletedProfile: Boolean
        get() = profileCompletion.run {
            skills.completed && industries.completed && externalCompanies.completed && certs.completed
        }

}
