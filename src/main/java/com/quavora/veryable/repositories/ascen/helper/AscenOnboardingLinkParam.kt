/*
 * Request body for generating an onboarding link, carrying only the email.
 */
package com.quavora.veryable.repositories.ascen.helper

data class AscenOnboardingLinkParam(
    val email: String
)
