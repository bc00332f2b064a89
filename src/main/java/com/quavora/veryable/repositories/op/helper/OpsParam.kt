package com.quavora.veryable.repositories.op.helper

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.quavora.veryable.repositories.user.UserRepo
import unnamed.OpsFilterState

interface OpsParam

/**
 * The type label is read from and written under this key. The subtype labels must match the
 * OpsParamType names.
 */
val opsParamAdapterFactory = PolymorphicJsonAdapterFactory.of(OpsParam::class.java, "veryableAlwaysIgnoreThisVariable")
    .withSubtype(DashboardOpsParam::class.java, "DASHBOARD")
    .withSubtype(OpsForBusinessParam::class.java, "BUSINESS")

// Default search distance, or null when the operator is in the home district
fun getDistance(): Int? {
    // Only the literal "HOME" district skips the distance filter, matching isHomeDistrict in
    // OpsForBusinessParam.
    if (UserRepo.operatorDistrict != "HOME") {
        return OpsFilterState.distance
    }
    return null
}
