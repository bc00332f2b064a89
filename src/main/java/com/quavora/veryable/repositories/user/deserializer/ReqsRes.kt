/*
 * Describes a requirements response: a required list of operator requirement entries and an
 * optional background-check status. Moshi codegen builds an adapter for each of the three classes
 * because of @JsonClass.
 */
package com.quavora.veryable.repositories.user.deserializer

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * DTO
 */
@Keep
@JsonClass(generateAdapter = true)
internal data class ReqsRes(
    val operatorReqs: List<OperatorReq>,
    val bgCheck: BgCheck?
) {

    @Keep
    @JsonClass(generateAdapter = true)
    internal data class OperatorReq(
        val id: Int,
        val operatorId: Int,
        val reqId: Int,
        val reqName: String,
        val createdAt: String
    )

    /**
     * isBgCheckPassed is the only nullable flag.
     */
    @Keep
    @JsonClass(generateAdapter = true)
    internal data class BgCheck(
        val isBgCheckStarted: Boolean,
        val isBgCheckCompleted: Boolean,
        val isBgCheckPassed: Boolean?,
        val isBgCheckSuspended: Boolean
    )
}
