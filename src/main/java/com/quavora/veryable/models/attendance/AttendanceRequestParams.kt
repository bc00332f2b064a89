/*
 * Request body pairing an op id with the attendance status to set.
 */
package com.quavora.veryable.models.attendance

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttendanceRequestParams(
    val opId: Int,
    val status: AttendanceStatus
)
