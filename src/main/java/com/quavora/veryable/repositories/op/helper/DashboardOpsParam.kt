/*
 * Request body for the dashboard op list, sent to ops/retrieve as an OpsParam. Each default is
 * evaluated when an instance is built, so values come from the current user and last known
 * location, with 0.0 coordinates when none is known. isHomeDistrict is true only when
 * operatorDistrict equals HOME.
 */
package com.quavora.veryable.repositories.op.helper

import com.squareup.moshi.JsonClass
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.DATE_FROM
import unnamed.DATE_TO
import unnamed.LocationUtils
import unnamed.SKILL_IDS

@JsonClass(generateAdapter = true)
data class DashboardOpsParam(
    val operatorId: Int = UserRepo.operatorId,
    var include: List<String> = listOf("business", "bid"),
    var isV3: Boolean = true,
    val isSampleOnly: Boolean = false,
    val district: String = UserRepo.getCurrentDistrict(),
    val lat: Double = LocationUtils.lastLocation()?.latitude ?: 0.0,
    val lng: Double = LocationUtils.lastLocation()?.longitude ?: 0.0,
    val isHomeDistrict: Boolean = UserRepo.operatorDistrict == "HOME",
    val dateFrom: String = DATE_FROM,
    val distance: Int? = getDistance(),
    val skillIds: MutableList<Int>? = SKILL_IDS,
    val dateTo: String? = DATE_TO
) : OpsParam
