/*
 * Holds an operator's profile as parsed from JSON by a Moshi-generated adapter, and derives
 * display strings and status flags from it. Several JSON fields land in nullable
 * underscore-prefixed properties, which the getters below expose with fallbacks of false, -1 or an
 * empty string. Address strings are built from Android string resources through
 * VryApplication.appContext, so that context must be set before they are called.
 */
package com.quavora.veryable.models.operator

import com.quavora.veryable.R
import com.quavora.veryable.application.VryApplication
import com.quavora.veryable.models.suspension.Suspension
import com.quavora.veryable.models.suspension.SuspensionStatus
import java.util.Date
import unnamed.DateFormatter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json as JsonName

@JsonClass(generateAdapter = true)
data class Operator(
        val id: Int,
        @JsonName(name = "userId") val _nullableUserId: Int?,
        val firstName: String,
        val lastName: String,
        val fullName: String,
        var type: String?,
        var phoneNumber: String,
        var playerId: String?,
        var email: String,
        var lastActive: String?,
        var addressLine1: String?,
        var addressLine2: String?,
        var city: String?,
        var state: String?,
        var zip: String,
        var latlng: Latlng?,
        var opsCompleted: Int?,
        var isSpanishSpeaking: Boolean?,
        var isVeteran: Boolean?,
        var isDrugScreenPassed: Boolean?,
        var district: String,
        var districtDescription: String?,
        var lastUsedAppVersion: String?,
        var lastUsedOs: String?,
        var isWebFormSignup: Boolean?,
        var branchUrl: String?,
        var referralUrl: String?,
        var referredBy: Int?,
        var ratingsCount: Int?,
        var overallRating: Float?,
        var qualityProficiencyRating: Float?,
        var safetyRating: Float?,
        var attitudeRating: Float?,
        var timelinessRating: Float?,
        var withdrawalRate: Int?,
        var reliability: Int?,
        var tierColor: String?,
        var tierId: Int?,
        var reqs: OperatorReq?,
        var isInternalUser: Boolean?,
        var hasPassedOperatorQuiz: Boolean?,
        var internalDistrict: Any?,
        @JsonName(name = "isStudent") var _nullableIsStudent: Boolean?,
        // Mapped from the API's createdAt field.
        @JsonName(name = "createdAt") var signUpDate: Date,
        @JsonName(name = "isPhoneNumberVerified") var _nullableIsPhoneNumberVerified: Boolean?,
        @JsonName(name = "userTokenForZendesk") var _nullableUserTokenForZendesk: String?,
        var suspension: Suspension? = null,
        var isOshaCertified: Boolean?,
        var isForkliftAcademyCertified: Boolean?,
        var isAgeVerified: Boolean?,
        @JsonName(name = "hasSetPassword")
        var _nullablehasSetPassword: Boolean?
) {
  // The no-argument constructor fills required fields with placeholders: id -1, empty strings for
  // the non-null text fields, the current time as the sign-up date, and false for the last two
  // flags, isAgeVerified and hasSetPassword.
  constructor() : this(-1, null, "", "", "", null, "", null, "", null, null, null, null, null,
          "", null, null, null, null, null, "", null, null, null, null, null, null, null, null,
          null, null, null, null, null, null, null, null, null, null, null, null, null, null,
          Date(), null, null, null, null, null, false, false)

  fun getCityStateComma(): String = VryApplication.appContext.getString(R.string.half_address_comma, city, state)

  fun getFullAddress(): String {
    if (addressLine2.isNullOrEmpty()) {
      return if (addressLine1.isNullOrEmpty())
        zip
      else
        VryApplication.appContext.getString(R.string.full_address, addressLine1, city, state, zip)
    }

    return VryApplication.appContext.getString(R.string.full_address_w_line_2, addressLine1, addressLine2, city, state, zip)
  }

  fun getHalfAddress(): String = VryApplication.appContext.getString(R.string.half_address, city, state, zip)

  fun getHasSetPassword() = _nullablehasSetPassword ?: false

  fun getSignUpDateFormatted() = DateFormatter.format("MM/dd/yyyy", signUpDate)

  // A null quiz flag counts as not passed, and a null op count counts as none, so
  // hasPassedOperatorQuiz null with opsCompleted 0 gives true, while opsCompleted 1 gives false.
  fun getShowQuizDialog() = hasPassedOperatorQuiz != true && (opsCompleted == null || opsCompleted!! < 1)

  fun getUserId() = _nullableUserId ?: -1
  fun getUserTokenForZendesk() = _nullableUserTokenForZendesk ?: ""
  fun isPhoneNumberVerified() = _nullableIsPhoneNumberVerified ?: false
  fun isStudent() = _nullableIsStudent ?: false

  // A null reqs gives false, and a null bgCheckPassed fails the same way as false.
  fun isReadyToWork(): Boolean {
    val rd = reqs
    return rd != null && rd.bgCheckPassed == true && rd.bankAccountStored && rd.taxesElected
  }

  // A null suspension means not suspended; any status other than REINSTATED counts as suspended.
  fun isSuspended(): Boolean {
    return suspension.let { it != null && it.status != SuspensionStatus.REINSTATED }
  }
}
