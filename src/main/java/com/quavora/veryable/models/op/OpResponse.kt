package com.quavora.veryable.models.op

import com.squareup.moshi.JsonClass
import com.quavora.veryable.models.marketplace.DynamicPromotion

/** The data class representing a response holding a list of [Op]s */
@JsonClass(generateAdapter = true)
data class OpResponse(
    val isActiveDistrict: Boolean,
    val ops: List<Op>,
    val dynamicPromotion: DynamicPromotion
)
