/*
 * Holds a Boolean isRequired and a nullable ssn; Moshi generates its adapter.
 */
package com.quavora.veryable.models.onboarding

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MissingAgreements(val isRequired: Boolean, val ssn: String?)
