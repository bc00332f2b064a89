/*
 * Holds agreement revisions, defaulting to an empty list, and an optional backup-withholding flag;
 * Moshi generates its JSON adapter.
 */
package com.quavora.veryable.repositories.onboarding

import com.squareup.moshi.JsonClass
import com.quavora.veryable.models.onboarding.AgreementRevision

@JsonClass(generateAdapter = true)
data class NewBankPartnerParam(
        val userAgreements: List<AgreementRevision> = listOf(),
        val subjectToBackupWithholding: Boolean? = null
)
