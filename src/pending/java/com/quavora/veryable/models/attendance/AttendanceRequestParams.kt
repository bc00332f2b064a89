package com.quavora.veryable.models.attendance

import unnamed.JsonClass

/**
 * Body sent when answering an attendance request; both fields are required.
 */
@JsonClass(generateAdapter = true)
data class AttendanceRequestParams(
    val opId: Int,
    val status: AttendanceStatus
)
