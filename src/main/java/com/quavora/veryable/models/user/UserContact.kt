/*
 * Moshi-decoded user contact with phone, address and location data. id, isPhoneNumberVerified,
 * phoneNumber and zip are non-null and have no defaults, so JSON missing them is rejected.
 */
package com.quavora.veryable.models.user

import com.quavora.veryable.repositories.user.deserializer.LatLngRes
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserContact(
    val addressLine1: String?,
    val addressLine2: String?,
    val city: String?,
    val id: Int,
    val isPhoneNumberVerified: Boolean,
    val latlng: LatLngRes?,
    val mostRecentLatlng: LatLngRes?,
    val mostRecentLatlngTs: String?,
    val mostRecentZip: String?,
    val phoneNumber: String,
    val state: String?,
    val timeZoneId: String?,
    val timeZoneName: String?,
    val zip: String
)
