/*
 * Carries the parameters of a business ops query as an OpsParam, and is serialized by a generated
 * Moshi adapter.
 */
package com.quavora.veryable.repositories.op.helper

import com.squareup.moshi.JsonClass
import com.quavora.veryable.repositories.user.UserRepo
import java.util.Date
import unnamed.DateFormatter
import unnamed.LocationUtils

@JsonClass(
    generateAdapter = true
)
/**
 * Defaults are evaluated again on each construction that omits them, so dateFrom is the current
 * time and lat and lng fall back to 0.0 when there is no last location; businessIds alone must
 * always be passed.
 */
data class OpsForBusinessParam(
    val operatorId: Int = UserRepo.operatorId,
    var include: List<String> = listOf("business", "bid"),
    var isV3: Boolean = true,
    val isSampleOnly: Boolean = false,
    val isHomeDistrict: Boolean = UserRepo.operatorDistrict == "HOME",
    val district: String = UserRepo.getCurrentDistrict(),
    val dateFrom: String = DateFormatter.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Date()),
    val lat: Double = LocationUtils.lastLocation()?.latitude ?: 0.0,
    val lng: Double = LocationUtils.lastLocation()?.longitude ?: 0.0,
    var businessIds: List<Int>?,
    val distance: Int? = getDistance()
): OpsParam
