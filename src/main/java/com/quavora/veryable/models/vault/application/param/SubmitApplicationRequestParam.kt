/*
 * Request body for submitting an application, carrying the applicant's identity, address and
 * agreement revisions; Moshi serializes it through a generated adapter.
 */
package com.quavora.veryable.models.vault.application.param

import com.quavora.veryable.models.onboarding.AgreementRevision
import com.quavora.veryable.models.vault.application.Address
import com.quavora.veryable.repositories.user.UserRepo
import com.squareup.moshi.JsonClass

/**
 * Defaults for email, phoneNumber and userId read UserRepo each time the constructor runs without
 * them, including when JSON parsing leaves those keys absent.
 */
@JsonClass(generateAdapter = true)
data class SubmitApplicationRequestParam(
	val ssn: String,
	val firstName: String,
	val lastName: String,
	val dateOfBirth: String,
	val address: Address,
	val userAgreements: List<AgreementRevision>,
	val email: String = UserRepo.getOperatorEmail(),
	val phoneNumber: String = UserRepo.operator.phoneNumber,
	val userId: Int = UserRepo.userId,
	val businessVertical: String = "",
	val annualRevenue: String = "",
	val numberOfEmployees: String = "",
	val website: String? = "",
	val subjectToBackupWithholding: Boolean? = null,
)
