/*
 * Holds the onboarding link string read from a JSON response.
 */
package com.quavora.veryable.models.ascen

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AscenOnboardingLink(val onboardingLink: String)
