/*
 * Records which agreement revision id was accepted and when; Moshi generates its adapter.
 */
package com.quavora.veryable.models.onboarding

import java.util.Date
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgreementRevision(val revisionId: Int, val agreedAt: Date)
